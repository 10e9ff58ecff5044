/*
 * Binds search results, one GoodsItemEntity per row, into the item layout, reusing a recycled row
 * view when the list view passes one in. Each getView call looks up the row's child views, loads
 * the image through the shared bitmap cache and sets badge visibility from authState and vipflag.
 * It then copies the text fields and store rating from the entity.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.search.GoodsItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

public class GoodsSecherItemAdapter extends BaseAdapter{
	List<GoodsItemEntity>listAgie;
	Context context;
	/**
	 * Taken from the shared yjmUtility cache once, when the adapter is constructed.
	 */
	BxBitmap bxBitmap = yjmUtility.getBitmapCache();
	/**
	 * Overwritten with the panels of whichever row was bound last.
	 */
	RelativeLayout rl1,rl2;
	public GoodsSecherItemAdapter(Context context,List<GoodsItemEntity> listAgie){
		this.context=context;
		this.listAgie=listAgie;
	}
	
	@Override
	public int getCount() {
		return listAgie.size();
	}
	@Override
	public Object getItem(int position) {
		return listAgie.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it carries no identity of the entity.
		return position;
	
	}
	@Override
	public View getView(final int i, View convertView, ViewGroup parent) {
		
		// Inflates only when no recycled view is given, so every field below must be set on each
		// call, or a reused view would keep an earlier row's data.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.ui_buyer__mainpage_item,
					null);
		    }

		ImageView buyerMainPageItemImg = (ImageView) convertView.findViewById(R.id.buyerMainPageItemImg);
		ImageView ivBuyerMainpageItemCertification=(ImageView) convertView.findViewById(R.id.ivBuyerMainpageItemCertification);
		ImageView ivBuyerMainpageItemGold=(ImageView) convertView.findViewById(R.id.ivBuyerMainpageItemGold);
		ImageView indicationIv=(ImageView) convertView.findViewById(R.id.ivBuyerMainpageItemIndication);
		TextView tvBuyerMainGoodsName=(TextView) convertView.findViewById(R.id.tvBuyerMainGoodsName);
		TextView tvBuyerItemAdapHum=(TextView) convertView.findViewById(R.id.tvBuyerItemAdapHum);
		TextView tvBuyerItemAdapType=(TextView) convertView.findViewById(R.id.tvBuyerItemAdapType);
		TextView tvBuyerGoodsPrice=(TextView) convertView.findViewById(R.id.tvBuyerGoodsPrice);
		TextView tvBuyerMainGoodsName2=(TextView) convertView.findViewById(R.id.tvBuyerMainGoodsName2);
		TextView tvBuyerStoreEvaluation=(TextView) convertView.findViewById(R.id.tvBuyerStoreEvaluation);
		TextView tvBuyerStoreScore=(TextView) convertView.findViewById(R.id.tvBuyerStoreScore);
		
		TextView goodsId = (TextView) convertView.findViewById(R.id.goodsId);
		TextView storeId = (TextView) convertView.findViewById(R.id.StoreId);
		TextView phone=(TextView)convertView.findViewById(R.id.phone);
		
		RatingBar ratingBar=(RatingBar)convertView.findViewById(R.id.tvBuyerMainRat);
		
		final TextView telephoneView = (TextView) convertView
				.findViewById(R.id.telephone);
		TextView store = (TextView) convertView.findViewById(R.id.store);
		rl1 = (RelativeLayout) convertView.findViewById(R.id.rl1);
		rl2 = (RelativeLayout) convertView.findViewById(R.id.rlVersionUpdate);
		

		// An empty or null abbimg clears the drawable, so a reused view does not keep the image of
		// the row it showed before.
		if(!TextUtils.isEmpty( listAgie.get(i).getAbbimg())){
			bxBitmap.display(buyerMainPageItemImg,listAgie.get(i).getAbbimg());
		  }else{
			buyerMainPageItemImg.setImageDrawable(null);
		  }

			// INVISIBLE keeps the badge's layout space, so the text around it stays in place from
			// row to row.
			if(listAgie.get(i).getAuthState()==0)
			ivBuyerMainpageItemCertification.setVisibility(View.INVISIBLE);
			else
			ivBuyerMainpageItemCertification.setVisibility(View.VISIBLE);
			
			if(listAgie.get(i).getVipflag()==0)
			ivBuyerMainpageItemGold.setVisibility(View.INVISIBLE);
			else
			ivBuyerMainpageItemGold.setVisibility(View.VISIBLE);
			
		tvBuyerMainGoodsName.setText(listAgie.get(i).getGoodstitle());
		tvBuyerItemAdapHum.setText(listAgie.get(i).getAdapt());
		tvBuyerItemAdapType.setText(listAgie.get(i).getCategoryName());
		// The price is shown as the entity's value converted to a string, without splitting or
		// formatting.
		tvBuyerGoodsPrice.setText(listAgie.get(i).getGoodsprice()+"");
		goodsId.setText(listAgie.get(i).getId()+"");
		
		storeId.setText(listAgie.get(i).getSid()+"");
		phone.setText(listAgie.get(i).getTel()+"");	
		
		tvBuyerMainGoodsName2.setText(listAgie.get(i).getShopname());
		// The shop rate is shown in the evaluation view.
		tvBuyerStoreEvaluation.setText(listAgie.get(i).getShoprate()+"");
		tvBuyerStoreScore.setText(listAgie.get(i).getTotalscore()+"");	
        // storelevel goes through its string form before parsing, so a non-numeric value makes
        // parseFloat throw.
        ratingBar.setRating(Float.parseFloat( listAgie.get(i).getStorelevel()+""));
        
		return convertView;
	}

	

	}
