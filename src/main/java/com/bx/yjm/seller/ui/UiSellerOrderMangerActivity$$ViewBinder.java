/*
 * Fills the activity's bound view fields from the inflated layout and clears them again on unbind.
 * bind runs the header base binder first, then looks up each id through the finder. It casts the
 * result to the field's type, except for plain View fields, which are assigned directly. unbind
 * clears the base fields and then nulls every field set here.
 */
package com.bx.yjm.seller.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

/**
 * T is bounded by the activity so the binder can assign its package-visible fields directly.
 */
public class UiSellerOrderMangerActivity$$ViewBinder<T extends UiSellerOrderMangerActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the header views inherited from UiHeadBaseActivity are bound
    // before this layout's own views.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and ButterKnife reports the
    // quoted field description in that error.
    view = finder.findRequiredView(source, R.id.tvIngOrder, "field 'tvIngOrder'");
    // castView infers the target type from the field being assigned, here TextView.
    target.tvIngOrder = finder.castView(view, R.id.tvIngOrder, "field 'tvIngOrder'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // Divider and underline fields are declared as View, so no cast is needed.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.tvEndOrder, "field 'tvEndOrder'");
    target.tvEndOrder = finder.castView(view, R.id.tvEndOrder, "field 'tvEndOrder'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
    target.rlVersionUpdate = finder.castView(view, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    target.vLoginInfoDivider = view;
    view = finder.findRequiredView(source, R.id.rbAllOrder, "field 'rbAllOrder'");
    target.rbAllOrder = finder.castView(view, R.id.rbAllOrder, "field 'rbAllOrder'");
    view = finder.findRequiredView(source, R.id.rbOrderPayNo, "field 'rbOrderPayNo'");
    target.rbOrderPayNo = finder.castView(view, R.id.rbOrderPayNo, "field 'rbOrderPayNo'");
    view = finder.findRequiredView(source, R.id.rbOrderPayYes, "field 'rbOrderPayYes'");
    target.rbOrderPayYes = finder.castView(view, R.id.rbOrderPayYes, "field 'rbOrderPayYes'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.div1, "field 'div1'");
    target.div1 = view;
    view = finder.findRequiredView(source, R.id.orderManger, "field 'orderManger'");
    target.orderManger = finder.castView(view, R.id.orderManger, "field 'orderManger'");
    view = finder.findRequiredView(source, R.id.flLoading, "field 'flLoading'");
    target.flLoading = finder.castView(view, R.id.flLoading, "field 'flLoading'");
  }

  @Override public void unbind(T target) {
    // Base fields are released before this class's fields.
    super.unbind(target);

    // Nulling each reference stops the activity from keeping views alive after unbind.
    target.tvIngOrder = null;
    target.view1 = null;
    target.rl1 = null;
    target.tvEndOrder = null;
    target.view2 = null;
    target.rlVersionUpdate = null;
    target.ll2 = null;
    target.vLoginInfoDivider = null;
    target.rbAllOrder = null;
    target.rbOrderPayNo = null;
    target.rbOrderPayYes = null;
    target.ll1 = null;
    target.div1 = null;
    target.orderManger = null;
    target.flLoading = null;
  }
}
