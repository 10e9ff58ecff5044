/*
 * Binds the single view pager field of the phone replacement activity by its id from source, and
 * nulls it in unbind. No parent binder is called here, since this binder implements ViewBinder
 * directly.
 */
package com.bx.yjm.common.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.CustomViewPager;

public class UiReplacePhoneActivity$$ViewBinder<T extends UiReplacePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.vpRelplacePhone, "field 'vpRelplacePhone'");
    target.vpRelplacePhone = finder.castView(view, R.id.vpRelplacePhone, "field 'vpRelplacePhone'");
  }

  @Override public void unbind(T target) {

    target.vpRelplacePhone = null;
  }
}
