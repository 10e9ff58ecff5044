/*
 * Binds the refund/deductions screen's two radio buttons and its pager to the activity's fields,
 * after the base header binder has bound its own views, and clears them again on unbind. Each
 * lookup is required, so a layout missing any of these ids fails at bind time rather than leaving
 * a null field.
 */
package com.bx.yjm.buyer.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiRefundDeductionsActivity$$ViewBinder<T extends UiRefundDeductionsActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rbtnDeductions, "field 'rbtnDeductions'");
    target.rbtnDeductions = finder.castView(view, R.id.rbtnDeductions, "field 'rbtnDeductions'");
    view = finder.findRequiredView(source, R.id.rbtnRefund, "field 'rbtnRefund'");
    target.rbtnRefund = finder.castView(view, R.id.rbtnRefund, "field 'rbtnRefund'");
    view = finder.findRequiredView(source, R.id.vpRefundDeductions, "field 'vpRefundDeductions'");
    target.vpRefundDeductions = finder.castView(view, R.id.vpRefundDeductions, "field 'vpRefundDeductions'");
  }

  @Override public void unbind(T target) {
    // Parent fields are released first, then this screen's three views.
    super.unbind(target);

    target.rbtnDeductions = null;
    target.rbtnRefund = null;
    target.vpRefundDeductions = null;
  }
}
