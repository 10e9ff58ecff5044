/*
 * Shows an order confirmation for one goods item and submits the order. The Intent supplies a
 * CommitOrderClientEntity plus display extras. getInsureAction posts a request for insurances,
 * addresses and invoices, and its callback messages handler, which runs initView to fill the lists
 * and prices. The plus and minus controls change the quantity and both totals. commitOrderAction
 * copies the chosen address, invoice, insurances, points and time into that same entity, validates
 * it, posts it and opens UiPayActivity on the expected status. onActivityResult appends items made
 * in the edit screens to the shared lists.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.AdressAdapter;
import com.bx.yjm.buyer.adapter.InsureAdapter;
import com.bx.yjm.buyer.adapter.InvoceAdapter;
import com.bx.yjm.buyer.entity.order.CommitOrderClientEntity;
import com.bx.yjm.buyer.entity.order.CommitOrderServoceEntity;
import com.bx.yjm.buyer.entity.order.InsureItemEntity;
import com.bx.yjm.buyer.entity.order.OrderAddressItemEntity;
import com.bx.yjm.buyer.entity.order.OrderInfoClientEntity;
import com.bx.yjm.buyer.entity.order.OrderInfoItem;
import com.bx.yjm.buyer.entity.order.OrderInfoServiceEntity;
import com.bx.yjm.buyer.entity.order.OrderInsureItemEntity;
import com.bx.yjm.buyer.entity.order.OrderInvoiceItemEntity;
import com.bx.yjm.buyer.entity.order.OrderResultEntity;
import com.bx.yjm.buyer.entity.order.OrderSecureItemEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.AddressListItem;
import com.bx.yjm.buyer.entity.personal.infomanage.InvoiceListItemEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListItemEntity;
import com.bx.yjm.common.event.OnDialogClickListener;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.ui.dialog.DateDialog;
import com.bx.yjm.common.ui.dialog.IDialog;
import com.bx.yjm.common.uitl.GetlistViewHigh;
import com.bx.yjm.common.uitl.HttpConnectUrl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class UiOrderActivity extends UiHeadBaseActivity {

	@Bind(R.id.RLH)
	RelativeLayout RLH;
	@Bind(R.id.textques)
	TextView textques;
	@Bind(R.id.view9)
	View view9;
	@Bind(R.id.view2)
	View view2;
	@Bind(R.id.tv1)
	TextView tv1;
	@Bind(R.id.ll1)
	LinearLayout ll1;
	@Bind(R.id.btnAddFapiao)
	Button btnAddFapiao;
	@Bind(R.id.ll2)
	LinearLayout ll2;
	@Bind(R.id.tvGaradMoney)
	TextView tvGaradMoney;
	@Bind(R.id.tvMyGard)
	TextView tvMyGard;
	@Bind(R.id.ll3)
	LinearLayout ll3;
	@Bind(R.id.headTotalPrice)
	TextView headTotalPrice;
	@Bind(R.id.baodan)
	TextView baodan;
	@Bind(R.id.view6)
	View view6;
	@Bind(R.id.view7)
	View view7;
	@Bind(R.id.btnAddAddress)
	Button btnAddAddress;
	@Bind(R.id.rl)
	RelativeLayout rl;

	@Bind(R.id.dive6)
	View dive6;
	@Bind(R.id.line1)
	View line1;

	@Bind(R.id.div5)
	View div5;
	@Bind(R.id.view3)
	View view3;
	@Bind(R.id.tvTotal)
	TextView tvTotal;
	@Bind(R.id.view4)
	View view4;
	@Bind(R.id.tvActivityTime)
	TextView tvActivityTime;

	@Bind(R.id.etMessage)
	EditText etMessage;
	@Bind(R.id.btnOrderCommit)
	Button btnOrderCommit;
	@Bind(R.id.line4)
	View line4;
	@Bind(R.id.rl4)
	RelativeLayout rl4;
	@Bind(R.id.div)
	View div;
	@Bind(R.id.RL1)
	RelativeLayout RL1;
	@Bind(R.id.view1)
	View view1;
	@Bind(R.id.view8)
	View view8;
	@Bind(R.id.IV)
	ImageView IV;
	@Bind(R.id.rldsa)
	RelativeLayout rldsa;
	@Bind(R.id.tvStoreName)
	TextView tvStoreName;
	@Bind(R.id.goodsPic)
	ImageView goodsPic;
	@Bind(R.id.goodsName)
	TextView goodsName;
	@Bind(R.id.unit)
	TextView unit;
	@Bind(R.id.rl89)
	RelativeLayout rl89;
	@Bind(R.id.rl15)
	RelativeLayout rl15;
	@Bind(R.id.opJian)
	TextView opJian;
	@Bind(R.id.opNums)
	TextView opNums;
	@Bind(R.id.opAdd)
	TextView opAdd;
	@Bind(R.id.cbGaryChose)
	CheckBox cbGaryChose;
	@Bind(R.id.etGard)
	EditText etGard;
	@Bind(R.id.lvAcAdressList)
	ListView lvAcAdressList;
	@Bind(R.id.lvAddFapiao)
	ListView lvAddFapiao;

	@Bind(R.id.line2)
	View line2;
	@Bind(R.id.line5)
	View line5;
	@Bind(R.id.ccr8)
	RelativeLayout ccr8;
	@Bind(R.id.baoxianListView)
	ListView baoxianListView;
	@Bind(R.id.ccrl12)
	RelativeLayout ccrl12;
	@Bind(R.id.div1)
	View div1;
	@Bind(R.id.div7)
	View div7;
	@Bind(R.id.nuit)
	TextView nuit;
	@Bind(R.id.payTotal)
	TextView payTotal;
	@Bind(R.id.ccview9)
	View ccview9;
	@Bind(R.id.ccview10)
	View ccview10;
	@Bind(R.id.ccview11)
	View ccview11;
	@Bind(R.id.ccview13)
	View ccview13;
	/**
	 * These lists are set only in initView, and only when orderInfoItem is non-null. They are
	 * passed to the adapters, and onActivityResult appends to them before calling
	 * notifyDataSetChanged. commitOrderAction returns early while any of them is null.
	 */
	private List<OrderInsureItemEntity> insures;
	private List<OrderAddressItemEntity> address;

	private List<OrderInvoiceItemEntity> invoices;

	/**
	 * Hold the address and invoice that commitOrderAction finds selected. Both HTTP callbacks
	 * reset them to null, so the next commit searches the lists afresh.
	 */
	OrderAddressItemEntity orderAddressItemEntit;
	OrderInvoiceItemEntity orderInvoiceItemEntity;
	OrderResultEntity orderResultEntity;
	/**
	 * The order request, read from the "order" extra and shared by the quantity buttons, initView,
	 * commitOrderAction and onActivityResult. Its price is the per-item amount the plus and minus
	 * clicks step by, except during commitOrderAction, which swaps in the pay total and then
	 * restores it.
	 */
	CommitOrderClientEntity commitOrderClientEntity;
	CommitOrderServoceEntity commitOrderServoceEntity;
	AdressAdapter adressAdapter;
	InvoceAdapter invoceAdapter;
	GetlistViewHigh util;
	DateDialog dateDialog;
	private OrderInfoClientEntity orderInfoClientEntity;
	private OrderInfoServiceEntity orderInfoServiceEntity;

	private OrderInfoItem orderInfoItem;
	private List<OrderSecureItemEntity> secures;

	/**
	 * The Bundle key under which the order result is passed to UiPayActivity.
	 */
	public static final String key = "pay";
	/**
	 * The image path and store name from the starting Intent. initView shows them, and they are
	 * copied onto the order result before the pay screen opens.
	 */
	String imgPaTH;
	String storeNamse;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyer_order);
		super.setRootView();
	}

	/**
	 * Starts the request that later triggers initView. The reply arrives through the callback, not
	 * through this call's return.
	 */
	@Override
	public void initDataFromThread() {
		getInsureAction();
		super.initDataFromThread();
	}

	@Override
	public void initData() {
		imgPaTH = getIntent().getStringExtra("goodsImg");
		storeNamse = getIntent().getStringExtra("storeName");
		super.initData();
	}

	/**
	 * Created with no Looper argument, so it posts to the looper of the thread that constructs the
	 * activity. initView therefore runs there rather than inside the HTTP callback. Only arg1 1000
	 * is acted on.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);

			switch (msg.arg1) {
			case 1000:
				initView();
				break;
			}
		}
	};

	@Override
	public void initWidget() {
		// A gcflag of 1 shows rl and hides the ccr8/ccview group. Any other value, including the
		// -1 default when the extra is absent, makes rl INVISIBLE, which still keeps its space in
		// the layout.
		int flag = getIntent().getIntExtra("gcflag", -1);
		if (flag == 1) {
			rl.setVisibility(View.VISIBLE);
			ccr8.setVisibility(View.GONE);
			ccview9.setVisibility(View.GONE);
			ccrl12.setVisibility(View.GONE);
			ccview10.setVisibility(View.GONE);
			ccview11.setVisibility(View.GONE);
		} else {
			rl.setVisibility(View.INVISIBLE);
		}
		rldsa.setOnClickListener(this);
		btnAddAddress.setOnClickListener(this);
		// Confirming the dialog writes the picked date into tvActivityTime. commitOrderAction
		// rejects the order while that text still contains one of its select prompts.
		dateDialog = new DateDialog(this);
		dateDialog.setOnDialogClickListener(new OnDialogClickListener() {

			@Override
			public void onClick(IDialog dialog) {
				tvActivityTime.setText(dateDialog.getDateString());
				tvActivityTime.setTextSize(12);
				tvActivityTime.setTextColor(getResources().getColor(
						R.color.clo_global_gray_goodsdetails_explain));

			}

			@Override
			public void onCancleClick(IDialog dialog) {

			}
		});
		btnAddFapiao.setOnClickListener(this);
		tvActivityTime.setOnClickListener(this);
		btnOrderCommit.setOnClickListener(this);
		opJian.setOnClickListener(this);
		opAdd.setOnClickListener(this);
		baodan.setOnClickListener(this);
		setTitle("订单详情");
		setTitlePosition(TitlePosition.Center);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		// opNums must hold integer text, because parseInt reads it; the count never goes below 1.
		case R.id.opJian:
			// 数量减；
			int num = Integer.parseInt(opNums.getText().toString());
			if (num > 1) {
				num = num - 1;
				opNums.setText(num + "");
				// tvTotal drops by the Intent's "total" and payTotal by the entity price, one unit
				// each. Example: with quantity 3, tvTotal "300", total "100", payTotal "330.0" and
				// price 110.0, the results are quantity 2, tvTotal "200" and payTotal "220.0".
				// BigDecimal keeps these sums exact.
				BigDecimal p = new BigDecimal(tvTotal.getText().toString().trim());
				BigDecimal f = p.subtract(new BigDecimal(getIntent().getStringExtra("total").trim()));
				tvTotal.setText(f.toPlainString());
				BigDecimal e = new BigDecimal(payTotal.getText().toString().trim());
				BigDecimal q = e.subtract(BigDecimal.valueOf(commitOrderClientEntity.getPrice()));
				payTotal.setText(q.toPlainString());
				// The new quantity goes back into the entity so that the commit request carries
				// it.
				commitOrderClientEntity.setGoodsNum(Integer.parseInt(opNums
						.getText().toString()));
			} else if (num <= 1) {
				showMessage("不能再少啦~");
			}
			break;
		case R.id.opAdd:
			// 数量加
			int num1 = Integer.parseInt(opNums.getText().toString());
			// There is no upper limit. Each click adds one unit to both totals, mirroring the
			// minus case: 1 item with "100" and "110.0" becomes 2 items with "200" and "220.0"
			// when total is "100" and price is 110.0.
			num1 = num1 + 1;
			opNums.setText(num1 + "");
			BigDecimal p1 = new BigDecimal(tvTotal.getText().toString().trim());
			BigDecimal f1 = p1.add(new BigDecimal(getIntent().getStringExtra("total").trim()));
			tvTotal.setText(f1.toPlainString());
			BigDecimal e1 = new BigDecimal(payTotal.getText().toString().trim());
			BigDecimal q1 = e1.add(BigDecimal.valueOf(commitOrderClientEntity.getPrice()));
			payTotal.setText(q1.toPlainString());
			commitOrderClientEntity.setGoodsNum(Integer.parseInt(opNums
					.getText().toString()));

			break;
		case R.id.rldsa:
			Intent intent2 = new Intent(this, UiWebPageActivity.class);
			intent2.putExtra("title", "问题解答");
			intent2.putExtra("url", HttpConnectUrl.getAgreementUrl("1003"));
			startActivity(intent2);
			break;
		// All three edit screens start with request code 1000. onActivityResult tells their
		// replies apart by resultCode 2000, 3000 or 4000 instead.
		case R.id.btnAddAddress:
			Intent intent = new Intent(this, UiUserAddressEditActivity.class);
			intent.putExtra("action", "add");
			intent.putExtra("skipAction", "om");
			startActivityForResult(intent, 1000);
			break;
		case R.id.tvActivityTime:
			dateDialog.show();
			break;
		case R.id.btnAddFapiao:
			Intent intent1 = new Intent(this, UiUserInvoiceEditActivity.class);
			intent1.putExtra("action", "add");
			intent1.putExtra("skipAction", "om");
			startActivityForResult(intent1, 1000);
			break;
		case R.id.baodan:
			Intent intent3 = new Intent(this, UiUserSecureEditActivity.class);
			intent3.putExtra("action", "add");
			intent3.putExtra("skipAction", "om");
			startActivityForResult(intent3, 1000);
			break;
		case R.id.btnOrderCommit: // 提交订单
			commitOrderAction();
			break;

		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * 获取保险列表;
	 */
	public void getInsureAction() {
		// The "order" extra is required, since it is cast directly and then dereferenced. A
		// quantity above 1 hides rl.
		commitOrderClientEntity = (CommitOrderClientEntity) getIntent()
				.getSerializableExtra("order");

		if (commitOrderClientEntity.getGoodsNum() > 1) {
			rl.setVisibility(View.INVISIBLE);
		}
		orderInfoClientEntity = new OrderInfoClientEntity();
		// Declared final so the anonymous callback can use it. One Message serves for the single
		// reply.
		final Message msg = new Message();
		orderInfoClientEntity.setGid(commitOrderClientEntity.getGid());
		orderInfoClientEntity.setUid(commitOrderClientEntity.getUid());
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		String uri = "http://203.0.113.50:8091/service/appService/myRequest.do";
		bxHttp.post(uri, orderInfoClientEntity.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);

						showMessage("无法连接服务器");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);

						// A null body posts nothing, and neither does onFailure. So initView runs
						// only after a non-null reply; otherwise the lists stay null and
						// commitOrderAction returns early.
						if (t != null) {
							orderInfoServiceEntity = Parser
									.getSingleton()
									.getParserServiceEntity(
											OrderInfoServiceEntity.class, t);
							// Only the status string "2300111" stores the results. Any other
							// status shows the server message but still posts to handler, so
							// initView runs with orderInfoItem null and skips the list section.
							if (orderInfoServiceEntity.getStatus().equals(
									"2300111")) {
								orderInfoItem = orderInfoServiceEntity
										.getResults();
								msg.arg1 = 1000;
								handler.sendMessage(msg);

							} else {
								showMessage(orderInfoServiceEntity.getMessage());
								msg.arg1 = 1000;
								handler.sendMessage(msg);
							}

						}
					}
				});
	}

	public void initView() {
		String goodsNames = getIntent().getStringExtra("goodsName");
		String total = getIntent().getStringExtra("total");
		tvStoreName.setText(storeNamse);
		BxBitmap bxBitmap = new BxBitmap();
		bxBitmap.displayCacheOrDefult(goodsPic, imgPaTH,
				R.drawable.global_initpic);
		goodsName.setText(goodsNames + "");
		headTotalPrice.setText(total);
		// When useGrade is -1, the member's grade from app is shown instead; any other value is
		// shown as it is.
		if (commitOrderClientEntity.getUseGrade() != -1) {
			tvMyGard.setText(commitOrderClientEntity.getUseGrade() + "");
		} else if (commitOrderClientEntity.getUseGrade() == -1) {
			tvMyGard.setText(app.getMember().getGrade() + "");
		}

		// Integer division: a useGrade of 2500 shows "2", and -1 shows "0".
		tvGaradMoney.setText(commitOrderClientEntity.getUseGrade() / 1000 + "");
		tvTotal.setText(total);
		if (orderInfoItem != null) {

			insures = orderInfoItem.getInsures();
			address = orderInfoItem.getAddress();
			invoices = orderInfoItem.getInvoices();

			InsureAdapter insureAdapter = new InsureAdapter(
					getApplicationContext(), insures, payTotal);

			// The first address and the first invoice get choseFlag 1, so a selection exists
			// before the user changes anything. Empty lists stay unselected.
			if (address.size() > 0) {
				address.get(0).setChoseFlag(1);
			}
			if (invoices.size() > 0) {
				invoices.get(0).setChoseFlag(1);
			}
			adressAdapter = new AdressAdapter(getApplicationContext(), address);
			invoceAdapter = new InvoceAdapter(getApplicationContext(), invoices);
			util = new GetlistViewHigh();
			lvAcAdressList.setAdapter(adressAdapter);
			// Each list's height is set from its rows after its adapter is attached.
			// onActivityResult repeats this after appending.
			util.setListViewHeightBasedOnChildren(lvAcAdressList);

			lvAddFapiao.setAdapter(invoceAdapter);
			util.setListViewHeightBasedOnChildren(lvAddFapiao);
			baoxianListView.setAdapter(insureAdapter);
			util.setListViewHeightBasedOnChildren(baoxianListView);

		}

		// payTotal starts at the entity price, and the plus and minus handlers then step from this
		// value.
		payTotal.setText(commitOrderClientEntity.getPrice() + "");

	}

	/**
	 * 提交订单;
	 */
	public void commitOrderAction() {

		// Nothing is sent on the early return or on any validation message. Only the path where
		// the address, time, points and insurance checks all pass posts the order.
		List<InsureItemEntity> insureItemEntity = new ArrayList<InsureItemEntity>();
		int i;
		if (insures == null || address == null || invoices == null) {
			return;
		}
		for (i = 0; i < insures.size(); i++) {

			if (insures.get(i).getChooseFlag() == 1) {

				InsureItemEntity insureItem = new InsureItemEntity();
				insureItem.setName(insures.get(i).getName());
				insureItem.setMoney(insures.get(i).getMoney());

				insureItemEntity.add(insureItem);
			}
		}
		// Secureflag becomes 1 when any insurance has chooseFlag 1. With none chosen, it keeps the
		// value it already had.
		if (insureItemEntity.size() > 0) {
			commitOrderClientEntity.setSecureflag(1);
		}
		commitOrderClientEntity.setInsures(insureItemEntity);

		// The second check decides the final value. An unchecked box or an empty field gives 0;
		// otherwise the field's number is used, so checked with "1500" gives 1500. The field must
		// hold digits only, because parseInt is applied.
		if (cbGaryChose.isChecked()) { // 积分抵扣
			if (!TextUtils.isEmpty(etGard.getText().toString())) {
				commitOrderClientEntity.setUseGrade(Integer.parseInt(""
						+ etGard.getText().toString().trim()));
			}
		}
		if (!cbGaryChose.isChecked()
				|| TextUtils.isEmpty(etGard.getText().toString())) {
			commitOrderClientEntity.setUseGrade(0);
		} else if (!TextUtils.isEmpty(etGard.getText().toString())) {
			commitOrderClientEntity.setUseGrade(Integer.parseInt(etGard
					.getText().toString()));
		}

		// If several entries have choseFlag 1, the loop keeps the last one; the invoice loop below
		// does the same.
		if (address.size() > 0) {
			for (i = 0; i < address.size(); i++) {

				if (address.get(i).getChoseFlag() == 1) {
					orderAddressItemEntit = address.get(i);

				}
			}
		}
		if (invoices.size() > 0) {
			for (i = 0; i < invoices.size(); i++) {

				if (invoices.get(i).getChoseFlag() == 1) {
					orderInvoiceItemEntity = invoices.get(i);

				}
			}
		}
		if (orderInvoiceItemEntity != null) {
			commitOrderClientEntity.setBillFlag(1);
			commitOrderClientEntity
					.setBillType(orderInvoiceItemEntity.getInvoiceType());
			commitOrderClientEntity.setBillName(orderInvoiceItemEntity
					.getInvoiceName()); // 发票抬头
		} else if (orderInvoiceItemEntity == null) {
			commitOrderClientEntity.setBillFlag(0);
		}

		if (orderAddressItemEntit != null) {
			commitOrderClientEntity
					.setAddress(orderAddressItemEntit.getAddress());
			commitOrderClientEntity.setRealname(orderAddressItemEntit
					.getUsername());
			commitOrderClientEntity.setTel(orderAddressItemEntit.getPhone());

		}

		commitOrderClientEntity.setStartTime(tvActivityTime.getText()
				.toString());

		commitOrderClientEntity.setMessage(etMessage.getText().toString());

		// The entity's price is replaced by the payTotal figure for the request and restored at
		// the end. getHttpParams is evaluated when post is called, before the restore, and the
		// quantity handlers rely on the restored value.
		double unitPrice = commitOrderClientEntity.getPrice();
		commitOrderClientEntity.setPrice(Double.parseDouble(payTotal.getText()
				.toString()));

		if (orderAddressItemEntit == null) {
			showMessage("您未填写地址信息");
		} else if (!tvActivityTime.getText().toString().contains("点击选择")
				&& !tvActivityTime.getText().toString().contains("重新选择")) {
			// Points must lie between 1000 and the tvMyGard figure. For example, with tvMyGard
			// "3000", an entry of "5000" shows the only-3000 message and "500" shows the
			// at-least-1000 message. Either case clears etGard and sends nothing.
			if (!TextUtils.isEmpty(etGard.getText().toString())
					&& (Integer.parseInt(etGard.getText().toString()) > Integer.parseInt(tvMyGard.getText().toString())
					|| Integer.parseInt(etGard.getText().toString()) < 1000)) {
				if (Integer.parseInt(etGard.getText().toString()) > Integer
						.parseInt(tvMyGard.getText().toString())) {
					showMessage("您只有" + tvMyGard.getText().toString() + "积分");
					etGard.setText("");
				} else if (Integer.parseInt(etGard.getText().toString()) < 1000) {
					showMessage("积分使用单次不能低于1000");
					etGard.setText("");
				}

			} else {

				// Chosen insurances require the secure id card, which only the resultCode 4000
				// branch of onActivityResult sets. getSecureIdCard must return non-null here,
				// because equals is called on it.
				if (insureItemEntity.size() > 0
						&& commitOrderClientEntity.getSecureIdCard().equals(""))
				{
					showMessage("请完善保单信息");
				} else {
					// 购买地址上传；与支付页面；
					HttpConfig httpConfig = new HttpConfig();
					httpConfig.cacheTime = 0;
					BxHttp bxHttp = new BxHttp(httpConfig);
					String uri = "http://203.0.113.50:8091/service/appService/myRequest.do";
					bxHttp.post(uri, commitOrderClientEntity.getHttpParams(),
							new HttpCallBack() {
								@Override
								public void onFailure(int errorNo,
										String strMsg) {
									super.onFailure(errorNo, strMsg);
									showMessage("无法连接服务器");
									orderAddressItemEntit = null;
									orderInvoiceItemEntity = null;
								}

								@Override
								public void onSuccess(String t) {
									super.onSuccess(t);

									// These are cleared on success and on failure alike, so the
									// next commit works out the address and invoice again from the
									// lists.
									orderAddressItemEntit = null;
									orderInvoiceItemEntity = null;
									if (t != null) {
										commitOrderServoceEntity = Parser
												.getSingleton()
												.getParserServiceEntity(
														CommitOrderServoceEntity.class,
														t);
										if (commitOrderServoceEntity != null) {

											// Only the status "2300112" opens the pay screen. It
											// passes the result under key, with the image path and
											// store name added; any other status shows the server
											// message.
											if (commitOrderServoceEntity
													.getStatus().equals(
															"2300112")) {
												Intent intent = new Intent(
														UiOrderActivity.this,
														UiPayActivity.class);
												Bundle bundle = new Bundle();
												orderResultEntity = commitOrderServoceEntity
														.getResults();
												orderResultEntity
														.setLogo(imgPaTH);
												orderResultEntity
														.setStorename(storeNamse);
												bundle.putSerializable(key,
														orderResultEntity);
												intent.putExtras(bundle);
												startActivity(intent);
											} else {
												showMessage(commitOrderServoceEntity
														.getMessage());
											}
										}
									}
								}
							});
				}
			}
		} else {
			showMessage("您未填写活动时间");
		}
		// Reached on every path after the swap, including validation failures, so the price always
		// returns to the per-item value read before it.
		commitOrderClientEntity.setPrice(unitPrice);

	}

	/**
	 * New address and invoice entries are appended unselected. The adapter null checks skip this
	 * when initView never filled the lists. A reply whose resultCode matches none of the three
	 * branches is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Address replies carry resultCode 2000 and an AddressListItem under "data". Only the
		// fields the order list uses are copied into a new entry.
		if (resultCode == 2000 && adressAdapter != null) {
			AddressListItem addressListItem = (AddressListItem) data
					.getSerializableExtra("data");
			OrderAddressItemEntity orderAddressItemEntity = new OrderAddressItemEntity();
			orderAddressItemEntity.setChoseFlag(0);
			orderAddressItemEntity.setId(addressListItem.getId());
			orderAddressItemEntity.setAddress(addressListItem.getAddress());
			orderAddressItemEntity.setIsDefault(addressListItem.getIsDefault());
			orderAddressItemEntity.setPhone(addressListItem.getPhone());
			orderAddressItemEntity.setUsername(addressListItem.getUsername());

			// The entry is appended to the list given to adressAdapter, and the list height is
			// then recalculated for the extra row.
			address.add(orderAddressItemEntity);

			adressAdapter.notifyDataSetChanged();

			util.setListViewHeightBasedOnChildren(lvAcAdressList);

		} else if (resultCode == 3000 && invoceAdapter != null) {
			InvoiceListItemEntity invoiceListItemEntity = (InvoiceListItemEntity) data
					.getSerializableExtra("data");

			OrderInvoiceItemEntity newInvoiceItem = new OrderInvoiceItemEntity();
			newInvoiceItem.setChoseFlag(0);
			newInvoiceItem.setId(invoiceListItemEntity.getId());
			newInvoiceItem.setIsDefault(invoiceListItemEntity.getIsDefault());
			newInvoiceItem.setInvoiceName(invoiceListItemEntity
					.getInvoiceName());
			newInvoiceItem.setInvoiceType(invoiceListItemEntity
					.getInvoiceType());

			invoices.add(newInvoiceItem);
			invoceAdapter.notifyDataSetChanged();

			util.setListViewHeightBasedOnChildren(lvAddFapiao);
		} 
		else if (resultCode == 4000) {
			// This branch has no adapter check, because it only stores the secure card, name and
			// phone on the order entity. The insurance check in commitOrderAction reads those
			// values later.
			SecureListItemEntity secureListItemEntity = (SecureListItemEntity) data
					.getSerializableExtra("data");
			commitOrderClientEntity.setSecureIdCard(secureListItemEntity.getIdCard());
			commitOrderClientEntity.setSecureName(secureListItemEntity.getUsername());
			commitOrderClientEntity.setSecurePhone(secureListItemEntity.getPhone());

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the @Bind fields from the content view; before this call they are null.
		ButterKnife.bind(this);
	}
}
