/*
 * Backs a list of city rows: each row shows one CityEntity name, and the one row whose position
 * equals selectedItems gets the pressed background with white text while all others get a white
 * background with gray text. Selection is an index, so callers change it with setSelectedItems and
 * then need the list rebound before the highlight moves.
 */
package com.bx.yjm.common.adapter.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.area.CityEntity;

import java.util.List;

public class CityAdapter extends BaseAdapter {
	protected List<CityEntity> items;
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * Starts at 0, so the first row is highlighted before any selection; a value outside
	 * 0..count-1 highlights no row.
	 */
	private int selectedItems;
	
	public CityAdapter(Context context, List<CityEntity> items) {
		this.items = items;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		selectedItems = 0;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CityEntity city = items.get(position);
		View view = convertView;
		if (view == null) {
			view = View.inflate(context, R.layout.ui_city_item, null);
		}
		
		TextView tvCity = (TextView)view.findViewById(R.id.tvCityItem);
		tvCity.setText(city.getName());
		
		view.setTag(city);
		// Both branches set both colors because a recycled convertView may still carry another
		// row's highlight.
		if (selectedItems == position) {
			view.setBackgroundColor(context.getResources().getColor(R.color.city_item_pressed_bg));
			tvCity.setTextColor(context.getResources().getColor(R.color.clo_global_white));
		} else {
			view.setBackgroundColor(context.getResources().getColor(R.color.clo_global_white));
			tvCity.setTextColor(context.getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));
		}
		
		return view;
	}
	
	public int getSelectedItems() {
		return selectedItems;
	}

	public void setSelectedItems(int selectedItems) {
		this.selectedItems = selectedItems;
	}

}
