/*
 * Lists the items of one specification category: name, number with unit, and an explanation.
 * Tapping an explanation opens a PopupWindow just below it that shows the same text in small gray
 * type.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.PackageSpecificationItemEntity;

import java.util.List;

//商品详情中  "规格说明"的适配器
public class SpecificationsUnderAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    List<PackageSpecificationItemEntity> specifications;
    private Context mContext;


    public SpecificationsUnderAdapter(Context context, List<PackageSpecificationItemEntity> specifications) {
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
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.ui_buyer_goodsdetails_info_item1_under_item, null);

        }

        TextView lable = (TextView) convertView.findViewById(R.id.lable);
        TextView numUnit = (TextView) convertView.findViewById(R.id.numUnit);
        final TextView explain = (TextView) convertView.findViewById(R.id.explain);

        lable.setText(specifications.get(position).getSpecifname());

        numUnit.setText(specifications.get(position).getNum() + specifications.get(position).getUnit() + "        ");

        explain.setText(specifications.get(position).getExplain());

        // Set on every bind, replacing the listener from the row's previous use. The popup copies
        // the view's current text, so it matches what is on screen.
        explain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A fresh popup is built on each tap, and no reference to it is kept afterwards.
                PopupWindow window = new PopupWindow(mContext);
                TextView txt = new TextView(mContext);
                txt.setTextSize(12);
                txt.setTextColor(mContext.getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));

                txt.setText(explain.getText().toString());
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                // Outside touches and focus let the popup close when the user taps elsewhere. On
                // older Android versions outside-touch dismissal also needs the background
                // drawable set below.
                window.setOutsideTouchable(true);
                window.setFocusable(true);
                window.setContentView(txt);
                window.setBackgroundDrawable(mContext.getResources().getDrawable(
                        R.drawable.myviews));
                window.showAsDropDown(explain);

            }
        });
        return convertView;
    }

}
