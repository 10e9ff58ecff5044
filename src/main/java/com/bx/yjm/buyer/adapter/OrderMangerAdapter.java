/*
 * Renders each buyer order row and wires its two buttons according to the order's orderflag. Flag
 * 0 offers delete and pay, 3 offers comment and view, 2 shows only view, and 1 shows stage
 * confirmation plus refund at stage 1. Delete posts a removal request. On the matching status it
 * drops the order from the shared list and decrements the count shown in the external TextView.
 * The other buttons start activities and pass order fields in a Bundle. Rows reuse the inflated
 * view but look up their child views again and replace the listeners on each call.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.BuyerOrderListEntity;
import com.bx.yjm.buyer.entity.order.ExitOrderClientEntity;
import com.bx.yjm.buyer.entity.order.RemoveOrderClientEntity;
import com.bx.yjm.buyer.entity.order.RemoveOrderServiceEntity;
import com.bx.yjm.buyer.entity.order.StageOrderClientEntity;
import com.bx.yjm.buyer.ui.UiBuyerDoEvaActivity;
import com.bx.yjm.buyer.ui.UiBuyerStageConfirm;
import com.bx.yjm.buyer.ui.UiExitMoney;
import com.bx.yjm.buyer.ui.UiPayActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

/**
 * 订单管理适配器类
 */
public class OrderMangerAdapter extends BaseAdapter {
    public Context context;
    public List<BuyerOrderListEntity> orders;

    public LayoutInflater layoutInflater;
    /**
     * Overwritten on every pay click and handed to the pay screen as a Serializable extra.
     */
    StageOrderClientEntity stageOrderClientEntity;
    BxBitmap bxBitmap;
    /**
     * Shows an order count. Its text must parse as an integer, because a successful delete
     * subtracts one from it.
     */
    TextView textView;

    public OrderMangerAdapter(Context context, List<BuyerOrderListEntity> orders, TextView textView) {
        this.orders = orders;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        bxBitmap = new BxBitmap();
        this.textView = textView;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return orders.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {
        // There is no view holder, so each call repeats the findViewById lookups below even for a
        // recycled view.
        if (view == null)
            view = layoutInflater.inflate(R.layout.ui_buyer_order_manger_item, null);
        TextView tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
        TextView StoreId = (TextView) view.findViewById(R.id.StoreId);
        TextView signText = (TextView) view.findViewById(R.id.signText);
        ImageView imgGoodsPic = (ImageView) view.findViewById(R.id.imgGoodsPic);
        TextView tvGoodsdName = (TextView) view.findViewById(R.id.tvGoodsdName);
        TextView tvlocation = (TextView) view.findViewById(R.id.tvlocation);
        TextView orderTime = (TextView) view.findViewById(R.id.orderTime);
        TextView orderPrice = (TextView) view.findViewById(R.id.orderPrice);
        TextView goodsNum = (TextView) view.findViewById(R.id.goodsNum);
        TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
        RelativeLayout layout = (RelativeLayout)view.findViewById(R.id.relativeLayout);
        TextView oid = (TextView) view.findViewById(R.id.orderId);
        Button btnSureOrder = (Button) view.findViewById(R.id.btnSureOrder);
        Button btnEva = (Button) view.findViewById(R.id.btnEva);

        //存订单id
        oid.setText(orders.get(i).getOid() + "");
        //存储名字
        tvStoreName.setText(orders.get(i).getStorename() + "");
        //存储id
        StoreId.setText(orders.get(i).getSid() + "");
        // Sent to the confirm screen as "orderflag". It becomes 1 only for completed orders
        // (orderflag 3) and is 0 for every other order.
        int flag = 0;
        if (orders.get(i).getOrderflag() == 0) {
            signText.setText("未付款");
            btnEva.setVisibility(View.VISIBLE);
            btnEva.setText("删除");
            btnSureOrder.setText("去付款");
            btnSureOrder.setVisibility(View.VISIBLE);
            btnEva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RemoveOrderClientEntity removeOrderClientEntity = new RemoveOrderClientEntity();
                    // The user id comes from the "BaseInfo" preferences, with -1 when none is
                    // stored.
                    int userId = context.getSharedPreferences("BaseInfo", Context.MODE_PRIVATE).getInt("userId", -1);
                    removeOrderClientEntity.setUid(userId);
                    removeOrderClientEntity.setOid(orders.get(i).getOid());
                    HttpConfig httpConfig = new HttpConfig();
                    httpConfig.cacheTime = 0;  //强制不缓存
                    final BxHttp bxHttp = new BxHttp(httpConfig);
                    // The order object is captured before the request so the removal in the
                    // callback targets this object; by the time the response arrives, index i may
                    // refer to another order.
                    final BuyerOrderListEntity order = orders.get(i);


                    bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", removeOrderClientEntity.getHttpParams(), new HttpCallBack() {
                        @Override
                        public void onSuccess(final String t) {
                            super.onSuccess(t);
                            RemoveOrderServiceEntity removeOrderServiceEntity = new RemoveOrderServiceEntity();
                            removeOrderServiceEntity = Parser.getSingleton().getParserServiceEntity(RemoveOrderServiceEntity.class, t);
                            // Only this exact status removes the order; any other response is
                            // ignored without a message.
                            if (removeOrderServiceEntity.getStatus().equals("1300124")) {
                                yjmUtility.showMessage(context, removeOrderServiceEntity.getMessage());
                                orders.remove(order);
                                notifyDataSetChanged();
                                // Decrements the external count after removal, for example from
                                // "5" to "4".
                                textView.setText(Integer.parseInt(textView.getText().toString()) - 1 + "");
                            }

                        }


                    });
                }
            });
        } else if (orders.get(i).getOrderflag() == 3) {

            flag = 1;
            signText.setText("订单完成");
            btnSureOrder.setText("查看订单");
            btnSureOrder.setVisibility(View.VISIBLE);
            // A value of 1 offers to add to an existing comment, and 0 offers a first comment;
            // both open the same screen, which receives commentflag.
            if (orders.get(i).getCommentflag() == 1) {
                btnEva.setText("追加评论");
            } else if (orders.get(i).getCommentflag() == 0) {
                btnEva.setText("  评论  ");
            }

            btnEva.setVisibility(View.VISIBLE);
            btnEva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent2 = new Intent(context, UiBuyerDoEvaActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("gid", orders.get(i).getGid());
                    bundle2.putInt("oid", orders.get(i).getOid());
                    bundle2.putInt("commentflag", orders.get(i).getCommentflag());
                    bundle2.putString("picUrl", orders.get(i).getLogo());
                    bundle2.putString("name", orders.get(i).getGoodstitle());
                    bundle2.putString("price", orders.get(i).getBuytotal() + "");
                    // NEW_TASK lets the activity start from a context that may not be an Activity.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtras(bundle2);
                    context.startActivity(intent2);
                }
            });
        } else if (orders.get(i).getOrderflag() == 2) {
            signText.setText("问题订单");
            btnSureOrder.setText("查看订单");
            btnSureOrder.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the button's space, so the row layout stays the same as in other
            // states.
            btnEva.setVisibility(View.INVISIBLE);

        } else if (orders.get(i).getOrderflag() == 1) {
            int num = orders.get(i).getStage();
            signText.setText("第" + num + "阶段已付款");
            btnSureOrder.setText("流程确认");
            btnSureOrder.setVisibility(View.VISIBLE);
            btnEva.setVisibility(View.INVISIBLE);
        }

        // Runs after the status chain and overrides it. At stage 1 with orderflag 1, the hidden
        // second button becomes a visible refund button; at stage 2 it stays hidden.
        if (orders.get(i).getStage() == 1 && orders.get(i).getOrderflag() == 1) {
            btnEva.setText("  退款  ");
            btnEva.setVisibility(View.VISIBLE);
            btnEva.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExitOrderClientEntity exitOrderClientEntity = new ExitOrderClientEntity();
                    exitOrderClientEntity.setOid(orders.get(i).getOid());
                    Intent intent = new Intent(context, UiExitMoney.class);

                    Bundle bundle = new Bundle();
                    // The refund screen receives only an entity carrying the order id.
                    bundle.putSerializable("exitMoney", exitOrderClientEntity);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        }


        // Any exception from loading the picture is caught so the remaining fields of the row are
        // still bound.
        try {
            bxBitmap.display(imgGoodsPic, orders.get(i).getLogo());
        } catch (Exception e) {

        }
        // The anonymous listener below needs a final copy of flag.
        final int finalFlag = flag;
        btnSureOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //去支付界面
                if (orders.get(i).getOrderflag() == 0) {
                    int userId = context.getSharedPreferences("BaseInfo", Context.MODE_PRIVATE).getInt("userId", -1);
                    stageOrderClientEntity = new StageOrderClientEntity();
                    stageOrderClientEntity.setUid(userId);
                    stageOrderClientEntity.setOid(orders.get(i).getOid());
                    // The pay request always starts at subsection 1.
                    stageOrderClientEntity.setSubsectionNum(1);
                    Intent intent = new Intent(context, UiPayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stagePay", stageOrderClientEntity);
                    intent.putExtras(bundle);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (orders.get(i).getOrderflag() != 0) {
                    Intent intent = new Intent(context, UiBuyerStageConfirm.class);
                    Bundle bundle = new Bundle();
                    //订单id
                    bundle.putInt("orderid", orders.get(i).getOid());
                    //店铺名称
                    bundle.putString("storename", orders.get(i).getStorename());
                    //存储id
                    bundle.putString("storenameid", orders.get(i).getSid() + "");
                    //图片地址
                    bundle.putString("logo", orders.get(i).getLogo());
                    //商品名
                    bundle.putString("goodstitle", orders.get(i).getGoodstitle());
                    //商品地址
                    bundle.putString("location", orders.get(i).getCity());
                    //商品id
                    bundle.putInt("goodsid", orders.get(i).getGid());
                    //标志位
                    bundle.putInt("orderflag", finalFlag);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    context.startActivity(intent);


                }
            }
        });

        /**
         * 商品名称
         */
        tvGoodsdName.setText(orders.get(i).getGoodstitle() + "");
        //地点
        tvlocation.setText(orders.get(i).getCity() + "");
        //时间
        orderTime.setText(orders.get(i).getOrdertime());
        //金额
        orderPrice.setText(orders.get(i).getBuytotal() + "");
        //商品数量
        goodsNum.setText(orders.get(i).getGoodsnum() + "");
        //商品ID
        goodsId.setText(orders.get(i).getGid() + "");


        return view;
    }


}
