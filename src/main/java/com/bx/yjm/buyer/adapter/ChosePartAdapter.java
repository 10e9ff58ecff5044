/*
 * Lists part choices, one row per entry, showing the part name with its id in a second text view.
 * Rows are recycled through the convert view, and every call rewrites both texts, so nothing from
 * a previous row remains.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.InitPartEntity;

import java.util.List;

public class ChosePartAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    Context context;
    List<InitPartEntity> initPartEntitylist;

    public ChosePartAdapter(Context context, List<InitPartEntity> initPartEntitylist) {
        this.context = context;
        this.initPartEntitylist = initPartEntitylist;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return initPartEntitylist.size();
    }

    @Override
    public Object getItem(int i) {
        return initPartEntitylist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if(view == null){
            view = layoutInflater.inflate(R.layout.ui_buyer_chose_part_item,null);
        }
        TextView partName = (TextView) view.findViewById(R.id.partName);
        TextView partId = (TextView) view.findViewById(R.id.partId);
        partName.setText(initPartEntitylist.get(i).getPartName());
        // Concatenating with an empty string makes the id a String, so setText never reads a
        // numeric id as a string resource id.
        partId.setText(""+initPartEntitylist.get(i).getPartId());
        return view;
    }
}
