/*
 * Connects UiLeaveFragment's five view fields to its layout by id. bind looks up each id in the
 * source as a required view, casts it to the field's type and stores it on the target. unbind sets
 * the same five fields back to null, which is why the fragment's callbacks check them before use.
 * The description strings name the field, so a missing or wrongly typed view is reported against
 * that field.
 */
package com.bx.yjm.common.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiLeaveFragment$$ViewBinder<T extends UiLeaveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vlistDemand, "field 'vlistDemand'");
    target.vlistDemand = finder.castView(view, R.id.vlistDemand, "field 'vlistDemand'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.textLoading, "field 'textLoading'");
    target.textLoading = finder.castView(view, R.id.textLoading, "field 'textLoading'");
    view = finder.findRequiredView(source, R.id.rlLoad, "field 'rlLoad'");
    target.rlLoad = finder.castView(view, R.id.rlLoad, "field 'rlLoad'");
    view = finder.findRequiredView(source, R.id.rlNoDemand, "field 'rlNoDemand'");
    target.rlNoDemand = finder.castView(view, R.id.rlNoDemand, "field 'rlNoDemand'");
  }

  @Override public void unbind(T target) {
    target.vlistDemand = null;
    target.progressBar = null;
    target.textLoading = null;
    target.rlLoad = null;
    target.rlNoDemand = null;
  }
}
