/*
 * Connects the views of a UiPersonalStoreFragment's layout to that fragment's fields, and clears
 * them again. bind looks up each of eight views by resource id in source through the ButterKnife
 * Finder. It then casts each view to the declared type of its field and stores it on the target. A
 * missing id or a wrong view type throws with the quoted field description, so the layout must
 * contain all eight. unbind sets the same fields to null, after which the fragment cannot use
 * them.
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiPersonalStoreFragment$$ViewBinder<T extends UiPersonalStoreFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.etPersionStroeName, "field 'etPersionStroeName'");
        target.etPersionStroeName = finder.castView(view, R.id.etPersionStroeName, "field 'etPersionStroeName'");
        view = finder.findRequiredView(source, R.id.etPersionUserName, "field 'etPersionUserName'");
        target.etPersionUserName = finder.castView(view, R.id.etPersionUserName, "field 'etPersionUserName'");
        view = finder.findRequiredView(source, R.id.etPersionIdCard, "field 'etPersionIdCard'");
        target.etPersionIdCard = finder.castView(view, R.id.etPersionIdCard, "field 'etPersionIdCard'");
        view = finder.findRequiredView(source, R.id.etPersionPhone, "field 'etPersionPhone'");
        target.etPersionPhone = finder.castView(view, R.id.etPersionPhone, "field 'etPersionPhone'");
        view = finder.findRequiredView(source, R.id.etPersionEmail, "field 'etPersionEmail'");
        target.etPersionEmail = finder.castView(view, R.id.etPersionEmail, "field 'etPersionEmail'");
        view = finder.findRequiredView(source, R.id.btPersionInfoNext, "field 'btPersionInfoNext'");
        target.btPersionInfoNext = finder.castView(view, R.id.btPersionInfoNext, "field 'btPersionInfoNext'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tvTitle = null;
        target.etPersionStroeName = null;
        target.etPersionUserName = null;
        target.etPersionIdCard = null;
        target.etPersionPhone = null;
        target.etPersionEmail = null;
        target.btPersionInfoNext = null;
    }
}
