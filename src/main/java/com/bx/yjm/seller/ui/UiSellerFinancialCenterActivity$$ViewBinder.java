/*
 * Binds the financial-center screen's thirteen view fields, five amount labels and eight row
 * layouts, after the header base binder runs, and clears them again on unbind.
 */
package com.bx.yjm.seller.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiSellerFinancialCenterActivity$$ViewBinder<T extends UiSellerFinancialCenterActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when the layout has no view
   * with that id; castView then converts the view to the field's type, so a mismatched view class
   * in the layout also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The activity declares each row before its label, but the order here has no effect since
    // every lookup is independent.
    view = finder.findRequiredView(source, R.id.tvAccountMoney, "field 'tvAccountMoney'");
    target.tvAccountMoney = finder.castView(view, R.id.tvAccountMoney, "field 'tvAccountMoney'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view = finder.findRequiredView(source, R.id.tvAuthMoney, "field 'tvAuthMoney'");
    target.tvAuthMoney = finder.castView(view, R.id.tvAuthMoney, "field 'tvAuthMoney'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tvTotalMoney, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.tvDayDeal, "field 'tvDayDeal'");
    target.tvDayDeal = finder.castView(view, R.id.tvDayDeal, "field 'tvDayDeal'");
    view = finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
    target.rl4 = finder.castView(view, R.id.rl4, "field 'rl4'");
    view = finder.findRequiredView(source, R.id.tvExitDeal, "field 'tvExitDeal'");
    target.tvExitDeal = finder.castView(view, R.id.tvExitDeal, "field 'tvExitDeal'");
    view = finder.findRequiredView(source, R.id.rl5, "field 'rl5'");
    target.rl5 = finder.castView(view, R.id.rl5, "field 'rl5'");
    // Rows rl6 to rl8 have no paired label, so they are bound alone.
    view = finder.findRequiredView(source, R.id.rl6, "field 'rl6'");
    target.rl6 = finder.castView(view, R.id.rl6, "field 'rl6'");
    view = finder.findRequiredView(source, R.id.rl7, "field 'rl7'");
    target.rl7 = finder.castView(view, R.id.rl7, "field 'rl7'");
    view = finder.findRequiredView(source, R.id.rl8, "field 'rl8'");
    target.rl8 = finder.castView(view, R.id.rl8, "field 'rl8'");
  }

  /**
   * Clears exactly the fields bind assigned, after the base binder's own cleanup, so no view stays
   * referenced through the activity.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvAccountMoney = null;
    target.rl1 = null;
    target.tvAuthMoney = null;
    target.rl2 = null;
    target.tvTotalMoney = null;
    target.rl3 = null;
    target.tvDayDeal = null;
    target.rl4 = null;
    target.tvExitDeal = null;
    target.rl5 = null;
    target.rl6 = null;
    target.rl7 = null;
    target.rl8 = null;
  }
}
