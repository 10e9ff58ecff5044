/*
 * Lists invited users, showing each one's head image, nickname and invite time, and rebinds every
 * field on each getView call so recycled rows carry nothing over.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.recommend.InvitedObjectItemEntity;

import java.util.List;

// 被推荐人列表
public class RecommentObjectAdapter extends BaseAdapter  {
    private List<InvitedObjectItemEntity> invitItem;
    private Context mContext;
	
	/**
	 * The list is kept by reference and must be non-null, because getCount and getView read it
	 * without a check.
	 */
	public RecommentObjectAdapter(List<InvitedObjectItemEntity>  invitItem,Context context){
		this.invitItem = invitItem;
		this.mContext = context;
	}
    @Override
    public int getCount() {
        return invitItem.size();
    }

    @Override
    public Object getItem(int position) {
        return invitItem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.ui_recommended_mangement_mycodeitem2, null);
        }
        TextView time = (TextView) convertView.findViewById(R.id.time);
        ImageView ivPic = (ImageView) convertView.findViewById(R.id.ivPic);
        TextView nikiname = (TextView) convertView.findViewById(R.id.nikiname);
        // A new BxBitmap for each bound row, unlike the other adapters here, which share
        // yjmUtility.getBitmapCache().
        BxBitmap bxBitmap = new BxBitmap();
        
        // Cleared before display so a recycled row does not keep showing the previous user's head
        // image if the new one is not set at once.
        ivPic.setImageDrawable(null);
        bxBitmap.display(ivPic, invitItem.get(position).getAbbieheadimg());
        nikiname.setText(invitItem.get(position).getNickname());
        time.setText(invitItem.get(position).getInvitetime());
        return convertView;
    }
    
}
