/*
 * Shows a list of addresses as rows. Each row gets the item's user name, phone and address text,
 * plus a default label shown only when isDefault is 1. The constructor stores the caller's list as
 * is, so changes the caller makes to it appear after notifyDataSetChanged.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.infomanage.AddressListItem;

import java.util.List;

/**
 * 地址管理列表
 */
public class AddressItemAdapter extends BaseAdapter {

	private Context context;
	private List<AddressListItem> items;

	public AddressItemAdapter(Context context, List<AddressListItem> list) {
		this.context = context;
		this.items = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list widget asks for no rows.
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row skips inflation, but every field is set again below, so it never
			// shows text left over from its old position.
			convertView = View.inflate(context, R.layout.ui_buyer_user_address_item, null);
		}
		AddressListItem item = items.get(position);
		((TextView) convertView.findViewById(R.id.tvAddressUserName)).setText(item.getUsername());
		((TextView) convertView.findViewById(R.id.tvAddressPhone)).setText(item.getPhone());
		((TextView) convertView.findViewById(R.id.tvAddressInfo)).setText(item.getAddress());
		// GONE rather than INVISIBLE, so rows that are not the default leave no blank space where
		// the label would be.
		convertView.findViewById(R.id.tvAddressDefault)
				.setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
		return convertView;
	}
}
