/*
 * Shows appeal image thumbnails, one ImageView per SellerAppealViewImageEntity, loading each thumb
 * URL through a BxBitmap instance of its own.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.seller.entity.order.SellerAppealViewImageEntity;

import java.util.List;

public class PicAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    Context context;
    BxBitmap bxBitmap;
    List<SellerAppealViewImageEntity> sellerAppealViewImageEntities;
    public PicAdapter(Context context,  List<SellerAppealViewImageEntity> sellerAppealViewImageEntities) {
    	this.context=context;
    	this.sellerAppealViewImageEntities = sellerAppealViewImageEntities;
    	layoutInflater=LayoutInflater.from(context);
		bxBitmap=new BxBitmap();
		
	}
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
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view=layoutInflater.inflate(R.layout.common_pic_show, null);
		}
		ImageView imageView =(ImageView) view.findViewById(R.id.pic);
		// Clearing first keeps a recycled row from showing the previous thumbnail until display
		// sets this one's image.
		imageView.setImageDrawable(null);
		bxBitmap.display(imageView, sellerAppealViewImageEntities.get(position).getThumb());
		return view;
	}
}
