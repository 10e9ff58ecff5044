/*
 * Feeds a ViewPager from a fixed list of fragments: page n is the fragment at index n, and the
 * page count is the list size. Subclasses only pass their list through the constructor.
 */
package com.bx.yjm.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bx.yjm.common.ui.fragment.UiBaseFragment;

import java.util.List;

/**
 * ViewPager 的页面适配器: 每页一个 fragment，按列表顺序。
 * 其它界面的页面适配器都继承它。
 */
public class MessageFragmentAdapter extends FragmentPagerAdapter {

	private List<UiBaseFragment> fragments;

	public MessageFragmentAdapter(List<UiBaseFragment> fragments, FragmentManager fm) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the same instance every time rather than a new fragment; FragmentPagerAdapter
		// asks for it only when it has no fragment for that position.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
