/*
 * Shows the result of an instalment payment using only Intent extras: amount, times, order number,
 * store, goods image, name and stage text. initData copies the amount, order number and two times
 * into fields, and initWidget writes them and the other extras into the bound views. The integer
 * extras "flag" and "key" hide parts of the screen. A click on textView45 goes through widgetClick
 * to the order manager screen.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

/**
 * 分期支付结果页面
 */
public class UiPayResultActivity extends UiHeadBaseActivity {

	@Bind(R.id.textView27) TextView textView27;
	@Bind(R.id.relativeLayout4) LinearLayout relativeLayout4;
	@Bind(R.id.unit) TextView unit;
	@Bind(R.id.textView99) TextView textView99;
	@Bind(R.id.rl78) RelativeLayout rl78;
	@Bind(R.id.view1002) View view1002;
	@Bind(R.id.storeName) TextView storeName;
	@Bind(R.id.view1003) View view1003;
	@Bind(R.id.goodsPic) ImageView goodsPic;
	@Bind(R.id.goodsNmae) TextView goodsNmae;
	@Bind(R.id.TvStages) TextView TvStages;
	@Bind(R.id.dDDD) RelativeLayout dDDD;
	@Bind(R.id.view101) View view101;
	@Bind(R.id.view) View view;
	@Bind(R.id.view102) View view102;
	@Bind(R.id.textView31) TextView textView31;
	@Bind(R.id.textView32) TextView textView32;
	@Bind(R.id.textView33) TextView textView33;
	@Bind(R.id.textView34) TextView textView34;
	@Bind(R.id.textView35) TextView textView35;
	@Bind(R.id.textView36) TextView textView36;
	@Bind(R.id.textView37) TextView textView37;
	@Bind(R.id.textView38) TextView textView38;
	@Bind(R.id.textView39) TextView textView39;
	@Bind(R.id.textView40) TextView textView40;
	@Bind(R.id.textView41) TextView textView41;
	@Bind(R.id.textView42) TextView textView42;
	@Bind(R.id.textView43) TextView textView43;
	@Bind(R.id.textView44) TextView textView44;
	@Bind(R.id.view2) View view2;
	@Bind(R.id.relativeLayout5) RelativeLayout relativeLayout5;
	@Bind(R.id.textView45) TextView textView45;
	/**
	 * These are set from extras in initData and only read in initWidget, so that display step
	 * relies on initData having run first.
	 */
	String orderNum;
	String price;
	String time;
	String timeGETorder;

	@Override public void setRootView() {
		// The layout is set before the base class's setRootView runs.
		setContentView(R.layout.ui_oayresult);
		super.setRootView();
	}

	@Override public void initData() {
		price = getIntent().getStringExtra("money");
		orderNum = getIntent().getStringExtra("orderNum");
		time = getIntent().getStringExtra("time");
		timeGETorder = getIntent().getStringExtra("timeGETorder");
		super.initData();
	}

	@Override public void initWidget() {
		setTitle("支付结果");
		// A missing extra reads as -1, so only an explicit 1 shows the "verified" text and hides
		// the order button, a divider and the stage row. INVISIBLE keeps their space, so the
		// layout does not shift.
		if (getIntent().getIntExtra("flag", -1) == 1) {
			textView27.setText("您已认证成功");
			textView44.setVisibility(View.INVISIBLE);
			textView45.setVisibility(View.INVISIBLE);
			view1003.setVisibility(View.INVISIBLE);
			dDDD.setVisibility(View.INVISIBLE);

		}
		setTitlePosition(UiHeadBaseActivity.TitlePosition.Center);

		// Clicks are routed to this activity and handled in widgetClick.
		textView45.setOnClickListener(this);
		textView99.setText(price);
		textView39.setText(time);
		textView41.setText(timeGETorder);
		textView43.setText(orderNum);
		storeName.setText("店铺:"+getIntent().getStringExtra("storeName"));
		BxBitmap bxBitmap = new BxBitmap();
		bxBitmap.display(goodsPic, getIntent().getStringExtra("goodsImg"));
		TvStages.setText(getIntent().getStringExtra("stage"));
		goodsNmae.setText(getIntent().getStringExtra("goodsName"));
		// Independently of "flag", a "key" of 1 also hides the order-manager button; either check
		// alone is enough to hide it.
		if (getIntent().getIntExtra("key", -1)==1){
			textView45.setVisibility(View.INVISIBLE);
		}
		super.initWidget();
	}

	@Override public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		// Only textView45 has a case here; other ids fall through to the base handling done by
		// super.widgetClick.
		case R.id.textView45: skipActivity(aty,UiOrderManagerActivity.class); break;
		}
	}
}
