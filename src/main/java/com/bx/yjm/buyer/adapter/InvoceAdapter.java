/*
 * Lists a user's invoices with a checkbox each; the chosen state lives in the entities' choseFlag.
 * getView shows the invoice name, a default tag and a type label, and auto-chooses the first
 * default entry it binds. It then sets the checkbox from choseFlag. Checking a box clears the flag
 * on every entry before setting its own and calls notifyDataSetChanged, so the other rows redraw
 * unchecked.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.OrderInvoiceItemEntity;

import java.util.List;

public class InvoceAdapter extends BaseAdapter {
	Context context;
	List<OrderInvoiceItemEntity> orderInvoiceItemEntities;
	LayoutInflater layoutInflater;
	TextView tall;
	private double total;
	double tvTotal;
	/**
	 * Set the first time a row with isDefault 1 is bound, so only that first default entry is
	 * auto-chosen, once per adapter instance, and later rebinds leave the user's choice alone.
	 */
	private boolean defaultApplied;

	public InvoceAdapter(Context context, List<OrderInvoiceItemEntity> orderInvoiceItemEntities) {
		this.context = context;
		this.orderInvoiceItemEntities = orderInvoiceItemEntities;
		layoutInflater = LayoutInflater.from(context);
		tvTotal=tvTotal;
		total=0;

	}

	@Override
	public int getCount() {

		return orderInvoiceItemEntities.size();
	}

	@Override
	public Object getItem(int arg0) {

		return orderInvoiceItemEntities.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {

		return arg0;
	}

	@Override
	public View getView(final int i, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.ui_buyer_user_invoice_item, null);
		}

		TextView tvInvoiceName = (TextView) convertView.findViewById(R.id.tvInvoiceName);
		TextView tvInvoiceDefault = (TextView) convertView.findViewById(R.id.tvInvoiceDefault);
		TextView tvInvoiceInfo = (TextView) convertView.findViewById(R.id.tvInvoiceInfo);
		final CheckBox rbFapiao = (CheckBox) convertView.findViewById(R.id.rbFapiao);
		// Removing the listener first keeps the automatic setChecked below from running the
		// recycled view's old listener, which belongs to another row.
		rbFapiao.setOnCheckedChangeListener(null);
		rbFapiao.setVisibility(View.VISIBLE);
		ImageView imageView16 = (ImageView) convertView.findViewById(R.id.imageView16);
		tvInvoiceInfo.setText("" + orderInvoiceItemEntities.get(i).getInvoiceName());
		imageView16.setVisibility(View.INVISIBLE);
		// isDefault 1 shows the default tag; the first time it is bound it also checks the box
		// and marks the entry chosen.
		if (orderInvoiceItemEntities.get(i).getIsDefault() == 0) {
			tvInvoiceDefault.setVisibility(View.GONE);

		} else if (orderInvoiceItemEntities.get(i).getIsDefault() == 1) {
			tvInvoiceDefault.setVisibility(View.VISIBLE);
			if (!defaultApplied) {
				defaultApplied = true;
				rbFapiao.setChecked(true);
				orderInvoiceItemEntities.get(i).setChoseFlag(1);
			}
		}
		// Types 1 and 2 get one of two fixed labels; any other type keeps the text of the reused
		// view.
		if (orderInvoiceItemEntities.get(i).getInvoiceType() == 1) {
			tvInvoiceName.setText("增值税发票");
		} else if (orderInvoiceItemEntities.get(i).getInvoiceType() == 2) {
			tvInvoiceName.setText("普通发票");
		}
		// Only one invoice can be chosen at a time
		rbFapiao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				
				if(isChecked){
				// Clearing every flag before setting this one keeps at most one invoice chosen.
				// The loop's i is local, so the line after the loop uses the captured row position.
				for(int i=0;i<orderInvoiceItemEntities.size();i++){
					orderInvoiceItemEntities.get(i).setChoseFlag(0);
				}
					orderInvoiceItemEntities.get(i).setChoseFlag(1);
					// Redrawing binds every row again, and the choseFlag check at the end of
					// getView unchecks the boxes of the entries just cleared.
					notifyDataSetChanged();
				
				}else if(!isChecked){
					// Unchecking leaves no invoice chosen; the redraw then shows every box
					// unchecked.
					orderInvoiceItemEntities.get(i).setChoseFlag(0);
					notifyDataSetChanged();

				}
			}
		});
		// Mirrors choseFlag onto the box. This runs after the listener is attached, so a change of
		// state here also passes through the listener.
		if(orderInvoiceItemEntities.get(i).getChoseFlag()==1){
			rbFapiao.setChecked(true);
		}else if(orderInvoiceItemEntities.get(i).getChoseFlag()==0){
			rbFapiao.setChecked(false);

		}
		return convertView;
	}

	/**
	 * total starts at 0 and changes only through setTotal; getView never touches it.
	 */
	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {

		this.total = total;
	}

}
