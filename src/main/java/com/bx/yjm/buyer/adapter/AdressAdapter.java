/*
 * Lists delivery addresses for picking one at order time, each row with a check button bound to
 * the item's choseFlag. Checking a row sets choseFlag to 0 on every item, then to 1 on that row's
 * item, and calls notifyDataSetChanged so every visible row redraws from the flags. The list
 * passed in is the shared state, so the caller reads the chosen address from the flags in that
 * same list.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.OrderAddressItemEntity;

import java.util.List;

/**
 * 下单时的收货地址选择。选中的地址 choseFlag 为 1，只能选一个。
 */
public class AdressAdapter extends BaseAdapter {
	Context context;
	List<OrderAddressItemEntity> addressItems;
	LayoutInflater layoutInflater;

	public AdressAdapter(Context context, List<OrderAddressItemEntity> addressItems) {
		this.context = context;
		this.addressItems = addressItems;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return addressItems.size();
	}

	@Override
	public Object getItem(int i) {
		return addressItems.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.ui_buyer_selected_address_item, null);
		}
		TextView tvAddressUserName = (TextView) convertView.findViewById(R.id.tvAddressUserName);
		TextView tvAddressPhone = (TextView) convertView.findViewById(R.id.tvAddressPhone);
		TextView tvAddressInfo = (TextView) convertView.findViewById(R.id.tvAddressInfo);
		TextView tvAddressDefault = (TextView) convertView.findViewById(R.id.tvAddressDefault);
		CompoundButton rbAddressChose = (CompoundButton) convertView.findViewById(R.id.rbAddressChose);

		OrderAddressItemEntity item = addressItems.get(i);
		tvAddressUserName.setText(item.getUsername());
		tvAddressPhone.setText(item.getPhone());
		tvAddressInfo.setText(item.getAddress());
		tvAddressDefault.setVisibility(item.getIsDefault() == 1 ? View.VISIBLE : View.GONE);

		// 先去掉监听再设状态，复用的行不会误改别的地址
		rbAddressChose.setOnCheckedChangeListener(null);
		// The checked state comes only from choseFlag, so after the redraw only the item whose
		// flag is 1 shows as checked.
		rbAddressChose.setChecked(item.getChoseFlag() == 1);
		rbAddressChose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Only a check acts here; an uncheck event leaves the flags as they are.
				if (isChecked) {
					// Clearing every flag first keeps at most one flag at 1. For example, with
					// flags 0,1,0 and the third row checked, the loop gives 0,0,0 and the next
					// line gives 0,0,1.
					for (OrderAddressItemEntity other : addressItems) {
						other.setChoseFlag(0);
					}
					addressItems.get(i).setChoseFlag(1);
					// The redraw binds every visible row again, so the row that was checked before
					// now shows as unchecked.
					notifyDataSetChanged();
				}
			}
		});
		return convertView;
	}
}
