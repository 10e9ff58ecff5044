/*
 * Binds UiUserAddressActivity's add button and address list to its fields after the base header
 * binder has run, and clears both fields again on unbind. Both ids must exist in the inflated
 * layout, or findRequiredView fails naming the field.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiUserAddressActivity$$ViewBinder<T extends UiUserAddressActivity>
		extends UiHeadBaseActivity$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		super.bind(finder, target, source);
		View view;
		view = finder.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress'");
		target.btnAddAddress = finder.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'");
		view = finder.findRequiredView(source, R.id.lvUserAddress, "field 'lvUserAddress'");
		target.lvUserAddress = finder.castView(view, R.id.lvUserAddress, "field 'lvUserAddress'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.btnAddAddress = null;
		target.lvUserAddress = null;
	}
}
