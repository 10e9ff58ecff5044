/*
 * Binds the withdrawal list view of UiWithDrawActivity after the parent binder has bound its own
 * views, and clears that field on unbind so the activity no longer holds the view.
 */
package com.bx.yjm.common.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.XListView;

public class UiWithDrawActivity$$ViewBinder<T extends UiWithDrawActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws when the layout has no withdrawListView, so removing that id from
    // the layout fails here at bind time.
    view = finder.findRequiredView(source, R.id.withdrawListView, "field 'withdrawListView'");
    target.withdrawListView = finder.castView(view, R.id.withdrawListView, "field 'withdrawListView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.withdrawListView = null;
  }
}
