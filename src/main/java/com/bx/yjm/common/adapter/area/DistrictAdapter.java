/*
 * Backs a list of district rows: each row shows one DistrictEntity name, and the row at position
 * selectedItems gets the pressed background while the rest get the normal one. Only the background
 * changes with selection; the text color is left as the layout sets it.
 */
package com.bx.yjm.common.adapter.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.area.DistrictEntity;

import java.util.List;

public class DistrictAdapter extends BaseAdapter {
	protected List<DistrictEntity> items;
	private Context context;
	private LayoutInflater mInflater;
	private int selectedItems;
	
	public DistrictAdapter(Context context, List<DistrictEntity> items) {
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
		DistrictEntity district = items.get(position);
		View view = convertView;
		if (view == null) {
			view = View.inflate(context, R.layout.ui_district_item, null);
		}
		
		TextView tvDistrict = (TextView)view.findViewById(R.id.tvDistrictItem);
		tvDistrict.setText(district.getName());
		
		// The entity is stored as the tag so a click handler holding only the row view can recover
		// which district it shows.
		view.setTag(district);
		// This is an index match, not an entity match, so replacing items keeps the same position
		// highlighted.
		if (selectedItems == position) {
			view.setBackgroundColor(context.getResources().getColor(R.color.district_item_pressed_bg));
		} else {
			view.setBackgroundColor(context.getResources().getColor(R.color.district_item_bg));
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
