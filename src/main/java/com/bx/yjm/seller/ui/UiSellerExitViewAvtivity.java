/*
 * Shows one order's refund request and lets the user accept or reject it. initDataFromThread sends
 * a view request built from the session ids and the "oid" extra. The callback parses the reply
 * into sellerExitOrderViewServiceEntity and, only when its status equals a fixed code, posts a
 * message that makes the handler fill the photo grid, reason and time. Accepting posts a
 * confirmation keyed on the loaded record's id and closes the screen after the reply; rejecting
 * opens UiSellerExM with that id and the order id. Both buttons do nothing until a record with
 * results has loaded.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.picAdapter2;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.seller.entity.order.SellerExitOrderOkClientEntity;
import com.bx.yjm.seller.entity.order.SellerExitOrderOkServiceEntity;
import com.bx.yjm.seller.entity.order.SellerExitOrderViewClientEntity;
import com.bx.yjm.seller.entity.order.SellerExitOrderViewServiceEntity;

public class UiSellerExitViewAvtivity extends UiHeadBaseActivity {
	// 退款理由
	@Bind(R.id.resion)
	TextView resion;
	// 退款时间
	@Bind(R.id.tv2)
	TextView tv2;
	@Bind(R.id.tv)
	TextView tv;
	@Bind(R.id.gridPhoto)
	DemandGridView gridPhoto;
	// 确认退款
	@Bind(R.id.surnBtn)
	Button surnBtn;
	// 不同意
	@Bind(R.id.notBtn)
	Button notBtn;

	// 图片的适配器
	picAdapter2 picAdapter;

	SellerExitOrderViewClientEntity sellerExitOrderViewClientEntity;
	/**
	 * Parsed reply to the view request; null until a reply parses, then read by initMyView, the
	 * reject path and sureExit.
	 */
	SellerExitOrderViewServiceEntity sellerExitOrderViewServiceEntity;
	// 客户订单号
	int oid;
	/**
	 * Built with the no-argument constructor, so it runs on the thread that creates the activity;
	 * only arg1 1000 leads to initMyView, and any other message is ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.arg1) {
			case 1000:
				initMyView();
				break;

			default:
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_seller_exitmoney_view);
		super.setRootView();
	}

	@Override
	public void initDataFromThread() {
		// Defaults to -1 when the launching intent carries no "oid" extra, and that value is sent
		// as is.
		oid = getIntent().getIntExtra("oid", -1);
		sellerExitOrderViewClientEntity = new SellerExitOrderViewClientEntity();
		sellerExitOrderViewClientEntity.setSid(app.getMyFlag().getsId());
		sellerExitOrderViewClientEntity.setUid(app.getMyFlag().getUserId());
		sellerExitOrderViewClientEntity.setOid(oid);
		getView(sellerExitOrderViewClientEntity);
		super.initDataFromThread();
	}

	@Override
	public void initWidget() {
		setTitle("查看退款");
		setTitlePosition(TitlePosition.Center);
		notBtn.setOnClickListener(this);
		surnBtn.setOnClickListener(this);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.surnBtn:
			// 确认退款
			sureExit();
			break;
		case R.id.notBtn:
			// 不同意退货
			if (sellerExitOrderViewServiceEntity != null
					&& sellerExitOrderViewServiceEntity.getResults() != null) {
				// Opens the reject screen only once the record has loaded, passing its id as "aid"
				// along with the order id.
				Intent intent = new Intent(UiSellerExitViewAvtivity.this,
						UiSellerExM.class);
				intent.putExtra("aid", sellerExitOrderViewServiceEntity
						.getResults().getId());
				intent.putExtra("oid", oid);
				startActivity(intent);
			}

			break;
		}
		super.widgetClick(v);
	}

	// 查看退款信息
	public void getView(SellerExitOrderViewClientEntity clientEntity) {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
				clientEntity.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// The field is assigned whatever the status, so the buttons can act on a
						// reply whose status check below fails.
						sellerExitOrderViewServiceEntity = Parser
								.getSingleton()
								.getParserServiceEntity(
										SellerExitOrderViewServiceEntity.class,
										t);
						if (sellerExitOrderViewServiceEntity != null
								&& sellerExitOrderViewServiceEntity.getStatus()
										.equals("2500032")) {
							// The UI is filled through the handler rather than here, so view
							// updates run on the handler's thread.
							Message msg = new Message();
							msg.arg1 = 1000;
							handler.sendMessage(msg);
						}
					}

				});

	}

	public void initMyView() {
		if (sellerExitOrderViewServiceEntity != null) {
			picAdapter = new picAdapter2(this,
					sellerExitOrderViewServiceEntity.getResults().getImages());
			gridPhoto.setAdapter(picAdapter);
			resion.setText(sellerExitOrderViewServiceEntity.getResults()
					.getCutreasion());
			tv2.setText(sellerExitOrderViewServiceEntity.getResults()
					.getCuttime());
		}
	}

	// 确认退款
	public void sureExit() {
		// Without a loaded record the accept tap does nothing.
		if (sellerExitOrderViewServiceEntity == null
				|| sellerExitOrderViewServiceEntity.getResults() == null) {
			return;
		}
		SellerExitOrderOkClientEntity sellerExitOrderOkClientEntity = new SellerExitOrderOkClientEntity();
		sellerExitOrderOkClientEntity.setSid(app.getMyFlag().getsId());
		sellerExitOrderOkClientEntity.setUid(app.getMyFlag().getUserId());
		sellerExitOrderOkClientEntity.setAid(sellerExitOrderViewServiceEntity
				.getResults().getId());
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
				sellerExitOrderOkClientEntity.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						SellerExitOrderOkServiceEntity sellerExitOrderOkServiceEntity = Parser.getSingleton()
								.getParserServiceEntity(SellerExitOrderOkServiceEntity.class, t);
						if(sellerExitOrderOkServiceEntity!=null){
							showMessage(sellerExitOrderOkServiceEntity.getMessage());
						}
						// The screen closes after any successful response, even when it does not
						// parse and no message is shown.
						finish();
					}
				});
	}

}
