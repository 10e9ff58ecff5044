/*
 * Shows the user's withdrawal records in a pull-to-refresh list that loads page by page.
 * initWidget sets up the list listener and sends the first request. getWithDrawList posts the page
 * number and user id; on a reply with the expected status it stores the parsed response,
 * increments page and posts a message with arg1 5000. The handler then runs initMyView on the UI
 * thread's looper, which appends the new records and rebinds the adapter. The page, results and
 * withdrawalsRecordServiceEntity fields are shared between the HTTP callback and the handler.
 */
package com.bx.yjm.common.ui;

import android.os.Handler;
import android.os.Message;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.recommend.WithdrawalsRecordClientEntity;
import com.bx.yjm.buyer.entity.recommend.WithdrawalsRecordItemEntity;
import com.bx.yjm.buyer.entity.recommend.WithdrawalsRecordServiceEntity;
import com.bx.yjm.common.adapter.WithDrawAdapter;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class UiWithDrawActivity extends UiHeadBaseActivity {

    @Bind(R.id.withdrawListView)
    XListView withdrawListView;
    WithDrawAdapter withDrawAdapter;
    /**
     * Page index sent with each request; it is reset to 0 on refresh and incremented only after a
     * reply with the expected status, so a rejected reply requests the same page again.
     */
    int page = 0;
    WithdrawalsRecordClientEntity withdrawalsRecordClientEntity;
    WithdrawalsRecordServiceEntity withdrawalsRecordServiceEntity;
    /**
     * Records gathered across pages; it stays null until the first accepted reply, which is why
     * onRefresh checks it before clearing.
     */
    List<WithdrawalsRecordItemEntity> results;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_common_wihtdraw);
        super.setRootView();
    }

    @Override
    public void initData() {
        setTitle("提现记录");
        setTitlePosition(TitlePosition.Center);
        super.initData();
    }

    @Override
    public void initWidget() {
        withdrawListView.setPullRefreshEnable(true);
        withdrawListView.setPullLoadEnable(true);
        withdrawListView.setXListViewListener(new XListView.IXListViewListener() {

            // Refresh starts again from page 0 and empties the shown list first, so records
            // already loaded are not added twice.
            public void onRefresh() {
                page = 0;
                if (results != null) {
                    results.clear();
                }
                if (withDrawAdapter != null) {
                    withDrawAdapter.notifyDataSetChanged();
                }
                getWithDrawList();
                onLoad();
            }

            // Load more sends the current page value, which already points one past the last page
            // that was accepted.
            public void onLoadMore() {
                getWithDrawList();
                onLoad();
            }
        });

        getWithDrawList();
        super.initWidget();
    }


    Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only arg1 5000, set by the success callback in getWithDrawList, redraws the list;
            // any other message is ignored.
            switch (msg.arg1) {
                case 5000:
                    initMyView();
                    break;
                default:
                    break;
            }
        }
    };


    public void getWithDrawList() {
        withdrawalsRecordClientEntity = new WithdrawalsRecordClientEntity();
        withdrawalsRecordClientEntity.setPages(page);
        withdrawalsRecordClientEntity.setId(app.getMyFlag().getUserId());
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", withdrawalsRecordClientEntity.getHttpParams(), new HttpCallBack() {

            public void onSuccess(String t) {
                super.onSuccess(t);
                if (t != null) {
                    withdrawalsRecordServiceEntity = Parser.getSingleton().getParserServiceEntity(WithdrawalsRecordServiceEntity.class, t);
                    // A reply is applied only when its status equals this code; with any other
                    // status, page and the list stay unchanged.
                    if (withdrawalsRecordServiceEntity.getStatus().equals("2300032")) {
                        Message message = new Message();
                        message.arg1 = 5000;
                        if (results == null) {
                            // results is created before the message is posted, so initMyView
                            // always has a list to append to.
                            results = new ArrayList<>();
                        }
                        handler.sendMessage(message);
                        // Example: the first load sends page 0, and an accepted reply moves page
                        // to 1, so the next load-more asks for page 1.
                        page++;
                    }
                }
            }
        });
    }

    /**
     * Appends the latest reply's records to results and sets a new adapter over the whole list; it
     * depends on the success callback having set both results and withdrawalsRecordServiceEntity.
     */
    public void initMyView() {
        results.addAll(withdrawalsRecordServiceEntity.getResults());
        withDrawAdapter = new WithDrawAdapter(getApplicationContext(), results);
        withdrawListView.setAdapter(withDrawAdapter);
        withDrawAdapter.notifyDataSetChanged();
    }


    private void onLoad() {
        withdrawListView.stopRefresh();
        withdrawListView.stopLoadMore();
        withdrawListView.setRefreshTime("刚刚");
    }

}
