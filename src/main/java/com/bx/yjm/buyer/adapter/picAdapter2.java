/*
 * Shows one thumbnail per image entity from the caller's list, each in a common_pic_show view; the
 * rows have no click handling.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.seller.entity.order.SellerExitOrderViewImageEntity;

import java.util.List;

public class picAdapter2 extends BaseAdapter {
	LayoutInflater layoutInflater;
	/**
	 * Held by reference, so the caller's later changes to the list appear after
	 * notifyDataSetChanged.
	 */
	List<SellerExitOrderViewImageEntity> sellerAppealViewImageEntities;
	Context context;
	public picAdapter2(Context context,List<SellerExitOrderViewImageEntity> sellerAppealViewImageEntities) {
		super();
		this.context=context;
		this.sellerAppealViewImageEntities=sellerAppealViewImageEntities;
		layoutInflater = LayoutInflater.from(context);
		 bxBitmap = new BxBitmap();
	}
	 BxBitmap bxBitmap;
	@Override
	public int getCount() {
		return sellerAppealViewImageEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return sellerAppealViewImageEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the row id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.common_pic_show, null);
		}
		
		ImageView img = (ImageView) convertView.findViewById(R.id.pic);
		// Cleared first so a recycled view does not keep the previous image while the new
		// thumbnail is set.
		img.setImageDrawable(null);
		bxBitmap.display(img, sellerAppealViewImageEntities.get(position).getThumb());
		return convertView;
	}

}
