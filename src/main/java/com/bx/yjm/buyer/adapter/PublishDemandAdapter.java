/*
 * Drives the photo grid of the demand-publishing form. An entry flagged as the add function shows
 * the add placeholder with its remove control hidden. Other entries show their image from a URL,
 * then an in-memory bitmap, then a default picture, and their remove control is shown. The adapter
 * is also the click listener of every remove control. It finds the entity through the view's tag
 * and removes it from the caller's list.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

/**
 * PublishDemand发布需求的图片适配器
 */
public class PublishDemandAdapter extends BaseAdapter implements View.OnClickListener {

    BxBitmap bxBitmap;
    List<PublishDemandEntity> matList;

    private Context mContext;
    private LayoutInflater mInflater;

    LinearLayout.LayoutParams params;

    public PublishDemandAdapter(Context context, List<PublishDemandEntity> list) {

        this.matList = list;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // Uses the shared bitmap cache from yjmUtility instead of a new instance.
        bxBitmap=yjmUtility.getBitmapCache();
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
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.ui_buyer_publish_demand_item, null);
            TextView textView = (TextView)view.findViewById(R.id.txtRemovePhoto);
            // The listener is attached only once, when the row is inflated; getView refreshes the
            // tag on each call, so a recycled row removes its current entity.
            textView.setOnClickListener(this);
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.ivPublishDemand);
        TextView txtRemovePhoto = (TextView)view.findViewById(R.id.txtRemovePhoto);
        // Resets the control and the image every time, because a recycled row may still show the
        // previous entry's photo and remove control.
        txtRemovePhoto.setVisibility(View.INVISIBLE);

        txtRemovePhoto.setTag(matList.get(position));

        imageView.setImageResource(R.drawable.addimage_layout_selected);

        if (matList != null && matList.get(position).isAddFunction() != true) {
            txtRemovePhoto.setVisibility(View.VISIBLE);

            // The URL takes precedence over a local bitmap, and the default picture is used only
            // when neither is set.
            if (!TextUtils.isEmpty(matList.get(position).getAbbimg())) {

                bxBitmap.display(imageView, (matList.get(position).getAbbimg()));
            } else if (matList.get(position).getBitmap() != null) {
                imageView.setImageBitmap(matList.get(position).getBitmap());

            } else {
                imageView.setImageResource(R.drawable.global_initpic);
            }
        }

        return view;
    }

    @Override
    public void onClick(View view) {
        // Only tags holding a demand entity are handled, and removal goes through List.remove,
        // which matches by equals.
        if(view.getTag() instanceof PublishDemandEntity){
            PublishDemandEntity item=(PublishDemandEntity)view.getTag();
            matList.remove(item);
            notifyDataSetChanged();
        }
    }
}
