/*
 * Shows withdrawal records as list rows with amount, time and a status text built from the item's
 * status number and message.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.recommend.WithdrawalsRecordItemEntity;

import java.util.List;

/**
 * 提现记录
 */
public class WithDrawAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	List<WithdrawalsRecordItemEntity> items;

	public WithDrawAdapter(Context context, List<WithdrawalsRecordItemEntity> items) {
		this.items = items;
		layoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// size() is called on the list directly, so the list must not be null.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// A recycled row skips inflation, but all three texts are set on every call.
			view = layoutInflater.inflate(R.layout.ui_common_withdraw_recode, null);
		}
		WithdrawalsRecordItemEntity item = items.get(position);
		((TextView) view.findViewById(R.id.tvMoney)).setText(item.getWithdrawsprice());
		((TextView) view.findViewById(R.id.tvTime)).setText(item.getWithdrawstime());
		// 提现状态: 0 申请中, 1 提现成功, 2 提现失败(附失败原因)
		String status;
		// Any status other than 1 or 2 falls to the default and shows as pending; for example, 0
		// or an unlisted 5 both show as pending.
		switch (item.getWithdrawsstatus()) {
			case 1:
				status = "提现成功";
				break;
			case 2:
				// The server's failure message is appended after one space.
				status = "提现失败 " + item.getWithdrawsmsg();
				break;
			default:
				status = "申请中";
				break;
		}
		((TextView) view.findViewById(R.id.status)).setText(status);
		return view;
	}
}
