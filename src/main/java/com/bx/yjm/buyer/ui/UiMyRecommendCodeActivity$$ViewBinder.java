/*
 * Binds the activity's seven view fields by id once the base binder has bound its own, and unbind
 * clears the same seven fields after the base unbind. Plain View fields take the found view
 * directly; typed fields go through castView.
 */
package com.bx.yjm.buyer.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiMyRecommendCodeActivity$$ViewBinder<T extends UiMyRecommendCodeActivity>
    extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so every id listed here must exist
   * in the activity's layout. The quoted field name is the text used in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
    target.diver1 = view;
    view = finder.findRequiredView(source, R.id.vpRecoMangACode, "field 'vpRecoMangACode'");
    target.vpRecoMangACode = finder.castView(view, R.id.vpRecoMangACode, "field 'vpRecoMangACode'");
  }

  /**
   * Nulls exactly the fields bound above, so the activity keeps no view references after unbind. A
   * field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.view1 = null;
    target.rlLiuYan = null;
    target.view2 = null;
    target.rlPersionMessage = null;
    target.ll2 = null;
    target.diver1 = null;
    target.vpRecoMangACode = null;
  }
}
