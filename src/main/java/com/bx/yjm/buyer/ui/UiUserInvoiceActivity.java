/*
 * Shows the buyer's invoice entries in a list and keeps it in step with the invoice edit screen.
 * initData builds the shared items list, attaches the adapter to it and fetches entries once from
 * the server. The add button and list taps both launch the edit screen with request code 1000.
 * onActivityResult applies the returned entry to the same list, so every change goes through items
 * followed by notifyDataSetChanged.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.InvoiceItemAdapter;
import com.bx.yjm.buyer.entity.personal.infomanage.InvoiceListClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.InvoiceListItemEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.InvoiceListServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UiUserInvoiceActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {

 @Bind(R.id.btnAddInvoice)
 Button btnAddInvoice;

 @Bind(R.id.lvUserInvoice)
 ListView lvUserInvoice;

 /**
  * Backing list handed to invoiceAdapter; it is changed in place and only assigned in initData, so
  * the adapter keeps seeing the same list.
  */
 private List<InvoiceListItemEntity> items;

 private InvoiceItemAdapter invoiceAdapter;

 private InvoiceListClientEntity clientEntity;

 @Override
 public void setRootView() {
  setContentView(R.layout.ui_buyer_user_invoice);
 }

 @Override
 public void initWidget() {
  super.initWidget();
  setTitlePosition(TitlePosition.Center);
  setTitle("发票管理");
  btnAddInvoice.setOnClickListener(this);
 }

 @Override
 public void initData() {
  clientEntity = new InvoiceListClientEntity();
  clientEntity.setUid(app.getMyFlag().getUserId());
  // The list is created before the adapter, and the adapter is attached before synData runs, so
  // the callback has an adapter to notify.
  items = new ArrayList<InvoiceListItemEntity>();
  invoiceAdapter = new InvoiceItemAdapter(this, items);
  lvUserInvoice.setAdapter(invoiceAdapter);
  lvUserInvoice.setOnItemClickListener(this);
  synData();
  super.initData();
 }

 private void synData() {
  // 不缓存
  HttpConfig httpConfig = new HttpConfig();
  httpConfig.cacheTime = 0;
  BxHttp bxHttp = new BxHttp(httpConfig);
  bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", clientEntity.getHttpParams(), new HttpCallBack() {

   @Override
   public void onFailure(int errorNo, String strMsg) {
    super.onFailure(errorNo, strMsg);
    showMessage("无法连接服务器");
   }

   @Override
   public void onSuccess(String response) {
    super.onSuccess(response);
    InvoiceListServiceEntity items = Parser.getSingleton()
      .getParserServiceEntity(InvoiceListServiceEntity.class, response);
    if (items.getStatus().equals("2300049")) {
     // The local items shadows the field, hence the qualified name; results are appended to
     // whatever the list already holds.
     UiUserInvoiceActivity.this.items.addAll(items.getResults());
     invoiceAdapter.notifyDataSetChanged();
    }
    // 显示消息
    showMessage(items.getMessage());
   }
  });

 }

 @Override
 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
  InvoiceListItemEntity item;
  // Add and edit launches both use request code 1000, so the result code tells them apart: 2000
  // appends, 2100 updates, 2200 removes.
  if (requestCode == 1000) {
   switch (resultCode) {
    case 2000:
     if (data != null) {
      item = (InvoiceListItemEntity) data.getSerializableExtra("data");
      if (item != null) {
       items.add(item);
       invoiceAdapter.notifyDataSetChanged();
      }
     }
     break;
    case 2100:
     if (data != null) {
      item = (InvoiceListItemEntity) data.getSerializableExtra("data");
      if (item != null) {
       // Entries are matched by id. Only type, name and default flag are copied onto the first
       // match, and nothing happens when no id matches.
       for (int i = 0; i < items.size(); i++) {
        InvoiceListItemEntity item2 = items.get(i);
        if (item2.getId() == item.getId()) {
         item2.setInvoiceType(item.getInvoiceType());
         item2.setInvoiceName(item.getInvoiceName());
         item2.setIsDefault(item.getIsDefault());
         invoiceAdapter.notifyDataSetChanged();
         break;
        }
       }
      }
     }
     break;
    case 2200:
     if (data != null) {
      item = (InvoiceListItemEntity) data.getSerializableExtra("data");
      if (item != null) {
       for (int i = 0; i < items.size(); i++) {
        InvoiceListItemEntity item2 = items.get(i);
        if (item2.getId() == item.getId()) {
         // Breaking right after the removal stops the loop from continuing over a list whose
         // indexes just shifted.
         items.remove(item2);
         invoiceAdapter.notifyDataSetChanged();
         break;
        }
       }
      }
     }
     break;
    default:
     break;
   }
  }
 }

 @Override
 public void widgetClick(View v) {
  switch (v.getId()) {
   case R.id.btnAddInvoice:
    Intent intent = new Intent(UiUserInvoiceActivity.this, UiUserInvoiceEditActivity.class);
    // The action extra tells this launch apart from onItemClick, which sends "mif" together with
    // the entry.
    intent.putExtra("action", "add");
    startActivityForResult(intent, 1000);
    break;
   default:
    break;
  }
  super.widgetClick(v);
 }

 @Override
 public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
  Intent intent = new Intent(UiUserInvoiceActivity.this, UiUserInvoiceEditActivity.class);
  intent.putExtra("action", "mif");
  // A fresh entity carrying the tapped entry's id, type, name and default flag is sent. The list
  // entry itself changes only when a 2100 result comes back.
  InvoiceListItemEntity item = new InvoiceListItemEntity();
  item.setId(items.get(i).getId());
  item.setInvoiceType(items.get(i).getInvoiceType());
  item.setInvoiceName(items.get(i).getInvoiceName());
  item.setIsDefault(items.get(i).getIsDefault());
  intent.putExtra("data", item);
  startActivityForResult(intent, 1000);
 }
}
