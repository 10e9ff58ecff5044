/*
 * Lists insurance options with a checkbox each and keeps a payable total in step with the checks.
 * The total is held as text in the payTotal view passed to the constructor. Each check or uncheck
 * adds or subtracts the entry's money with BigDecimal and records the choice in the entity's
 * chooseFlag, which getView reads back when the row is bound again. The total field is only set
 * and read through setTotal and getTotal and is not tied to payTotal.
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
import com.bx.yjm.buyer.entity.order.OrderInsureItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.math.BigDecimal;
import java.util.List;

public class InsureAdapter extends BaseAdapter{
	Context context;
	TextView payTotal;
	List<OrderInsureItemEntity>orderInsureItemEntities;
	LayoutInflater layoutInflater;
	/**
	 * Starts at 1; the first check shows a prompt and increments it, so the prompt appears once
	 * per adapter instance.
	 */
	int flag=1;
	private double total;
	double tvTotal;
	
	public InsureAdapter(Context context,List<OrderInsureItemEntity>orderInsureItemEntities,TextView payTotal){
		this.context=context;
		this.orderInsureItemEntities=orderInsureItemEntities;
		layoutInflater=LayoutInflater.from(context);
		this.payTotal=payTotal;
		
	}
	@Override
	public int getCount() {
		
		return orderInsureItemEntities.size();
	}
	@Override
	public Object getItem(int arg0) {
		
		return orderInsureItemEntities.get(arg0);
	}
	@Override
	public long getItemId(int arg0) {
		
		return arg0;
	}
	@Override
	public View getView(final int i, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView=layoutInflater.inflate(R.layout.ui_buyer_order_baoxian_item, null);
		}
		
		ImageView iv=(ImageView) convertView.findViewById(R.id.iv);
		TextView name=(TextView) convertView.findViewById(R.id.baoxianName);
		TextView price=(TextView) convertView.findViewById(R.id.baoxianPrice);
		name.setText(""+orderInsureItemEntities.get(i).getName());
		price.setText(""+orderInsureItemEntities.get(i).getMoney());
		final CheckBox cbBaoxian=(CheckBox) convertView.findViewById(R.id.cbBaoxian);
		// Detaching the listener before setChecked keeps a recycled view's old listener from
		// firing and shifting the total while the box is set from chooseFlag.
		cbBaoxian.setOnCheckedChangeListener(null);
		cbBaoxian.setChecked(orderInsureItemEntities.get(i).getChooseFlag()==1);
		iv.setVisibility(View.INVISIBLE);
		
		// Checking an insurance adds its price to the shown total, unchecking subtracts it
		cbBaoxian.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					if(flag==1){
						yjmUtility.showMessage(context, "请填写保单信息");
						flag++;
					}
					
					// The running total lives only in payTotal's text, which must parse as a
					// number. For example, "100.0" plus a money of 20.0 becomes "120.0".
					BigDecimal total=new BigDecimal(payTotal.getText().toString());
					payTotal.setText(total.add(BigDecimal.valueOf(orderInsureItemEntities.get(i).getMoney())).toPlainString());
					// Storing the choice lets the box be restored when the row is bound again
					// after scrolling.
					orderInsureItemEntities.get(i).setChooseFlag(1);
}
				
				else if(!isChecked){
					// Reverses the add: for example "120.0" minus a money of 20.0 gives "100.0".
					// The text must still parse as a number.
					BigDecimal total=new BigDecimal(payTotal.getText().toString());
					payTotal.setText(total.subtract(BigDecimal.valueOf(orderInsureItemEntities.get(i).getMoney())).toPlainString());
					orderInsureItemEntities.get(i).setChooseFlag(0);

				}
				
			}
		
	});

		return convertView;
	}
	public double getTotal() {
		return total;
	}
	public void setTotal(double total) {
		
		this.total = total;
	}

}
