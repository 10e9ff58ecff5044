/*
 * Lists stores in search results, with logo, name, certification and gold markers, a rating bar
 * for store level, deal count and store id. The list comes from the constructor or from setList.
 * The one-argument constructor leaves it null, and getCount reads its size without a check, so
 * setList must run before the list is used.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.search.StoreItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

//搜索中搜索商店时使用的适配器
public class StoreAdapter extends BaseAdapter {
    Context context;
    List<StoreItemEntity> list;
    BxBitmap bxBitmap;

    public StoreAdapter(Context context, List<StoreItemEntity> list) {
        this.context = context;
        this.list = list;
        bxBitmap = yjmUtility.getBitmapCache();
    }

    public StoreAdapter(Context context) {
        this.context = context;
        bxBitmap = yjmUtility.getBitmapCache();
    }


    /**
     * Replaces the list by reference without a refresh. A visible list redraws only after
     * notifyDataSetChanged is called.
     */
    public void setList(List<StoreItemEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreItemEntity item = list.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.ui_buyer_store_secher_item, null);
        }
        ImageView ivMyStorePic = (ImageView) convertView.findViewById(R.id.buyerMainPageItemImg);
        TextView StoreName = (TextView) convertView.findViewById(R.id.tvStoreName);
        ImageView ivCertification = (ImageView) convertView
                .findViewById(R.id.ivBuyerMainpageItemCertification);
        ImageView ivGold = (ImageView) convertView.findViewById(R.id.ivBuyerMainpageItemGold);
        RatingBar ivIndication = (RatingBar) convertView.findViewById(R.id.ivBuyerMainpageItemIndication);

        TextView orderNum = (TextView) convertView.findViewById(R.id.orderNum);
        TextView StoreId = (TextView) convertView.findViewById(R.id.StoreId);


        // An empty logo clears the image, so a recycled row does not keep the previous store's
        // logo.
        if (!TextUtils.isEmpty(item.getLogoimg()))
            bxBitmap.display(ivMyStorePic, item.getLogoimg());
        else
            ivMyStorePic.setImageDrawable(null);

        StoreName.setText(item.getStorename());


        // A flag of 0 hides its marker with GONE, and any non-zero value shows it. Both branches
        // set visibility because rows are recycled.
        if (item.getAuthflag() == 0) {
            ivCertification.setVisibility(View.GONE);

        } else {
            ivCertification.setVisibility(View.VISIBLE);
        }

        if (item.getVipflag() == 0) {
            ivGold.setVisibility(View.GONE);
        }else{
            ivGold.setVisibility(View.VISIBLE);
        }

        // The level is turned into text and parsed back. For example, 4 becomes "4" and then 4.0f.
        // Text that does not parse throws NumberFormatException.
        float rating = Float.parseFloat(""+item.getStorelevel());
        ivIndication.setRating(rating);
        // The "" prefix makes setText receive a String. Given a bare int, setText would treat it
        // as a string resource id.
        orderNum.setText("" + item.getDealNum());
        StoreId.setText("" + item.getSid());
        return convertView;
    }
}
