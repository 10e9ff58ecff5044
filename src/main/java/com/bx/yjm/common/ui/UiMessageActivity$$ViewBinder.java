/*
 * Binds the message screen's three tab rows, its page pager and three indicator views onto the
 * activity's fields after the parent binder has bound the shared header views, and clears them
 * again on unbind.
 */
package com.bx.yjm.common.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiMessageActivity$$ViewBinder<T extends UiMessageActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so every id looked up here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.rlLiuYan, "field 'rlLiuYan'");
    target.rlLiuYan = finder.castView(view, R.id.rlLiuYan, "field 'rlLiuYan'");
    view = finder.findRequiredView(source, R.id.rlPersionMessage, "field 'rlPersionMessage'");
    target.rlPersionMessage = finder.castView(view, R.id.rlPersionMessage, "field 'rlPersionMessage'");
    view = finder.findRequiredView(source, R.id.rlSystemMessage, "field 'rlSystemMessage'");
    target.rlSystemMessage = finder.castView(view, R.id.rlSystemMessage, "field 'rlSystemMessage'");
    view = finder.findRequiredView(source, R.id.vpMessagePage, "field 'vpMessagePage'");
    target.vpMessagePage = finder.castView(view, R.id.vpMessagePage, "field 'vpMessagePage'");
    // The indicator views are stored as plain View, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
  }

  /**
   * Clears the same seven fields that bind set, after the parent clears its own.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.rlLiuYan = null;
    target.rlPersionMessage = null;
    target.rlSystemMessage = null;
    target.vpMessagePage = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
  }
}
