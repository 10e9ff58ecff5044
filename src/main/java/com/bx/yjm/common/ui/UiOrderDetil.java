/*
 * Shows an existing order read-only. It takes the order key entity from the "order" intent extra,
 * stamps it with the signed-in user's id, and posts its parameters to the order service. The HTTP
 * callback parses the reply into orderDetailsServiceEntity. Only when the reply's status matches
 * the expected code does it message the handler, which then calls initMyView. initMyView copies
 * the order's fields into the bound views, fills the address, invoice and insurance lists, and
 * hides or disables the controls used for placing or editing an order.
 */
package com.bx.yjm.common.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.AddressAdapter2;
import com.bx.yjm.buyer.adapter.FapiaoAdapter2;
import com.bx.yjm.buyer.adapter.InsureAdapter2;
import com.bx.yjm.buyer.entity.order.OrderDetailsClientEntity;
import com.bx.yjm.buyer.entity.order.OrderDetailsEntity;
import com.bx.yjm.buyer.entity.order.OrderDetailsServiceEntity;
import com.bx.yjm.common.uitl.GetlistViewHigh;

/**
 * 这是订单详情的类
 */
public class UiOrderDetil extends UiHeadBaseActivity {

    /**
     * Set only in initMyView, from the results of the parsed reply, so it stays null until a
     * matching reply arrives.
     */
    OrderDetailsEntity orderDetailsEntity;

    /**
     * Created in initDataFromThread before the request is sent, so it already exists when
     * initMyView loads the goods image.
     */
    BxBitmap bitmap;
    @Bind(R.id.rldsa)RelativeLayout rldsa;//头布局
    @Bind(R.id.tvStoreName)TextView tvStoreName;//商店名字
    @Bind(R.id.RL1)RelativeLayout RL1;
    @Bind(R.id.dive6)View dive6;//这个是屏幕的分割线
    @Bind(R.id.goodsPic)ImageView goodsPic;//商品图片  就是左上角的图片
    @Bind(R.id.goodsName)TextView goodsName;//商品名字
    @Bind(R.id.unit)TextView unit;//单位  这里是元的意思

    @Bind(R.id.headTotalPrice)TextView headTotalPrice;//头加起来的总额
    @Bind(R.id.opJian)TextView opJian; //  - 号
    @Bind(R.id.opNums)TextView opNums; //  个数
    @Bind(R.id.opAdd)TextView opAdd;  // + 号
    @Bind(R.id.llNum)LinearLayout llNum; //  商品数量 加减的
    @Bind(R.id.cbGaryChose)CheckBox cbGaryChose;//  使用陪护激活绿点
    @Bind(R.id.etGard)EditText etGard;//  使用陪护陪护号     输入绿点
    @Bind(R.id.ll2)LinearLayout ll2;
    @Bind(R.id.tvMyGard)TextView tvMyGard;//  绿点数量
    @Bind(R.id.tvGaradMoney)TextView tvGaradMoney;//元 折成了人民币
    @Bind(R.id.ll3)LinearLayout ll3;
    @Bind(R.id.view1)View view1;
    @Bind(R.id.tvTotal)TextView tvTotal;//总额 陪护卡/卡券/优惠啥的
    @Bind(R.id.btnAddAddress)Button btnAddAddress;//添加地址
    @Bind(R.id.rl4)RelativeLayout rl4; //  地址布局
    @Bind(R.id.lvAcAdressList)ListView lvAcAdressList;//这是地址列表
    @Bind(R.id.line1)View line1;
    @Bind(R.id.line4)View line4;
    @Bind(R.id.line5)View line5;
    @Bind(R.id.div1)View div1;
    @Bind(R.id.RLH)RelativeLayout RLH;//这是包含服务时间那个布局
    @Bind(R.id.line2)View line2;
    @Bind(R.id.tvActivityTime)TextView tvActivityTime;//服务时间
    @Bind(R.id.rl89)RelativeLayout rl89;//这一堆布局包含留言和时间的布局
    @Bind(R.id.etMessage)EditText etMessage;//留言
    @Bind(R.id.ll1)LinearLayout ll1;
    @Bind(R.id.view9)View view9;
    @Bind(R.id.view2)View view2;
    @Bind(R.id.view3)View view3;
    @Bind(R.id.div)View div;
    @Bind(R.id.tv1)TextView tv1;//发票类型
    @Bind(R.id.btnAddFapiao)Button btnAddFapiao;//添加发票  隐藏的
    @Bind(R.id.rl)RelativeLayout rl;
    @Bind(R.id.view4)View view4;
    @Bind(R.id.lvAddFapiao)ListView lvAddFapiao;//发票列表
    @Bind(R.id.view6)View view6;
    @Bind(R.id.view7)View view7;
    @Bind(R.id.view8)View view8;
    @Bind(R.id.div5)View div5;
    @Bind(R.id.baodan)TextView baodan;//保单   添加
    @Bind(R.id.ccr8)RelativeLayout ccr8;
    @Bind(R.id.ccview9)View ccview9;
    @Bind(R.id.baoxianListView)ListView baoxianListView;//保险列表
    @Bind(R.id.ccrl12)RelativeLayout ccrl12;//保险布局
    @Bind(R.id.ccview10)View ccview10;
    @Bind(R.id.ccview11)View ccview11;
    @Bind(R.id.ccview13)View ccview13;
    @Bind(R.id.div7)View div7;
    @Bind(R.id.textques)TextView textques;//问题点 这也没用
    @Bind(R.id.IV)ImageView IV;//填问题那个布局里面的按钮  咨询 暂时没用
    @Bind(R.id.nuit)TextView nuit;//元
    @Bind(R.id.payTotal)TextView payTotal;//已付总额
    @Bind(R.id.rl15)RelativeLayout rl15;
    @Bind(R.id.btnOrderCommit)Button btnOrderCommit;

    //收到请求成功的消息之后在主线程里显示数据
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Only arg1 1000, the value the success callback sets, triggers initMyView. The
            // handler belongs to the thread that built the activity, so the view updates go
            // through that thread's message queue.
            switch (msg.arg1){
                case 1000:
                    initMyView();//请求成功 我们再添加数据
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Written by the HTTP callback and read by initMyView after the handler message. It can hold a
     * parsed reply even when no message was sent because the status did not match.
     */
    OrderDetailsServiceEntity orderDetailsServiceEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, and initMyView reads them later.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_order);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        bitmap = new BxBitmap();
        // The extra must be an OrderDetailsClientEntity. If it is absent, no request is sent and
        // the screen keeps the layout's empty content.
        final OrderDetailsClientEntity orderDetailsClientEntity = (OrderDetailsClientEntity) getIntent().getSerializableExtra("order");
        if (orderDetailsClientEntity != null){
            // The user id from the app's stored flag is set before getInfo reads getHttpParams, so
            // the posted parameters include it.
            orderDetailsClientEntity.setUid(app.getMyFlag().getUserId());
            getInfo(orderDetailsClientEntity);
        }
        super.initDataFromThread();
    }

    @Override
    public void initData() {


        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("订单详情");
        super.initWidget();
    }
    public void getInfo(OrderDetailsClientEntity orderDetailsClientEntity){
        HttpConfig httpConfig = new HttpConfig();
        // The zero cache time goes into the config before BxHttp is built, because the config is
        // handed over at construction.
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", orderDetailsClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (result != null){ //这里进行判断是否请求成功并获取到数据
                    orderDetailsServiceEntity = Parser.getSingleton().getParserServiceEntity(OrderDetailsServiceEntity.class, result);
                    // This needs both a parsed entity and this exact status string. Any other
                    // status leaves the screen unfilled and sends no message.
                    if (orderDetailsServiceEntity != null && orderDetailsServiceEntity.getStatus().equals("2300127")){
                        // 1000 is the code the handler's switch matches in order to call
                        // initMyView.
                        Message message = new Message();
                        message.arg1 = 1000;
                        handler.sendMessage(message);
                    }
                }

            }
        });
    }
    public void initMyView(){
        if (this.orderDetailsServiceEntity != null){
            // The quantity plus/minus row is made invisible, so it keeps its space. ll3 below is
            // set to GONE and gives its space up.
            llNum.setVisibility(View.INVISIBLE);
            orderDetailsEntity = orderDetailsServiceEntity.getResults();
            tvStoreName.setText(orderDetailsEntity.getStorename());//店名
            goodsName.setText(orderDetailsEntity.getGoodstitle());//商品名字
            bitmap.display(goodsPic,orderDetailsEntity.getLogo());//放置图片
            // headTotalPrice and tvTotal both show the same total money, and payTotal shows the
            // amount already paid. Each number is turned into a String before it reaches setText.
            headTotalPrice.setText(""+orderDetailsEntity.getTotalmoney());//头总额
            ll3.setVisibility(View.GONE);//陪护卡的布局先隐藏着
            tvTotal.setText(""+orderDetailsEntity.getTotalmoney());//总额
            btnAddAddress.setVisibility(View.INVISIBLE);//添加地址隐藏
            tvActivityTime.setText(orderDetailsEntity.getActivityTime());
            etMessage.setText(orderDetailsEntity.getRemark());
            etMessage.setEnabled(false);//留言不可编辑
            btnAddFapiao.setVisibility(View.INVISIBLE);//添加发票隐藏
            baodan.setVisibility(View.INVISIBLE);//添加保单隐藏
            GetlistViewHigh getlistViewHigh = new GetlistViewHigh();
            payTotal.setText(""+orderDetailsEntity.getAlreadypay());
            //写一个Adapter 然后放数据
            AddressAdapter2 addressAdapter2 = new AddressAdapter2(orderDetailsEntity,this);
            lvAcAdressList.setAdapter(addressAdapter2);
            // Each list goes through setListViewHeightBasedOnChildren right after its adapter is
            // set, and one GetlistViewHigh instance serves all three lists.
            getlistViewHigh.setListViewHeightBasedOnChildren(lvAcAdressList);
            //这里是 去显示地址  和他调整 listView的高度
            FapiaoAdapter2 fapiaoAdapter2 = new FapiaoAdapter2(orderDetailsEntity, this);
            lvAddFapiao.setAdapter(fapiaoAdapter2);
            getlistViewHigh.setListViewHeightBasedOnChildren(lvAddFapiao);
            InsureAdapter2 insureAdapter2 = new InsureAdapter2(this, orderDetailsEntity.getInsures());
            baoxianListView.setAdapter(insureAdapter2);
            getlistViewHigh.setListViewHeightBasedOnChildren(baoxianListView);
            rl15.setVisibility(View.INVISIBLE); //这是陪护卡的那一行布局
            // With the commit button and the card row hidden and the card-number field disabled,
            // the order shown here cannot be submitted or changed from this screen.
            btnOrderCommit.setVisibility(View.INVISIBLE);//提交订单隐藏
            etGard.setEnabled(false);
        }

    }

}
