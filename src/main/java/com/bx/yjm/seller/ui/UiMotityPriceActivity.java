/*
 * Lets a seller set a new price for an order and send it to the server. initWidget titles the
 * screen and routes the button's clicks to widgetClick, which runs check and calls modityPrice
 * only if the text parses as a double. modityPrice takes the request entity the caller passed in
 * the "motiprice" extra, adds the user id, session id and price, and posts it. On success it shows
 * the server's message, returns result code 2200 and closes.
 */
package com.bx.yjm.seller.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.seller.entity.order.ModifyOrderPriceClientEntity;
import com.bx.yjm.seller.entity.order.ModifyOrderPriceServiceEntity;

public class UiMotityPriceActivity extends UiHeadBaseActivity {
    @Bind(R.id.etPrice)
    EditText etPrice;
    @Bind(R.id.lgoinbtn)
    Button lgoinbtn;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_seller_modify_price);
        super.setRootView();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()){
            case R.id.lgoinbtn:
                if (check()){
                    modityPrice();
                }
                break;
        }
    }

    @Override
    public void initWidget() {
        setTitle("修改价格");
        setTitlePosition(TitlePosition.Center);
        lgoinbtn.setOnClickListener(this);
        super.initWidget();
    }

    public boolean check(){
        boolean fla = true;
        // Empty text and text that Double.parseDouble rejects get the same prompt; for example
        // "12.5" passes, while "" and "abc" set the flag to false.
        if (TextUtils.isEmpty(etPrice.getText().toString())){
            fla = false;
            showMessage("请输入新价格");
        } else {
            try {
                Double.parseDouble(etPrice.getText().toString());
            } catch (NumberFormatException e) {
                fla = false;
                showMessage("请输入新价格");
            }
        }
        return fla;

    }

    ModifyOrderPriceClientEntity modifyOrderPriceClientEntity;
    ModifyOrderPriceServiceEntity modifyOrderPriceServiceEntity;
    public void modityPrice(){
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        modifyOrderPriceClientEntity = (ModifyOrderPriceClientEntity) getIntent().getSerializableExtra("motiprice");
        modifyOrderPriceClientEntity.setUid(app.getMyFlag().getUserId());
        modifyOrderPriceClientEntity.setSid(app.getMyFlag().getsId());
        // Parsing again cannot throw here, because widgetClick calls this only after check has
        // accepted the same text.
        double price = Double.parseDouble(etPrice.getText().toString());
        modifyOrderPriceClientEntity.setPrice(price);
        http.post("http://203.0.113.1:8091/service/appService/myRequest.do", modifyOrderPriceClientEntity.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                modifyOrderPriceServiceEntity = Parser.getSingleton().getParserServiceEntity(ModifyOrderPriceServiceEntity.class,t);
                showMessage(modifyOrderPriceServiceEntity.getMessage());
                // Result code 2200 is what the starting activity receives in its onActivityResult
                // once the price has been submitted.
                setResult(2200);
                finish();
            }
        });

    }

}
