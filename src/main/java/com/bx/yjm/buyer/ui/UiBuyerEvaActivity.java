/*
 * Shows a paged list of one item's evaluations with pull to refresh and load more, plus three
 * score texts read from the launching intent. getGoodsEvaList posts the current page number over
 * HTTP. The callback parses the reply and passes it through the Handler to initMyView, which
 * appends the results and advances the page counters. A sequence number and a loading flag tie
 * each reply to the latest request, so after a refresh or a newer request any older reply is
 * dropped.
 */
package com.bx.yjm.buyer.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.EvaListAdapter;
import com.bx.yjm.buyer.entity.goods.GoodsEvaluateClientEntity;
import com.bx.yjm.buyer.entity.goods.GoodsEvaluateEntity;
import com.bx.yjm.buyer.entity.goods.GoodsEvaluateServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

public class UiBuyerEvaActivity extends UiHeadBaseActivity {

    @Bind(R.id.xlistview)
    XListView xlistview;
    @Bind(R.id.tvGoodsDetailsAttitude)
    TextView tvGoodsDetailsAttitude;
    @Bind(R.id.tvGoodsDetailsQuality)
    TextView tvGoodsDetailsQuality;
    @Bind(R.id.tvGoodsDetailsSpeed)
    TextView tvGoodsDetailsSpeed;
    private EvaListAdapter evaListAdapter;
    /**
     * Page number sent with the next request. After each accepted reply it becomes the total
     * result count divided by 10.
     */
    private int pages = 0;
    /**
     * Page most recently loaded. It starts at -1 so that it differs from pages before the first
     * reply arrives.
     */
    private int oldpages = -1;
    /**
     * Number of the latest request; replies carrying another number are ignored.
     */
    private int requestSeq = 0;
    /**
     * True while the latest request has not been answered yet.
     */
    private boolean loading = false;

    List<GoodsEvaluateEntity> results;
    GoodsEvaluateClientEntity goodsEvaluateClientEntity;
    GoodsEvaluateServiceEntity goodsEvaluateServiceEntity;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_common_eva);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {

        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        setTitle("商品评价");
        tvGoodsDetailsAttitude.setText(getIntent().getStringExtra("tvGoodsDetailsAttitude"));
        tvGoodsDetailsQuality.setText(getIntent().getStringExtra("tvGoodsDetailsQuality"));
        tvGoodsDetailsSpeed.setText(getIntent().getStringExtra("tvGoodsDetailsSpeed"));
        setTitlePosition(TitlePosition.Center);
        xlistview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Puts the counters back to their starting values and empties the list so the next
                // reply fills it from scratch. The new request's sequence number makes any older
                // reply still pending be ignored. This relies on results and the adapter, which
                // are assigned below before any pull can happen.
                pages = 0;
                oldpages = -1;
                results.clear();
                evaListAdapter.notifyDataSetChanged();
                getGoodsEvaList();
                xlistview.stopLoadMore();
                xlistview.stopRefresh();
            }

            @Override
            public void onLoadMore() {
                // After each accepted reply, oldpages is the page just loaded and pages the next
                // one. A short page leaves them equal, so nothing is sent until onRefresh.
                if (oldpages != pages && !loading) {
                    getGoodsEvaList();
                }
                xlistview.stopLoadMore();
                xlistview.stopRefresh();
            }
        });
        results = new ArrayList<GoodsEvaluateEntity>();
        evaListAdapter = new EvaListAdapter(this, results);
        xlistview.setAdapter(evaListAdapter);
        xlistview.setPullRefreshEnable(true);
        xlistview.setPullLoadEnable(true);
        getGoodsEvaList();
        super.initWidget();
    }

    public void getGoodsEvaList() {
        // Increments requestSeq and keeps the new value in seq, so each callback can tell whether
        // it still answers the latest request.
        final int seq = ++requestSeq;
        loading = true;
        goodsEvaluateClientEntity = new GoodsEvaluateClientEntity();
        // If the intent has no gid, -1 is sent.
        goodsEvaluateClientEntity.setGid(getIntent().getIntExtra("gid", -1));
        goodsEvaluateClientEntity.setUid(app.getMyFlag().getUserId());
        goodsEvaluateClientEntity.setPages(pages);
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", goodsEvaluateClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (seq == requestSeq) {
                    loading = false;
                }
                xlistview.stopRefresh();
                xlistview.stopLoadMore();
                super.onFailure(errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body or a stale reply is not posted. Only the latest request clears
                // loading, so a late failure cannot unlock a newer request that is still in
                // flight.
                if (t != null && seq == requestSeq) {
                    goodsEvaluateServiceEntity = Parser.getSingleton().getParserServiceEntity(GoodsEvaluateServiceEntity.class, t);
                    // Parsing happens in the callback. The sequence number travels in arg2 so the
                    // handler can check it again.
                    Message message = new Message();
                    message.arg1 = 1000;
                    message.arg2 = seq;
                    handler.sendMessage(message);
                } else if (seq == requestSeq) {
                    loading = false;
                }
                xlistview.stopRefresh();
                xlistview.stopLoadMore();
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1000://获取商品评价
                    // Checked again because a newer request may have started between sending and
                    // handling. In that case the parsed entity is not applied and loading stays
                    // set.
                    if (msg.arg2 == requestSeq) {
                        loading = false;
                        initMyView();
                    }
                    break;
            }
        }
    };

    public void initMyView() {
        // Only a reply with this exact status changes the list. Otherwise both counters stay as
        // they were, so the next load more asks for the same page again.
        if (goodsEvaluateServiceEntity != null && goodsEvaluateServiceEntity.getStatus().equals("2300095")) {
            results.addAll(goodsEvaluateServiceEntity.getResults());
            if (results.size() == 0) {
                showMessage("暂无评价");
            }
            evaListAdapter.notifyDataSetChanged();
            if (pages != oldpages) {
                oldpages = pages;
            }
            // Integer division, so partial pages round down. Example: the first reply has 10
            // items, so oldpages becomes 0 and pages becomes 1, and load more sends page 1. That
            // reply has 5 items, giving a total of 15, so oldpages becomes 1 and pages stays 1.
            // Load more then sends nothing until a refresh.
            pages = (int) Math.floor(results.size() / 10);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields through the generated ViewBinder after the base activity's
        // own creation.
        ButterKnife.bind(this);

    }
}
