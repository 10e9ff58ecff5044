/*
 * Shows the staged payment progress of one order and offers the buyer's next action for it. On
 * start, getStageAction posts the user id and the "orderid" extra to the service; a parsed reply
 * with status "2300118" is stored and message 1000 is sent to handler, which runs initMyView.
 * initMyView fills the header from intent extras, lists the stages, and scans them in order to set
 * btnStage's text, enabled state and click action, and whether btnApple opens an appeal.
 * Confirming a stage posts to the service and reloads through getStageAction, while paying and
 * appealing start other activities with extras.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.BuyerStageAdapter;
import com.bx.yjm.buyer.entity.order.BuyerStageInfoClientEntity;
import com.bx.yjm.buyer.entity.order.BuyerStageInfoEntity;
import com.bx.yjm.buyer.entity.order.BuyerStageInfoServiceEntity;
import com.bx.yjm.buyer.entity.order.BuyerStageItemEntity;
import com.bx.yjm.buyer.entity.order.StageConfirmClientEntity;
import com.bx.yjm.buyer.entity.order.StageConfirmServiceEntity;
import com.bx.yjm.buyer.entity.order.StageOrderClientEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.uitl.GetlistViewHigh;

import java.util.List;

public class UiBuyerStageConfirm extends UiHeadBaseActivity{

    @Bind(R.id.RL1)
    RelativeLayout RL1;
    @Bind(R.id.btnStage)
    Button btnStage;
    @Bind(R.id.btnApple)
    Button btnApple;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.storeId)
    TextView storeId;
    @Bind(R.id.tvStoreName)
    TextView tvStoreName;
    @Bind(R.id.dive6)
    View dive6;
    @Bind(R.id.imgGoodsPic)
    ImageView imgGoodsPic;
    @Bind(R.id.tvGoodsdName)
    TextView tvGoodsdName;
    @Bind(R.id.imageView5)
    ImageView imageView5;
    @Bind(R.id.tvlocation)
    TextView tvlocation;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.fl1)
    FrameLayout fl1;
    @Bind(R.id.goodsId)
    TextView goodsId;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.diver1)
    View diver1;
    @Bind(R.id.diver2)
    View diver2;
    @Bind(R.id.diver3)
    View diver3;
    @Bind(R.id.orderId)
    TextView orderId;
    @Bind(R.id.ll5)
    LinearLayout ll5;
    @Bind(R.id.order)
    TextView order;
    @Bind(R.id.diver8)
    View diver8;
    @Bind(R.id.stageListView)
    ListView stageListView;

    /**
     * Null until the first reply with the expected status arrives; initMyView reads it to fill the
     * order number, total and stage list.
     */
    BuyerStageInfoEntity buyerStageInfoEntity ;
    BuyerStageAdapter buyerStageAdapter;
    BuyerStageInfoClientEntity buyerStageInfoClientEntity;
    BuyerStageInfoServiceEntity buyerStageInfoServiceEntity;
    StageConfirmServiceEntity stageConfirmServiceEntity;
    StageConfirmClientEntity stageConfirmClientEntity;
    StageOrderClientEntity stageOrderClientEntity;
    /**
     * Replaced on every initMyView run; the button listeners read this field when clicked, so
     * after a reload they see the new list.
     */
    List<BuyerStageItemEntity> stages;
    /**
     * String form of the "goodsid" extra, set in initMyView; commitApplear parses it back to an
     * int.
     */
    String goodsid;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_process);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        // The stage request only starts here; its result arrives later through the callback, and
        // the views are filled only when initMyView runs.
        getStageAction();
        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        setTitle("流程确认");
        super.initWidget();
    }

    int nowStage = 0;
    int reFlag = 0;
    /**
     * 流程信息
     */
    public void getStageAction(){
        // Request carries the current user id and the "orderid" extra, which is -1 when the intent
        // lacks it.
        buyerStageInfoClientEntity = new BuyerStageInfoClientEntity();
        buyerStageInfoClientEntity.setUid(app.getMyFlag().getUserId());
        buyerStageInfoClientEntity.setOid(this.getIntent().getIntExtra("orderid",-1));

        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", buyerStageInfoClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure only a message is shown, and the order views keep whatever they
                // showed before.
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (response != null) {
                    buyerStageInfoServiceEntity = Parser.getSingleton().getParserServiceEntity(BuyerStageInfoServiceEntity.class, response);
                    // Both checks must pass; a reply with any other status is dropped without a
                    // message, and initMyView is not called.
                    if(buyerStageInfoServiceEntity !=null&& buyerStageInfoServiceEntity.getStatus().equals("2300118")){
                        buyerStageInfoEntity = buyerStageInfoServiceEntity.getResults();
                        Message msg1 = new Message();
                        // 1000 is the only arg1 value the handler acts on.
                        msg1.arg1 = 1000;
                        handler.sendMessage(msg1);
                    }
                }
            }
        });
    }


    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Dispatch is on arg1 rather than what; any other arg1 is ignored.
            switch (msg.arg1) {
                case 1000: {
                    initMyView();
                    break;
                }
            }

        };
    };


    /**
     * 买(卖)家ui
     */
    public  void initMyView(){
        BxBitmap bxBitmap = new BxBitmap();
        // getIntExtra falls back to -1, so a missing extra becomes the text "-1" here.
        goodsid = this.getIntent().getIntExtra("goodsid",-1)+"";
        // Prefixing "" turns a missing extra into the text "null" instead of passing null;
        // tvlocation below passes its extra as it is.
        tvStoreName.setText(""+this.getIntent().getStringExtra("storename"));//店名
        bxBitmap.displayCacheOrDefult(imgGoodsPic, this.getIntent().getStringExtra("logo"), R.drawable.global_initpic);
        tvGoodsdName.setText(""+this.getIntent().getStringExtra("goodstitle"));//标题
        tvlocation.setText(this.getIntent().getStringExtra("location"));//location
        storeId.setText(""+this.getIntent().getStringExtra("storenameid"));

        goodsId.setText(goodsid);

        // The header above is filled on every run, but the order fields, the list and the buttons
        // only once stage info has loaded.
        if(buyerStageInfoEntity!=null){


            orderId.setText(""+buyerStageInfoEntity.getOrdernum());
            order.setText(""+buyerStageInfoEntity.getTotalmoney());



            //获取所有阶段
            stages = buyerStageInfoEntity.getStages();
            buyerStageAdapter = new BuyerStageAdapter(getApplicationContext(), stages);
            GetlistViewHigh tools = new GetlistViewHigh();
            stageListView.setAdapter(buyerStageAdapter);
            tools.setListViewHeightBasedOnChildren(stageListView);



            //根据各阶段的退款、付款和确认状态设置按钮
            for(int i=0;i<stages.size();i++){
                // A stage with exitflag 1 counts as a finished refund only when the "orderflag"
                // extra is also 1.
                if(stages.get(i).getExitflag()==1 && this.getIntent().getIntExtra("orderflag",-1)==1){
                    btnStage.setEnabled(false);
                    btnStage.setText("退款完成");
                    break;
                }
                if(stages.get(i).getPayflag()==1){
                    // Paid but okflag 0: the buyer has nothing to do until the seller acts, so the
                    // button is disabled.
                    if(stages.get(i).getOkflag()==0){
                        btnStage.setEnabled(false);
                        btnStage.setText("等待卖家执行");
                        break;
                    }else if(stages.get(i).getOkflag()==1){
                        // okflag 1 offers confirmation of that stage, e.g. term 2 gives the label
                        // "阶段2确认".
                        btnStage.setText("阶段"+stages.get(i).getTerm()+"确认");
                        // Final copy of i so the click listeners can reach this stage.
                        final int stageIndex = i;
                        // payflag is already 1 inside this branch, so only appealflag 0 makes
                        // btnApple visible.
                        if( stages.get(stageIndex).getAppealflag() == 0 && stages.get(stageIndex).getPayflag()==1){
                            btnApple.setVisibility(View.VISIBLE);
                            btnApple.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the appeal screen with this stage's term and its price
                                    // turned into a string.
                                    commitApplear(stages.get(stageIndex).getTerm(), stages.get(stageIndex).getPrice() + "");
                                }
                            });
                        }else{
                            btnApple.setVisibility(View.INVISIBLE);
                        }
                        btnStage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirms this stage's term for the order given by the "orderid"
                                // extra.
                                stageComfirmAction(UiBuyerStageConfirm.this.getIntent().getIntExtra("orderid",-1),stages.get(stageIndex).getTerm());
                            }
                        });
                        break;

                    }else if(stages.get(i).getOkflag()==2){
                        // okflag 2 means the stage is confirmed; the button is enabled first so
                        // the pay case works even if an earlier run disabled it.
                        btnStage.setEnabled(true);
                      // Assumes terms run from 1 to the stage count: with 3 stages, term 3
                      // confirmed gives "订单完成", while term 2 confirmed gives "阶段3支付" and a click
                      // calls stagePay(3).
                      if(stages.size()==stages.get(i).getTerm()) {
                          btnStage.setText("订单完成");
                          btnStage.setEnabled(false);
                          break;
                      }else {
                          btnApple.setVisibility(View.INVISIBLE);
                          int s = stages.get(i).getTerm() + 1;
                          btnStage.setText("阶段" + s + "支付");
                          final int stageIndex = i;
                          btnStage.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  // The term is read from stages when the button is clicked, not
                                  // when the listener is set.
                                  int s = stages.get(stageIndex).getTerm();
                                  stagePay(s + 1);
                              }
                          });
                          break;
                      }
                    }
                }
            }
        }


    }


    /**
     * 流程确认
     */
    public void stageComfirmAction(int oid,int stage){
        // Confirmation request: order id, current user id and the stage term being confirmed.
        stageConfirmClientEntity = new StageConfirmClientEntity();
        stageConfirmClientEntity.setOid(oid);
        stageConfirmClientEntity.setUid(app.getMyFlag().getUserId());
        stageConfirmClientEntity.setStage(stage);

        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", stageConfirmClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (response != null) {
                    stageConfirmServiceEntity = Parser.getSingleton().getParserServiceEntity(StageConfirmServiceEntity.class, response);
                    // The status of the reply is not checked; any parsed reply shows its message
                    // and triggers getStageAction, which rebuilds the adapter and the buttons.
                    if (stageConfirmServiceEntity != null) {
                        showMessage(stageConfirmServiceEntity.getMessage());
                        getStageAction();
                    }
                }
            }
        });
    }


    /**
     * 进入付款界面
     */
    public void stagePay(int stage){
        // Makes no network call; it packs user id, order id and the stage number to pay into a
        // Serializable entity for UiPayActivity under the key "stagePay".
        stageOrderClientEntity = new StageOrderClientEntity();
        stageOrderClientEntity.setUid(app.getMyFlag().getUserId());
        stageOrderClientEntity.setOid(this.getIntent().getIntExtra("orderid",-1));
        stageOrderClientEntity.setSubsectionNum(stage);
        Intent intent = new Intent(UiBuyerStageConfirm.this,UiPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("stagePay",stageOrderClientEntity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 进入申诉界面
     */
    public void commitApplear(int nowStage,String price){
        // The appeal screen gets the same store and goods extras this screen received, plus the
        // stage term and price.
        Intent intent = new Intent(UiBuyerStageConfirm.this,UiBuyerApplearActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("storename",this.getIntent().getStringExtra("storename"));//店名
        bundle.putString("logo", this.getIntent().getStringExtra("logo"));
        bundle.putString("goodstitle",this.getIntent().getStringExtra("goodstitle"));//标题
        bundle.putString("location",this.getIntent().getStringExtra("location"));//location
        bundle.putString("storenameid",this.getIntent().getStringExtra("storenameid"));

        // goodsid is set in initMyView, which also wires btnApple, so it is present here; a
        // missing extra parses back from "-1" to -1.
        bundle.putInt("goodsid",Integer.parseInt(goodsid));

        bundle.putInt("orderid",this.getIntent().getIntExtra("orderid",-1));
        bundle.putInt("nowstage",nowStage);
        bundle.putString("price",price);
        intent.putExtras(bundle);
        startActivity(intent);
    }



}
