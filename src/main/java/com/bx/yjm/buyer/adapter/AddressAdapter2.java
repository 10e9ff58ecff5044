/*
 * Shows the contact, phone and address of one order as a single read-only row, filling an address
 * item layout whose default mark and choice button are hidden.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.OrderDetailsEntity;

/**
 * 订单详情的收货地址(只读)
 */
public class AddressAdapter2 extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    OrderDetailsEntity orderDetailsEntity;

    public AddressAdapter2(OrderDetailsEntity orderDetailsEntity, Context context) {
        this.orderDetailsEntity = orderDetailsEntity;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 只有一行: 这个订单的联系人、电话和地址
     */
    public int getCount() {
        return 1;
    }

    public Object getItem(int i) {
        // Every position gives the whole order, since there is only one row.
        return orderDetailsEntity;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int index, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without a parent; a recycled view skips this and is filled again below.
            view = layoutInflater.inflate(R.layout.ui_buyer_selected_address_item, null);
        }
        TextView tvAddressUserName = (TextView) view.findViewById(R.id.tvAddressUserName);
        TextView tvAddressPhone = (TextView) view.findViewById(R.id.tvAddressPhone);
        TextView tvAddressInfo = (TextView) view.findViewById(R.id.tvAddressInfo);
        //隐藏默认标识和选择框
        view.findViewById(R.id.tvAddressDefault).setVisibility(View.GONE);
        // INVISIBLE, unlike GONE, keeps the button's space, so the texts stay where the layout
        // puts them when the button is shown.
        view.findViewById(R.id.rbAddressChose).setVisibility(View.INVISIBLE);
        tvAddressUserName.setText(orderDetailsEntity.getOrdermaster());
        tvAddressPhone.setText(orderDetailsEntity.getPhone());
        tvAddressInfo.setText(orderDetailsEntity.getAddress());
        return view;
    }
}
