/*
 * ButterKnife binder for the price screen. bind lets the parent binder attach the shared header
 * views first, then finds the price input and the submit button by id and casts them into the
 * activity's fields. unbind lets the parent clear its own fields, then nulls these two so the
 * views can be released.
 */
package com.bx.yjm.seller.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiMotityPriceActivity$$ViewBinder<T extends UiMotityPriceActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.etPrice, "field 'etPrice'");
        target.etPrice = (EditText) finder.castView(view, R.id.etPrice, "field 'etPrice'");
        view = finder.findRequiredView(source, R.id.lgoinbtn, "field 'lgoinbtn'");
        target.lgoinbtn = (Button) finder.castView(view, R.id.lgoinbtn, "field 'lgoinbtn'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.etPrice = null;
        target.lgoinbtn = null;
    }
}
