/*
 * Shows the user's collected stores in a list and lets each row drop its store from the
 * collection. getView fills a recycled or newly inflated row from the entry at its position: store
 * id, name, logo, VIP badge and star rating. Tapping a row's edit view calls dissStore, which
 * posts a cancel request carrying the adapter's user id and that store id, and shows the server's
 * reply message when it arrives. The handler then removes the entry from the caller's own list and
 * redraws.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.collect.CancleCollectStoreClientEntity;
import com.bx.yjm.buyer.entity.collect.CancleCollectStoreServiceEntity;
import com.bx.yjm.buyer.entity.collect.CollectStoreEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

public class StoreCollectAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	private List<CollectStoreEntity> storeEntities;
	Context context;
	CancleCollectStoreClientEntity cancleCollectStoreClientEntity;
	CancleCollectStoreServiceEntity cancleCollectStoreServiceEntity;
	/**
	 * Sent as uid in every cancel request built by dissStore.
	 */
	int userId;
	public StoreCollectAdapter(List<CollectStoreEntity> storeEntities,
			Context context,int userid) {
		super();
		this.context = context;
		this.storeEntities = storeEntities;
		layoutInflater = LayoutInflater.from(context);
		 bxBitmap = new BxBitmap();
		 this.userId=userid;
	}
	 BxBitmap bxBitmap;
	
	@Override
	public int getCount() {
		return storeEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return storeEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.ui_common_colloctgoods_item, null);
		}
		TextView status = (TextView) convertView.findViewById(R.id.status);
		TextView name = (TextView) convertView.findViewById(R.id.name);
		TextView price = (TextView) convertView.findViewById(R.id.price);
		ImageView img = (ImageView) convertView.findViewById(R.id.img);
		ImageView  vip= (ImageView) convertView.findViewById(R.id.vip);
		RatingBar rb= (RatingBar) convertView.findViewById(R.id.rb);
		TextView gid= (TextView) convertView.findViewById(R.id.gid);
		TextView sid= (TextView) convertView.findViewById(R.id.sid);
		sid.setText(""+storeEntities.get(position).getStid());
		TextView edit= (TextView) convertView.findViewById(R.id.edit);
		edit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The store id is read before the entry is removed. Removing first would make
				// position point at the next store and cancel the wrong one. notifyDataSetChanged
				// then redraws the list without the removed row.
				dissStore(storeEntities.get(position).getStid());
				storeEntities.remove(position);
				notifyDataSetChanged();
			}
		});
		// Only 0 and 1 are handled: 0 hides the badge and 1 shows it. Any other value leaves
		// whatever visibility the recycled row last had.
		if (storeEntities.get(position).getVipflag()==0) {
			vip.setVisibility(View.GONE);
		}
		else if(storeEntities.get(position).getVipflag()==1) {
			vip.setVisibility(View.VISIBLE);
		}
		rb.setVisibility(View.VISIBLE);
		// The level goes through its text form to a float, so a level of 4 becomes "4" and then
		// 4.0 stars. Text that is not a number throws NumberFormatException.
		rb.setRating(Float.parseFloat(""+storeEntities.get(position).getStorelevel()));
			name.setText(storeEntities.get(position).getStorename());
			// Cleared first so a recycled row does not keep the previous store's logo while the
			// new one is set by display.
			img.setImageDrawable(null);
			bxBitmap.display(img, storeEntities.get(position).getLogoimg());
		return convertView;
	}

	/**
	 * Only onSuccess is overridden in the callback, so a message is shown only when a reply is
	 * delivered to it.
	 */
	public void dissStore(int stid) {
		cancleCollectStoreClientEntity = new CancleCollectStoreClientEntity();
		cancleCollectStoreClientEntity.setUid(userId);
		cancleCollectStoreClientEntity.setStid(stid);
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post(
				"http://203.0.113.10:8091/service/appService/myRequest.do",
				cancleCollectStoreClientEntity.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onSuccess(String result) {
						super.onSuccess(result);
						// The raw reply is parsed into a CancleCollectStoreServiceEntity kept in a
						// field, and its message is shown against the adapter's context.
						cancleCollectStoreServiceEntity = Parser
								.getSingleton()
								.getParserServiceEntity(
										CancleCollectStoreServiceEntity.class,
										result);
						yjmUtility.showMessage(context,cancleCollectStoreServiceEntity.getMessage());
					}
				});
	}
}
