/*
 * Binds a mixed list of ActivityGoodsItemEntity rows as two kinds of row. Entries whose tel equals
 * a fixed marker string become section headers labelled by gcflag, and every other entry becomes a
 * goods card. Card rows copy fields from the entity at the given position and split the formatted
 * price across two text views. They also wire taps that open the store page, open the dialer, and
 * swap two panels inside the row. The list must be set, through the list constructor or
 * setListGoods, before the list view asks for counts or views.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.ActivityGoodsItemEntity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.uitl.BxUtils;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

public class GoodsItemAdapter3 extends BaseAdapter {
	List<ActivityGoodsItemEntity> listAgie;
	Context context;
	/**
	 * Created by the list constructor, then replaced with the shared cache from yjmUtility each
	 * time a card row binds.
	 */
	BxBitmap bxBitmap;
	/**
	 * Hold the panels of whichever card row was bound last; each getView call overwrites them.
	 */
	RelativeLayout rl1, rl2;
	int flag = 1;

	/**
	 * Sets only context and flag; listAgie and bxBitmap stay null here, so setListGoods must be
	 * called before getCount or getView runs.
	 */
	public GoodsItemAdapter3(Context context, int flag) {
		this.context = context;
		this.flag = flag;
      
	}

	public GoodsItemAdapter3(Context context,
			List<ActivityGoodsItemEntity> listAgie) {
		this.context = context;
		this.listAgie = listAgie;
		bxBitmap = new BxBitmap();
	}

	/**
	 * Swaps the backing list reference without notifying observers, so the caller must call
	 * notifyDataSetChanged for the list view to redraw.
	 */
	public void setListGoods(List<ActivityGoodsItemEntity> listAgie) {
		this.listAgie = listAgie;
	}

	@Override
	public int getCount() {
		return listAgie.size();
	}
	@Override
	public Object getItem(int position) {
		return listAgie.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift when the list is replaced or reordered.
		return position;
	}
	

	@Override
	public View getView(final int i, View v, ViewGroup parent) {
		View convertView = v;
		
		// Items whose tel is this marker are section headers
		if (listAgie.get(i).getTel().equals("百迅")) {
			// A recycled view is reused for a header only if it contains tvPart, that is, if it
			// came from the header layout; a recycled card view is replaced.
			if (convertView == null
					|| convertView.findViewById(R.id.tvPart) == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.ui_part, null);
			}
			TextView tvPart = (TextView) convertView
					.findViewById(R.id.tvPart);
			// gcflag 2 and 1 pick one of two fixed header labels; any other value leaves whatever
			// text the reused view already had.
			if (listAgie.get(i).getGcflag() == 2) {
				tvPart.setText("套餐");
			} else if (listAgie.get(i).getGcflag() == 1) {
				tvPart.setText("物料");
			}

		} else if (!listAgie.get(i).getTel().equals("百迅")) {
			// Card rows always inflate a fresh layout and never reuse convertView, so no state
			// from an earlier row, including the panel toggle below, carries over.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.ui_buyer_mainpage_item_02, null);
			ImageView buyerMainPageItemImg = (ImageView) convertView
					.findViewById(R.id.buyerMainPageItemImg);
			ImageView ivBuyerMainpageItemCertification = (ImageView) convertView
					.findViewById(R.id.ivBuyerMainpageItemCertification);
			ImageView ivBuyerMainpageItemGold = (ImageView) convertView
					.findViewById(R.id.ivBuyerMainpageItemGold);
			ImageView ivBuyerMainpageItemIndication = (ImageView) convertView
					.findViewById(R.id.ivBuyerMainpageItemIndication);
			TextView tvBuyerGoodsPrice2 = (TextView) convertView
					.findViewById(R.id.tvBuyerGoodsPrice2);
			TextView tvBuyerMainGoodsName = (TextView) convertView
					.findViewById(R.id.tvBuyerMainGoodsName);
			TextView tvBuyerItemAdapHum = (TextView) convertView
					.findViewById(R.id.tvBuyerItemAdapHum);
			TextView tvBuyerItemAdapType = (TextView) convertView
					.findViewById(R.id.tvBuyerItemAdapType);
			TextView tvBuyerGoodsPrice = (TextView) convertView
					.findViewById(R.id.tvBuyerGoodsPrice);
			TextView telephonebtn = (TextView) convertView
					.findViewById(R.id.telephone);
			TextView tvImg = (TextView) convertView
					.findViewById(R.id.tvImg);
			TextView tvBuyerMainGoodsName2 = (TextView) convertView
					.findViewById(R.id.tvBuyerMainGoodsName2);
			TextView tvBuyerStoreEvaluation = (TextView) convertView
					.findViewById(R.id.tvBuyerStoreEvaluation);
			TextView tvBuyerStoreScore = (TextView) convertView
					.findViewById(R.id.tvBuyerStoreScore);
			TextView goodsId = (TextView) convertView
					.findViewById(R.id.goodsId);
			TextView storeId = (TextView) convertView
					.findViewById(R.id.StoreId);
			TextView dap = (TextView) convertView.findViewById(R.id.dap);
			TextView adpType = (TextView) convertView
					.findViewById(R.id.adpType);
			TextView phone = (TextView) convertView.findViewById(R.id.phone);
			RatingBar ratingBar = (RatingBar) convertView
					.findViewById(R.id.tvBuyerMainRat);

			final TextView telephoneView = (TextView) convertView
					.findViewById(R.id.telephone);
			final TextView store = (TextView) convertView
					.findViewById(R.id.store);
			// tvImg gets the same abbimg string that is passed to the image loader below.
			tvImg.setText(listAgie.get(i).getAbbimg());
			
			if (store != null) {
				// The listener reads listAgie at click time through the captured position i, and
				// sends the entry's sid under the key "stid". Starting an activity from a context
				// that may not be an Activity needs FLAG_ACTIVITY_NEW_TASK.
				store.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(context,
								UiStoreDeilteActivity.class);
						Bundle data = new Bundle();
						data.putInt("stid", listAgie.get(i).getSid());
						intent.putExtras(data);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);

					}
				});

			}

			rl1 = (RelativeLayout) convertView.findViewById(R.id.rl1);
			rl2 = (RelativeLayout) convertView
					.findViewById(R.id.rlVersionUpdate);

			// Any exception from the cache lookup or display is dropped, so the rest of the row
			// still binds without its image.
			try {
				bxBitmap = yjmUtility.getBitmapCache();
				bxBitmap.display(buyerMainPageItemImg, listAgie.get(i)
						.getAbbimg());
			} catch (Exception ex) {

			}

			// authState 0 and vipflag 0 hide their badges with INVISIBLE, which keeps their space
			// in the layout; any other value shows them.
			if (listAgie.get(i).getAuthState() == 0) {
				ivBuyerMainpageItemCertification.setVisibility(View.INVISIBLE);
			} else {
				ivBuyerMainpageItemCertification.setVisibility(View.VISIBLE);
			}
			if (listAgie.get(i).getVipflag() == 0) {
				ivBuyerMainpageItemGold.setVisibility(View.INVISIBLE);
			} else {
				ivBuyerMainpageItemGold.setVisibility(View.VISIBLE);
			}
			tvBuyerMainGoodsName.setText(listAgie.get(i).getGoodstitle());
			tvBuyerItemAdapHum.setText(listAgie.get(i).getAdapt());
			tvBuyerItemAdapType
					.setText(listAgie.get(i).getCategoryName());
			tvBuyerStoreEvaluation.setText(listAgie.get(i).getGoodsprice() + "");
			goodsId.setText(listAgie.get(i).getId() + "");
			storeId.setText(listAgie.get(i).getSid() + "");
			phone.setText(listAgie.get(i).getTel() + "");
			tvBuyerMainGoodsName2.setText(listAgie.get(i).getShopname());
			tvBuyerStoreEvaluation.setText(listAgie.get(i).getShoprate() + "");
			tvBuyerStoreScore.setText(listAgie.get(i).getTotalscore() + "");
			// storelevel is turned into a string and parsed back, so any numeric type works; a
			// non-numeric value makes parseFloat throw.
			ratingBar.setRating(Float.parseFloat(listAgie.get(i)
					.getStorelevel() + ""));
			// Price is split into integer part (with dot) and decimals
			String mUserScore = BxUtils.numDoPolishing(listAgie.get(i)
					.getGoodsprice()
					+ "");
			// Requires the formatted price to contain a dot, otherwise indexOf returns -1 and
			// substring throws. For example, "12.50" shows "12." in tvBuyerGoodsPrice and "50" in
			// tvBuyerGoodsPrice2.
			tvBuyerGoodsPrice.setText(mUserScore.substring(0,
					mUserScore.indexOf("."))
					+ ".");
			tvBuyerGoodsPrice2.setText(mUserScore.substring(
					mUserScore.indexOf(".") + 1, mUserScore.length()));
			
			final RelativeLayout r1;
			final View finalView = convertView;
			final RelativeLayout r2 = (RelativeLayout) finalView
					.findViewById(R.id.rlVersionUpdate);
			// r1 is the view R.id.rl, not the rl1 field; r1 and r2 are final locals so the click
			// listeners below capture this row's own panels.
			r1 = (RelativeLayout) finalView.findViewById(R.id.rl);

			// Tapping the indicator hides r1 and shows r2, and tapping r2 restores them; the
			// toggle state lives only in these views.
			ivBuyerMainpageItemIndication.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					r1.setVisibility(View.GONE);
					r2.setVisibility(View.VISIBLE);

				}
			});
			r2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					r2.setVisibility(View.GONE);
					r1.setVisibility(View.VISIBLE);

				}
			});
			// ACTION_DIAL opens the dialer prefilled with the entry's tel rather than placing the
			// call, and the entry is read at click time through the captured position.
			telephonebtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
						Intent intent = new Intent();
						intent.setAction(Intent.ACTION_DIAL);
						intent.setData(Uri.parse("tel:" + 
								listAgie.get(i).getTel()));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
				}
			});
			
			// For gcflag 1 entries the adapt and category views are repurposed. The adapt text
			// becomes the getGoodnum count, dap gets a fixed caption, adpType is cleared, and the
			// category line becomes a fixed message built around getReservetime.
			if (listAgie.get(i).getGcflag() == 1) {
				tvBuyerItemAdapHum.setText(listAgie.get(i).getGoodnum() + "");
				dap.setText("商品库存:");
				adpType.setText("");
				tvBuyerItemAdapType.setText("此商品需要提前"
						+ listAgie.get(i).getReservetime() + "天预订");
			}
		}

		return convertView;
	}

}
