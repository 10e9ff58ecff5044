/*
 * Binds a UiRecoStoresActivity's iv image and goodsListView list to their layout views after the
 * parent binder has run, and nulls both fields again on unbind.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiRecoStoresActivity$$ViewBinder<T extends com.bx.yjm.buyer.ui.UiRecoStoresActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails on a missing id instead of returning null, so the layout must contain
    // both ids.
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.goodsListView, "field 'goodsListView'");
    target.goodsListView = finder.castView(view, R.id.goodsListView, "field 'goodsListView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.iv = null;
    target.goodsListView = null;
  }
}
