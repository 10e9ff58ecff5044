/*
 * Connects each @Bind field of UiOldReplacePhoneFragment to its view. bind finds the six ids in
 * the given source and stores each view on the target, cast to the field's declared type. unbind
 * clears the same six fields, so the fields are usable only between the two calls.
 */
package com.bx.yjm.common.ui.fragment.replace;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiOldReplacePhoneFragment$$ViewBinder<T extends com.bx.yjm.common.ui.fragment.replace.UiOldReplacePhoneFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView fails with the quoted field name when an id is missing from source, and
    // castView fails when the view's class does not fit the field. Removing or retyping one of
    // these views in the layout therefore breaks binding immediately.
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");

    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");

    view = finder.findRequiredView(source, R.id.etOldPhone, "field 'etOldPhone'");
    target.etOldPhone = finder.castView(view, R.id.etOldPhone, "field 'etOldPhone'");

    view = finder.findRequiredView(source, R.id.etOldPhoneAutoCode, "field 'etOldPhoneAutoCode'");
    target.etOldPhoneAutoCode = finder.castView(view, R.id.etOldPhoneAutoCode, "field 'etOldPhoneAutoCode'");

    view = finder.findRequiredView(source, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    target.btnGetAutoCode = finder.castView(view, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");

    view = finder.findRequiredView(source, R.id.btnRelplaceNext, "field 'btnRelplaceNext'");
    target.btnRelplaceNext = finder.castView(view, R.id.btnRelplaceNext, "field 'btnRelplaceNext'");

  }

  /**
   * Releases every view reference set in bind so the fragment holds no views once its layout is
   * gone; any field added to bind needs clearing here as well.
   */
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.etOldPhone = null;
    target.etOldPhoneAutoCode = null;
    target.btnGetAutoCode = null;
    target.btnRelplaceNext = null;
  }
}
