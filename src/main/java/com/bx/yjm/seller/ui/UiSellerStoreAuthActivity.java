/*
 * Loads the seller's category authorisation entries from the server and shows them in a list.
 * setRootView creates the request entity and the shared items list. initDataFromThread fills the
 * request with ids from app.getMyFlag() and posts it. A successful reply with the expected status
 * replaces the contents of items and sends message 1000 to handler. The handler builds the adapter
 * over that same items list on the first message and only refreshes it afterwards, so items must
 * stay the one list object the adapter was given.
 */
package com.bx.yjm.seller.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.seller.adapter.CateGoryAuthAdapter2;
import com.bx.yjm.seller.entity.auth.CategoryAuthInfoClientEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthInfoEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthInfoServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺认证
 */
public class UiSellerStoreAuthActivity extends UiHeadBaseActivity {

    @Bind(R.id.lvStoreAuth)
    ListView lvStoreAuth;

    /**
     * Created lazily by the handler and null until the first successful load.
     */
    private CateGoryAuthAdapter2 authAdapter;

    //向服务器发送请求的数据
    private CategoryAuthInfoClientEntity authClient;
    //接受结果

    private CategoryAuthInfoServiceEntity authService;

    /**
     * A single list shared with the adapter; it is cleared and refilled in place and is assigned
     * only in setRootView.
     */
    private List<CategoryAuthInfoEntity> items;

    /**
     * Built when the activity object is constructed, so it delivers to the Looper of that thread;
     * message 1000 is the only case acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    if (authAdapter == null) {
                        // On the first message the adapter is made with items, the seller's stid
                        // and the user id; later messages reuse it, so those ids are read only
                        // once.
                        authAdapter = new CateGoryAuthAdapter2(getApplicationContext(), items, app.getSeller().getStid(), app.getMyFlag().getUserId());
                        lvStoreAuth.setAdapter(authAdapter);
                    }
                    authAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_seller_store_auth);
        super.setRootView();
        // Both objects are created here so that they exist before initDataFromThread fills and
        // sends the request.
        authClient = new CategoryAuthInfoClientEntity();
        items = new ArrayList<>();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("店铺认证");
        setTitlePosition(TitlePosition.Center);
        super.initWidget();
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
//设置需要传给服务器的数据
        authClient.setUid(app.getMyFlag().getUserId());
        authClient.setSid(app.getMyFlag().getsId());
//接收服务器返回的结果
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;//表示不从缓存中读取数据
        BxHttp bxHttp = new BxHttp(httpConfig);
        // Posts the parameters built from authClient; the reply arrives through the callback
        // below.
        bxHttp.post(
                "http://203.0.113.10:8091/service/appService/myRequest.do",
                authClient.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // On failure only a message is shown; items and the list keep their
                        // previous contents.
                        showMessage("无法连接服务器");
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        //添加判断t是否为空
                        if (t != null) {
                            // The reply is parsed into the service entity; only the status string
                            // below decides whether the list changes, and any other status leaves
                            // items untouched.
                            authService = Parser.getSingleton().getParserServiceEntity(CategoryAuthInfoServiceEntity.class, t);
                            if (authService.getStatus().equals("2500061")) {
                                // Clearing before addAll makes the list hold exactly this reply's
                                // results, with no entries left from an earlier load.
                                items.clear();
                                items.addAll(authService.getResults());
                                // The adapter update is sent through the handler rather than
                                // touching the list view inside the callback.
                                Message message = new Message();
                                message.what = 1000;
                                handler.sendMessage(message);
                            }
                        }
                    }
                }
        );
    }
}
