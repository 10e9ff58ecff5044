/*
 * Shows insurance entries as read-only rows of name and money in the same row layout the checkable
 * insurance list uses, with the icon and checkbox hidden. The total field is only stored and
 * returned through setTotal and getTotal.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.InsureItemEntity;

import java.util.List;

public class InsureAdapter2 extends BaseAdapter{
	Context context;
	List<InsureItemEntity>orderInsureItemEntities;
	LayoutInflater layoutInflater;
	int flag=1;
	private double total;
	
	public InsureAdapter2(Context context,List<InsureItemEntity>orderInsureItemEntities){
		this.context=context;
		this.orderInsureItemEntities=orderInsureItemEntities;
		layoutInflater=LayoutInflater.from(context);
		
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
		// Reuses a recycled view when given; every row sets the same views, so nothing from an
		// earlier row remains.
		if(convertView==null){
			convertView=layoutInflater.inflate(R.layout.ui_buyer_order_baoxian_item, null);
		}
		ImageView iv=(ImageView) convertView.findViewById(R.id.iv);
		TextView name=(TextView) convertView.findViewById(R.id.baoxianName);
		TextView price=(TextView) convertView.findViewById(R.id.baoxianPrice);
		name.setText(""+orderInsureItemEntities.get(i).getName());
		price.setText(""+orderInsureItemEntities.get(i).getMoney());
		CheckBox cbBaoxian=(CheckBox) convertView.findViewById(R.id.cbBaoxian);
		iv.setVisibility(View.INVISIBLE);
		// INVISIBLE rather than GONE keeps the checkbox's space, so rows keep the same spacing as
		// the checkable list.
		cbBaoxian.setVisibility(View.INVISIBLE);
		
		return convertView;
	}
	public double getTotal() {
		return total;
	}
	public void setTotal(double total) {
		
		this.total = total;
	}

}
