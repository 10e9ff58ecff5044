/*
 * Binds the five views of the insurance-info edit screen (three text fields and two buttons) onto
 * UiUserSecureEditActivity after the base header binder has run. Each view is looked up as
 * required by id and cast to the field's declared type, so a layout without one of these ids fails
 * during binding.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiUserSecureEditActivity$$ViewBinder<T extends UiUserSecureEditActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.acUserName, "field 'acUserName'");
    target.acUserName = finder.castView(view, R.id.acUserName, "field 'acUserName'");
    view = finder.findRequiredView(source, R.id.acPhone, "field 'acPhone'");
    target.acPhone = finder.castView(view, R.id.acPhone, "field 'acPhone'");
    view = finder.findRequiredView(source, R.id.acIdCard, "field 'acIdCard'");
    target.acIdCard = finder.castView(view, R.id.acIdCard, "field 'acIdCard'");
    view = finder.findRequiredView(source, R.id.btnRemove, "field 'btnRemove'");
    target.btnRemove = finder.castView(view, R.id.btnRemove, "field 'btnRemove'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
  }

  /**
   * Clears the same five fields after the base unbind, so the activity no longer holds references
   * to the released views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.acUserName = null;
    target.acPhone = null;
    target.acIdCard = null;
    target.btnRemove = null;
    target.btnSave = null;
  }
}
