/*
 * Backs a list of the buyer's collected goods, binding each CollectGoodsEntity to a row that shows
 * its sale status, title, price and logo and keeps its goods and store ids in hidden text views.
 * Tapping a row's edit view calls dissGoods, which posts a cancel request carrying the adapter's
 * uid and the collection id, and at once removes the entry from the shared list and refreshes. The
 * server reply only drives a toast, so the row is gone whether or not the cancel succeeds.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.collect.CancleCollectGoodsClientEntity;
import com.bx.yjm.buyer.entity.collect.CancleCollectGoodsServiceEntity;
import com.bx.yjm.buyer.entity.collect.CollectGoodsEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

/***
 *	买家商品收藏
 *
 */
public class GoodsCollectAdapter  extends  BaseAdapter
{
	Context	 context;	
	BxBitmap bxBitmap;
	LayoutInflater layoutInflater;
	List<CollectGoodsEntity> goodsEntities;
	/**
	 * Buyer id copied into every cancel request built by dissGoods.
	 */
	int  uid;
	CancleCollectGoodsClientEntity cancleCollectGoodsClientEntity;
	CancleCollectGoodsServiceEntity cancleCollectGoodsServiceEntity;
	
	/**
	 * The list is held by reference, so the removals made in getView also change the caller's
	 * list.
	 */
	public GoodsCollectAdapter(List<CollectGoodsEntity>  goodsEntities,Context context,int uid)
	{
		this.context=context;
		this.goodsEntities=goodsEntities;
		layoutInflater=LayoutInflater.from(context);
		bxBitmap = new BxBitmap();
		this.uid=uid;
	}
	
	@Override
	public int getCount() {
		return goodsEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return goodsEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// A recycled row is reused as is, so every view below must be reset for the current item.
		if (view==null) {
			view=layoutInflater.inflate(R.layout.ui_common_colloctgoods_item, null);
		}
		TextView status=(TextView)view.findViewById(R.id.status);
		TextView name=(TextView)view.findViewById(R.id.name);
		TextView price=(TextView)view.findViewById(R.id.price);
		ImageView img=(ImageView)view.findViewById(R.id.img);
		TextView edit=(TextView)view.findViewById(R.id.edit);
		TextView gid=(TextView)view.findViewById(R.id.gid);
		TextView sid=(TextView)view.findViewById(R.id.sid);
		gid.setText(goodsEntities.get(position).getGid()+"");
		sid.setText(goodsEntities.get(position).getStid()+"");


		//取消收藏
		edit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// The collection id is read before remove, since after removal the same position
				// points at the next entry; the request is sent and the row dropped without
				// waiting for the reply.
				dissGoods(goodsEntities.get(position).getId());
				goodsEntities.remove(position);
				notifyDataSetChanged();
			}
		});
		// Only status 0 and 1 set the text, so any other value keeps whatever text the recycled
		// row already held.
		status.setVisibility(View.VISIBLE);
		//判断商品是否正常
        if(goodsEntities.get(position).getGoodsStatus()==0){
			status.setText("已下架");
		}
		else if(goodsEntities.get(position).getGoodsStatus()==1){
			status.setText("商品正常");

		}

		name.setText(goodsEntities.get(position).getGoodstitle());//名字
		price.setText("￥"+goodsEntities.get(position).getGoodsprice());

		// Clearing the drawable first stops a recycled row from showing the previous item's logo
		// until the new one loads.
		img.setImageDrawable(null);
		bxBitmap.display(img,goodsEntities.get(position).getLogo());//图片

		return view;
	}

	/**
	 *  买家取消收藏商品
	 * @param cid	   商品收藏ID
	 */
	public void dissGoods(int cid){
		// A fresh request entity is built per cancel and kept in the field, so concurrent cancels
		// overwrite each other's reference but each post has already taken its own params.
		cancleCollectGoodsClientEntity=new CancleCollectGoodsClientEntity();
		cancleCollectGoodsClientEntity.setUid(uid);
		cancleCollectGoodsClientEntity.setCid(cid);
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", cancleCollectGoodsClientEntity.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// The reply is parsed into the service entity and only its message is shown; the
				// list is not changed again here.
				cancleCollectGoodsServiceEntity=Parser.getSingleton().getParserServiceEntity(CancleCollectGoodsServiceEntity.class,t);
				yjmUtility.showMessage(context, cancleCollectGoodsServiceEntity.getMessage());
			}
		});
	}
}
