/*
 * Shows three tappable agreement rows, and tapping one opens a page for that agreement. initWidget
 * makes the activity the rows' click listener, so every tap arrives in widgetClick, which picks
 * the target by view id. Two rows open UiWebPageActivity with a title and a URL from
 * HttpConnectUrl.getAgreementUrl for a fixed code string. The third opens
 * UiInsuranceAgreementActivity with no extras.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.uitl.HttpConnectUrl;

/**
 * 协议预览界面
 *
 */
public class UiAgreementPreviewActivity extends UiHeadBaseActivity {

    @Bind(R.id.rlUserServiceAgreement)
    RelativeLayout rlUserServiceAgreement;
    @Bind(R.id.rlServiceAgreement)
    RelativeLayout rlServiceAgreement;
    @Bind(R.id.rlInsurance)
    RelativeLayout rlInsurance;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_common_agreement_preview);
        super.setRootView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        // The title and its position are set before super.initWidget() runs, the same order
        // UiBindAlipayActivity uses.
        setTitle("协议预览");
        setTitlePosition(TitlePosition.Center);
        super.initWidget();
        // The activity itself is the listener, so taps on these rows are routed into widgetClick
        // below; a row not registered here would not respond.
        rlUserServiceAgreement.setOnClickListener(this);
        rlServiceAgreement.setOnClickListener(this);
        rlInsurance.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rlUserServiceAgreement:
                Intent intentUserServiceAgreement = new Intent(this, UiWebPageActivity.class);
                intentUserServiceAgreement.putExtra("title", "用户服务协议");
                // Only the code string passed to getAgreementUrl and the "title" text differ
                // between the two web agreements.
                intentUserServiceAgreement.putExtra("url", HttpConnectUrl.getAgreementUrl("1000"));
                startActivity(intentUserServiceAgreement);
                break;
            case R.id.rlServiceAgreement:
                Intent intentServiceAgreement = new Intent(this, UiWebPageActivity.class);
                intentServiceAgreement.putExtra("title", "消费者保障服务协议");
                intentServiceAgreement.putExtra("url", HttpConnectUrl.getAgreementUrl("1001"));
                startActivity(intentServiceAgreement);
                break;
            case R.id.rlInsurance:
                Intent intentInsurance = new Intent(this, UiInsuranceAgreementActivity.class);
                startActivity(intentInsurance);
                break;
        }
    }

}
