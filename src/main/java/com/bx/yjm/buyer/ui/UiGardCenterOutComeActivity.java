/*
 * Lists the user's spent points page by page in a pull-to-refresh list. It follows the same flow
 * as the income screen, but sends grade type 1 and sets the adapter to grade type 2.
 * getGardIncomeAction posts the request for the current page. The callback parses the reply and
 * signals the handler, which runs initGard on the activity's main thread. initGard appends the
 * grouped rows to the list the adapter shows. Pulling down restarts at page 0 and pulling up asks
 * for the next page.
 */
package com.bx.yjm.buyer.ui;

import android.os.Handler;
import android.os.Message;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.GardCenterAdapter;
import com.bx.yjm.buyer.entity.personal.BuyerGradeClientEntity;
import com.bx.yjm.buyer.entity.personal.BuyerGradeItemEntity;
import com.bx.yjm.buyer.entity.personal.BuyerGradeServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

public class UiGardCenterOutComeActivity extends UiHeadBaseActivity {

    GardCenterAdapter gardCenterAdapter;
    @Bind(R.id.XlvGardList)
    XListView XlvGardList;
    private BuyerGradeClientEntity buyerGradeClientEntity;
    private BuyerGradeServiceEntity buyerGradeServiceEntity;

    /**
     * Page to request next. It only moves forward after a successful reply, when that page is
     * shown.
     */
    private int page = 0;
    private String userName;
    private int userId;
    /**
     * Row list shared with the adapter. It is created in initDataFromThread before the first
     * request and changed in place by initGard and onRefresh.
     */
    List<BuyerGradeItemEntity> list;
    /**
     * Passes each parsed reply to initGard on the thread that created the activity. Only arg1 1000
     * is handled; other messages are ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1000:
                    initGard();
                    break;
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_gard_ceter_where);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        list = new ArrayList<>();
        getGardIncomeAction();
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("积分支出");
        setTitlePosition(TitlePosition.Center);

        XlvGardList.setPullRefreshEnable(true);
        XlvGardList.setPullLoadEnable(true);
        XlvGardList.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                // Starts over at page 0 and empties the list the adapter already shows, notifying
                // it so old rows are dropped right away.
                page = 0;
                list.clear();
                if (gardCenterAdapter != null) {
                    gardCenterAdapter.notifyDataSetChanged();
                }
                getGardIncomeAction();
                // onLoad stops the indicators as soon as the request is sent, before any reply
                // arrives.
                onLoad();
            }

            @Override
            public void onLoadMore() {
                // Reuses page as it stands, so after a failed or missing reply the next pull
                // requests the same page again.
                getGardIncomeAction();
                onLoad();
            }
        });
        super.initWidget();
    }

    public void getGardIncomeAction() {
        getBaseInfo();
        HttpConfig mHttpConfig = new HttpConfig();
        mHttpConfig.cacheTime = 0;
        BxHttp mHttp = new BxHttp(mHttpConfig);

        buyerGradeClientEntity = new BuyerGradeClientEntity();
        buyerGradeClientEntity.setId(userId);
        // Grade type 1 is what separates this request from the income screen, which posts the same
        // call with 0.
        buyerGradeClientEntity.setGradeType(1);
        buyerGradeClientEntity.setPages(page);
        mHttp.post("http://203.0.113.1:8091/service/appService/myRequest.do", buyerGradeClientEntity
                .getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // With a null body no message is sent, so nothing on screen changes.
                if (t != null) {
                    buyerGradeServiceEntity = Parser.getSingleton()
                            .getParserServiceEntity(
                                    BuyerGradeServiceEntity.class, t);
                    Message msg = new Message();
                    msg.arg1 = 1000;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    public void initGard() {
        if (buyerGradeServiceEntity != null) {
            // Any other status shows the server's message and leaves page and list as they were.
            // An empty result page still moves page forward.
            if (buyerGradeServiceEntity.getStatus().equals("2300020")) {
                page++;
                if (buyerGradeServiceEntity.getResults().size() > 0) {
                    list.addAll(listPart(buyerGradeServiceEntity.getResults()));
                }
                // Only the first successful reply creates and attaches the adapter. Later pages add
                // rows to the same list and just notify.
                if (gardCenterAdapter == null) {
                    gardCenterAdapter = new GardCenterAdapter(list,
                            getApplicationContext());
                    // The grade type is set once, before the adapter is attached, so every later
                    // notify uses the same setting.
                    gardCenterAdapter.setGardType(2);
                    XlvGardList.setAdapter(gardCenterAdapter);
                }
                gardCenterAdapter.notifyDataSetChanged();
            } else {
                showMessage(buyerGradeServiceEntity.getMessage());
            }
        }
    }

    private void getBaseInfo() {
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
        userName = myBaseInfo.getUserName();
    }
    // Inserts a header entry before each group of items sharing the same grade time
    public List<BuyerGradeItemEntity> listPart(List<BuyerGradeItemEntity> list) {
        // Each mismatch between neighbours inserts a header that copies the later item's time. The
        // following pass then compares the header with that item, finds them equal and skips on.
        // Example: times X, Y, Y become X, header Y, Y, Y, and the lines below give header X, X,
        // header Y, Y, Y.
        for (int i = 0; i < list.size() - 1; i++) {
            if (!list.get(i).getGradetime()
                    .equals(list.get(i + 1).getGradetime())) {
                BuyerGradeItemEntity buyerGradeItemEntity = new BuyerGradeItemEntity();
                buyerGradeItemEntity
                        .setGradetime(list.get(i + 1).getGradetime());
                buyerGradeItemEntity.setGradefrom("百迅");
                list.add(i + 1, buyerGradeItemEntity);
            }
        }
        // Needs at least one item, which the caller's size check guarantees. Each reply is grouped
        // on its own, so every page starts with a header.
        BuyerGradeItemEntity buyerGradeItemEntity2 = new BuyerGradeItemEntity();
        buyerGradeItemEntity2.setGradetime(list.get(0).getGradetime());
        buyerGradeItemEntity2.setGradefrom("百迅");
        list.add(0, buyerGradeItemEntity2);
        return list;
    }
    /**
     * Ends both pull animations and sets the last-refresh label to a fixed text.
     */
    private void onLoad() {
        XlvGardList.stopRefresh();
        XlvGardList.stopLoadMore();
        XlvGardList.setRefreshTime("刚刚");
    }
}
