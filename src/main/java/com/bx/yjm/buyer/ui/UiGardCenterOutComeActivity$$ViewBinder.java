/*
 * Binds the list view of the points-spending layout to the activity's XlvGardList field after the
 * parent binder fills the header fields, and nulls it after the parent's fields on unbind.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiGardCenterOutComeActivity$$ViewBinder<T extends UiGardCenterOutComeActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.XlvGardList, "field 'XlvGardList'");
    target.XlvGardList = finder.castView(view, R.id.XlvGardList, "field 'XlvGardList'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.XlvGardList = null;
  }
}
