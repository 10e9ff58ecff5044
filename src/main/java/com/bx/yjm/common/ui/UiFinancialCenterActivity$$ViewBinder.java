/*
 * Butter Knife binder for the financial center. After the header base binder runs, it binds three
 * clickable rows by id; unbind clears them after the parent's fields.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiFinancialCenterActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiFinancialCenterActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    // Layout id rlVersionUpdate is bound to field rl2. The description string names rl2 to match
    // the field.
    view = finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rlVersionUpdate, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
  }
}
