/*
 * Binds the four views of the shop logo screen onto the activity's fields and later clears them.
 * bind finds each id in source through findRequiredView, which needs the view to exist, and casts
 * it to the field's type.
 */
package com.bx.yjm.seller.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiSellerCompanyLogoActivity$$ViewBinder<T extends UiSellerCompanyLogoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.btnAddLogo, "field 'btnAddLogo'");
    target.btnAddLogo = finder.castView(view, R.id.btnAddLogo, "field 'btnAddLogo'");
    view = finder.findRequiredView(source, R.id.btnSaveLogo, "field 'btnSaveLogo'");
    target.btnSaveLogo = finder.castView(view, R.id.btnSaveLogo, "field 'btnSaveLogo'");
    view = finder.findRequiredView(source, R.id.btnCancleLogo, "field 'btnCancleLogo'");
    target.btnCancleLogo = finder.castView(view, R.id.btnCancleLogo, "field 'btnCancleLogo'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity stops holding its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.btnAddLogo = null;
    target.btnSaveLogo = null;
    target.btnCancleLogo = null;
  }
}
