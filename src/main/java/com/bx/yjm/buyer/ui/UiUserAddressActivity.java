/*
 * Lists the user's addresses and keeps that list in step with the edit screen. initData sets up
 * the request entity with the user id, binds an empty list to lvUserAddress and calls synData,
 * whose callback appends the server results and refreshes the adapter. The add button and a tapped
 * row both start UiUserAddressEditActivity with request code 1000, with action "add" or "mif".
 * onActivityResult then adds, updates or removes an entry in the local list according to the
 * result code, matching edited or deleted entries by id, without requesting the list again.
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
import com.bx.yjm.buyer.adapter.AddressItemAdapter;
import com.bx.yjm.buyer.entity.personal.infomanage.AddressListClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.AddressListItem;
import com.bx.yjm.buyer.entity.personal.infomanage.AddressListServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UiUserAddressActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{

    @Bind(R.id.btnAddAddress)
    Button btnAddAddress;
    @Bind(R.id.lvUserAddress)
    ListView lvUserAddress;
    private AddressItemAdapter addressAdapter;

    private AddressListClientEntity clientEntity;

    /**
     * Shared by the adapter and every update path. The adapter is built on this same list object,
     * so changes made here show after notifyDataSetChanged.
     */
    List<AddressListItem> items;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_user_address);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitlePosition(TitlePosition.Center);
        setTitle("地址管理");
        // The activity itself is registered as the click listener; widgetClick below handles this
        // button's id.
        btnAddAddress.setOnClickListener(this);
    }

    @Override
    public void initData() {
        clientEntity=new AddressListClientEntity();
        // The user id must be available from app.getMyFlag() before the request is built, since it
        // is the only field set on the request entity.
        clientEntity.setUid(app.getMyFlag().getUserId());


        // The adapter is attached to an empty list before the request, so the view has an adapter
        // while loading; the response then fills the same list object.
        items=new ArrayList<AddressListItem>();
        addressAdapter=new AddressItemAdapter(this,items);
        lvUserAddress.setAdapter(addressAdapter);
        lvUserAddress.setOnItemClickListener(this);
        synData();
        super.initData();
    }

    private void synData() {
        HttpConfig httpConfig = new HttpConfig();
        // The cacheTime is 0 here, unlike the 30 used for categories, and applies only to this
        // call's own BxHttp.
        httpConfig.cacheTime =0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", clientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);

                // This local name hides the items field, which is why the list is reached as
                // UiUserAddressActivity.this.items below.
                AddressListServiceEntity items = Parser.getSingleton().getParserServiceEntity(AddressListServiceEntity.class,result);
                if (items == null) {
                    return;
                }
                // Only status 2300041 appends results. They go after any entries already in the
                // list, such as ones added through onActivityResult.
                if(items.getStatus().equals("2300041")){
                    UiUserAddressActivity.this.items.addAll(items.getResults());
                    addressAdapter.notifyDataSetChanged();
                }

                // The server message is shown for every parsed reply, whether or not the status
                // matched.
                showMessage(items.getMessage());

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Add and edit both use request code 1000, so the result code alone decides which branch
        // runs. Other request or result codes leave the list untouched.
        if(requestCode==1000) {

            switch (resultCode) {
                case 2000:        //添加 一个新地址
                    if (data != null) {
                        // A missing or null data extra leaves the list unchanged.
                        AddressListItem item = (AddressListItem) data.getSerializableExtra("data");
                       if(item!=null){
                           items.add(item);
                           addressAdapter.notifyDataSetChanged();
                       }
                    }
                    break;
                case 2100:     //编辑一个地址
                    if (data != null) {
                        AddressListItem item = (AddressListItem) data.getSerializableExtra("data");
                        if (item != null) {
                            for (int i = 0; i < items.size(); i++) {
                                AddressListItem item1 = items.get(i);
                                // Only the first entry with the same id is updated, in place, so
                                // it keeps its position; if none matches, nothing changes.
                                if (item1.getId() == item.getId()) {
                                    item1.setAddress(item.getAddress());
                                    item1.setUsername(item.getUsername());
                                    item1.setPhone(item.getPhone());
                                    item1.setIsDefault(item.getIsDefault());
                                    addressAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }

                    }
                    break;
                case 2200:         //删除一个地址
                    if (data != null) {
                        AddressListItem item = (AddressListItem) data.getSerializableExtra("data");
                                if (item != null) {
                                    for (int i = 0; i < items.size(); i++) {
                                        AddressListItem item1 = items.get(i);
                                        if (item1.getId() == item.getId()) {
                                            // The break right after remove stops the loop before
                                            // it reads indices shifted by the removal.
                                            items.remove(item1);
                                            addressAdapter.notifyDataSetChanged();
                                            break;
                                        }
                                    }

                        }
                    }
                    break;
            }
        }
    }

    /**
     * 添加地址按钮的点击事件
     */
    public void widgetClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.btnAddAddress:
                intent = new Intent(UiUserAddressActivity.this, UiUserAddressEditActivity.class);
                intent.putExtra("action", "add");
                // Request code 1000 routes the edit screen's reply to the add branch of
                // onActivityResult's switch.
                startActivityForResult(intent,1000);
                break;
            default: break;
        }
        // Clicks on any view, including the add button, are still passed to the base class
        // afterwards.
        super.widgetClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(UiUserAddressActivity.this,UiUserAddressEditActivity.class);
        intent.putExtra("action", "mif");

        AddressListItem item = new AddressListItem();//这句话是当点击时将值传给下一个页面
        // The fresh item copies id, username, phone, address and default flag, so the row object
        // in items is not the one put into the intent. The returned item is matched back to the
        // row by id.
        item.setId(items.get(position).getId());
        item.setUsername(items.get(position).getUsername());
        item.setPhone(items.get(position).getPhone());
        item.setAddress(items.get(position).getAddress());
        item.setIsDefault(items.get(position).getIsDefault());
        intent.putExtra("data",item);
        startActivityForResult(intent,1000);
    }
}
