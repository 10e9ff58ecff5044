/*
 * Adds nothing to MessageFragmentAdapter; it passes the fragment list and FragmentManager straight
 * to its constructor.
 */
package com.bx.yjm.seller.adapter;

import android.support.v4.app.FragmentManager;

import com.bx.yjm.common.adapter.MessageFragmentAdapter;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;

import java.util.List;

/**
 * 开店信息的页面适配器
 */
public class StoreInfoFragmentAdapter extends MessageFragmentAdapter {

	public StoreInfoFragmentAdapter(List<UiBaseFragment> fragments, FragmentManager fm) {
		super(fragments, fm);
	}
}
