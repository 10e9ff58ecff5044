/*
 * Lists the bundled service entries of a goods item, one text line each, formatted as the sort
 * number, a period, two spaces and the name; for example, sort 2 and name "A" give "2.  A". The
 * caller's list is held by reference and read on every call.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.PackageAdaptItemEntity;

import java.util.List;

/**
 * 配套服务的适配器
 */
public class PackSerciceApater extends BaseAdapter {
    List<PackageAdaptItemEntity> packageAdaptItemEntities;

    private Context mContext;
    private LayoutInflater mInflater;

    public PackSerciceApater(Context context, List<PackageAdaptItemEntity> packageAdaptItemEntities) {

        this.packageAdaptItemEntities = packageAdaptItemEntities;
        mContext = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return packageAdaptItemEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return packageAdaptItemEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A recycled view is reused and only its text is replaced.
        if (view == null)
            view = mInflater.inflate(R.layout.ui_buyer_goodsdetails_info_item1_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tvCombItem);
        textView.setText(packageAdaptItemEntities.get(position).getSort() + ".  " + packageAdaptItemEntities.get(position).getName());
        return view;
    }
}
