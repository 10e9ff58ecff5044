/*
 * Shows demand photo entries as thumbnails, one inflated row per entry, with pictures loaded
 * through the shared bitmap cache fetched in the constructor. Count, items and ids all come from
 * the list passed in, so the caller's list is the adapter's data. The click handler removes a
 * tagged entry from that list and asks the list view to redraw.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.entity.demand.DemandPhotoItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

/**
 * 需求列表添加图片适配器
 */
public class DemandListPhoneAdapter extends BaseAdapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    List<DemandPhotoItemEntity> matList;
    LinearLayout.LayoutParams params;
    private Context mContext;
    BxBitmap bxBitmap;

    /**
     * The list is kept by reference, so entries the caller adds or removes show up after
     * notifyDataSetChanged.
     */
    public DemandListPhoneAdapter(Context context, List<DemandPhotoItemEntity> matList) {
        this.matList = matList;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        bxBitmap = yjmUtility.getBitmapCache();
    }

    @Override
    public int getCount() {
        return matList.size();
    }

    @Override
    public Object getItem(int position) {
        return matList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift when an earlier entry is removed.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // 视图赋值时，先判断convertView是否为null
        if (view == null) {
            view = mInflater.inflate(R.layout.ui_common_demand_phone_item, null);
        }
        ImageView imgView = (ImageView) view.findViewById(R.id.ivDemandPhone);
        // The image is cleared first so that a reused row does not keep the picture of the entry
        // it showed before the new one is set.
        imgView.setImageDrawable(null);
        bxBitmap.display(imgView, matList.get(i).getAbbimg());

        return view;
    }

    public void onClick(View v) {
        // Only a view whose tag is a PublishDemandEntity causes a removal; any other tag, or none,
        // is ignored.
        if (v.getTag() instanceof PublishDemandEntity) {
            PublishDemandEntity publishDemang = (PublishDemandEntity) v.getTag();
            matList.remove(publishDemang);
            notifyDataSetChanged();
        }
    }

}
