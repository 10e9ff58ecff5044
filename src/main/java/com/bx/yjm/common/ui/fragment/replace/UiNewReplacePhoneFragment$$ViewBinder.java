/*
 * Connects each @Bind field of UiNewReplacePhoneFragment to its view. bind finds the six ids in
 * the given source and stores each view on the target, cast to the field's declared type. unbind
 * clears the same six fields, so the fields are usable only between the two calls.
 */
package com.bx.yjm.common.ui.fragment.replace;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiNewReplacePhoneFragment$$ViewBinder<T extends com.bx.yjm.common.ui.fragment.replace.UiNewReplacePhoneFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // findRequiredView fails with the quoted field name when an id is missing from source, and
    // castView fails when the view's class does not fit the field. A layout change that drops or
    // retypes one of these views therefore breaks binding at once, not on first use.
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");

    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");

    view = finder.findRequiredView(source, R.id.etNewPhone, "field 'etNewPhone'");
    target.etNewPhone = finder.castView(view, R.id.etNewPhone, "field 'etNewPhone'");

    view = finder.findRequiredView(source, R.id.etNewPhoneAutoCode, "field 'etNewPhoneAutoCode'");
    target.etNewPhoneAutoCode = finder.castView(view, R.id.etNewPhoneAutoCode, "field 'etNewPhoneAutoCode'");

    view = finder.findRequiredView(source, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    target.btnGetAutoCode = finder.castView(view, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");

    view = finder.findRequiredView(source, R.id.btnRelplaceFinish, "field 'btnRelplaceFinish'");
    target.btnRelplaceFinish = finder.castView(view, R.id.btnRelplaceFinish, "field 'btnRelplaceFinish'");

  }

  /**
   * Drops every view reference taken in bind so the fragment keeps no views after its layout goes;
   * a field added to bind has to be cleared here too.
   */
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.etNewPhone = null;
    target.etNewPhoneAutoCode = null;
    target.btnGetAutoCode = null;
    target.btnRelplaceFinish = null;
  }
}
