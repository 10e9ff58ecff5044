/*
 * Lets a logged-in user bind an Alipay account from a form with a name, an account, the Alipay
 * phone number and an SMS code. Tapping the code button posts the phone with flag 2. When the
 * expected status comes back, the returned results are stored and a MyCount on that button counts
 * down for the returned effective time. Tapping confirm runs check for empty fields and then
 * autoCheck against the stored code, and only after both pass does it post the bind request with
 * the user id that initData loaded from MyFlag. The server's message is shown for the outcome.
 */
package com.bx.yjm.common.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.financial.BindAplpayClientEntity;
import com.bx.yjm.buyer.entity.financial.BindAplpayServiceEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeClientEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeResultsEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeServiceEntity;

public class UiBindAlipayActivity extends UiHeadBaseActivity {

    @Bind(R.id.tvBuyerBindAlipay)
    TextView tvBuyerBindAlipay;
    @Bind(R.id.etBuyerBindAlipay)
    EditText etBuyerBindAlipay;
    @Bind(R.id.vLoginInfoDivider3_regist)
    View vLoginInfoDivider3Regist;
    @Bind(R.id.tvBuyerAlipayNum)
    TextView tvBuyerAlipayNum;
    @Bind(R.id.etBuyerAlipayNum)
    EditText etBuyerAlipayNum;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.tvBuyerAlipayPhone)
    TextView tvBuyerAlipayPhone;
    @Bind(R.id.etBuyerAlipayPhone)
    EditText etBuyerAlipayPhone;
    @Bind(R.id.vLoginInfoDivider2_regist)
    View vLoginInfoDivider2Regist;
    @Bind(R.id.tvPassFindAutoCode)
    TextView tvPassFindAutoCode;
    @Bind(R.id.etBuyerBindAlipayAutocode)
    EditText etBuyerBindAlipayAutocode;
    @Bind(R.id.btnBuyerBindAlipayAutocode)
    Button btnBuyerBindAlipayAutocode;
    @Bind(R.id.llregist)
    LinearLayout llregist;
    @Bind(R.id.btnBuyerBindAlipaySure)
    Button btnBuyerBindAlipaySure;
    private MsgAuthCodeServiceEntity msgAuthCodeServiceEntity;
    /**
     * Stays null until a code request succeeds; autoCheck reads null as no code requested yet.
     */
    private MsgAuthCodeResultsEntity msgAuthCodeResultsEntity;
    private MsgAuthCodeClientEntity msgAuthCodeClientEntity;
    private BindAplpayClientEntity bindAplpayClientEntity;
    private BindAplpayServiceEntity bindAplpayServiceEntity;
    private String alipayPhone;
    /**
     * Filled by getFileBaseInfo during initData and sent as uid in the bind request.
     */
    private int userId;
    private String userName;
    /**
     * Holds only the latest timer; earlier ones stay in the base class list and are still
     * cancelled on destroy.
     */
    private MyCount myCount;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_bind_alipay);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // Both buttons reach widgetClick below because this activity is their listener.
        btnBuyerBindAlipaySure.setOnClickListener(this);
        btnBuyerBindAlipayAutocode.setOnClickListener(this);
        this.setTitlePosition(TitlePosition.Center);
        this.setTitle("支付宝绑定");
        super.initWidget();
    }

    @Override
    public void initData() {
        super.initData();
        // getFileBaseInfo runs before the request entities are created, so userId is set before
        // any click can send it.
        getFileBaseInfo();
        bindAplpayClientEntity = new BindAplpayClientEntity();
        msgAuthCodeClientEntity = new MsgAuthCodeClientEntity();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnBuyerBindAlipayAutocode:
                autocodeAction();
                break;
            case R.id.btnBuyerBindAlipaySure:
                // check runs first, so empty fields get the generic message. autoCheck is reached
                // only when all four fields have text, and it shows its own message when it fails.
                if (check()) {
                    if (autoCheck()) {
                        bindAlipayAction();
                    }
                } else {
                    showMessage("必填项不能为空");
                }
                break;
            default:
                break;
        }
    }

    public void autocodeAction() {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        alipayPhone = etBuyerAlipayPhone.getText().toString();
        msgAuthCodeClientEntity.setPhone(alipayPhone);
        msgAuthCodeClientEntity.setFlag(2);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", msgAuthCodeClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                msgAuthCodeServiceEntity = Parser.getSingleton().getParserServiceEntity(MsgAuthCodeServiceEntity.class, t);
                // Only this status string counts as a sent code. Any other status shows the server
                // message and leaves earlier results in place.
                if (msgAuthCodeServiceEntity.getStatus().equals("2100040")) {
                    msgAuthCodeResultsEntity = msgAuthCodeServiceEntity.getResults();
                    // The effective time is treated as seconds: 60 gives a 60000 ms countdown that
                    // ticks every 1000 ms.
                    myCount = new MyCount(msgAuthCodeResultsEntity.getEffectiveTime() * 1000, 1000, btnBuyerBindAlipayAutocode);
                    myCount.start();
                } else {
                    showMessage(msgAuthCodeServiceEntity.getMessage());
                }
            }
        });

    }

    /**
     * 验证码不为空
     *
     * @return
     */
    public boolean autoCheck() {
        Boolean flag = true;
        // The typed code must equal the code the server returned, as an exact string match. A null
        // results object or an empty code is reported as no code requested.
        if (msgAuthCodeResultsEntity != null && !TextUtils.isEmpty(msgAuthCodeResultsEntity.getAuthCode())) {
            if (!msgAuthCodeResultsEntity.getAuthCode().equals(etBuyerBindAlipayAutocode.getText().toString())) {
                showMessage("验证码不正确");
                flag = false;
            }
        } else {
            showMessage("请先获取验证码");
            flag = false;
        }
        return flag;
    }

    /**
     * 必填不能为空
     * @return
     */
    public boolean check() {
        Boolean flag = true;
        // All four fields are tested without returning early, so the result is false if any one of
        // them is empty; only emptiness is checked, not format.
        if (TextUtils.isEmpty(etBuyerBindAlipay.getText())) {
            flag = false;
        }
        if (TextUtils.isEmpty(etBuyerAlipayNum.getText())) {
            flag = false;
        }
        if (TextUtils.isEmpty(etBuyerAlipayPhone.getText())) {
            flag = false;
        }
        if (TextUtils.isEmpty(etBuyerBindAlipayAutocode.getText())) {
            flag = false;
        }
        return flag;
    }
    public void bindAlipayAction() {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        // Values are read at tap time, after both checks have passed: the name, the account and
        // the phone go into the entity, and the typed code is not added here.
        bindAplpayClientEntity.setUsername(etBuyerBindAlipay.getText().toString());
        bindAplpayClientEntity.setUid(userId);
        bindAplpayClientEntity.setAccount(etBuyerAlipayNum.getText().toString());
        bindAplpayClientEntity.setAliphone(etBuyerAlipayPhone.getText().toString());
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", bindAplpayClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                bindAplpayServiceEntity = Parser.getSingleton().getParserServiceEntity(BindAplpayServiceEntity.class, t);
                // The server's message is shown whichever status comes back.
                if (bindAplpayServiceEntity.getStatus().equals("2300201")) {
                    showMessage(bindAplpayServiceEntity.getMessage());
                } else {
                    showMessage(bindAplpayServiceEntity.getMessage());
                }
            }
        });
    }

    public void getFileBaseInfo() {
        // MyFlag is reloaded with the application context before its id and name are copied into
        // fields.
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
        userName = myBaseInfo.getUserName();
    }

}
