/*
 * Shows a paged, pull-to-refresh list of one type of points records for the current user, grouped
 * under date header rows. Each request reads the user id from myBaseInfo, posts a query for the
 * current page, parses the reply and passes it to the UI through a Handler message with arg1 1000,
 * which runs initGard. initGard appends the grouped rows to the shared list and increments page
 * only on the expected status, so the next pull-up asks for the following page. Refresh resets
 * page and the list before requesting again.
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

/**
 * 过期积分
 */
public class UiGardCenterOutTimeActivity extends UiHeadBaseActivity {


    /**
     * Holds the most recent parsed reply; it is written in the HTTP callback and read by initGard
     * when the handler message arrives.
     */
    private BuyerGradeClientEntity buyerGradeClientEntity;
    private BuyerGradeServiceEntity buyerGradeServiceEntity;
    GardCenterAdapter gardCenterAdapter;
    /**
     * The same instance is handed to the adapter in initGard; after initDataFromThread it is only
     * cleared and appended to, never reassigned.
     */
    List<BuyerGradeItemEntity> list;
    /**
     * Zero-based page index sent with the next request; it is advanced after each accepted reply
     * and reset to 0 on refresh.
     */
    private int page = 0;
    private String userName;
    private int userId;


    @Bind(value = R.id.XlvGardList)
    XListView XlvGardList;


    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_gard_ceter_where);
        super.setRootView();


    }

    @Override
    public void initDataFromThread() {
        // Must exist before the first request, because the reply path appends to it and the
        // refresh listener clears it.
        list = new ArrayList<BuyerGradeItemEntity>();
        //获取积分列表
        getGardIncomeAction();


        super.initDataFromThread();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("过期积分");
        setTitlePosition(TitlePosition.Center);
        XlvGardList.setPullLoadEnable(true);
        XlvGardList.setPullRefreshEnable(true);
        XlvGardList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting page and clearing rows before requesting makes the reply rebuild from
                // the first page instead of appending after stale rows; the adapter is notified at
                // once so removed rows disappear from the view.
                page = 0;
                list.clear();
                if (gardCenterAdapter != null) {
                    gardCenterAdapter.notifyDataSetChanged();
                }
                getGardIncomeAction();
                // The pull indicators are stopped right after the request is sent, not when the
                // reply arrives.
                onLoad();
            }

            @Override
            public void onLoadMore() {
                // Asks for page as it stands; since page only advances after an accepted reply, a
                // failed or rejected reply leaves the same page to be asked for again.
                getGardIncomeAction();
                onLoad();
            }
        });


        super.initWidget();
    }


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Dispatch is on arg1 rather than what; only 1000, set by the reply callback, triggers
            // a redraw.
            switch (msg.arg1) {
                case 1000:
                    initGard();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 获取积分明细
     */
    public void getGardIncomeAction() {
        //返回用户基本信息
        getBaseInfo();
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(config);
        buyerGradeClientEntity = new BuyerGradeClientEntity();
        // The query is rebuilt for every request so that it carries the userId just read by
        // getBaseInfo and the current page.
        buyerGradeClientEntity.setId(userId);
        buyerGradeClientEntity.setGradeType(2);
        buyerGradeClientEntity.setPages(page);
        bxHttp.post("http://203.0.113.1:8091/service/appService/myRequest.do", buyerGradeClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // A null body sends no message, so initGard does not run and the list stays as it
                // was.
                if (result != null) {
                    buyerGradeServiceEntity = Parser.getSingleton().
                            getParserServiceEntity(BuyerGradeServiceEntity.class, result);
                    Message msg = new Message();
                    msg.arg1 = 1000;
                    handler.sendMessage(msg);
                }
            }
        });
    }

    /**
     * 刷新积分列表
     */
    public void initGard() {
        if (buyerGradeServiceEntity != null) {
            // Any other status shows the server's message and leaves page and the list unchanged.
            if (buyerGradeServiceEntity.getStatus().equals("2300020")) {
                page++;
                // listPart is only called with a non-empty result, because it reads the first
                // element to build the leading header.
                if (buyerGradeServiceEntity.getResults().size() > 0) {

                    list.addAll(listPart(buyerGradeServiceEntity.getResults()));

                }
                // The adapter is created once, on the first accepted reply, and wraps the shared
                // list; later replies only notify it.
                if (gardCenterAdapter == null) {
                    gardCenterAdapter = new GardCenterAdapter(list, getApplicationContext());
                    gardCenterAdapter.setGardType(2);
                    XlvGardList.setAdapter(gardCenterAdapter);
                }

                gardCenterAdapter.notifyDataSetChanged();
            } else {
                showMessage(buyerGradeServiceEntity.getMessage());
            }
        }
    }


    /**
     * 获取用户基本信息
     */
    private void getBaseInfo() {
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
        userName = myBaseInfo.getUserName();
    }

    /**
     * 按积分时间分组，在每组前插入时间标题项
     */
    public List<BuyerGradeItemEntity> listPart(List<BuyerGradeItemEntity> list) {

        // Walks adjacent pairs and inserts a header before the second item whenever gradetime
        // changes. The bound reads the growing size, and the next pair compared is the new header
        // against its own item, which match. Example: times A, A, B give A, A, hB, B after the
        // loop and hA, A, A, hB, B after the leading header. Grouping is by adjacency only, and
        // the given list is modified in place and returned.
        for (int i = 0; i < (list.size() - 1); i++) {
            if (!(list.get(i).getGradetime().equals(list.get(i + 1).getGradetime()))) {
                BuyerGradeItemEntity buyerGradeItemEntity = new BuyerGradeItemEntity();
                buyerGradeItemEntity.setGradetime(list.get(i + 1).getGradetime());
                // Header rows carry only gradetime and this fixed gradefrom marker; their other
                // fields keep their defaults.
                buyerGradeItemEntity.setGradefrom("百迅");
                list.add(i + 1, buyerGradeItemEntity);
            }
        }
        BuyerGradeItemEntity buyerGradeItemEntity2 = new BuyerGradeItemEntity();
        buyerGradeItemEntity2.setGradetime(list.get(0).getGradetime());
        buyerGradeItemEntity2.setGradefrom("百迅");
        list.add(0, buyerGradeItemEntity2);
        return list;
    }

    /**
     * 停止刷新
     */
    private void onLoad() {

        // Both indicators are stopped whichever gesture started the request.
        XlvGardList.stopRefresh();
        XlvGardList.stopLoadMore();
        XlvGardList.setRefreshTime("刚刚");
    }
}
