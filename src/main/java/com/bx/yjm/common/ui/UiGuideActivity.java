/*
 * First-run guide. It records a flag in shared preferences, then shows pages in a ViewPager whose
 * adapter also drives the radio-button dots. The start container appears only on the last page.
 * Tapping start saves the guide setting and, after one second, switches to the buyer main screen.
 * Dot clicks and page changes both lead to setCurDot, which keeps currentIndex in step with the
 * marked dot.
 */
package com.bx.yjm.common.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.adapter.GuidePagerAdapter;

/**
 * APP引导页
 * 
 */
public class UiGuideActivity extends UiBaseActivity implements
		ViewPager.OnPageChangeListener {

	@Bind(R.id.vpGuide)
	ViewPager vpGuide;

	@Bind(R.id.rgGuide)
	RadioGroup rgGuide;

	@Bind(R.id.tvbtnStart)
	TextView tvbtnStart;

	@Bind(R.id.rlbtnStart)
	RelativeLayout rlbtnStart;


	/**
	 * Index of the page whose dot is currently marked. setCurDot skips a position equal to it.
	 */
	private int currentIndex;

	private GuidePagerAdapter guideAdapter;


	@Override
	public void setRootView() {
		setContentView(R.layout.ui_global_guide);
		super.setRootView();
	}

	@Override
	public void initData() {
		// Stores "1" under key loginFirst in a private preferences file of the same name. commit
		// writes it synchronously.
		SharedPreferences mySharedPreferences =  getApplication().getSharedPreferences("loginFirst", Context.MODE_PRIVATE);
		//获取编辑器
		SharedPreferences.Editor loginFirst =mySharedPreferences.edit();
		loginFirst.putString("loginFirst", "1");
		loginFirst.commit();

		// 初始化页面
		guideAdapter = new GuidePagerAdapter(UiGuideActivity.this, rgGuide);
		// The RadioButton branch of widgetClick reads an Integer tag from the clicked button as
		// its page index.
		guideAdapter.setOnClickListener(this);
		vpGuide.setAdapter(guideAdapter);
		vpGuide.setOnPageChangeListener(this);
		vpGuide.setCurrentItem(0);
		guideAdapter.setPagerTitle(0);
		currentIndex = 0;
		tvbtnStart.setOnClickListener(this);
		super.initData();
	}

	/**
	 * 滑动状态改变时调用
	 */
	@Override
	public void onPageScrollStateChanged(int poistion) {
		// Show the start container only on the last page. With 3 pages, that is index 2.
		if (vpGuide.getCurrentItem() == guideAdapter.getCount() - 1) {
			rlbtnStart.setVisibility(View.VISIBLE);
		} else {
			rlbtnStart.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 当前页面被滑动时调用
	 */
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	/**
	 * 当新的页面被选中时调用
	 */
	@Override
	public void onPageSelected(int positon) {
		// 设置底部小点选中状态
		setCurDot(positon);
	}

	/**
	 * 当点击控件时调用
	 */
	@Override
	public void widgetClick(View v) {
		if (v instanceof RadioButton) {
			int position = (Integer) v.getTag();
			setCurView(position);
			setCurDot(position);
		} else if (v == tvbtnStart) {
			// Navigation is delayed by 1000 ms. The guide flag below is saved right away, before
			// the delayed switch runs.
			tvbtnStart.postDelayed(new Runnable() {

				@Override
				public void run() {
					skipActivity(UiGuideActivity.this, UiBuyerMainActivity.class);

				}
			}, 1000);
			setting.setIsGuide(false);
			setting.saveData(getApplicationContext());
		}
		super.widgetClick(v);
	}

	/**
	 * 设置当前页面
	 */
	private void setCurView(int position) {
		// Out-of-range positions are ignored, leaving the pager unchanged.
		if (position < 0 || position >= guideAdapter.getCount()) {
			return;
		}
		vpGuide.setCurrentItem(position);
	}

	/**
	 * 设置当前的小点的位置
	 */
	private void setCurDot(int positon) {
		// Ignores out-of-range positions and the position already marked, so the adapter is not
		// asked to redraw the same dot.
		if (positon < 0 || positon > guideAdapter.getCount() - 1
				|| currentIndex == positon) {
			return;
		}
		guideAdapter.setPagerTitle(positon);

		currentIndex = positon;
	}

}
