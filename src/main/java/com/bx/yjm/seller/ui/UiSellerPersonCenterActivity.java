/*
 * Shows the signed-in seller's profile summary and works as a menu to other seller and shared
 * screens. setRootView installs the layout whose views the binder places into the annotated
 * fields. initWidget then fills the name, badges, avatar and rating from app.getSeller() and
 * registers the activity as click listener on eight views. widgetClick maps a clicked view's id to
 * the screen to start. Before opening the message screen it also writes a user flag into the
 * shared app.getMyFlag() object.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiRecommendCodeActivity;
import com.bx.yjm.common.ui.UiAgreementPreviewActivity;
import com.bx.yjm.common.ui.UiFeedbackActivity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiMessageActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.uitl.HttpConnectUrl;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 卖家个人中心
 */
public class UiSellerPersonCenterActivity extends UiHeadBaseActivity {

    /**
     * Each field is filled by the matching binder through its resource id and holds null before
     * bind and after unbind; its declared type is what the view must be castable to.
     */
    @Bind(R.id.ivSellerHeadImg)
    CircleImageView ivSellerHeadImg;
    @Bind(R.id.ivBuyerMainpageItemCertification)
    ImageView ivBuyerMainpageItemCertification;
    @Bind(R.id.ivBuyerMainpageItemGold)
    ImageView ivBuyerMainpageItemGold;
    @Bind(R.id.tvGoodsDetailsGoodsNum)
    ImageView tvGoodsDetailsGoodsNum;
    @Bind(R.id.tvGoodsDetailsNewGoodsNum)
    ImageView tvGoodsDetailsNewGoodsNum;
    @Bind(R.id.tvGoodsDetailsFocusHum)
    ImageView tvGoodsDetailsFocusHum;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.rlBuyerPersonCenterBack2)
    RelativeLayout rlBuyerPersonCenterBack2;
    @Bind(R.id.flBuyerPersioncenter)
    FrameLayout flBuyerPersioncenter;
    @Bind(R.id.rlSellerPersioncenterMoneyCenter)
    RelativeLayout rlSellerPersioncenterMoneyCenter;
    @Bind(R.id.rlSellerPersioncenterAccountCon)
    RelativeLayout rlSellerPersioncenterAccountCon;
    @Bind(R.id.rlSellerPersioncenterRecoCodeCon)
    RelativeLayout rlSellerPersioncenterRecoCodeCon;
    @Bind(R.id.rlSellerPersioncenterOpinionFeedback)
    RelativeLayout rlSellerPersioncenterOpinionFeedback;
    @Bind(R.id.rlSellerPersioncenterAgreement)
    RelativeLayout rlSellerPersioncenterAgreement;
    @Bind(R.id.rlSellerPersioncenterAboutUs)
    RelativeLayout rlSellerPersioncenterAboutUs;
    @Bind(R.id.rlSellerPersioncenterLableIntroduce)
    RelativeLayout rlSellerPersioncenterLableIntroduce;
    @Bind(R.id.llSellerAllOrder)
    LinearLayout llSellerAllOrder;
    @Bind(R.id.llSellerFinancial)
    LinearLayout llSellerFinancial;
    @Bind(R.id.llSellerMessage)
    LinearLayout llSellerMessage;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.tvEndTime)
    TextView tvEndTime;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.yue)
    TextView yue;
    @Bind(R.id.xingyudngji)
    RatingBar xingyudngji;

    @Override
    public void setRootView() {
        // The layout is set before the base setRootView call, so the content view already exists
        // when the base step runs.
        setContentView(R.layout.ui_seller_person_center);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("卖家个人中心");
        setTitlePosition(TitlePosition.Center);
        // Reads the seller from the shared app object; the fields used here must already be bound,
        // or these calls land on null views.
        name.setText(app.getSeller().getNickname());
        // The gold badge is shown only when vipflag is exactly 1, and the certification badge only
        // when shopauthstatus is exactly 2; otherwise each keeps the visibility the layout gives
        // it.
        if (app.getSeller().getVipflag() == 1) {
            ivBuyerMainpageItemGold.setVisibility(View.VISIBLE);
        }
        if (app.getSeller().getShopauthstatus() == 2) {
            ivBuyerMainpageItemCertification.setVisibility(View.VISIBLE);
        }

        // A new BxBitmap is made on each call and loads the avatar from the seller's image value
        // into the circular view.
        BxBitmap bxBitmap = new BxBitmap();
        bxBitmap.display(ivSellerHeadImg, app.getSeller().getAbbieheadimg());

        // The store level is turned into text and parsed back as a float for the stars: a level of
        // 4 gives "4" and then 4.0. Text that is not a number makes parseFloat throw
        // NumberFormatException.
        xingyudngji.setRating(Float.parseFloat(app.getSeller().getStorelevel() + ""));
        /**
         * 意见反馈
         */
        rlSellerPersioncenterOpinionFeedback.setOnClickListener(this);
        /**
         * 用户协议
         */
        rlSellerPersioncenterAgreement.setOnClickListener(this);
        /**
         * 关于易积木
         */
        rlSellerPersioncenterAboutUs.setOnClickListener(this);
        /**
         * 标签介绍
         */
        rlSellerPersioncenterLableIntroduce.setOnClickListener(this);
        /**
         * 我的账号
         */
        rlSellerPersioncenterAccountCon.setOnClickListener(this);
        // The three shortcut panels use the same listener as the rows above, and widgetClick tells
        // them apart by id.
        llSellerAllOrder.setOnClickListener(this);
        llSellerFinancial.setOnClickListener(this);
        llSellerMessage.setOnClickListener(this);

        // The base initWidget runs last, after the seller's data is shown and the listeners are
        // set.
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        // Dispatches on the clicked view's id; an id with no case does nothing here and only
        // reaches the base call below.
        switch (v.getId()) {
            case R.id.llSellerAllOrder://所有订单

                startActivity(new Intent(this, UiSellerOrderMangerActivity.class));
                break;
            case R.id.llSellerFinancial://我的财务中心
                // The financial screen gets userFlag 2 through its extras bundle, while the
                // message screen gets its flag through app.getMyFlag() instead.
                Intent financialIntent = new Intent(this, UiSellerFinancialCenterActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("userFlag", 2);
                financialIntent.putExtras(bundle);
                startActivity(financialIntent);
                break;
            case R.id.llSellerMessage://系统消息
                // The flag is written to shared state before the activity starts, so it is already
                // 1 when the message screen reads it.
                Intent messageIntent = new Intent(this, UiMessageActivity.class);
                // 卖家进入消息
                app.getMyFlag().setUserFlag(1);
                startActivity(messageIntent);
                break;
            // Despite the row's id, this case opens the recommend-code screen.
            case R.id.rlSellerPersioncenterAccountCon:
                //推广码页面
                startActivity(new Intent(this, UiRecommendCodeActivity.class));
                break;
            case R.id.rlSellerPersioncenterOpinionFeedback://意见反馈
                startActivity(new Intent(this, UiFeedbackActivity.class));
                break;
            case R.id.rlSellerPersioncenterAgreement://用户协议
                startActivity(new Intent(this, UiAgreementPreviewActivity.class));
                break;
            case R.id.rlSellerPersioncenterAboutUs://关于易积木
                // Both web-page rows pass a title and a URL built by
                // HttpConnectUrl.getAgreementUrl; they differ only in the title text and the code
                // string handed to it.
                Intent intent = new Intent(this, UiWebPageActivity.class);
                intent.putExtra("title", "关于易积木");
                intent.putExtra("url", HttpConnectUrl.getAgreementUrl("1007"));
                startActivity(intent);
                break;
            case R.id.rlSellerPersioncenterLableIntroduce:
                Intent introduceIntent = new Intent(this, UiWebPageActivity.class);
                introduceIntent.putExtra("title", "标签介绍");
                introduceIntent.putExtra("url", HttpConnectUrl.getAgreementUrl("1002"));
                startActivity(introduceIntent);
                break;
        }
        // Every click, whether or not it matched a case above, is passed on to the base class
        // after the switch.
        super.widgetClick(v);
    }

    /**
     * Adds no loading of its own; everything this screen shows comes from app.getSeller() in
     * initWidget.
     */
    @Override
    public void initData() {
        super.initData();
    }
}
