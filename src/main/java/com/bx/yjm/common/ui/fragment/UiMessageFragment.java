/*
 * Shows system or personal messages in a pull-to-refresh list and opens a detail screen when a row
 * is tapped. isSystemMessage sets msgflag on the shared MessageClientEntity: 0 for system, 1 for
 * personal. setIsSystemMessage, inflaterView and synLoadData each reapply that flag. initWidget
 * builds the adapter over the messages list and requests the first page, and setUserVisibleHint
 * requests again when the fragment becomes visible with an empty list. synLoadData posts the
 * entity with the current page; an accepted reply appends results, advances page and refreshes the
 * adapter.
 */
package com.bx.yjm.common.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.bx.yjm.common.adapter.MessageAdapter;
import com.bx.yjm.common.adapter.MessageViewHolder;
import com.bx.yjm.common.entity.message.MessageClientEntity;
import com.bx.yjm.common.entity.message.MessageItemEntity;
import com.bx.yjm.common.entity.message.MessageServiceEntity;
import com.bx.yjm.common.ui.UiMessageInfoActivity;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

public class UiMessageFragment extends UiBaseFragment implements AdapterView.OnItemClickListener {
    /**
     * 数据内容
     */
    @Bind(R.id.vlistDemand) XListView vlistDemand;

    @Bind(R.id.progressBar) ProgressBar progressBar;
    @Bind(R.id.textLoading) TextView textLoading;
    @Bind(R.id.rlLoad) RelativeLayout rlLoad;
    @Bind(R.id.rlNoDemand) RelativeLayout rlNoDemand;

    // 判断是否为系统消息 true是系统消息
    private boolean isSystemMessage = true;

    // 发送客户端
    private MessageClientEntity message;

    private MessageAdapter messageAdapter;

    private List<MessageItemEntity> messages;

    /**
     * The page number the next request asks for; refresh resets it to 0 and each accepted reply
     * adds one.
     */
    int page = 0;
    int userFlag;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);

        View view = inflater.inflate(R.layout.ui_buyer_demand_view, null);
        // The entity may already exist if setIsSystemMessage ran before the view was made, so it
        // is created only when null and its flag is reapplied.
        if (message == null) {
            message = new MessageClientEntity();
        }
        if (isSystemMessage) {
            message.setMsgflag(0);
        } else {
            message.setMsgflag(1);
        }
        message.setUid(app.getMyFlag().getUserId());

        // A new empty list is made on each inflation; the adapter built in initWidget wraps this
        // list.
        messages = new ArrayList<MessageItemEntity>();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // The null check skips calls that arrive before inflaterView has made the list, and an
            // empty list means nothing has loaded yet. synLoadData still sends the page field
            // rather than this 0.
            if (messages != null && messages.size() == 0) {
                message.setPages(0);
                synLoadData();
            }
        }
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
        vlistDemand.setOnItemClickListener(this);
        vlistDemand.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting page and clearing the rows before the request makes the page-0 reply
                // start the list afresh.
                page = 0;
                message.setPages(page);
                messages.clear();
                messageAdapter.notifyDataSetChanged();
                synLoadData();
                onLoad();
            }

            @Override
            public void onLoadMore() {
                synLoadData();
                onLoad();
            }
        });
        // userFlag is read before the first synLoadData so that the request carries it.
        userFlag = app.getMyFlag().getUserFlag();
        messageAdapter = new MessageAdapter(getActivity(), messages);
        vlistDemand.setAdapter(messageAdapter);
        vlistDemand.setPullLoadEnable(true);
        vlistDemand.setPullRefreshEnable(true);
        synLoadData();
        super.initWidget(parentView);
    }

    @Override
    protected void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    protected void threadDataInited() {
        super.threadDataInited();
    }

    public boolean isSystemMessage() {
        return isSystemMessage;
    }

    /**
     * This can run before the view exists, so it creates the entity if needed to keep the chosen
     * flag.
     */
    public void setIsSystemMessage(boolean isSystemMessage) {
        this.isSystemMessage = isSystemMessage;

        if (message == null) {
            message = new MessageClientEntity();
        }

        if (this.isSystemMessage) {
            message.setMsgflag(0);
        } else {
            message.setMsgflag(1);
        }
    }

    /**
     * 加载数据
     */
    private void synLoadData() {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);

        // The flag is reapplied on every request, so a change made through setIsSystemMessage
        // takes effect on the next load.
        if (isSystemMessage) {
            message.setMsgflag(0);
        } else {
            message.setMsgflag(1);
        }
        message.setUserflag(userFlag);
        message.setPages(page);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", message.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        // unbind clears these fields when the view is destroyed, so a late reply
                        // returns without touching the views.
                        if (rlNoDemand == null || vlistDemand == null) {
                            return;
                        }
                        showMessage("无法连接服务器");
                        rlNoDemand.setVisibility(View.GONE);
                        vlistDemand.stopRefresh();
                        vlistDemand.stopLoadMore();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (rlNoDemand == null || vlistDemand == null) {
                            return;
                        }
                        rlNoDemand.setVisibility(View.GONE);
                        MessageServiceEntity items = Parser
                                .getSingleton().getParserServiceEntity(MessageServiceEntity.class, t);
                        // Only this status is accepted. When it is, the empty panel ends up
                        // INVISIBLE instead of GONE and the results are appended.
                        if (items != null && items.getStatus().equals("2100050")) {
                            rlNoDemand.setVisibility(View.INVISIBLE);
                            messages.addAll(items.getResults());
                            // Example: a reply to page 0 sets page to 1, so the next load-more
                            // asks for page 1.
                            page++;
                            messageAdapter.notifyDataSetChanged();
                        }
                        vlistDemand.stopRefresh();
                        vlistDemand.stopLoadMore();
                    }
                });
        onLoad();
    }

    private void onLoad() {
        vlistDemand.stopRefresh();
        vlistDemand.stopLoadMore();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        // Each row's tag is its MessageViewHolder; a row without one is ignored.
        MessageViewHolder mie = (MessageViewHolder) view.getTag();
        if (mie != null) {
            Intent intent = new Intent(getContext(), UiMessageInfoActivity.class);
            intent.putExtra("info", mie.getDataEntity());
            // The title extra follows the current mode: "系统消息" (system message) or "个人消息"
            // (personal message).
            if (isSystemMessage) {
                intent.putExtra("title", "系统消息");
            } else {
                intent.putExtra("title", "个人消息");
            }
            startActivity(intent);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the parent lets the base class cancel its timers while the views are
        // still bound.
        ButterKnife.unbind(this);
    }
}
