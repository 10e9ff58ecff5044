/*
 * Butter Knife binder for the feedback screen. It first lets the header base binder fill the back,
 * title and function views, then binds the text box, photo grid and submit button by resource id.
 * unbind clears the parent's fields and then these three.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;

public class UiFeedbackActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiFeedbackActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If an id is missing from the inflated layout, findRequiredView throws, naming the field in
    // its message.
    view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.etContent, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etContent = null;
    target.gridPhoto = null;
    target.btnSubmit = null;
  }
}
