/*
 * Screen for adding, editing or removing one insured person's record: a name, a phone number and
 * an ID card number. initWidget reads the launch intent to choose add mode or edit mode and fills
 * the fields from the passed record. Save checks the form, then posts either an add or a modify
 * request. Remove posts a delete request, and only in edit mode. Each request finishes the screen
 * with a result code and the updated record only when the server returns the expected status, so
 * the caller can update its list or order.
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
import com.bx.yjm.buyer.entity.personal.infomanage.AddSecureClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.AddSecureServiceEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.ModifySecureClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.ModifySecureServiceEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.RemoveSecureClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.RemoveSecureServiceEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListItemEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

public class UiUserSecureEditActivity extends UiHeadBaseActivity {

    @Bind(R.id.acUserName)
    EditText acUserName;
    @Bind(R.id.acPhone)
    EditText acPhone;
    @Bind(R.id.acIdCard)
    EditText acIdCard;
    @Bind(R.id.btnRemove)
    Button btnRemove;
    @Bind(R.id.btnSave)
    Button btnSave;

    /**
     * Chooses the add request over the modify request on save, and whether remove is allowed; only
     * initWidget sets it.
     */
    private boolean isAdd = true;
    private SecureListItemEntity item;

    /**
     * Picks the screen the result is addressed to. Only "om" selects the order screen; "sm" or any
     * other value falls back to the insurance list screen.
     */
    private String skipAction = "sm";

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_user_secure_edit);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitlePosition(TitlePosition.Center);
        setTitle("保险信息管理");
        Intent intent = getIntent();
        // Only the exact action "add" starts a blank record; any other value or a missing action
        // means edit mode.
        if (TextUtils.equals(intent.getStringExtra("action"),"add"))
        {
            isAdd = true;
            item = new SecureListItemEntity();
            btnRemove.setVisibility(View.INVISIBLE);
        }
        else
        {
            // In edit mode the caller must pass a SecureListItemEntity under "data"; the fields
            // are filled from it right away.
            item = (SecureListItemEntity)intent.getSerializableExtra("data");
            btnRemove.setVisibility(View.VISIBLE);
            isAdd = false;
            acUserName.setText(item.getUsername());
            acPhone.setText(item.getPhone());
            acIdCard.setText(item.getIdCard());
        }

        // Optional; when the extra is absent the default "sm" stays.
        if (intent.hasExtra("skipAction"))
        {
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
            {
                // A blank record has no server id to delete, so remove does nothing in add mode,
                // even though the button is only hidden.
                if (!isAdd)
                {
                    synRemoveData();
                }
                break;
            }
            case R.id.btnSave:
            {
                // Nothing is sent unless all three fields are non-empty; the same save button then
                // adds or modifies depending on isAdd.
                if (checkData())
                {
                    if (isAdd)
                    {
                        synAddData();
                    }
                    else
                    {
                        synMifData();
                    }
                }
                break;
            }
        }
        super.widgetClick(v);
    }

    private boolean checkData()
    {
        String username = acUserName.getText().toString();
        String phone = acPhone.getText().toString();
        String address = acIdCard.getText().toString();
        boolean ischeck = true;
        // Each field's old error is cleared before its check, and all three checks run without
        // stopping early. For example, with name and ID card empty, both fields show an error in
        // one pass and false is returned.
        acUserName.setError(null);
        if (TextUtils.isEmpty(username)) {
            acUserName.setError(Html.fromHtml("<font color=#ff0000>" + "用户名不能为空"
                    + "</font>"));
            ischeck = false;
        }
        acPhone.setError(null);
        if (TextUtils.isEmpty(phone)) {
            acPhone.setError(Html.fromHtml("<font color=#ff0000>" + "联系电话不能为空"
                    + "</font>"));
            ischeck = false;
        }
        acIdCard.setError(null);
        if (TextUtils.isEmpty(address)) {
            acIdCard.setError(Html.fromHtml("<font color=#ff0000>" + "身份证号不能为空"
                    + "</font>"));
            ischeck = false;
        }
        return ischeck;
    }
    /**
     * Posts a new insured-person record for the current user through a fresh client whose
     * cacheTime is 0.
     */
    private void synAddData()
    {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);

        String username = acUserName.getText().toString();
        String phone = acPhone.getText().toString();
        String address = acIdCard.getText().toString();
        AddSecureClientEntity add = new AddSecureClientEntity();
        add.setUid(app.getMyFlag().getUserId());
        add.setUsername(username);
        add.setPhone(phone);
        add.setIdCard(address);
        // The local record takes the typed values before the request, so it already holds them
        // when it is returned on success.
        item.setIdCard(address);
        item.setUsername(username);
        item.setPhone(phone);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do",add.getHttpParams(),new HttpCallBack()
        {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                AddSecureServiceEntity items =
                        Parser.getSingleton().getParserServiceEntity(AddSecureServiceEntity.class, t);
                // Only this status string counts as a successful add. The server's results value
                // becomes the new record's id, which later modify and remove requests send.
                if (items.getStatus().equals("2300046")) {
                    if (TextUtils.equals("om",skipAction))
                    {
                        Intent intent = new Intent(UiUserSecureEditActivity.this, UiOrderActivity.class);
                        item.setId(items.getResults());
                        intent.putExtra("data",item);
                        // Result 4000 is used when the caller is the order flow ("om"); 2000
                        // otherwise. In both cases the record travels under "data".
                        setResult(4000,intent);
                        finish();
                    }
                    else
                    {
                        Intent intent = new Intent(UiUserSecureEditActivity.this, UiUserSecureActivity.class);
                        item.setId(items.getResults());
                        intent.putExtra("data",item);
                        setResult(2000,intent);
                        finish();
                    }

                }
                // The server message is shown whether or not the add succeeded.
                showMessage(items.getMessage());
            }
        });
    }

    /**
     * Same flow as synAddData, but it updates the existing record and keeps its id.
     */
    private void synMifData()
    {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);

        String username = acUserName.getText().toString();
        String phone = acPhone.getText().toString();
        String address = acIdCard.getText().toString();
        ModifySecureClientEntity add = new ModifySecureClientEntity();
        add.setUid(app.getMyFlag().getUserId());
        // The id comes from the record passed in through the intent, so the server knows which
        // entry to change.
        add.setId(item.getId());
        add.setUsername(username);
        add.setPhone(phone);
        add.setIdCard(address);
        item.setIdCard(address);
        item.setUsername(username);
        item.setPhone(phone);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do",add.getHttpParams(),new HttpCallBack()
        {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ModifySecureServiceEntity items =
                        Parser.getSingleton().getParserServiceEntity(ModifySecureServiceEntity.class, t);
                if (items.getStatus().equals("2300047")) {
                    Intent intent = null;
                    if (TextUtils.equals("om",skipAction))
                    {
                        intent = new Intent(UiUserSecureEditActivity.this, UiOrderActivity.class);
                    }
                    else
                    {
                        intent = new Intent(UiUserSecureEditActivity.this, UiUserSecureActivity.class);
                    }
                    intent.putExtra("data",item);
                    // Unlike add, a successful modify returns 2100 for both "om" and other
                    // callers; only the intent's target class differs.
                    setResult(2100,intent);
                    finish();
                }
                showMessage(items.getMessage());
            }
        });
    }

    /**
     * Deletes the current record on the server; only uid and id are sent, not the form values.
     */
    private void synRemoveData()
    {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);

        RemoveSecureClientEntity add = new RemoveSecureClientEntity();
        add.setUid(app.getMyFlag().getUserId());
        // Uses the id of the record this screen was opened with.
        add.setId(item.getId());
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do",add.getHttpParams(),new HttpCallBack()
        {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                RemoveSecureServiceEntity items =
                        Parser.getSingleton().getParserServiceEntity(RemoveSecureServiceEntity.class, t);
                if (items.getStatus().equals("2300048")) {

                    Intent intent = new Intent(UiUserSecureEditActivity.this, UiUserSecureActivity.class);
                    intent.putExtra("data",item);
                    // Result 2200, with the removed record under "data", always aimed at the
                    // insurance list screen whatever skipAction holds.
                    setResult(2200,intent);
                    finish();
                }
                showMessage(items.getMessage());
            }
        });
    }
}
