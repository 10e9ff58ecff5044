/*
 * Connects UiBuyerEvaActivity's list view and three text views to their layout views on bind, and
 * clears those four fields on unbind, on top of what the header base binder already does.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;
import com.bx.yjm.common.ui.weigt.XListView;

public class UiBuyerEvaActivity$$ViewBinder<T extends UiBuyerEvaActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    /**
     * The superclass binds its own fields first. Each view is then looked up by id as required and
     * cast to the field's type, and the quoted field name labels the error ButterKnife raises if a
     * view is missing or has the wrong type.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.xlistview, "field 'xlistview'");
        target.xlistview = (XListView)finder.castView(view, R.id.xlistview, "field 'xlistview'");
        view = finder.findRequiredView(source, R.id.tvGoodsDetailsAttitude, "field 'tvGoodsDetailsAttitude'");
        target.tvGoodsDetailsAttitude = (TextView)finder.castView(view, R.id.tvGoodsDetailsAttitude, "field 'tvGoodsDetailsAttitude'");
        view = finder.findRequiredView(source, R.id.tvGoodsDetailsQuality, "field 'tvGoodsDetailsQuality'");
        target.tvGoodsDetailsQuality = (TextView)finder.castView(view, R.id.tvGoodsDetailsQuality, "field 'tvGoodsDetailsQuality'");
        view = finder.findRequiredView(source, R.id.tvGoodsDetailsSpeed, "field 'tvGoodsDetailsSpeed'");
        target.tvGoodsDetailsSpeed = (TextView)finder.castView(view, R.id.tvGoodsDetailsSpeed, "field 'tvGoodsDetailsSpeed'");
    }

    /**
     * Nulls the four fields after the superclass has cleared its own, so the activity no longer
     * holds these views once unbound.
     */
    public void unbind(T target) {
        super.unbind(target);
        target.xlistview = null;
        target.tvGoodsDetailsAttitude = null;
        target.tvGoodsDetailsQuality = null;
        target.tvGoodsDetailsSpeed = null;
    }
}
