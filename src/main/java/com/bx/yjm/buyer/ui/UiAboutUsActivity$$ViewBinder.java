/*
 * Looks up the about screen's four views by id, casts each to its field type and assigns it to the
 * activity after the parent binder has run; unbind clears the same four fields after the parent
 * clears its own.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiAboutUsActivity$$ViewBinder<T extends UiAboutUsActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared in the base activity are assigned before
    // these four.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterAboutUs, "field 'rlBuyerPersioncenterAboutUs'");
    target.rlBuyerPersioncenterAboutUs = finder.castView(view, R.id.rlBuyerPersioncenterAboutUs, "field 'rlBuyerPersioncenterAboutUs'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterLableIntroduce, "field 'rlBuyerPersioncenterLableIntroduce'");
    target.rlBuyerPersioncenterLableIntroduce = finder.castView(view, R.id.rlBuyerPersioncenterLableIntroduce, "field 'rlBuyerPersioncenterLableIntroduce'");
    view = finder.findRequiredView(source, R.id.rlBuyerPersioncenterAgreement, "field 'rlBuyerPersioncenterAgreement'");
    target.rlBuyerPersioncenterAgreement = finder.castView(view, R.id.rlBuyerPersioncenterAgreement, "field 'rlBuyerPersioncenterAgreement'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields drops the activity's references to these views once the layout is no
    // longer in use.
    target.rlBuyerPersioncenterAboutUs = null;
    target.textView8 = null;
    target.rlBuyerPersioncenterLableIntroduce = null;
    target.rlBuyerPersioncenterAgreement = null;
  }
}
