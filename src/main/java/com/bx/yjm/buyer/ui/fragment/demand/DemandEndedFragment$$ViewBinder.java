/*
 * ButterKnife binder for DemandEndedFragment: bind finds the demand list and the empty-state
 * layout in the given source, failing if either is absent, and casts each into the fragment's
 * field.
 */
package com.bx.yjm.buyer.ui.fragment.demand;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class DemandEndedFragment$$ViewBinder<T extends com.bx.yjm.buyer.ui.fragment.demand.DemandEndedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vlistDemand, "field 'vlistDemand'");
    target.vlistDemand = finder.castView(view, R.id.vlistDemand, "field 'vlistDemand'");
    view = finder.findRequiredView(source, R.id.rlNoDemand, "field 'rlNoDemand'");
    target.rlNoDemand = finder.castView(view, R.id.rlNoDemand, "field 'rlNoDemand'");
  }

  /**
   * Nulls both fields so the fragment keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.vlistDemand = null;
    target.rlNoDemand = null;
  }
}
