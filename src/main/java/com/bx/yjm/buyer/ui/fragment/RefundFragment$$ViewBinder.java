/*
 * Wires a RefundFragment's two view fields to its layout: bind finds each view by id in source as
 * a required view, casts it to the field's type and assigns it, and unbind sets both fields back
 * to null.
 */
package com.bx.yjm.buyer.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class RefundFragment$$ViewBinder<T extends com.bx.yjm.buyer.ui.fragment.RefundFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vlistDemand, "field 'vlistDemand'");
    target.vlistDemand = finder.castView(view, R.id.vlistDemand, "field 'vlistDemand'");
    view = finder.findRequiredView(source, R.id.rlNoDemand, "field 'rlNoDemand'");
    target.rlNoDemand = finder.castView(view, R.id.rlNoDemand, "field 'rlNoDemand'");
  }

  @Override public void unbind(T target) {
    target.vlistDemand = null;
    target.rlNoDemand = null;
  }
}
