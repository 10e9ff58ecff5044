/*
 * Connects the publish-demand screen's layout to the view fields of UiBuyerPublishDemandActivity
 * and releases them again. bind first lets the UiHeadBaseActivity binder fill its own fields, then
 * looks up each view by its resource id in the given source and stores it on the target. unbind
 * mirrors this: the parent clears its fields, then every field set here is reset to null. bind
 * must run after the layout has been set, because every lookup here is required and has no
 * fallback.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass, while the parent
 * binder handles the fields that the base activity declares.
 */
public class UiBuyerPublishDemandActivity$$ViewBinder<T extends com.bx.yjm.buyer.ui.UiBuyerPublishDemandActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Performs one lookup and one assignment per field, in layout order, so an exception names the
   * first missing view. finder decides how a view is found in source, and target receives the
   * references.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before the lookups here so the header fields from the base activity are bound first;
    // skipping it would leave those fields null.
    super.bind(finder, target, source);

    // A single local is reused for every lookup, since each view is needed only until it is stored
    // on the target.
    View view;
    // A required lookup fails with an exception rather than returning null when the id is absent
    // from source. The quoted text names the field in that exception.
    view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
    // castView converts the found View to the field's declared type, such as the seek bar type of
    // picker, and reports a mismatch using the same field description.
    target.picker = finder.castView(view, R.id.picker, "field 'picker'");
    view = finder.findRequiredView(source, R.id.etxtDemandName, "field 'etxtDemandName'");
    target.etxtDemandName = finder.castView(view, R.id.etxtDemandName, "field 'etxtDemandName'");
    view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.rlEndTime, "field 'rlEndTime'");
    target.rlEndTime = finder.castView(view, R.id.rlEndTime, "field 'rlEndTime'");
    view = finder.findRequiredView(source, R.id.txtAddress, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txtAddress, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.rlAddress, "field 'rlAddress'");
    target.rlAddress = finder.castView(view, R.id.rlAddress, "field 'rlAddress'");
    view = finder.findRequiredView(source, R.id.txtCategory, "field 'txtCategory'");
    target.txtCategory = finder.castView(view, R.id.txtCategory, "field 'txtCategory'");
    view = finder.findRequiredView(source, R.id.rlCategory, "field 'rlCategory'");
    target.rlCategory = finder.castView(view, R.id.rlCategory, "field 'rlCategory'");
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.txtPhone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txtPhone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.btnPublish, "field 'btnPublish'");
    target.btnPublish = finder.castView(view, R.id.btnPublish, "field 'btnPublish'");
    view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider1, "field 'vLoginInfoDivider1'");
    // Divider and spacer fields are declared as plain View, so the looked-up view is assigned with
    // no cast.
    target.vLoginInfoDivider1 = view;
    view = finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
    target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
    view = finder.findRequiredView(source, R.id.rlDemandName, "field 'rlDemandName'");
    target.rlDemandName = finder.castView(view, R.id.rlDemandName, "field 'rlDemandName'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider2, "field 'vLoginInfoDivider2'");
    target.vLoginInfoDivider2 = view;
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.imageView14, "field 'imageView14'");
    target.imageView14 = finder.castView(view, R.id.imageView14, "field 'imageView14'");
    view = finder.findRequiredView(source, R.id.rlDemandEndTime, "field 'rlDemandEndTime'");
    target.rlDemandEndTime = finder.castView(view, R.id.rlDemandEndTime, "field 'rlDemandEndTime'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider3, "field 'vLoginInfoDivider3'");
    target.vLoginInfoDivider3 = view;
    view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
    target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
    view = finder.findRequiredView(source, R.id.imageView15, "field 'imageView15'");
    target.imageView15 = finder.castView(view, R.id.imageView15, "field 'imageView15'");
    view = finder.findRequiredView(source, R.id.rlDemandAddress, "field 'rlDemandAddress'");
    target.rlDemandAddress = finder.castView(view, R.id.rlDemandAddress, "field 'rlDemandAddress'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider4, "field 'vLoginInfoDivider4'");
    target.vLoginInfoDivider4 = view;
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.imageView11, "field 'imageView11'");
    target.imageView11 = finder.castView(view, R.id.imageView11, "field 'imageView11'");
    view = finder.findRequiredView(source, R.id.rlDemandCategory, "field 'rlDemandCategory'");
    target.rlDemandCategory = finder.castView(view, R.id.rlDemandCategory, "field 'rlDemandCategory'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider8, "field 'vLoginInfoDivider8'");
    target.vLoginInfoDivider8 = view;
    view = finder.findRequiredView(source, R.id.textVieew8, "field 'textVieew8'");
    target.textVieew8 = finder.castView(view, R.id.textVieew8, "field 'textVieew8'");
    view = finder.findRequiredView(source, R.id.rlDemandContent, "field 'rlDemandContent'");
    target.rlDemandContent = finder.castView(view, R.id.rlDemandContent, "field 'rlDemandContent'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider9, "field 'vLoginInfoDivider9'");
    target.vLoginInfoDivider9 = view;
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view = finder.findRequiredView(source, R.id.rlDemandPhoto, "field 'rlDemandPhoto'");
    target.rlDemandPhoto = finder.castView(view, R.id.rlDemandPhoto, "field 'rlDemandPhoto'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    target.vLoginInfoDivider = view;
    view = finder.findRequiredView(source, R.id.textView21, "field 'textView21'");
    target.textView21 = finder.castView(view, R.id.textView21, "field 'textView21'");
    view = finder.findRequiredView(source, R.id.rlDemandPhone, "field 'rlDemandPhone'");
    target.rlDemandPhone = finder.castView(view, R.id.rlDemandPhone, "field 'rlDemandPhone'");
    view = finder.findRequiredView(source, R.id.vDemandPhoneSpace, "field 'vDemandPhoneSpace'");
    target.vDemandPhoneSpace = view;
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.partId, "field 'partId'");
    // partId is the last binding; after this every field declared in the activity's bound list
    // holds a view from the current layout.
    target.partId = finder.castView(view, R.id.partId, "field 'partId'");
  }

  /**
   * Drops the view references once the screen no longer needs them, so the target keeps no views
   * alive.
   */
  @Override public void unbind(T target) {
    // The parent clears the base activity's fields first, then the fields below are cleared in the
    // same order that bind set them.
    super.unbind(target);

    // Each field bound above must be nulled here as well; adding a binding without a matching line
    // would keep that view referenced after unbind.
    target.picker = null;
    target.etxtDemandName = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.txtAddress = null;
    target.rlAddress = null;
    target.txtCategory = null;
    target.rlCategory = null;
    target.etContent = null;
    target.rlContent = null;
    target.txtPhone = null;
    target.btnPublish = null;
    target.gridPhoto = null;
    target.relativeLayout3 = null;
    target.vLoginInfoDivider1 = null;
    target.textView1 = null;
    target.rlDemandName = null;
    target.vLoginInfoDivider2 = null;
    target.textView3 = null;
    target.imageView14 = null;
    target.rlDemandEndTime = null;
    target.vLoginInfoDivider3 = null;
    target.textView5 = null;
    target.imageView15 = null;
    target.rlDemandAddress = null;
    target.vLoginInfoDivider4 = null;
    target.textView7 = null;
    target.imageView11 = null;
    target.rlDemandCategory = null;
    target.vLoginInfoDivider8 = null;
    target.textVieew8 = null;
    target.rlDemandContent = null;
    target.vLoginInfoDivider9 = null;
    target.textView10 = null;
    target.rlDemandPhoto = null;
    target.vLoginInfoDivider = null;
    target.textView21 = null;
    target.rlDemandPhone = null;
    target.vDemandPhoneSpace = null;
    target.textView4 = null;
    target.scrollView = null;
    target.partId = null;
  }
}
