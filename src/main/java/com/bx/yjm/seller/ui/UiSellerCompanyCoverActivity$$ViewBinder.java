/*
 * Wires the four fields of UiSellerCompanyCoverActivity to the views of its layout for
 * ButterKnife. It implements the binder interface directly, so there is no parent step. bind looks
 * up, casts and stores each view, failing with the field named if a view is missing or of another
 * type, and unbind sets the same four fields back to null.
 */
package com.bx.yjm.seller.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bx.yjm.R;

public class UiSellerCompanyCoverActivity$$ViewBinder<T extends UiSellerCompanyCoverActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivCover, "field 'ivCover'");
        target.ivCover = (ImageView) finder.castView(view, R.id.ivCover, "field 'ivCover'");
        view = (View) finder.findRequiredView(source, R.id.btnAddCover, "field 'btnAddCover'");
        target.btnAddCover = (Button) finder.castView(view, R.id.btnAddCover, "field 'btnAddCover'");
        view = (View) finder.findRequiredView(source, R.id.btnCoverSave, "field 'btnCoverSave'");
        target.btnCoverSave = (Button) finder.castView(view, R.id.btnCoverSave, "field 'btnCoverSave'");
        view = (View) finder.findRequiredView(source, R.id.btnCoverCencel, "field 'btnCoverCencel'");
        target.btnCoverCencel = (Button) finder.castView(view, R.id.btnCoverCencel, "field 'btnCoverCencel'");
    }
    @Override public void unbind(T target) {
        target.ivCover = null;
        target.btnAddCover = null;
        target.btnCoverSave = null;
        target.btnCoverCencel = null;
    }
}
