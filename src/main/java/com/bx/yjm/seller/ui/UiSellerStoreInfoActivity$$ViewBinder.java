/*
 * Binds the activity's pager field to the layout view with id vpStoreInfo, failing through
 * ButterKnife if that view is missing or is not a CustomViewPager, and clears the field again on
 * unbind.
 */
package com.bx.yjm.seller.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.CustomViewPager;

public class UiSellerStoreInfoActivity$$ViewBinder<T extends UiSellerStoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.vpStoreInfo, "field 'vpStoreInfo'");
    target.vpStoreInfo = (CustomViewPager) finder.castView(view, R.id.vpStoreInfo, "field 'vpStoreInfo'");
  }

  @Override public void unbind(T target) {
    target.vpStoreInfo = null;
  }
}
