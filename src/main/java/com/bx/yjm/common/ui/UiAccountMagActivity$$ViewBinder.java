/*
 * Connects UiAccountMagActivity's view fields to the views in its layout and clears them again.
 * bind first lets the superclass binder set the header fields it handles. It then looks up each id
 * in source with findRequiredView, which fails with the given "field ..." text if the view is
 * missing. Fields declared with a specific widget type also pass through castView, which checks
 * that the found view has that type. unbind calls the superclass first and then sets every field
 * to null, so the activity keeps no view references afterwards. Because the layout is searched on
 * each bind, the layout must already be set when bind runs, and every id listed here must exist in
 * it. A field added to the activity with @Bind needs a matching lookup here and a matching null in
 * unbind.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UiAccountMagActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiAccountMagActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the fields it owns before this class binds its own, so those fields are
    // set when this method returns.
    super.bind(finder, target, source);

    // Fields typed as plain View need no cast, so findRequiredView's result is assigned directly.
    target.div = finder.findRequiredView(source, R.id.div, "field 'div'");
    // castView repeats the id and description so that a type mismatch error names the same field
    // as a missing-view error.
    target.tv1 = finder.<TextView>castView(finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    target.ll1 = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll1, "field 'll1'"), R.id.ll1, "field 'll1'");
    target.div1 = finder.findRequiredView(source, R.id.div1, "field 'div1'");
    target.ivBuyerHeadImg = finder.<CircleImageView>castView(finder.findRequiredView(source, R.id.ivBuyerHeadImg, "field 'ivBuyerHeadImg'"), R.id.ivBuyerHeadImg, "field 'ivBuyerHeadImg'");
    target.rl1 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rl1, "field 'rl1'"), R.id.rl1, "field 'rl1'");
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.vi = finder.findRequiredView(source, R.id.vi, "field 'vi'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvAccount = finder.<TextView>castView(finder.findRequiredView(source, R.id.tvAccount, "field 'tvAccount'"), R.id.tvAccount, "field 'tvAccount'");
    target.rlVersionUpdate = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rlVersionUpdate'"), R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
    target.tvPhoneNumber = finder.<TextView>castView(finder.findRequiredView(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'"), R.id.tvPhoneNumber, "field 'tvPhoneNumber'");
    target.rl3 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rl3, "field 'rl3'"), R.id.rl3, "field 'rl3'");
    target.rl4 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rl4, "field 'rl4'"), R.id.rl4, "field 'rl4'");
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.ll2 = finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll2, "field 'll2'"), R.id.ll2, "field 'll2'");
    target.view6 = finder.findRequiredView(source, R.id.view6, "field 'view6'");
    target.rl5 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rl5, "field 'rl5'"), R.id.rl5, "field 'rl5'");
    target.rl6 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rl6, "field 'rl6'"), R.id.rl6, "field 'rl6'");
    target.rl7 = finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rl7, "field 'rl7'"), R.id.rl7, "field 'rl7'");
  }

  @Override
  public void unbind(T target) {
    // The superclass clears its fields first; this class then clears each field that bind
    // assigned, in the same order.
    super.unbind(target);

    target.div = null;
    target.tv1 = null;
    target.ll1 = null;
    target.div1 = null;
    target.ivBuyerHeadImg = null;
    target.rl1 = null;
    target.line1 = null;
    target.vi = null;
    target.line2 = null;
    target.tvAccount = null;
    target.rlVersionUpdate = null;
    target.tvPhoneNumber = null;
    target.rl3 = null;
    target.rl4 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.ll2 = null;
    target.view6 = null;
    target.rl5 = null;
    target.rl6 = null;
    target.rl7 = null;
  }
}
