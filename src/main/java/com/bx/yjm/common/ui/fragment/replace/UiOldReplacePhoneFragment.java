/*
 * Step where the user types the current phone number and an auth code requested for it, then moves
 * on. A code request posts the number through mssCode. A reply with the success status starts a
 * MyFragmentCount tied to the get-code button for the code's effective time; any other status, and
 * any network failure, is shown as a message. On next, both non-empty values go into the
 * ReplacePhoneClientEntity obtained from the host activity, whose next method is then called.
 * setReplacePhoneActivity must run before initData.
 */
package com.bx.yjm.common.ui.fragment.replace;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeClientEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeResultsEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeServiceEntity;
import com.bx.yjm.common.entity.member.ReplacePhoneClientEntity;
import com.bx.yjm.common.ui.UiReplacePhoneActivity;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;

/**
 * 描述：更换手机　老手机
 */
public class UiOldReplacePhoneFragment extends UiBaseFragment {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.etOldPhone)
    EditText etOldPhone;
    @Bind(R.id.etOldPhoneAutoCode)
    EditText etOldPhoneAutoCode;
    @Bind(R.id.btnGetAutoCode)
    Button btnGetAutoCode;
    @Bind(R.id.btnRelplaceNext)
    Button btnRelplaceNext;
    /**
     * Reused for every code request; setPhone replaces the number each time.
     */
    private MsgAuthCodeClientEntity mssCode;
    private MsgAuthCodeServiceEntity msgAuthCodeServiceEntity;
    /**
     * Results of the last reply that carried the success status; its effective time sizes the
     * counter.
     */
    private MsgAuthCodeResultsEntity msgAuthCodeResultsEntity;
    /**
     * Kept between requests so a new successful request can cancel the counter already tied to
     * btnGetAutoCode.
     */
    private MyFragmentCount myCount;
    /**
     * Null until setReplacePhoneActivity is called; initData, checkData and the back button all
     * dereference it.
     */
    private UiReplacePhoneActivity replacePhoneActivity;
    private ReplacePhoneClientEntity clientEntity;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);
        // A null root leaves the layout root's layout_ attributes unresolved against container;
        // the view is returned unattached.
        View view = inflater.inflate(R.layout.ui_common_old_phone, null);
        return view;
    }

    @Override
    protected void initData() {
        mssCode = new MsgAuthCodeClientEntity();
        // Throws NullPointerException if the activity has not been set yet.
        clientEntity = replacePhoneActivity.getClientEntity();
        super.initData();
    }

    @Override
    protected void initWidget(View parentView) {
        btnBack.setOnClickListener(this);
        tvTitle.setText("更换手机");
        btnGetAutoCode.setOnClickListener(this);
        btnRelplaceNext.setOnClickListener(this);
        super.initWidget(parentView);
    }

    @Override
    protected void widgetClick(View v) {
        // One listener serves all three buttons, distinguished by id; other ids reach only the
        // base class.
        switch (v.getId()) {
            case R.id.btnRelplaceNext:
                checkData();
                break;
            case R.id.btnGetAutoCode:
                autocodeAction();
                break;
            case R.id.btnBack:
                this.replacePhoneActivity.previous();
                break;
        }
        super.widgetClick(v);
    }

    /**
     * 检查填写的数据
     */
    private void checkData() {
        String phonenum = this.etOldPhone.getText().toString();
        String code = this.etOldPhoneAutoCode.getText().toString();
        // Only emptiness is checked, so a field of spaces passes. The phone is tested first, so at
        // most one error shows per click, and the entity is untouched unless both fields have
        // text.
        if (TextUtils.isEmpty(phonenum)) {
            this.etOldPhone.setError("手机号不能为空");
        } else if (TextUtils.isEmpty(code)) {
            this.etOldPhoneAutoCode.setError("验证码不能为空");
        } else {
            // Both values are stored before next is called, so they are already in the entity when
            // the activity moves to the following step.
            clientEntity.setOldPhone(phonenum);
            clientEntity.setOldAuthCode(code);
            this.replacePhoneActivity.next();
        }
    }


    /**
     * 获取验证码
     */
    public void autocodeAction() {
        String phonenum = this.etOldPhone.getText().toString();
        if (TextUtils.isEmpty(phonenum)) {
            this.etOldPhone.setError("手机号不能为空");
        } else {
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            BxHttp http = new BxHttp(config);
            // The number sent is the field's text at request time; checkData reads the field again
            // on next, so the two can differ if it is edited in between.
            mssCode.setPhone(phonenum);
            mssCode.setFlag(1);
            http.post("http://203.0.113.50:8091/service/appService/myRequest.do", mssCode.getHttpParams(), new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    // Failure path: the library's message is shown and any running counter keeps
                    // going.
                    super.onFailure(errorNo, strMsg);
                    showMessage(strMsg);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    msgAuthCodeServiceEntity = Parser.getSingleton().getParserServiceEntity(MsgAuthCodeServiceEntity.class, t);
                    // Only this exact status string starts the counter; any other status shows the
                    // server's message instead.
                    if (msgAuthCodeServiceEntity.getStatus().equals("2100040")) {
                        msgAuthCodeResultsEntity = msgAuthCodeServiceEntity.getResults();
                        if (myCount != null) {
                            myCount.cancel();
                        }
                        // Effective time is turned into milliseconds and counted in 1000 ms steps:
                        // an effective time of 90 gives 90000 ms in 90 steps. Any earlier counter
                        // was cancelled just above.
                        myCount = new MyFragmentCount(msgAuthCodeResultsEntity.getEffectiveTime() * 1000, 1000, btnGetAutoCode);
                        myCount.start();

                    } else {
                        showMessage(msgAuthCodeServiceEntity.getMessage());
                    }
                }
            });

        }
    }

    /**
     * Must be called before initData runs, since initData reads the client entity from this
     * activity.
     */
    public void setReplacePhoneActivity(UiReplacePhoneActivity replacePhoneActivity) {
        this.replacePhoneActivity = replacePhoneActivity;
    }
}
