/*
 * Shows a seller's order list with two tabs, in progress and ended, and three payment filters on
 * the in-progress tab. Each selection stores the two status codes in fields, resets paging and the
 * list, and posts a request. A successful reply is parsed and handed through a Handler to
 * initMyView, which appends the orders and updates the counters. Pull-to-refresh and load-more
 * reuse the stored codes. A request sequence number makes replies to outdated requests get
 * dropped.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.OrderDetailsClientEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiOrderDetil;
import com.bx.yjm.common.ui.weigt.XListView;
import com.bx.yjm.seller.adapter.SellOrderListAdapter;
import com.bx.yjm.seller.entity.order.SellerOrderListClientEntity;
import com.bx.yjm.seller.entity.order.SellerOrderListEntity;
import com.bx.yjm.seller.entity.order.SellerOrderListItemEntity;
import com.bx.yjm.seller.entity.order.SellerOrderListServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class UiSellerOrderMangerActivity extends UiHeadBaseActivity {
    @Bind(R.id.tvIngOrder)
    TextView tvIngOrder;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.tvEndOrder)
    TextView tvEndOrder;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rlVersionUpdate)
    RelativeLayout rlVersionUpdate;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.rbAllOrder)
    RadioButton rbAllOrder;
    @Bind(R.id.rbOrderPayNo)
    RadioButton rbOrderPayNo;
    @Bind(R.id.rbOrderPayYes)
    RadioButton rbOrderPayYes;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.div1)
    View div1;
    @Bind(R.id.orderManger)
    XListView orderManger;
    @Bind(R.id.flLoading)
    LinearLayout flLoading;

    /**
     * These fields are shared between the HTTP callback, which writes sellerOrderListEntity, and
     * initMyView, which reads it.
     */
    SellerOrderListClientEntity sellerOrderListClientEntity;
    SellerOrderListServiceEntity sellerOrderListServiceEntity;
    SellerOrderListEntity sellerOrderListEntity;

    private SellOrderListAdapter orderAdapter;
    private List<SellerOrderListItemEntity> orders;

    /**
     * Zero-based page number sent with each request and incremented after each accepted reply, so
     * it names the next page to fetch.
     */
    int page = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_order_manger);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        // The list must exist before refresh or a click clears it.
        orders = new ArrayList<SellerOrderListItemEntity>();
        page = 0;
        orders.clear();
        // The first load uses the field defaults: in progress, all orders.
        getOrderListAction(orderStatus, orderingStatus);
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("订单管理");
        setTitlePosition(TitlePosition.Center);
        rl1.setOnClickListener(this);
        rlVersionUpdate.setOnClickListener(this);
        rbAllOrder.setOnClickListener(this);
        rbOrderPayNo.setOnClickListener(this);
        rbOrderPayYes.setOnClickListener(this);

        orderManger.setPullRefreshEnable(true);
        orderManger.setPullLoadEnable(true);
        orderManger.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 and empties the list, notifying the adapter so old
                // rows disappear before the new reply arrives.
                page = 0;
                orders.clear();
                if(orderAdapter!=null) orderAdapter.notifyDataSetChanged();
                getOrderListAction(orderStatus, orderingStatus);
            }

            @Override
            public void onLoadMore() {
                // page was already advanced by the last successful reply, so this fetches the next
                // page with the same filters.
                getOrderListAction(orderStatus, orderingStatus);
            }
        });

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl1:
                // Each case shows the loading overlay and resets paging. It stores the codes in
                // the fields so later refresh and load-more keep the same filter.
                flLoading.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                page = 0;
                orders.clear();
                if(orderAdapter!=null) orderAdapter.notifyDataSetChanged();
                orderStatus=1;//正在执行
                orderingStatus=1;//全部
                getOrderListAction(orderStatus,orderingStatus);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                break;
            case R.id.rlVersionUpdate:
                flLoading.setVisibility(View.VISIBLE);
                // The ended tab hides the payment filter row, and its request always uses the
                // "all" execution filter.
                ll1.setVisibility(View.GONE);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                page = 0;
                orders.clear();
                if(orderAdapter!=null) orderAdapter.notifyDataSetChanged();

                orderStatus=2;//已结束
                orderingStatus=1;//全部
                getOrderListAction(orderStatus,orderingStatus);
                break;
            case R.id.rbAllOrder:
                flLoading.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                page = 0;
                orders.clear();
                if(orderAdapter!=null) orderAdapter.notifyDataSetChanged();

                orderStatus=1;//状态：正在执行
                orderingStatus=1;//执行：全部
                getOrderListAction(orderStatus,orderingStatus);
                break;
            case R.id.rbOrderPayNo:
                flLoading.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                page = 0;
                orders.clear();
                if(orderAdapter!=null) orderAdapter.notifyDataSetChanged();

                orderStatus=1;//状态：正在执行
                orderingStatus=2;//执行：未支付
                getOrderListAction(orderStatus,orderingStatus);
                break;
            case R.id.rbOrderPayYes:
                flLoading.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                page = 0;
                orders.clear();
                if(orderAdapter!=null) orderAdapter.notifyDataSetChanged();

                orderStatus=1;//状态：正在执行
                orderingStatus=3;//执行：已支付
                getOrderListAction(orderStatus,orderingStatus);
                break;
            default:
                break;

        }

    }

    /**
     * Request counter: each call gets a new number, and callbacks compare it with the latest one.
     */
    int flag=0;
    private int requestSeq=0;
    private int orderStatus=1;//(1正在执行，2已结束)
    private int orderingStatus=1;//(1全部订单，2未支付，3已支付)

    /**
     * The parameters hide the fields of the same names, and callers pass the fields themselves.
     */
    public void getOrderListAction(int orderStatus,int excueting){
        // Captured per call; e.g. tapping rbOrderPayNo (seq 3) then rbOrderPayYes (seq 4) makes a
        // late reply for 3 return early, so it neither appends unpaid orders nor advances page.
        final int seq=++requestSeq;
        sellerOrderListClientEntity=new SellerOrderListClientEntity();
        sellerOrderListClientEntity.setPages(page);//页数
        sellerOrderListClientEntity.setExcueting(excueting);//执行
        sellerOrderListClientEntity.setOrderStatus(orderStatus);//订单状态
        // The seller id is read from the application's stored flag on every request.
        sellerOrderListClientEntity.setSid(app.getMyFlag().getsId());
        HttpConfig httpConfig=new HttpConfig();
        httpConfig.cacheTime=0;
        BxHttp bxHttp=new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", sellerOrderListClientEntity.getHttpParams(), new HttpCallBack() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // Stale failures are ignored so they cannot hide the overlay of a newer request.
                if(seq!=requestSeq) return;
                flLoading.setVisibility(View.GONE);
                // Ends both refresh and load-more indicators whichever one started the request.
                onLoad();
                showMessage("无法连接服务器");
            }
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if(seq!=requestSeq) return;
                // A null body skips parsing but still reaches onLoad below.
                if(t!=null){
                    sellerOrderListServiceEntity= Parser.getSingleton().getParserServiceEntity(SellerOrderListServiceEntity.class,t);
                            // Only this exact status string is accepted. Any other value shows a
                            // failure message and leaves page unchanged, so the next load-more
                            // asks for the same page again.
                            if(sellerOrderListServiceEntity.getStatus().equals("2500021")){
                                sellerOrderListEntity=sellerOrderListServiceEntity.getResults();
                                Message message=new Message();
                                // arg1 1000 is the only value the handler acts on.
                                message.arg1=1000;
                                handler.sendMessage(message);
                                // sendMessage only queues the message, so this increment has
                                // already happened when initMyView runs; after the first page,
                                // page is 1 there.
                                page++;
                            }else{
                                flLoading.setVisibility(View.GONE);
                                showMessage("获取订单失败");
                            }}
                // Runs for accepted, rejected and null replies alike.
                onLoad();
            }
        });
    }

    /**
     * Created during activity construction, so the Handler uses the main thread's looper and
     * initMyView touches views on that thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1){
                case 1000:
                    initMyView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Applies the latest accepted reply: it updates both counters, appends that page's orders to
     * the list, and refreshes the list view.
     */
    public void initMyView(){

        if(sellerOrderListEntity!=null){
            tvIngOrder.setText(""+sellerOrderListEntity.getExcuetingNum());
            tvEndOrder.setText(""+sellerOrderListEntity.getOrderEndNum());
            // Orders accumulate across pages until a reset clears the list.
            orders.addAll(sellerOrderListEntity.getOrders());

            // The adapter is built only when the first page arrives; later pages just notify it.
            if (page == 1) {
                //初始化
                orderAdapter = new SellOrderListAdapter(this,
                        orders);
                orderManger.setAdapter(orderAdapter);
            }
            orderAdapter.notifyDataSetChanged();
            flLoading.setVisibility(View.GONE);
        }else{
            // A reply with no results only removes the loading overlay.
            flLoading.setVisibility(View.GONE);
        }

        // The listener is set again on every reply, each time replacing the previous one.
        orderManger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Store and order ids are read from text views in the clicked row; parseInt throws
                // NumberFormatException if either text is not an integer.
                TextView StoreId=(TextView)view.findViewById(R.id.StoreId);
                TextView oid=(TextView)view.findViewById(R.id.orderId);
                OrderDetailsClientEntity orderDetailsClientEntity=new OrderDetailsClientEntity();
                orderDetailsClientEntity.setSid(Integer.parseInt(StoreId.getText().toString()));
                orderDetailsClientEntity.setOid(Integer.parseInt(oid.getText().toString()));
                orderDetailsClientEntity.setUserflage(2);
                Intent intent=new Intent(UiSellerOrderMangerActivity.this, UiOrderDetil.class);
                Bundle bundle=new Bundle();
                // The detail screen receives the ids as a Serializable under the key "order".
                bundle.putSerializable("order",orderDetailsClientEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }

    /**
     * Called after every reply so the list's indicators stop, and the refresh label reads "刚刚".
     */
    private void onLoad() {
        orderManger.stopRefresh();
        orderManger.stopLoadMore();
        orderManger.setRefreshTime("刚刚");
    }
}
