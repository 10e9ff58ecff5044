/*
 * Lists the user's earned points page by page in a pull-to-refresh list. getGardIncomeAction
 * reloads the user id and posts a request for grade type 0 and the current page. The HTTP callback
 * parses the reply into a field and sends a message that the handler turns into an initGard call
 * on the activity's main thread. On the success status, initGard moves page forward, adds the
 * reply's rows with date headers to the list the adapter shows, and builds the adapter on first
 * use.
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

public class UiGardCenterIncomActivity extends UiHeadBaseActivity {

    GardCenterAdapter gardCenterAdapter;
    @Bind(R.id.XlvGardList)
    XListView XlvGardList;
    private BuyerGradeClientEntity buyerGradeClientEntity;
    private BuyerGradeServiceEntity buyerGradeServiceEntity;
    private String userName;
private int userId;

    /**
     * Next page to request. It goes up only when a successful reply is shown, so it is 1 once the
     * first page has come back.
     */
    private int page = 0;

    /**
     * Row list shared with the adapter. It is created in initDataFromThread before the first
     * request, and initGard and onRefresh change it in place.
     */
    List<BuyerGradeItemEntity>list;
    /**
     * Hands each parsed reply to initGard on the thread that created the activity. Only arg1 1000
     * is handled; any other message is ignored.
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
        list=new ArrayList<>();
        getGardIncomeAction();

        super.initDataFromThread();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("积分收入");
        setTitlePosition(TitlePosition.Center);

        XlvGardList.setPullLoadEnable(true);
        XlvGardList.setPullRefreshEnable(true);
        XlvGardList.setXListViewListener(new XListView.IXListViewListener() {

            @Override
            public void onRefresh() {
                page=0;
                list.clear();
                if (gardCenterAdapter != null) {
                    gardCenterAdapter.notifyDataSetChanged();
                }
                getGardIncomeAction();
                // onLoad runs right after the request is sent rather than when the reply arrives,
                // so the pull indicators stop before the new rows appear.
                onLoad();
            }

            @Override
            public void onLoadMore() {
                // page is sent as it stands. Since only a successful reply moves it forward, a
                // failed or missing reply makes the next pull ask for the same page again.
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
        // Grade type 0 is sent here, while the spending screen sends 1 to the same address.
        buyerGradeClientEntity.setGradeType(0);
        buyerGradeClientEntity.setPages(page);
        mHttp.post("http://203.0.113.1:8091/service/appService/myRequest.do", buyerGradeClientEntity
                .getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body sends no message, so the list and page stay as they were.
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
            // Any other status shows the server's message and leaves page and list unchanged.
            if (buyerGradeServiceEntity.getStatus().equals("2300020")) {
                page++;
                if (buyerGradeServiceEntity.getResults().size()>0) {
                    list.addAll(listPart(buyerGradeServiceEntity.getResults()));
                }
                // The adapter is created and attached only for the first successful reply. Later pages reuse
                // it and just notify, because the rows are added to the shared list.
                if (gardCenterAdapter == null) {
                    gardCenterAdapter = new GardCenterAdapter(list,getApplicationContext());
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
    public List<BuyerGradeItemEntity> listPart(List<BuyerGradeItemEntity>list){
        // Wherever two neighbours differ, a header copying the later item's time is inserted
        // between them and the list grows. The next pass compares that header with the item after
        // it, finds equal times and moves on. Example: times A, A, B become A, A, header B, B, and
        // the step below then gives header A, A, A, header B, B. The reply's own list is changed
        // in place.
        for(int i=0;i<list.size()-1;i++){
            if(!list.get(i).getGradetime().equals(list.get(i+1).getGradetime())){
                BuyerGradeItemEntity buyerGradeItemEntity=new BuyerGradeItemEntity();
                buyerGradeItemEntity.setGradetime(list.get(i+1).getGradetime());
                buyerGradeItemEntity.setGradefrom("百迅");
                list.add(i+1,buyerGradeItemEntity);
            }
        }
        // list.get(0) needs a non-empty list, which the caller's size check ensures. Grouping
        // covers one reply only, so the first item of each page gets a header even when its time
        // matches the last row already shown.
        BuyerGradeItemEntity buyerGradeItemEntity2=new BuyerGradeItemEntity();
        buyerGradeItemEntity2.setGradetime(list.get(0).getGradetime());
        buyerGradeItemEntity2.setGradefrom("百迅");
        list.add(0,buyerGradeItemEntity2);
        return list;
    }
    /**
     * Stops both the refresh and the load-more indicators and sets the refresh-time label to a
     * fixed text.
     */
    private void onLoad() {
        XlvGardList.stopRefresh();
        XlvGardList.stopLoadMore();
        XlvGardList.setRefreshTime("刚刚");
    }
}
