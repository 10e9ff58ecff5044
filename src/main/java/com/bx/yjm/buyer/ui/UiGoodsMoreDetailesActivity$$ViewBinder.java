/*
 * Copies the views of the goods-detail layout into the activity's bound fields, and clears them
 * again, after the parent binder has handled the inherited header fields. bind looks up each id
 * with findRequiredView, so a layout that lacks any of these ids stops binding. Fields typed as
 * plain View take the found view as is. Typed fields go through castView to their declared widget
 * class. unbind sets every field back to null so the activity stops holding the views.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiGoodsMoreDetailesActivity$$ViewBinder<T extends UiGoodsMoreDetailesActivity> extends UiHeadBaseActivity$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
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
    view = finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
    target.diver1 = view;
    view = finder.findRequiredView(source, R.id.vpGoodsDetailsItem, "field 'vpGoodsDetailsItem'");
    target.vpGoodsDetailsItem = finder.castView(view, R.id.vpGoodsDetailsItem, "field 'vpGoodsDetailsItem'");
    view = finder.findRequiredView(source, R.id.ivChat, "field 'ivChat'");
    target.ivChat = finder.castView(view, R.id.ivChat, "field 'ivChat'");
    view = finder.findRequiredView(source, R.id.btnZixun, "field 'btnZixun'");
    target.btnZixun = finder.castView(view, R.id.btnZixun, "field 'btnZixun'");
    view = finder.findRequiredView(source, R.id.ivPhone, "field 'ivPhone'");
    target.ivPhone = finder.castView(view, R.id.ivPhone, "field 'ivPhone'");
    view = finder.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rlLoading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    view = finder.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view5 = view;
    view = finder.findRequiredView(source, R.id.goumaixuzhi, "field 'goumaixuzhi'");
    target.goumaixuzhi = finder.castView(view, R.id.goumaixuzhi, "field 'goumaixuzhi'");
  }

  /**
   * The parent unbind runs first, then each of the seventeen fields bound above is set to null.
   * After this call, any use of these fields fails until bind is called again.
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
    target.vpGoodsDetailsItem = null;
    target.ivChat = null;
    target.btnZixun = null;
    target.ivPhone = null;
    target.rlLoading = null;
    target.text = null;
    target.view4 = null;
    target.view5 = null;
    target.goumaixuzhi = null;
  }
}
