/*
 * Binds twelve views of UiLoginActivity: two EditTexts, two TextViews named imageView3 and
 * imageView4, a plain divider View, a LinearLayout, the login Button, three more TextViews and two
 * ImageViews. bind runs the base binder first so that inherited header fields are filled, then
 * looks up each id with findRequiredView and casts the result to the field's declared type. unbind
 * reverses this by clearing the base fields and then nulling each of the twelve.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiLoginActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiLoginActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    // One View local is reused for every lookup. findRequiredView throws if an id is absent from
    // the inflated layout, so each of these ids is mandatory.
    View view = (View) finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    // The field is a TextView despite its name, and castView checks against that type, so putting
    // an ImageView under this id breaks binding unless the field type changes too.
    target.imageView3 = finder.<TextView>castView(view, R.id.imageView3, "field 'imageView3'");
    view = (View) finder.findRequiredView(source, R.id.etLoginUser, "field 'etLoginUser'");
    target.etLoginUser = finder.<EditText>castView(view, R.id.etLoginUser, "field 'etLoginUser'");
    view = (View) finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    // No cast is needed because the field is declared as plain View, so any widget type under this
    // id is accepted.
    target.vLoginInfoDivider = view;
    view = (View) finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.<TextView>castView(view, R.id.imageView4, "field 'imageView4'");
    view = (View) finder.findRequiredView(source, R.id.etLoginPassword, "field 'etLoginPassword'");
    target.etLoginPassword = finder.<EditText>castView(view, R.id.etLoginPassword, "field 'etLoginPassword'");
    view = (View) finder.findRequiredView(source, R.id.llLoginInfo, "field 'llLoginInfo'");
    target.llLoginInfo = finder.<LinearLayout>castView(view, R.id.llLoginInfo, "field 'llLoginInfo'");
    view = (View) finder.findRequiredView(source, R.id.lgoinbtn, "field 'lgoinbtn'");
    target.lgoinbtn = finder.<Button>castView(view, R.id.lgoinbtn, "field 'lgoinbtn'");
    view = (View) finder.findRequiredView(source, R.id.tvRigist, "field 'tvRigist'");
    target.tvRigist = finder.<TextView>castView(view, R.id.tvRigist, "field 'tvRigist'");
    view = (View) finder.findRequiredView(source, R.id.tvPassFind, "field 'tvPassFind'");
    target.tvPassFind = finder.<TextView>castView(view, R.id.tvPassFind, "field 'tvPassFind'");
    view = (View) finder.findRequiredView(source, R.id.tvThirdPart, "field 'tvThirdPart'");
    target.tvThirdPart = finder.<TextView>castView(view, R.id.tvThirdPart, "field 'tvThirdPart'");
    view = (View) finder.findRequiredView(source, R.id.registWEIXIN, "field 'registWEIXIN'");
    target.registWEIXIN = finder.<ImageView>castView(view, R.id.registWEIXIN, "field 'registWEIXIN'");
    view = (View) finder.findRequiredView(source, R.id.registXINLANG, "field 'registXINLANG'");
    target.registXINLANG = finder.<ImageView>castView(view, R.id.registXINLANG, "field 'registXINLANG'");
  }

  @Override
  public void unbind(T target) {
    // After this the fields are null, so the activity no longer holds views from a layout that is
    // going away.
    super.unbind(target);
    target.imageView3 = null;
    target.etLoginUser = null;
    target.vLoginInfoDivider = null;
    target.imageView4 = null;
    target.etLoginPassword = null;
    target.llLoginInfo = null;
    target.lgoinbtn = null;
    target.tvRigist = null;
    target.tvPassFind = null;
    target.tvThirdPart = null;
    target.registWEIXIN = null;
    target.registXINLANG = null;
  }
}
