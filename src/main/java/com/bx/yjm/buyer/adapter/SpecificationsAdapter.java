/*
 * Shows the first level of a goods specification. Each row is a category title above a nested
 * ListView that lists that category's items through SpecificationsUnderAdapter. After the adapter
 * is attached, GetlistViewHigh sizes the nested list's height from its children.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.SpecificateionsCategoryEntity;
import com.bx.yjm.common.uitl.GetlistViewHigh;

import java.util.List;

// “规格说明”适配器
//第一级分类
public class SpecificationsAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<SpecificateionsCategoryEntity> specifications;
    private Context mContext;


    public SpecificationsAdapter(Context context, List<SpecificateionsCategoryEntity> specifications) {
        this.specifications = specifications;
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return specifications.size();
    }

    @Override
    public Object getItem(int position) {
        return specifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.ui_buyer_goodsdetails_info_item1_under, null);

        }
        TextView BigLable = (TextView) convertView.findViewById(R.id.bigLable);
        BigLable.setText(specifications.get(position).getCategoryName());

        ListView listView = (ListView) convertView.findViewById(R.id.myListView);
        // A new inner adapter is built on every getView, so a recycled row always shows the items
        // of its current category.
        SpecificationsUnderAdapter adapter = new SpecificationsUnderAdapter(mContext, specifications.get(position).getItems());

        GetlistViewHigh util=new GetlistViewHigh();
        listView.setAdapter(adapter);
        // Called after setAdapter so that it works on the adapter just attached for this category.
        util.setListViewHeightBasedOnChildren(listView);
        return convertView;
    }


}
