/*
 * Wires every @Bind field of a UiRecommendCodeActivity to the view with the matching id in its
 * layout, after the UiHeadBaseActivity binder has bound the header fields. bind looks up each id
 * with findRequiredView, which fails rather than returning null when an id is missing. Fields
 * declared with a widget type go through castView to that type. unbind runs the parent's unbind
 * first, then nulls the same fields in the same order.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiRecommendCodeActivity$$ViewBinder<T extends com.bx.yjm.buyer.ui.UiRecommendCodeActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * The parent runs first, so the header fields from UiHeadBaseActivity are bound before this
   * screen's own; with ButterKnife.bind(activity) the source is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // view1, view2 and view3 are declared as plain View, so they are assigned without castView;
    // the activity switches their visibility on row clicks and in onResume.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rlLiuYan, "field 'rlLiuYan'");
    target.rlLiuYan = finder.castView(view, R.id.rlLiuYan, "field 'rlLiuYan'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.rlPersionMessage, "field 'rlPersionMessage'");
    target.rlPersionMessage = finder.castView(view, R.id.rlPersionMessage, "field 'rlPersionMessage'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.rlSystemMessage, "field 'rlSystemMessage'");
    target.rlSystemMessage = finder.castView(view, R.id.rlSystemMessage, "field 'rlSystemMessage'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    // The diver and diverbar fields are likewise plain Views and are assigned directly.
    view = finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
    target.diver1 = view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tvBuyerRecommendMangmentTotal, "field 'tvBuyerRecommendMangmentTotal'");
    target.tvBuyerRecommendMangmentTotal = finder.castView(view, R.id.tvBuyerRecommendMangmentTotal, "field 'tvBuyerRecommendMangmentTotal'");
    view = finder.findRequiredView(source, R.id.diver2, "field 'diver2'");
    target.diver2 = view;
    view = finder.findRequiredView(source, R.id.diverbar, "field 'diverbar'");
    target.diverbar = view;
    view = finder.findRequiredView(source, R.id.diver3, "field 'diver3'");
    target.diver3 = view;
    // The inputs and buttons bound from here on are what the activity reads or listens to when it
    // requests a code and submits a withdrawal.
    view = finder.findRequiredView(source, R.id.etBuyerRecommendMangmentMoney, "field 'etBuyerRecommendMangmentMoney'");
    target.etBuyerRecommendMangmentMoney = finder.castView(view, R.id.etBuyerRecommendMangmentMoney, "field 'etBuyerRecommendMangmentMoney'");
    view = finder.findRequiredView(source, R.id.etBuyerRecommendMangmentAlipayNumb, "field 'etBuyerRecommendMangmentAlipayNumb'");
    target.etBuyerRecommendMangmentAlipayNumb = finder.castView(view, R.id.etBuyerRecommendMangmentAlipayNumb, "field 'etBuyerRecommendMangmentAlipayNumb'");
    view = finder.findRequiredView(source, R.id.etBuyerRecommendMangmentPhone, "field 'etBuyerRecommendMangmentPhone'");
    target.etBuyerRecommendMangmentPhone = finder.castView(view, R.id.etBuyerRecommendMangmentPhone, "field 'etBuyerRecommendMangmentPhone'");
    view = finder.findRequiredView(source, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    target.btnGetAutoCode = finder.castView(view, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    view = finder.findRequiredView(source, R.id.etBuyerRecommendMangmentAutoCode, "field 'etBuyerRecommendMangmentAutoCode'");
    target.etBuyerRecommendMangmentAutoCode = finder.castView(view, R.id.etBuyerRecommendMangmentAutoCode, "field 'etBuyerRecommendMangmentAutoCode'");
    view = finder.findRequiredView(source, R.id.btnPassFind, "field 'btnPassFind'");
    target.btnPassFind = finder.castView(view, R.id.btnPassFind, "field 'btnPassFind'");
  }

  /**
   * Nulls exactly the fields that bind assigned, after the parent clears its own, so the activity
   * holds no view references once unbound.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.view1 = null;
    target.rlLiuYan = null;
    target.view2 = null;
    target.rlPersionMessage = null;
    target.view3 = null;
    target.rlSystemMessage = null;
    target.ll2 = null;
    target.diver1 = null;
    target.tv1 = null;
    target.tvBuyerRecommendMangmentTotal = null;
    target.diver2 = null;
    target.diverbar = null;
    target.diver3 = null;
    target.etBuyerRecommendMangmentMoney = null;
    target.etBuyerRecommendMangmentAlipayNumb = null;
    target.etBuyerRecommendMangmentPhone = null;
    target.btnGetAutoCode = null;
    target.etBuyerRecommendMangmentAutoCode = null;
    target.btnPassFind = null;
  }
}
