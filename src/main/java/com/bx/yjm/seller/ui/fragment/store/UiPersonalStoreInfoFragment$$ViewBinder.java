/*
 * Looks up the five views that the personal store info fragment uses and stores them in its
 * package-private fields, then clears those fields again on unbind. bind has to run before the
 * fragment touches any of these fields, and after unbind they are null.
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiPersonalStoreInfoFragment$$ViewBinder<T extends UiPersonalStoreInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, which fails when the id is missing from the source.
   * castView then converts the view to the field's type, and the quoted text names the field in
   * the error.
   */
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivSelectPersonalImage, "field 'ivSelectPersonalImage'");
    target.ivSelectPersonalImage = finder.castView(view, R.id.ivSelectPersonalImage, "field 'ivSelectPersonalImage'");
    view = finder.findRequiredView(source, R.id.etRecomcode, "field 'etRecomcode'");
    target.etRecomcode = finder.castView(view, R.id.etRecomcode, "field 'etRecomcode'");
    view = finder.findRequiredView(source, R.id.btnPersonalFinish, "field 'btnPersonalFinish'");
    target.btnPersonalFinish = finder.castView(view, R.id.btnPersonalFinish, "field 'btnPersonalFinish'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after they are released.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvTitle = null;
    target.ivSelectPersonalImage = null;
    target.etRecomcode = null;
    target.btnPersonalFinish = null;
  }
}
