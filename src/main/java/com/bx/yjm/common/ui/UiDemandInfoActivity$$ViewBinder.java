/*
 * Connects each view field of UiDemandInfoActivity to the view with the matching id in the given
 * source, and clears those fields again. bind looks up every id with findRequiredView, which fails
 * with the quoted field description when the id is absent. It then casts the view to the field's
 * declared type with castView. unbind sets the same fields back to null. The fields in both
 * methods must match the @Bind annotations in the activity, so adding or removing a bound view
 * means changing the activity, bind and unbind together.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;

/**
 * The type bound on T lets the same binder fill a subclass of the activity, since every assignment
 * goes through the target reference.
 */
public class UiDemandInfoActivity$$ViewBinder<T extends com.bx.yjm.common.ui.UiDemandInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs the lookups in declaration order, with finder deciding how source is searched and
     * target receiving the results. Each pair reuses the single local view, so a lookup that fails
     * stops binding partway, with the earlier fields already set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string is only the description used in the error message; the id alone
        // selects the view.
        view = finder.findRequiredView(source, R.id.btnSHARE, "field 'btnSHARE'");
        target.btnSHARE = finder.castView(view, R.id.btnSHARE, "field 'btnSHARE'");
        view = finder.findRequiredView(source, R.id.ic, "field 'ic'");
        target.ic = finder.castView(view, R.id.ic, "field 'ic'");
        view = finder.findRequiredView(source, R.id.imgDemandImage, "field 'imgDemandImage'");
        target.imgDemandImage = finder.castView(view, R.id.imgDemandImage, "field 'imgDemandImage'");
        view = finder.findRequiredView(source, R.id.txtDemandName, "field 'txtDemandName'");
        target.txtDemandName = finder.castView(view, R.id.txtDemandName, "field 'txtDemandName'");
        view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
        target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
        view = finder.findRequiredView(source, R.id.textView9, "field 'textView9'");
        target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
        view = finder.findRequiredView(source, R.id.txtDemandCategory, "field 'txtDemandCategory'");
        target.txtDemandCategory = finder.castView(view, R.id.txtDemandCategory, "field 'txtDemandCategory'");
        view = finder.findRequiredView(source, R.id.textView18, "field 'textView18'");
        target.textView18 = finder.castView(view, R.id.textView18, "field 'textView18'");
        view = finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
        target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
        view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
        target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
        view = finder.findRequiredView(source, R.id.textView12, "field 'textView12'");
        target.textView12 = finder.castView(view, R.id.textView12, "field 'textView12'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.textView13, "field 'textView13'");
        target.textView13 = finder.castView(view, R.id.textView13, "field 'textView13'");
        view = finder.findRequiredView(source, R.id.textView14, "field 'textView14'");
        target.textView14 = finder.castView(view, R.id.textView14, "field 'textView14'");
        // gridPhoto is cast to the app's DemandGridView, so a layout that puts a different widget
        // type under this id makes castView fail.
        view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
        target.gridPhoto = finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
        view = finder.findRequiredView(source, R.id.rlDemandImage, "field 'rlDemandImage'");
        target.rlDemandImage = finder.castView(view, R.id.rlDemandImage, "field 'rlDemandImage'");
        view = finder.findRequiredView(source, R.id.vLoginInfoDivider, "field 'vLoginInfoDivider'");
        // vLoginInfoDivider is declared as a plain View, so no cast is needed and the found view
        // is stored directly.
        target.vLoginInfoDivider = view;
        view = finder.findRequiredView(source, R.id.txtDemandViews, "field 'txtDemandViews'");
        target.txtDemandViews = finder.castView(view, R.id.txtDemandViews, "field 'txtDemandViews'");
        view = finder.findRequiredView(source, R.id.textView16, "field 'textView16'");
        target.textView16 = finder.castView(view, R.id.textView16, "field 'textView16'");
        view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
        target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
        view = finder.findRequiredView(source, R.id.rlLeavMessage, "field 'rlLeavMessage'");
        target.rlLeavMessage = finder.castView(view, R.id.rlLeavMessage, "field 'rlLeavMessage'");
        view = finder.findRequiredView(source, R.id.imageView7, "field 'imageView7'");
        target.imageView7 = finder.castView(view, R.id.imageView7, "field 'imageView7'");
        view = finder.findRequiredView(source, R.id.rlTle, "field 'rlTle'");
        target.rlTle = finder.castView(view, R.id.rlTle, "field 'rlTle'");
        view = finder.findRequiredView(source, R.id.llDemandPhoneMessage, "field 'llDemandPhoneMessage'");
        target.llDemandPhoneMessage = finder.castView(view, R.id.llDemandPhoneMessage, "field 'llDemandPhoneMessage'");
        // Order here matters only for which missing id is reported first; btnBack comes last even
        // though it is the first field declared in the activity.
        view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    }

    /**
     * Releases every reference that bind set, so the activity no longer holds its views; any use
     * of these fields before binding again sees null.
     */
    @Override
    public void unbind(T target) {
        target.btnSHARE = null;
        target.ic = null;
        target.imgDemandImage = null;
        target.txtDemandName = null;
        target.imageView5 = null;
        target.textView9 = null;
        target.txtDemandCategory = null;
        target.textView18 = null;
        target.textView10 = null;
        target.textView11 = null;
        target.textView12 = null;
        target.relativeLayout = null;
        target.textView13 = null;
        target.textView14 = null;
        target.gridPhoto = null;
        target.rlDemandImage = null;
        target.vLoginInfoDivider = null;
        target.txtDemandViews = null;
        target.textView16 = null;
        target.imageView6 = null;
        target.rlLeavMessage = null;
        target.imageView7 = null;
        target.rlTle = null;
        target.llDemandPhoneMessage = null;
        target.btnBack = null;
    }
}
