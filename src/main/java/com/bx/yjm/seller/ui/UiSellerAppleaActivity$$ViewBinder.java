/*
 * ButterKnife binder for the stage appeal screen. bind first lets the parent binder attach the
 * shared header views, then looks up each of the activity's bound views by id and casts it to the
 * field's type. unbind lets the parent clear its own fields, then sets every field bound here back
 * to null in the same order, so the activity does not keep the destroyed layout alive.
 */
package com.bx.yjm.seller.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

public class UiSellerAppleaActivity$$ViewBinder<T extends UiSellerAppleaActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error naming the quoted field if the layout lacks that
        // id, so every id used here must exist in the layout the activity inflates.
        view = finder.findRequiredView(source, R.id.storeId, "field 'storeId'");
        target.storeId = (TextView) finder.castView(view, R.id.storeId, "field 'storeId'");
        view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
        target.tvStoreName = (TextView) finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
        view = finder.findRequiredView(source, R.id.RL1, "field 'RL1'");
        target.RL1 = (RelativeLayout) finder.castView(view, R.id.RL1, "field 'RL1'");
        // Fields declared as a plain View, such as this divider, need no cast, so the found view
        // is stored directly without castView.
        target.dive6 = finder.findRequiredView(source, R.id.dive6, "field 'dive6'");
        view = finder.findRequiredView(source, R.id.imgGoodsPic, "field 'imgGoodsPic'");
        target.imgGoodsPic = (ImageView) finder.castView(view, R.id.imgGoodsPic, "field 'imgGoodsPic'");
        view = finder.findRequiredView(source, R.id.tvGoodsdName, "field 'tvGoodsdName'");
        target.tvGoodsdName = (TextView) finder.castView(view, R.id.tvGoodsdName, "field 'tvGoodsdName'");
        view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
        target.imageView5 = (ImageView) finder.castView(view, R.id.imageView5, "field 'imageView5'");
        view = finder.findRequiredView(source, R.id.tvlocation, "field 'tvlocation'");
        target.tvlocation = (TextView) finder.castView(view, R.id.tvlocation, "field 'tvlocation'");
        view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.fl1, "field 'fl1'");
        target.fl1 = (FrameLayout) finder.castView(view, R.id.fl1, "field 'fl1'");
        view = finder.findRequiredView(source, R.id.goodsId, "field 'goodsId'");
        target.goodsId = (TextView) finder.castView(view, R.id.goodsId, "field 'goodsId'");
        view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
        // The three dividers diver1 to diver3 are also stored uncast, like dive6.
        target.diver1 = finder.findRequiredView(source, R.id.diver1, "field 'diver1'");
        target.diver2 = finder.findRequiredView(source, R.id.diver2, "field 'diver2'");
        target.diver3 = finder.findRequiredView(source, R.id.diver3, "field 'diver3'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
        target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
        view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.RL3, "field 'RL3'");
        target.RL3 = (RelativeLayout) finder.castView(view, R.id.RL3, "field 'RL3'");
        // The text in this input is what the activity sends as the appeal reason when the submit
        // button is pressed.
        view = finder.findRequiredView(source, R.id.etAppleResion, "field 'etAppleResion'");
        target.etAppleResion = (EditText) finder.castView(view, R.id.etAppleResion, "field 'etAppleResion'");
        // The field named view is assigned through target.view; it is separate from the local
        // variable view, which this method uses as scratch space.
        target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
        view = finder.findRequiredView(source, R.id.gridPhoto, "field 'gridPhoto'");
        // castView checks the found view against the custom DemandGridView type, so the layout
        // must use that class for gridPhoto, which shows the photo tiles.
        target.gridPhoto = (DemandGridView) finder.castView(view, R.id.gridPhoto, "field 'gridPhoto'");
        view = finder.findRequiredView(source, R.id.moneyBack, "field 'moneyBack'");
        target.moneyBack = (EditText) finder.castView(view, R.id.moneyBack, "field 'moneyBack'");
        view = finder.findRequiredView(source, R.id.btnPassFind, "field 'btnPassFind'");
        // The last binding is the submit button, whose clicks the activity routes to its appeal
        // request.
        target.btnPassFind = (Button) finder.castView(view, R.id.btnPassFind, "field 'btnPassFind'");
    }

    @Override
    public void unbind(T target) {
        // The parent clears the header fields first, just as it binds them first in bind.
        super.unbind(target);

        target.storeId = null;
        target.tvStoreName = null;
        target.RL1 = null;
        target.dive6 = null;
        target.imgGoodsPic = null;
        target.tvGoodsdName = null;
        target.imageView5 = null;
        target.tvlocation = null;
        target.ll1 = null;
        target.fl1 = null;
        target.goodsId = null;
        target.relativeLayout = null;
        target.diver1 = null;
        target.diver2 = null;
        target.diver3 = null;
        target.rl = null;
        target.tv1 = null;
        target.rl2 = null;
        target.tv2 = null;
        target.RL3 = null;
        target.etAppleResion = null;
        // Only target.view is nulled here; the local scratch variable from bind needs no clearing.
        target.view = null;
        target.gridPhoto = null;
        target.moneyBack = null;
        target.btnPassFind = null;
    }
}
