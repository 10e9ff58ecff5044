/*
 * Attaches the seller person-center activity's view fields to views in a layout and detaches them
 * again. bind first lets the parent binder fill the inherited header fields. It then looks up each
 * field's view by its resource id and casts it to the field's declared type. unbind clears the
 * parent's fields and then sets each of these fields back to null. Both methods cover the same
 * twenty-seven fields, so a field added to or removed from the activity must be changed in both,
 * and bind must run before the activity reads any of them.
 */
package com.bx.yjm.seller.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity$$ViewBinder;

/**
 * The type parameter T lets this binder serve the activity and any subclass of it, and extending
 * the header base binder leaves the shared header views to the parent chain.
 */
public class UiSellerPersonCenterActivity$$ViewBinder<T extends UiSellerPersonCenterActivity>
        extends UiHeadBaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent bind runs first, so the inherited header fields are set before this class's
        // own; if it throws, none of the fields below is touched.
        super.bind(finder, target, source);

        // Reused for every lookup; it only carries the found view to the cast on the next line.
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is not found in
        // source, so every id below must exist in the inflated layout. castView then converts the
        // view to the field's declared type, for example CircleImageView for ivSellerHeadImg, and
        // fails with the same description if the view is of another type.
        view = finder.findRequiredView(source, R.id.ivSellerHeadImg, "field 'ivSellerHeadImg'");
        target.ivSellerHeadImg = finder.castView(view, R.id.ivSellerHeadImg, "field 'ivSellerHeadImg'");
        view = finder.findRequiredView(source, R.id.ivBuyerMainpageItemCertification, "field 'ivBuyerMainpageItemCertification'");
        target.ivBuyerMainpageItemCertification = finder.castView(view, R.id.ivBuyerMainpageItemCertification, "field 'ivBuyerMainpageItemCertification'");
        view = finder.findRequiredView(source, R.id.ivBuyerMainpageItemGold, "field 'ivBuyerMainpageItemGold'");
        target.ivBuyerMainpageItemGold = finder.castView(view, R.id.ivBuyerMainpageItemGold, "field 'ivBuyerMainpageItemGold'");
        // These three fields are declared as ImageView in the activity, so the views carrying
        // these ids must be image views for the cast to pass.
        view = finder.findRequiredView(source, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
        target.tvGoodsDetailsGoodsNum = finder.castView(view, R.id.tvGoodsDetailsGoodsNum, "field 'tvGoodsDetailsGoodsNum'");
        view = finder.findRequiredView(source, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
        target.tvGoodsDetailsNewGoodsNum = finder.castView(view, R.id.tvGoodsDetailsNewGoodsNum, "field 'tvGoodsDetailsNewGoodsNum'");
        view = finder.findRequiredView(source, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
        target.tvGoodsDetailsFocusHum = finder.castView(view, R.id.tvGoodsDetailsFocusHum, "field 'tvGoodsDetailsFocusHum'");
        // ll2, rlBuyerPersonCenterBack2 and flBuyerPersioncenter are bound the same way, as
        // LinearLayout, RelativeLayout and FrameLayout respectively.
        view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
        view = finder.findRequiredView(source, R.id.rlBuyerPersonCenterBack2, "field 'rlBuyerPersonCenterBack2'");
        target.rlBuyerPersonCenterBack2 = finder.castView(view, R.id.rlBuyerPersonCenterBack2, "field 'rlBuyerPersonCenterBack2'");
        view = finder.findRequiredView(source, R.id.flBuyerPersioncenter, "field 'flBuyerPersioncenter'");
        target.flBuyerPersioncenter = finder.castView(view, R.id.flBuyerPersioncenter, "field 'flBuyerPersioncenter'");
        view = finder.findRequiredView(source, R.id.rlSellerPersioncenterMoneyCenter, "field 'rlSellerPersioncenterMoneyCenter'");
        target.rlSellerPersioncenterMoneyCenter = finder.castView(view, R.id.rlSellerPersioncenterMoneyCenter, "field 'rlSellerPersioncenterMoneyCenter'");
        view = finder.findRequiredView(source, R.id.rlSellerPersioncenterAccountCon, "field 'rlSellerPersioncenterAccountCon'");
        target.rlSellerPersioncenterAccountCon = finder.castView(view, R.id.rlSellerPersioncenterAccountCon, "field 'rlSellerPersioncenterAccountCon'");
        view = finder.findRequiredView(source, R.id.rlSellerPersioncenterRecoCodeCon, "field 'rlSellerPersioncenterRecoCodeCon'");
        target.rlSellerPersioncenterRecoCodeCon = finder.castView(view, R.id.rlSellerPersioncenterRecoCodeCon, "field 'rlSellerPersioncenterRecoCodeCon'");
        view = finder.findRequiredView(source, R.id.rlSellerPersioncenterOpinionFeedback, "field 'rlSellerPersioncenterOpinionFeedback'");
        target.rlSellerPersioncenterOpinionFeedback = finder.castView(view, R.id.rlSellerPersioncenterOpinionFeedback, "field 'rlSellerPersioncenterOpinionFeedback'");
        view = finder.findRequiredView(source, R.id.rlSellerPersioncenterAgreement, "field 'rlSellerPersioncenterAgreement'");
        target.rlSellerPersioncenterAgreement = finder.castView(view, R.id.rlSellerPersioncenterAgreement, "field 'rlSellerPersioncenterAgreement'");
        view = finder.findRequiredView(source, R.id.rlSellerPersioncenterAboutUs, "field 'rlSellerPersioncenterAboutUs'");
        target.rlSellerPersioncenterAboutUs = finder.castView(view, R.id.rlSellerPersioncenterAboutUs, "field 'rlSellerPersioncenterAboutUs'");
        view = finder.findRequiredView(source, R.id.rlSellerPersioncenterLableIntroduce, "field 'rlSellerPersioncenterLableIntroduce'");
        target.rlSellerPersioncenterLableIntroduce = finder.castView(view, R.id.rlSellerPersioncenterLableIntroduce, "field 'rlSellerPersioncenterLableIntroduce'");
        // The three shortcut panels are LinearLayouts; the activity attaches click listeners to
        // them after binding.
        view = finder.findRequiredView(source, R.id.llSellerAllOrder, "field 'llSellerAllOrder'");
        target.llSellerAllOrder = finder.castView(view, R.id.llSellerAllOrder, "field 'llSellerAllOrder'");
        view = finder.findRequiredView(source, R.id.llSellerFinancial, "field 'llSellerFinancial'");
        target.llSellerFinancial = finder.castView(view, R.id.llSellerFinancial, "field 'llSellerFinancial'");
        view = finder.findRequiredView(source, R.id.llSellerMessage, "field 'llSellerMessage'");
        target.llSellerMessage = finder.castView(view, R.id.llSellerMessage, "field 'llSellerMessage'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
        view = finder.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime'");
        target.tvEndTime = finder.castView(view, R.id.tvEndTime, "field 'tvEndTime'");
        view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
        target.textView5 = finder.castView(view, R.id.textView5, "field 'textView5'");
        view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
        target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
        view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
        target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
        view = finder.findRequiredView(source, R.id.yue, "field 'yue'");
        target.yue = finder.castView(view, R.id.yue, "field 'yue'");
        // The last lookup: xingyudngji is declared as a RatingBar, so the view with this id must
        // be one or the cast fails.
        view = finder.findRequiredView(source, R.id.xingyudngji, "field 'xingyudngji'");
        target.xingyudngji = finder.castView(view, R.id.xingyudngji, "field 'xingyudngji'");
    }

    @Override
    public void unbind(T target) {
        // The parent fields are cleared first and then this class's own; after unbind every field
        // here reads null until bind runs again.
        super.unbind(target);

        // Nulling each reference drops the target's hold on its views; the order matches bind but
        // carries no meaning of its own.
        target.ivSellerHeadImg = null;
        target.ivBuyerMainpageItemCertification = null;
        target.ivBuyerMainpageItemGold = null;
        target.tvGoodsDetailsGoodsNum = null;
        target.tvGoodsDetailsNewGoodsNum = null;
        target.tvGoodsDetailsFocusHum = null;
        target.ll2 = null;
        target.rlBuyerPersonCenterBack2 = null;
        target.flBuyerPersioncenter = null;
        target.rlSellerPersioncenterMoneyCenter = null;
        target.rlSellerPersioncenterAccountCon = null;
        target.rlSellerPersioncenterRecoCodeCon = null;
        target.rlSellerPersioncenterOpinionFeedback = null;
        target.rlSellerPersioncenterAgreement = null;
        target.rlSellerPersioncenterAboutUs = null;
        target.rlSellerPersioncenterLableIntroduce = null;
        target.llSellerAllOrder = null;
        target.llSellerFinancial = null;
        target.llSellerMessage = null;
        target.name = null;
        target.textView3 = null;
        target.tvEndTime = null;
        target.textView5 = null;
        target.textView7 = null;
        target.textView8 = null;
        target.yue = null;
        target.xingyudngji = null;
    }
}
