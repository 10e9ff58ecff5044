/*
 * Shows sub-categories as check boxes, each bound both ways to its item's chose field. Drawing
 * reads chose == 1, and a user toggle writes 1 or 0 back into the caller's list, which is where
 * the caller finds the selection.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.syndata.SubMaterialCategoryItemEntity;

import java.util.List;

/**
 * 筛选侧栏的子分类，勾选的 chose 为 1
 */
public class SubAdapter extends BaseAdapter {
	List<SubMaterialCategoryItemEntity> items;
	Context context;
	LayoutInflater layoutInflater;

	public SubAdapter(List<SubMaterialCategoryItemEntity> items, Context context) {
		this.items = items;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = layoutInflater.inflate(R.layout.ui_buyer_secher_sub_item, null);
		}
		CheckBox subChose = (CheckBox) view.findViewById(R.id.subChose);
		subChose.setText(items.get(i).getName());
		// The old listener is removed before setChecked. Otherwise a recycled box would fire it
		// and write this row's state into the item that box showed before.
		subChose.setOnCheckedChangeListener(null);
		subChose.setChecked(items.get(i).getChose() == 1);
		subChose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// No notifyDataSetChanged is needed: only this item changes, and its box already
				// shows the new state.
				items.get(i).setChose(isChecked ? 1 : 0);
			}
		});
		return view;
	}
}
