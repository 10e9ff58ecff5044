/*
 * Screen for booking a consultation on one item: the user enters a phone number and taps the
 * button. The request then posts the current user id, the item id taken from the launch intent and
 * the phone number. When a success response arrives, the server's message is shown and the screen
 * closes.
 */
package com.bx.yjm.buyer.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsFreeInquiryClientEntity;
import com.bx.yjm.buyer.entity.goods.GoodsFreeInquiryServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

public class UiZixunActivity extends UiHeadBaseActivity {

    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.etMessagePhone)
    EditText etMessagePhone;
    @Bind(R.id.btn)
    Button btn;


    @Override
    public void setRootView() {
        setContentView(R.layout.zixun);

        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("预约咨询");
        setTitlePosition(TitlePosition.Center);
        btn.setOnClickListener(this);
        super.initWidget();

    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {


            case R.id.btn: {
                if (check()) {
                    doCon();
                }
            }
            break;
        }
        super.widgetClick(v);
    }

    /**
     * The only check is that the phone field is not empty; its format is not validated.
     */
    public boolean check() {

        if (TextUtils.isEmpty(etMessagePhone.getText().toString())) {
            showMessage("请输入手机号");
            return false;
        }
        return true;

    }

    public void doCon() {
        GoodsFreeInquiryClientEntity goodsFreeInquiryClientEntity = new GoodsFreeInquiryClientEntity();
        goodsFreeInquiryClientEntity.setUid(app.getMyFlag().getUserId());
        // Without a "gid" extra, -1 is sent as the item id.
        goodsFreeInquiryClientEntity.setGid(getIntent().getIntExtra("gid", -1));
        goodsFreeInquiryClientEntity.setTel(etMessagePhone.getText().toString());


        // 创建http访问管理对象
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", goodsFreeInquiryClientEntity.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        GoodsFreeInquiryServiceEntity goodsFreeInquiryServiceEntity = Parser.getSingleton().getParserServiceEntity(GoodsFreeInquiryServiceEntity.class, t);
                        // The parsed response can be null; then no message is shown, but the
                        // screen still closes.
                        if (goodsFreeInquiryServiceEntity != null) {
                            showMessage(goodsFreeInquiryServiceEntity.getMessage());

                        }
                        // Only the success callback closes the screen here; no onFailure is
                        // overridden in this class.
                        finish();


                    }
                });


    }
}
