/*
 * Wires the report screen's view fields after the parent binder has bound its own fields. bind
 * finds each required view by id in the source and casts it to the field's type, and unbind clears
 * the same fields after the parent has cleared its fields.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiBuyerReportActivity$$ViewBinder<T extends UiBuyerReportActivity> extends UiHeadBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first, so the inherited header fields are set before the fields below.
        super.bind(finder, target, source);
        View view;
        // The divider field is a plain View, so it is assigned without a cast.
        view = finder.findRequiredView(source, R.id.vLoginInfoDivider8, "field 'vLoginInfoDivider8'");
        target.vLoginInfoDivider8 = view;

        // The description string names the field in the error the finder reports when the id is
        // absent from the source or the view has another type.
        view = finder.findRequiredView(source, R.id.textVieew8, "field 'textVieew8'");
        target.textVieew8 = (TextView) finder.castView(view, R.id.textVieew8, "field 'textVieew8'");

        view = finder.findRequiredView(source, R.id.etContent, "field 'etContent'");
        target.etContent = (EditText) finder.castView(view, R.id.etContent, "field 'etContent'");

        view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent'");
        target.rlContent = (RelativeLayout) finder.castView(view, R.id.rlContent, "field 'rlContent'");

        view = finder.findRequiredView(source, R.id.rlDemandContent, "field 'rlDemandContent'");
        target.rlDemandContent = (RelativeLayout) finder.castView(view, R.id.rlDemandContent, "field 'rlDemandContent'");

        view = finder.findRequiredView(source, R.id.vLoginInfoDivider9, "field 'vLoginInfoDivider9'");
        target.vLoginInfoDivider9 = view;

        view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
        target.textView10 = (TextView) finder.castView(view, R.id.textView10, "field 'textView10'");

        // The layout must declare this id as a DemandGridView, or the cast fails during bind.
        view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
        target.gridPhoto = (DemandGridView) finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");

        view = finder.findRequiredView(source, R.id.rlDemandPhoto, "field 'rlDemandPhoto'");
        target.rlDemandPhoto = (RelativeLayout) finder.castView(view, R.id.rlDemandPhoto, "field 'rlDemandPhoto'");

        // The activity attaches its click listener to this button in initWidget, so it must be
        // bound before that runs.
        view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");

    }

    @Override
    public void unbind(final T target) {
        // The parent clears its fields first, then each field bound above is set to null so the
        // activity no longer refers to the released views.
        super.unbind(target);

        target.vLoginInfoDivider8 = null;

        target.textVieew8 = null;

        target.etContent = null;

        target.rlContent = null;

        target.rlDemandContent = null;

        target.vLoginInfoDivider9 = null;

        target.textView10 = null;

        target.gridPhoto = null;

        target.rlDemandPhoto = null;

        target.btnSubmit = null;

    }

}
