/*
 * Lists the user's leave-message entries one page at a time in a pull-to-refresh list.
 * initDataFromThread creates the backing list and adapter and requests the first page.
 * synLoadDataActivity posts the uid, sid, page and user flag. A successful reply with the expected
 * status goes through handler to initMyview, which appends the results and attaches the adapter on
 * the first page. Refresh resets page to 0 and clears the list before reloading, while load-more
 * requests the current page. ButterKnife binds the views in onCreateView and clears them in
 * onDestroyView.
 */
package com.bx.yjm.common.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.adapter.PercenLeaveMessageAdapter;
import com.bx.yjm.common.entity.message.PersonalLeaveItemEntity;
import com.bx.yjm.common.entity.message.PersonalLeaveListClientEntity;
import com.bx.yjm.common.entity.message.PersonalLeaveListServiceEntity;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

public class UiLeaveFragment extends UiBaseFragment {
    @Bind(R.id.vlistDemand) XListView vlistDemand;

    @Bind(R.id.progressBar) ProgressBar progressBar;
    @Bind(R.id.textLoading) TextView textLoading;
    @Bind(R.id.rlLoad) RelativeLayout rlLoad;
    @Bind(R.id.rlNoDemand) RelativeLayout rlNoDemand;

    PersonalLeaveListClientEntity personalLeaveListClientEntity ;
    PersonalLeaveListServiceEntity personalLeaveListServiceEntity;
    List<PersonalLeaveItemEntity> PersonalLeaveItemEntities;
    PercenLeaveMessageAdapter percenLeaveMessageAdapter;
    int userFlag;
    /**
     * Counts the pages already accepted; it is sent as the request's page number and goes up by
     * one after each accepted reply.
     */
    int page=0;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);
        View view = inflater.inflate(R.layout.ui_buyer_demand_view, null);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {

        super.initData();
    }

    @Override
    protected void initWidget(View parentView) {
        vlistDemand.setPullRefreshEnable(true);
        vlistDemand.setPullLoadEnable(true);
        vlistDemand.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting page and clearing the rows first means the page-0 reply is appended to
                // an empty list instead of after stale rows.
                page = 0;
                PersonalLeaveItemEntities.clear();
                percenLeaveMessageAdapter.notifyDataSetChanged();
                synLoadDataActivity();
            }

            @Override
            public void onLoadMore() {
                synLoadDataActivity();
            }
        });
        super.initWidget(parentView);
    }

    @Override
    protected void initDataFromThread() {
        PersonalLeaveItemEntities = new ArrayList<>();
        // userFlag is read before the adapter is built because the adapter receives it and every
        // request sends it.
        userFlag = app.getMyFlag().getUserFlag();
        percenLeaveMessageAdapter = new PercenLeaveMessageAdapter(
                getActivity(), PersonalLeaveItemEntities,userFlag);
        synLoadDataActivity();
        super.initDataFromThread();
    }

    @Override
    protected void threadDataInited() {
        super.threadDataInited();
    }

    public void synLoadDataActivity() {

        // A fresh request entity is built on each call, so it always carries the current page and
        // user flag.
        personalLeaveListClientEntity = new PersonalLeaveListClientEntity();
        personalLeaveListClientEntity.setUid(app.getMyFlag().getUserId());
        personalLeaveListClientEntity.setPages(page);
        personalLeaveListClientEntity.setSid(app.getMyFlag().getsId());
        personalLeaveListClientEntity.setUserflag(userFlag);

        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post( "http://203.0.113.10:8091/service/appService/myRequest.do",
                personalLeaveListClientEntity.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // Both callbacks check rlNoDemand for null because unbind clears it when
                        // the view is destroyed, and a reply can arrive after that.
                        if (rlNoDemand != null) {
                            rlNoDemand.setVisibility(View.GONE);
                        }
                        super.onFailure(errorNo, strMsg);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (rlNoDemand != null) {
                            rlNoDemand.setVisibility(View.GONE);
                        }
                        if (t != null) {
                            personalLeaveListServiceEntity = Parser
                                    .getSingleton().getParserServiceEntity(
                                            PersonalLeaveListServiceEntity.class, t);
                            // Only a parsed entity whose status equals this code is accepted; a
                            // null parse or any other status leaves the list and page unchanged.
                            if(personalLeaveListServiceEntity!=null&&personalLeaveListServiceEntity.getStatus().equals("2100051")){
                                // The results are applied through the handler message with arg1
                                // 1000, which handleMessage routes to initMyview. page++ runs
                                // right after sending, so when initMyview handles the first reply,
                                // page is already 1.
                                Message message=new Message();
                                message.arg1=1000;
                                handler.sendMessage(message);
                                page++;
                            }
                        }
                    }
                });
        // onLoad runs right after the request is posted, not from either callback.
        onLoad();
    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only arg1 1000 is acted on; any other message is ignored.
            switch (msg.arg1){
                case 1000:
                    initMyview();
                    break;
            }
        }
    };

    public void  initMyview(){
        // Reads personalLeaveListServiceEntity, which holds the most recently parsed reply.
        PersonalLeaveItemEntities.addAll(personalLeaveListServiceEntity.getResults());
        // Example: the first reply moves page from 0 to 1, so the adapter is attached here once;
        // pages 2 and 3 only notify. After a refresh, page returns to 0 and the next reply
        // attaches it again.
        if (page == 1 && vlistDemand != null) {
            vlistDemand.setAdapter(percenLeaveMessageAdapter);
        }
        percenLeaveMessageAdapter.notifyDataSetChanged();
    }

    private void onLoad() {
        // Ends both of the list's loading indicators and sets the refresh-time label to "刚刚" (just
        // now).
        vlistDemand.stopRefresh();
        vlistDemand.stopLoadMore();
        vlistDemand.setRefreshTime("刚刚");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view that the parent returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after the parent, so the base class's timer cancellation still sees bound
        // views.
        ButterKnife.unbind(this);
    }
}
