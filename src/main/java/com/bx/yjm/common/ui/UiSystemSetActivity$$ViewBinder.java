/*
 * Extends the header binder to fill the three settings rows of UiSystemSetActivity. bind and
 * unbind both call the parent first, so the header views are bound, and later cleared, before the
 * rows declared here.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiSystemSetActivity$$ViewBinder<T extends UiSystemSetActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    super.bind(finder, target, source);
    // Each row is required; a layout lacking one of these ids makes bind fail with the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.rlPubsSet, "field 'rlPubsSet'");
    target.rlPubsSet = finder.castView(view, R.id.rlPubsSet, "field 'rlPubsSet'");
    view = finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
    target.rlVersionUpdate = finder.castView(view, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
    view = finder.findRequiredView(source, R.id.rlClearBuffer, "field 'rlClearBuffer'");
    target.rlClearBuffer = finder.castView(view, R.id.rlClearBuffer, "field 'rlClearBuffer'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.rlPubsSet = null;
    target.rlVersionUpdate = null;
    target.rlClearBuffer = null;
  }
}
