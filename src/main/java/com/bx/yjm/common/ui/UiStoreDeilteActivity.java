/*
 * Shows one store's profile and its goods list. In manager mode it also lets the user replace the
 * cover and logo and see delisted goods. Start-up reads the store id and view mode from the
 * intent, then getInfo requests the profile. That callback hands off to handler, which asks for
 * the goods list and renders the profile through initStore; the goods callback hands off to
 * handler2, which runs initGoods. initGoods splits the goods into four lists by category flag and
 * listing state. Later taps call show to swap the list on screen, with flag holding the category
 * chosen in the popup.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.ui.UiGoodsDetailsActivity;
import com.bx.yjm.common.adapter.StoreGoodsAdapter;
import com.bx.yjm.common.uitl.GetlistViewHigh;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.store.StoreGoodsListClientEntity;
import com.bx.yjm.seller.entity.store.StoreGoodsListEntity;
import com.bx.yjm.seller.entity.store.StoreGoodsListServiceEntity;
import com.bx.yjm.seller.entity.store.StoreInfoCleintEntity;
import com.bx.yjm.seller.entity.store.StoreInfoEntity;
import com.bx.yjm.seller.entity.store.StoreInfoServiceEntity;
import com.bx.yjm.seller.ui.UiSellerCompanyCoverActivity;
import com.bx.yjm.seller.ui.UiSellerCompanyLogoActivity;

import java.util.ArrayList;
import java.util.List;

public class UiStoreDeilteActivity extends UiBaseActivity {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.btnSHARE)
    ImageView btnSHARE;
    @Bind(R.id.rlll)
    RelativeLayout rlll;
    @Bind(R.id.ivGoodsDetailsStoreLogo)
    ImageView ivGoodsDetailsStoreLogo;
    @Bind(R.id.tvBuyerGoodsDetailsStroeName)
    TextView tvBuyerGoodsDetailsStroeName;
    @Bind(R.id.tvBuyerGoodsDetailsStroegold)
    ImageView tvBuyerGoodsDetailsStroegold;
    @Bind(R.id.ivGoodsDetailsStoreStar)
    RatingBar ivGoodsDetailsStoreStar;
    @Bind(R.id.LL1)
    LinearLayout LL1;
    @Bind(R.id.tvGoodsDetailsServiceAtitude2)
    TextView tvGoodsDetailsServiceAtitude2;
    @Bind(R.id.tvGoodsDetailsGoodsNum)
    TextView tvGoodsDetailsGoodsNum;
    @Bind(R.id.tvGoodsDetailsQuality2)
    TextView tvGoodsDetailsQuality2;
    @Bind(R.id.tvGoodsDetailsNewGoodsNum)
    TextView tvGoodsDetailsNewGoodsNum;
    @Bind(R.id.tvGoodsDetailsSpeed2)
    TextView tvGoodsDetailsSpeed2;
    @Bind(R.id.tvGoodsDetailsFocusHum)
    TextView tvGoodsDetailsFocusHum;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.view20)
    View view20;
    @Bind(R.id.tvMoney)
    TextView tvMoney;
    @Bind(R.id.tvNum)
    TextView tvNum;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.haoping)
    TextView haoping;
    @Bind(R.id.score)
    TextView score;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.view5)
    View view5;
    @Bind(R.id.div)
    View div;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.rlLiuYan)
    RelativeLayout rlLiuYan;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rlPersionMessage)
    RelativeLayout rlPersionMessage;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.rlSystemMessage)
    RelativeLayout rlSystemMessage;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.shangjia)
    TextView shangjia;
    @Bind(R.id.xiajia)
    TextView xiajia;
    /**
     * Cover image. It is clickable only in manager mode, where a tap opens the cover editor.
     */
    @Bind(R.id.storePicBack)
    ImageView storePicBack;
    /**
     * Store id from the "stid" intent extra. It is -1 when the extra is absent, and that value is
     * still sent in both requests.
     */
    int stid;
    /**
     * Sort state and service type that handler passes to getGoodsList. Nothing in this class
     * changes them, so the goods request always carries 0 and null.
     */
    int timeSort = 0;
    String serviceType = null;
    /**
     * One entity shared by every item tap. Each tap overwrites sid, gid and uid before the entity
     * goes to the details screen.
     */
    GoodsInfoClientEntity goodsInfoClientEntity;
    /**
     * The four goods lists are rebuilt together in initGoods. They stay null until a goods
     * response with the success status has been handled.
     */
    private List<StoreGoodsListEntity> taocanshangjia;
    private List<StoreGoodsListEntity> taocanxiajia;
    private List<StoreGoodsListEntity> wuliaoshangjia;
    private List<StoreGoodsListEntity> wuliaoxiajia;
    StoreInfoCleintEntity storeInfoCleintEntity;
    StoreInfoServiceEntity storeInfoServiceEntity;
    StoreGoodsListClientEntity storeGoodsListClientEntity;
    StoreGoodsListServiceEntity storeGoodsListServiceEntity;
    /**
     * Store profile from the last accepted info response. It is null until initStore accepts one,
     * which is why the logo and cover clicks check it.
     */
    StoreInfoEntity results;
    private List<StoreGoodsListEntity> goodsListEntities;
    PopupWindow popupWindow;
    /**
     * Selected category: 2 picks the gcflag-2 lists and 1 picks the gcflag-1 lists. It starts at 2
     * to match the list initGoods shows first.
     */
    int flag = 2;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_common_store_manger);
        super.setRootView();
    }

    private String storeType;

    @Override
    public void initDataFromThread() {
        // Created before any goods are shown, so every item tap finds the shared entity in place.
        goodsInfoClientEntity = new GoodsInfoClientEntity();
        storeType = "view";
        Intent intent = getIntent();
        // A missing storeType extra falls back to "view", so only an explicit "manager" opens the
        // editing paths.
        storeType = intent.getStringExtra("storeType");
        if (storeType == null) {
            storeType = "view";
        }
        stid = intent.getIntExtra("stid", -1);
        /**
         * 空间访问统计
         */
        app.watchRecord(app.getMyFlag().getUserId(), 2, stid);


        // getInfo only starts the request. The rest of the page fills in later from its callback.
        getInfo();
        super.initDataFromThread();

    }

    @Override
    public void initData() {

        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        popupWindow = new PopupWindow();
        // storeType is read again here without the "view" default. A null value fails the equals
        // test just as "view" does and takes the else branch.
        storeType = getIntent().getStringExtra("storeType");
        if (TextUtils.equals(storeType, "manager")) {
            storePicBack.setOnClickListener(this);
            ivGoodsDetailsStoreLogo.setOnClickListener(this);
        } else {

            // Outside manager mode the delisted-goods row is hidden, so viewers can only reach
            // listed goods.
            rlSystemMessage.setVisibility(View.GONE);
        }
        // These rows get listeners in every mode. rlSystemMessage is gone from the screen in view
        // mode, but its listener is still set.
        rlPersionMessage.setOnClickListener(this);
        rlSystemMessage.setOnClickListener(this);
        btnBack.setOnClickListener(this);

        rlLiuYan.setOnClickListener(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes pair with the request codes from widgetClick. The logo editor is 1200 and
        // must return 2100 with a "logo" extra; the cover editor is 1100 and must return 2200 with
        // a "cover" extra. Any other pair, including a cancelled editor, leaves the page
        // unchanged.
        if (requestCode == 1200 && resultCode == 2100) {
            // Also updates the stored profile, so reopening the editor passes it the new image.
            results.setLogoimg(data.getStringExtra("logo"));
            BxBitmap bxBitmap = yjmUtility.getBitmapCache();
            bxBitmap.display(ivGoodsDetailsStoreLogo, results.getLogoimg());
        } else if (requestCode == 1100 && resultCode == 2200) {
            results.setCoverimg(data.getStringExtra("cover"));
            BxBitmap bxBitmap = yjmUtility.getBitmapCache();
            bxBitmap.display(storePicBack, results.getCoverimg());
        }
    }

    @Override
    public void widgetClick(View v) {
        // Dispatches taps by view id, then passes every tap on to the base class, whichever case
        // ran.
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.rlLiuYan:
                initZonghePopWindow2();
                break;
            case R.id.ivGoodsDetailsStoreLogo:
                // A tap before the profile has loaded does nothing.
                if (results == null) {
                    break;
                }
                Intent intent2 = new Intent(UiStoreDeilteActivity.this, UiSellerCompanyLogoActivity.class);
                intent2.putExtra("logo", results.getLogoimg());
                startActivityForResult(intent2, 1200);
                break;
            case R.id.storePicBack:
                if (results == null) {
                    break;
                }
                Intent intent = new Intent(UiStoreDeilteActivity.this, UiSellerCompanyCoverActivity.class);
                intent.putExtra("cover", results.getCoverimg());
                startActivityForResult(intent, 1100);

                break;
            case R.id.rlPersionMessage:
                // The listed row shows the listed goods of the category in flag, with shangjia
                // highlighted. The delisted row below does the reverse. Before initGoods has run,
                // the chosen list is still null.
                if (flag == 2) {
                    show(taocanshangjia, getResources().getColor(R.color.clo_global_yellow_title_background), getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));
                } else if (flag == 1) {
                    show(wuliaoshangjia, getResources().getColor(R.color.clo_global_yellow_title_background), getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));
                }
                break;
            case R.id.rlSystemMessage:
                if (flag == 2) {
                    show(taocanxiajia, getResources().getColor(R.color.clo_global_gray_goodsdetails_explain), getResources().getColor(R.color.clo_global_yellow_title_background));
                } else if (flag == 1) {
                    show(wuliaoxiajia, getResources().getColor(R.color.clo_global_gray_goodsdetails_explain), getResources().getColor(R.color.clo_global_yellow_title_background));
                }
                break;
        }
        super.widgetClick(v);
    }

    /**
     * 获取要展示的商家的信息
     */
    public void getInfo() {
        // Builds the store-info request from the current user id and stid. It posts the request
        // with cacheTime set to 0.
        storeType = getIntent().getStringExtra("storeType");
        storeInfoCleintEntity = new StoreInfoCleintEntity();
        storeInfoCleintEntity.setUid(app.getMyFlag().getUserId());
        storeInfoCleintEntity.setStid(stid);
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", storeInfoCleintEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // A failure only shows a message, with no retry, so the profile and goods stay
                // empty.
                showMessage("无法连接服务器");

            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body is dropped silently. The parsed entity is stored in a field before
                // the message is sent, because handler reads it from that field and not from the
                // message.
                if (t != null) {
                    storeInfoServiceEntity = Parser.getSingleton().getParserServiceEntity(
                            StoreInfoServiceEntity.class, t);
                    Message message = new Message();
                    message.arg1 = 1000;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * This handler is created with the no-argument constructor while the activity is being
     * constructed, so it is tied to that thread's looper. Its view updates therefore run there,
     * whatever thread the HTTP callback used. Only arg1 is read, and codes other than 1000 are
     * ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1000:
                    // The goods request starts before the profile is rendered, always with
                    // goodsFlag 1 and the default sort and type.
                    getGoodsList(1, serviceType, timeSort);
                    // ll1 is made visible only in manager mode; otherwise it keeps whatever
                    // visibility the layout gives it.
                    if (TextUtils.equals(storeType, "manager")) {
                        ll1.setVisibility(View.VISIBLE);
                    }
                    initStore();
                    break;
            }
        }
    };
    /**
     * Same pattern as handler, for the goods response: arg1 2000 runs initGoods and other codes
     * are ignored.
     */
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 2000:
                    initGoods();
                    break;
            }
        }
    };

    /**
     * 获取要展示的交易商品的列表
     *
     * @param timeSort    时间排序状态
     */
    public void getGoodsList(int goodsFlag, String serviceType, int timeSort) {
        // The parameters shadow the fields of the same name for this request only. A fresh request
        // entity is built on each call and replaces storeGoodsListClientEntity.
        storeGoodsListClientEntity = new StoreGoodsListClientEntity();
        storeGoodsListClientEntity.setStid(stid);
        storeGoodsListClientEntity.setUid(app.getMyFlag().getUserId());
        storeGoodsListClientEntity.setGoodsFlag(goodsFlag);
        storeGoodsListClientEntity.setServiceType(serviceType);
        storeGoodsListClientEntity.setTimeSort(timeSort);
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
                storeGoodsListClientEntity.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("无法连接服务器");

                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (t != null) {
                            // A later response overwrites an earlier one in this field, and
                            // initGoods always reads whichever is stored when the message is
                            // handled.
                            storeGoodsListServiceEntity = Parser.getSingleton().getParserServiceEntity(
                                    StoreGoodsListServiceEntity.class, t);
                            Message message = new Message();
                            message.arg1 = 2000;
                            handler2.sendMessage(message);
                        }
                    }
                });
    }

    /**
     * 内容渲染
     */
    public void initStore() {
        // Renders only when a response exists and its status equals "2500081". Any other status
        // leaves the widgets and results untouched.
        if (storeInfoServiceEntity != null) {
            if (storeInfoServiceEntity.getStatus().equals("2500081")) {
                results = storeInfoServiceEntity.getResults();
                BxBitmap bxBitmap = new BxBitmap();
                bxBitmap.display(storePicBack, results.getCoverimg());
                bxBitmap.display(ivGoodsDetailsStoreLogo, results.getLogoimg());
                tvBuyerGoodsDetailsStroeName.setText(results.getStorename());
                // The level is turned into text and parsed back; for example, a level of 4 becomes
                // "4" and then 4.0f.
                ivGoodsDetailsStoreStar.setRating(Float.parseFloat("" + results.getStorelevel()));
                tvGoodsDetailsServiceAtitude2.setText("" + results.getServerattitude());
                tvGoodsDetailsQuality2.setText("" + results.getServerquality());
                tvGoodsDetailsSpeed2.setText("" + results.getServerspeed());
                tvMoney.setText("" + results.getPrice());
                tvNum.setText("" + results.getOkNum());
                // The rate is shown as a percentage followed by two spaces; for example, 98
                // becomes "98%  ".
                haoping.setText(results.getShoprate() + "%  ");
                score.setText("" + results.getTotalscore());
                tvGoodsDetailsGoodsNum.setText("" + results.getGoodsNum());
                tvGoodsDetailsNewGoodsNum.setText("" + results.getGoodsNew());
                tvGoodsDetailsFocusHum.setText("" + results.getAttentionnum());
                // The gold badge is only ever made visible here. For other vipflag values it keeps
                // the visibility the layout gives it.
                if (results.getVipflag() == 1) {
                    tvBuyerGoodsDetailsStroegold.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void initGoods() {
        // Accepts only the status "2500082". It then rebuilds all four lists from the response, so
        // earlier contents never carry over.
        if (storeGoodsListServiceEntity != null) {
            if (storeGoodsListServiceEntity.getStatus().equals("2500082")) {
                goodsListEntities = storeGoodsListServiceEntity.getResults();
                taocanshangjia = new ArrayList<>();
                taocanxiajia = new ArrayList<>();
                wuliaoshangjia = new ArrayList<>();
                wuliaoxiajia = new ArrayList<>();


                // Each item lands in at most one list: gcflag 2 or 1 picks the category, and
                // upDown 1 or 0 picks listed or delisted. For example, gcflag 2 with upDown 0 goes
                // to taocanxiajia, and items with any other values are skipped.
                for (int i = 0; i < goodsListEntities.size(); i++) {
                    if (goodsListEntities.get(i).getGcflag() == 2 && goodsListEntities.get(i).getUpDown() == 1) {
                        taocanshangjia.add(goodsListEntities.get(i));
                    }
                    if (goodsListEntities.get(i).getGcflag() == 2 && goodsListEntities.get(i).getUpDown() == 0) {
                        taocanxiajia.add(goodsListEntities.get(i));
                    }
                        if (goodsListEntities.get(i).getGcflag() == 1 && goodsListEntities.get(i).getUpDown() == 1) {
                            wuliaoshangjia.add(goodsListEntities.get(i));
                        }
                        if (goodsListEntities.get(i).getGcflag() == 1 && goodsListEntities.get(i).getUpDown() == 0) {
                            wuliaoxiajia.add(goodsListEntities.get(i));
                        }

                }
                if (goodsListEntities != null) {




                    // Starts on the listed goods of category 2, which matches flag's initial
                    // value, and highlights the listed label. The delisted label's colour is not
                    // set here.
                    shangjia.setTextColor(getResources().getColor(R.color.clo_global_yellow_title_background));

                    StoreGoodsAdapter storeGoodsAdapter = new StoreGoodsAdapter(taocanshangjia, UiStoreDeilteActivity.this, storeType, app.getMyFlag().getUserId());
                    listview.setAdapter(storeGoodsAdapter);

                    // Runs after setAdapter, so it works on the adapter just attached.
                    GetlistViewHigh glvh = new GetlistViewHigh();
                    glvh.setListViewHeightBasedOnChildren(listview);
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            // The ids come from the tapped row's goodsId and StoreId text views
                            // and are parsed as integers. The picture URL comes from
                            // taocanshangjia at the same position, so rows must line up with that
                            // list.
                            TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
                            TextView storeId = (TextView) view.findViewById(R.id.StoreId);
                            goodsInfoClientEntity.setSid(Integer.parseInt(storeId.getText().toString()));
                            goodsInfoClientEntity.setGid(Integer.parseInt(goodsId.getText().toString()));
                            goodsInfoClientEntity.setUid(app.getMyFlag().getUserId());
                            Intent intent = new Intent(UiStoreDeilteActivity.this, UiGoodsDetailsActivity.class);//跳转到商品详情界面
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsPicUrl", taocanshangjia.get(position).getAbbimg());
                            bundle.putSerializable("goodsDetails", goodsInfoClientEntity);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });

                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @Bind fields are filled only from this
        // point on.
        ButterKnife.bind(this);

    }

    /**
     * Swaps the displayed list: it colours both labels, installs a fresh adapter over list and
     * replaces the item listener. selectColor goes to shangjia and nonSelectColor to xiajia.
     * Callers therefore pass yellow first for listed goods and gray first for delisted goods.
     */
    public void show(final List<StoreGoodsListEntity> list, int selectColor, int nonSelectColor) {
        shangjia.setTextColor(selectColor);
        xiajia.setTextColor(nonSelectColor);
        StoreGoodsAdapter storeGoodsAdapter = new StoreGoodsAdapter(list, UiStoreDeilteActivity.this, storeType, app.getMyFlag().getUserId());
        listview.setAdapter(storeGoodsAdapter);

        GetlistViewHigh glvh = new GetlistViewHigh();
        glvh.setListViewHeightBasedOnChildren(listview);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
                TextView storeId = (TextView) view.findViewById(R.id.StoreId);
                goodsInfoClientEntity.setSid(Integer.parseInt(storeId.getText().toString()));
                goodsInfoClientEntity.setGid(Integer.parseInt(goodsId.getText().toString()));
                goodsInfoClientEntity.setUid(app.getMyFlag().getUserId());
                Intent intent = new Intent(UiStoreDeilteActivity.this, UiGoodsDetailsActivity.class);//跳转到商品详情界面
                Bundle bundle = new Bundle();
                // list is captured by the listener, so each tap reads the picture from the same
                // list the adapter shows, not from the list that flag selects.
                bundle.putString("goodsPicUrl", list.get(position).getAbbimg());
                bundle.putSerializable("goodsDetails", goodsInfoClientEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Each open inflates fresh content into the single PopupWindow built in initWidget. The window
     * is sized to rlLiuYan's current width and shown as a drop-down below it.
     */
    protected void initZonghePopWindow2() {
        View view = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.ui_mypart_goods, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(rlLiuYan.getWidth());
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView taocan = (TextView) view.findViewById(R.id.taocan);
        TextView wuliao = (TextView) view.findViewById(R.id.wuliao);
        MyOnClick clickListener = new MyOnClick();
        taocan.setOnClickListener(clickListener);
        wuliao.setOnClickListener(clickListener);
        // The background drawable is set so touches outside can dismiss the window on Android
        // versions that ignore setOutsideTouchable without one. Focusable lets the window take the
        // back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(rlLiuYan);
    }

    /**
     * Handles the category popup. Each choice dismisses the window, stores its category in flag
     * for later row taps and shows that category's listed goods with the listed label highlighted.
     */
    class MyOnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.taocan:
                    popupWindow.dismiss();
                    flag = 2;
                    show(taocanshangjia, getResources().getColor(R.color.clo_global_yellow_title_background), getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));
                    break;
                case R.id.wuliao:
                    popupWindow.dismiss();
                    flag = 1;
                    show(wuliaoshangjia, getResources().getColor(R.color.clo_global_yellow_title_background), getResources().getColor(R.color.clo_global_gray_goodsdetails_explain));
                    break;
            }
        }
    }
}
