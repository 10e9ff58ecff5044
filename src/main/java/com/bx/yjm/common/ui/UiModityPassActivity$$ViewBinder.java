/*
 * Binds the password-change form onto the activity after the parent binder's header views: three
 * password inputs, three text views, three divider views, a container layout and the confirm
 * button. Each view is looked up by id and, except the dividers, cast to its field's widget type;
 * unbind nulls the same eleven fields.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiModityPassActivity$$ViewBinder<T extends UiModityPassActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id makes findRequiredView fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.tvUserLable, "field 'tvUserLable'");
    target.tvUserLable = finder.castView(view, R.id.tvUserLable, "field 'tvUserLable'");
    view = finder.findRequiredView(source, R.id.etOldPass, "field 'etOldPass'");
    target.etOldPass = finder.castView(view, R.id.etOldPass, "field 'etOldPass'");
    // The id contains an underscore while the field name does not, so the description string names
    // the field, not the id.
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider1_regist, "field 'vLoginInfoDivider1Regist'");
    target.vLoginInfoDivider1Regist = view;
    view = finder.findRequiredView(source, R.id.tvRegistPhone, "field 'tvRegistPhone'");
    target.tvRegistPhone = finder.castView(view, R.id.tvRegistPhone, "field 'tvRegistPhone'");
    view = finder.findRequiredView(source, R.id.etNewPass, "field 'etNewPass'");
    target.etNewPass = finder.castView(view, R.id.etNewPass, "field 'etNewPass'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider2_regist, "field 'vLoginInfoDivider2Regist'");
    target.vLoginInfoDivider2Regist = view;
    // Divider views are kept as plain View and need no cast.
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    target.vLoginInfoDivider = view;
    view = finder.findRequiredView(source, R.id.tvRegistPassConform, "field 'tvRegistPassConform'");
    target.tvRegistPassConform = finder.castView(view, R.id.tvRegistPassConform, "field 'tvRegistPassConform'");
    view = finder.findRequiredView(source, R.id.etNewPassConform, "field 'etNewPassConform'");
    target.etNewPassConform = finder.castView(view, R.id.etNewPassConform, "field 'etNewPassConform'");
    view = finder.findRequiredView(source, R.id.llfind, "field 'llfind'");
    target.llfind = finder.castView(view, R.id.llfind, "field 'llfind'");
    // The button bound here is the one the activity disables during a submit and re-enables on
    // every outcome.
    view = finder.findRequiredView(source, R.id.btnSureBtn, "field 'btnSureBtn'");
    target.btnSureBtn = finder.castView(view, R.id.btnSureBtn, "field 'btnSureBtn'");
  }

  /**
   * Calls the parent first, then nulls each field that bind assigned, in the same order.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvUserLable = null;
    target.etOldPass = null;
    target.vLoginInfoDivider1Regist = null;
    target.tvRegistPhone = null;
    target.etNewPass = null;
    target.vLoginInfoDivider2Regist = null;
    target.vLoginInfoDivider = null;
    target.tvRegistPassConform = null;
    target.etNewPassConform = null;
    target.llfind = null;
    target.btnSureBtn = null;
  }
}
