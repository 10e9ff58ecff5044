/*
 * Backs a list of NewGoodsItemEntity rows in the same two-layout scheme: items whose tel equals
 * "示例" get the other_goods placeholder, all others a freshly inflated main-page item layout. Full
 * rows always show stock and reservation days in the adapt fields and the store name, plus image,
 * badges, two-part price and rating. Taps open the store page, open the dialer, or toggle between
 * the rl and rlVersionUpdate panels. The placeholder view is tagged with its layout id so that
 * only placeholders are recycled.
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
import com.bx.yjm.buyer.entity.personal.NewGoodsItemEntity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.uitl.BxUtils;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.List;

public class GoodsItemAdapter2 extends BaseAdapter {

	Context context;
	List<NewGoodsItemEntity> listNgie;
	BxBitmap bxBitmap;
	RelativeLayout rl1, rl2;


	public GoodsItemAdapter2(Context context,
			List<NewGoodsItemEntity> listNgie) {
		super();
		this.context = context;
		this.listNgie = listNgie;
		// One image cache is taken at construction and used for every row.
		this.bxBitmap = yjmUtility.getBitmapCache();
	}



	public int getCount() {
		return listNgie.size();
	}

	public Object getItem(int position) {
		return listNgie.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup viewGroup) {
		if (listNgie.get(position).getTel().equals("示例")) {
			// Only a view carrying the other_goods layout id as its tag is reused; full rows are
			// never tagged, so they are always replaced here.
			if (view == null
					|| !Integer.valueOf(R.layout.other_goods).equals(view.getTag())) {
				view = LayoutInflater.from(context).inflate(
						R.layout.other_goods, null);
				view.setTag(R.layout.other_goods);
			}
		} else if (!listNgie.get(position).getTel().equals("示例")) {
				// Full rows always inflate anew and never get the tag, so they can't be picked up
				// later as placeholders.
				view = LayoutInflater.from(context).inflate(
						R.layout.ui_buyer__mainpage_item, null);
			ImageView buyerMainPageItemImg = (ImageView) view
					.findViewById(R.id.buyerMainPageItemImg);
			ImageView ivBuyerMainpageItemCertification = (ImageView) view
					.findViewById(R.id.ivBuyerMainpageItemCertification);
			ImageView ivBuyerMainpageItemGold = (ImageView) view
					.findViewById(R.id.ivBuyerMainpageItemGold);
			ImageView ivBuyerMainpageItemIndication = (ImageView) view
					.findViewById(R.id.ivBuyerMainpageItemIndication);
			TextView tvBuyerGoodsPrice2 = (TextView) view
					.findViewById(R.id.tvBuyerGoodsPrice2);
			TextView telephonebtn = (TextView) view.findViewById(R.id.telephone);

			TextView tvBuyerMainGoodsName = (TextView) view
					.findViewById(R.id.tvBuyerMainGoodsName);
			TextView tvBuyerItemAdapHum = (TextView) view
					.findViewById(R.id.tvBuyerItemAdapHum);
			TextView tvBuyerItemAdapType = (TextView) view
					.findViewById(R.id.tvBuyerItemAdapType);
			TextView tvBuyerGoodsPrice = (TextView) view
					.findViewById(R.id.tvBuyerGoodsPrice);
			TextView adpType=(TextView) view.findViewById(R.id.adpType);
			TextView tvBuyerMainGoodsName2 = (TextView) view
					.findViewById(R.id.tvBuyerMainGoodsName2);
			TextView tvBuyerStoreEvaluation = (TextView) view
					.findViewById(R.id.tvBuyerStoreEvaluation);
			TextView tvBuyerStoreScore = (TextView) view
					.findViewById(R.id.tvBuyerStoreScore);
			TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
			TextView storeId = (TextView) view.findViewById(R.id.StoreId);
			TextView phone = (TextView) view.findViewById(R.id.phone);
			TextView dap=(TextView) view.findViewById(R.id.dap);
			RatingBar ratingBar = (RatingBar) view
					.findViewById(R.id.tvBuyerMainRat);
			// Overwritten on every full-row bind; the click handlers rely on the r1 and r2 locals
			// below instead.
			rl1 = (RelativeLayout) view.findViewById(R.id.rl1);
			rl2 = (RelativeLayout) view
					.findViewById(R.id.rlVersionUpdate);
			TextView view1 = (TextView) view.findViewById(R.id.telephone);

			TextView store = (TextView) view.findViewById(R.id.store);

			// 店铺
			if (store != null) {
				store.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						Intent intent = new Intent(context,
								UiStoreDeilteActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("stid", listNgie.get(position).getSid());//店铺ID
						intent.putExtras(bundle);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				});
			}

			// Any exception from display is swallowed and the row shows without an image.
			try {
				bxBitmap.display(buyerMainPageItemImg, listNgie.get(position)
						.getAbbimg());
			} catch (Exception e) {
			}

			// INVISIBLE keeps the badge's space, so rows line up whether or not the item is
			// certified.
			if (listNgie.get(position).getAuthState() == 0) {
				ivBuyerMainpageItemCertification.setVisibility(View.INVISIBLE);
			} else {
				ivBuyerMainpageItemCertification.setVisibility(View.VISIBLE);
			}

			if (listNgie.get(position).getVipflag() == 0) {
				ivBuyerMainpageItemGold.setVisibility(View.INVISIBLE);
			} else {
				ivBuyerMainpageItemGold.setVisibility(View.VISIBLE);
			}

			tvBuyerMainGoodsName.setText(listNgie.get(position).getGoodstitle());
			// Unlike GoodsItemAdapter there is no mode flag: these rows always show stock and
			// reservation days.
			tvBuyerItemAdapHum.setText(listNgie.get(position).getGoodnum()+"");//库存
			dap.setText("商品库存:");
			adpType.setText("");
			tvBuyerItemAdapType.setText("此商品需要提前" + listNgie.get(position).getReservetime() + "天预订");
			// This price text is replaced below by the shop rate, which is what finally shows.
			tvBuyerStoreEvaluation.setText(listNgie.get(position)
					.getGoodsprice() + "");
			goodsId.setText(listNgie.get(position).getId() + "");//商品ID
			storeId.setText(listNgie.get(position).getSid() + "");//店铺ID
			phone.setText(listNgie.get(position).getTel() + "");
			// The store name comes from getStorename, where GoodsItemAdapter reads getShopname.
			tvBuyerMainGoodsName2.setText(listNgie.get(position).getStorename());
			tvBuyerStoreEvaluation.setText(listNgie.get(position).getShoprate()
					+ "");
			tvBuyerStoreScore.setText(listNgie.get(position).getTotalscore()
					+ "");
			// Split at the first '.', e.g. "12.50" shows "12." and "50"; a result with no '.'
			// makes substring(0, -1) throw.
			String newPrice = BxUtils
					.numDoPolishing(listNgie.get(position).getGoodsprice() + "");
			tvBuyerGoodsPrice.setText(newPrice.substring(0,
					newPrice.indexOf(".")) + ".");
			tvBuyerGoodsPrice2.setText(newPrice.substring(
					newPrice.indexOf(".") + 1, newPrice.length()));
			// A store level that does not parse as a float throws NumberFormatException.
			ratingBar.setRating(Float.parseFloat(""
					+ listNgie.get(position).getStorelevel()));

			// r1 is found by R.id.rl; the indication icon hides it and shows r2, and tapping r2
			// brings it back.
			final RelativeLayout r1 = (RelativeLayout) view
					.findViewById(R.id.rl);
			final RelativeLayout r2 = (RelativeLayout) view
					.findViewById(R.id.rlVersionUpdate);

			ivBuyerMainpageItemIndication
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							r1.setVisibility(View.GONE);
							r2.setVisibility(View.VISIBLE);
						}
					});

			r2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					r1.setVisibility(View.VISIBLE);
					r2.setVisibility(View.GONE);
				}
			});

			telephonebtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					// ACTION_DIAL fills the dialer without placing the call; NEW_TASK is needed
					// when context is not an Activity.
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:"
							+ listNgie.get(position).getTel()));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
		}
		// Placeholder rows return here without any binding.
		return view;
	}

}
