/*
 * Binds the three agreement rows of the preview layout to UiAgreementPreviewActivity's fields once
 * the head-base binder has bound the inherited views, and nulls the same three fields on unbind.
 */
package com.bx.yjm.common.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiAgreementPreviewActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiAgreementPreviewActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted field description if the layout lacks this id, so
        // a renamed id breaks binding when the screen opens instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.rlUserServiceAgreement, "field 'rlUserServiceAgreement'");
        target.rlUserServiceAgreement = finder.castView(view, R.id.rlUserServiceAgreement, "field 'rlUserServiceAgreement'");
        view = finder.findRequiredView(source, R.id.rlServiceAgreement, "field 'rlServiceAgreement'");
        target.rlServiceAgreement = finder.castView(view, R.id.rlServiceAgreement, "field 'rlServiceAgreement'");
        view = finder.findRequiredView(source, R.id.rlInsurance, "field 'rlInsurance'");
        target.rlInsurance = finder.castView(view, R.id.rlInsurance, "field 'rlInsurance'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.rlUserServiceAgreement = null;
        target.rlServiceAgreement = null;
        target.rlInsurance = null;
    }
}
