/*
 * Binds the demand list screen's views into the activity's fields through ButterKnife and clears
 * them again. bind looks up each view by its resource id in the given source, casts it to the
 * field's type and stores it on the target. unbind sets the same seven fields back to null, so it
 * belongs after bind once the views are no longer used.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.XListView;

public class UiDemandListActivity$$ViewBinder<T extends UiDemandListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required. The quoted field description is what the Finder reports when an
   * id is missing from source, and the cast takes its type from the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivSearchDemand, "field 'ivSearchDemand'");
    target.ivSearchDemand = finder.castView(view, R.id.ivSearchDemand, "field 'ivSearchDemand'");
    view = finder.findRequiredView(source, R.id.etSearchDemand, "field 'etSearchDemand'");
    target.etSearchDemand = finder.castView(view, R.id.etSearchDemand, "field 'etSearchDemand'");
    view = finder.findRequiredView(source, R.id.rlSecherDemand, "field 'rlSecherDemand'");
    target.rlSecherDemand = finder.castView(view, R.id.rlSecherDemand, "field 'rlSecherDemand'");
    view = finder.findRequiredView(source, R.id.ivDemandBack, "field 'ivDemandBack'");
    target.ivDemandBack = finder.castView(view, R.id.ivDemandBack, "field 'ivDemandBack'");
    view = finder.findRequiredView(source, R.id.ivAddDemand, "field 'ivAddDemand'");
    target.ivAddDemand = finder.castView(view, R.id.ivAddDemand, "field 'ivAddDemand'");
    view = finder.findRequiredView(source, R.id.xlvDemandList, "field 'xlvDemandList'");
    target.xlvDemandList = finder.castView(view, R.id.xlvDemandList, "field 'xlvDemandList'");
    view = finder.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rlLoading, "field 'rlLoading'");
  }

  @Override public void unbind(T target) {
    target.ivSearchDemand = null;
    target.etSearchDemand = null;
    target.rlSecherDemand = null;
    target.ivDemandBack = null;
    target.ivAddDemand = null;
    target.xlvDemandList = null;
    target.rlLoading = null;
  }
}
