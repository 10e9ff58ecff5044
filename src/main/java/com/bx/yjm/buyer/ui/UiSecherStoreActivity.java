/*
 * Searches for stores and shows the results in a paged, pull-to-refresh list. The search criteria
 * arrive as a serialized object in the launching intent. Each user action (sort tab, name search,
 * popup re-search) changes that one object in place, and getStoreAction posts it to the server.
 * The response is parsed into a shared field, and a Handler message hands it to initStore on the
 * main thread, which appends results, attaches the adapter on the first page and hides the loading
 * overlay. The page field ties these together: actions that start a new search reset it to 0 and
 * clear the list, and each successful response advances it.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.StoreAdapter;
import com.bx.yjm.buyer.entity.search.CompanySearchClientEntity;
import com.bx.yjm.buyer.entity.search.CompanySearchServiceEntity;
import com.bx.yjm.buyer.entity.search.StoreItemEntity;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 文件描述:客户端搜索商家信息
 */
public class UiSecherStoreActivity extends UiBaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.ivServher)
    ImageView ivServher;
    @Bind(R.id.etSecherContent)
    EditText etSecherContent;
    @Bind(R.id.rll)
    RelativeLayout rll;
    @Bind(R.id.ic1)
    RelativeLayout ic1;
    @Bind(R.id.cbJiaGe2)
    CheckBox cbJiaGe2;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.cbRengzheng)
    CheckBox cbRengzheng;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rlVersionUpdate)
    RelativeLayout rlVersionUpdate;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.myListView)
    XListView myListView;
    @Bind(R.id.progressBar3)
    ProgressBar progressBar3;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.rlLoading)
    RelativeLayout rlLoading;
    @Bind(R.id.secher)
    ImageView secher;
    /**
     * Backing list for the adapter; it is appended to across pages and cleared whenever a new
     * search starts.
     */
    private List<StoreItemEntity> storeItemEntityList = new ArrayList<>();
    PopupWindow popupWindow;
    StoreAdapter storeAdapter;
    /**
     * Holds the next page to request. It resets to 0 for a fresh search and increases by one after
     * each successful response.
     */
    private int page = 0;
    MyOnClick click;
    boolean sortFlg = true;
    private CompanySearchClientEntity companySearchClientEntity;//查询店铺封装类

    private CompanySearchServiceEntity companySearchServiceEntity;


    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_store_secher);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        // Starts with an empty result list and a fresh adapter before the first request is sent.
        storeItemEntityList = new ArrayList<>();
        storeAdapter = new StoreAdapter(UiSecherStoreActivity.this);
        companySearchClientEntity = (CompanySearchClientEntity) this.getIntent().getSerializableExtra("baixunkeji2");
        // Without this extra no request is sent and the list stays empty.
        if (companySearchClientEntity != null) {
            companySearchClientEntity.setPages(page);
            getStoreAction(companySearchClientEntity);
        }

        super.initDataFromThread();
    }

    @Override
    public void initData() {
        click = new MyOnClick();
        popupWindow = new PopupWindow();
        rl1.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        rlVersionUpdate.setOnClickListener(this);
        ivServher.setOnClickListener(this);
        super.initData();
    }

    @Override
    public void initWidget() {
        secher.setOnClickListener(this);
        rl1.setOnClickListener(this);
        myListView.setOnItemClickListener(this);
        // Both gestures reuse getStoreAction: refresh restarts from page 0 with an empty list, and
        // load-more requests whatever page the last success left in page.
        myListView.setPullLoadEnable(true);
        myListView.setPullRefreshEnable(true);
        myListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 0;
                storeItemEntityList.clear();
                storeAdapter.notifyDataSetChanged();
                companySearchClientEntity.setPages(page);
                getStoreAction(companySearchClientEntity);
                // Stops the pull indicators as soon as the request is sent; the list itself
                // updates later through the handler.
                onLoad();
            }

            @Override
            public void onLoadMore() {
                companySearchClientEntity.setPages(page);
                getStoreAction(companySearchClientEntity);
                onLoad();

            }
        });
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl1:
                // First sort option: shows view1, hides view2 and restarts the search with type 1
                // from page 0, showing the loading overlay until initStore or onFailure hides it.
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                page = 0;
                rlLoading.setVisibility(View.VISIBLE);
                cbJiaGe2.setChecked(false);
                storeItemEntityList.clear();
                storeAdapter.notifyDataSetChanged();
                companySearchClientEntity.setType(1);
                companySearchClientEntity.setPages(page);
                getStoreAction(companySearchClientEntity);
                break;

            case R.id.rlVersionUpdate:
                //用户认证
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                page = 0;
                rlLoading.setVisibility(View.VISIBLE);
                cbRengzheng.setChecked(false);
                storeItemEntityList.clear();
                storeAdapter.notifyDataSetChanged();
                // Same restart as the first option, but with type 2 and the indicator on view2.
                companySearchClientEntity.setType(2);
                companySearchClientEntity.setPages(page);
                getStoreAction(companySearchClientEntity);
                break;

            case R.id.btnBack:
                finish();
                break;

            case R.id.ivServher:
                initZonghePopWindow2();
                break;
            case R.id.secher:
                //根据名字查询店铺
                page = 0;
                storeItemEntityList.clear();
                storeAdapter.notifyDataSetChanged();
                // Name search takes the current text as the key and also forces type 1; unlike the
                // sort options it does not show the loading overlay.
                companySearchClientEntity.setComplayKey(etSecherContent.getText().toString());
                companySearchClientEntity.setPages(page);
                companySearchClientEntity.setType(1);
                getStoreAction(companySearchClientEntity);
                break;
            default:
                break;
        }

    }

    //获取店铺信息
    public void getStoreAction(final CompanySearchClientEntity companySearchClientEntity) {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        // The criteria object supplies every request parameter, including the page and type the
        // caller set just before.
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", companySearchClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A failure only hides the overlay and shows a message; page is left unchanged, so
                // the next load-more asks for the same page again.
                rlLoading.setVisibility(View.INVISIBLE);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (t != null) {
                    // The parsed result is stored in a field rather than sent in the message;
                    // initStore reads it from there.
                    companySearchServiceEntity = Parser.getSingleton().getParserServiceEntity(CompanySearchServiceEntity.class, t);
                    Message message = new Message();
                    // 1008 is the only arg1 value handleMessage acts on.
                    message.arg1 = 1008;
                    handler.sendMessage(message);
                    // The increment follows sendMessage; initStore's page == 1 check relies on it
                    // having happened by the time the message is handled, so the first successful
                    // page (0 becomes 1) attaches the adapter.
                    if (companySearchServiceEntity != null && "2300082".equals(companySearchServiceEntity.getStatus())) {
                        page++;
                    }
                }
            }
        });
    }

    /**
     * Created while the activity is constructed, so it is tied to the main looper and initStore
     * touches views on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1008:
                    initStore();
                    break;
                default:
                    break;
            }
        }
    };

    public void initStore() {
        if (companySearchServiceEntity != null) {
            //判断是否成功
            if (companySearchServiceEntity.getStatus().equals("2300082")) {
                // Results are appended, so the restart paths above clear the list before
                // requesting page 0.
                storeItemEntityList.addAll(companySearchServiceEntity.getResults());
                // Only after the first successful page does the adapter get the list and go onto
                // the view; later pages reuse it and just notify.
                if (page == 1) {
                    storeAdapter.setList(storeItemEntityList);
                    myListView.setAdapter(storeAdapter);
                }
                // An empty page still counts as success, and page was still advanced for it.
                if (companySearchServiceEntity.getResults().size() == 0) {
                    showMessage("没有更多内容了");
                }
                storeAdapter.notifyDataSetChanged();
                rlLoading.setVisibility(View.INVISIBLE);
            } else {
                rlLoading.setVisibility(View.INVISIBLE);
                // For any other status the server's own message is shown.
                showMessage(companySearchServiceEntity.getMessage());
            }
        }
    }

    private void onLoad() {
        myListView.stopRefresh();
        myListView.stopLoadMore();
        myListView.setRefreshTime("刚刚");
    }

    protected void initZonghePopWindow2() {
        // Inflates the search-type menu each time it opens, reusing the single PopupWindow created
        // in initData.
        View view = LayoutInflater.from(UiSecherStoreActivity.this.getApplicationContext()).inflate(R.layout.ui_common_secher_chose, null);
        popupWindow.setContentView(view);
        //设置弹出窗体的宽和高
        popupWindow.setWidth(ivServher.getWidth() * 4);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView goods = (TextView) view.findViewById(R.id.goods);
        TextView store = (TextView) view.findViewById(R.id.store);
        goods.setVisibility(View.VISIBLE);
        // Only the goods entry is shown here; the store entry is hidden.
        store.setVisibility(View.GONE);
        click = new MyOnClick();
        goods.setOnClickListener(click);
        store.setOnClickListener(click);
        //设置弹出窗体可点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable together with outside-touchable lets a tap outside the window
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Drops down below the rll row.
        popupWindow.showAsDropDown(rll);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one above the data indexes, so position 1 reads entry 0; for example,
        // position 3 opens the store at index 2.
        StoreItemEntity storeItemEntity = storeItemEntityList.get(position - 1);
        if (storeItemEntity == null) {
            showMessage("店铺信息有误");
        } else {
            Intent intent = new Intent(UiSecherStoreActivity.this, UiStoreDeilteActivity.class);
            // The detail screen receives only the store id, under the key stid.
            intent.putExtra("stid", storeItemEntity.getSid());//店铺ID
            startActivity(intent);
        }
    }

    /**
     * Handles taps on the entries inside the search-type popup.
     */
    class MyOnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.goods:
                    popupWindow.dismiss();
                    // Choosing goods closes this screen.
                    UiSecherStoreActivity.this.finish();
                    break;
                case R.id.store:
                    //按店铺重新搜索
                    popupWindow.dismiss();
                    page = 0;
                    rlLoading.setVisibility(View.VISIBLE);
                    // With empty text no request is sent; otherwise key, province and city are
                    // refreshed from the input and app state before page 0 is requested.
                    if (!TextUtils.isEmpty(etSecherContent.getText().toString())) {
                        companySearchClientEntity.setComplayKey(etSecherContent.getText().toString());
                        companySearchClientEntity.setProvince(app.getMyFlag().getPrvionce());
                        companySearchClientEntity.setCity(app.getMyFlag().getCity());
                        companySearchClientEntity.setPages(page);
                        getStoreAction(companySearchClientEntity);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
