/*
 * Shows a paged list of goods search results with sort toggles, a right-side filter drawer and two
 * drop-down popups. All of them work on one shared GoodsSearchClientEntity taken from the
 * launching Intent. Most user actions edit that entity, reset page to 0 and clear lsit, then call
 * getsecherGoodsAction. That method posts the entity's parameters and passes the parsed reply
 * through handler to initMyWidget. initMyWidget appends each returned item to lsit, advances page
 * when the status matches, and attaches the list adapter on the first page. Clicks on the
 * registered views arrive in widgetClick.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.bx.yjm.buyer.adapter.GoodsItemAdapter;
import com.bx.yjm.buyer.adapter.SubAdapter;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.entity.personal.ActivityGoodsItemEntity;
import com.bx.yjm.buyer.entity.search.CompanySearchClientEntity;
import com.bx.yjm.buyer.entity.search.GoodsItemEntity;
import com.bx.yjm.buyer.entity.search.GoodsSearchClientEntity;
import com.bx.yjm.buyer.entity.search.GoodsSearchServiceEntity;
import com.bx.yjm.common.entity.syndata.SubMaterialCategoryItemEntity;
import com.bx.yjm.common.event.OnDialogClickListener;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.dialog.HumNumDialog;
import com.bx.yjm.common.ui.dialog.IDialog;
import com.bx.yjm.common.ui.dialog.SelectCityDialog;
import com.bx.yjm.common.ui.weigt.XListView;
import com.bx.yjm.common.uitl.GetlistViewHigh;
import com.umeng.socialize.handler.UMWXHandler;

import java.util.ArrayList;
import java.util.List;

public class UiGoodsSecherInfoActivity extends UiBaseActivity {

    public static final String key = "sechStore";

    //界面控件
    @Bind(R.id.secher)
    ImageView secher;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;
    @Bind(R.id.btnDismiss)
    TextView btnDismiss;
    @Bind(R.id.tvBuyerTitle)
    TextView tvBuyerTitle;
    @Bind(R.id.btnSure)
    TextView btnSure;
    @Bind(R.id.rlt)
    RelativeLayout rlt;
    @Bind(R.id.vLoginInfoborder4)
    View vLoginInfoborder4;
    @Bind(R.id.cbCompany)
    CheckBox cbCompany;
    @Bind(R.id.llcompany)
    LinearLayout llcompany;
    /**
     * Declared as a CheckBox even though it is toggled through ll2Service. myflag2 tracks which
     * state the next tap sets.
     */
    @Bind(R.id.ivPerson)
    CheckBox ivPerson;
    @Bind(R.id.ll2Service)
    LinearLayout ll2Service;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.progressBar3)
    ProgressBar progressBar3;
    @Bind(R.id.iv4)
    ImageView iv4;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.rlChoseCity)
    RelativeLayout rlChoseCity;
    @Bind(R.id.tvHums)
    TextView tvHums;
    @Bind(R.id.activityHUm)
    RelativeLayout activityHUm;
    @Bind(R.id.pariItemListView)
    ListView pariItemListView;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.line18)
    View line18;
    @Bind(R.id.line20)
    View line20;
    @Bind(R.id.etEndPrice)
    EditText etEndPrice;
    @Bind(R.id.etStartPrice)
    EditText etStartPrice;
    @Bind(R.id.line6)
    View line6;
    @Bind(R.id.line12)
    View line12;
    @Bind(R.id.activityPrice)
    RelativeLayout activityPrice;
    @Bind(R.id.ll1Service)
    LinearLayout ll1Service;
    @Bind(R.id.cbZu)
    CheckBox cbZu;
    @Bind(R.id.ervice)
    LinearLayout ervice;
    @Bind(R.id.cbBuy)
    CheckBox cbBuy;
    @Bind(R.id.activityTime)
    RelativeLayout activityTime;
    @Bind(R.id.tvTime)
    TextView tvTime;
    /**
     * An EditText whose text getChoseInfo parses as the reservation time.
     */
    @Bind(R.id.iv2)
    EditText iv2;
    @Bind(R.id.line4)
    View line4;
    @Bind(R.id.btnClearCheck)
    Button btnClearCheck;
    @Bind(R.id.rlLoading)
    RelativeLayout rlLoading;
    @Bind(R.id.cbXiaoLiang)
    CheckBox cbXiaoLiang;
    @Bind(R.id.cbJiaGe2)
    CheckBox cbJiaGe2;
    @Bind(R.id.cbShaiXuan)
    CheckBox cbShaiXuan;
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.etSecherContent)
    EditText etSecherContent;
    @Bind(R.id.xlistview)
    XListView xlistview;
    @Bind(R.id.ic1)
    RelativeLayout ic1;
    @Bind(R.id.cbZongHe)
    CheckBox cbZongHe;
    @Bind(R.id.llZongHe)
    LinearLayout llZongHe;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rll)
    RelativeLayout rll;
    @Bind(R.id.rlVersionUpdate)
    RelativeLayout rlVersionUpdate;
    @Bind(R.id.ivServher)
    ImageView ivServher;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.grayBack)
    RelativeLayout grayBack;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.fm1)
    FrameLayout fm1;
    //动态加载从服务器上所得的分类
    List<SubMaterialCategoryItemEntity> subMaterialCategoryItemEntities;
    /**
     * Lists the sub-categories read from the local database. It is attached to pariItemListView
     * each time a reply arrives.
     */
    SubAdapter subAdapter;
    HumNumDialog humNumDialog;
    SelectCityDialog selectCityDialog;
    /**
     * A single PopupWindow shared by initZonghePopWindow and initZonghePopWindow2. Each call
     * replaces its content view, and the one dismiss listener from initWidget serves both.
     */
    PopupWindow popupWindow;
    Window window;
    MyOnClick click;
    private CompanySearchClientEntity companySearchClientEntity;
    // 第三方库的变量
    UMWXHandler wxHandler;
    //商家商品信息
    List<ActivityGoodsItemEntity> lsit;
    /**
     * One instance is reused for every list-item tap, with its ids overwritten before each detail
     * screen is started.
     */
    GoodsInfoClientEntity goodsInfoClientEntity;
    /**
     * The request state that every action edits in place. Filters set earlier persist into later
     * requests unless they are overwritten.
     */
    private GoodsSearchClientEntity goodsSearchClientEntity;
    private GoodsSearchServiceEntity goodsSearchServiceEntity;
    /**
     * Replaced by a new empty list on each request and then by the server's result list in
     * initMyWidget.
     */
    private List<GoodsItemEntity> goodsItemEntityList;
    GoodsItemAdapter goodsSecherItemAdapter;
    /**
     * The next page to ask for. It is reset to 0 by new searches, sent as pages, and incremented
     * after each successful reply.
     */
    private int page = 0;
    private int oldPage=-1;
    int flag = 0;
    boolean sortFlg = true;
    boolean sortFlg2 = true;
    /**
     * myflag1 and myflag2 hold the state the next tap on llcompany or ll2Service will set.
     * clearCheck resets both to true along with the boxes.
     */
    boolean myflag1 = true;
    boolean myflag2 = true;
    /**
     * flag1 and flag2 alternate the sales and price sort directions on each tap of cbXiaoLiang or
     * cbJiaGe2.
     */
    boolean flag1 = true;
    boolean flag2 = true;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_goods_secher_page);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        lsit = new ArrayList<>();
        // Expects the extra "goodssecher" to hold a GoodsSearchClientEntity. Without it the entity
        // is null and the next line throws.
        goodsSearchClientEntity = (GoodsSearchClientEntity) getIntent().getSerializableExtra("goodssecher");
        // Loads the local sub-categories whose pname equals the category name. Each single quote
        // is doubled so the name stays inside the SQL string literal, for example A'B becomes
        // pname='A''B'.
        subMaterialCategoryItemEntities = db.findAllByWhere(SubMaterialCategoryItemEntity.class, "pname='" + String.valueOf(goodsSearchClientEntity.getCategoryName()).replace("'", "''") + "'");
        // The adapter is built with the search entity's type. The first page's reply later hands
        // it lsit.
        goodsSecherItemAdapter = new GoodsItemAdapter(this, goodsSearchClientEntity.getType());
        subAdapter = new SubAdapter(subMaterialCategoryItemEntities, this);
        // The first request uses the entity exactly as it arrived, including whatever page it
        // carried.
        getsecherGoodsAction(goodsSearchClientEntity);
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        selectCityDialog = new SelectCityDialog(this);
        // This popup is only configured and shown when cbZongHe or ivServher is tapped.
        popupWindow = new PopupWindow();
        super.initData();
    }

    @Override
    public void initWidget() {
        // The dialog is given tvHums, whose text getChoseInfo sends as the adapt filter.
        humNumDialog = new HumNumDialog(this, tvHums);
        goodsInfoClientEntity = new GoodsInfoClientEntity();
        btnBack.setOnClickListener(this);
        secher.setOnClickListener(this);
        llcompany.setOnClickListener(this);
        ll2Service.setOnClickListener(this);
        cbZongHe.setOnClickListener(this);
        cbXiaoLiang.setOnClickListener(this);
        cbJiaGe2.setOnClickListener(this);
        cbShaiXuan.setOnClickListener(this);
        btnDismiss.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnClearCheck.setOnClickListener(this);
        rlChoseCity.setOnClickListener(this);
        activityHUm.setOnClickListener(this);
        cbZu.setOnClickListener(this);
        ivServher.setOnClickListener(this);
        cbBuy.setOnClickListener(this);
        // Runs for whichever content the shared popup holds. Closing the goods/store popup
        // therefore also hides grayBack and unchecks cbZongHe.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grayBack.setVisibility(View.GONE);
                cbZongHe.setChecked(false);
            }
        });
        // Confirming the city dialog writes its current city into tvCity, which getChoseInfo sends
        // and clearCheck blanks.
        selectCityDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                tvCity.setText(selectCityDialog.getCurrentCity());
            }

            @Override
            public void onCancleClick(IDialog dialog) {

            }
        });
        //以下是若干TextView点击事件
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.global_common_zonghe_popuwindow, null);
        final TextView tvComprehensive = (TextView) linearLayout.findViewById(R.id.tvComprehensive);
        final TextView tvNew = (TextView) linearLayout.findViewById(R.id.tvNew);
        final TextView tvCertification = (TextView) linearLayout.findViewById(R.id.tvCertification);
        final TextView tvVIP = (TextView) linearLayout.findViewById(R.id.tvVIP);
        // Each of these four listeners resets page to 0, shows the loader and requests again with
        // comprehensive set to 0, 1, 2 or 3 in turn, without clearing lsit.
        tvComprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                rlLoading.setVisibility(View.VISIBLE);
                goodsSearchClientEntity.setPages(page);
                goodsSearchClientEntity.setComprehensive(0);
                getsecherGoodsAction(goodsSearchClientEntity);
            }
        });
        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                rlLoading.setVisibility(View.VISIBLE);
                goodsSearchClientEntity.setPages(page);
                goodsSearchClientEntity.setComprehensive(1);
                getsecherGoodsAction(goodsSearchClientEntity);
            }
        });
        tvCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                rlLoading.setVisibility(View.VISIBLE);
                goodsSearchClientEntity.setPages(page);
                goodsSearchClientEntity.setComprehensive(2);
                getsecherGoodsAction(goodsSearchClientEntity);
            }
        });
        tvVIP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 0;
                rlLoading.setVisibility(View.VISIBLE);
                goodsSearchClientEntity.setPages(page);
                goodsSearchClientEntity.setComprehensive(3);
                getsecherGoodsAction(goodsSearchClientEntity);
            }
        });
        //以上是若干TextView点击事件
        xlistview.setPullRefreshEnable(true);
        xlistview.setPullLoadEnable(true);
        xlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row is expected to carry its goods and store ids as integer text. Text that
                // does not parse throws a NumberFormatException before the intent is built.
                TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
                TextView storeId = (TextView) view.findViewById(R.id.StoreId);
                goodsInfoClientEntity.setSid(Integer.parseInt(storeId.getText().toString()));
                goodsInfoClientEntity.setGid(Integer.parseInt(goodsId.getText().toString()));
                goodsInfoClientEntity.setUid(app.getMyFlag().getUserId());
                Intent intent = new Intent(UiGoodsSecherInfoActivity.this, UiGoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsDetails", goodsInfoClientEntity);
                // The tapped position is shifted down by one before indexing lsit, so position 1
                // reads element 0.
                bundle.putString("goodsPicUrl", lsit.get(position - 1).getAbbimg());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        xlistview.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Empties both lists and redraws before the new request, so the list stays blank
                // until the first page arrives and page 0 attaches the adapter again.
                page = 0;
                goodsItemEntityList.clear();
                lsit.clear();
                goodsSecherItemAdapter.notifyDataSetChanged();
                goodsSearchClientEntity.setPages(page);
                getsecherGoodsAction(goodsSearchClientEntity);
                // onLoad runs right after the request is queued, so the refresh header stops
                // before the reply arrives.
                onLoad();
            }

            @Override
            public void onLoadMore() {
                // Load-more keeps the existing items and sends the current page, which the last
                // successful reply has already advanced. For example, after the first page page is
                // 1, so this asks for pages=1 and the results are appended.
                rlLoading.setVisibility(View.INVISIBLE);
                goodsSearchClientEntity.setPages(page);
                getsecherGoodsAction(goodsSearchClientEntity);
                onLoad();
            }
        });
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        // The base class handles the click first, then the id selects the case below.
        super.widgetClick(v);
        switch (v.getId()) {
            // Price sort: the first tap sends priceSort 2, the next sends 1, and so on
            // alternating, with salesSort always -1. The sales box is unchecked and the list
            // starts again from page 0.
            case R.id.cbJiaGe2://选择价格排序
                cbXiaoLiang.setChecked(false);
                lsit.clear();
                goodsSecherItemAdapter.notifyDataSetChanged();
                page = 0;
                goodsSearchClientEntity.setPages(page);
                rlLoading.setVisibility(View.VISIBLE);
                if (flag2) {
                    flag2 = false;
                    goodsSearchClientEntity.getSearchSort().setSalesSort(-1);
                    goodsSearchClientEntity.getSearchSort().setPriceSort(2);
                } else if (!flag2) {
                    flag2 = true;
                    goodsSearchClientEntity.getSearchSort().setSalesSort(-1);
                    goodsSearchClientEntity.getSearchSort().setPriceSort(1);
                }
                getsecherGoodsAction(goodsSearchClientEntity);
                break;
            // Sales sort mirrors price sort. It alternates salesSort between 2 and 1, sets
            // priceSort to -1 and unchecks the price box.
            case R.id.cbXiaoLiang://选择销量排序
                cbJiaGe2.setChecked(false);
                lsit.clear();
                goodsSecherItemAdapter.notifyDataSetChanged();
                page = 0;
                goodsSearchClientEntity.setPages(page);
                rlLoading.setVisibility(View.VISIBLE);
                if (flag1) {
                    flag1 = false;
                    goodsSearchClientEntity.getSearchSort().setSalesSort(2);
                    goodsSearchClientEntity.getSearchSort().setPriceSort(-1);
                } else if (!flag1) {
                    flag1 = true;
                    goodsSearchClientEntity.getSearchSort().setSalesSort(1);
                    goodsSearchClientEntity.getSearchSort().setPriceSort(-1);
                }
                getsecherGoodsAction(goodsSearchClientEntity);
                break;
            // The box is unchecked at once, so it acts as a button that opens the right-edge
            // drawer.
            case R.id.cbShaiXuan://侧滑
                cbShaiXuan.setChecked(false);
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnDismiss:
                cbShaiXuan.setChecked(false);
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
            // getChoseInfo has to run before the request, because it copies the drawer inputs into
            // the entity and resets page and pages to 0.
            case R.id.btnSure:
                lsit.clear();
                goodsSecherItemAdapter.notifyDataSetChanged();
                drawerLayout.closeDrawer(Gravity.RIGHT);
                rlLoading.setVisibility(View.VISIBLE);
                getChoseInfo();
                getsecherGoodsAction(goodsSearchClientEntity);
                break;
            // The state comes from myflag1, not from the box. The first tap checks cbCompany, and
            // the next one unchecks it.
            case R.id.llcompany:
                if (myflag1) {
                    cbCompany.setChecked(true);
                    myflag1 = false;
                } else if (!myflag1) {
                    cbCompany.setChecked(false);
                    myflag1=true;
                }
                break;
            case R.id.ll2Service:
                if (myflag2) {
                    ivPerson.setChecked(true);
                    myflag2=false;
                } else if (!myflag2) {
                    ivPerson.setChecked(false);
                    myflag2=true;
                }
                break;
            case R.id.rlChoseCity:
                selectCityDialog.show();
                break;
            case R.id.activityHUm:
                humNumDialog.show();
                break;
            // cbZu and cbBuy exclude each other: checking one unchecks the other. Both can still
            // end up unchecked.
            case R.id.cbZu:
                cbBuy.setChecked(false);
                break;
            case R.id.cbBuy:
                cbZu.setChecked(false);
                break;
            case R.id.btnClearCheck:
                clearCheck();
                break;
            case R.id.ivServher:
                initZonghePopWindow2();
                break;
            // Starts a new title search. It zeroes the price, adapt, reservation, service and
            // comprehensive filters, while the sort, city, servertype and sub-category stay as
            // they were. Empty text only shows a prompt.
            case R.id.secher:
                if (!TextUtils.isEmpty(etSecherContent.getText().toString())) {
                    rlLoading.setVisibility(View.VISIBLE);
                    lsit.clear();
                    goodsSecherItemAdapter.notifyDataSetChanged();
                    page = 0;
                    goodsSearchClientEntity.setPages(page);
                    goodsSearchClientEntity.setGoodstitle(etSecherContent.getText().toString());
                    goodsSearchClientEntity.setEndprice(0);
                    goodsSearchClientEntity.setStartprice(0);
                    goodsSearchClientEntity.setAdapt("");
                    goodsSearchClientEntity.setReservetime(0);
                    goodsSearchClientEntity.setService(0);
                    goodsSearchClientEntity.setComprehensive(0);
                    getsecherGoodsAction(goodsSearchClientEntity);
                } else {
                    showMessage("请输入搜索内容");
                }
                break;
            // grayBack stays visible until the popup's dismiss listener hides it.
            case R.id.cbZongHe:
                grayBack.setVisibility(View.VISIBLE);
                initZonghePopWindow();
                break;
        }
    }

    /**
     * 向服务器发起服务器请求的方法
     */
    public void getsecherGoodsAction(GoodsSearchClientEntity goodsSearchClientEntity) {
        // The old result list is dropped here. A clear in onRefresh then acts on this empty list
        // until initMyWidget stores the new results.
        goodsItemEntityList = new ArrayList<GoodsItemEntity>();
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        // The entity's getHttpParams supplies the request body. Failures and replies come back
        // through the callback below.
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", goodsSearchClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                rlLoading.setVisibility(View.INVISIBLE);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body sends no message.
                if (t != null) {
                    // The parsed entity travels to handler inside a Message. arg1 has to match the
                    // case that handler checks, or the reply is ignored.
                    goodsSearchServiceEntity = Parser.getSingleton().getParserServiceEntity(GoodsSearchServiceEntity.class, t);
                    Message message = new Message();
                    message.arg1 = 1005;
                    message.obj = goodsSearchServiceEntity;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * A Handler made without a Looper argument delivers messages on the thread that created it,
     * which is the one constructing the activity. That is where initMyWidget updates the views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1005:
                    goodsSearchServiceEntity = (GoodsSearchServiceEntity) msg.obj;
                    GetlistViewHigh getlistViewHigh = new GetlistViewHigh();
                    // The sub-category list is reattached on every reply, and its height is then
                    // set from its children.
                    pariItemListView.setAdapter(subAdapter);
                    getlistViewHigh.setListViewHeightBasedOnChildren(pariItemListView);
                    initMyWidget();
                    break;
            }
        }
    };

    /**
     * 初始化界面控件的方法
     */
    public void initMyWidget() {
        // A null reply does nothing at all, so rlLoading keeps whatever visibility it had.
        if (goodsSearchServiceEntity != null) {
            // Any other status hides the loader and shows the server's message followed by a fixed
            // failure prompt. page is not advanced in that case.
            if (goodsSearchServiceEntity.getStatus().equals("2300081")) {
                // page advances before the items are copied, so the check below sees 1 right after
                // a reset to 0.
                page++;
                goodsItemEntityList = goodsSearchServiceEntity.getResults();
                // Each result is copied field by field into a new ActivityGoodsItemEntity and
                // appended to lsit. Successive pages accumulate until something clears lsit.
                for (int i = 0; i < goodsItemEntityList.size(); i++) {
                    ActivityGoodsItemEntity goodsItemEntity = new ActivityGoodsItemEntity();
                    goodsItemEntity.setShopname(goodsItemEntityList.get(i).getShopname());
                    goodsItemEntity.setGoodsprice(goodsItemEntityList.get(i).getGoodsprice());
                    goodsItemEntity.setSid(goodsItemEntityList.get(i).getSid());
                    goodsItemEntity.setId(goodsItemEntityList.get(i).getId());
                    goodsItemEntity.setAbbimg(goodsItemEntityList.get(i).getAbbimg());
                    goodsItemEntity.setAdapt(goodsItemEntityList.get(i).getAdapt());
                    goodsItemEntity.setAuthState(goodsItemEntityList.get(i).getAuthState());
                    goodsItemEntity.setCategoryName(goodsItemEntityList.get(i).getCategoryName());
                    goodsItemEntity.setGoodstitle(goodsItemEntityList.get(i).getGoodstitle());
                    goodsItemEntity.setShoprate(goodsItemEntityList.get(i).getShoprate());
                    goodsItemEntity.setTel(goodsItemEntityList.get(i).getTel());
                    goodsItemEntity.setVipflag(goodsItemEntityList.get(i).getVipflag());
                    goodsItemEntity.setTotalscore(goodsItemEntityList.get(i).getAuthState());
                    goodsItemEntity.setId(goodsItemEntityList.get(i).getId());
                    goodsItemEntity.setGoodnum(goodsItemEntityList.get(i).getGoodnum());
                    goodsItemEntity.setReservetime(goodsItemEntityList.get(i).getReservetime());
                    lsit.add(goodsItemEntity);
                }
                // Only the first page after a reset attaches the adapter. Later pages rely on
                // notifyDataSetChanged to show the appended items. For example, page 0 becomes 1
                // here and attaches the adapter, while page 1 becomes 2 and only redraws.
                if (page == 1) {
                    goodsSecherItemAdapter.setListGoods(lsit);
                    xlistview.setAdapter(goodsSecherItemAdapter);
                }
                if (goodsItemEntityList.size() == 0) {
                }
                goodsSecherItemAdapter.notifyDataSetChanged();
                rlLoading.setVisibility(View.INVISIBLE);
            } else {
                rlLoading.setVisibility(View.INVISIBLE);
                showMessage(goodsSearchServiceEntity.getMessage());
                showMessage("查询失败");
            }
        }
    }

    /**
     * Stops both the pull-to-refresh and load-more indicators and sets the shown refresh time.
     */
    private void onLoad() {
        xlistview.stopRefresh();
        xlistview.stopLoadMore();
        xlistview.setRefreshTime("刚刚");
    }

    /**
     * Fills the shared popup with the goods/store choice and opens it below rll. Only taps on
     * store are handled by MyOnClick.
     */
    protected void initZonghePopWindow2() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.ui_common_secher_chose, null);
        popupWindow.setContentView(view);
        // The width is four times the search icon's width at the moment of the tap, for example
        // 240 px for a 60 px icon.
        popupWindow.setWidth(ivServher.getWidth() * 4);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView goods = (TextView) view.findViewById(R.id.goods);
        final TextView store = (TextView) view.findViewById(R.id.store);
        click = new MyOnClick();
        goods.setOnClickListener(click);
        store.setOnClickListener(click);
        // Setting a background, outside touch and focus lets a tap outside close the popup, which
        // fires the dismiss listener from initWidget.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rll);
    }

    /**
     * Fills the shared popup with the four ordering options at full width and opens it below
     * view1. A fresh listener is created on each call.
     */
    protected void initZonghePopWindow() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.global_common_zonghe_popuwindow, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvComprehensive = (TextView) view.findViewById(R.id.tvComprehensive);
        final TextView tvNew = (TextView) view.findViewById(R.id.tvNew);
        final TextView tvCertification = (TextView) view.findViewById(R.id.tvCertification);
        final TextView tvVIP = (TextView) view.findViewById(R.id.tvVIP);
        click = new MyOnClick();
        tvComprehensive.setOnClickListener(click);
        tvNew.setOnClickListener(click);
        tvCertification.setOnClickListener(click);
        tvVIP.setOnClickListener(click);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view1);
    }

    /**
     * The four ordering cases close the popup, clear lsit, reset page to 0, set comprehensive 0 to
     * 3 and the user id, then request again. store opens the store search instead. goods has no
     * case, so tapping it leaves the popup open.
     */
    class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvComprehensive:
                    popupWindow.dismiss();
                    lsit.clear();
                    goodsSecherItemAdapter.notifyDataSetChanged();
                    page=0;
                    rlLoading.setVisibility(View.VISIBLE);
                    goodsSearchClientEntity.setPages(page);
                    goodsSearchClientEntity.setComprehensive(0);
                    goodsSearchClientEntity.setUid(app.getMyFlag().getUserId());
                    getsecherGoodsAction(goodsSearchClientEntity);
                    break;
                case R.id.tvNew:
                    popupWindow.dismiss();
                    lsit.clear();
                    goodsSecherItemAdapter.notifyDataSetChanged();
                    page=0;
                    rlLoading.setVisibility(View.VISIBLE);
                    goodsSearchClientEntity.setPages(page);
                    goodsSearchClientEntity.setComprehensive(1);
                    goodsSearchClientEntity.setUid(app.getMyFlag().getUserId());
                    getsecherGoodsAction(goodsSearchClientEntity);
                    break;
                case R.id.tvCertification:
                    popupWindow.dismiss();
                    lsit.clear();
                    goodsSecherItemAdapter.notifyDataSetChanged();
                    page=0;
                    rlLoading.setVisibility(View.VISIBLE);
                    goodsSearchClientEntity.setPages(page);
                    goodsSearchClientEntity.setComprehensive(2);
                    goodsSearchClientEntity.setUid(app.getMyFlag().getUserId());
                    getsecherGoodsAction(goodsSearchClientEntity);
                    break;
                case R.id.tvVIP:
                    popupWindow.dismiss();
                    lsit.clear();
                    goodsSecherItemAdapter.notifyDataSetChanged();
                    page=0;
                    rlLoading.setVisibility(View.VISIBLE);
                    goodsSearchClientEntity.setPages(page);
                    goodsSearchClientEntity.setComprehensive(3);
                    goodsSearchClientEntity.setUid(app.getMyFlag().getUserId());
                    getsecherGoodsAction(goodsSearchClientEntity);
                    break;
                // Builds a store search from the saved province and city and the current search
                // text, then passes it to UiSecherStoreActivity under "baixunkeji2".
                case R.id.store:
                    popupWindow.dismiss();
                    companySearchClientEntity = new CompanySearchClientEntity();
                    companySearchClientEntity.setProvince(app.getMyFlag().getPrvionce());
                    companySearchClientEntity.setCity(app.getMyFlag().getCity());
                    companySearchClientEntity.setComplayKey(etSecherContent.getText().toString() + "");
                    Intent intent=new Intent(UiGoodsSecherInfoActivity.this,UiSecherStoreActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("baixunkeji2",companySearchClientEntity);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * 获取选择的刷选信息方法
     */
    public void getChoseInfo() {
        //侧滑栏上的信息
        String subNmae = null;
        // If several sub-categories are marked chosen, the last one in the list wins. If none is,
        // null is sent as the sub-category name.
        for (int i=0;i<subMaterialCategoryItemEntities.size();i++){
            if (subMaterialCategoryItemEntities.get(i).getChose()==1){
                subNmae = subMaterialCategoryItemEntities.get(i).getName();
            }
        }
        goodsSearchClientEntity.setSubCategoryname(subNmae);
        // Service is derived from the two boxes: both checked or neither gives 0, company only
        // gives 2, and person only gives 1.
        if (cbCompany.isChecked() && ivPerson.isChecked()) {
            goodsSearchClientEntity.setService(0);
        } else if (!cbCompany.isChecked() && !ivPerson.isChecked()) {
            goodsSearchClientEntity.setService(0);
        } else if (cbCompany.isChecked() && !ivPerson.isChecked()) {
            goodsSearchClientEntity.setService(2);
        } else if (!cbCompany.isChecked() && ivPerson.isChecked()) {
            goodsSearchClientEntity.setService(1);
        }
        // A blank tvCity falls back to the city saved for the user.
        if (!TextUtils.isEmpty(tvCity.getText().toString())) {
            goodsSearchClientEntity.setCity(tvCity.getText().toString());
        } else if (TextUtils.isEmpty(tvCity.getText().toString())) {
            goodsSearchClientEntity.setCity(app.getMyFlag().getCity());
        }
        // A blank tvHums falls back to a fixed default adapt text.
        if (!TextUtils.isEmpty(tvHums.getText().toString())) {
            goodsSearchClientEntity.setAdapt(tvHums.getText().toString());
        } else if (TextUtils.isEmpty(tvHums.getText().toString())) {
            goodsSearchClientEntity.setAdapt("50人以下");
        }
        // iv2 has to hold an integer, or parseInt throws a NumberFormatException. Blank text sends
        // 5.
        if (!TextUtils.isEmpty(iv2.getText().toString())) {
            int x = Integer.parseInt((iv2.getText().toString().trim()));
            goodsSearchClientEntity.setReservetime(x);
        } else if (TextUtils.isEmpty(iv2.getText().toString())) {
            goodsSearchClientEntity.setReservetime(5);
        }
        // The price bounds default to 0 and 80000 when blank. Non-numeric text makes parseDouble
        // throw a NumberFormatException.
        if (!TextUtils.isEmpty(etStartPrice.getText())) {
            goodsSearchClientEntity.setStartprice(Double.parseDouble(etStartPrice.getText().toString().trim()));
        } else if (TextUtils.isEmpty(etStartPrice.getText())) {
            goodsSearchClientEntity.setStartprice(0);
        }
        if (!TextUtils.isEmpty(etEndPrice.getText())) {
            goodsSearchClientEntity.setEndprice(Double.parseDouble(etEndPrice.getText().toString().trim()));
        } else if (TextUtils.isEmpty(etEndPrice.getText())) {
            goodsSearchClientEntity.setEndprice(80000);
        }
        // When neither box is checked, servertype is left at its previous value.
        if (cbZu.isChecked()) {
            goodsSearchClientEntity.setServertype(0);
        } else if (cbBuy.isChecked()) {
            goodsSearchClientEntity.setServertype(1);
        }
        // Resets paging so the filtered request starts from the first page and attaches the
        // adapter again.
        page = 0;
        goodsSearchClientEntity.setUid(app.getMyFlag().getUserId());
        goodsSearchClientEntity.setPages(page);
    }

    /**
     * Resets the drawer widgets and their toggle flags only. iv2 and the sub-category choices
     * keep their values. A following getChoseInfo then supplies its defaults for the blanked
     * fields.
     */
    public void clearCheck() {
        // The myflag resets keep the next taps on llcompany and ll2Service in step with the now
        // unchecked boxes. tvTime is cleared too, although getChoseInfo does not read it.
        cbCompany.setChecked(false);
        ivPerson.setChecked(false);
        myflag1 = true;
        myflag2 = true;
        tvCity.setText("");
        tvHums.setText("");
        tvTime.setText("");
        etStartPrice.setText("");
        etEndPrice.setText("");
        cbZu.setChecked(false);
        cbBuy.setChecked(false);
    }
}
