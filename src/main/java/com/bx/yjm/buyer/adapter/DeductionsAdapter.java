/*
 * Shows refund deduction records as list rows with the goods logo, title, order number, stage
 * number and a progress label. Rows are recycled, and getView sets every field on each call,
 * clearing the image when there is no logo, so a reused row shows nothing from its earlier record.
 * clear empties the caller's list in place and refreshes the view.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.financial.DeductionsRecordEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.text.DecimalFormat;
import java.util.List;

public class DeductionsAdapter extends BaseAdapter
{

	private Context context;
	private List<DeductionsRecordEntity> items;
	private LayoutInflater mInflater;
	private DecimalFormat numFormat = null;
	
	public DeductionsAdapter(Context context, List<DeductionsRecordEntity> items)
	{
		this.context = context;
		this.items = items;
		mInflater = LayoutInflater.from(context);
	
        numFormat = new DecimalFormat("######0.00");
	
		
		if (this.items != null && this.items.size() > 0)
		{
			
			for (int i = 0; i < this.items.size(); i++)
			{
				DeductionsRecordEntity item = this.items.get(i);
			}
		}
	}
	public void clear()
	{
		
		// The refresh is skipped when the list is null or already empty.
		if (items != null && items.size() != 0)
		{
			items.clear();
			notifyDataSetChanged();
		}
	}
	@Override
	public int getCount()
	{
		// A null list counts as zero rows.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int i)
	{
		return items == null ? null : items.get(i);
	}

	@Override
	public long getItemId(int i)
	{
		return i;
	}

	@Override
	public View getView(int i, View v, ViewGroup vg)
	{
		DeductionsRecordEntity item = items.get(i);
		if (v == null)
	        v = View.inflate(context, R.layout.ui_buyer_refund_item, null);
		
		 ImageView ivHead = (ImageView) v.findViewById(R.id.ivPic);
	     TextView tvGoodsName = (TextView) v.findViewById(R.id.tvGoodsName);
	     TextView tvOrderNum = (TextView) v.findViewById(R.id.tvOrderNum);
	     TextView tvlable=(TextView) v.findViewById(R.id.tvlable);
	     TextView tvThrem=(TextView) v.findViewById(R.id.tvThrem);
	    
	     // With no logo, the image view is cleared.
	     if (!TextUtils.isEmpty(item.getLogo()))
		 {
	    	    BxBitmap bxBitmap = yjmUtility.getBitmapCache();
	    	    bxBitmap.display(ivHead, item.getLogo());
		 }
	     else
		 {
	    	    ivHead.setImageDrawable(null);
		 }
	    // cutstatus 为 3 时表示退款完成
	     tvlable.setTextColor(Color.rgb(0, 0, 0));
	     tvlable.setText("退款成功");
	     if(item.getCutstatus()!=3){
	    	 tvlable.setTextColor(Color.rgb(92, 172, 238));
	    	 tvlable.setText("进行中");	
	     }
	     tvGoodsName.setText(item.getGoodstitle());
		 tvOrderNum.setText(item.getOrdernum());
		 // The stage number fills a %s placeholder, so a term of 3 prints as 3 and a null term
		 // prints as null.
		 tvThrem.setText(String.format("第%s阶段扣款", item.getTerm()));
	 
		return v;
	}

}
