/*
 * Wires each view field of the appeal activity to its layout view by id, and clears those fields
 * again. bind first lets the parent binder fill the inherited header fields, then looks up each id
 * in source and narrows the view to the field's declared type. unbind runs in the same order:
 * parent first, then it nulls each field that bind set, so the activity holds no view references
 * after unbinding. Both methods must stay in step with the @Bind fields declared on the activity.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiBuyerApplearActivity$$ViewBinder<T extends UiBuyerApplearActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Butter Knife calls this with the activity as target. findRequiredView fails with the given
   * description when the layout lacks the id, so a missing view shows up as an error at bind time
   * rather than as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the inherited header views are bound before this subclass's
    // own fields.
    super.bind(finder, target, source);

    // One local variable holds each looked-up view in turn before it is cast and stored.
    View view;
    view = (View) finder.findRequiredView(source, R.id.storeId, "field 'storeId'");
    target.storeId = finder.castView(view, R.id.storeId, "field 'storeId'");
    view = (View) finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = (View) finder.findRequiredView(source, R.id.RL1, "field 'RL1'");
    target.RL1 = finder.castView(view, R.id.RL1, "field 'RL1'");
    // dive6 is declared as a plain View, so it is stored without castView. The same holds for
    // diver1, diver2, diver3 and view.
    view = (View) finder.findRequiredView(source, R.id.dive6, "field 'dive6'");
    target.dive6 = view;
    view = (View) finder.findRequiredView(source, R.id.imgGoodsPic, "field 'imgGoodsPic'");
    target.imgGoodsPic = finder.castView(view, R.id.imgGoodsPic, "field 'imgGoodsPic'");
    view = (View) finder.findRequiredView(source, R.id.tvGoodsdName, "field 'tvGoodsdName'");
    target.tvGoodsdName = finder.castView(view, R.id.tvGoodsdName, "field 'tvGoodsdName'");
    view = (View) finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = (View) finder.findRequiredView(source, R.id.tvlocation, "field 'tvlocation'");
    target.tvlocation = finder.castView(view, R.id.tvlocation, "field 'tvlocation'");
    view = (View) finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = (View) finder.findRequiredView(source, R.id.fl1, "field 'fl1'");
    target.fl1 = finder.castView(view, R.id.fl1, "field 'fl1'");
    view = (View) finder.findRequiredView(source, R.id.goodsId, "field 'goodsId'");
    target.goodsId = finder.castView(view, R.id.goodsId, "field 'goodsId'");
    view = (View) finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = (View) finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
    target.diver1 = view;
    view = (View) finder.findRequiredView(source, R.id.diver2, "field 'diver2'");
    target.diver2 = view;
    view = (View) finder.findRequiredView(source, R.id.diver3, "field 'diver3'");
    target.diver3 = view;
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = (View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = (View) finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = (View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = (View) finder.findRequiredView(source, R.id.RL3, "field 'RL3'");
    target.RL3 = finder.castView(view, R.id.RL3, "field 'RL3'");
    view = (View) finder.findRequiredView(source, R.id.etAppleResion, "field 'etAppleResion'");
    target.etAppleResion = finder.castView(view, R.id.etAppleResion, "field 'etAppleResion'");
    // This stores the layout view with id view into the target field also named view. It is
    // separate from the local variable of the same name.
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // castView checks the view against the field's DemandGridView type. If the layout used a
    // different widget class for gridPhoto, binding would fail here.
    view = (View) finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
    view = (View) finder.findRequiredView(source, R.id.moneyBack, "field 'moneyBack'");
    target.moneyBack = finder.castView(view, R.id.moneyBack, "field 'moneyBack'");
    view = (View) finder.findRequiredView(source, R.id.btnPassFind, "field 'btnPassFind'");
    target.btnPassFind = finder.castView(view, R.id.btnPassFind, "field 'btnPassFind'");
    view = (View) finder.findRequiredView(source, R.id.stageNow, "field 'stageNow'");
    target.stageNow = finder.castView(view, R.id.stageNow, "field 'stageNow'");
    view = (View) finder.findRequiredView(source, R.id.btnApple, "field 'btnApple'");
    target.btnApple = finder.castView(view, R.id.btnApple, "field 'btnApple'");
  }

  /**
   * Called when the activity releases its views. After this, every field listed below is null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    // The parent clears its header fields first, which mirrors the order used in bind.
    super.unbind(target);

    // Nulling drops the activity's references to the views. Any code that reads these fields after
    // unbinding would get null.
    target.storeId = null;
    target.tvStoreName = null;
    target.RL1 = null;
    target.dive6 = null;
    target.imgGoodsPic = null;
    target.tvGoodsdName = null;
    target.imageView5 = null;
    target.tvlocation = null;
    target.ll1 = null;
    target.fl1 = null;
    target.goodsId = null;
    target.relativeLayout = null;
    target.diver1 = null;
    target.diver2 = null;
    target.diver3 = null;
    target.rl = null;
    target.tv1 = null;
    target.rl2 = null;
    target.tv2 = null;
    target.RL3 = null;
    target.etAppleResion = null;
    target.view = null;
    target.gridPhoto = null;
    target.moneyBack = null;
    target.btnPassFind = null;
    target.stageNow = null;
    target.btnApple = null;
  }
}
