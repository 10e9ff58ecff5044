/*
 * Shows a photo list for feedback in which each entry is either the add-photo tile or a chosen
 * photo with a remove button. getView stores the row's entity in the remove button's tag. onClick
 * is registered once per inflated row and uses that tag to drop the entity from the shared list
 * and redraw.
 */
package com.bx.yjm.common.adapter;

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

public class FeedbackAdapter extends BaseAdapter implements View.OnClickListener
{
  private LayoutInflater mInflater;
  private Context mContext;
  LinearLayout.LayoutParams params;
  List<PublishDemandEntity> matList;
  BxBitmap bxBitmap;
  public FeedbackAdapter(Context context,List<PublishDemandEntity> matList)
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
    // The click listener is attached only when a row is first inflated; recycled rows keep it, and
    // only the tag changes below.
    if (convertView == null)
    {
      convertView = mInflater.inflate(R.layout.ui_buyer_publish_demand_item, null);
      TextView btnRemovePhoto = (TextView) convertView.findViewById(R.id.txtRemovePhoto);
      btnRemovePhoto.setOnClickListener(this);
    }

    ImageView imageView = (ImageView) convertView.findViewById(R.id.ivPublishDemand);
    TextView btnRemovePhoto = (TextView) convertView.findViewById(R.id.txtRemovePhoto);
    // Every row is first reset to the add-image look with a hidden remove button, so a recycled
    // photo row does not keep its photo or button.
    btnRemovePhoto.setVisibility(View.INVISIBLE);
    btnRemovePhoto.setTag(matList.get(position));
    imageView.setImageResource(R.drawable.addimage_layout_selected);
    // Photo entries show the remove button and pick an image source in this order: the abbimg URL
    // via the bitmap cache, then an in-memory bitmap, then a placeholder.
    if (matList != null && !matList.get(position).isAddFunction())
    {
      btnRemovePhoto.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(matList.get(position).getAbbimg()))
      {
        bxBitmap.display(imageView, matList.get(position).getAbbimg());
      } else if (matList.get(position).getBitmap() != null)
      {
        imageView.setImageBitmap(matList.get(position).getBitmap());
      } else
      {
        imageView.setImageResource(R.drawable.global_initpic);
      }
    }

    return convertView;
  }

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
