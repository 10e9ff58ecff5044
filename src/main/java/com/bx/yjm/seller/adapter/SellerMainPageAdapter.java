/*
 * Reports no rows, so a list using this adapter shows nothing.
 */
package com.bx.yjm.seller.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 卖家首页适配器。首页列表用的是 DemandListAdapter，这里没有行。
 */
public class SellerMainPageAdapter extends BaseAdapter {
	Context context;

	public SellerMainPageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Returns whatever view it is given, which may be null.
		return convertView;
	}
}
