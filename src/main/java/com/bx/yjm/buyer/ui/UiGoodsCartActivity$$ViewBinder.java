/*
 * Binds the cart screen's eleven views into the activity's fields and clears them again. bind
 * looks up each id in the source with findRequiredView, which throws if the view is absent, then
 * castView checks it against the field's declared type. unbind sets the same eleven fields back to
 * null so the activity stops holding the views.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

/**
 * Implements the ViewBinder interface directly instead of extending another binder, so only the
 * fields listed here are bound and no parent views are handled.
 */
public class UiGoodsCartActivity$$ViewBinder<T extends UiGoodsCartActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// The description string names the field in the exception raised when the id is missing or
		// the cast fails.
		view = (View) finder.findRequiredView(source, R.id.selectAll, "field 'selectAll'");
		target.selectAll = (CheckBox) finder.castView(view, R.id.selectAll, "field 'selectAll'");
		view = (View) finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
		target.btnBack = (ImageView) finder.castView(view, R.id.btnBack, "field 'btnBack'");
		view = (View) finder.findRequiredView(source, R.id.goodsCartNum, "field 'goodsCartNum'");
		target.goodsCartNum = (TextView) finder.castView(view, R.id.goodsCartNum, "field 'goodsCartNum'");
		view = (View) finder.findRequiredView(source, R.id.editAll, "field 'editAll'");
		target.editAll = (TextView) finder.castView(view, R.id.editAll, "field 'editAll'");
		view = (View) finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage'");
		target.ivMessage = (ImageView) finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
		view = (View) finder.findRequiredView(source, R.id.rl1, "field 'rl1'");
		target.rl1 = (RelativeLayout) finder.castView(view, R.id.rl1, "field 'rl1'");
		view = (View) finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
		target.myListView = (ListView) finder.castView(view, R.id.myListView, "field 'myListView'");
		view = (View) finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
		target.progressBar2 = (ProgressBar) finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
		view = (View) finder.findRequiredView(source, R.id.llLoading, "field 'llLoading'");
		target.llLoading = (LinearLayout) finder.castView(view, R.id.llLoading, "field 'llLoading'");
		view = (View) finder.findRequiredView(source, R.id.deleGoods, "field 'deleGoods'");
		target.deleGoods = (Button) finder.castView(view, R.id.deleGoods, "field 'deleGoods'");
		view = (View) finder.findRequiredView(source, R.id.bottomRl, "field 'bottomRl'");
		target.bottomRl = (RelativeLayout) finder.castView(view, R.id.bottomRl, "field 'bottomRl'");
	}

	@Override
	public void unbind(T target) {

		// Must cover every field that bind sets; any field left out would keep a reference to its
		// view after unbinding.
		target.selectAll = null;
		target.btnBack = null;
		target.goodsCartNum = null;
		target.editAll = null;
		target.ivMessage = null;
		target.rl1 = null;
		target.myListView = null;
		target.progressBar2 = null;
		target.llLoading = null;
		target.deleGoods = null;
		target.bottomRl = null;
	}
}
