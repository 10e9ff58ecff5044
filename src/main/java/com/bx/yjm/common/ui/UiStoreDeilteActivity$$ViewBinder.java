/*
 * Ties each view field of the store page activity to its widget in the inflated layout, and later
 * clears those fields. bind looks up every id in source through the Butter Knife finder and stores
 * the widget on the target. It casts the widget to the field's declared type wherever that type is
 * narrower than View. unbind sets the same fields back to null. Both methods must match the
 * activity's @Bind fields: a field left out here stays null at runtime, and a field bound but
 * never nulled keeps its widget reachable after unbinding.
 */
package com.bx.yjm.common.ui;

import android.view.View;

import com.bx.yjm.R;

// Generated code from Butter Knife. Do not modify!
public class UiStoreDeilteActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiStoreDeilteActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs every lookup in a fixed sequence and reuses one local. When an id is absent from source,
   * findRequiredView throws, and the message names the field given in the description string.
   * Fields before that point are set and every field after it is left unbound.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the failure message, so it must name the field for a
    // missing-id error to point at the right member.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    // castView converts the widget to the field's type, which the assignment infers. If the widget
    // in the layout has another type, binding fails here rather than at the field's first use.
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnSHARE, "field 'btnSHARE'");
    target.btnSHARE = finder.castView(view, R.id.btnSHARE, "field 'btnSHARE'");
    view = finder.findRequiredView(source, R.id.rlll, "field 'rlll'");
    target.rlll = finder.castView(view, R.id.rlll, "field 'rlll'");
    // storePicBack is bound fourth here, although the activity declares it last. Order in bind
    // only decides which field is reported first when lookups fail; it does not change the result.
    view = finder.findRequiredView(source, R.id.storePicBack, "field 'storePicBack'");
    target.storePicBack = finder.castView(view, R.id.storePicBack, "field 'storePicBack'");
    view = finder.findRequiredView(source, R.id.ivGoodsDetailsStoreLogo, "field 'ivGoodsDetailsStoreLogo'");
    target.ivGoodsDetailsStoreLogo = finder.castView(view, R.id.ivGoodsDetailsStoreLogo, "field 'ivGoodsDetailsStoreLogo'");
    view = finder.findRequiredView(source, R.id.tvBuyerGoodsDetailsStroeName, "field 'tvBuyerGoodsDetailsStroeName'");
    target.tvBuyerGoodsDetailsStroeName = finder.castView(view, R.id.tvBuyerGoodsDetailsStroeName, "field 'tvBuyerGoodsDetailsStroeName'");
    view = finder.findRequiredView(source, R.id.tvBuyerGoodsDetailsStroegold, "field 'tvBuyerGoodsDetailsStroegold'");
    target.tvBuyerGoodsDetailsStroegold = finder.castView(view, R.id.tvBuyerGoodsDetailsStroegold, "field 'tvBuyerGoodsDetailsStroegold'");
    view = finder.findRequiredView(source, R.id.ivGoodsDetailsStoreStar, "field 'ivGoodsDetailsStoreStar'");
    target.ivGoodsDetailsStoreStar = finder.castView(view, R.id.ivGoodsDetailsStoreStar, "field 'ivGoodsDetailsStoreStar'");
    view = finder.findRequiredView(source, R.id.LL1, "field 'LL1'");
    target.LL1 = finder.castView(view, R.id.LL1, "field 'LL1'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsServiceAtitude2, "field 'tvGoodsDetailsServiceAtitude2'");
    target.tvGoodsDetailsServiceAtitude2 = finder.castView(view, R.id.tvGoodsDetailsServiceAtitude2, "field 'tvGoodsDetailsServiceAtitude2'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
    target.tvGoodsDetailsGoodsNum = finder.castView(view, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsQuality2, "field 'tvGoodsDetailsQuality2'");
    target.tvGoodsDetailsQuality2 = finder.castView(view, R.id.tvGoodsDetailsQuality2, "field 'tvGoodsDetailsQuality2'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
    target.tvGoodsDetailsNewGoodsNum = finder.castView(view, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsSpeed2, "field 'tvGoodsDetailsSpeed2'");
    target.tvGoodsDetailsSpeed2 = finder.castView(view, R.id.tvGoodsDetailsSpeed2, "field 'tvGoodsDetailsSpeed2'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
    target.tvGoodsDetailsFocusHum = finder.castView(view, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.view20, "field 'view20'");
    // Fields declared as plain View take the found widget directly, so no cast is needed.
    target.view20 = view;
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.haoping, "field 'haoping'");
    target.haoping = finder.castView(view, R.id.haoping, "field 'haoping'");
    view = finder.findRequiredView(source, R.id.score, "field 'score'");
    target.score = finder.castView(view, R.id.score, "field 'score'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    view = finder.findRequiredView(source, R.id.div, "field 'div'");
    target.div = view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
    target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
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
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    target.vLoginInfoDivider = view;
    // The widget must be a ListView, because the activity sets adapters and item click listeners
    // on it.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.shangjia, "field 'shangjia'");
    target.shangjia = finder.castView(view, R.id.shangjia, "field 'shangjia'");
    view = finder.findRequiredView(source, R.id.xiajia, "field 'xiajia'");
    target.xiajia = finder.castView(view, R.id.xiajia, "field 'xiajia'");
  }

  /**
   * Drops every reference that bind set, in the same order, so the activity no longer holds its
   * widgets. Code that reads these fields after this sees null.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.btnSHARE = null;
    target.rlll = null;
    target.storePicBack = null;
    target.ivGoodsDetailsStoreLogo = null;
    target.tvBuyerGoodsDetailsStroeName = null;
    target.tvBuyerGoodsDetailsStroegold = null;
    target.ivGoodsDetailsStoreStar = null;
    target.LL1 = null;
    target.tvGoodsDetailsServiceAtitude2 = null;
    target.tvGoodsDetailsGoodsNum = null;
    target.tvGoodsDetailsQuality2 = null;
    target.tvGoodsDetailsNewGoodsNum = null;
    target.tvGoodsDetailsSpeed2 = null;
    target.tvGoodsDetailsFocusHum = null;
    target.rl = null;
    target.view20 = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.ll1 = null;
    target.haoping = null;
    target.score = null;
    target.ll3 = null;
    target.view4 = null;
    target.view5 = null;
    target.div = null;
    target.tv1 = null;
    target.rl4 = null;
    target.view = null;
    target.rlLiuYan = null;
    target.view2 = null;
    target.rlPersionMessage = null;
    target.view3 = null;
    target.rlSystemMessage = null;
    target.ll2 = null;
    target.vLoginInfoDivider = null;
    target.listview = null;
    target.shangjia = null;
    target.xiajia = null;
  }
}
