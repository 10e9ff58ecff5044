/*
 * Binds the fourteen views of the Alipay binding form to UiBindAlipayActivity's fields, after the
 * head-base binder has bound the inherited ones, and nulls exactly those fourteen fields on
 * unbind. Each lookup uses findRequiredView, so an id missing from the layout makes binding fail
 * with the quoted field name instead of leaving a field null. Widgets go through castView to their
 * declared field type, while the three dividers are stored as plain View.
 */
package com.bx.yjm.common.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiBindAlipayActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiBindAlipayActivity> extends com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the inherited header fields are set before this form's
        // views.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tvBuyerBindAlipay, "field 'tvBuyerBindAlipay'");
        // castView converts the found view to the field's declared type, so changing a widget's
        // type in the layout without changing the field makes binding fail here.
        target.tvBuyerBindAlipay = finder.castView(view, R.id.tvBuyerBindAlipay, "field 'tvBuyerBindAlipay'");
        view = finder.findRequiredView(source, R.id.etBuyerBindAlipay, "field 'etBuyerBindAlipay'");
        target.etBuyerBindAlipay = finder.castView(view, R.id.etBuyerBindAlipay, "field 'etBuyerBindAlipay'");
        // Divider ids use underscores while the fields use camel case; the description string
        // carries the field name, not the id.
        view = finder.findRequiredView(source, R.id.vLoginInfoDivider3_regist, "field 'vLoginInfoDivider3Regist'");
        // Divider fields are declared as plain View, so the found view is assigned without
        // castView.
        target.vLoginInfoDivider3Regist = view;
        view = finder.findRequiredView(source, R.id.tvBuyerAlipayNum, "field 'tvBuyerAlipayNum'");
        target.tvBuyerAlipayNum = finder.castView(view, R.id.tvBuyerAlipayNum, "field 'tvBuyerAlipayNum'");
        view = finder.findRequiredView(source, R.id.etBuyerAlipayNum, "field 'etBuyerAlipayNum'");
        target.etBuyerAlipayNum = finder.castView(view, R.id.etBuyerAlipayNum, "field 'etBuyerAlipayNum'");
        view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
        target.vLoginInfoDivider = view;
        view = finder.findRequiredView(source, R.id.tvBuyerAlipayPhone, "field 'tvBuyerAlipayPhone'");
        target.tvBuyerAlipayPhone = finder.castView(view, R.id.tvBuyerAlipayPhone, "field 'tvBuyerAlipayPhone'");
        view = finder.findRequiredView(source, R.id.etBuyerAlipayPhone, "field 'etBuyerAlipayPhone'");
        target.etBuyerAlipayPhone = finder.castView(view, R.id.etBuyerAlipayPhone, "field 'etBuyerAlipayPhone'");
        view = finder.findRequiredView(source, R.id.vLoginInfoDivider2_regist, "field 'vLoginInfoDivider2Regist'");
        target.vLoginInfoDivider2Regist = view;
        view = finder.findRequiredView(source, R.id.tvPassFindAutoCode, "field 'tvPassFindAutoCode'");
        target.tvPassFindAutoCode = finder.castView(view, R.id.tvPassFindAutoCode, "field 'tvPassFindAutoCode'");
        view = finder.findRequiredView(source, R.id.etBuyerBindAlipayAutocode, "field 'etBuyerBindAlipayAutocode'");
        target.etBuyerBindAlipayAutocode = finder.castView(view, R.id.etBuyerBindAlipayAutocode, "field 'etBuyerBindAlipayAutocode'");
        // This is the button that MyCount disables and relabels while a code countdown runs.
        view = finder.findRequiredView(source, R.id.btnBuyerBindAlipayAutocode, "field 'btnBuyerBindAlipayAutocode'");
        target.btnBuyerBindAlipayAutocode = finder.castView(view, R.id.btnBuyerBindAlipayAutocode, "field 'btnBuyerBindAlipayAutocode'");
        view = finder.findRequiredView(source, R.id.llregist, "field 'llregist'");
        target.llregist = finder.castView(view, R.id.llregist, "field 'llregist'");
        // In the activity, the confirm button runs the required-field check and the code check
        // before it sends the bind request.
        view = finder.findRequiredView(source, R.id.btnBuyerBindAlipaySure, "field 'btnBuyerBindAlipaySure'");
        target.btnBuyerBindAlipaySure = finder.castView(view, R.id.btnBuyerBindAlipaySure, "field 'btnBuyerBindAlipaySure'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Every field set in bind is cleared here, so the activity holds no references to the
        // unbound layout's views.
        target.tvBuyerBindAlipay = null;
        target.etBuyerBindAlipay = null;
        target.vLoginInfoDivider3Regist = null;
        target.tvBuyerAlipayNum = null;
        target.etBuyerAlipayNum = null;
        target.vLoginInfoDivider = null;
        target.tvBuyerAlipayPhone = null;
        target.etBuyerAlipayPhone = null;
        target.vLoginInfoDivider2Regist = null;
        target.tvPassFindAutoCode = null;
        target.etBuyerBindAlipayAutocode = null;
        target.btnBuyerBindAlipayAutocode = null;
        target.llregist = null;
        target.btnBuyerBindAlipaySure = null;
    }
}
