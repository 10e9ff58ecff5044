/*
 * Backs the image grid of the publish-demand screen. Each row shows either a picture with a remove
 * button or, for an entry marked as the add slot, an add-image placeholder. getView binds rows
 * from matList, which the adapter shares with its caller and edits in place when a picture is
 * removed. Removing an entry whose flag is 1 also records a DemandImageRemoveClientEntity with
 * uid, did and the image id, which getDeletelist later hands back. Entries with any other flag are
 * only dropped from the list, through onClick.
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
import com.bx.yjm.buyer.entity.demand.DemandImageRemoveClientEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.ArrayList;
import java.util.List;

// 发布求购中图片部分
public class PublishDemandAdapter2 extends BaseAdapter implements View.OnClickListener {
    private LayoutInflater mInflater;
    BxBitmap bxBitmap;
    List<PublishDemandEntity> matList;
    LinearLayout.LayoutParams params;
    private Context mContext;
    int uid;
    int did;
    /**
     * Removal records collected across clicks. Nothing in this adapter clears it, so it only grows
     * while the adapter lives.
     */
    private List<DemandImageRemoveClientEntity> listDelete;

    /**
     * uid and did are copied into every removal record. matList is kept by reference, so removals
     * here change the caller's list too.
     */
    public PublishDemandAdapter2(Context context,
                                 List<PublishDemandEntity> matList, int uid, int did) {
        this.matList = matList;
        mContext = context;
        this.mInflater = LayoutInflater.from(context);
        bxBitmap = yjmUtility.getBitmapCache();
        this.uid = uid;
        this.did = did;
        listDelete = new ArrayList<>();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The listener set at inflation is replaced on every bind below, so a row's click
        // behaviour follows the flag of the entity it currently shows.
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.ui_buyer_publish_demand_item, null);
            TextView btnRemovePhoto = (TextView) convertView.findViewById(R.id.txtRemovePhoto);
            btnRemovePhoto.setOnClickListener(this);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.ivPublishDemand);
        TextView btnRemovePhoto = (TextView) convertView.findViewById(R.id.txtRemovePhoto);

        // Hidden first because a recycled row keeps the visibility of its previous entry. The
        // branch below shows it again only for real pictures.
        btnRemovePhoto.setVisibility(View.INVISIBLE);
        // The tag lets the shared onClick find the entity by equality rather than by position.
        btnRemovePhoto.setTag(matList.get(position));

        // Entries with flag 1 get their own listener, which records a delete request before
        // removing the entry at the position this row was bound with.
        if (matList.get(position).getFlag() == 1) {
            btnRemovePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DemandImageRemoveClientEntity entity = new DemandImageRemoveClientEntity();
                    entity.setUid(uid);
                    entity.setDid(did);
                    // The id is read before the removal, because afterwards the same index holds
                    // the next entry.
                    entity.setIid(matList.get(position).getId());
                    matList.remove(position);
                    notifyDataSetChanged();
                    listDelete.add(entity);
                }
            });
        } else {
            btnRemovePhoto.setOnClickListener(this);
        }
        // Picture source order: the remote thumbnail through the shared bitmap cache, then an
        // in-memory bitmap, then a default image.
        if (matList != null && !matList.get(position).isAddFunction()) {
            btnRemovePhoto.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(matList.get(position).getAbbimg()))
                bxBitmap.display(imageView, matList.get(position).getAbbimg());
            else {
                if (matList.get(position).getBitmap() != null)
                    imageView.setImageBitmap(matList.get(position).getBitmap());
                else
                    imageView.setImageResource(R.drawable.global_initpic);
            }
        } else if (matList != null && matList.get(position).isAddFunction()) {
            imageView.setImageResource(R.drawable.addimage_layout_selected);
            btnRemovePhoto.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Only a tag holding a PublishDemandEntity triggers removal. remove(Object) drops the
        // first equal entry and adds nothing to listDelete.
        if (v.getTag() instanceof PublishDemandEntity) {
            PublishDemandEntity entity = (PublishDemandEntity) v.getTag();
            matList.remove(entity);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's own list, so later removals keep appending to what the caller already
     * holds.
     */
    public List<DemandImageRemoveClientEntity> getDeletelist() {
        return listDelete;
    }
}
