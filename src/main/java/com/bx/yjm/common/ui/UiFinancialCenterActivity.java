/*
 * Financial center menu under the shared header bar. Three rows each open a screen: binding an
 * Alipay account, refund deductions, or a web page showing the financial statement. All clicks are
 * routed through widgetClick and keyed on view id.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiRefundDeductionsActivity;
import com.bx.yjm.common.uitl.HttpConnectUrl;

/**
 * 财务中心
 *
 */
public class UiFinancialCenterActivity extends  UiHeadBaseActivity{

	@Bind(R.id.rl1)
	RelativeLayout rl1;//绑定阿里支付账号

	@Bind(R.id.rlVersionUpdate)
	RelativeLayout rl2;//退款扣点

	@Bind(R.id.rl3)
	RelativeLayout rl3;//财务声明

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_common_financial_center);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// The activity itself is the listener, so these rows are handled by the id switch in
		// widgetClick.
		rl1.setOnClickListener(this);
		rl2.setOnClickListener(this);
		rl3.setOnClickListener(this);

		setTitle("财务中心");
		setTitlePosition(TitlePosition.Center);
	}


	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.rl1:
				startActivity(new Intent(UiFinancialCenterActivity.this,UiBindAlipayActivity.class));
				break;
			// The rl2 row carries the id rlVersionUpdate, so this case opens refund deductions.
			case R.id.rlVersionUpdate:
				startActivity(new Intent(UiFinancialCenterActivity.this,UiRefundDeductionsActivity.class));
				break;
			case R.id.rl3:
				// The web page screen receives its title and the URL that HttpConnectUrl builds
				// from the code given here.
				Intent intent = new Intent(UiFinancialCenterActivity.this, UiWebPageActivity.class);
				intent.putExtra("title", "财务声明");
				intent.putExtra("url", HttpConnectUrl.getAgreementUrl("1008"));
				startActivity(intent);
				break;
		}
	}
}
