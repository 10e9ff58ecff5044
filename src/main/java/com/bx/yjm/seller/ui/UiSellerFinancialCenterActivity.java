/*
 * Loads a seller's account figures from the server, shows five amounts, and offers two rows that
 * lead to other screens. initDataFromThread builds a request from the session user id and the
 * seller's stid and calls the base method; synFinancialData then posts the request. The callback
 * parses the body into serviceEntity and, when that is non-null, sends a message. The handler
 * renders on any message, so loadingDataView writes the amounts on the handler's thread. Tapping
 * rl6 opens UiBindAlipayActivity, and rl8 opens a web page for the financial statement.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiBindAlipayActivity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.uitl.HttpConnectUrl;
import com.bx.yjm.seller.entity.financial.FinancialCenterDataClientEntity;
import com.bx.yjm.seller.entity.financial.FinancialCenterDataEntity;
import com.bx.yjm.seller.entity.financial.FinancialCenterDataServiceEntity;

/**
 * 商家财务中心
 */
public class UiSellerFinancialCenterActivity extends UiHeadBaseActivity {

    @Bind(R.id.rl1)
     RelativeLayout rl1;
    @Bind(R.id.tvAccountMoney)
     TextView tvAccountMoney;
    @Bind(R.id.rl2)
     RelativeLayout rl2;
    @Bind(R.id.tvAuthMoney)
     TextView tvAuthMoney;
    @Bind(R.id.rl3)
     RelativeLayout rl3;
    @Bind(R.id.tvTotalMoney)
     TextView tvTotalMoney;
    @Bind(R.id.rl4)
     RelativeLayout rl4;
    @Bind(R.id.tvDayDeal)
     TextView tvDayDeal;
    @Bind(R.id.rl5)
     RelativeLayout rl5;
    @Bind(R.id.tvExitDeal)
     TextView tvExitDeal;
    @Bind(R.id.rl6)
     RelativeLayout rl6;
    @Bind(R.id.rl7)
     RelativeLayout rl7;
    @Bind(R.id.rl8)
     RelativeLayout rl8;

    /**
     * Read by synFinancialData for its parameters, so it must exist before that call.
     */
    private FinancialCenterDataClientEntity clientEntity;

    /**
     * Written by the HTTP callback and read by loadingDataView; a message is only sent once it is
     * non-null.
     */
    private FinancialCenterDataServiceEntity serviceEntity;

    private FinancialCenterDataEntity dataEntity;

    /**
     * Ignores the what and arg fields, so any message delivered here re-renders the amounts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 渲染数据
            loadingDataView();
            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_selle_financial_center);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("财务中心");
        setTitlePosition(TitlePosition.Center);
        // Only rl6 and rl8 get click listeners; taps on the other rows never reach widgetClick.
        rl6.setOnClickListener(this);
        rl8.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rl8:
                // 财务声明
                Intent intent = new Intent(UiSellerFinancialCenterActivity.this, UiWebPageActivity.class);
                intent.putExtra("title", "财务声明");
                // The page address comes from HttpConnectUrl for the fixed code "1008".
                intent.putExtra("url", HttpConnectUrl.getAgreementUrl("1008"));
                startActivity(intent);
                break;
            case R.id.rl6:
                // 绑定支付宝
                startActivity(new Intent(UiSellerFinancialCenterActivity.this, UiBindAlipayActivity.class));
                break;
        }
        super.widgetClick(v);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initDataFromThread() {
        // 构造财务中心数据请求
        clientEntity = new FinancialCenterDataClientEntity();
        clientEntity.setUid(app.getMyFlag().getUserId());
        clientEntity.setStid(app.getSeller().getStid());

        super.initDataFromThread();
        // 同步财务数据
        synFinancialData();
    }

    private void loadingDataView() {
        FinancialCenterDataEntity fcde = serviceEntity.getResults();
        // Appending "" turns each value into its text form; a bare int would pick setText(int),
        // which looks up a string resource instead.
        tvAccountMoney.setText(fcde.getAccountmoney() + "");
        tvAuthMoney.setText(fcde.getAuthmoney() + "");
        tvDayDeal.setText(fcde.getDaydeal() + "");
        tvExitDeal.setText(fcde.getExitdeal() + "");
        tvTotalMoney.setText(fcde.getTotalmoney() + "");
    }

    private void synFinancialData() {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",clientEntity.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body is dropped without any message, leaving the labels unchanged.
                if (t != null) {
                    serviceEntity = Parser.getSingleton().getParserServiceEntity(
                            FinancialCenterDataServiceEntity.class, t);
                    if (serviceEntity != null) {
                        handler.sendEmptyMessage(1000);
                    }
                }
            }
        });
    }
}
