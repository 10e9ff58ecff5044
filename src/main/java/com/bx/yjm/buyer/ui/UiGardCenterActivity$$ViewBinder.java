/*
 * Binds the views of the points-centre layout to the fields of a UiGardCenterActivity, and clears
 * them again. bind lets the parent binder fill the shared header fields first. It then looks up
 * each id as a required view and casts it wherever the field has a narrower type. unbind nulls the
 * parent's fields first and then the same eight fields.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiGardCenterActivity$$ViewBinder<T extends UiGardCenterActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tvgardNum, "field 'tvgardNum'");
    target.tvgardNum = finder.castView(view, R.id.tvgardNum, "field 'tvgardNum'");
    view = finder.findRequiredView(source, R.id.vLoginInfoborder3, "field 'vLoginInfoborder3'");
    // Fields declared as plain View take the found view as it is, with no cast.
    target.vLoginInfoborder3 = view;
    view = finder.findRequiredView(source, R.id.bar, "field 'bar'");
    target.bar = view;
    view = finder.findRequiredView(source, R.id.vLoginInfoborder4, "field 'vLoginInfoborder4'");
    target.vLoginInfoborder4 = view;
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    // Field rl2 is filled from the id rlVersionUpdate, which is also the id the activity's click
    // switch tests for this row.
    view = finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rlVersionUpdate, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv1 = null;
    target.tvgardNum = null;
    target.vLoginInfoborder3 = null;
    target.bar = null;
    target.vLoginInfoborder4 = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
  }
}
