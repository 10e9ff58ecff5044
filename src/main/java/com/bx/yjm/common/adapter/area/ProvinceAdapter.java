/*
 * Backs a list of province rows: each row shows one ProvinceEntity name, and the row at position
 * selectedItems is drawn with pressed colors and the rest with normal ones. The selection index is
 * read on every getView, so a change shows only after the rows are rebound.
 */
package com.bx.yjm.common.adapter.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.area.ProvinceEntity;

import java.util.List;

public class ProvinceAdapter extends BaseAdapter {
	protected List<ProvinceEntity> items;
	private Context context;
	private LayoutInflater mInflater;
	private int selectedItems;
	
	public ProvinceAdapter(Context context, List<ProvinceEntity> items) {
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
		ProvinceEntity city = items.get(position);
		View view = convertView;
		if (view == null) {
			// A row is inflated only when no recycled view is offered; otherwise the old row is
			// refilled below.
			view = View.inflate(context, R.layout.ui_province_item, null);
		}
		
		TextView tvProvince = (TextView)view.findViewById(R.id.tvProvinceItem);
		tvProvince.setText(city.getName());
		
		view.setTag(city);
		// With selectedItems left at its initial 0 and five provinces, row 0 gets the pressed
		// background and white text and rows 1 to 4 the normal colors; both branches reset the
		// text color so a recycled row does not keep white text.
		if (selectedItems == position) {
			view.setBackgroundColor(context.getResources().getColor(R.color.province_item_pressed_bg));
			tvProvince.setTextColor(context.getResources().getColor(R.color.clo_global_white));
		} else {
			view.setBackgroundColor(context.getResources().getColor(R.color.province_item_bg));
			tvProvince.setTextColor(context.getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));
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
