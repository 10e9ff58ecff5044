/*
 * Runs the login screen. Password login posts the typed credentials, device details from
 * PhoneBaseInfo and, when a fix exists, the location to the server. The WEIXIN login authorizes
 * through UMShareAPI, fetches the user profile and posts it as a registration request. Both paths
 * parse the reply with Parser, treat one status code as success, store the returned user id and a
 * username through saveFileBaseInfo, and switch to UiBuyerMainActivity. initWidget has to run
 * before the WEIXIN flow because it creates mShareAPI and sets platform, and initData has to run
 * before loginAction because it creates loginClient.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.entity.PhoneBaseInfo;
import com.bx.yjm.common.entity.login.LoginClientEntity;
import com.bx.yjm.common.entity.login.LoginServiceEntity;
import com.bx.yjm.common.entity.login.MemberServiceEntity;
import com.bx.yjm.common.entity.login.WeiXinLangRegisterClientEntity;
import com.bx.yjm.common.entity.login.WeiXinLangRegisterServiceEntity;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;

public class UiLoginActivity extends UiHeadBaseActivity {
    @Bind(R.id.imageView3)
    TextView imageView3;
    @Bind(R.id.etLoginUser)
    EditText etLoginUser;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.imageView4)
    TextView imageView4;
    @Bind(R.id.etLoginPassword)
    EditText etLoginPassword;
    @Bind(R.id.llLoginInfo)
    LinearLayout llLoginInfo;
    @Bind(R.id.lgoinbtn)
    Button lgoinbtn;
    @Bind(R.id.tvRigist)
    TextView tvRigist;
    @Bind(R.id.tvPassFind)
    TextView tvPassFind;
    @Bind(R.id.tvThirdPart)
    TextView tvThirdPart;
    @Bind(R.id.registWEIXIN)
    ImageView registWEIXIN;
    @Bind(R.id.registXINLANG)
    ImageView registXINLANG;
    /**
     * Built once in initData with the device fields and reused for every attempt. loginAction
     * overwrites the credentials each time but overwrites the location only when a fix exists, so
     * a location from an earlier attempt can be sent again.
     */
    private LoginClientEntity loginClient;
    private LoginServiceEntity loginService;
    private MemberServiceEntity memberServiceEntity;
    private String loginusername;
    private String loginPassWord;
    IWXAPI api;
    Handler handler;
    UMShareAPI mShareAPI;
    SHARE_MEDIA platform;
    /**
     * Hold the entity sent and the entity parsed in the latest WEIXIN registration round, and each
     * round replaces both.
     */
    WeiXinLangRegisterClientEntity getWeiXinLangRegisterClientEntity;
    WeiXinLangRegisterServiceEntity getWeiXinLangRegisterServiceEntity;
    WeiXinLangRegisterClientEntity weiXinLangRegisterClientEntity;
    WeiXinLangRegisterServiceEntity weiXinLangRegisterServiceEntity;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_login);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // weixinLogin and onActivityResult use platform and mShareAPI, so both are set before any
        // listener is registered.
        platform = SHARE_MEDIA.WEIXIN;
        mShareAPI = UMShareAPI.get(this);

        tvRigist.setOnClickListener(this);
        tvPassFind.setOnClickListener(this);
        registWEIXIN.setOnClickListener(this);
        registXINLANG.setOnClickListener(this);
        lgoinbtn.setOnClickListener(this);

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.lgoinbtn:
                // checkLogin marks empty fields itself, and the request goes out only when both
                // fields are filled.
                if (checkLogin()) {
                    loginAction();
                }
                break;
            case R.id.tvRigist:
                startActivity(new Intent(UiLoginActivity.this, UiRegistActivity.class));
                break;
            case R.id.tvPassFind:
                startActivity(new Intent(UiLoginActivity.this, UiPassFindActivity.class));
                break;
            case R.id.registWEIXIN:
                weixinLogin();
                break;
            case R.id.registXINLANG:
                xinLangLogin();
                break;
        }
    }

    /**
     * Both fields are checked independently, so when both are empty each EditText shows its own
     * error. Example: user "a" with an empty password leaves the user field clean, marks the
     * password field and returns false. The button is re-enabled on each failed check so that it
     * is never left disabled.
     */
    public boolean checkLogin() {
        boolean isCheck = true;

        if (TextUtils.isEmpty(etLoginUser.getText().toString())) {
            lgoinbtn.setEnabled(true);
            etLoginUser.setError(Html.fromHtml("<font color=#ff0000>用户名不能为空</font>"));
            isCheck = false;
        }

        if (TextUtils.isEmpty(etLoginPassword.getText().toString())) {
            lgoinbtn.setEnabled(true);
            etLoginPassword.setError(Html.fromHtml("<font color=#ff0000>密码不能为空</font>"));
            isCheck = false;
        }
        return isCheck;
    }

    @Override
    public void initData() {
        super.initData();
        weiXinLangRegisterClientEntity = new WeiXinLangRegisterClientEntity();
        loginClient = new LoginClientEntity();
        memberServiceEntity = new MemberServiceEntity();
        loginService = new LoginServiceEntity();
        // The device fields come from the PhoneBaseInfo singleton and are set only here.
        // loginAction adds the credentials and location on each attempt.
        loginClient.setIp(PhoneBaseInfo.getSingleton().getIp());
        loginClient.setDeviceNumber(PhoneBaseInfo.getSingleton().getDeviceNumber());
        loginClient.setPhoneMobile(PhoneBaseInfo.getSingleton().getPhoneMobile());
        loginClient.setSoftwareVersion(PhoneBaseInfo.getSingleton().getSoftwareVersion());
        loginClient.setSysVersion(PhoneBaseInfo.getSingleton().getSysVersion());
    }


    /**
     * 登录动作
     */
    public void loginAction() {
        // The button stays disabled while the request is pending, so repeated taps do not send
        // more requests. Both callbacks below restore its text and enabled state.
        lgoinbtn.setText("登录中...");
        lgoinbtn.setEnabled(false);
        loginusername = etLoginUser.getText().toString();
        loginPassWord = etLoginPassword.getText().toString();
        loginClient.setUsername(loginusername);
        loginClient.setPassword(loginPassWord);
        // The location fields are updated only when the location service reports a fix. Otherwise
        // loginClient keeps whatever values it held before.
        if (app.getLocationService().isLocation()) {
            loginClient.setProvince(app.getLocationService().getProvince());
            loginClient.setCity(app.getLocationService().getCity());
            loginClient.setDistrict(app.getLocationService().getDistrict());
            loginClient.setAddress(app.getLocationService().getAddress());
            loginClient.setLongitude(app.getLocationService().getLongitude());
            loginClient.setLatitude(app.getLocationService().getLatitude());
        }
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(config);
        HttpParams httpParams = loginClient.getHttpParams();
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", httpParams, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                // On a network or HTTP failure only the button is reset, and the framework's
                // message is shown; no other state changes.
                super.onFailure(errorNo, strMsg);
                lgoinbtn.setText("登录");
                lgoinbtn.setEnabled(true);

                showMessage(strMsg);
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                lgoinbtn.setText("登录");
                lgoinbtn.setEnabled(true);
                loginService = Parser.getSingleton().getParserServiceEntity(LoginServiceEntity.class, response);
                // Only status 2100000 counts as success. Any other status shows the server's
                // message and leaves the user on this screen.
                if (loginService.getStatus().equals("2100000")) {
                    //保存用户数据
                    memberServiceEntity = loginService.getResults();
                    // The username stored is the text the user typed, not a value taken from the
                    // reply.
                    saveFileBaseInfo(memberServiceEntity.getId(), loginusername);
                    skipActivity(UiLoginActivity.this, UiBuyerMainActivity.class);
                } else {
                    showMessage(loginService.getMessage());
                }
            }
        });
    }

    /**
     * 保存用户数据
     */
    public void saveFileBaseInfo(int id, String username) {
        // Writes into the myBaseInfo object inherited from the base class and then persists it
        // with saveData. Both login paths end here before switching screens.
        myBaseInfo.setUserId(id);
        myBaseInfo.setUserName(username);
        myBaseInfo.saveData(UiLoginActivity.this);
    }

    /**
     * 友盟第三方回调活动回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI is given the activity result so it can finish the authorization that
        // doOauthVerify started, and the UMAuthListener callbacks in weixinLogin depend on this.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 新浪登录，目前为空实现
     */
    public void xinLangLogin() {
    }

    /**
     * 微信登录
     */
    public void weixinLogin() {
        // Runs in two nested steps: doOauthVerify authorizes, and on completion getPlatformInfo
        // fetches the user profile. Only that second callback builds and posts the registration.
        mShareAPI.doOauthVerify(this, platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                // The outer field platform is passed explicitly, because the callback parameter of
                // the same name shadows it here.
                mShareAPI.getPlatformInfo(UiLoginActivity.this, UiLoginActivity.this.platform, new UMAuthListener() {
                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
                        StringBuilder sb = new StringBuilder();
                        Set<String> keys = data.keySet();
                        getWeiXinLangRegisterClientEntity = new WeiXinLangRegisterClientEntity();
                        // Every data.get(...) is followed by toString(), so a profile map that
                        // lacks openid, headimgurl, nickname or sex throws NullPointerException
                        // inside this callback.
                        getWeiXinLangRegisterClientEntity.setUsername(data.get("openid").toString());
                        getWeiXinLangRegisterClientEntity.setAbbieheadimg(data.get("headimgurl").toString());
                        // Unlike loginAction, the location fields are copied here without checking
                        // isLocation.
                        getWeiXinLangRegisterClientEntity.setAddress(app.getLocationService().getAddress());
                        getWeiXinLangRegisterClientEntity.setCity(app.getLocationService().getCity());
                        getWeiXinLangRegisterClientEntity.setProvince(app.getLocationService().getProvince());
                        getWeiXinLangRegisterClientEntity.setDistrict(app.getLocationService().getDistrict());
                        getWeiXinLangRegisterClientEntity.setHeadimg(data.get("headimgurl").toString());
                        getWeiXinLangRegisterClientEntity.setNickname(data.get("nickname").toString());
                        // The platform's sex value is shifted down by one, so "1" becomes 0 and
                        // "2" becomes 1. A non-numeric value throws NumberFormatException.
                        getWeiXinLangRegisterClientEntity.setSex(Integer.parseInt(data.get("sex").toString()) - 1);
                        getWeiXinLangRegisterClientEntity.setUserType(1);
                        HttpConfig config = new HttpConfig();
                        config.cacheTime = 0;
                        BxHttp bxHttp = new BxHttp(config);
                        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", getWeiXinLangRegisterClientEntity.getHttpParams(), new HttpCallBack() {
                            @Override
                            public void onSuccess(String response) {
                                super.onSuccess(response);
                                getWeiXinLangRegisterServiceEntity = Parser.getSingleton().getParserServiceEntity(WeiXinLangRegisterServiceEntity.class, response);
                                // Success here is status 2100011, a different code from the one
                                // password login uses, and the server's message is shown in both
                                // branches.
                                if (getWeiXinLangRegisterServiceEntity.getStatus().equals("2100011")) {
                                    showMessage(getWeiXinLangRegisterServiceEntity.getMessage());
//                手机端给服务器传送相应的消息参数，服务器解析这些参数，把它的返回值回传给手机，然后手机解析，成功返回，就存储到手机里面去
                                    saveFileBaseInfo(getWeiXinLangRegisterServiceEntity.getResults().getId(), data.get("openid").toString());
                                    skipActivity(UiLoginActivity.this, UiBuyerMainActivity.class);
                                } else {
                                    showMessage(getWeiXinLangRegisterServiceEntity.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                super.onFailure(errorNo, strMsg);
                                showMessage(strMsg);
                            }
                        });

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        // If the profile fetch fails after authorization succeeded, a message is
                        // shown and nothing is posted.
                        showMessage("获取微信用户信息失败");
                    }

                    // Cancelling the profile fetch shows nothing, while cancelling authorization
                    // below does show a message.
                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {

                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showMessage("微信授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                showMessage("微信授权撤销");
            }
        });
    }
}
