/*
 * Lets the buyer add, modify or remove one contact address and hands the result back to the screen
 * that launched it. initWidget reads the launch intent to pick add or edit mode and to fill the
 * form. widgetClick routes button taps to validation and then to one of three network posts. Each
 * success callback puts the address in a result intent and finishes the activity. The item field
 * is shared across these steps: it holds the address being edited and is what gets returned.
 */
package com.bx.yjm.buyer.ui;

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
import com.bx.yjm.buyer.entity.personal.infomanage.AddAddressClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.AddAddressServiceEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.AddressListItem;
import com.bx.yjm.buyer.entity.personal.infomanage.ModifyAddressClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.ModifyAddressServiceEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.RemoveAddressClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.RemoveAddressServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

public class UiUserAddressEditActivity extends UiHeadBaseActivity {

 @Bind(R.id.acUserName)
 EditText acUserName;

 @Bind(R.id.acPhone)
 EditText acPhone;

 @Bind(R.id.acAdress)
 EditText acAdress;

 @Bind(R.id.btnRemove)
 Button btnRemove;

 @Bind(R.id.btnSave)
 Button btnSave;

 /**
  * Set in initWidget from the launch action. It selects add versus modify on Save, and when true
  * Remove does nothing.
  */
 private boolean isAdd = true;

 private AddressListItem item;

 /**
  * Only the value "om" changes behaviour: it makes the add and modify results target
  * UiOrderActivity instead of UiUserAddressActivity.
  */
 private String skipAction = "am";

 @Override
 public void setRootView() {
  setContentView(R.layout.ui_buyer_user_address_edit);
 }

 @Override
 public void initWidget() {
  super.initWidget();
  setTitlePosition(TitlePosition.Center);
  setTitle("买家信息管理");
  Intent intent = getIntent();
  // Any action other than "add", including a missing one, is treated as editing, which requires an
  // AddressListItem in the "data" extra.
  if (TextUtils.equals(intent.getStringExtra("action"), "add")) {
   isAdd = true;
   item = new AddressListItem();
   // INVISIBLE rather than GONE keeps the Remove button's space in the layout; widgetClick also
   // ignores Remove in add mode.
   btnRemove.setVisibility(View.INVISIBLE);
  } else {
   item = (AddressListItem) intent.getSerializableExtra("data");
   btnRemove.setVisibility(View.VISIBLE);
   isAdd = false;
   acUserName.setText(item.getUsername());
   acPhone.setText(item.getPhone());
   acAdress.setText(item.getAddress());
  }
  if (intent.hasExtra("skipAction")) {
   skipAction = intent.getStringExtra("skipAction");
  }
  btnRemove.setOnClickListener(this);
  btnSave.setOnClickListener(this);
 }

 @Override
 public void initData() {
  super.initData();
 }

 @Override
 public void widgetClick(View v) {
  switch (v.getId()) {
   case R.id.btnRemove:
    if (!isAdd) {
     synRemoveData();
    }
    break;
   case R.id.btnSave:
    if (checkData()) {
     if (isAdd) {
      synAddData();
     } else {
      synMifData();
     }
    }
    break;
   default:
    break;
  }
  // The base handler runs after this screen's own handling, for every click.
  super.widgetClick(v);
 }

 private boolean checkData() {
  // 输入用户名称
  String username = acUserName.getText().toString();
  // 输入联系方式
  String phone = acPhone.getText().toString();
  // 输入地址
  String address = acAdress.getText().toString();
  boolean ischeck = true;
  // Each error is cleared before its check so a fixed field loses its old marker. All three fields
  // are checked without returning early, so every empty field is marked at once. For example, an
  // empty name with a filled phone and address marks only the name and returns false.
  acUserName.setError(null);
  if (TextUtils.isEmpty(username)) {
   acUserName.setError(Html.fromHtml("<font color=#ff0000>" + "用户名不能为空" + "</font>"));
   ischeck = false;
  }
  acPhone.setError(null);
  if (TextUtils.isEmpty(phone)) {
   acPhone.setError(Html.fromHtml("<font color=#ff0000>" + "联系电话不能为空" + "</font>"));
   ischeck = false;
  }
  acAdress.setError(null);
  if (TextUtils.isEmpty(address)) {
   acAdress.setError(Html.fromHtml("<font color=#ff0000>" + "地址不能为空" + "</font>"));
   ischeck = false;
  }
  return ischeck;
 }

 private void synAddData() {
  // 不缓存
  HttpConfig httpConfig = new HttpConfig();
  httpConfig.cacheTime = 0;
  BxHttp bxHttp = new BxHttp(httpConfig);
  String username = acUserName.getText().toString();
  String phone = acPhone.getText().toString();
  String address = acAdress.getText().toString();
  AddAddressClientEntity add = new AddAddressClientEntity();
  add.setUid(app.getMyFlag().getUserId());
  add.setUsername(username);
  add.setPhone(phone);
  add.setAddress(address);
  // The item is updated before the request is sent, so the values returned to the caller are
  // exactly the ones submitted.
  item.setAddress(address);
  item.setUsername(username);
  item.setPhone(phone);
  bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", add.getHttpParams(), new HttpCallBack() {

   @Override
   public void onFailure(int errorNo, String strMsg) {
    super.onFailure(errorNo, strMsg);
    // Failures only show a message; the activity stays open so the user can try again.
    showMessage("无法连接服务器");
   }

   @Override
   public void onSuccess(String response) {
    super.onSuccess(response);
    AddAddressServiceEntity items = Parser.getSingleton()
      .getParserServiceEntity(AddAddressServiceEntity.class, response);
    // Only this status counts as success. The value from getResults becomes the new item's id
    // before the item is returned with result code 2000.
    if (items.getStatus().equals("2300042")) {
     Intent intent;
     if (TextUtils.equals("om", skipAction)) {
      intent = new Intent(UiUserAddressEditActivity.this, UiOrderActivity.class);
     } else {
      intent = new Intent(UiUserAddressEditActivity.this, UiUserAddressActivity.class);
     }
     item.setId(items.getResults());
     intent.putExtra("data", item);
     UiUserAddressEditActivity.this.setResult(2000, intent);
     // finish runs before the server message below is shown; that message appears whatever the
     // status was.
     finish();
    }
    // 显示消息
    showMessage(items.getMessage());
   }
  });
 }

 private void synMifData() {
  // 不缓存
  HttpConfig httpConfig = new HttpConfig();
  httpConfig.cacheTime = 0;
  BxHttp bxHttp = new BxHttp(httpConfig);
  String username = acUserName.getText().toString();
  String phone = acPhone.getText().toString();
  String address = acAdress.getText().toString();
  ModifyAddressClientEntity add = new ModifyAddressClientEntity();
  add.setUid(app.getMyFlag().getUserId());
  add.setId(item.getId());
  add.setUsername(username);
  add.setPhone(phone);
  add.setAddress(address);
  item.setAddress(address);
  item.setUsername(username);
  item.setPhone(phone);
  bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", add.getHttpParams(), new HttpCallBack() {

   @Override
   public void onFailure(int errorNo, String strMsg) {
    super.onFailure(errorNo, strMsg);
    showMessage("无法连接服务器");
   }

   @Override
   public void onSuccess(String response) {
    super.onSuccess(response);
    ModifyAddressServiceEntity items = Parser.getSingleton().getParserServiceEntity(
      ModifyAddressServiceEntity.class, response);
    if (items.getStatus().equals("2300043")) {
     Intent intent;
     if (TextUtils.equals("om", skipAction)) {
      intent = new Intent(UiUserAddressEditActivity.this, UiOrderActivity.class);
     } else {
      intent = new Intent(UiUserAddressEditActivity.this, UiUserAddressActivity.class);
     }
     intent.putExtra("data", item);
     // Result code 2100 marks a modification; the item keeps the id it arrived with.
     UiUserAddressEditActivity.this.setResult(2100, intent);
     finish();
    }
    // 显示消息
    showMessage(items.getMessage());
   }
  });
 }

 private void synRemoveData() {
  // 不缓存
  HttpConfig httpConfig = new HttpConfig();
  httpConfig.cacheTime = 0;
  BxHttp bxHttp = new BxHttp(httpConfig);
  RemoveAddressClientEntity add = new RemoveAddressClientEntity();
  add.setUid(app.getMyFlag().getUserId());
  // Removal sends only the user id and the address id; the form fields are not read.
  add.setId(item.getId());
  bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", add.getHttpParams(), new HttpCallBack() {

   @Override
   public void onFailure(int errorNo, String strMsg) {
    super.onFailure(errorNo, strMsg);
    showMessage("无法连接服务器");
   }

   @Override
   public void onSuccess(String response) {
    super.onSuccess(response);
    RemoveAddressServiceEntity items = Parser.getSingleton().getParserServiceEntity(
      RemoveAddressServiceEntity.class, response);
    if (items.getStatus().equals("2300044")) {
     // Unlike add and modify, a removal returns toward UiUserAddressActivity whatever skipAction
     // holds, with result code 2200.
     Intent intent = new Intent(UiUserAddressEditActivity.this, UiUserAddressActivity.class);
     intent.putExtra("data", item);
     UiUserAddressEditActivity.this.setResult(2200, intent);
     finish();
    }
    // 显示消息
    showMessage(items.getMessage());
   }
  });
 }
}
