/*
 * Shows one seller appeal read-only and offers two follow-ups: confirming it on the server, or
 * opening the appeal form with the same order details. initDataFromThread takes the request entity
 * from the "applear" extra and posts it. A reply with the expected status becomes a handler
 * message with arg1 1000, and the handler then calls initMyView to fill the views from the reply
 * and the intent extras. initMyView is the only place that sets sellerAppealViewItemEntity, and
 * both button actions return early while it is null, so neither does anything until the appeal has
 * loaded.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.adapter.PicAdapter;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.seller.entity.order.SellerAppealOkClientEntity;
import com.bx.yjm.seller.entity.order.SellerAppealOkServiceEntity;
import com.bx.yjm.seller.entity.order.SellerAppealViewClientEntity;
import com.bx.yjm.seller.entity.order.SellerAppealViewItemEntity;
import com.bx.yjm.seller.entity.order.SellerAppealViewServiceEntity;

public class UiSellerApplearViewActivity extends UiHeadBaseActivity {

    @Bind(R.id.storeId)
    TextView storeId;
    @Bind(R.id.tvStoreName)
    TextView tvStoreName;

    @Bind(R.id.RL1)
    RelativeLayout RL1;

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

    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.moneyBack)
    EditText moneyBack;

    @Bind(R.id.RL3)
    RelativeLayout RL3;
    @Bind(R.id.etAppleResion)
    EditText etAppleResion;

    @Bind(R.id.view)
    View view;
    @Bind(R.id.gridPhoto)
    DemandGridView gridPhoto;
    @Bind(R.id.btnPassFind)
    Button btnPassFind;
    @Bind(R.id.stageNow)
    TextView stageNow;
    @Bind(R.id.btnApple)
    Button btnApple;

    /**
     * The request entity, the parsed reply and its results item. The item stays null until
     * initMyView runs.
     */
    SellerAppealViewClientEntity sellerAppealViewClientEntity;
    SellerAppealViewServiceEntity sellerAppealViewServiceEntity;
    SellerAppealViewItemEntity sellerAppealViewItemEntity;
    /**
     * Copied from the intent in initMyView so applearAction can forward them. Until then the
     * strings stay null and stageNows stays 0.
     */
    String storename,goodstitle,location,logo;
    int stageNows;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_applea);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        sellerAppealViewClientEntity = (SellerAppealViewClientEntity) getIntent()
                .getSerializableExtra("applear");
        // Without the extra nothing is requested, so the screen keeps its empty layout and both
        // buttons stay inert.
        if (sellerAppealViewClientEntity != null) {
            getApplearView(sellerAppealViewClientEntity);
        }
        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        btnApple.setVisibility(View.VISIBLE);
        btnApple.setOnClickListener(this);
        btnPassFind.setOnClickListener(this);
        setTitle("查看申诉");
        setTitlePosition(TitlePosition.Center);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        // Base handling runs first. The two ids below then pick the follow-up, and any other id is
        // left to the base class alone.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnPassFind:
                applearAction();
                break;
            case R.id.btnApple:
                sureAction();
                break;
        }
    }

    /**
     * Posts the request entity's parameters and parses the reply into
     * sellerAppealViewServiceEntity. Only the one expected status code leads on. The callback does
     * not touch views itself; it messages handler, which was created with the activity and runs on
     * the main thread. Any other status leaves the screen unfilled.
     */
    public void getApplearView(SellerAppealViewClientEntity sellerAppealViewClientEntity) {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", sellerAppealViewClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                sellerAppealViewServiceEntity = Parser.getSingleton().getParserServiceEntity(SellerAppealViewServiceEntity.class, t);
                if (sellerAppealViewServiceEntity.getStatus().equals("2500028")) {
                    Message msg = new Message();
                    msg.arg1 = 1000;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * Fills the read-only view from two sources: names, logo and stage come from the intent
     * extras, while photos, amount and reason come from the reply's results item. The stage extra
     * defaults to -1, so a missing extra shows -1 inside the fixed stage label, and a stage of 3
     * shows 3.
     */
    public void initMyView() {
        if (sellerAppealViewServiceEntity != null) {
            BxBitmap bxBitmap = new BxBitmap();
            sellerAppealViewItemEntity = sellerAppealViewServiceEntity.getResults();
            storename = getIntent().getStringExtra("storename");
            goodstitle = getIntent().getStringExtra("goodstitle");
            location = getIntent().getStringExtra("location");
            logo = getIntent().getStringExtra("logo");
            stageNows = getIntent().getIntExtra("stage",-1);

            tvStoreName.setText(storename);
            tvGoodsdName.setText(goodstitle);
            tvlocation.setText(location);
            bxBitmap.display(imgGoodsPic, logo);
            stageNow.setText("第" + stageNows + "阶段");
            PicAdapter picAdapter = new PicAdapter(getApplicationContext(), sellerAppealViewItemEntity.getImages());
            gridPhoto.setAdapter(picAdapter);
            // The empty-string concatenation turns the amount into text, so setText gets a string
            // rather than a bare number, which it would read as a resource id if it were an int.
            String s = "" + sellerAppealViewItemEntity.getCutmoney();
            moneyBack.setText(s);
            // Both inputs are disabled so the loaded amount and reason can be read but not edited.
            moneyBack.setEnabled(false);
            etAppleResion.setEnabled(false);
            etAppleResion.setText(sellerAppealViewItemEntity.getCutreasion());
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only arg1 1000, the value getApplearView sends, triggers the fill; other messages go
            // on to the base handler unchanged.
            switch (msg.arg1){
                case 1000:
                    initMyView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Confirms the loaded appeal by sending the session and user ids from the app state plus the
     * id of the loaded item. The parse result is checked for null before getStatus is called, so a
     * null result falls to the fixed failure text. The server's own message shows only on the
     * expected status, and finish closes the screen after either message.
     */
    public void sureAction(){
        if (sellerAppealViewItemEntity == null) {
            return;
        }
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        SellerAppealOkClientEntity sellerAppealOkClientEntity = new SellerAppealOkClientEntity();
        sellerAppealOkClientEntity.setSid(app.getMyFlag().getsId());
        sellerAppealOkClientEntity.setUid(app.getMyFlag().getUserId());
        sellerAppealOkClientEntity.setAid(sellerAppealViewItemEntity.getId());
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", sellerAppealOkClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                SellerAppealOkServiceEntity sellerAppealOkServiceEntity = new SellerAppealOkServiceEntity();
                sellerAppealOkServiceEntity = Parser.getSingleton().getParserServiceEntity(SellerAppealOkServiceEntity.class, t);
                if(sellerAppealOkServiceEntity != null && sellerAppealOkServiceEntity.getStatus().equals("2500029")) {
                    showMessage(sellerAppealOkServiceEntity.getMessage());
                }else{
                    showMessage("操作失败！");
                }
                finish();
            }
        });
    }

    /**
     * Opens UiSellerAppleaActivity with the appeal id, the display values copied in initMyView and
     * the order ids. goodsid and oid pass through from this screen's intent, as -1 when absent.
     * storenameid is the request entity's sid turned into a string.
     */
    public void applearAction(){
        if (sellerAppealViewItemEntity == null) {
            return;
        }
        Intent i  = new Intent(this,UiSellerAppleaActivity.class);
        Bundle b = new Bundle();
        b.putInt("aId", sellerAppealViewItemEntity.getId());
        b.putInt("goodsid", getIntent().getIntExtra("goodsid", -1));
        b.putString("storename", storename);
        b.putString("logo", logo);
        b.putString("goodstitle", goodstitle);
        b.putString("location",location);
        b.putString("storenameid", sellerAppealViewClientEntity.getSid() + "");
        b.putInt("orderid", sellerAppealViewClientEntity.getOid());
        b.putInt("nowstage", stageNows);
        b.putInt("oid",getIntent().getIntExtra("oid",-1));
        i.putExtras(b);
        startActivity(i);
    }
}
