/*
 * Binds the invoice list screen's add button and list view into the activity by id after the
 * parent binder's shared views. unbind clears both fields after the parent's unbind. If either id
 * is missing from the layout, bind fails.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiUserInvoiceActivity$$ViewBinder<T extends UiUserInvoiceActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.btnAddInvoice, "field 'btnAddInvoice'");
    target.btnAddInvoice = finder.castView(view, R.id.btnAddInvoice, "field 'btnAddInvoice'");
    view = finder.findRequiredView(source, R.id.lvUserInvoice, "field 'lvUserInvoice'");
    target.lvUserInvoice = finder.castView(view, R.id.lvUserInvoice, "field 'lvUserInvoice'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnAddInvoice = null;
    target.lvUserInvoice = null;
  }
}
