/*
 * Binds a list of store goods entities to item rows and wires per-row actions that post requests
 * to the app service, changing the shared list when the reply carries the expected status. getView
 * fills each row's image, title, category, price and count from the entity at its position. It
 * then attaches click handlers: one switches the goods' up/down state and drops the row, two open
 * the shared ChangeDalog to edit price or quantity and write the new value back, and one opens the
 * evaluation screen. The type field decides whether the edit controls are visible, and uid is sent
 * with each state, price and quantity request.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerEvaActivity;
import com.bx.yjm.common.entity.GoodsModifyNumClientEntity;
import com.bx.yjm.common.entity.GoodsModifyNumServiceEntity;
import com.bx.yjm.common.ui.dialog.ChangeDalog;
import com.bx.yjm.common.uitl.BxUtils;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.store.GoodsModifyPriceClientEntity;
import com.bx.yjm.seller.entity.store.GoodsModifyPriceServiceEntity;
import com.bx.yjm.seller.entity.store.GoodsUpDownClientEntity;
import com.bx.yjm.seller.entity.store.GoodsUpDownServiceEntity;
import com.bx.yjm.seller.entity.store.StoreGoodsListEntity;

import java.util.List;

public class StoreGoodsAdapter extends BaseAdapter {
	/**
	 * Read by getView and changed by the success callbacks (remove, setGoodsprice, setGoodnum),
	 * each of which then calls notifyDataSetChanged so the list redraws from it.
	 */
	List<StoreGoodsListEntity> results;
	Context context;
	LayoutInflater layoutInflater;
	BxBitmap bxBitmap;
	/**
	 * When null or "view", the state, price and quantity controls are made INVISIBLE, so they keep
	 * their space in the row but cannot be seen.
	 */
	String type;
	int uid;
	/**
	 * One dialog per adapter, reused by the price and quantity buttons of every row.
	 */
	ChangeDalog changeDalog;

	public StoreGoodsAdapter(List<StoreGoodsListEntity> results,
			Context context, String type, int uid) {
		this.results = results;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		bxBitmap = new BxBitmap();
		this.type = type;
		this.uid = uid;
		this.changeDalog = new ChangeDalog(context);
	}

	public int getCount() {
		// Follows the live size of results, so a row removed by a state-change callback disappears
		// on the next notifyDataSetChanged.
		return this.results.size();
	}

	public Object getItem(int position) {
		return this.results.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when an earlier entity is removed.
		return position;
	}

	/**
	 * Every view property below is set on each call because a recycled row still carries text,
	 * visibility and listeners from the entity it last showed.
	 */
	public View getView(final int i, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			// Inflation happens only when no recycled row is offered; otherwise the old row is
			// refilled.
			v = layoutInflater.inflate(R.layout.ui_store_goods_item, null);
		}
		ImageView buyerMainPageItemImg = (ImageView) v
				.findViewById(R.id.buyerMainPageItemImg);

		ImageView ivBuyerMainpageItemCertification = (ImageView) v
				.findViewById(R.id.ivBuyerMainpageItemCertification);

		TextView tvBuyerMainGoodsName = (TextView) v
				.findViewById(R.id.tvBuyerMainGoodsName);

		TextView tvBuyerItemAdapHum = (TextView) v
				.findViewById(R.id.tvBuyerItemAdapHum);

		TextView tvBuyerItemAdapType = (TextView) v
				.findViewById(R.id.tvBuyerItemAdapType);

		TextView tvBuyerGoodsPrice = (TextView) v
				.findViewById(R.id.tvBuyerGoodsPrice);
		TextView tvBuyerGoodsPrice2 = (TextView) v
				.findViewById(R.id.tvBuyerGoodsPrice2);
		TextView goodsEva = (TextView) v.findViewById(R.id.goodsEva);
		TextView shangjia = (TextView) v.findViewById(R.id.shangjia);
		TextView jiage = (TextView) v.findViewById(R.id.changePrice);
		TextView shuliang = (TextView) v.findViewById(R.id.changeNum);
		TextView syrs = (TextView) v.findViewById(R.id.syrs);
		TextView goodsId = (TextView) v.findViewById(R.id.goodsId);
		TextView StoreId = (TextView) v.findViewById(R.id.StoreId);

		bxBitmap.display(buyerMainPageItemImg, this.results.get(i).getAbbimg());
		// Kept as an object reference so the state-change callbacks can remove this exact entity
		// even if positions have changed by the time the reply arrives.
		final StoreGoodsListEntity item = this.results.get(i);
		// Both branches hide the same three controls; any other non-null type leaves them in their
		// layout state.
		if (type == null) {
			shangjia.setVisibility(View.INVISIBLE);
			jiage.setVisibility(View.INVISIBLE);
			shuliang.setVisibility(View.INVISIBLE);
		}
		if (type != null) {
			if (type.equals("view")) {
				shangjia.setVisibility(View.INVISIBLE);
				jiage.setVisibility(View.INVISIBLE);
				shuliang.setVisibility(View.INVISIBLE);
			}
		}

		// An upDown of 0 makes the button send upDown 1, and an upDown of 1 makes it send 0, so
		// each click requests the opposite of the current state.
		if (this.results.get(i).getUpDown() == 0) {
			shangjia.setText("商品上架");
			shangjia.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					GoodsUpDownClientEntity goodsUpDownClientEntity = new GoodsUpDownClientEntity();
					goodsUpDownClientEntity.setUid(uid);
					goodsUpDownClientEntity.setGid(results.get(i).getId());
					goodsUpDownClientEntity.setUpDown(1);
					HttpConfig httpConfig = new HttpConfig();
					// A cacheTime of 0 is set on each request so the reply comes from the service
					// rather than a cached response.
					httpConfig.cacheTime = 0;
					BxHttp bxHttp = new BxHttp(httpConfig);
					bxHttp.post(
							"http://203.0.113.1:8091/service/appService/myRequest.do",
							goodsUpDownClientEntity.getHttpParams(),
							new HttpCallBack() {
								public void onSuccess(String t) {
									super.onSuccess(t);
									GoodsUpDownServiceEntity goodsUpDownServiceEntity = Parser
											.getSingleton()
											.getParserServiceEntity(
													GoodsUpDownServiceEntity.class,
													t);
									// Only this exact status string shows the server's message and
									// removes the row; any other status leaves the list unchanged
									// and shows nothing.
									if (goodsUpDownServiceEntity.getStatus()
											.equals("2500087")) {
										yjmUtility.showMessage(context,
												goodsUpDownServiceEntity
														.getMessage());
										// The entity leaves this list once its state flips.
										results.remove(item);
										notifyDataSetChanged();
									}

								}
							});
				}
			});
		}
		if (this.results.get(i).getUpDown() == 1) {
			shangjia.setText("商品下架");
			shangjia.setOnClickListener(new OnClickListener() {

				public void onClick(View v) {
					GoodsUpDownClientEntity goodsUpDownClientEntity = new GoodsUpDownClientEntity();
					goodsUpDownClientEntity.setUid(uid);
					goodsUpDownClientEntity.setGid(results.get(i).getId());
					// Same request as the branch above with the state value reversed; success is
					// judged by the same status string.
					goodsUpDownClientEntity.setUpDown(0);
					HttpConfig httpConfig = new HttpConfig();
					httpConfig.cacheTime = 0;
					BxHttp bxHttp = new BxHttp(httpConfig);
					bxHttp.post(
							"http://203.0.113.1:8091/service/appService/myRequest.do",
							goodsUpDownClientEntity.getHttpParams(),
							new HttpCallBack() {
								public void onSuccess(String t) {
									super.onSuccess(t);
									GoodsUpDownServiceEntity goodsUpDownServiceEntity = Parser
											.getSingleton()
											.getParserServiceEntity(
													GoodsUpDownServiceEntity.class,
													t);
									if (goodsUpDownServiceEntity.getStatus()
											.equals("2500087")) {
										yjmUtility.showMessage(context,
												goodsUpDownServiceEntity
														.getMessage());
										results.remove(item);
										notifyDataSetChanged();
									}

								}
							});
				}
			});
		}

		jiage.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				final GoodsModifyPriceClientEntity goodsModifyPriceClientEntity = new GoodsModifyPriceClientEntity();
				goodsModifyPriceClientEntity.setUid(uid);
				goodsModifyPriceClientEntity.setGid(results.get(i).getId());
				// The dialog is shown before its views are looked up through its window, so the
				// yes button and text field are found on the shown dialog.
				changeDalog.show();
				Window window = changeDalog.getWindow();
				// Clearing this window flag lets the input method work with the dialog's EditText
				// so the user can type the new value.
				window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
				TextView yes = (TextView) window.findViewById(R.id.yes);
				final EditText editText = (EditText) window
						.findViewById(R.id.et);
				// The shared dialog's yes button gets a new listener on each click, so only the
				// goods opened most recently is updated.
				yes.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						// An empty field keeps the dialog open and shows the prompt; any other
						// text closes the dialog before it is parsed.
						if (!editText.getText().toString().equals("")) {
							changeDalog.dismiss();
							final Double price;
							try {
								// For example "12.5" parses to 12.5, while "abc" throws, shows the
								// prompt and returns with the dialog already closed and nothing
								// sent.
								price = Double.parseDouble(editText
										.getText().toString());
							} catch (NumberFormatException e) {
								yjmUtility.showMessage(context, "请输入内容");
								return;
							}
							goodsModifyPriceClientEntity.setPrice(price);
							HttpConfig httpConfig = new HttpConfig();
							httpConfig.cacheTime = 0;
							BxHttp bxHttp = new BxHttp(httpConfig);
							bxHttp.post(
									"http://203.0.113.1:8091/service/appService/myRequest.do",
									goodsModifyPriceClientEntity
											.getHttpParams(),
									new HttpCallBack() {
										public void onSuccess(String t) {
											super.onSuccess(t);
											GoodsModifyPriceServiceEntity goodsModifyPriceServiceEntity = Parser
													.getSingleton()
													.getParserServiceEntity(
															GoodsModifyPriceServiceEntity.class,
															t);
											if (goodsModifyPriceServiceEntity
													.getStatus().equals(
															"2500085")) {
												yjmUtility
														.showMessage(
																context,
																goodsModifyPriceServiceEntity
																		.getMessage());
												// The entity at position i gets the parsed price
												// only after the service confirms with its status
												// string, so the row shows the new price on redraw.
												results.get(i).setGoodsprice(
														price);
												notifyDataSetChanged();
											}

										}
									});
						} else {
							yjmUtility.showMessage(context, "请输入内容");
						}
					}
				});
			}
		});

		shuliang.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// Same flow as the price button, but the value is parsed as an int and sent with
				// setNum.
				final GoodsModifyNumClientEntity goodsModifyPriceClientEntity = new GoodsModifyNumClientEntity();
				goodsModifyPriceClientEntity.setUid(uid);
				goodsModifyPriceClientEntity.setGid(results.get(i).getId());
				changeDalog.show();
				Window window = changeDalog.getWindow();
				window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
				TextView yes = (TextView) window.findViewById(R.id.yes);
				final EditText editText = (EditText) window
						.findViewById(R.id.et);
				yes.setOnClickListener(new OnClickListener() {

					public void onClick(View v) {
						if (!editText.getText().toString().equals("")) {
							changeDalog.dismiss();
							final int price;
							try {
								// Integer.parseInt rejects decimals, so "3.5" ends in the prompt
								// the same way as non-numeric text.
								price = Integer.parseInt(editText
										.getText().toString());
							} catch (NumberFormatException e) {
								yjmUtility.showMessage(context, "请输入内容");
								return;
							}
							goodsModifyPriceClientEntity.setNum(price);
							HttpConfig httpConfig = new HttpConfig();
							httpConfig.cacheTime = 0;
							BxHttp bxHttp = new BxHttp(httpConfig);
							bxHttp.post(
									"http://203.0.113.1:8091/service/appService/myRequest.do",
									goodsModifyPriceClientEntity
											.getHttpParams(),
									new HttpCallBack() {
										public void onSuccess(String t) {
											super.onSuccess(t);
											GoodsModifyNumServiceEntity goodsModifyPriceServiceEntity = Parser
													.getSingleton()
													.getParserServiceEntity(
															GoodsModifyNumServiceEntity.class,
															t);
											if (goodsModifyPriceServiceEntity
													.getStatus().equals(
															"2500086")) {
												yjmUtility
														.showMessage(
																context,
																goodsModifyPriceServiceEntity
																		.getMessage());
												// The new count is stored in goodnum, which rows
												// with gcflag 1 show as stock.
												results.get(i).setGoodnum(price);
												notifyDataSetChanged();
											}

										}
									});
						} else {
							yjmUtility.showMessage(context, "请输入内容");
						}
					}
				});
			}
		});

		// An authState of 1 shows the certification badge and 0 removes it from the layout.
		if (this.results.get(i).getAuthState() == 1) {
			ivBuyerMainpageItemCertification.setVisibility(View.VISIBLE);
		} else if (this.results.get(i).getAuthState() == 0) {

			ivBuyerMainpageItemCertification.setVisibility(View.GONE);
		}

		tvBuyerMainGoodsName.setText(this.results.get(i).getGoodstitle());

		// A gcflag of 2 shows the adapt value under the 适应人数 label; 1 shows goodnum under the 现有库存
		// label.
		if (this.results.get(i).getGcflag() == 2) {
			tvBuyerItemAdapHum.setText(this.results.get(i).getAdapt() + "");
			syrs.setText("适应人数:");
		} else if (this.results.get(i).getGcflag() == 1) {
			tvBuyerItemAdapHum.setText(this.results.get(i).getAdapt() + "");
			syrs.setText("现有库存:");
			// Overwrites the adapt value set just above, so rows with gcflag 1 end up showing
			// goodnum.
			tvBuyerItemAdapHum.setText(this.results.get(i).getGoodnum() + "");
		}

		tvBuyerItemAdapType.setText(this.results.get(i).getCategoryName());
		String money = (this.results.get(i).getGoodsprice() + "");
		// The price is turned into a string and passed through BxUtils.numDoPolishing before being
		// split at its first dot.
		money = BxUtils.numDoPolishing(money);

		// The integer part and the fraction go to separate views; for example "12.50" puts "12" in
		// the first and ".50" in the second.
		tvBuyerGoodsPrice.setText(money.substring(0, money.indexOf(".")));
		tvBuyerGoodsPrice2.setText("."
				+ money.substring(money.indexOf(".") + 1, money.length()));
		// Id and store id are written into views of the row as text.
		goodsId.setText(this.results.get(i).getId() + "");
		StoreId.setText(this.results.get(i).getSid() + "");
		goodsEva.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(context, UiBuyerEvaActivity.class);
				Bundle bundle = new Bundle();
				// The evaluation screen receives the goods id under the key "gid".
				bundle.putInt("gid", results.get(i).getId());
				// This flag lets startActivity run when the adapter's context is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		});

		return v;
	}

}
