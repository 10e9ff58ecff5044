/*
 * Binds the views of the password-recovery screen to the activity's fields and releases them
 * again. bind lets the parent binder fill its own fields first, then looks up each required view
 * by resource id and casts it to the field's widget type. unbind clears the parent's fields first,
 * then nulls all six fields here.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiPassFindActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiPassFindActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // layout, so a layout lacking any of these ids stops binding here.
    view = (View) finder.findRequiredView(source, R.id.etPassFindphone, "field 'etPassFindphone'");
    target.etPassFindphone = (EditText) finder.castView(view, R.id.etPassFindphone, "field 'etPassFindphone'");
    view = (View) finder.findRequiredView(source, R.id.etPassFindAutoCode, "field 'etPassFindAutoCode'");
    target.etPassFindAutoCode = (EditText) finder.castView(view, R.id.etPassFindAutoCode, "field 'etPassFindAutoCode'");
    view = (View) finder.findRequiredView(source, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    target.btnGetAutoCode = (Button) finder.castView(view, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    view = (View) finder.findRequiredView(source, R.id.etPassFindPass, "field 'etPassFindPass'");
    target.etPassFindPass = (EditText) finder.castView(view, R.id.etPassFindPass, "field 'etPassFindPass'");
    view = (View) finder.findRequiredView(source, R.id.etPassFindPassConform, "field 'etPassFindPassConform'");
    target.etPassFindPassConform = (EditText) finder.castView(view, R.id.etPassFindPassConform, "field 'etPassFindPassConform'");
    view = (View) finder.findRequiredView(source, R.id.btnPassFind, "field 'btnPassFind'");
    target.btnPassFind = (Button) finder.castView(view, R.id.btnPassFind, "field 'btnPassFind'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // After unbind these fields are null, so activity code that touches them later would fail.
    target.etPassFindphone = null;
    target.etPassFindAutoCode = null;
    target.btnGetAutoCode = null;
    target.etPassFindPass = null;
    target.etPassFindPassConform = null;
    target.btnPassFind = null;
  }
}
