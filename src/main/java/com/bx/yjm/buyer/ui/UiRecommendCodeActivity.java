/*
 * Screen for managing a recommendation code and requesting a withdrawal, with two rows that open
 * other screens. initData loads the user id from myBaseInfo and creates the request entities;
 * initWidget routes clicks to widgetClick and prefills the phone. The code button posts the phone
 * number and, on the expected status, keeps the returned code and starts a MyCount on the button
 * for the code's effective time. Submit runs check for empty fields, then autoCheck against the
 * kept code, and only then posts the withdrawal with uid, amount and the two account fields.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.recommend.WithdrawalsClientEntity;
import com.bx.yjm.buyer.entity.recommend.WithdrawalsServiceEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeClientEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeResultsEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiWithDrawActivity;

public class UiRecommendCodeActivity extends UiHeadBaseActivity {

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rlLiuYan)
    RelativeLayout rlLiuYan;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rlPersionMessage)
    RelativeLayout rlPersionMessage;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.rlSystemMessage)
    RelativeLayout rlSystemMessage;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tvBuyerRecommendMangmentTotal)
    TextView tvBuyerRecommendMangmentTotal;
    @Bind(R.id.diver2)
    View diver2;
    @Bind(R.id.diver3)
    View diver3;
    @Bind(R.id.diverbar)
    View diverbar;
    @Bind(R.id.diver1)
    View diver1;
    @Bind(R.id.etBuyerRecommendMangmentMoney)
    EditText etBuyerRecommendMangmentMoney;
    @Bind(R.id.etBuyerRecommendMangmentAlipayNumb)
    EditText etBuyerRecommendMangmentAlipayNumb;
    @Bind(R.id.etBuyerRecommendMangmentPhone)
    EditText etBuyerRecommendMangmentPhone;
    @Bind(R.id.btnGetAutoCode)
    Button btnGetAutoCode;
    @Bind(R.id.etBuyerRecommendMangmentAutoCode)
    EditText etBuyerRecommendMangmentAutoCode;
    @Bind(R.id.btnPassFind)
    Button btnPassFind;

    /**
     * Only one countdown exists at a time: each new code cancels the previous one before replacing
     * it.
     */
    private MyCount myCount;
    private MsgAuthCodeClientEntity msgAuthCodeClientEntity;
    /**
     * Last code the server returned; autoCheck compares the typed code with it, and it stays null
     * until a code request succeeds.
     */
    private MsgAuthCodeResultsEntity msgAuthCodeResultsEntity;
    private MsgAuthCodeServiceEntity msgAuthCodeServiceEntity;
    private com.bx.yjm.buyer.entity.recommend.WithdrawalsClientEntity withdrawalsClientEntity;
    private WithdrawalsServiceEntity withdrawalsServiceEntity;
    /**
     * Filled from myBaseInfo in getFileBaseInfo and sent as uid with each withdrawal.
     */
    private int userId;
    private String userName;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_recommended_mangement);
        super.setRootView();
    }

    @Override
    public void initData() {
        super.initData();

        // The two entities are created once and reused for every request, so each request's
        // setters overwrite the previous values.
        getFileBaseInfo();
        msgAuthCodeClientEntity = new MsgAuthCodeClientEntity();
        withdrawalsClientEntity =new com.bx.yjm.buyer.entity.recommend.WithdrawalsClientEntity();
    }

    @Override
    public void initWidget() {
        setTitle("推荐码管理");
        setTitlePosition(TitlePosition.Center);
        // The activity itself is the listener, so these clicks arrive in widgetClick through the
        // base class.
        btnGetAutoCode.setOnClickListener(this);
        btnPassFind.setOnClickListener(this);
        rlLiuYan.setOnClickListener(this);
        rlSystemMessage.setOnClickListener(this);
        // If reading the member's phone throws, the exception is ignored and the field is left as
        // it was.
        try {
            etBuyerRecommendMangmentPhone.setText(app.getMember().getPhone()
                    .toString());
        } catch (Exception e) {
        }
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnPassFind:
                // check runs first so empty fields get one generic message; autoCheck shows its
                // own message when it fails, so nothing more is shown here.
                if (check()) {
                    if (autoCheck()) {
                        withdrawalsAction();
                    }
                } else {
                    showMessage("必填项不能为空");
                }
                break;

            case R.id.rlLiuYan:
                // Marks this row before leaving; onResume resets the three markers when the user
                // comes back.
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                Intent intent1 = new Intent(UiRecommendCodeActivity.this, UiMyRecommendCodeActivity.class);
                startActivity(intent1);
                break;
            case R.id.rlSystemMessage:
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.VISIBLE);
                Intent intent = new Intent(UiRecommendCodeActivity.this, UiWithDrawActivity.class);
                startActivity(intent);
                break;
            case R.id.btnGetAutoCode:
                autocodeAction();
                break;
        }
    }

    @Override
    public void onResume() {
        view1.setVisibility(View.INVISIBLE);
        view2.setVisibility(View.VISIBLE);
        view3.setVisibility(View.INVISIBLE);
        super.onResume();
    }


    public void withdrawalsAction() {

        // Disabled while a withdrawal is in progress to block repeat submits; the amount parse
        // error, onFailure and onSuccess each enable it again.
        btnPassFind.setEnabled(false);
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);

        withdrawalsClientEntity.setUid(userId);
        // For example "12.5" becomes 12.5, while "abc" throws NumberFormatException, which
        // re-enables the button and returns before any request is sent.
        try {
            withdrawalsClientEntity
                    .setPrice(Double
                            .parseDouble(etBuyerRecommendMangmentMoney.getText()
                                    .toString()));
        } catch (NumberFormatException e) {
            btnPassFind.setEnabled(true);
            showMessage("金额格式不正确");
            return;
        }
        withdrawalsClientEntity.setAliphone(etBuyerRecommendMangmentAlipayNumb
                .getText().toString());

        withdrawalsClientEntity.setAccount(etBuyerRecommendMangmentPhone
                .getText().toString());
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
                withdrawalsClientEntity.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        btnPassFind.setEnabled(true);
                        showMessage(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // Re-enabled before parsing, so the button comes back even when the reply
                        // cannot be used.
                        btnPassFind.setEnabled(true);
                        withdrawalsServiceEntity = Parser.getSingleton()
                                .getParserServiceEntity(
                                        WithdrawalsServiceEntity.class, t);
                        // Either status shows the server's message, and the form is not cleared on
                        // success.
                        if (withdrawalsServiceEntity.getStatus().equals(
                                "2120101")) {
                            showMessage(withdrawalsServiceEntity.getMessage());
                        } else {
                            showMessage(withdrawalsServiceEntity.getMessage());
                        }


                    }
                });
    }

    public void getFileBaseInfo() {
        // loadingData must run before the getters, which read what it loaded.
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
        userName = myBaseInfo.getUserName();
    }

    public void autocodeAction() {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        // The phone is read when the button is tapped, so edits made after the prefill are the
        // ones used.
        msgAuthCodeClientEntity.setPhone(etBuyerRecommendMangmentPhone
                .getText().toString());
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
                msgAuthCodeClientEntity.getHttpParams(), new HttpCallBack() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage(strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        msgAuthCodeServiceEntity = Parser.getSingleton()
                                .getParserServiceEntity(
                                        MsgAuthCodeServiceEntity.class, t);
                        if (msgAuthCodeServiceEntity.getStatus().equals(
                                "2100040")) {
                            msgAuthCodeResultsEntity = msgAuthCodeServiceEntity
                                    .getResults();
                            // count down the code's validity on the button
                            if (myCount != null) {
                                myCount.cancel();
                            }
                            // The effective time is multiplied by 1000, so 60 becomes 60000, with
                            // 1000 passed as the second argument and the button handed to the
                            // countdown.
                            myCount = new MyCount(
                                    msgAuthCodeResultsEntity
                                            .getEffectiveTime() * 1000, 1000, btnGetAutoCode);
                            myCount.start();
                        } else {

                            showMessage(msgAuthCodeServiceEntity.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the prompt to get a code first when no code is kept or it is empty; otherwise the
     * typed code must match the kept one exactly, case included.
     */
    public boolean autoCheck() {
        Boolean b = true;
        if (msgAuthCodeResultsEntity != null && !TextUtils.isEmpty(msgAuthCodeResultsEntity.getAuthCode())) {
            if (!msgAuthCodeResultsEntity.getAuthCode().equals(
                    etBuyerRecommendMangmentAutoCode.getText().toString())) {
                showMessage("验证码不正确");
                b = false;
            }

        } else {
            showMessage("请先获取验证码");
            b = false;
        }
        return b;
    }

    /**
     * Tests all four fields without stopping at the first empty one; any empty field makes the
     * result false.
     */
    public boolean check() {
        Boolean b = true;
        if (TextUtils.isEmpty(etBuyerRecommendMangmentMoney.getText())) {
            b = false;
        }
        if (TextUtils.isEmpty(etBuyerRecommendMangmentAlipayNumb.getText())) {
            b = false;
        }
        if (TextUtils.isEmpty(etBuyerRecommendMangmentPhone.getText())) {
            b = false;
        }
        if (TextUtils.isEmpty(etBuyerRecommendMangmentAutoCode.getText())) {
            b = false;
        }

        return b;
    }

    /**
     * Views are bound only once ButterKnife.bind runs here, after super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
