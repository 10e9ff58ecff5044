/*
 * Backs a goods or consignment list of ActivityGoodsItemEntity rows. Items whose tel equals "示例"
 * get the other_goods layout with no binding; every other item gets a freshly inflated main-page
 * item layout filled with image, badges, title, store data, a two-part price and a rating. Each
 * full row wires taps that open the store page, open the dialer, and toggle between the rl and
 * rlVersionUpdate panels. With flag 0 the adapt fields are reused to show stock and reservation
 * days instead.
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

public class GoodsItemAdapter extends BaseAdapter {

	Context context;
	List<ActivityGoodsItemEntity> listAgie;
	BxBitmap bxBitmap;
	/**
	 * Overwritten on every full-row bind, so they only hold the last bound row's layouts; the
	 * click handlers use their own locals instead.
	 */
	RelativeLayout rl1, rl2;

	/**
	 * flag=1  商品列表
	 * flag=0  寄卖列表
	 *
	 */
	int flag = 1;


	/**
	 * Leaves listAgie null, so setListGoods must run before the list asks for getCount; bxBitmap
	 * is assigned later in getView.
	 */
	public GoodsItemAdapter(Context context,int flag) {
		super();
		this.context = context;
		this.flag=flag;
	}

	/**
	 * This form keeps flag at 1, the goods-list mode.
	 */
	public GoodsItemAdapter(Context context,
			List<ActivityGoodsItemEntity> listsAgie) {
		super();
		this.context = context;
		this.listAgie = listsAgie;
		this.bxBitmap = new BxBitmap();
	}

	/**
	 * Only swaps the reference; the caller must call notifyDataSetChanged for the list to redraw.
	 */
	public void setListGoods(List<ActivityGoodsItemEntity> listsAgie) {
		this.listAgie = listsAgie;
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
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		// getTel is dereferenced for every item, so a null tel throws here.
		if (listAgie.get(position).getTel().equals("示例")) {
			// A recycled view is kept only if it lacks buyerMainPageItemImg, meaning it is already
			// a placeholder; a full row is replaced by a new placeholder.
			if (view == null || view.findViewById(R.id.buyerMainPageItemImg) != null) {
				view = LayoutInflater.from(context).inflate(
						R.layout.other_goods, null);
			}
		} else if (!listAgie.get(position).getTel().equals("示例")) {

				// Full rows ignore the recycled view and always inflate, so every lookup below
				// hits this layout.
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
			TextView tvBuyerMainGoodsName = (TextView) view
					.findViewById(R.id.tvBuyerMainGoodsName);
			TextView tvBuyerItemAdapHum = (TextView) view
					.findViewById(R.id.tvBuyerItemAdapHum);
			TextView tvBuyerItemAdapType = (TextView) view
					.findViewById(R.id.tvBuyerItemAdapType);
			TextView tvBuyerGoodsPrice = (TextView) view
					.findViewById(R.id.tvBuyerGoodsPrice);
			TextView telephonebtn = (TextView) view.findViewById(R.id.telephone);
			TextView tvBuyerMainGoodsName2 = (TextView) view
					.findViewById(R.id.tvBuyerMainGoodsName2);
			TextView tvBuyerStoreEvaluation = (TextView) view
					.findViewById(R.id.tvBuyerStoreEvaluation);
			TextView tvBuyerStoreScore = (TextView) view
					.findViewById(R.id.tvBuyerStoreScore);
			TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
			TextView storeId = (TextView) view.findViewById(R.id.StoreId);
			TextView dap=(TextView) view.findViewById(R.id.dap);
			TextView adpType=(TextView) view.findViewById(R.id.adpType);
			TextView phone = (TextView) view.findViewById(R.id.phone);
			RatingBar ratingBar = (RatingBar) view
					.findViewById(R.id.tvBuyerMainRat);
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
						bundle.putInt("stid", listAgie.get(position).getSid());
						intent.putExtras(bundle);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				});
			}

			rl1 = (RelativeLayout) view.findViewById(R.id.rl1);
			rl2 = (RelativeLayout) view
					.findViewById(R.id.rlVersionUpdate);

			// The shared cache replaces bxBitmap on each bind; any exception from display is
			// swallowed and the row shows without an image.
			try {
				bxBitmap = yjmUtility.getBitmapCache();
				bxBitmap.display(buyerMainPageItemImg, listAgie.get(position)
						.getAbbimg());
			} catch (Exception e) {
			}

			// INVISIBLE rather than GONE keeps the badge's space, so row layout does not shift
			// between certified and uncertified items.
			if (listAgie.get(position).getAuthState() == 0) {
				ivBuyerMainpageItemCertification.setVisibility(View.INVISIBLE);
			} else {
				ivBuyerMainpageItemCertification.setVisibility(View.VISIBLE);
			}

			if (listAgie.get(position).getVipflag() == 0) {
				ivBuyerMainpageItemGold.setVisibility(View.INVISIBLE);
			} else {
				ivBuyerMainpageItemGold.setVisibility(View.VISIBLE);
			}

			tvBuyerMainGoodsName.setText(listAgie.get(position).getGoodstitle());
			tvBuyerItemAdapHum.setText(listAgie.get(position).getAdapt());
			tvBuyerItemAdapType.setText(listAgie.get(position)
					.getCategoryName());
			// This price text is replaced a few lines below by the shop rate, which is what
			// finally shows.
			tvBuyerStoreEvaluation.setText(listAgie.get(position)
					.getGoodsprice() + "");
			goodsId.setText(listAgie.get(position).getId() + "");
			storeId.setText(listAgie.get(position).getSid() + "");
			phone.setText(listAgie.get(position).getTel() + "");
			tvBuyerMainGoodsName2.setText(listAgie.get(position).getShopname());
			tvBuyerStoreEvaluation.setText(listAgie.get(position).getShoprate()
					+ "");
			tvBuyerStoreScore.setText(listAgie.get(position).getTotalscore()
					+ "");
			// The store level goes through its string form into a float; a value that does not
			// parse throws NumberFormatException.
			ratingBar.setRating(Float.parseFloat(""
					+ listAgie.get(position).getStorelevel()));

			// The formatted price is split at its first '.', e.g. "12.50" shows "12." in one view
			// and "50" in the other; a result with no '.' makes substring(0, -1) throw.
			String newPrice = BxUtils
					.numDoPolishing(listAgie.get(position).getGoodsprice() + "");
			tvBuyerGoodsPrice.setText(newPrice.substring(0,
					newPrice.indexOf(".")) + ".");
			tvBuyerGoodsPrice2.setText(newPrice.substring(
					newPrice.indexOf(".") + 1, newPrice.length()));

			// r1 is looked up by R.id.rl, not rl1; the indication icon hides it and shows r2, and
			// tapping r2 reverses that.
			final View finalView = view;
			final RelativeLayout r2 = (RelativeLayout) finalView
					.findViewById(R.id.rlVersionUpdate);
			final RelativeLayout r1 = (RelativeLayout) finalView
					.findViewById(R.id.rl);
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

			// ACTION_DIAL only opens the dialer with the number filled in; FLAG_ACTIVITY_NEW_TASK
			// is needed when context is not an Activity.
			telephonebtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_DIAL);
					intent.setData(Uri.parse("tel:"
							+ listAgie.get(position).getTel()));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
			/**
			 * flag=1  商品列表
			 * flag=0  寄卖列表
			 */
			if(flag==0){
				//寄卖商品的话 要把预定时间显示出来
				tvBuyerItemAdapHum.setText(listAgie.get(position).getGoodnum()+"");
				// In consignment mode the labels that held adapt text are reused for stock count
				// and reservation days.
				dap.setText("商品库存:");
				adpType.setText("");
				tvBuyerItemAdapType.setText("此商品需要提前" + listAgie.get(position).getReservetime() + "天预订");
			}
		}
			// Placeholder rows reach here unbound, with only the other_goods layout.
			return view;
	}
}
