/*
 * Shows the invoice details of one order as a single list row. getCount is fixed at 1, and getItem
 * returns the order for any position. getView hides the selection mark and the default label, then
 * chooses the title and info text from the order's receipt flag and receipt type.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.OrderDetailsEntity;

/**
 * 发票信息适配器
 */
public class FapiaoAdapter2 extends BaseAdapter {

    Context context;
    LayoutInflater layoutInflater;
    OrderDetailsEntity orderDetailsEntity;

    public FapiaoAdapter2(OrderDetailsEntity orderDetailsEntity, Context context) {
        this.orderDetailsEntity = orderDetailsEntity;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return 1;
    }

    public Object getItem(int i) {
        return orderDetailsEntity;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int index, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = layoutInflater.inflate(R.layout.ui_buyer_user_invoice_item, null);
        }
        TextView tvInvoiceDefault= (TextView) view.findViewById(R.id.tvInvoiceDefault);
        ImageView imageView16= (ImageView) view.findViewById(R.id.imageView16);
        TextView tvInvoiceName= (TextView) view.findViewById(R.id.tvInvoiceName);
        TextView tvInvoiceInfo= (TextView) view.findViewById(R.id.tvInvoiceInfo);
         String info="无发票信息";
         //隐藏右侧选择方块
        imageView16.setVisibility(View.INVISIBLE);
        //隐藏默认标识
        tvInvoiceDefault.setVisibility(View.GONE);
        // Flag 0 means no invoice and shows a generic title with the "no invoice information"
        // text. Flag 1 shows a type-specific title and the invoice title as info. Any other flag
        // leaves the texts from the layout or from an earlier binding.
        if (orderDetailsEntity.getReceiptflag()==0){

            tvInvoiceName.setText("我的发票");
            tvInvoiceInfo.setText(info);
        }else if(orderDetailsEntity.getReceiptflag()==1){

            // Type 0 is shown as a VAT invoice and type 1 as an ordinary invoice. Any other type
            // leaves the name text unchanged.
            if(orderDetailsEntity.getReceiptype()==0){
                tvInvoiceName.setText("增值税发票");
            }else if(orderDetailsEntity.getReceiptype()==1){
                tvInvoiceName.setText("普通发票");
            }
            tvInvoiceInfo.setText(orderDetailsEntity.getReceiptitle());
        }
		


        return  view;
    }



}
