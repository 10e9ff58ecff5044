/*
 * Shows demand photo thumbnails by loading each entity's abbimg URL into the row's ImageView
 * through the shared bitmap cache from yjmUtility.
 */
package com.bx.yjm.common.adapter;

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
import com.bx.yjm.common.entity.demand.SearchDemandPhotoItemEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

public class DemandPhoneAdapter extends BaseAdapter implements View.OnClickListener
{
  private Context mContext;
  private LayoutInflater mInflater;
  LinearLayout.LayoutParams params;
  List<SearchDemandPhotoItemEntity> matList;
  BxBitmap bxBitmap;

  public DemandPhoneAdapter(Context context,List<SearchDemandPhotoItemEntity> matList)
  {
    this.matList=matList;
    mContext = context;
    mInflater = LayoutInflater.from(context);
    bxBitmap = yjmUtility.getBitmapCache();
  }

  @Override
  public int getCount()
  {
    return matList.size();
  }

  @Override
  public Object getItem(int position)
  {
    return matList.get(position);
  }

  @Override
  public long getItemId(int position)
  {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // Recycled rows are reused, and the image is set again on every call so a reused row gets this
    // position's photo.
    if (convertView == null)
    {
      convertView = mInflater.inflate(R.layout.ui_common_demand_phone_item, null);
    }
    ImageView imageView = (ImageView) convertView.findViewById(R.id.ivDemandPhone);
    bxBitmap.display(imageView, matList.get(position).getAbbimg());
    return convertView;
  }

  /**
   * Removes the entity held in the clicked view's tag from the list and redraws; a view whose tag
   * is not a PublishDemandEntity is ignored.
   */
  @Override
  public void onClick(View v)
  {
    if (v.getTag() instanceof PublishDemandEntity)
    {
      PublishDemandEntity entity = (PublishDemandEntity) v.getTag();
      matList.remove(entity);
      this.notifyDataSetChanged();
    }
  }
}
