/*
 * Binds the message detail screen's three text views after the parent binder's header views,
 * casting each to TextView, and clears the same three fields on unbind.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiMessageInfoActivity$$ViewBinder<T extends UiMessageInfoActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing id, or a view that is not a TextView, makes binding fail with the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.textView50, "field 'textView50'");
    target.textView50 = finder.castView(view, R.id.textView50, "field 'textView50'");
    view = finder.findRequiredView(source, R.id.tvMessageTime, "field 'tvMessageTime'");
    target.tvMessageTime = finder.castView(view, R.id.tvMessageTime, "field 'tvMessageTime'");
    view = finder.findRequiredView(source, R.id.tvMessageContent, "field 'tvMessageContent'");
    target.tvMessageContent = finder.castView(view, R.id.tvMessageContent, "field 'tvMessageContent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.textView50 = null;
    target.tvMessageTime = null;
    target.tvMessageContent = null;
  }
}
