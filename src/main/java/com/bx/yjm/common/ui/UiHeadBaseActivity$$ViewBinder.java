/*
 * Butter Knife binder for the shared header bar. It binds the back image, title text and function
 * button, which subclass binders reuse through super.bind and super.unbind.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiHeadBaseActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiHeadBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnFunction, "field 'btnFunction'");
    target.btnFunction = finder.castView(view, R.id.btnFunction, "field 'btnFunction'");
  }

  /**
   * Subclass binders call this from their own unbind before clearing their fields.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.btnFunction = null;
  }
}
