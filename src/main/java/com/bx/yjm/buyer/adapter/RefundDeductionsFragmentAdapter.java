/*
 * Everything comes from MessageFragmentAdapter: one page per fragment, in the order of the given
 * list.
 */
package com.bx.yjm.buyer.adapter;

import android.support.v4.app.FragmentManager;

import com.bx.yjm.common.adapter.MessageFragmentAdapter;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;

import java.util.List;

/**
 * 退款与扣款记录的页面适配器
 */
public class RefundDeductionsFragmentAdapter extends MessageFragmentAdapter {

	public RefundDeductionsFragmentAdapter(List<UiBaseFragment> fragments, FragmentManager fm) {
		super(fragments, fm);
	}
}
