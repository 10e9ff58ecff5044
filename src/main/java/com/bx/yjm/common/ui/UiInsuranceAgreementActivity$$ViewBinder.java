/*
 * Binds the three agreement rows of UiInsuranceAgreementActivity to its fields after the base
 * binder has filled the inherited header fields, and clears them again on unbind. Each lookup goes
 * through findRequiredView and castView, so a layout that lacks one of these ids, or holds a view
 * other than RelativeLayout under it, fails at bind time instead of leaving a null field.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiInsuranceAgreementActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiInsuranceAgreementActivity>
  extends UiHeadBaseActivity$$ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    super.bind(finder, target, source);
    target.rlUserServiceAgreement = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlUserServiceAgreement, "field 'rlUserServiceAgreement'"), R.id.rlUserServiceAgreement, "field 'rlUserServiceAgreement'"));
    target.rlServiceAgreement = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlServiceAgreement, "field 'rlServiceAgreement'"), R.id.rlServiceAgreement, "field 'rlServiceAgreement'"));
    target.rlInsurance = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rlInsurance, "field 'rlInsurance'"), R.id.rlInsurance, "field 'rlInsurance'"));
  }

  @Override
  public void unbind(T target)
  {
    // Base fields are released first, then this class's own references, so the activity keeps no
    // view of the old layout after unbind.
    super.unbind(target);
    target.rlUserServiceAgreement = null;
    target.rlServiceAgreement = null;
    target.rlInsurance = null;
  }
}
