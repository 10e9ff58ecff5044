/*
 * Runs one payment screen for three sources, chosen from the launching Intent: a placed order, one
 * stage of an order, or a category certification (first payment or renewal). initData loads the
 * payment fields through fill, or for a stage asks the server for them in requestStage. fill sets
 * ready, and showPay writes the fields to the views. Pressing pay runs the Billing call on a
 * worker thread and posts the outcome back to the main thread. On success reportPaid informs the
 * server, and showResult then opens the result page and closes this screen whether or not the
 * report succeeded.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import billing.Billing;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.ClientBaseEntity;
import com.bx.frame.parser.Parser;
import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.BuyerStagePayResultClientEntity;
import com.bx.yjm.buyer.entity.order.BuyerStagePayResultServiceEntity;
import com.bx.yjm.buyer.entity.order.OrderResultEntity;
import com.bx.yjm.buyer.entity.order.StageOrderClientEntity;
import com.bx.yjm.buyer.entity.order.StageOrderItemEntity;
import com.bx.yjm.buyer.entity.order.StageOrderServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.uitl.BxUtils;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.auth.AuthMakeGoodEntity;
import com.bx.yjm.seller.entity.auth.AuthPlaySuccessClientEntity;
import com.bx.yjm.seller.entity.auth.AuthPlaySuccessServiceEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthGoEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付界面: 订单("pay")、分期阶段("stagePay")、品类认证("rengzheng", payflag "pay" 认证 /
 * "paySecond" 续费)。支付成功后上报结果，进入支付结果页。
 */
public class UiPayActivity extends UiHeadBaseActivity {

	/**
	 * Both the stage lookup and the paid report post to this endpoint, each with its own parameter
	 * set.
	 */
	private static final String URL = "http://203.0.113.10:8091/service/appService/myRequest.do";

	private ImageView goodsPic;
	private TextView goodsName;
	private TextView storeName;
	private TextView orderNum;
	private TextView orderTime;
	private TextView tvStages;
	private TextView orderPrice;

	/** 分期阶段请求，应答给出要支付的内容 */
	private StageOrderClientEntity stageOrder;
	/** 是否为认证支付 */
	private boolean isAuth;

	/** 支付内容 */
	private int payId;
	/**
	 * Fields start as empty strings so showPay can write them to TextViews before any data has
	 * arrived.
	 */
	private String title = "";
	private String number = "";
	private String time = "";
	private String store = "";
	private String logo = "";
	private String stage = "";
	private double price;
	private String partner = "";
	private String seller = "";
	private String body = "";
	private String notifyUrl = "";
	/** 支付内容已取得 */
	private boolean ready;
	/**
	 * Set when a Billing call starts and cleared only when it fails. While it is set, further taps
	 * start no second call; after a success it stays set until the screen closes.
	 */
	private boolean paying;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyer_pay);
		super.setRootView();
	}

	@Override
	public void initData() {
		Intent intent = getIntent();
		// Sources are checked in this order, so an Intent that carries both an order extra and a
		// stage extra is treated as an order.
		if (intent.hasExtra(UiOrderActivity.key)) {
			OrderResultEntity order = (OrderResultEntity) intent.getSerializableExtra(UiOrderActivity.key);
			payId = order.getId();
			stage = "阶段1"; // 下单后先付第一阶段
			fill(order.getGoodstitle(), order.getOrdernum(), order.getOrdertime(), order.getStorename(), order.getLogo(),
					order.getPrice(), order.getPid(), order.getSeller(), order.getBody(), order.getNotifyUrl());
		} else if (intent.hasExtra("stagePay")) {
			// For a stage, only payId and the stage label are known here. Title, price and the
			// rest come from requestStage, so ready stays false until its reply arrives.
			stageOrder = (StageOrderClientEntity) intent.getSerializableExtra("stagePay");
			payId = stageOrder.getOid();
			// For example, subsection number 3 gives the label 阶段3.
			stage = "阶段" + stageOrder.getSubsectionNum();
		} else if ("paySecond".equals(intent.getStringExtra("payflag"))) {
			// 认证续费
			AuthMakeGoodEntity renew = (AuthMakeGoodEntity) intent.getSerializableExtra("rengzheng");
			isAuth = true;
			payId = renew.getId();
			// Certification payments have no store or logo, so both are empty and showPay loads no
			// image.
			fill(renew.getTitle(), renew.getOrdernum(), renew.getOrdertime(), "", "",
					renew.getPrice(), renew.getPid(), renew.getSeller(), renew.getBody(), renew.getNotifyUrl());
		} else if ("pay".equals(intent.getStringExtra("payflag"))) {
			// 品类认证
			CategoryAuthGoEntity auth = (CategoryAuthGoEntity) intent.getSerializableExtra("rengzheng");
			isAuth = true;
			payId = auth.getId();
			fill(auth.getGoodstitle(), auth.getOrdernum(), auth.getOrdertime(), "", "",
					auth.getPrice(), auth.getPid(), auth.getSeller(), auth.getBody(), auth.getNotifyUrl());
		}
		// Runs after the branches, so the request starts only in the stage case.
		if (stageOrder != null) {
			requestStage();
		}
		super.initData();
	}

	/**
	 * Copies every payment field and sets ready only at the end; pay refuses to start until ready
	 * is true.
	 */
	private void fill(String title, String number, String time, String store, String logo, double price,
					  String partner, String seller, String body, String notifyUrl) {
		this.title = title;
		this.number = number;
		this.time = time;
		this.store = store;
		this.logo = logo;
		this.price = price;
		this.partner = partner;
		this.seller = seller;
		this.body = body;
		this.notifyUrl = notifyUrl;
		ready = true;
	}

	@Override
	public void initWidget() {
		super.initWidget();
		setTitle("支付");
		setTitlePosition(TitlePosition.Center);
		goodsPic = (ImageView) findViewById(R.id.goodsPic);
		goodsName = (TextView) findViewById(R.id.goodsName);
		storeName = (TextView) findViewById(R.id.storeName);
		orderNum = (TextView) findViewById(R.id.orderNum);
		orderTime = (TextView) findViewById(R.id.orderTime);
		tvStages = (TextView) findViewById(R.id.TvStages);
		orderPrice = (TextView) findViewById(R.id.orderPrice);
		findViewById(R.id.btnPay).setOnClickListener(this);
		// Shows whatever fill has set so far. For a stage the fields are still empty here, and
		// showPay runs again when the stage reply arrives.
		showPay();
	}

	/**
	 * 阶段订单请求: 应答给出这一阶段要支付的内容
	 */
	private void requestStage() {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		new BxHttp(httpConfig).post(URL, stageOrder.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				showMessage("无法连接服务器");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				StageOrderServiceEntity reply = Parser.getSingleton().getParserServiceEntity(StageOrderServiceEntity.class, t);
				// A reply that cannot be parsed is reported the same way as a network failure.
				if (reply == null) {
					showMessage("无法连接服务器");
				} else if (TextUtils.equals(reply.getStatus(), "2300113")) {
					StageOrderItemEntity item = reply.getResults();
					fill(item.getGoodstitle(), item.getOrdernum(), item.getOrdertime(), item.getStorename(), item.getLogo(),
							item.getPrice(), item.getPid(), item.getSeller(), item.getBody(), item.getNotifyUrl());
					showPay();
				} else {
					showMessage(reply.getMessage());
				}
			}
		});
	}

	private void showPay() {
		goodsName.setText(title);
		storeName.setText(store);
		orderNum.setText(number);
		orderTime.setText(time);
		tvStages.setText(stage);
		// Before ready, the price stays blank instead of showing the default 0.
		orderPrice.setText(ready ? BxUtils.numDoPolishing(String.valueOf(price)) : "");
		// Skipped for an empty logo, which is always the case for both certification sources.
		if (!TextUtils.isEmpty(logo)) {
			yjmUtility.getBitmapCache().display(goodsPic, logo);
		}
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btnPay:
				pay();
				break;
			default:
				break;
		}
	}

	/**
	 * 通过支付服务付款；支付服务的应答需等待，放在后台线程
	 */
	private void pay() {
		// For a stage, this check holds until requestStage succeeds.
		if (!ready) {
			showMessage("订单信息获取中，请稍后");
			return;
		}
		if (paying) {
			return;
		}
		paying = true;
		// billing.pay waits for the payment service, so it runs on its own thread. The result is
		// posted back through a Handler on the main looper because the follow-up touches views and
		// starts an activity.
		final Billing billing = new Billing(this);
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final boolean paid = billing.pay(partner, seller, number, title, body, price, notifyUrl);
				main.post(new Runnable() {
					@Override
					public void run() {
						// On success paying stays set, so the button does nothing while the report
						// is sent and the screen changes.
						if (paid) {
							reportPaid();
						} else {
							paying = false;
							showMessage("支付未完成");
						}
					}
				});
			}
		}).start();
	}

	/**
	 * 上报支付结果，然后进入支付结果页
	 */
	private void reportPaid() {
		// Builds the report around payId. A certification sends it as acit; an order or stage
		// sends it as oid together with the order number. Each kind has its own reply class and
		// expected success status.
		ClientBaseEntity result;
		final Class<? extends ServiceBaseEntity> replyClass;
		final String success;
		if (isAuth) {
			AuthPlaySuccessClientEntity auth = new AuthPlaySuccessClientEntity();
			auth.setUid(app.getMyFlag().getUserId());
			auth.setAcit(payId);
			result = auth;
			replyClass = AuthPlaySuccessServiceEntity.class;
			success = "2500063";
		} else {
			BuyerStagePayResultClientEntity order = new BuyerStagePayResultClientEntity();
			order.setUid(app.getMyFlag().getUserId());
			order.setOid(payId);
			order.setOrderNum(number);
			result = order;
			replyClass = BuyerStagePayResultServiceEntity.class;
			success = "2300119";
		}
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		new BxHttp(httpConfig).post(URL, result.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				// A failed report still opens the result page, because Billing has already
				// returned a completed payment.
				showMessage("无法连接服务器");
				showResult();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				ServiceBaseEntity reply = Parser.getSingleton().getParserServiceEntity(replyClass, t);
				// A null reply shows no error. Only a parsed reply whose status differs from the
				// expected one shows its message, and the result page opens either way.
				if (reply != null && !TextUtils.equals(reply.getStatus(), success)) {
					showMessage(reply.getMessage());
				}
				showResult();
			}
		});
	}

	private void showResult() {
		Intent intent = new Intent(this, UiPayResultActivity.class);
		intent.putExtra("money", BxUtils.numDoPolishing(String.valueOf(price)));
		intent.putExtra("orderNum", number);
		// The result page's time is the device clock at this moment, while timeGETorder carries
		// the order time from the payment fields.
		intent.putExtra("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
		intent.putExtra("timeGETorder", time);
		// 1: 认证成功; 认证没有订单可查看
		intent.putExtra("flag", isAuth ? 1 : 0);
		// flag and key both carry 1 for a certification and 0 otherwise.
		intent.putExtra("key", isAuth ? 1 : 0);
		intent.putExtra("storeName", store);
		intent.putExtra("goodsImg", logo);
		intent.putExtra("stage", stage);
		intent.putExtra("goodsName", title);
		startActivity(intent);
		// finish removes the pay screen, so going back from the result page does not return here.
		finish();
	}
}
