/*
 * Attaches the pay-result screen's view fields to their layout views and releases them again. bind
 * first lets the parent binder fill the shared header fields, then looks up each id in the source.
 * It stores each view in the matching field of the target activity. unbind clears the parent's
 * fields first, then nulls every field bind set, so the two lists must be kept in step when a view
 * is added or removed.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

/**
 * The type parameter lets a subclass of UiPayResultActivity reuse this binder with its own type as
 * the target.
 */
public class UiPayResultActivity$$ViewBinder<T extends UiPayResultActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws when the source has no view with the id, and the quoted description
   * goes into that error. castView throws when the view is not of the field's declared type. A
   * layout change that drops or retypes any of these ids therefore fails as soon as the screen
   * binds.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Called before the local lookups so the header fields declared in UiHeadBaseActivity are set
    // no matter what this class binds.
    super.bind(finder, target, source);

    // One local is reused for every lookup, and each lookup overwrites it before the result is
    // stored.
    View view;
    view = finder.findRequiredView(source, R.id.textView27, "field 'textView27'");
    target.textView27 = finder.castView(view, R.id.textView27, "field 'textView27'");
    view = finder.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4'");
    target.relativeLayout4 = finder.castView(view, R.id.relativeLayout4, "field 'relativeLayout4'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.textView99, "field 'textView99'");
    target.textView99 = finder.castView(view, R.id.textView99, "field 'textView99'");
    view = finder.findRequiredView(source, R.id.rl78, "field 'rl78'");
    target.rl78 = finder.castView(view, R.id.rl78, "field 'rl78'");
    // Fields declared as plain View take the found view directly; only fields with a narrower type
    // go through castView.
    view = finder.findRequiredView(source, R.id.view1002, "field 'view1002'");
    target.view1002 = view;
    view = finder.findRequiredView(source, R.id.storeName, "field 'storeName'");
    target.storeName = finder.castView(view, R.id.storeName, "field 'storeName'");
    view = finder.findRequiredView(source, R.id.view1003, "field 'view1003'");
    target.view1003 = view;
    view = finder.findRequiredView(source, R.id.goodsPic, "field 'goodsPic'");
    target.goodsPic = finder.castView(view, R.id.goodsPic, "field 'goodsPic'");
    view = finder.findRequiredView(source, R.id.goodsNmae, "field 'goodsNmae'");
    target.goodsNmae = finder.castView(view, R.id.goodsNmae, "field 'goodsNmae'");
    view = finder.findRequiredView(source, R.id.TvStages, "field 'TvStages'");
    target.TvStages = finder.castView(view, R.id.TvStages, "field 'TvStages'");
    view = finder.findRequiredView(source, R.id.dDDD, "field 'dDDD'");
    target.dDDD = finder.castView(view, R.id.dDDD, "field 'dDDD'");
    view = finder.findRequiredView(source, R.id.view101, "field 'view101'");
    target.view101 = view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.view102, "field 'view102'");
    target.view102 = view;
    view = finder.findRequiredView(source, R.id.textView31, "field 'textView31'");
    target.textView31 = finder.castView(view, R.id.textView31, "field 'textView31'");
    view = finder.findRequiredView(source, R.id.textView32, "field 'textView32'");
    target.textView32 = finder.castView(view, R.id.textView32, "field 'textView32'");
    view = finder.findRequiredView(source, R.id.textView33, "field 'textView33'");
    target.textView33 = finder.castView(view, R.id.textView33, "field 'textView33'");
    view = finder.findRequiredView(source, R.id.textView34, "field 'textView34'");
    target.textView34 = finder.castView(view, R.id.textView34, "field 'textView34'");
    view = finder.findRequiredView(source, R.id.textView35, "field 'textView35'");
    target.textView35 = finder.castView(view, R.id.textView35, "field 'textView35'");
    view = finder.findRequiredView(source, R.id.textView36, "field 'textView36'");
    target.textView36 = finder.castView(view, R.id.textView36, "field 'textView36'");
    view = finder.findRequiredView(source, R.id.textView37, "field 'textView37'");
    target.textView37 = finder.castView(view, R.id.textView37, "field 'textView37'");
    view = finder.findRequiredView(source, R.id.textView38, "field 'textView38'");
    target.textView38 = finder.castView(view, R.id.textView38, "field 'textView38'");
    view = finder.findRequiredView(source, R.id.textView39, "field 'textView39'");
    target.textView39 = finder.castView(view, R.id.textView39, "field 'textView39'");
    view = finder.findRequiredView(source, R.id.textView40, "field 'textView40'");
    target.textView40 = finder.castView(view, R.id.textView40, "field 'textView40'");
    view = finder.findRequiredView(source, R.id.textView41, "field 'textView41'");
    target.textView41 = finder.castView(view, R.id.textView41, "field 'textView41'");
    view = finder.findRequiredView(source, R.id.textView42, "field 'textView42'");
    target.textView42 = finder.castView(view, R.id.textView42, "field 'textView42'");
    view = finder.findRequiredView(source, R.id.textView43, "field 'textView43'");
    target.textView43 = finder.castView(view, R.id.textView43, "field 'textView43'");
    view = finder.findRequiredView(source, R.id.textView44, "field 'textView44'");
    target.textView44 = finder.castView(view, R.id.textView44, "field 'textView44'");
    // view2 is also a plain View field, so no cast is needed.
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    // The declared type of relativeLayout5 is RelativeLayout, and castView checks the found view
    // against it.
    view = finder.findRequiredView(source, R.id.relativeLayout5, "field 'relativeLayout5'");
    target.relativeLayout5 = finder.castView(view, R.id.relativeLayout5, "field 'relativeLayout5'");
    view = finder.findRequiredView(source, R.id.textView45, "field 'textView45'");
    target.textView45 = finder.castView(view, R.id.textView45, "field 'textView45'");
  }

  /**
   * Reverses bind for the same target, after which the activity's view fields must not be used.
   */
  @Override public void unbind(T target) {
    // The parent clears the header fields before the fields this class added are cleared.
    super.unbind(target);

    // Nulling each field drops the activity's reference to the view, so the view hierarchy is not
    // kept alive through these fields after unbind.
    target.textView27 = null;
    target.relativeLayout4 = null;
    target.unit = null;
    target.textView99 = null;
    target.rl78 = null;
    target.view1002 = null;
    target.storeName = null;
    target.view1003 = null;
    target.goodsPic = null;
    target.goodsNmae = null;
    target.TvStages = null;
    target.dDDD = null;
    target.view101 = null;
    target.view = null;
    target.view102 = null;
    target.textView31 = null;
    target.textView32 = null;
    target.textView33 = null;
    target.textView34 = null;
    target.textView35 = null;
    target.textView36 = null;
    target.textView37 = null;
    target.textView38 = null;
    target.textView39 = null;
    target.textView40 = null;
    target.textView41 = null;
    target.textView42 = null;
    target.textView43 = null;
    target.textView44 = null;
    target.view2 = null;
    target.relativeLayout5 = null;
    target.textView45 = null;
  }
}
