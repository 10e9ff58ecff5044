/*
 * Binds each annotated view of the registration screen. It first lets the parent binder handle the
 * header views, then finds each id in source with the ButterKnife Finder and casts it to the
 * field's declared type. unbind reverses this: the parent clears its fields first, then all
 * nineteen fields bound here are set back to null. The activity cannot use these fields until bind
 * has run, and it must not touch them after unbind.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

/**
 * The generic parameter is bounded by UiRegistActivity, so this binder can reach that activity's
 * package-visible fields while reusing the header binder it extends.
 */
public class UiRegistActivity$$ViewBinder<T extends UiRegistActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Calling super.bind first fills the inherited header fields from the same source before any
   * registration field is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup: it holds the found view only until the cast assigns it
    // to the field.
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted field
    // description is used in the error text, so a layout lacking any of these ids fails right
    // here.
    view = finder.findRequiredView(source, R.id.tvUserLable, "field 'tvUserLable'");
    // castView converts to the field's declared type, TextView in this case. A view of a different
    // class fails with the same field description.
    target.tvUserLable = finder.castView(view, R.id.tvUserLable, "field 'tvUserLable'");
    view = finder.findRequiredView(source, R.id.etRegistUser, "field 'etRegistUser'");
    target.etRegistUser = finder.castView(view, R.id.etRegistUser, "field 'etRegistUser'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider1_regist, "field 'vLoginInfoDivider1Regist'");
    // The divider fields are plain View, so the found view is stored without a cast.
    target.vLoginInfoDivider1Regist = view;
    view = finder.findRequiredView(source, R.id.tvRegistPhone, "field 'tvRegistPhone'");
    target.tvRegistPhone = finder.castView(view, R.id.tvRegistPhone, "field 'tvRegistPhone'");
    view = finder.findRequiredView(source, R.id.etRegistPhone, "field 'etRegistPhone'");
    target.etRegistPhone = finder.castView(view, R.id.etRegistPhone, "field 'etRegistPhone'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider2_regist, "field 'vLoginInfoDivider2Regist'");
    target.vLoginInfoDivider2Regist = view;
    view = finder.findRequiredView(source, R.id.tvRegistAutoCode, "field 'tvRegistAutoCode'");
    target.tvRegistAutoCode = finder.castView(view, R.id.tvRegistAutoCode, "field 'tvRegistAutoCode'");
    view = finder.findRequiredView(source, R.id.etRegistAutoCode, "field 'etRegistAutoCode'");
    target.etRegistAutoCode = finder.castView(view, R.id.etRegistAutoCode, "field 'etRegistAutoCode'");
    view = finder.findRequiredView(source, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    target.btnGetAutoCode = finder.castView(view, R.id.btnGetAutoCode, "field 'btnGetAutoCode'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider3_regist, "field 'vLoginInfoDivider3Regist'");
    target.vLoginInfoDivider3Regist = view;
    view = finder.findRequiredView(source, R.id.tvRegistPass, "field 'tvRegistPass'");
    target.tvRegistPass = finder.castView(view, R.id.tvRegistPass, "field 'tvRegistPass'");
    view = finder.findRequiredView(source, R.id.etRegistPass, "field 'etRegistPass'");
    target.etRegistPass = finder.castView(view, R.id.etRegistPass, "field 'etRegistPass'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    target.vLoginInfoDivider = view;
    view = finder.findRequiredView(source, R.id.tvRegistPassConform, "field 'tvRegistPassConform'");
    target.tvRegistPassConform = finder.castView(view, R.id.tvRegistPassConform, "field 'tvRegistPassConform'");
    view = finder.findRequiredView(source, R.id.etRegistPassConform, "field 'etRegistPassConform'");
    target.etRegistPassConform = finder.castView(view, R.id.etRegistPassConform, "field 'etRegistPassConform'");
    view = finder.findRequiredView(source, R.id.llregist, "field 'llregist'");
    // The layout container is cast to LinearLayout to match its field. This is the only container
    // among the bound views.
    target.llregist = finder.castView(view, R.id.llregist, "field 'llregist'");
    view = finder.findRequiredView(source, R.id.cbRegistAgreemnet, "field 'cbRegistAgreemnet'");
    target.cbRegistAgreemnet = finder.castView(view, R.id.cbRegistAgreemnet, "field 'cbRegistAgreemnet'");
    view = finder.findRequiredView(source, R.id.registBtn, "field 'registBtn'");
    target.registBtn = finder.castView(view, R.id.registBtn, "field 'registBtn'");
    view = finder.findRequiredView(source, R.id.watch, "field 'watch'");
    target.watch = finder.castView(view, R.id.watch, "field 'watch'");
  }

  /**
   * Clears the parent's fields first, then nulls every view field bound here, so the activity
   * holds no references into the old layout.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvUserLable = null;
    target.etRegistUser = null;
    target.vLoginInfoDivider1Regist = null;
    target.tvRegistPhone = null;
    target.etRegistPhone = null;
    target.vLoginInfoDivider2Regist = null;
    target.tvRegistAutoCode = null;
    target.etRegistAutoCode = null;
    target.btnGetAutoCode = null;
    target.vLoginInfoDivider3Regist = null;
    target.tvRegistPass = null;
    target.etRegistPass = null;
    target.vLoginInfoDivider = null;
    target.tvRegistPassConform = null;
    target.etRegistPassConform = null;
    target.llregist = null;
    target.cbRegistAgreemnet = null;
    target.registBtn = null;
    target.watch = null;
  }
}
