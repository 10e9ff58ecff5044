/*
 * Runs a registration screen in which initData fills two request entities with the same device
 * details from PhoneBaseInfo. The get-code button posts the phone number to request an SMS code.
 * The register button runs local form checks, compares the entered code with the one returned by
 * that request, and then posts the account data. The field msgAuthCodeResultsEntity links the two
 * requests: it is set only when a code request succeeds, and autoCheck refuses registration while
 * it is null. A successful code request also starts a MyCount countdown on the get-code button,
 * and a successful registration opens the login screen and closes this one.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.PhoneBaseInfo;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeClientEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeResultsEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeServiceEntity;
import com.bx.yjm.common.entity.register.RegisterClientEntity;
import com.bx.yjm.common.entity.register.RegisterServiceEntity;
import com.bx.yjm.common.uitl.HttpConnectUrl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiRegistActivity extends UiHeadBaseActivity {

	@Bind(R.id.tvUserLable)
	TextView tvUserLable;
	@Bind(R.id.etRegistUser)
	EditText etRegistUser;
	@Bind(R.id.vLoginInfoDivider1_regist)
	View vLoginInfoDivider1Regist;
	@Bind(R.id.tvRegistPhone)
	TextView tvRegistPhone;
	@Bind(R.id.etRegistPhone)
	EditText etRegistPhone;
	@Bind(R.id.vLoginInfoDivider2_regist)
	View vLoginInfoDivider2Regist;
	@Bind(R.id.tvRegistAutoCode)
	TextView tvRegistAutoCode;
	@Bind(R.id.etRegistAutoCode)
	EditText etRegistAutoCode;
	@Bind(R.id.btnGetAutoCode)
	Button btnGetAutoCode;
	@Bind(R.id.vLoginInfoDivider3_regist)
	View vLoginInfoDivider3Regist;
	@Bind(R.id.tvRegistPass)
	TextView tvRegistPass;
	@Bind(R.id.etRegistPass)
	EditText etRegistPass;
	@Bind(R.id.vLoginInfoDivider)
	View vLoginInfoDivider;
	@Bind(R.id.tvRegistPassConform)
	TextView tvRegistPassConform;
	@Bind(R.id.etRegistPassConform)
	EditText etRegistPassConform;
	@Bind(R.id.llregist)
	LinearLayout llregist;
	@Bind(R.id.cbRegistAgreemnet)
	CheckBox cbRegistAgreemnet;
	@Bind(R.id.registBtn)
	Button registBtn;
	@Bind(R.id.watch)
	TextView watch;
	/***
	 * 验证码请求实体
	 */
	private MsgAuthCodeClientEntity msgAuthCodeClientEntity;
	/**
	 * The registration request entity is built once in initData and reused for every attempt, so
	 * values from an earlier attempt stay set unless overwritten.
	 */
	private RegisterClientEntity registerClientEntity;
	/***
	 * 验证码返回的服务解析实体
	 */
	private MsgAuthCodeServiceEntity msgAuthCodeServiceEntity;
	/***
	 * 验证码返回的本地解析实体
	 */
	private MsgAuthCodeResultsEntity msgAuthCodeResultsEntity;
	/***
	 * 注册返回的解析实体
	 */
	private RegisterServiceEntity registerServiceEntity;
	/***
	 * 注册用户的具体信息
	 */
	private String registUsername;
	private String registAutoCode;
	/**
	 * Set only in autocodeAction from the phone field's text at the moment the code is requested.
	 * registAction sends this stored value, not the field's current text.
	 */
	private String registPhone;
	private String registPassWord;
	private String registPassConForm;

	/**
	 * A new countdown is created for each successful code request, running the effective time in
	 * milliseconds with a 1000 ms tick on the get-code button.
	 */
	private MyCount myCount;

	@Override
	public void setRootView() {
		// The layout is set before the base method runs, so anything the base does in setRootView
		// works on this screen's views.
		setContentView(R.layout.ui_regist);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// This activity is registered as the click listener for the register, get-code and
		// agreement views, and the title is centred.
		registBtn.setOnClickListener(this);
		setTitlePosition(TitlePosition.Center);
		setTitle(R.string.global_regist_title);
		btnGetAutoCode.setOnClickListener(this);
		watch.setOnClickListener(this);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.btnGetAutoCode:
			autocodeAction();

			break;
		case R.id.watch:
			// Opens the web page activity with a title extra and the agreement address built for
			// id "1000".
			Intent watchinten = new Intent(this, UiWebPageActivity.class);
			watchinten.putExtra("title", "用户服务协议");
			watchinten.putExtra("url", HttpConnectUrl.getAgreementUrl("1000"));
			startActivity(watchinten);
			break;
		case R.id.registBtn:
			/* 注册 */

			if (checkRegist()) {
				// checkRegist runs first so every invalid field gets its error. The code
				// comparison runs only when the form passes, and the request is sent only when
				// both return true.
				if (autoCheck()) {
					registAction();
				}
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void initData() {
		super.initData();
		// Both entities receive the same five device fields once. Per-request values such as
		// phone, flag, username and password are filled in later by the action methods.
		msgAuthCodeClientEntity = new MsgAuthCodeClientEntity();
		registerClientEntity = new RegisterClientEntity();
		registerClientEntity.setIp(PhoneBaseInfo.getSingleton().getIp());
		registerClientEntity.setDeviceNumber(PhoneBaseInfo.getSingleton()
				.getDeviceNumber());
		registerClientEntity.setPhoneMobile(PhoneBaseInfo.getSingleton()
				.getPhoneMobile());
		registerClientEntity.setSoftwareVersion(PhoneBaseInfo.getSingleton()
				.getSoftwareVersion());
		registerClientEntity.setSysVersion(PhoneBaseInfo.getSingleton()
				.getSysVersion());
		msgAuthCodeClientEntity.setIp(PhoneBaseInfo.getSingleton().getIp());
		msgAuthCodeClientEntity.setDeviceNumber(PhoneBaseInfo.getSingleton()
				.getDeviceNumber());
		msgAuthCodeClientEntity.setPhoneMobile(PhoneBaseInfo.getSingleton()
				.getPhoneMobile());
		msgAuthCodeClientEntity.setSoftwareVersion(PhoneBaseInfo.getSingleton()
				.getSoftwareVersion());
		msgAuthCodeClientEntity.setSysVersion(PhoneBaseInfo.getSingleton()
				.getSysVersion());
	}

	public void registAction() {
		// 防止重复提交
		registBtn.setEnabled(false);
		/***
		 * 注册
		 */
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		final BxHttp bxHttp = new BxHttp(httpConfig);
		registUsername = etRegistUser.getText().toString();
		registAutoCode = etRegistAutoCode.getText().toString();
		registPassWord = etRegistPass.getText().toString();
		registPassConForm = etRegistPassConform.getText().toString();

		registerClientEntity.setUsername(registUsername);
		// The password sent is the confirmation field's text. checkRegist has already required it
		// to equal the password field.
		registerClientEntity.setPassword(registPassConForm);
		registerClientEntity.setPhone(registPhone);
		// Location fields are copied only when the location service reports a location; otherwise
		// the entity's location fields are left as they were.
		if (app.getLocationService().isLocation()) {
			registerClientEntity.setProvince(app.getLocationService()
					.getProvince());
			registerClientEntity.setCity(app.getLocationService().getCity());
			registerClientEntity.setDistrict(app.getLocationService()
					.getDistrict());
			registerClientEntity.setAddress(app.getLocationService()
					.getAddress());
			registerClientEntity.setLongitude(app.getLocationService()
					.getLongitude());
			registerClientEntity.setLatitude(app.getLocationService()
					.getLatitude());

		}

		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
				registerClientEntity.getHttpParams(), new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						showMessage(strMsg);
						registBtn.setEnabled(true);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						registBtn.setEnabled(true);
						registerServiceEntity = Parser
								.getSingleton().getParserServiceEntity(
										RegisterServiceEntity.class, t);
						// For status "2100010" the server message is shown, the login screen opens
						// and this activity finishes. Any other status only shows the message, and
						// the button is already re-enabled for another try.
						if (registerServiceEntity.getStatus().equals(
								"2100010")) {

							showMessage(registerServiceEntity.getMessage());
							startActivity(new Intent(UiRegistActivity.this,
									UiLoginActivity.class));
							finish();
						} else {
							showMessage(registerServiceEntity.getMessage());
						}

					}

				});

	}

	/**
	 * Every check runs, without stopping at the first failure, so each bad field shows its own red
	 * error. The result is false if any check failed. Example: with both password fields empty,
	 * the equality check passes ("" equals ""), but the length check (0 < 6) replaces the
	 * empty-password error on the same field.
	 */
	public boolean checkRegist() {
		boolean canRegist = true;
		// Because matches() needs the whole text to be digits, "138a" fails but an empty string
		// matches. Emptiness is therefore reported by the separate check above.
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(etRegistPhone.getText());
		if (TextUtils.isEmpty(etRegistUser.getText().toString())) {
			etRegistUser.setError(Html
					.fromHtml("<font color=#ff0000>用户名不能为空</font>"));
			canRegist = false;
		}
		if (TextUtils.isEmpty(etRegistPhone.getText().toString())) {
			etRegistPhone.setError(Html
					.fromHtml("<font color=#ff0000>手机号不能为空</font>"));
			canRegist = false;
		}

		if (TextUtils.isEmpty(etRegistAutoCode.getText().toString())) {
			etRegistAutoCode.setError(Html
					.fromHtml("<font color=#ff0000>验证码不能为空</font>"));
			canRegist = false;
		}

		if (TextUtils.isEmpty(etRegistPass.getText().toString())) {
			etRegistPass
					.setError(Html.fromHtml("<font color=#ff0000>密码不能为空</font>"));
			canRegist = false;
		}
		if (!(etRegistPassConform.getText().toString()).equals(etRegistPass
				.getText().toString())) {
			etRegistPassConform.setError(Html
					.fromHtml("<font color=#ff0000>两次密码不一致，请重新填写</font>"));
			canRegist = false;
		}
		// Lengths 6 and 12 are both accepted, while "12345" (5) and a 13-character entry are
		// rejected.
		if (etRegistPass.getText().length() < 6
				|| etRegistPass.getText().length() > 12) {
			etRegistPass.setError(Html
					.fromHtml("<font color=#ff0000>密码长度为6-12，请重新填写</font>"));
			canRegist = false;
		}

		if (!isNum.matches()) {
			etRegistPhone.setError(Html
					.fromHtml("<font color=#ff0000>手机号只能是数字</font>"));
			canRegist = false;
		}

		return canRegist;
	}

	/***
	 * 获取验证码
	 */
	public void autocodeAction() {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		final BxHttp bxHttp = new BxHttp(httpConfig);
		// The phone text is stored in registPhone as well as in the request, and that stored value
		// is later sent by registAction.
		registPhone = etRegistPhone.getText().toString();
		msgAuthCodeClientEntity.setPhone(registPhone);
		// The request uses flag 0 together with the phone number.
		msgAuthCodeClientEntity.setFlag(0);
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
						msgAuthCodeServiceEntity = Parser
								.getSingleton().getParserServiceEntity(
										MsgAuthCodeServiceEntity.class, t);
						// For status "2100040" the results are kept for autoCheck and a countdown
						// starts. For example, an effective time of 60 gives 60000 ms in 1000 ms
						// steps. Any other status shows the server message, and results from an
						// earlier success remain.
						if (msgAuthCodeServiceEntity.getStatus().equals(
								"2100040")) {
							msgAuthCodeResultsEntity = msgAuthCodeServiceEntity
									.getResults();
							myCount = new MyCount(msgAuthCodeResultsEntity
									.getEffectiveTime() * 1000, 1000L,
									btnGetAutoCode);
							myCount.start();

						} else {

							showMessage(msgAuthCodeServiceEntity.getMessage());
						}
					}
				});
	}

	/***
	 * 检查验证码是否正确
	 */
	public boolean autoCheck() {
		// Fails with "please get the code first" while no code has been received, and with "code
		// incorrect" on a mismatch. The comparison is an exact string match, so " 1234" does not
		// equal "1234".
		Boolean canCheck = true;
		if (msgAuthCodeResultsEntity != null
				&& !TextUtils.isEmpty(msgAuthCodeResultsEntity.getAuthCode())) {
			// 正确
			if (msgAuthCodeResultsEntity.getAuthCode().equals(
					etRegistAutoCode.getText().toString())) {
				canCheck = true;
			} else {
				canCheck = false;
				showMessage("验证码不正确");

			}
		} else {
			showMessage("请先获取验证码");
			canCheck = false;
		}

		return canCheck;
	}

}
