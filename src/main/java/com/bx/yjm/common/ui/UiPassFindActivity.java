/*
 * Drives password recovery in two network steps. initData prepares a code-request entity with
 * device details, and the get-code button posts the typed phone number with flag 1; a success
 * status stores the returned code and its validity time and starts MyCount with the button. The
 * reset button runs passFindCheck and then autoCheck, which compares the typed code with the
 * stored one. passFindAction then posts the number and new password, adds location when available,
 * and returns to login on success. phonenum links the steps: the form passes only if the phone
 * field still equals the number the code was requested for.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.text.Html;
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
import com.bx.yjm.common.entity.PhoneBaseInfo;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeClientEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeResultsEntity;
import com.bx.yjm.common.entity.authcode.MsgAuthCodeServiceEntity;
import com.bx.yjm.common.entity.findpwd.FindPwdClientEntity;
import com.bx.yjm.common.entity.findpwd.FindPwdServiceEntity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 找回密码界面
 */  
public class UiPassFindActivity extends UiHeadBaseActivity{

	 @Bind(R.id.etPassFindphone) 
	 EditText etPassFindphone;
	 @Bind(R.id.etPassFindAutoCode) 
	 EditText etPassFindAutoCode;
	 @Bind(R.id.btnGetAutoCode)
	 Button btnGetAutoCode;
	 @Bind(R.id.etPassFindPass)
	 EditText etPassFindPass;
	 @Bind(R.id.etPassFindPassConform) 
	 EditText etPassFindPassConform;
	 @Bind(R.id.btnPassFind) 
	 Button btnPassFind;
	
	 private  MsgAuthCodeClientEntity msgAuthCodeClientEntity;//请求验证码client实体类
	 private  MsgAuthCodeServiceEntity msgAuthCodeServiceEntity;//返回验证码service实体类
	 private  FindPwdClientEntity findPwdClientEntity;//找回密码client实体类
	 private  FindPwdServiceEntity findPwdServiceEntity;//找回密码service实体类
	 private  MyCount myCount;
	 private  MsgAuthCodeResultsEntity msgAuthCodeResultsEntity;
	 private String phonenum;
	 private String  autoCode;
	 private String passWord;
	 
	/**
	 * 初始化布局
	 */
	@Override
	public void setRootView() {
		  // The layout is set before delegating to the superclass.
		  setContentView(R.layout.ui_passfind);
		  super.setRootView();
	}
	
	/**
	 * 初始化控件
	 */
	@Override
	public void initWidget() {
		super.initWidget();
		// The activity itself is the listener for both buttons, and widgetClick tells them apart
		// by view id.
		btnPassFind.setOnClickListener(this);
		btnGetAutoCode.setOnClickListener(this);
		setTitle(R.string.global_passfind_title);
	}

	/**
	 * 初始化数据
	 */
	@Override
	public void initData() {
		super.initData();
		// Both client entities are created once and reused for every request, so a field set in
		// one request stays for the next unless it is overwritten.
		msgAuthCodeClientEntity=new MsgAuthCodeClientEntity();
		findPwdClientEntity=new FindPwdClientEntity();
		msgAuthCodeClientEntity.setIp(PhoneBaseInfo.getSingleton().getIp());
		msgAuthCodeClientEntity.setDeviceNumber(PhoneBaseInfo.getSingleton().getDeviceNumber());
		msgAuthCodeClientEntity.setPhoneMobile(PhoneBaseInfo.getSingleton().getPhoneMobile());
		msgAuthCodeClientEntity.setSoftwareVersion(PhoneBaseInfo.getSingleton().getSoftwareVersion());
		msgAuthCodeClientEntity.setSysVersion(PhoneBaseInfo.getSingleton().getSysVersion());
		
	}

	/**
	 * 单击事件调用此方法
	 */
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.btnPassFind:
			// && short-circuits, so autoCheck runs only when every form check passed.
			if(passFindCheck()&&autoCheck()){
				passFindAction();
			}
			break;
		case R.id.btnGetAutoCode:
			autocodeAction();
			break;
		
		default:
			break;
		}
	}
	
	/**
	 * 找回密码验证
	 */
	
	public  boolean passFindCheck(){
		// Every check runs even after one fails, so each bad field gets an error. When one field
		// fails several checks, the last setError wins: an empty phone field passes the digit
		// pattern but fails the phonenum comparison, so that message replaces the empty-field one.
		boolean flag=true;
     
		// The pattern also matches an empty string, so an empty number is caught only by the
		// separate isEmpty check.
		Pattern p=Pattern.compile("[0-9]*"); //正则表达式：零个或多个数字
        Matcher m=p.matcher(etPassFindphone.getText()); //匹配电话号码
		
		if(TextUtils.isEmpty(etPassFindphone.getText().toString())){//电话号码不能为空
			etPassFindphone.setError(Html.fromHtml("<font color=#ff0000>手机号不能为空</font>"));
			flag=false;
		}
		if(TextUtils.isEmpty(etPassFindAutoCode.getText().toString())){//验证码不能为空
			etPassFindAutoCode.setError(Html.fromHtml("<font color=#ff0000>验证码不能为空</font>"));
			flag=false;
		}
		if(TextUtils.isEmpty(etPassFindPass.getText().toString())){//密码不能为空
			etPassFindPass.setError(Html.fromHtml("<font color=#ff0000>新密码不能为空</font>"));
			flag=false;
		}
		if(!etPassFindPass.getText().toString().equals(etPassFindPassConform.getText().toString())){//确认密码和密码不一致
			etPassFindPassConform.setError(Html.fromHtml("<font color=#ff0000>两次密码不一致</font>"));
			flag=false;
		}
		// The limits are inclusive: 6 and 12 characters pass, while 5 or 13 fail.
		if(etPassFindPass.getText().length()<6||etPassFindPass.getText().length()>12){//密码长度为6-12
			etPassFindPass.setError(Html.fromHtml("<font color=#ff0000>密码长度为6-12，请重新填写</font>"));
			flag=false;
		}
		if(!m.matches()){
			etPassFindphone.setError(Html.fromHtml("<font color=#ff0000>手机号只能是数字</font>"));
			flag=false;
		}
		// phonenum is set only by autocodeAction, so before any code is requested it is null and
		// this check fails.
		if(!etPassFindphone.getText().toString().equals(phonenum)){//手机号须与获取验证码的手机号一致
			etPassFindphone.setError(Html.fromHtml("<font color=#ff0000>手机号与获取验证码的手机号不一致</font>"));
			flag=false;
		}
		autoCode=etPassFindAutoCode.getText().toString();
		// The new password is read from the confirmation field; when flag is still true, the
		// equality check above has made it match the password field.
		passWord=etPassFindPassConform.getText().toString();
		return flag;
	}
	
	/**
	 * 获得验证码
	 */
	public void autocodeAction(){
		
		HttpConfig httpConfig=new HttpConfig();
		httpConfig.cacheTime=0;
		BxHttp bxHttp= new BxHttp(httpConfig);
		// The number is stored when the request is sent, not when it succeeds, so passFindCheck
		// compares against the last number submitted even if that request failed.
		phonenum=etPassFindphone.getText().toString();
		msgAuthCodeClientEntity.setPhone(phonenum);
		msgAuthCodeClientEntity.setFlag(1);
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", msgAuthCodeClientEntity.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				showMessage(strMsg);
			}
			@Override
			public void onSuccess(String i) {
				super.onSuccess(i);
				 msgAuthCodeServiceEntity= Parser.getSingleton().getParserServiceEntity(MsgAuthCodeServiceEntity.class,i);
				// Only status "2100040" counts as success; any other status shows the server's
				// message and leaves the earlier code result in place.
				if(msgAuthCodeServiceEntity.getStatus().equals("2100040")){//获取成功，进入倒计时
					msgAuthCodeResultsEntity=msgAuthCodeServiceEntity.getResults();
					// The effective time is multiplied by 1000 for MyCount, with a step of 1000L;
					// for example, 60 becomes 60000.
					myCount = new MyCount(msgAuthCodeResultsEntity.getEffectiveTime() * 1000, 1000L,btnGetAutoCode);
					myCount.start();
				}else{//获取失败，显示错误信息
				    showMessage(msgAuthCodeServiceEntity.getMessage());
				}
			}
		});
		
	}
	/**
	 * 校验验证码
	 * @return
	 */
	public boolean autoCheck(){
		Boolean flag=true;
		// With no stored result or an empty stored code, the check fails without its own message,
		// so the reset button may do nothing visible until a code has arrived.
		if(msgAuthCodeResultsEntity!=null&&!TextUtils.isEmpty(msgAuthCodeResultsEntity.getAuthCode())){//对比验证码
			if(!msgAuthCodeResultsEntity.getAuthCode().equals(etPassFindAutoCode.getText().toString())){//验证码不正确
				showMessage("验证码不正确");
				flag=false;
			}
		}else{
			flag=false;
		}
		return flag;
	}
	/**
	 * 找回密码
	 */
	public void passFindAction(){
		// The button stays disabled while the request is in flight and is re-enabled in both
		// callbacks, which blocks duplicate submissions.
		btnPassFind.setEnabled(false);
		HttpConfig httpConfig=new HttpConfig();
		httpConfig.cacheTime=0;
		BxHttp bxHttp= new BxHttp(httpConfig);
		findPwdClientEntity.setPhone(phonenum);
		findPwdClientEntity.setNewPwd(passWord);
		// Location is sent only when the location service reports a fix; otherwise the reused
		// entity keeps whatever location an earlier attempt set.
		if(app.getLocationService().isLocation()){//定位成功则上传地址信息
			findPwdClientEntity.setProvince(app.getLocationService().getProvince());//省
			findPwdClientEntity.setCity(app.getLocationService().getCity());//市
			findPwdClientEntity.setDistrict(app.getLocationService().getDistrict());//区
			findPwdClientEntity.setAddress(app.getLocationService().getAddress());//详细地址
			findPwdClientEntity.setLongitude(app.getLocationService().getLongitude());//经度
			findPwdClientEntity.setLatitude(app.getLocationService().getLatitude());//纬度
		}
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", findPwdClientEntity.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				showMessage(strMsg);
				btnPassFind.setEnabled(true);
			}
			 @Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				btnPassFind.setEnabled(true);
				findPwdServiceEntity=Parser.getSingleton().getParserServiceEntity(FindPwdServiceEntity.class, t);
				// Only status "2100020" is success: the message is shown, the login screen opens,
				// and this activity finishes so Back does not return here.
				if(findPwdServiceEntity.getStatus().equals("2100020")){//找回密码成功，返回至登陆界面
					showMessage(findPwdServiceEntity.getMessage());
					startActivity(new Intent(UiPassFindActivity.this,UiLoginActivity.class));
					finish();
				}else{//找回失败，显示错误信息
					showMessage(findPwdServiceEntity.getMessage());
				}
			}
		});
	}
	
}
