/*
 * Copies views found in the activity's layout into the activity's view fields and later clears
 * those fields. The parent binder's bind and unbind run first, so views the header base class
 * needs are handled before this class's own fields.
 */
package com.bx.yjm.buyer.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiMyCollectActivity$$ViewBinder<T extends com.bx.yjm.buyer.ui.UiMyCollectActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent runs first, so its fields are filled before the fields below; unbind keeps the
    // same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails right away when the id is absent from the layout, so
    // ui_buyer_my_collect must contain every one of these nine ids.
    view = finder.findRequiredView(source, R.id.rbGoodsColl, "field 'rbGoodsColl'");
    target.rbGoodsColl = finder.castView(view, R.id.rbGoodsColl, "field 'rbGoodsColl'");
    view = finder.findRequiredView(source, R.id.rbStoreColl, "field 'rbStoreColl'");
    target.rbStoreColl = finder.castView(view, R.id.rbStoreColl, "field 'rbStoreColl'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
    // This field's type is View, so the found view is stored with no castView step.
    target.diver1 = view;
    view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
    target.vp = finder.castView(view, R.id.vp, "field 'vp'");
    view = finder.findRequiredView(source, R.id.dissColl, "field 'dissColl'");
    target.dissColl = finder.castView(view, R.id.dissColl, "field 'dissColl'");
    view = finder.findRequiredView(source, R.id.tostore, "field 'tostore'");
    target.tostore = finder.castView(view, R.id.tostore, "field 'tostore'");
    view = finder.findRequiredView(source, R.id.rlBottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rlBottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiao'");
    target.quxiao = finder.castView(view, R.id.quxiao, "field 'quxiao'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Each field is set to null so the activity stops holding its views; any code that reads these
    // fields after unbind gets null.
    target.rbGoodsColl = null;
    target.rbStoreColl = null;
    target.ll1 = null;
    target.diver1 = null;
    target.vp = null;
    target.dissColl = null;
    target.tostore = null;
    target.rlBottom = null;
    target.quxiao = null;
  }
}
