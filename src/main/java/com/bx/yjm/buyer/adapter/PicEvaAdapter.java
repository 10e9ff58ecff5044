/*
 * Shows thumbnails of evaluation images, one ImageView per row. All images load through the single
 * BxBitmap created with the adapter.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsEvaluateImage;

import java.util.List;

/**
 * 评价图片的缩略图
 */
public class PicEvaAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	List<GoodsEvaluateImage> images;
	Context context;
	BxBitmap bxBitmap;

	public PicEvaAdapter(Context context, List<GoodsEvaluateImage> images) {
		this.context = context;
		this.images = images;
		layoutInflater = LayoutInflater.from(context);
		bxBitmap = new BxBitmap();
	}

	@Override
	public int getCount() {
		// size() is called on the list directly, so the list must not be null.
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its ImageView, and display is called again on every bind so the row
		// shows this position's image.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.common_pic_show, null);
		}
		ImageView img = (ImageView) convertView.findViewById(R.id.pic);
		// 没有缩略图时显示原图
		GoodsEvaluateImage image = images.get(position);
		// TextUtils.isEmpty treats both null and an empty string as missing, so either one makes
		// the row load img instead of abbimg.
		bxBitmap.display(img, TextUtils.isEmpty(image.getAbbimg()) ? image.getImg() : image.getAbbimg());
		return convertView;
	}
}
