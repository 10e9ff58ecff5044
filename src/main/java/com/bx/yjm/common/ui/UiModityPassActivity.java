/*
 * Runs the change-password form. A click on the confirm button disables it, validates the three
 * password fields and, if they pass, posts the user id from app.getMyFlag() together with the old
 * and new passwords. The button stays disabled until check fails or a request callback returns,
 * which blocks repeat submissions while a request is pending. The client entity is filled just
 * before posting, and the message from the parsed reply is shown; one specific status code closes
 * the screen.
 */
package com.bx.yjm.common.ui;

import android.text.Html;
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
import com.bx.yjm.common.entity.member.ModifyPasswordClientEntity;
import com.bx.yjm.common.entity.member.ModifyPasswordServiceEntity;

/**
 * 描述：修改密码界面
 */
public class UiModityPassActivity extends UiHeadBaseActivity {
    @Override
    public void setRootView() {
        setContentView(R.layout.common_modify_pass);
        super.setRootView();
    }

    /**
     * Both entities are created in initData; the client one is refilled on each submit and the
     * service one is replaced by each parsed reply.
     */
    ModifyPasswordClientEntity modifyPasswordClientEntity;
    ModifyPasswordServiceEntity modifyPasswordServiceEntity;

    @Override
    public void initData() {
        modifyPasswordClientEntity = new ModifyPasswordClientEntity();
        modifyPasswordServiceEntity = new ModifyPasswordServiceEntity();
        setTitle("修改密码");
        setTitlePosition(TitlePosition.Center);
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        btnSureBtn.setOnClickListener(this);
    }

    @Bind(R.id.tvUserLable)
    TextView tvUserLable;
    @Bind(R.id.etOldPass)
    EditText etOldPass;
    @Bind(R.id.vLoginInfoDivider1_regist)
    View vLoginInfoDivider1Regist;
    @Bind(R.id.tvRegistPhone)
    TextView tvRegistPhone;
    @Bind(R.id.etNewPass)
    EditText etNewPass;
    @Bind(R.id.vLoginInfoDivider2_regist)
    View vLoginInfoDivider2Regist;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.tvRegistPassConform)
    TextView tvRegistPassConform;
    @Bind(R.id.etNewPassConform)
    EditText etNewPassConform;
    @Bind(R.id.llfind)
    LinearLayout llfind;
    @Bind(R.id.btnSureBtn)
    Button btnSureBtn;

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnSureBtn:
                // The button is disabled before validation; check re-enables it on any failure,
                // and the request callbacks re-enable it otherwise.
                btnSureBtn.setEnabled(false);
               if (check())
               {
                   modifyPassActivity();
               }
                break;
        }

    }

    //提交修改密码请求
    public void modifyPassActivity() {

        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        modifyPasswordClientEntity.setUid(app.getMyFlag().getUserId());
        // The new password is read from the confirmation field; check has already required it to
        // equal etNewPass.
        modifyPasswordClientEntity.setNewPwd(etNewPassConform.getText().toString());
        modifyPasswordClientEntity.setOldPwd(etOldPass.getText().toString());
        bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", modifyPasswordClientEntity.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("无法连接服务器");
                        btnSureBtn.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        // A null body only re-enables the button; no message is shown.
                        if (result != null) {
                            modifyPasswordServiceEntity = Parser.getSingleton().getParserServiceEntity(ModifyPasswordServiceEntity.class,result);
                            showMessage(modifyPasswordServiceEntity.getMessage());
                            btnSureBtn.setEnabled(true);
                            // Only this status ends the activity; any other reply leaves the form
                            // open with the server's message shown.
                            if (modifyPasswordServiceEntity.getStatus().equals("2100004")) {
                                finish();
                            }
                        } else {
                            btnSureBtn.setEnabled(true);
                        }
                    }
                });
    }

    /**
     * Returns true only when all three fields are non-empty and the two new passwords match; each
     * failing test sets an error on its field.
     */
    public boolean check() {
        boolean flag = true;
        // The else-if chain marks only the first empty field: with old filled, new empty and
        // confirmation empty, only etNewPass gets an error.
        if (TextUtils.isEmpty(etOldPass.getText()))
        {
            btnSureBtn.setEnabled(true);
            etOldPass.setError(Html.fromHtml(("<font color=#ff0000>请填入旧密码</font>")));
            flag = false;
        }else if (TextUtils.isEmpty(etNewPass.getText()))
        {
            btnSureBtn.setEnabled(true);
            etNewPass.setError(Html.fromHtml(("<font color=#ff0000>请填入新密码</font>")));
            flag = false;
        }else if (TextUtils.isEmpty(etNewPassConform.getText()))
        {btnSureBtn.setEnabled(true);
            etNewPassConform.setError(Html.fromHtml(("<font color=#ff0000>请确认密码</font>")));
            flag = false;
        }
        // The match test runs even after an empty-field failure, so old empty with new "a" and
        // confirmation "b" flags two fields; two empty new fields compare equal and add no
        // mismatch error.
        String newp =  etNewPassConform.getText().toString();
        String newpa =  etNewPass.getText().toString();
        if (!TextUtils.equals(newp,newpa))
        {
            btnSureBtn.setEnabled(true);
            etNewPassConform.setError(Html.fromHtml(("<font color=#ff0000>两次密码不一致</font>")));
            flag = false;
        }
        return flag;

    }
}
