/*
 * Adds, edits or deletes one invoice entry, which holds an invoice type and a title. initWidget
 * reads the launch intent: the action "add" starts an empty entry and hides remove, and anything
 * else loads the passed entry into the form. Save validates the title and then posts an add or a
 * modify request, while remove posts a delete. Each request goes to the same endpoint as a client
 * entity. On its expected status code, the reply hands the shared item field back to the caller
 * through setResult and closes the screen.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.infomanage.AddInvoiceClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.AddInvoiceServiceEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.InvoiceListItemEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.ModifyInvoiceClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.ModifyInvoiceServiceEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.RemoveInvoiceClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.RemoveInvoiceServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

public class UiUserInvoiceEditActivity extends UiHeadBaseActivity {
    /**
     * Chooses add or modify on save and blocks delete in add mode. It is set from the intent in
     * initWidget.
     */
    private boolean isAdd = true;
    /**
     * Only "om" sends add results with code 3000. Any other value, including this default, gives
     * 2000.
     */
    private String skipAction = "im";
    @Bind(R.id.rbFapiaozehngzhi)
    RadioButton rbFapiaozehngzhi;
    @Bind(R.id.rbNormalFapiao)
    RadioButton rbNormalFapiao;
    @Bind(R.id.etFapiaoTitle)
    EditText etFapiaoTitle;
    @Bind(R.id.btnRemove)
    Button btnRemove;
    @Bind(R.id.btnSave)
    Button btnSave;
    /**
     * The entry being edited, returned to the caller on success. In add mode it gets its id from
     * the server reply.
     */
    private InvoiceListItemEntity item;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_user_invoice_edit);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitlePosition(TitlePosition.Center);
        setTitle("发票信息管理");
        Intent intent = getIntent();
        // A missing action extra is null, which does not equal "add", so it falls into edit mode.
        // Edit mode then reads the entry from the "data" extra.
        if(TextUtils.equals(intent.getStringExtra("action"),"add")) {
            isAdd = true;
            item = new InvoiceListItemEntity();
            btnRemove.setVisibility(View.INVISIBLE);

        }else{
            isAdd = false;
            item = (InvoiceListItemEntity)intent.getSerializableExtra("data");
            btnRemove.setVisibility(View.VISIBLE);
            // Type 1 checks the first radio button and any other value checks the normal one. Save
            // maps them back the same way.
            if(item.getInvoiceType() == 1){
                rbFapiaozehngzhi.setChecked(true);
            }else{
                rbNormalFapiao.setChecked(true);
            }
            etFapiaoTitle.setText(item.getInvoiceName());
        }
        // Without this extra, skipAction keeps its default of "im".
        if(intent.hasExtra("skipAction")){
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
        switch (v.getId()){
            case R.id.btnRemove:
                // Remove is hidden in add mode, and this guard also keeps a delete from being sent
                // for an entry without a server id.
                if(!isAdd){
                    synRemoveData();
                }
                break;
            case R.id.btnSave:
                // Only the title is validated. When it fails, the field shows an error and no
                // request is sent.
                if(checkData()){
                    if(isAdd){
                        synAddData();
                    }else{
                        synMifData();
                    }
                }
                break;
        }
        // The base handler still runs after the screen-specific cases.
        super.widgetClick(v);
    }

    private boolean checkData(){
        if(rbFapiaozehngzhi.isChecked()){
        }

        String title = etFapiaoTitle.getText().toString();
        boolean ischeck = true;
        // Clearing the old error first means a corrected title no longer shows the message.
        etFapiaoTitle.setError(null);
        // An empty title fails, but a title of only spaces passes.
        if(TextUtils.isEmpty(title)){
            etFapiaoTitle.setError(Html.fromHtml("<font color=#ff0000>发票抬头不能为空</font>"));
            ischeck = false;
        }
        return ischeck;
    }

    private void synAddData(){
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        // Defaults to 2 (normal invoice) and becomes 1 only when the first radio button is
        // checked.
        int invoiceType = 2;
        if(rbFapiaozehngzhi.isChecked()){
           invoiceType = 1;
        }
        String title = etFapiaoTitle.getText().toString();

        AddInvoiceClientEntity addClient = new AddInvoiceClientEntity();
        addClient.setUid(app.getMyFlag().getUserId());
        addClient.setInvoiceName(title);
        addClient.setInvoiceType(invoiceType);

        // The form values are copied into item before the request. Item therefore holds them even
        // if the request fails.
        item.setInvoiceName(title);
        item.setInvoiceType(invoiceType);


        http.post("http://203.0.113.10:8091/service/appService/myRequest.do",addClient.getHttpParams(),new HttpCallBack(){
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Parser parser = Parser.getSingleton();
                AddInvoiceServiceEntity service = parser.getParserServiceEntity(AddInvoiceServiceEntity.class,t);
                // "2300050" is the only status that closes the screen. Any other status leaves the
                // form open and only shows the server message.
                if(service.getStatus().equals("2300050")){
                    Intent intent ;
                    if(TextUtils.equals("om",skipAction)) {
                        intent = new Intent(UiUserInvoiceEditActivity.this, UiOrderActivity.class);
                        // The id returned in results becomes the item's id, so the caller can
                        // later modify or delete this entry.
                        item.setId(service.getResults());
                        intent.putExtra("data", item);
                        setResult(3000,intent);
                        finish();
                    }else{
                        intent = new Intent(UiUserInvoiceEditActivity.this, UiUserInvoiceActivity.class);
                        item.setId(service.getResults());
                        intent.putExtra("data", item);
                        setResult(2000,intent);
                        finish();
                    }

                }
                // The server message is shown on every reply, including one that has just called
                // finish.
                showMessage(service.getMessage());
            }
        });
    }
    private void synMifData(){
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        int invoiceType = 2;
        if(rbFapiaozehngzhi.isChecked()){
            invoiceType = 1;
        }
        String title = etFapiaoTitle.getText().toString();
        ModifyInvoiceClientEntity addClient = new ModifyInvoiceClientEntity();
        addClient.setUid(app.getMyFlag().getUserId());
        // Modify sends the existing id so the server updates that entry rather than creating one.
        addClient.setId(item.getId());
        addClient.setInvoiceName(title);
        addClient.setInvoiceType(invoiceType);
        item.setInvoiceName(title);
        item.setInvoiceType(invoiceType);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do",addClient.getHttpParams(),new HttpCallBack(){
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Parser parser = Parser.getSingleton();
                ModifyInvoiceServiceEntity service = parser.getParserServiceEntity(ModifyInvoiceServiceEntity.class,t);
                // On "2300051" the result code is 2100 whatever skipAction is; only the intent's
                // target class depends on it.
                if(service.getStatus().equals("2300051")){
                    Intent intent;
                    if(TextUtils.equals("om",skipAction)) {
                         intent = new Intent(UiUserInvoiceEditActivity.this, UiOrderActivity.class);
                    }else{
                        intent = new Intent(UiUserInvoiceEditActivity.this, UiUserInvoiceActivity.class);
                    }
                    intent.putExtra("data",item);
                    setResult(2100,intent);
                    finish();
                }
                showMessage(service.getMessage());
            }
        });
    }

    private void synRemoveData(){
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        RemoveInvoiceClientEntity addClient = new RemoveInvoiceClientEntity();
        addClient.setUid(app.getMyFlag().getUserId());
        // A delete sends only the user id and the entry id.
        addClient.setId(item.getId());

        http.post("http://203.0.113.10:8091/service/appService/myRequest.do",addClient.getHttpParams(),new HttpCallBack(){
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Parser parser = Parser.getSingleton();
                RemoveInvoiceServiceEntity service = parser.getParserServiceEntity(RemoveInvoiceServiceEntity.class,t);
                // On "2300052" the removed item goes back with code 2200, so the list screen can
                // match it by id.
                if(service.getStatus().equals("2300052")){
                    Intent intent = new Intent(UiUserInvoiceEditActivity.this,UiUserInvoiceActivity.class);
                    intent.putExtra("data",item);
                    setResult(2200,intent);
                    finish();
                }
                showMessage(service.getMessage());
            }
        });
    }
}
