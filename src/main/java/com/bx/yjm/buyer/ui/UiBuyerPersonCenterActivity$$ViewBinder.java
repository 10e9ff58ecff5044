/*
 * Connects each view field of a UiBuyerPersonCenterActivity to the view with the matching resource
 * id, and disconnects them again. bind first delegates to the UiHeadBaseActivity binder. It then
 * asks the finder, once per field, for a required view under source and casts that view to the
 * field's declared type. unbind also calls the base binder first and then sets every field handled
 * here to null. Both methods cover the same 27 fields, so a field added to or removed from one
 * must change in the other too.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

import de.hdodenhof.circleimageview.CircleImageView;

// Generated code from Butter Knife. Do not modify!
public class UiBuyerPersonCenterActivity$$ViewBinder<T extends UiBuyerPersonCenterActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Every id below must exist in the view tree reached through source. findRequiredView throws on
   * the first missing id, and castView throws when the view has another type, so the fields after
   * that point stay unset. The quoted string names the field in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // view is one scratch variable reused for every lookup. Each lookup is followed by a cast to
    // the field's type; here the view must be a CircleImageView.
    view = finder.findRequiredView(source, R.id.ivBuyerHeadImg, "field 'ivBuyerHeadImg'");
    target.ivBuyerHeadImg = (CircleImageView) finder.castView(view, R.id.ivBuyerHeadImg, "field 'ivBuyerHeadImg'");
    // These three tvGoodsDetails fields are declared as ImageView, so the views under these ids
    // must be ImageViews, whatever the names suggest. Otherwise castView fails.
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
    target.tvGoodsDetailsGoodsNum = (ImageView) finder.castView(view, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
    target.tvGoodsDetailsNewGoodsNum = (ImageView) finder.castView(view, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
    view = finder.findRequiredView(source, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
    target.tvGoodsDetailsFocusHum = (ImageView) finder.castView(view, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
    // ll2 and flBuyerPersioncenter are bound like every other field. The activity shown here does
    // not change them after binding.
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersonCenterBack2, "field 'rlBuyerPersonCenterBack2'");
    target.rlBuyerPersonCenterBack2 = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersonCenterBack2, "field 'rlBuyerPersonCenterBack2'");
    view = finder.findRequiredView(source, R.id.flBuyerPersioncenter, "field 'flBuyerPersioncenter'");
    target.flBuyerPersioncenter = (FrameLayout) finder.castView(view, R.id.flBuyerPersioncenter, "field 'flBuyerPersioncenter'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterScore, "field 'rlBuyerPersioncenterScore'");
    target.rlBuyerPersioncenterScore = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterScore, "field 'rlBuyerPersioncenterScore'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterMoneyCenter, "field 'rlBuyerPersioncenterMoneyCenter'");
    target.rlBuyerPersioncenterMoneyCenter = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterMoneyCenter, "field 'rlBuyerPersioncenterMoneyCenter'");
    view = finder.findRequiredView(source, R.id.tvEndTime, "field 'textView4'");
    target.textView4 = (TextView) finder.castView(view, R.id.tvEndTime, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterAccountCon, "field 'rlBuyerPersioncenterAccountCon'");
    target.rlBuyerPersioncenterAccountCon = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterAccountCon, "field 'rlBuyerPersioncenterAccountCon'");
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = (TextView) finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterRecoCodeCon, "field 'rlBuyerPersioncenterRecoCodeCon'");
    target.rlBuyerPersioncenterRecoCodeCon = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterRecoCodeCon, "field 'rlBuyerPersioncenterRecoCodeCon'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = (TextView) finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterOpinionFeedback, "field 'rlBuyerPersioncenterOpinionFeedback'");
    target.rlBuyerPersioncenterOpinionFeedback = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterOpinionFeedback, "field 'rlBuyerPersioncenterOpinionFeedback'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterAgreement, "field 'rlBuyerPersioncenterAgreement'");
    target.rlBuyerPersioncenterAgreement = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterAgreement, "field 'rlBuyerPersioncenterAgreement'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterAboutUs, "field 'rlBuyerPersioncenterAboutUs'");
    target.rlBuyerPersioncenterAboutUs = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterAboutUs, "field 'rlBuyerPersioncenterAboutUs'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = (TextView) finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterLableIntroduce, "field 'rlBuyerPersioncenterLableIntroduce'");
    target.rlBuyerPersioncenterLableIntroduce = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersioncenterLableIntroduce, "field 'rlBuyerPersioncenterLableIntroduce'");
    // The activity writes the member's nickname and grade into these two TextViews, so they must
    // stay TextView in the layout.
    view = finder.findRequiredView(source, R.id.tvUserNikeName, "field 'tvUserNikeName'");
    target.tvUserNikeName = (TextView) finder.castView(view, R.id.tvUserNikeName, "field 'tvUserNikeName'");
    view = finder.findRequiredView(source, R.id.tvGard, "field 'tvGard'");
    target.tvGard = (TextView) finder.castView(view, R.id.tvGard, "field 'tvGard'");
    // The three LinearLayouts below serve as click targets for orders, collections and messages in
    // widgetClick. Their ids must match the case labels there.
    view = finder.findRequiredView(source, R.id.llAllOrder, "field 'llAllOrder'");
    target.llAllOrder = (LinearLayout) finder.castView(view, R.id.llAllOrder, "field 'llAllOrder'");
    view = finder.findRequiredView(source, R.id.llMyCollect, "field 'llMyCollect'");
    target.llMyCollect = (LinearLayout) finder.castView(view, R.id.llMyCollect, "field 'llMyCollect'");
    view = finder.findRequiredView(source, R.id.llMessageCenter, "field 'llMessageCenter'");
    target.llMessageCenter = (LinearLayout) finder.castView(view, R.id.llMessageCenter, "field 'llMessageCenter'");
    // This is the last required lookup. Once bind returns without throwing, every field listed in
    // unbind holds a view.
    view = finder.findRequiredView(source, R.id.rlBuyerPersionCenterSetting, "field 'rlBuyerPersionCenterSetting'");
    target.rlBuyerPersionCenterSetting = (RelativeLayout) finder.castView(view, R.id.rlBuyerPersionCenterSetting, "field 'rlBuyerPersionCenterSetting'");
  }

  /**
   * Drops the activity's references to its views, in the same order bind filled them. The base
   * binder runs first, as in bind. Afterwards, any code that touches one of these fields gets a
   * null.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.ivBuyerHeadImg = null;
    target.tvGoodsDetailsGoodsNum = null;
    target.tvGoodsDetailsNewGoodsNum = null;
    target.tvGoodsDetailsFocusHum = null;
    target.ll2 = null;
    target.rlBuyerPersonCenterBack2 = null;
    target.flBuyerPersioncenter = null;
    target.textView2 = null;
    target.rlBuyerPersioncenterScore = null;
    target.textView3 = null;
    target.rlBuyerPersioncenterMoneyCenter = null;
    // textView4 is cleared by field name, even though it was looked up under R.id.tvEndTime.
    target.textView4 = null;
    target.rlBuyerPersioncenterAccountCon = null;
    target.textView5 = null;
    target.rlBuyerPersioncenterRecoCodeCon = null;
    target.textView7 = null;
    target.rlBuyerPersioncenterOpinionFeedback = null;
    target.rlBuyerPersioncenterAgreement = null;
    target.rlBuyerPersioncenterAboutUs = null;
    target.textView8 = null;
    target.rlBuyerPersioncenterLableIntroduce = null;
    target.tvUserNikeName = null;
    target.tvGard = null;
    target.llAllOrder = null;
    target.llMyCollect = null;
    target.llMessageCenter = null;
    // This is the last field bind sets, so after this line no field handled by this binder still
    // points at a view.
    target.rlBuyerPersionCenterSetting = null;
  }
}
