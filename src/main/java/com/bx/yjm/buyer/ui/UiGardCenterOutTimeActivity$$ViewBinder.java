/*
 * Looks up the view with id XlvGardList in the source and stores it in the activity's field after
 * the parent binder has bound its own views. unbind clears that field after the parent's unbinding
 * has run.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;
import com.bx.yjm.common.ui.weigt.XListView;

public class UiGardCenterOutTimeActivity$$ViewBinder<T extends UiGardCenterOutTimeActivity>
		extends UiHeadBaseActivity$$ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);

		View view;
		view = (View) finder.findRequiredView(source, R.id.XlvGardList, "field 'XlvGardList'");
		target.XlvGardList = (XListView) finder.castView(view, R.id.XlvGardList, "field 'XlvGardList'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);

		target.XlvGardList = null;
	}
}
