/*
 * Connects UiCharActivity's view fields to the views in its layout and releases them again. bind()
 * looks up each view by its resource id in source, casts it to the field's declared type and
 * stores it on the target. unbind() sets the same thirteen fields back to null. bind() must run
 * before the activity uses any of these fields. After unbind() they are all null.
 */
package com.bx.yjm.common.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiCharActivity$$ViewBinder<T extends UiCharActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which in ButterKnife throws when the id is absent
   * from source. The quoted "field '…'" text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.otherName, "field 'otherName'");
    target.otherName = finder.castView(view, R.id.otherName, "field 'otherName'");
    view = finder.findRequiredView(source, R.id.btnFunction, "field 'btnFunction'");
    target.btnFunction = finder.castView(view, R.id.btnFunction, "field 'btnFunction'");
    view = finder.findRequiredView(source, R.id.rl0, "field 'rl0'");
    target.rl0 = finder.castView(view, R.id.rl0, "field 'rl0'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.ivPic, "field 'ivPic'");
    target.ivPic = finder.castView(view, R.id.ivPic, "field 'ivPic'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.evalist, "field 'evalist'");
    target.evalist = finder.castView(view, R.id.evalist, "field 'evalist'");
    // line2 is declared as a plain View, so the found view is assigned directly without castView.
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.etMessage, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.etMessage, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btnSend, "field 'btnSend'");
  }

  /**
   * Clears every field set in bind() so the target no longer holds its views once unbound.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.otherName = null;
    target.btnFunction = null;
    target.rl0 = null;
    target.rl1 = null;
    target.ivPic = null;
    target.tvName = null;
    target.tvPrice = null;
    target.rl2 = null;
    target.evalist = null;
    target.line2 = null;
    target.etMessage = null;
    target.btnSend = null;
  }
}
