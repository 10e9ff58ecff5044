/*
 * Binds the store-auth activity's single list view after the parent binder handles the inherited
 * header fields, and clears it again on unbind.
 */
package com.bx.yjm.seller.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiSellerStoreAuthActivity$$ViewBinder<T extends UiSellerStoreAuthActivity>
        extends UiHeadBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Fails with the quoted description if the layout has no lvStoreAuth, then casts the view
        // to ListView.
        view = finder.findRequiredView(source, R.id.lvStoreAuth, "field 'lvStoreAuth'");
        target.lvStoreAuth = finder.castView(view, R.id.lvStoreAuth, "field 'lvStoreAuth'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.lvStoreAuth = null;
    }
}
