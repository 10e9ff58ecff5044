/*
 * Shows the buyer's ended demands as a paged pull-to-refresh list. inflaterView builds the request
 * entity with the user id and flag 0, plus an empty item list. initData hands that same list to
 * the adapter, and initWidget hooks the pull and load-more gestures. setUserVisibleHint,
 * initDataFromThread and both gestures all load through synLoadData. synLoadData posts the
 * entity's parameters, appends the results to the shared list and derives the next page from the
 * list size, while oldpages and loading keep repeat requests from starting.
 */
package com.bx.yjm.buyer.ui.fragment.demand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.DemandAdapter;
import com.bx.yjm.buyer.entity.demand.DemandListClientEntity;
import com.bx.yjm.buyer.entity.demand.DemandListItemEntity;
import com.bx.yjm.buyer.entity.demand.DemandListServiceEntity;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购 - 需求大厅 - 已办碎片
 */
public class DemandEndedFragment extends UiBaseFragment {

    @Bind(R.id.vlistDemand)
    XListView vlistDemand;
    @Bind(R.id.rlNoDemand)
    RelativeLayout rlNoDemand;
    /**
     * The adapter reads this list directly, so each change must be followed by
     * notifyDataSetChanged; only onRefresh clears it.
     */
    private List<DemandListItemEntity> demandItems;
    private DemandListClientEntity demandClient;
    private DemandAdapter demandAdapter;
    /**
     * Page sent by the last successful non-empty load, or -1 before one; onLoadMore compares it
     * with the next page to avoid fetching the same page twice.
     */
    private int oldpages;
    /**
     * True while a request is in flight; it is set before posting and cleared in both callbacks.
     */
    private boolean loading;
    /**
     * 获取碎片视图
     *
     * @param inflater           布局文件
     * @param container          容器
     * @param savedInstanceState 实例化状态
     * @return android.view.View
     */
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.inflaterView(inflater, container, savedInstanceState);
        View fragmentView = inflater.inflate(R.layout.ui_buyer_demand_view, null);
        {//获取实体结构
            demandClient = new DemandListClientEntity();
            demandClient.setId(app.getMyFlag().getUserId());
            demandClient.setFlag(0);
            demandItems = new ArrayList<>();
            // -1 matches no page number, so load-more is not skipped before a load succeeds.
            oldpages = -1;
        }
        return fragmentView;
    }

    /**
     * 碎片显示事件
     *
     * @param isVisibleToUser 碎片是否显示
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The null check covers calls made before inflaterView has built the entity. The
        // empty-list and loading checks keep each later visibility change, or a pending request,
        // from starting another first load.
        if (isVisibleToUser && demandClient != null && demandItems.size() == 0 && !loading) {
            demandClient.setPages(0);
            synLoadData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        demandAdapter = new DemandAdapter(getActivity(), demandItems, 0);
        vlistDemand.setAdapter(demandAdapter);
        vlistDemand.setPullRefreshEnable(true);
        vlistDemand.setPullLoadEnable(true);
        super.initData();
    }

    /**
     * 初始化界面
     *
     * @param parentView 视图容器
     */
    @Override
    protected void initWidget(View parentView) {
        vlistDemand.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 with an emptied list, so the response replaces the
                // items instead of extending them.
                demandClient.setPages(0);
                demandItems.clear();
                demandAdapter.notifyDataSetChanged();
                synLoadData();
                // These stop the indicators right after posting, before the response arrives; the
                // callbacks stop them again.
                vlistDemand.stopLoadMore();
                vlistDemand.stopRefresh();
            }
            @Override
            public void onLoadMore() {
                // Skips the request when the next page equals the page last fetched, e.g. after
                // page 2 returned only 5 items and left the total at 25.
                if(oldpages!=demandClient.getPages()){
                    synLoadData();
                }
                vlistDemand.stopLoadMore();
                vlistDemand.stopRefresh();
            }
        });
        super.initWidget(parentView);
    }

    /**
     * 子线程取数据
     */
    @Override
    protected void initDataFromThread() {
        super.initDataFromThread();
        synLoadData();
    }

    /**
     * 数据初始化完成
     */
    @Override
    protected void threadDataInited() {
        super.threadDataInited();
        demandAdapter.notifyDataSetChanged();
    }

    /**
     * 请求需求列表数据
     */
    private void synLoadData() {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        // A new HttpConfig and BxHttp are built for each call, so no client instance is shared
        // between requests.
        BxHttp bxHttp = new BxHttp(config);
        loading = true;
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", demandClient.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                loading = false;
                showMessage("无法连接服务器");
                vlistDemand.stopRefresh();
                vlistDemand.stopLoadMore();
            }
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                loading = false;
                DemandListServiceEntity service = Parser.getSingleton().getParserServiceEntity(DemandListServiceEntity.class, t);
                // Only this status string counts as success. Any other status shows the server's
                // message and leaves the list unchanged.
                if (service.getStatus().equals("2300062")) {
                    // Hidden on every successful response, including one with no results.
                    rlNoDemand.setVisibility(View.INVISIBLE);
                    // Page sent with this request, read before it is recomputed below.
                    int requested=demandClient.getPages();
                    demandItems.addAll(service.getResults());
                    demandClient.setPages(demandItems.size()/10);
                    if (demandItems.size() > 10) {
                    }
                    // With no items at all, oldpages keeps its value, so the next load-more asks
                    // for page 0 again.
                    if(demandItems.size()>0){
                        // Integer division gives the page: 10 items give 1, 20 give 2, 25 give 2.
                        // Math.floor leaves the whole-number quotient unchanged.
                        int page=(int) Math.floor(demandItems.size()/10);
                        // Trace: page 0 returns 10 items, so pages becomes 1 and oldpages 0. Page
                        // 1 returns 10 more, so pages becomes 2 and oldpages 1. Page 2 returns 5,
                        // so both become 2 and onLoadMore stops requesting.
                        if(requested!=oldpages){
                            oldpages=requested;
                        }
                        demandClient.setPages(page);
                    }
                    demandAdapter.notifyDataSetChanged();
                } else {
                    showMessage(service.getMessage());
                }
                // Both indicators stop whatever the status.
                vlistDemand.stopRefresh();
                vlistDemand.stopLoadMore();
            }
        });
    }

    /**
     * 控件点击事件
     *
     * @param v 控件视图
     */
    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
    }

}
