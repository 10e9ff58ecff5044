/*
 * Adds nothing to MessageFragmentAdapter. Pages are the given fragments in list order, for the
 * phone number change screens.
 */
package com.bx.yjm.common.adapter;

import android.support.v4.app.FragmentManager;

import com.bx.yjm.common.ui.fragment.UiBaseFragment;

import java.util.List;

/**
 * 更换手机号的页面适配器
 */
public class ReplacePhoneFragmentAdapter extends MessageFragmentAdapter {

	public ReplacePhoneFragmentAdapter(List<UiBaseFragment> fragments, FragmentManager fm) {
		super(fragments, fm);
	}
}
