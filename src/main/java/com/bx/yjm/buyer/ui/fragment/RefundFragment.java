/*
 * Fills a pull-to-refresh list with records fetched from a server for the current user's id, ten
 * records to a page. inflaterView creates the request entity, the list and the page marker, and
 * initData hands the list to the adapter. A first load comes from initDataFromThread or from the
 * tab becoming visible. Refresh empties the list and restarts at page 0, and load-more asks for
 * the client's page. Each reply to synLoadData appends records and recomputes the page from the
 * list size. It sets the marker only when the last page is partly filled, which stops load-more.
 */
package com.bx.yjm.buyer.ui.fragment;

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
import com.bx.yjm.buyer.adapter.RefundAdapter;
import com.bx.yjm.buyer.entity.financial.RefundRecordClientEntity;
import com.bx.yjm.buyer.entity.financial.RefundRecordEntity;
import com.bx.yjm.buyer.entity.financial.RefundRecordServiceEntity;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

public class RefundFragment extends UiBaseFragment {


    @Bind(R.id.vlistDemand)
    XListView vlistDemand;
    @Bind(R.id.rlNoDemand)
    RelativeLayout rlNoDemand;

    private RefundAdapter adapter;

    /**
     * Records shown by the adapter; replies are appended here, and only a refresh empties it.
     */
    private List<RefundRecordEntity> items;

    /**
     * Request parameters: the user id, set once in inflaterView, and the page number, which each
     * accepted reply rewrites from the list size.
     */
    private RefundRecordClientEntity client;

    /**
     * Page number recorded when the last successful load left that page partly filled, else -1.
     * It starts at -1, so it differs from every real page number (0 or more).
     */
    private int oldpages;

    /**
     * Set when a request is posted and cleared by either callback; only setUserVisibleHint reads
     * it.
     */
    private boolean loading;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        super.inflaterView(inflater, container, saveInstanceState);
        View view = inflater.inflate(R.layout.ui_buyer_refund_view, null);
        client = new RefundRecordClientEntity();
        client.setUid(app.getMyFlag().getUserId());
        items = new ArrayList<RefundRecordEntity>();
        oldpages = -1;
        return view;
    }

    /**
     * client and items stay null until inflaterView runs, so the && chain stops at the client
     * check before items is read.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads only while the list is empty and no request is pending, so revisiting the tab
        // does not append the same records again.
        if (isVisibleToUser && client != null && items.size() == 0 && !loading) {
            client.setPages(0);
            synLoadData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {
        // The adapter gets the same list the callbacks append to, so notifyDataSetChanged after
        // each change redraws it.
        adapter = new RefundAdapter(getActivity(), items);
        vlistDemand.setAdapter(adapter);
        vlistDemand.setPullRefreshEnable(true);
        vlistDemand.setPullLoadEnable(true);
        super.initData();
    }

    @Override
    protected void initWidget(View parentView) {
        vlistDemand.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // The page is reset and the list emptied first, so the reply is counted from an
                // empty list.
                client.setPages(0);
                items.clear();
                adapter.notifyDataSetChanged();
                synLoadData();
                // The indicators stop at once; the callbacks stop them again when the reply comes.
                vlistDemand.stopLoadMore();
                vlistDemand.stopRefresh();
            }

            @Override
            public void onLoadMore() {
                // A load that leaves the last page partly filled sets oldpages equal to the client's
                // page. After that, this skips the request until a refresh changes the page.
                if (oldpages != client.getPages()) {
                    synLoadData();
                }
                vlistDemand.stopLoadMore();
                vlistDemand.stopRefresh();
            }
        });
        super.initWidget(parentView);
    }

    @Override
    protected void initDataFromThread() {
        super.initDataFromThread();
        // The request uses whatever page the client holds; nothing here resets it to 0.
        synLoadData();
    }

    @Override
    protected void threadDataInited() {
        super.threadDataInited();
        // Redraws from items as it stands; a later reply redraws through its own callback.
        adapter.notifyDataSetChanged();
    }

    private void synLoadData() {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        loading = true;
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                loading = false;
                // On failure the list, page and marker are left as they were.
                showMessage("无法连接服务器");
                vlistDemand.stopRefresh();
                vlistDemand.stopLoadMore();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                loading = false;
                RefundRecordServiceEntity serviceEntity = Parser.getSingleton().getParserServiceEntity(RefundRecordServiceEntity.class, t);
                // Only this status adds records; any other shows the server's message and leaves
                // the list unchanged.
                if (serviceEntity.getStatus().equals("2300202")) {
                    // The empty-state view is hidden whenever this status arrives, even if no
                    // records come with it.
                    rlNoDemand.setVisibility(View.INVISIBLE);
                    items.addAll(serviceEntity.getResults());
                    // The page becomes the count of full pages of ten, so 25 records give page 2;
                    // an empty list leaves it at 0 and skips the block below.
                    client.setPages(items.size() / 10);
                    if (items.size() > 10) {

                    }
                    if (items.size() > 0) {
                        int pages = (int) Math.floor(items.size() / 10);
                        // Trace: 10 records give page 1 with no remainder, so oldpages is -1 and
                        // load-more asks for page 1. If that brings 7, the 17 records give page 1
                        // and oldpages 1, so load-more stops. A page that brings nothing keeps the
                        // count at 10 and oldpages at -1, so load-more keeps asking for page 1.
                        oldpages = items.size() % 10 != 0 ? pages : -1;
                        client.setPages(pages);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showMessage(serviceEntity.getMessage());
                }
                vlistDemand.stopRefresh();
                vlistDemand.stopLoadMore();
            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
    }
}
