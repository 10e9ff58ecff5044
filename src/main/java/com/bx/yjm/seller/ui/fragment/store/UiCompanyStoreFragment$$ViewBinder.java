/*
 * Connects the views of a UiCompanyStoreFragment's layout to that fragment's fields, and clears
 * them again. bind looks up each of nine views by resource id in source through the ButterKnife
 * Finder. It then casts each view to the declared type of its field and stores it on the target.
 * unbind sets the same nine fields back to null, so any use of them by the fragment afterwards
 * would throw a NullPointerException.
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiCompanyStoreFragment$$ViewBinder<T extends UiCompanyStoreFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.etCompanyStroeName, "field 'etCompanyStroeName'");
        target.etCompanyStroeName = finder.castView(view, R.id.etCompanyStroeName, "field 'etCompanyStroeName'");
        view = finder.findRequiredView(source, R.id.etCompanyName, "field 'etCompanyName'");
        target.etCompanyName = finder.castView(view, R.id.etCompanyName, "field 'etCompanyName'");
        view = finder.findRequiredView(source, R.id.etCompanyEmail, "field 'etCompanyEmail'");
        target.etCompanyEmail = finder.castView(view, R.id.etCompanyEmail, "field 'etCompanyEmail'");
        view = finder.findRequiredView(source, R.id.etCompanyAddress, "field 'etCompanyAddress'");
        target.etCompanyAddress = finder.castView(view, R.id.etCompanyAddress, "field 'etCompanyAddress'");
        view = finder.findRequiredView(source, R.id.etCompanyUserName, "field 'etCompanyUserName'");
        target.etCompanyUserName = finder.castView(view, R.id.etCompanyUserName, "field 'etCompanyUserName'");
        view = finder.findRequiredView(source, R.id.etCompanyTel, "field 'etCompanyTel'");
        target.etCompanyTel = finder.castView(view, R.id.etCompanyTel, "field 'etCompanyTel'");
        view = finder.findRequiredView(source, R.id.btnCompanyNext, "field 'btnCompanyNext'");
        target.btnCompanyNext = finder.castView(view, R.id.btnCompanyNext, "field 'btnCompanyNext'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.etCompanyStroeName = null;
        target.etCompanyName = null;
        target.etCompanyEmail = null;
        target.etCompanyAddress = null;
        target.etCompanyUserName = null;
        target.etCompanyTel = null;
        target.btnCompanyNext = null;
    }
}
