/*
 * Connects the views of UiServicePartActivity's layout to its fields and releases them again,
 * extending the binder of UiHeadBaseActivity so the base class's own fields are handled first.
 * bind looks up each id in source through the ButterKnife Finder and assigns the view to the
 * matching field of target. unbind clears those same twelve fields. Every id looked up in bind
 * must exist in the inflated layout, and each field set there has a matching null assignment in
 * unbind.
 */
package com.bx.yjm.buyer.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiServicePartActivity$$ViewBinder<T extends UiServicePartActivity>
        extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Base fields are bound before this class's own, so the inherited header views are already
        // set when the subclass fields are assigned.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so a layout
        // without one of these ids stops binding here. Plain View fields take the result directly,
        // while typed fields go through castView, which checks the view against the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.div, "field 'div'");
        target.div = view;
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
        target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
        view = finder.findRequiredView(source, R.id.grid1, "field 'grid1'");
        target.grid1 = finder.castView(view, R.id.grid1, "field 'grid1'");
        view = finder.findRequiredView(source, R.id.vLoginInfobar2, "field 'vLoginInfobar2'");
        target.vLoginInfobar2 = view;
        view = finder.findRequiredView(source, R.id.vLoginInfobar3, "field 'vLoginInfobar3'");
        target.vLoginInfobar3 = view;
        view = finder.findRequiredView(source, R.id.div2, "field 'div2'");
        target.div2 = view;
        view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.relativeLayout4, "field 'relativeLayout4'");
        target.relativeLayout4 = finder.castView(view, R.id.relativeLayout4, "field 'relativeLayout4'");
        view = finder.findRequiredView(source, R.id.grid2, "field 'grid2'");
        target.grid2 = finder.castView(view, R.id.grid2, "field 'grid2'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.rl1Part, "field 'rl1Part'");
        target.rl1Part = finder.castView(view, R.id.rl1Part, "field 'rl1Part'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after the base unbind drops the activity's references to its views so
        // they are no longer reachable through the target; the super call clears the inherited
        // fields.
        super.unbind(target);
        target.div = null;
        target.tv1 = null;
        target.relativeLayout3 = null;
        target.grid1 = null;
        target.vLoginInfobar2 = null;
        target.vLoginInfobar3 = null;
        target.div2 = null;
        target.tv3 = null;
        target.relativeLayout4 = null;
        target.grid2 = null;
        target.progressBar = null;
        target.rl1Part = null;
    }
}
