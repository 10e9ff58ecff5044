/*
 * Shows the goods title, order number and two-decimal price of a category authentication passed in
 * by intent, and the pay button forwards to the payment screen.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiPayActivity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.uitl.BxUtils;
import com.bx.yjm.seller.entity.auth.CategoryAuthGoEntity;

/**
 * 品类认证: 显示认证项目与费用，去支付
 */
public class UiAuthActivity extends UiHeadBaseActivity {

	private CategoryAuthGoEntity auth;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_seller_certification2);
		super.setRootView();
	}

	@Override
	public void initData() {
		// Without this extra, auth stays null and the getters in initWidget throw.
		auth = (CategoryAuthGoEntity) getIntent().getSerializableExtra("rengzheng");
		super.initData();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		setTitle("品类认证");
		setTitlePosition(TitlePosition.Center);
		((TextView) findViewById(R.id.tvAuthName)).setText(auth.getGoodstitle());
		((TextView) findViewById(R.id.orderNum)).setText(auth.getOrdernum());
		((TextView) findViewById(R.id.tvAuthMoney)).setText(BxUtils.numDoPolishing(String.valueOf(auth.getPrice())));
		findViewById(R.id.btnPay).setOnClickListener(this);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.btnPay:
				// 支付界面用同样的 "rengzheng" 与 "payflag"
				Intent intent = new Intent(this, UiPayActivity.class);
				// Copies every extra of the incoming intent, not only the auth.
				intent.putExtras(getIntent());
				startActivity(intent);
				// Finished so that backing out of payment skips this screen.
				finish();
				break;
			default:
				break;
		}
	}
}
