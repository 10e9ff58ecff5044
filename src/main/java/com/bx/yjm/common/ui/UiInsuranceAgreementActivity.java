/*
 * Shows a screen of three tappable rows, and each row opens UiWebPageActivity with a fixed title
 * and an agreement URL that HttpConnectUrl.getAgreementUrl builds from a per-row code. setRootView
 * installs the layout, and initWidget sets a centered title and registers the activity as click
 * listener for the rows. widgetClick then routes each tap by view id to the matching intent.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.uitl.HttpConnectUrl;

public class UiInsuranceAgreementActivity extends UiHeadBaseActivity{

    @Bind(R.id.rlUserServiceAgreement)
    RelativeLayout rlUserServiceAgreement;
    @Bind(R.id.rlServiceAgreement)
    RelativeLayout rlServiceAgreement;
    @Bind(R.id.rlInsurance)
    RelativeLayout rlInsurance;

    @Override
    public void setRootView() {
        // The content view is set before the base implementation runs, so anything the base class
        // does with the root view sees this layout.
        setContentView(R.layout.ui_common_insurance_agreement);
        super.setRootView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("永安保险协议");
        setTitlePosition(TitlePosition.Center);
        super.initWidget();

        // The activity itself is the listener, so taps on any of the three rows arrive in
        // widgetClick below and are told apart there by view id.
        rlUserServiceAgreement.setOnClickListener(this);
        rlServiceAgreement.setOnClickListener(this);
        rlInsurance.setOnClickListener(this);

    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);


        switch (v.getId()){

            case R.id.rlUserServiceAgreement:
                // The three cases differ only in the title extra and the code given to
                // getAgreementUrl (1004, 1005, 1006). The receiving activity has to read the exact
                // keys title and url.
                Intent intentAgreement = new Intent(UiInsuranceAgreementActivity.this,UiWebPageActivity.class);
                intentAgreement.putExtra("title","财产基本险条款");
                intentAgreement.putExtra("url", HttpConnectUrl.getAgreementUrl("1004"));
                startActivity(intentAgreement);
                break;

            case R.id.rlServiceAgreement:
                Intent intentService = new Intent(UiInsuranceAgreementActivity.this,UiWebPageActivity.class);
                intentService.putExtra("title","公众责任保险及其附加险条款");
                intentService.putExtra("url", HttpConnectUrl.getAgreementUrl("1005"));
                startActivity(intentService);
                break;

            case R.id.rlInsurance:
                Intent intentInsurance = new Intent(UiInsuranceAgreementActivity.this,UiWebPageActivity.class);
                intentInsurance.putExtra("title","婚庆责任保险条款");
                intentInsurance.putExtra("url", HttpConnectUrl.getAgreementUrl("1006"));
                startActivity(intentInsurance);
                break;

        }
    }
}
