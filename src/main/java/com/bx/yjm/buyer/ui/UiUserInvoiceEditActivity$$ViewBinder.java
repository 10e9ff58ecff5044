/*
 * Binds the invoice edit screen's views by id onto its activity fields: the two invoice-type radio
 * buttons, the title field, and the remove and save buttons. The base binder runs first so the
 * header views are bound too. Unbind clears the same five fields after the base unbind.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiUserInvoiceEditActivity$$ViewBinder<T extends com.bx.yjm.buyer.ui.UiUserInvoiceEditActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and the quoted text
    // names the field in that error. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.rbFapiaozehngzhi, "field 'rbFapiaozehngzhi'");
    target.rbFapiaozehngzhi = finder.castView(view, R.id.rbFapiaozehngzhi, "field 'rbFapiaozehngzhi'");
    view = finder.findRequiredView(source, R.id.rbNormalFapiao, "field 'rbNormalFapiao'");
    target.rbNormalFapiao = finder.castView(view, R.id.rbNormalFapiao, "field 'rbNormalFapiao'");
    view = finder.findRequiredView(source, R.id.etFapiaoTitle, "field 'etFapiaoTitle'");
    target.etFapiaoTitle = finder.castView(view, R.id.etFapiaoTitle, "field 'etFapiaoTitle'");
    view = finder.findRequiredView(source, R.id.btnRemove, "field 'btnRemove'");
    target.btnRemove = finder.castView(view, R.id.btnRemove, "field 'btnRemove'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields after the base unbind drops this binder's references to the screen's
    // views.
    target.rbFapiaozehngzhi = null;
    target.rbNormalFapiao = null;
    target.etFapiaoTitle = null;
    target.btnRemove = null;
    target.btnSave = null;
  }
}
