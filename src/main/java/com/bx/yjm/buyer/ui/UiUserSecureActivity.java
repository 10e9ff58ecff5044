/*
 * Shows the user's insurance entries in a list. initData builds a request with the user id, binds
 * an adapter over a shared list and fetches the entries. The add button and a tap on an item both
 * open UiUserSecureEditActivity with request code 1000, with the action "add" or "mif".
 * onActivityResult merges what comes back into the same list: code 2000 appends, 2100 updates in
 * place and 2200 removes, matching entries by id.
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
import com.bx.yjm.buyer.adapter.SecureItemAdapter;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListClientEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListItemEntity;
import com.bx.yjm.buyer.entity.personal.infomanage.SecureListServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UiUserSecureActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{
    /**
     * The single list behind the adapter. Every change to it is followed by notifyDataSetChanged.
     */
    private List<SecureListItemEntity> items;
    private SecureItemAdapter secureAdapter;
    @Bind(R.id.btnAddSecure)
    Button btnAddSecure;
    @Bind(R.id.lvUserSecure)
    ListView lvUserSecure;
    private SecureListClientEntity clientEntity;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_user_secure);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitlePosition(TitlePosition.Center);
        setTitle("保险管理");
        btnAddSecure.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The request entity, the list and the adapter are created before synData, so the reply
        // callback has its targets.
        clientEntity = new SecureListClientEntity();
        clientEntity.setUid(app.getMyFlag().getUserId());
        items = new ArrayList<SecureListItemEntity>();
        secureAdapter = new SecureItemAdapter(this,items);
        lvUserSecure.setAdapter(secureAdapter);
        lvUserSecure.setOnItemClickListener(this);
        synData();
        super.initData();
    }

    private void synData(){
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do",clientEntity.getHttpParams(),new HttpCallBack(){
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Parser parser = Parser.getSingleton();
                SecureListServiceEntity service = parser.getParserServiceEntity(SecureListServiceEntity.class,t);
                // On "2300045" the results are appended to the current list rather than replacing
                // it.
                if(service.getStatus().equals("2300045")){
                    items.addAll(service.getResults());
                    secureAdapter.notifyDataSetChanged();
                }
                // The server message is shown whether or not the status matched.
                showMessage(service.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1000 are handled; other request codes are ignored.
        if(requestCode == 1000){
            switch (resultCode){
                //添加成功
                case 2000:
                    // data is null when the edit screen closes without setting a result, so
                    // nothing changes.
                    if(data != null) {
                        SecureListItemEntity item = (SecureListItemEntity)data.getSerializableExtra("data");
                        if(item != null){
                            items.add(item);
                            secureAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                //编辑成功
                case 2100:
                    if(data !=null){
                        SecureListItemEntity item = (SecureListItemEntity)data.getSerializableExtra("data");
                        if(item != null){
                            for(int i = 0;i<items.size();i++){
                                SecureListItemEntity current = items.get(i);
                                // The first entry with a matching id has its id card, name, phone
                                // and default flag overwritten, and the loop stops.
                                if(current.getId() ==item.getId()){
                                    current.setIdCard(item.getIdCard());
                                    current.setUsername(item.getUsername());
                                    current.setPhone(item.getPhone());
                                    current.setIsDefault(item.getIsDefault());
                                    secureAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }

                        }
                    }
                    break;
                //删除成功
                case 2200:
                    if(data !=null){
                        SecureListItemEntity item = (SecureListItemEntity)data.getSerializableExtra("data");
                        if(item != null){
                            for(int i = 0;i<items.size();i++){
                                SecureListItemEntity current = items.get(i);
                                if(current.getId() ==item.getId()){
                                    // The loop breaks right after the removal, so the index loop
                                    // never continues over the shortened list.
                                    items.remove(current);
                                    secureAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.btnAddSecure:
                Intent intent = new Intent(this,UiUserSecureEditActivity.class);
                // "add" tells the edit screen to start empty.
                intent.putExtra("action","add");
                startActivityForResult(intent,1000);
                break;
        }
        super.widgetClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this,UiUserSecureEditActivity.class);
        intent.putExtra("action","mif");
        // The position is used directly as an index into items, and that entry goes to the edit
        // screen as "data".
        intent.putExtra("data",items.get(position));
        startActivityForResult(intent,1000);
    }
}
