/*
 * Binds the refund-view screen's six view fields to their layout views after the header base
 * binder has bound its own, and clears the same six on unbind.
 */
package com.bx.yjm.seller.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiSellerExitViewAvtivity$$ViewBinder<T extends UiSellerExitViewAvtivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the quoted field description if
   * the layout lacks it, then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.resion, "field 'resion'");
    target.resion = finder.castView(view, R.id.resion, "field 'resion'");
    view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
    view = finder.findRequiredView(source, R.id.surnBtn, "field 'surnBtn'");
    target.surnBtn = finder.castView(view, R.id.surnBtn, "field 'surnBtn'");
    view = finder.findRequiredView(source, R.id.notBtn, "field 'notBtn'");
    target.notBtn = finder.castView(view, R.id.notBtn, "field 'notBtn'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
  }

  /**
   * Nulls every field set in bind, after the base binder clears its own, so the activity stops
   * holding these views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv = null;
    target.resion = null;
    target.gridPhoto = null;
    target.surnBtn = null;
    target.notBtn = null;
    target.tv2 = null;
  }
}
