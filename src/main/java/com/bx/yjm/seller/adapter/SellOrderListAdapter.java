/*
 * Fills a seller's order rows from SellerOrderListItemEntity data and routes each row's main
 * button by order state. getView sets the store, order, goods, city, time, price and count texts
 * and loads the logo through BxBitmap. It picks the status text and button label from
 * getOrderflag: 0 is unpaid, 1 is stage paid, 2 is a problem order and 3 is complete. A tap on the
 * main button opens price editing through motifiPrice for unpaid orders and the stage screen for
 * every other state.
 */
package com.bx.yjm.seller.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.seller.entity.order.ModifyOrderPriceClientEntity;
import com.bx.yjm.seller.entity.order.ModifyOrderPriceServiceEntity;
import com.bx.yjm.seller.entity.order.SellerOrderListItemEntity;
import com.bx.yjm.seller.ui.UiMotityPriceActivity;
import com.bx.yjm.seller.ui.UiSellerExitViewAvtivity;
import com.bx.yjm.seller.ui.UiStageActivity;

import java.util.List;

/**
 * 卖家订单adapter
 * 
 */
public class SellOrderListAdapter extends BaseAdapter {

	public LayoutInflater layoutInflater;

	ModifyOrderPriceClientEntity modifyOrderPriceClientEntity;
	ModifyOrderPriceServiceEntity modifyOrderPriceServiceEntity;
	/** 订单详情实体 */
	public List<SellerOrderListItemEntity> orders;

	public Context context;
	
	/** 加载图片工具类对象 */
	BxBitmap bxBitmap;

	public SellOrderListAdapter(Context context,
			List<SellerOrderListItemEntity> orders) {
		this.orders = orders;

		this.context = context;

		layoutInflater = LayoutInflater.from(context);
		
		bxBitmap = new BxBitmap();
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
	public View getView(final int i, View view, ViewGroup arg2) {
		if (view == null) {
			view = layoutInflater.inflate(R.layout.ui_buyer_order_manger_item,
					null);
		}
		
		// Stays 0 except for orderflag 3, where it becomes 1; the stage screen receives this value
		// as orderflag.
		int completeFlag = 0;

		final TextView orderFlagView = (TextView) view
				.findViewById(R.id.orderflag);
		final TextView tvStoreName = (TextView) view
				.findViewById(R.id.tvStoreName);
		TextView StoreId = (TextView) view.findViewById(R.id.StoreId);
		final TextView signText=(TextView) view.findViewById(R.id.signText);
		final ImageView imgGoodsPic = (ImageView) view
				.findViewById(R.id.imgGoodsPic);
		TextView tvGoodsdName = (TextView) view.findViewById(R.id.tvGoodsdName);
		final TextView tvlocation = (TextView) view
				.findViewById(R.id.tvlocation);
		TextView orderTime = (TextView) view.findViewById(R.id.orderTime);
		TextView orderPrice = (TextView) view.findViewById(R.id.orderPrice);
		TextView goodsNum = (TextView) view.findViewById(R.id.goodsNum);
		TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
		TextView oid = (TextView) view.findViewById(R.id.orderId);
		final Button btnSureOrder = (Button) view
				.findViewById(R.id.btnSureOrder);
		final Button btnEva = (Button) view.findViewById(R.id.btnEva);

		tvStoreName.setText(orders.get(i).getStorename() + "");
		StoreId.setText(orders.get(i).getSid() + "");
		oid.setText(orders.get(i).getOid() + "");
		// Reset to visible on each bind because views are recycled and the flag 3 branch hides it.
		btnEva.setVisibility(View.VISIBLE);

		if (orders.get(i).getOrderflag() == 0)
		{
			signText.setText("未付款");
			btnSureOrder.setText("修改价格");

			btnSureOrder.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// getBuytotal is a string parsed to a double, so "12.50" becomes 12.5; a
					// non-numeric value throws NumberFormatException inside the click.
					motifiPrice(orders.get(i).getOid(), Double.parseDouble(orders.get(i).getBuytotal()));

				}
			});
			
		}else if (orders.get(i).getOrderflag() == 3) 
		{
			signText.setText("订单完成");
			btnSureOrder.setText("查看订单");
			completeFlag = 1;
			btnEva.setVisibility(View.INVISIBLE);
			
		} else if (orders.get(i).getOrderflag() == 2)
		{
			signText.setText("问题订单");
			btnSureOrder.setText("查看订单");
			btnSureOrder.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					Intent intent = new Intent(context,UiSellerExitViewAvtivity.class);
					intent.putExtra("oid", orders.get(i).getOid());
					context.startActivity(intent);
					
				}
			});
			
		} 
		else if (orders.get(i).getOrderflag() == 1) 
		{
			// For stage 2 this reads 第2阶段已付款.
			signText.setText("第" + orders.get(i).getStage()+ "阶段已付款");
			btnSureOrder.setText("流程确认");
	
		}
		
		try 
		{

			bxBitmap.display(imgGoodsPic, orders.get(i).getLogo());
		} catch (Exception e) {
			// 图片加载失败时忽略
		}
		
		// Copied to a final local because the anonymous listener below can only capture final
		// values.
		final int finalCompleteFlag = completeFlag;

		// This listener replaces any set above, because a view holds one click listener, so it
		// alone decides the tap: orderflag 0 opens price editing and every other value opens
		// UiStageActivity.
		btnSureOrder.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0)
			{
				//买家还未付款状态
				if(orders.get(i).getOrderflag() == 0)
				{
					motifiPrice(orders.get(i).getOid(), Double.parseDouble(orders.get(i).getBuytotal()));
				}
				else if (orders.get(i).getOrderflag() != 0)
				{

					// 进入到阶段图界面,并且传递相关参数到阶段图界面
					Intent intent = new Intent(context, UiStageActivity.class);
					Bundle bundle = new Bundle();
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 直接创建一个任务栈
					// The order id and goods id go as ints and the store id as a string; orderflag
					// carries finalCompleteFlag, not the row's own flag, so flag 2 arrives as 0.
					bundle.putInt("orderid", orders.get(i).getOid());
					bundle.putString("storename", orders.get(i).getStorename());
					bundle.putString("storenameid", orders.get(i).getSid() + "");
					bundle.putString("logo", orders.get(i).getLogo());
					bundle.putString("goodstitle",orders.get(i).getGoodstitle());
					bundle.putString("location", orders.get(i).getCity());
					bundle.putInt("goodsid", orders.get(i).getGid());
					bundle.putInt("orderflag", finalCompleteFlag);
					intent.putExtras(bundle);
					context.startActivity(intent);

				}
			}
		});

		tvGoodsdName.setText(orders.get(i).getGoodstitle() + "");
		tvlocation.setText(orders.get(i).getCity() + "");
		orderTime.setText(orders.get(i).getOrdertime());
		orderPrice.setText(orders.get(i).getBuytotal() + "");
		goodsNum.setText(orders.get(i).getGoodsnum() + "");
		goodsId.setText(orders.get(i).getGid() + "");

		return view;
	}

	/**
	 * Makes no network request: it packs the order id and price into a
	 * ModifyOrderPriceClientEntity, keeps it in the field, and passes it as the Serializable extra
	 * motiprice to UiMotityPriceActivity.
	 */
	public void motifiPrice(int oid,double price)
	{
		
		//修改价格请求实体
		modifyOrderPriceClientEntity = new ModifyOrderPriceClientEntity();
		modifyOrderPriceClientEntity.setOid(oid);
		modifyOrderPriceClientEntity.setPrice(price);
	
		Intent intent = new Intent(context, UiMotityPriceActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("motiprice", modifyOrderPriceClientEntity);
		intent.putExtras(bundle);
		context.startActivity(intent);

	}
	
	
	
	
}
