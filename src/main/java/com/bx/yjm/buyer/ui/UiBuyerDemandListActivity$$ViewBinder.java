/*
 * Binds the demand-list screen's views to the activity's fields by resource id, and clears them
 * again on unbind. The parent head binder runs first each time. Every lookup is required, so
 * binding fails with the quoted field name when the layout lacks an id. Binding is therefore only
 * possible after the activity's layout has been set.
 */
package com.bx.yjm.buyer.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiBuyerDemandListActivity$$ViewBinder<T extends UiBuyerDemandListActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Each required view is found and then cast to the field's declared type; a view of another
    // class fails at the cast.
    view = finder.findRequiredView(source, R.id.rbtnDemandOngoing, "field 'rbtnDemandOngoing'");
    target.rbtnDemandOngoing = finder.castView(view, R.id.rbtnDemandOngoing, "field 'rbtnDemandOngoing'");
    view = finder.findRequiredView(source, R.id.rbtnDemandEnded, "field 'rbtnDemandEnded'");
    target.rbtnDemandEnded = finder.castView(view, R.id.rbtnDemandEnded, "field 'rbtnDemandEnded'");
    view = finder.findRequiredView(source, R.id.vpDemand, "field 'vpDemand'");
    target.vpDemand = finder.castView(view, R.id.vpDemand, "field 'vpDemand'");
    view = finder.findRequiredView(source, R.id.llDemandStatus, "field 'llDemandStatus'");
    target.llDemandStatus = finder.castView(view, R.id.llDemandStatus, "field 'llDemandStatus'");
    // The divider field is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider2, "field 'vLoginInfoDivider2'");
    target.vLoginInfoDivider2 = view;
  }

  /**
   * Nulls the same five fields set in bind, after the parent clears its own, so the activity keeps
   * no view references once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.rbtnDemandOngoing = null;
    target.rbtnDemandEnded = null;
    target.vpDemand = null;
    target.llDemandStatus = null;
    target.vLoginInfoDivider2 = null;
  }
}
