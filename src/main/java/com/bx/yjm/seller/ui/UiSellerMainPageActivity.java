/*
 * Runs the seller's home screen: a demand list fetched page by page from the server, plus a left
 * drawer showing the seller's profile and links to other screens. initWidget wires clicks, builds
 * the search request in demandEntity and starts the first synLoadData. Each successful page
 * advances page and appends to items, the list the adapter shows. getSellerAction fetches the
 * seller record, stores it and hands off to the main-thread handler, which calls initMyView to
 * fill the drawer; onResume calls initMyView again. Filters chosen on the search screen come back
 * through onActivityResult, which resets paging and reloads.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.bitmap.BitmapCallBack;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.DemandListViewHolder;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.buyer.ui.UiBuyerPublishDemandActivity;
import com.bx.yjm.common.adapter.DemandListAdapter;
import com.bx.yjm.common.entity.demand.SearchDemandClientEntity;
import com.bx.yjm.common.entity.demand.SearchDemandItemEntity;
import com.bx.yjm.common.entity.demand.SearchDemandServiceEntity;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.UiDemandInfoActivity;
import com.bx.yjm.common.ui.UiMessageActivity;
import com.bx.yjm.common.ui.UiSearchDemandActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.ui.UiSystemSetActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.ui.dialog.FinshSureDialog;
import com.bx.yjm.common.ui.dialog.ImgDialog;
import com.bx.yjm.common.ui.weigt.XListView;
import com.bx.yjm.common.uitl.HttpConnectUrl;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.adapter.SellerMainPageAdapter;
import com.bx.yjm.seller.entity.personal.SynSellerInfoClientEntity;
import com.bx.yjm.seller.entity.personal.SynSellerInfoEnity;
import com.bx.yjm.seller.entity.personal.SynSellerInfoServiceEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * widgetClick switches on the view id for the views that initWidget gives this activity as their
 * click listener, while taps on list rows arrive in onItemClick.
 */
public class UiSellerMainPageActivity extends UiBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.btnSellerPersonCenter)
    ImageView btnSellerPersonCenter;
    @Bind(R.id.imageView8)
    ImageView imageView8;
    @Bind(R.id.editText)
    TextView editText;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;
    @Bind(R.id.tvBuyerPersonCenterAppName)
    TextView tvBuyerPersonCenterAppName;
    @Bind(R.id.ivBuyerPersonCenterLocation)
    ImageView ivBuyerPersonCenterLocation;
    @Bind(R.id.tvBuyerPersonCenterLocation)
    TextView tvBuyerPersonCenterLocation;
    @Bind(R.id.btnNewlgoinbtn)
    Button btnNewlgoinbtn;
    @Bind(R.id.btnNewRegistbtn)
    Button btnNewRegistbtn;
    @Bind(R.id.rlBuyerPersonCenterBack)
    RelativeLayout rlBuyerPersonCenterBack;
    @Bind(R.id.flBuyerPersioncenter)
    FrameLayout flBuyerPersioncenter;
    @Bind(R.id.ivBuyerHeadImg)
    CircleImageView ivBuyerHeadImg;
    @Bind(R.id.sellerName)
    TextView sellerName;
    @Bind(R.id.sellerGard)
    TextView sellerGard;
    @Bind(R.id.ivGotoSellerPersonCenter)
    ImageView ivGotoSellerPersonCenter;
    @Bind(R.id.rlBuyerPersonCenterBack2)
    RelativeLayout rlBuyerPersonCenterBack2;
    @Bind(R.id.flBuyerPersioncenter2)
    FrameLayout flBuyerPersioncenter2;
    @Bind(R.id.IvBuyerPersionCenterHome)
    ImageView IvBuyerPersionCenterHome;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.rlSellerPersionCenterHome)
    RelativeLayout rlSellerPersionCenterHome;
    @Bind(R.id.IvBuyerPersionCenterHome2)
    ImageView IvBuyerPersionCenterHome2;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.sellerOrderNum)
    TextView sellerOrderNum;
    @Bind(R.id.rlSellerPersionOrderCon)
    RelativeLayout rlSellerPersionOrderCon;
    @Bind(R.id.IvBuyerPersionCenterHome3)
    ImageView IvBuyerPersionCenterHome3;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.rlSellerSellerCertification)
    RelativeLayout rlSellerSellerCertification;
    @Bind(R.id.IvBuyerPersionCenterHome4)
    ImageView IvBuyerPersionCenterHome4;
    @Bind(R.id.tvEndTime)
    TextView tvEndTime;
    @Bind(R.id.sellerMessageNum)
    TextView sellerMessageNum;
    @Bind(R.id.messageFlag)
    ImageView messageFlag;
    @Bind(R.id.iv1)
    ImageView iv1;
    @Bind(R.id.rlSellerPersionCenterMessageCenter)
    RelativeLayout rlSellerPersionCenterMessageCenter;
    @Bind(R.id.IvBuyerPersionCenterHome5)
    ImageView IvBuyerPersionCenterHome5;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.rlSellerStoreManger)
    RelativeLayout rlSellerStoreManger;
    @Bind(R.id.IvBuyerPersionCenterHome7)
    ImageView IvBuyerPersionCenterHome7;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.rlSelleGotoBuyer)
    RelativeLayout rlSelleGotoBuyer;
    @Bind(R.id.IvBuyerPersionCenterHome8)
    ImageView IvBuyerPersionCenterHome8;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.rlSellerPersionCenterSetting)
    RelativeLayout rlSellerPersionCenterSetting;
    @Bind(R.id.btnSellerMenuFinsh)
    Button btnSellerMenuFinsh;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.btnSellerAddDemand)
    ImageView btnSellerAddDemand;
    @Bind(R.id.rlSellerSearchDemand)
    RelativeLayout rlSellerSearchDemand;
    @Bind(R.id.xlvDemandList)
    XListView xlvDemandList;
    @Bind(R.id.rlLoading)
    RelativeLayout rlLoading;
    @Bind(R.id.rlShangchuan)
    RelativeLayout rlShangchuan;

    SellerMainPageAdapter sellerMainPageAdapter;
    SynSellerInfoServiceEntity synSellerInfoServiceEntity;
    /**
     * Seller record from the last successful getSellerAction. It is null until then, and both
     * initMyView and the head image dialog check for that.
     */
    SynSellerInfoEnity synSellerInfoEnity;
    SynSellerInfoClientEntity synSellerInfoClientEntity;

    /**
     * Demand search request shared by loading, refreshing and filtering. initWidget sets location
     * and uid, onActivityResult overwrites the filter fields, and synLoadData writes the page
     * before each post.
     */
    private SearchDemandClientEntity demandEntity;
    private DemandListAdapter demandAdapter;
    /**
     * The same list object is handed to demandAdapter, so clearing or appending here changes what
     * the list shows once notifyDataSetChanged is called.
     */
    private List<SearchDemandItemEntity> items;
    /**
     * Index of the next page to request: 0 for a fresh search, raised by one after each successful
     * page.
     */
    int page = 0;

    /**
     * setContentView runs before the base implementation. ButterKnife.bind in onCreate needs this
     * layout, since every bound id must be in it.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_seller_main_page);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {

        getSellerAction();
        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        showMessageKonwn3();

        /**
         *极光推送别名
         */
        JPushInterface.setAlias(getApplicationContext(), "" + app.getMyFlag().getUserId(), new TagAliasCallback() {
            // The alias result is ignored, so a failed registration with the push service is
            // neither retried nor reported.
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });

        tvBuyerPersonCenterLocation.setText(app.getMyFlag().getCity());

        xlvDemandList.setOnItemClickListener(this);

        btnSellerPersonCenter.setOnClickListener(this);
        rlSelleGotoBuyer.setOnClickListener(this);
        rlSellerPersionCenterHome.setOnClickListener(this);
        ivGotoSellerPersonCenter.setOnClickListener(this);
        rlSellerPersionCenterSetting.setOnClickListener(this);/**设置*/
        rlSellerPersionCenterMessageCenter.setOnClickListener(this);/**消息*/
        rlSellerSellerCertification.setOnClickListener(this);/**商家认证*/
        rlSellerPersionOrderCon.setOnClickListener(this);/**订单*/
        btnSellerAddDemand.setOnClickListener(this);
        rlSellerSearchDemand.setOnClickListener(this);
        rlSellerStoreManger.setOnClickListener(this);
        rlBuyerPersonCenterBack2.setOnClickListener(this);
        ivBuyerHeadImg.setOnClickListener(this);
        btnSellerMenuFinsh.setOnClickListener(this);
        rlShangchuan.setOnClickListener(this);


        // Province and city go into the request only when the app has a location service;
        // otherwise this method sets neither. uid is always set.
        demandEntity = new SearchDemandClientEntity();
        if (app.getLocationService() != null) {
            demandEntity.setProvince(app.getMyFlag().getPrvionce());
            demandEntity.setCity(app.getMyFlag().getCity());
        }
        demandEntity.setUid(app.getMyFlag().getUserId());

        items = new ArrayList<SearchDemandItemEntity>();

        demandAdapter = new DemandListAdapter(this, items);
        xlvDemandList.setAdapter(demandAdapter);

        xlvDemandList.setPullLoadEnable(true);
        xlvDemandList.setPullRefreshEnable(true);

        xlvDemandList.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {

                // Refresh starts over: page goes back to 0, the old rows are cleared and the
                // adapter is told. The list therefore stays empty until page 0 arrives instead of
                // showing stale rows.
                page = 0;
                demandEntity.setPages(page);
                items.clear();
                demandAdapter.notifyDataSetChanged();
                synLoadData();
            }

            @Override
            public void onLoadMore() {

                // Load more does not touch page, because it already points past the last
                // successful load. For example, after pages 0 and 1 succeed, page is 2 and that
                // page is requested. After a failure page is unchanged, so the same page is asked
                // for again.
                synLoadData();
            }
        });

        synLoadData();
    }

    @Override
    public void initData() {
        super.initData();
        sellerMainPageAdapter = new SellerMainPageAdapter(this);
    }

    /**
     * 加载数据
     */
    private void synLoadData() {

        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        // The page is written into the request just before posting, so refresh, load more and new
        // filters only need to change page.
        demandEntity.setPages(page);
        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", demandEntity.getHttpParams(), new HttpCallBack() {

            // Both indicators are stopped because the callback cannot tell whether a refresh or a
            // load more started the request. page and items are left as they were.
            @Override
            public void onFailure(int errorNo, String strMsg) {

                super.onFailure(errorNo, strMsg);
                showMessage("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668");
                xlvDemandList.stopRefresh();
                xlvDemandList.stopLoadMore();

            }

            @Override
            public void onSuccess(String t) {

                super.onSuccess(t);
                // This local is named items and hides the list field, which is why the list is
                // reached as UiSellerMainPageActivity.this.items below.
                SearchDemandServiceEntity items = Parser.getSingleton().getParserServiceEntity(SearchDemandServiceEntity.class, t);

                // Only status 2100071 is treated as success. Any other status shows the server's
                // message and leaves page and items unchanged.
                if (items.getStatus().equals("2100071")) {
                    // page is raised before the rows are appended. For example, the first response
                    // (page 0) sets it to 1, so the next load more asks for page 1.
                    page++;
                    UiSellerMainPageActivity.this.items.addAll(items.getResults());

                    if (UiSellerMainPageActivity.this.items.size() > 10) {

                    }

                    if (demandAdapter.getCount() > 0) {
                        rlLoading.setVisibility(View.INVISIBLE);
                    } else if (demandAdapter.getCount() == 0) {

                        rlLoading.setVisibility(View.INVISIBLE);
                    }

                    demandAdapter.notifyDataSetChanged();
                } else {
                    showMessage(items.getMessage());
                }
                xlvDemandList.stopRefresh();
                xlvDemandList.stopLoadMore();
            }
        });
    }

    /**
     * Handles the filter result from the search screen. Request code 1200 matches the
     * startActivityForResult in widgetClick, and only result code 2100 is acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1200 && resultCode == 2100) {
            SearchDemandClientEntity sdce = (SearchDemandClientEntity) data.getSerializableExtra("data");

            if (sdce != null) {
                // Only name, province, city, end time and category are copied; uid and the rest of
                // demandEntity stay as they were.
                demandEntity.setName(sdce.getName());
                demandEntity.setProvince(sdce.getProvince());
                demandEntity.setCity(sdce.getCity());
                demandEntity.setEndtime(sdce.getEndtime());
                demandEntity.setCategoryName(sdce.getCategoryName());

                // Same reset as a pull refresh, except that rlLoading is shown again while the
                // filtered first page loads.
                page = 0;
                demandEntity.setPages(0);
                items.clear();
                demandAdapter.notifyDataSetChanged();
                rlLoading.setVisibility(View.VISIBLE);
                synLoadData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rlBuyerPersonCenterBack2:
            case R.id.ivGotoSellerPersonCenter:

                startActivity(new Intent(UiSellerMainPageActivity.this, UiSellerPersonCenterActivity.class));
                break;
            case R.id.ivBuyerHeadImg:

                ImgDialog imgDialog = new ImgDialog(this);
                imgDialog.show();
                Window window = imgDialog.getWindow();

                final ProgressBar progressBar = (ProgressBar) window.findViewById(R.id.pbClearHeading);
                final ImageView imageView = (ImageView) window.findViewById(R.id.ivClearHead);

                // With no seller record yet, the placeholder picture is shown and the progress bar
                // is hidden. Otherwise the head image is loaded through the shared bitmap cache,
                // and the bar hides once the bitmap arrives.
                if (synSellerInfoEnity == null) {
                    imageView.setBackgroundResource(R.drawable.global_initpic);
                    progressBar.setVisibility(View.INVISIBLE);
                }

                if (synSellerInfoEnity != null) {

                    BxBitmap bxBitmap = yjmUtility.getBitmapCache();
                    bxBitmap.display(imageView, synSellerInfoEnity.getHeadimg(), new BitmapCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            super.onSuccess(bitmap);
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                }

                break;

            case R.id.btnSellerPersonCenter:

                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.rlSellerSearchDemand:

                // The current demandEntity is passed along, and request code 1200 brings the
                // chosen filters back to onActivityResult.
                Intent bx = new Intent(UiSellerMainPageActivity.this, UiSearchDemandActivity.class);
                bx.putExtra("data", demandEntity);
                bx.putExtra("demandType", "seller");
                startActivityForResult(bx, 1200);
                break;

            case R.id.btnSellerAddDemand:

                startActivity(new Intent(UiSellerMainPageActivity.this, UiBuyerPublishDemandActivity.class));
                break;
            case R.id.rlSellerPersionCenterHome:
                startActivity(new Intent(UiSellerMainPageActivity.this, UiSellerPersonCenterActivity.class));
                break;
            case R.id.rlSellerPersionOrderCon:/**订单*/
                startActivity(new Intent(UiSellerMainPageActivity.this, UiSellerOrderMangerActivity.class));
                break;
            case R.id.rlSellerSellerCertification:/**商家认证*/
                startActivity(new Intent(UiSellerMainPageActivity.this, UiSellerStoreAuthActivity.class));
                break;
            case R.id.rlSellerPersionCenterMessageCenter:
                app.getMyFlag().setUserFlag(2);

                Intent intent = new Intent(UiSellerMainPageActivity.this, UiMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.rlSellerStoreManger:
                Intent intent1 = new Intent(UiSellerMainPageActivity.this, UiStoreDeilteActivity.class);
                // stid is added only when app.getSeller() is set, which initMyView does after the
                // seller info arrives. Before that, the store screen receives only storeType.
                if (app.getSeller() != null) {
                    intent1.putExtra("stid", app.getSeller().getStid());
                }
                intent1.putExtra("storeType", "manager");
                startActivity(intent1);
                break;

            case R.id.rlShangchuan:
                final Intent intent2 = new Intent(UiSellerMainPageActivity.this, UiWebPageActivity.class);
                intent2.putExtra("title", "\u4e0a\u4f20\u5546\u54c1");
                intent2.putExtra("url", HttpConnectUrl.getAgreementUrl("1008"));
                startActivity(intent2);
                break;
            case R.id.rlSelleGotoBuyer:
                // Switches to the buyer home and finishes this activity, so Back from there does
                // not return to the seller screen.
                startActivity(new Intent(UiSellerMainPageActivity.this, UiBuyerMainActivity.class));
                finish();
                break;

            case R.id.rlSellerPersionCenterSetting:/**设置*/
                startActivity(new Intent(UiSellerMainPageActivity.this, UiSystemSetActivity.class));
                break;
            case R.id.btnSellerMenuFinsh:

                FinshSureDialog finshSureDialog = new FinshSureDialog(this);
                finshSureDialog.show();
                break;
        }
    }

    /**
     * 用户主页面请求的接口
     */
    public void getSellerAction() {
        // Builds a request with just the user id and posts it. A success with status 2500042
        // stores the seller record and posts message 1000 to handler, which runs initMyView. Any
        // other status or a null parse result leaves synSellerInfoEnity as it was and shows
        // nothing.
        synSellerInfoClientEntity = new SynSellerInfoClientEntity();
        synSellerInfoClientEntity.setUid(app.getMyFlag().getUserId());

        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(config);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", synSellerInfoClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (t != null) {
                    synSellerInfoServiceEntity = Parser.getSingleton().getParserServiceEntity(SynSellerInfoServiceEntity.class, t);
                    if (synSellerInfoServiceEntity != null) {

                        if (synSellerInfoServiceEntity.getStatus().equals("2500042")) {
                            synSellerInfoEnity = synSellerInfoServiceEntity.getResults();
                            // The drawer update is sent through handler instead of being called
                            // here, with arg1 1000 as the case that handleMessage looks for.
                            Message message = new Message();
                            message.arg1 = 1000;
                            handler.sendMessage(message);

                        }
                    }
                }
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is tied to
     * the looper of the thread that creates the activity, normally the main thread. arg1 1000 is
     * the only case handled; any other message is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.arg1) {
                case 1000:
                    initMyView();
                    break;
            }
        }
    };

    /**
     * 初始化修改界面
     */
    public void initMyView() {

        // Does nothing until synSellerInfoEnity is set, so an onResume call that comes before the
        // response leaves the drawer as the layout defines it.
        if (synSellerInfoEnity != null) {
            // A new BxBitmap is used here, unlike the shared cache from yjmUtility in the head
            // image dialog. The drawer shows the getAbbieheadimg picture, while the dialog loads
            // getHeadimg.
            BxBitmap bxBitmap = new BxBitmap();
            if (synSellerInfoEnity.getHeadimg() != null) {
                bxBitmap.display(ivBuyerHeadImg, synSellerInfoEnity.getAbbieheadimg());
            }

            sellerName.setText("" + synSellerInfoEnity.getNickname());
            sellerGard.setText("" + synSellerInfoEnity.getGrade());
            sellerOrderNum.setText("" + synSellerInfoEnity.getOrderNum());
            sellerMessageNum.setText("" + synSellerInfoEnity.getMessageNum());

            // messageFlag follows the unread count. For example, 3 shows it, while 0 or a negative
            // count hides it.
            if (synSellerInfoEnity.getMessageNum() > 0) {
                messageFlag.setVisibility(View.VISIBLE);
            } else {
                messageFlag.setVisibility(View.INVISIBLE);
            }
            // The sid is written to MyFlag and saved, and the record becomes app.getSeller(),
            // which the store manager tap reads for stid.
            app.getMyFlag().setsId(synSellerInfoEnity.getSid());
            app.getMyFlag().setUserId(app.getMyFlag().getUserId());
            app.getMyFlag().saveData(getApplicationContext());
            app.setSeller(synSellerInfoEnity);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // A row without a tag is ignored; otherwise the holder's entity is sent to the demand
        // detail screen.
        DemandListViewHolder demandListViewHolder = (DemandListViewHolder) view.getTag();
        if (demandListViewHolder != null) {
            Intent intent = new Intent(UiSellerMainPageActivity.this, UiDemandInfoActivity.class);
            intent.putExtra("data", demandListViewHolder.getDataEntity());
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {

        // Refills the drawer from the stored seller record each time the screen returns to the
        // front. It fetches nothing new, so counts stay as they were at the last getSellerAction.
        initMyView();
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base onCreate and fills every @Bind field from the seller layout;
        // any id missing from that layout stops it with an exception.
        ButterKnife.bind(this);
    }

}
