/*
 * Drives a two-step phone number change inside a CustomViewPager. initData places the old-number
 * fragment at position 0 and the new-number fragment at position 1, giving each this activity
 * through setReplacePhoneActivity. previous and next move between these two pages, and previous
 * closes the activity when it is already on the first page. The request entity created in initData
 * is returned by getClientEntity; replacePhoneFinish adds the user id to it and posts it,
 * finishing the activity on the success status.
 */
package com.bx.yjm.common.ui;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.adapter.ReplacePhoneFragmentAdapter;
import com.bx.yjm.common.entity.member.ReplacePhoneClientEntity;
import com.bx.yjm.common.entity.member.ReplacePhoneServiceEntity;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.common.ui.fragment.replace.UiNewReplacePhoneFragment;
import com.bx.yjm.common.ui.fragment.replace.UiOldReplacePhoneFragment;
import com.bx.yjm.common.ui.weigt.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/***
 * 更换手机号
 * 
 */
public class UiReplacePhoneActivity extends UiBaseActivity {

	@Bind(R.id.vpRelplacePhone)
	CustomViewPager vpRelplacePhone;
	/**
	 * 新旧fragment集合
	 */
	private List<UiBaseFragment> fragments;
	/**
	 * 旧号码
	 */
	private UiOldReplacePhoneFragment oldReplaceFragment;
	/**
	 * 新号码
	 */
	private UiNewReplacePhoneFragment newReplaceFragment;
	/**
	 * 更换手机号请求实体
	 */
	private ReplacePhoneClientEntity clientEntity;
	// 数据适配器
	private ReplacePhoneFragmentAdapter replaceAdapter;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_common_relplace_phone);
	}

	@Override
	public void initWidget() {
		super.initWidget();
	}

	@Override
	public void initData() {
		clientEntity = new ReplacePhoneClientEntity();
		// The list order fixes the page order: index 0 is the old number and index 1 is the new
		// number. previous and next depend on this.
		fragments = new ArrayList<>();
		oldReplaceFragment = new UiOldReplacePhoneFragment();
		oldReplaceFragment.setReplacePhoneActivity(this);
		newReplaceFragment = new UiNewReplacePhoneFragment();
		newReplaceFragment.setReplacePhoneActivity(this);

		fragments.add(oldReplaceFragment);
		fragments.add(newReplaceFragment);
		replaceAdapter = new ReplacePhoneFragmentAdapter(fragments,
				getSupportFragmentManager());
		vpRelplacePhone.setAdapter(replaceAdapter);
		vpRelplacePhone.setCurrentItem(0);
		// The base initData runs only after the adapter and the first page have been set.
		super.initData();
	}

	/**
	 * On page 0 this closes the activity. Otherwise it moves one page back, for example from page
	 * 1 to page 0.
	 */
	public void previous() {
		int previous = vpRelplacePhone.getCurrentItem();
		if (previous == 0) {
			finish();
		} else {
			vpRelplacePhone.setCurrentItem(--previous);
		}
	}

	public void next() {
		int next = vpRelplacePhone.getCurrentItem();
		// The index is incremented first, so only the value 1 passes. From page 0 this moves to
		// page 1, and on page 1 (next becomes 2) nothing happens.
		if (++next > 0 && next < 2) {
			vpRelplacePhone.setCurrentItem(next);
		}
	}

	/***
	 * 更换完成
	 */
	public void replacePhoneFinish() {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		final BxHttp bxHttp = new BxHttp(httpConfig);
		// The user id is set just before posting. The other request fields hold whatever was
		// stored on clientEntity before this call.
		clientEntity.setUid(app.getMyFlag().getUserId());
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", clientEntity.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						// A fixed connection message is shown instead of strMsg.
						showMessage("无法连接服务器");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						ReplacePhoneServiceEntity items = Parser
								.getSingleton().getParserServiceEntity(
										ReplacePhoneServiceEntity.class, t);
						// Status "2100005" finishes the activity. The server message is shown in
						// every case.
						if (items.getStatus().equals("2100005")) {
							finish();
						}
						showMessage(items.getMessage());

					}
				});
	}

	public ReplacePhoneClientEntity getClientEntity() {
		return clientEntity;
	}

}
