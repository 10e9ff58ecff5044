/*
 * Binds the consultation screen's text view, phone input and submit button onto UiZixunActivity
 * after the header views. Each id is required and cast to the field's type, so a layout without it
 * fails during binding.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiZixunActivity$$ViewBinder<T extends UiZixunActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv, "field 'tv'");
    target.tv = finder.castView(view, R.id.tv, "field 'tv'");
    view = finder.findRequiredView(source, R.id.etMessagePhone, "field 'etMessagePhone'");
    target.etMessagePhone = finder.castView(view, R.id.etMessagePhone, "field 'etMessagePhone'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  /**
   * Drops the three view references after the base unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv = null;
    target.etMessagePhone = null;
    target.btn = null;
  }
}
