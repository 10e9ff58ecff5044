/*
 * Binds the views of a UiStageActivity layout to that activity's fields and clears them again. It
 * extends the binder of the header base activity. bind looks up each id in the source with
 * findRequiredView, which fails when the view is absent, and casts it to the field's type. unbind
 * sets every field that bind filled back to null.
 */
package com.bx.yjm.seller.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiStageActivity$$ViewBinder<T extends com.bx.yjm.seller.ui.UiStageActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * The finder decides how ids are resolved inside source. This method writes directly into the
   * activity's package-visible fields, so those fields must stay non-private.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the header fields inherited from UiHeadBaseActivity are
    // bound before this class's own views.
    super.bind(finder, target, source);

    View view;
    // The quoted field name goes into the failure message, so a layout missing this id reports
    // which field could not be bound.
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.RL1, "field 'RL1'");
    target.RL1 = finder.castView(view, R.id.RL1, "field 'RL1'");
    view = finder.findRequiredView(source, R.id.dive6, "field 'dive6'");
    // dive6, diver1, diver2 and diver3 are declared as plain View, so they are assigned without
    // castView. The other fields pass through castView to match their declared widget type.
    target.dive6 = view;
    view = finder.findRequiredView(source, R.id.imgGoodsPic, "field 'imgGoodsPic'");
    target.imgGoodsPic = finder.castView(view, R.id.imgGoodsPic, "field 'imgGoodsPic'");
    view = finder.findRequiredView(source, R.id.tvGoodsdName, "field 'tvGoodsdName'");
    target.tvGoodsdName = finder.castView(view, R.id.tvGoodsdName, "field 'tvGoodsdName'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.tvlocation, "field 'tvlocation'");
    target.tvlocation = finder.castView(view, R.id.tvlocation, "field 'tvlocation'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.fl1, "field 'fl1'");
    target.fl1 = finder.castView(view, R.id.fl1, "field 'fl1'");
    view = finder.findRequiredView(source, R.id.goodsId, "field 'goodsId'");
    target.goodsId = finder.castView(view, R.id.goodsId, "field 'goodsId'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
    target.diver1 = view;
    view = finder.findRequiredView(source, R.id.diver2, "field 'diver2'");
    target.diver2 = view;
    view = finder.findRequiredView(source, R.id.diver3, "field 'diver3'");
    target.diver3 = view;
    view = finder.findRequiredView(source, R.id.ll5, "field 'll5'");
    target.ll5 = finder.castView(view, R.id.ll5, "field 'll5'");
    view = finder.findRequiredView(source, R.id.storeId, "field 'storeId'");
    target.storeId = finder.castView(view, R.id.storeId, "field 'storeId'");
    view = finder.findRequiredView(source, R.id.orderId, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.orderId, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.order, "field 'order'");
    target.order = finder.castView(view, R.id.order, "field 'order'");
    view = finder.findRequiredView(source, R.id.stageListView, "field 'stageListView'");
    target.stageListView = finder.castView(view, R.id.stageListView, "field 'stageListView'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.btnStage, "field 'btnStage'");
    target.btnStage = finder.castView(view, R.id.btnStage, "field 'btnStage'");
    view = finder.findRequiredView(source, R.id.btnApple, "field 'btnApple'");
    target.btnApple = finder.castView(view, R.id.btnApple, "field 'btnApple'");
  }

  /**
   * Releases the activity's references to its views. The field list here has to match bind: a
   * field added there but not here keeps pointing at its view.
   */
  @Override public void unbind(T target) {
    // The parent binder clears the inherited header fields as well.
    super.unbind(target);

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
    target.ll5 = null;
    target.storeId = null;
    target.orderId = null;
    target.order = null;
    target.stageListView = null;
    target.rl1 = null;
    target.btnStage = null;
    target.btnApple = null;
  }
}
