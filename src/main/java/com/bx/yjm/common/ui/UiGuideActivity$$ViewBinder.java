/*
 * Butter Knife binder for the guide screen. It implements ViewBinder directly, with no parent
 * binder, and binds the pager, dot group, start text and its container. unbind nulls all four.
 */
package com.bx.yjm.common.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiGuideActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.vpGuide, "field 'vpGuide'");
    target.vpGuide = finder.castView(view, R.id.vpGuide, "field 'vpGuide'");
    view = finder.findRequiredView(source, R.id.rgGuide, "field 'rgGuide'");
    target.rgGuide = finder.castView(view, R.id.rgGuide, "field 'rgGuide'");
    view = finder.findRequiredView(source, R.id.tvbtnStart, "field 'tvbtnStart'");
    target.tvbtnStart = finder.castView(view, R.id.tvbtnStart, "field 'tvbtnStart'");
    view = finder.findRequiredView(source, R.id.rlbtnStart, "field 'rlbtnStart'");
    target.rlbtnStart = finder.castView(view, R.id.rlbtnStart, "field 'rlbtnStart'");
  }

  /**
   * There is no parent binder, so nothing else is cleared.
   */
  @Override public void unbind(T target) {
    target.vpGuide = null;
    target.rgGuide = null;
    target.tvbtnStart = null;
    target.rlbtnStart = null;
  }
}
