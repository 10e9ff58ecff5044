/*
 * Shows the about screen: the layout is set, the header gets a centred title and the three rows
 * get this activity as their click listener. Clicks reach widgetClick by view id. The about and
 * tag-introduction rows each open UiWebPageActivity with a title and a url built by
 * HttpConnectUrl.getAgreementUrl from a fixed code, and the agreement row opens
 * UiAgreementPreviewActivity.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiAgreementPreviewActivity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.uitl.HttpConnectUrl;

/**
 * 关于我们界面。
 *
 */
public class UiAboutUsActivity extends UiHeadBaseActivity {
    @Bind(R.id.rlBuyerPersioncenterAboutUs)
    RelativeLayout rlBuyerPersioncenterAboutUs;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.rlBuyerPersioncenterLableIntroduce)
    RelativeLayout rlBuyerPersioncenterLableIntroduce;
    @Bind(R.id.rlBuyerPersioncenterAgreement)
    RelativeLayout rlBuyerPersioncenterAgreement;
    @Override
    public void setRootView() {
        // The layout is set before the parent's setRootView, so the rows used in initWidget come
        // from ui_about_us.
        setContentView(R.layout.ui_about_us);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("关于易积木");
        setTitlePosition(TitlePosition.Center);
        rlBuyerPersioncenterAboutUs.setOnClickListener(this);
        rlBuyerPersioncenterLableIntroduce.setOnClickListener(this);
        rlBuyerPersioncenterAgreement.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        Intent intent=null;
        // Ids other than these three rows match no case, so they get only the parent's handling.
        switch (v.getId()){
            case R.id.rlBuyerPersioncenterAboutUs:
                intent=new Intent(UiAboutUsActivity.this,UiWebPageActivity.class);
                // UiWebPageActivity receives the page heading as "title" and its address as "url";
                // the two web rows differ only in these two values.
                intent.putExtra("title","关于易积木");
                intent.putExtra("url",HttpConnectUrl.getAgreementUrl("1007"));
                startActivity(intent);
                break;
            case R.id.rlBuyerPersioncenterLableIntroduce:
                Intent introduceIntent=new Intent(UiAboutUsActivity.this,UiWebPageActivity.class);
                introduceIntent.putExtra("title","标签介绍");
                introduceIntent.putExtra("url",HttpConnectUrl.getAgreementUrl("1002"));
                startActivity(introduceIntent);
                break;
            case R.id.rlBuyerPersioncenterAgreement:
                startActivity(new Intent(this,UiAgreementPreviewActivity.class));
                break;
        }
    }
}
