/*
 * Extends the header base binder so it also binds the refund screen's message box, photo grid and
 * submit button by resource id. The parent binds its own views first. In unbind the parent clears
 * its fields, then these three are set to null.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiExitMoney$$ViewBinder<T extends UiExitMoney> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
    target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etMessage = null;
    target.gridPhoto = null;
    target.btn = null;
  }
}
