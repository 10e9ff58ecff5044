/*
 * Binds every view of the store search screen to the activity's fields and nulls them on unbind.
 * It extends no other binder, so there is no parent binding to call first. Each view is looked up
 * with findRequiredView, so a missing id stops binding with the quoted field name in the error.
 * Typed fields go through castView, while the three plain View fields (view1, view2 and
 * vLoginInfoDivider) are assigned directly because no cast is needed. unbind clears the same
 * eighteen fields, so any field added to bind needs a matching line there.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.XListView;

public class UiSecherStoreActivity$$ViewBinder<T extends UiSecherStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.ivServher, "field 'ivServher'");
    target.ivServher = finder.castView(view, R.id.ivServher, "field 'ivServher'");
    view = finder.findRequiredView(source, R.id.etSecherContent, "field 'etSecherContent'");
    target.etSecherContent = finder.castView(view, R.id.etSecherContent, "field 'etSecherContent'");
    view = finder.findRequiredView(source, R.id.rll, "field 'rll'");
    target.rll = finder.castView(view, R.id.rll, "field 'rll'");
    view = finder.findRequiredView(source, R.id.ic1, "field 'ic1'");
    target.ic1 = finder.castView(view, R.id.ic1, "field 'ic1'");
    view = finder.findRequiredView(source, R.id.cbJiaGe2, "field 'cbJiaGe2'");
    target.cbJiaGe2 = finder.castView(view, R.id.cbJiaGe2, "field 'cbJiaGe2'");
    // view1 and view2 are the indicators the activity shows or hides when switching between its
    // two sort options.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.cbRengzheng, "field 'cbRengzheng'");
    target.cbRengzheng = finder.castView(view, R.id.cbRengzheng, "field 'cbRengzheng'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    view = finder.findRequiredView(source, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
    target.rlVersionUpdate = finder.castView(view, R.id.rlVersionUpdate, "field 'rlVersionUpdate'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
    target.vLoginInfoDivider = view;
    // myListView is the pull-to-refresh list the activity fills with search results; the cast
    // checks against the app's own XListView class.
    view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
    view = finder.findRequiredView(source, R.id.progressBar3, "field 'progressBar3'");
    target.progressBar3 = finder.castView(view, R.id.progressBar3, "field 'progressBar3'");
    view = finder.findRequiredView(source, R.id.linearLayout2, "field 'linearLayout2'");
    target.linearLayout2 = finder.castView(view, R.id.linearLayout2, "field 'linearLayout2'");
    view = finder.findRequiredView(source, R.id.rlLoading, "field 'rlLoading'");
    target.rlLoading = finder.castView(view, R.id.rlLoading, "field 'rlLoading'");
    view = finder.findRequiredView(source, R.id.secher, "field 'secher'");
    target.secher = finder.castView(view, R.id.secher, "field 'secher'");
  }

  /**
   * Only drops the references; listeners set by the activity are not detached here.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.ivServher = null;
    target.etSecherContent = null;
    target.rll = null;
    target.ic1 = null;
    target.cbJiaGe2 = null;
    target.view1 = null;
    target.rl1 = null;
    target.cbRengzheng = null;
    target.view2 = null;
    target.rlVersionUpdate = null;
    target.ll2 = null;
    target.vLoginInfoDivider = null;
    target.myListView = null;
    target.progressBar3 = null;
    target.linearLayout2 = null;
    target.rlLoading = null;
    target.secher = null;
  }
}
