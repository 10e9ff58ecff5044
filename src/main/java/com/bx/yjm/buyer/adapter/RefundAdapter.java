/*
 * Lists refund records with the goods logo, title, order number and a status label. The status has
 * two states: cutstatus 3 shows the finished label in black, and any other value shows the
 * in-progress label in blue. The list is held by reference. clear empties it in place and
 * refreshes, and getCount and getItem treat a null list as empty.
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
import com.bx.yjm.buyer.entity.financial.RefundRecordEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.text.DecimalFormat;
import java.util.List;

public class RefundAdapter extends BaseAdapter {

    private Context context;
    private List<RefundRecordEntity> items;
    private DecimalFormat numFormat = null;
    private LayoutInflater mInflater;

    public RefundAdapter(Context context, List<RefundRecordEntity> items) {
        this.context = context;
        this.items = items;
        mInflater = LayoutInflater.from(context);
        numFormat = new DecimalFormat("######0.00");
        if (this.items != null && this.items.size() > 0) {
            for (int i = 0; i < this.items.size(); i++) {
                RefundRecordEntity item = this.items.get(i);
            }
        }
    }

    /**
     * Returns early on a null or empty list, so no refresh is requested. Otherwise it empties the
     * caller's list itself.
     */
    public void clear() {
        if (items == null || items.size() == 0)
            return;
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // Reads items without a null check. With a null list getCount returns 0, so this call is
        // not reached.
        final RefundRecordEntity bi = items.get(i);
        if (view == null) {
            view = View.inflate(context, R.layout.ui_buyer_refund_item, null);
        }
        ImageView ivHead = (ImageView) view.findViewById(R.id.ivPic);
        TextView tvGoodsName = (TextView) view.findViewById(R.id.tvGoodsName);
        TextView tvOrderNum = (TextView) view.findViewById(R.id.tvOrderNum);
        TextView tvlable = (TextView) view.findViewById(R.id.tvlable);
        // An empty logo clears the image, because a recycled row would otherwise keep the previous
        // record's picture.
        if (!TextUtils.isEmpty(bi.getLogo())) {
            BxBitmap bitmap = yjmUtility.getBitmapCache();
            bitmap.display(ivHead, bi.getLogo());
        } else {
            ivHead.setImageDrawable(null);
        }

        // Defaults to the finished state, then overrides it. Both colour and text are set on every
        // bind because recycled rows keep their last values. For example, cutstatus 1 ends blue
        // with "进行中", and cutstatus 3 stays black with "退款成功".
        tvlable.setTextColor(Color.rgb(0, 0, 0));
        tvlable.setText("退款成功");
        if (bi.getCutstatus() !=3) {
            tvlable.setTextColor(Color.rgb(0x5c, 0xac, 0xee));
            tvlable.setText("进行中");
        }

        tvGoodsName.setText(bi.getGoodstitle());
        tvOrderNum.setText(bi.getOrdernum());
        return view;
    }

}
