/*
 * Binds the five views of a UiCompanyStoreInfoFragment's layout to that fragment's fields by
 * resource id, through the ButterKnife Finder. Each lookup throws with the quoted field
 * description if the id is missing or the view has the wrong type. unbind nulls the same five
 * fields.
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiCompanyStoreInfoFragment$$ViewBinder<T extends UiCompanyStoreInfoFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.etRecomcode, "field 'etRecomcode'");
        target.etRecomcode = finder.castView(view, R.id.etRecomcode, "field 'etRecomcode'");
        view = finder.findRequiredView(source, R.id.btnCompanyImage, "field 'btnCompanyImage'");
        target.btnCompanyImage = finder.castView(view, R.id.btnCompanyImage, "field 'btnCompanyImage'");
        view = finder.findRequiredView(source, R.id.btnCompanyFinish, "field 'btnCompanyFinish'");
        target.btnCompanyFinish = finder.castView(view, R.id.btnCompanyFinish, "field 'btnCompanyFinish'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.etRecomcode = null;
        target.btnCompanyImage = null;
        target.btnCompanyFinish = null;
    }
}
