/*
 * Binds the insurance list screen's add button and list view by id onto the activity's fields,
 * after the base binder handles the header. Unbind clears both fields after the base unbind.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiUserSecureActivity$$ViewBinder<T extends com.bx.yjm.buyer.ui.UiUserSecureActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A required lookup fails if the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.btnAddSecure, "field 'btnAddSecure'");
    target.btnAddSecure = finder.castView(view, R.id.btnAddSecure, "field 'btnAddSecure'");
    view = finder.findRequiredView(source, R.id.lvUserSecure, "field 'lvUserSecure'");
    target.lvUserSecure = finder.castView(view, R.id.lvUserSecure, "field 'lvUserSecure'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.btnAddSecure = null;
    target.lvUserSecure = null;
  }
}
