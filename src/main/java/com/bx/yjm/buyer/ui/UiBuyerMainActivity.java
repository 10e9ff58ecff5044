/*
 * Runs the buyer home screen. It shows a drawer side menu with the user's profile and counters, a
 * two-page goods pager, an advertising banner, city selection and a double-back exit. Each server
 * call posts to one shared endpoint through BxHttp, and its callback parses the reply with Parser
 * into a field, then signals a Handler; most view updates therefore run in handleMessage rather
 * than in the callback. On handler, arg1 1000 fills the drawer via initBaseInfo, 2000 rebuilds the
 * pager and lists via initMainPageGoodsItem, and 3000 routes a seller check; the ad fetch instead
 * uses advHandler keyed on what 1000. getFileBaseInfo must run before the side-menu sync, because
 * that request carries userId and userName.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxDB;
import com.bx.frame.BxHttp;
import com.bx.frame.bitmap.BitmapCallBack;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.GoodsItemAdapter;
import com.bx.yjm.buyer.adapter.GoodsItemAdapter2;
import com.bx.yjm.buyer.entity.advertising.AdvertisingClientEntity;
import com.bx.yjm.buyer.entity.advertising.AdvertisingItemEntity;
import com.bx.yjm.buyer.entity.advertising.AdvertisingServiceEntity;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.entity.personal.ActivityGoodsItemEntity;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataClientEntity;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataItemEntity;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataServiceEntity;
import com.bx.yjm.buyer.entity.personal.NewGoodsItemEntity;
import com.bx.yjm.buyer.entity.personal.SynBuyerInfoClientEntity;
import com.bx.yjm.buyer.entity.personal.SynBuyerInfoItemEntity;
import com.bx.yjm.buyer.entity.personal.SynBuyerInfoServiceEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarListClientEntity;
import com.bx.yjm.common.event.OnDialogClickListener;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.UiLoginActivity;
import com.bx.yjm.common.ui.UiMessageActivity;
import com.bx.yjm.common.ui.UiRegistActivity;
import com.bx.yjm.common.ui.UiSystemSetActivity;
import com.bx.yjm.common.ui.dialog.FinshSureDialog;
import com.bx.yjm.common.ui.dialog.IDialog;
import com.bx.yjm.common.ui.dialog.ImgDialog;
import com.bx.yjm.common.ui.dialog.KnowDialog;
import com.bx.yjm.common.ui.dialog.SelectCityDialog;
import com.bx.yjm.common.ui.weigt.XListView;
import com.bx.yjm.common.uitl.ActivityColloner;
import com.bx.yjm.common.uitl.BxUpdataVersion;
import com.bx.yjm.common.uitl.MyBanner2;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.personal.VerifySellerInfo;
import com.bx.yjm.seller.entity.personal.VerifySellerInfoClientEntity;
import com.bx.yjm.seller.entity.personal.VerifySellerInfoServiceEntity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;
import com.bx.yjm.seller.ui.UiSellerStoreInfoActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 功能:买家首页
 */
public class UiBuyerMainActivity extends UiBaseActivity implements OnAttributeChangeListener {

    private BuyerSynDataClientEntity buyerSynDataClientEntity;//同步数据的客户端实体
    private BuyerSynDataServiceEntity buyerSynDataServiceEntity;//同步数据的服务器端实体
    /**
     * Null until the first accepted side-menu sync; the head image dialog and OnAttributChangeed
     * read it.
     */
    private BuyerSynDataItemEntity buyerSynDataItemEntity;//同步数据的item数据

    private SynBuyerInfoClientEntity synBuyerInfoClientEntity;//同步首页信息客户端实体
    private SynBuyerInfoServiceEntity synBuyerInfoServiceEntity;//同步首页信息服务器端实体
    private SynBuyerInfoItemEntity synBuyerInfoItemEntity;//同步首页信息item(集团与普通)

    private GoodsInfoClientEntity goodsInfoClientEntity;//商品详情实体
    private GoodsItemAdapter goodsItemAdapter;

    private BxBitmap bxBitmap;

    private AdvertisingServiceEntity advertisingServiceEntity;
    private AdvertisingClientEntity advertisiongEntity;//广告轮播
    private List<AdvertisingItemEntity> advertisingItems;//广告轮播
    private LayoutInflater inflater;//实例化布局文件。
    private int currentIndex;//当前广告的页数
    private boolean isAutoAd;//广告是否开启
    private Thread adAutoThread;//广告轮播
    private ImageView imageView1;
    private ImageView imageView2;
    private RelativeLayout relativeLayout;
    private long firstTime;
    /**
     * Pager that MyBanner2 uses for the ad banner, with rgHomeBanner as its indicator group.
     */
    @Bind(R.id.ivGoodsDetailsImg)
    ViewPager ivGoodsDetailsImg;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.btnBuyerMenuFinsh)
    Button btnBuyerMenuFinsh;
    @Bind(R.id.rlBuyerPersionCenterSetting)
    RelativeLayout rlBuyerPersionCenterSetting;
    @Bind(R.id.tvBuyerTitle)
    TextView tvBuyerTitle;
    @Bind(R.id.tvEndTime)
    TextView tvEndTime;
    @Bind(R.id.ivBuyerHeadImg)
    CircleImageView ivBuyerHeadImg;
    @Bind(R.id.txtLocationCity)
    TextView txtLocationCity;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rlVersionUpdate)
    RelativeLayout rlVersionUpdate;
    @Bind(R.id.rlBuyerPersionGoodsCart)
    RelativeLayout rlBuyerPersionGoodsCart;
    @Bind(R.id.rlBuyerPersionCenterMyNeeds)
    RelativeLayout rlBuyerPersionCenterMyNeeds;
    @Bind(R.id.btnNewlgoinbtn)
    Button btnNewlgoinbtn;
    @Bind(R.id.btnNewRegistbtn)
    Button btnNewRegistbtn;
    @Bind(R.id.rlBuyerPersonCenterBack)
    RelativeLayout rlBuyerPersonCenterBack;
    @Bind(R.id.rlBuyerPersonCenterBack2)
    RelativeLayout rlBuyerPersonCenterBack2;
    @Bind(R.id.flBuyerPersioncenter)
    FrameLayout flBuyerPersioncenter;
    @Bind(R.id.flBuyerPersioncenter2)
    FrameLayout flBuyerPersioncenter2;
    @Bind(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;
    @Bind(R.id.tvBuyerNikeName)
    TextView tvBuyerNikeName;
    @Bind(R.id.tvBuyerScore)
    TextView tvBuyerScore;
    @Bind(R.id.rlBuyerPersionCenterIsSeller)
    RelativeLayout rlBuyerPersionCenterIsSeller;
    @Bind(R.id.rlBuyerPersionOrderCon)
    RelativeLayout rlBuyerPersionOrderCon;
    @Bind(R.id.rlBuyerPersionCenterMessageCenter)
    RelativeLayout rlBuyerPersionCenterMessageCenter;
    @Bind(R.id.rlBuyerPersionCenterHome)
    RelativeLayout rlBuyerPersionCenterHome;
    @Bind(R.id.ivBuyerGotoPersonCenter)
    ImageView ivBuyerGotoPersonCenter;
    @Bind(R.id.tvBuyerPersonCenterAppName)
    TextView tvBuyerPersonCenterAppName;
    @Bind(R.id.ivBuyerPersonCenterLocation)
    ImageView ivBuyerPersonCenterLocation;
    @Bind(R.id.tvBuyerPersonCenterLocation)
    TextView tvBuyerPersonCenterLocation;
    @Bind(R.id.position)
    LinearLayout position;
    @Bind(R.id.aboutUs)
    RelativeLayout aboutUs;
    @Bind(R.id.ivBuyerSerch)
    ImageView ivBuyerSerch;
    @Bind(R.id.ivBuyerRequirements)
    ImageView ivBuyerRequirements;
    @Bind(R.id.ivBuyerNeeds)
    ImageView ivBuyerNeeds;
    @Bind(R.id.ivBuyerFunction)
    ImageView ivBuyerFunction;
    @Bind(R.id.ivBuyerTopBarHeadImg)
    ImageView ivBuyerTopBarHeadImg;
    @Bind(R.id.rgHomeBanner)
    RadioGroup rgHomeBanner;
    /**
     * Top frame hidden during a fling and shown again when a goods list is back at its first row.
     */
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    /**
     * Bottom bar hidden while a goods list is dragged or flung and shown again when scrolling
     * stops.
     */
    @Bind(R.id.llbottom)
    LinearLayout llbottom;
    /**
     * Goods pager holding the two inflated pages; its adapter is replaced on each goods sync.
     */
    @Bind(R.id.vpBuyerPage)
    ViewPager vpBuyerPage;
    @Bind(R.id.rlBanner)
    RelativeLayout rlBanner;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.textView3)
    TextView textView3;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.textView7)
    TextView textView7;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.textView56)
    TextView textView56;
    @Bind(R.id.IvBuyerPersionCenterHome)
    ImageView IvBuyerPersionCenterHome;
    @Bind(R.id.IvBuyerPersionCenterHome2)
    ImageView IvBuyerPersionCenterHome2;
    @Bind(R.id.IvBuyerPersionCenterHome3)
    ImageView IvBuyerPersionCenterHome3;
    @Bind(R.id.IvBuyerPersionCenterHome4)
    ImageView IvBuyerPersionCenterHome4;
    @Bind(R.id.IvBuyerPersionCenterHome5)
    ImageView IvBuyerPersionCenterHome5;
    @Bind(R.id.IvBuyerPersionCenterHome7)
    ImageView IvBuyerPersionCenterHome7;
    @Bind(R.id.IvBuyerPersionCenterHome8)
    ImageView IvBuyerPersionCenterHome8;
    @Bind(R.id.IvBuyerPersionCenterHome56)
    ImageView IvBuyerPersionCenterHome56;
    @Bind(R.id.redPoint2)
    ImageView redPoint2;
    /**
     * Message red dot, visible only when the synced message count is above zero.
     */
    @Bind(R.id.redPoint1)
    ImageView redPoint1;

    /**
     * Bundle keys shared with the goods detail and cart screens: key carries the goods entity,
     * goodsCartkey the cart entity.
     */
    public static final String key = "goodsDetails";
    public static final String goodsCartkey = "goodscar";

    private int userId;
    private String userName;
    private ListView listView1;
    private ListView listView2;
    private LinearLayout textVie;
    private LinearLayout textView1;
    SelectCityDialog selectCityDialog;//城市选择对话框
    /**
     * Compared in initWidget with the action of the launching intent to detect a URI launch; the
     * value is the standard VIEW action string.
     */
    private final static String APP_MARKET = "android.intent.action.VIEW";
    private AtomicInteger what = new AtomicInteger(0);

    private ShoppingCarListClientEntity shoppingCarListClientEntity;
    /**
     * Set in setRootView to the most recently created instance.
     */
    public static UiBuyerMainActivity uiBuyerMainActivity;
    private boolean isContinue = true;
    /**
     * The two pager page views, replaced on every getGoodsItemAction call.
     */
    private List<View> vs;
    /**
     * Starts as the located city and is replaced by the dialog choice; initMainPageGoodsItem
     * compares item cities against it.
     */
    String city;
    String prov;
    KnowDialog knowDialog;

    /**
     * Sets the layout before the base class runs its own setup, then stores this instance in the
     * static uiBuyerMainActivity, where any class can reach it.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_mianpage);
        super.setRootView();
        uiBuyerMainActivity = this;

    }

    /**
     * Created in initDataFromThread; initBaseInfo saves each accepted side-menu item into it.
     */
    private BxDB db;

    /**
     * 函数作用：在线程中的数据的初始化
     */
    @Override
    public void initDataFromThread() {

        // The located city is captured first because initMainPageGoodsItem compares item cities
        // against it to decide on the no-goods dialog. getFileBaseInfo then loads userId and
        // userName, which the login-state branch and the side-menu sync both read, so it must stay
        // ahead of them.
        city = app.getLocationService().getCity();
        prov = app.getLocationService().getProvince();
        db = BxDB.create();
        buyerSynDataClientEntity = new BuyerSynDataClientEntity();
        synBuyerInfoClientEntity = new SynBuyerInfoClientEntity();
        getFileBaseInfo();
        // An empty stored user name is treated as logged out: the logged-in drawer panel is
        // hidden, and the avatar and person-center arrow stop taking clicks. Any other value,
        // including null since "".equals(null) is false, takes the logged-in branch, which
        // disables the login and register buttons instead.
        if ("".equals(userName)) {
            flBuyerPersioncenter2.setVisibility(View.INVISIBLE);
            ivBuyerHeadImg.setEnabled(false);
            ivBuyerGotoPersonCenter.setEnabled(false);
        } else {
            btnNewlgoinbtn.setEnabled(false);
            btnNewRegistbtn.setEnabled(false);
        }
        // The goods request carries the located province, city and district; the city dialog later
        // overwrites only city and province, so district stays the located one.
        synBuyerInfoClientEntity.setCity(app.getLocationService().getCity());
        synBuyerInfoClientEntity.setDistrict(app.getLocationService().getDistrict());
        synBuyerInfoClientEntity.setProvince(app.getLocationService().getProvince());
        // Both requests are sent without waiting, and their replies reach handler independently
        // with arg1 2000 and 1000.
        getGoodsItemAction(synBuyerInfoClientEntity);
        sildeMenuContentAction();
        super.initDataFromThread();
    }

    //广告启动
    Handler advHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 1000, sent by loadingAdvertisiong after parsing, builds the banner, and it
            // is skipped when parsing produced null. MyBanner2 gets the pager, the indicator
            // RadioGroup and the ad results, so each repeated fetch builds a fresh banner over the
            // same views.
            if (msg.what == 1000) {
                if (advertisingServiceEntity != null) {
                    MyBanner2 myBanner2 = new MyBanner2(ivGoodsDetailsImg,
                            rgHomeBanner, advertisingServiceEntity.getResults(), UiBuyerMainActivity.this);
                    myBanner2.initMyBanner();
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Requests the ads with the province and city set in initData, so advertisiongEntity must
     * exist before this runs. The callback only stores the parsed entity and signals advHandler,
     * and the banner is built in handleMessage. A failure only shows the connection message and
     * leaves the banner unbuilt.
     */
    private void loadingAdvertisiong() {
        //获取广告数据
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
                advertisiongEntity.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("无法连接服务器");
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        advertisingServiceEntity = Parser.getSingleton()
                                .getParserServiceEntity(AdvertisingServiceEntity.class, t);
                        advHandler.sendEmptyMessage(1000);

                    }
                });
    }

    @Override
    public void initData() {
        // Besides base setup, this creates the single city dialog instance that initWidget wires
        // and widgetClick shows.
        super.initData();
        //选择城市的dialog
        selectCityDialog = new SelectCityDialog(this);//选择城市对话框

        app.getSetting().setLoginFlag(true);
        goodsInfoClientEntity = new GoodsInfoClientEntity();

        // Shared bitmap cache used for the drawer avatar and for the enlarged head image dialog.
        bxBitmap = yjmUtility.getBitmapCache();

        //广告的数据初始化
        advertisiongEntity = new AdvertisingClientEntity();
        advertisiongEntity.setProvince(app.getLocationService().getProvince());
        advertisiongEntity.setCity(app.getLocationService().getCity());
        advertisingItems = new ArrayList<AdvertisingItemEntity>();
        // Sent right after the ad entity gets its province and city, since the request parameters
        // come from it.
        loadingAdvertisiong();
        currentIndex = 0;
        isAutoAd = true;

        inflater = LayoutInflater.from(this);


        shoppingCarListClientEntity = new ShoppingCarListClientEntity();
        // The cart entity carries userId as read by getFileBaseInfo, and widgetClick passes it
        // unchanged to the cart screen.
        shoppingCarListClientEntity.setUid(userId);


    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Both city labels start from the located city; after a dialog confirmation both follow
        // the chosen city.
        txtLocationCity.setText(app.getLocationService().getCity());
        tvBuyerPersonCenterLocation.setText(app.getLocationService().getCity());
        //选择城市的dialog
        selectCityDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                // On confirmation the chosen city and province are saved in the app flag store and
                // copied into the goods request. The city is also stored in the city field, so the
                // no-goods check compares against the chosen city, and getGoodsItemAction then
                // reloads both goods pages for it.
                txtLocationCity.setText(selectCityDialog.getCurrentCity());
                app.getMyFlag().setCity(selectCityDialog.getCurrentCity());
                app.getMyFlag().setPrvionce(selectCityDialog.getCurrentProvince());
                app.getMyFlag().saveData(getApplicationContext());
                synBuyerInfoClientEntity.setCity(app.getMyFlag().getCity());
                synBuyerInfoClientEntity.setProvince(app.getMyFlag().getPrvionce());
                city = selectCityDialog.getCurrentCity();
                tvBuyerPersonCenterLocation.setText(app.getMyFlag().getCity());
                getGoodsItemAction(synBuyerInfoClientEntity);
            }

            @Override
            public void onCancleClick(IDialog dialog) {
            }
        });
        position.setOnClickListener(this);//城市选择

        // When started by a VIEW intent carrying a URI, the name and age query parameters are
        // logged, and the goods details screen opens only when name equals a fixed value. Any
        // other action, or a null URI, skips this.
        Intent i_getvalue = getIntent();
        String action = i_getvalue.getAction();
        if (APP_MARKET.equals(action)) {
            Uri uri = i_getvalue.getData();
            if (uri != null) {
                String name = uri.getQueryParameter("name");
                String age = uri.getQueryParameter("age");
                Log.i("NAME", name + "+++++++++++++++++++++++++++");
                Log.i("AGE", age + "+++++++++++++++++++++++++++");

                if ("zhangsan".equals(name))
                    startActivity(new Intent(this, UiGoodsDetailsActivity.class));
            }
        }

        // Keeps the two underline views in step with the pager: page 0 shows view1 and page 1
        // shows view2. rl1 and rlVersionUpdate in widgetClick set the same state when they switch
        // pages by click.
        vpBuyerPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    view1.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    view1.setVisibility(View.INVISIBLE);
                    view2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each listed view routes its clicks to widgetClick through this activity, so every id
        // handled there needs a registration here.
        rlVersionUpdate.setOnClickListener(this);
        aboutUs.setOnClickListener(this);
        btnNewlgoinbtn.setOnClickListener(this);
        btnNewRegistbtn.setOnClickListener(this);
        btnBuyerMenuFinsh.setOnClickListener(this);
        rlBanner.setOnClickListener(this);
        ivBuyerTopBarHeadImg.setOnClickListener(this);
        ivBuyerFunction.setOnClickListener(this);
        rlBuyerPersionCenterHome.setOnClickListener(this);
        ivBuyerGotoPersonCenter.setOnClickListener(this);
        rlBuyerPersionCenterIsSeller.setOnClickListener(this);
        rlBuyerPersionCenterSetting.setOnClickListener(this);
        rlBuyerPersionCenterMessageCenter.setOnClickListener(this);
        rlBuyerPersionOrderCon.setOnClickListener(this);
        rl1.setOnClickListener(this);
        ivBuyerSerch.setOnClickListener(this);
        // Starts at level 1, the same level initBaseInfo sets when the synced demand count is zero
        // or less; above zero it sets level 2.
        ivBuyerRequirements.setImageLevel(1);
        ivBuyerRequirements.setOnClickListener(this);
        rlBuyerPersionCenterMyNeeds.setOnClickListener(this);
        ivBuyerNeeds.setOnClickListener(this);
        ivBuyerHeadImg.setOnClickListener(this);
        rlBuyerPersionGoodsCart.setOnClickListener(this);
        rlBuyerPersonCenterBack2.setOnClickListener(this);
        //版本更新
        BxUpdataVersion bxUpdataVersion=new BxUpdataVersion(UiBuyerMainActivity.this);
        // The version check runs each time initWidget runs, after every listener above is in
        // place.
        bxUpdataVersion.checknewVersion();
    }

    @Override
    public void widgetClick(View v) {
        // Dispatches on view id. Cases guarded by checkIsLogin() do nothing further when it
        // returns false, while search, function intro, the requirements list, about, login,
        // register and city selection open without that check.
        super.widgetClick(v);
        switch (v.getId()) {
            // The two tab headers select pages 0 and 1 and set the underline views the same way
            // onPageSelected does.
            case R.id.rl1:
                vpBuyerPage.setCurrentItem(0);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                break;
            case R.id.rlVersionUpdate:
                vpBuyerPage.setCurrentItem(1);
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                break;
            case R.id.btnNewlgoinbtn:
                startActivity(new Intent(this, UiLoginActivity.class));
                break;
            case R.id.btnNewRegistbtn:
                startActivity(new Intent(this, UiRegistActivity.class));
                break;
            // The drawer back row and the person-center arrow fall through to the same
            // login-guarded launch.
            case R.id.rlBuyerPersonCenterBack2:
            case R.id.ivBuyerGotoPersonCenter:
                //个人中心
                if (checkIsLogin()) {
                    startActivity(new Intent(this, UiBuyerPersonCenterActivity.class));
                }
                break;
            case R.id.ivBuyerHeadImg:
                // The dialog is shown before its views are looked up through its window. Without a
                // synced side-menu item, the default picture is shown and the progress bar is
                // hidden at once. Otherwise the full head image loads, and the bar hides only when
                // loading succeeds.
                ImgDialog imgDialog = new ImgDialog(UiBuyerMainActivity.this);
                imgDialog.show();
                Window window = imgDialog.getWindow();
                final ProgressBar progressBar = (ProgressBar) window.findViewById(R.id.pbClearHeading);
                ImageView imageView = (ImageView) window.findViewById(R.id.ivClearHead);
                if (buyerSynDataItemEntity == null) {
                    imageView.setBackgroundResource(R.drawable.global_initpic);
                    progressBar.setVisibility(View.INVISIBLE);
                }
                if (buyerSynDataItemEntity != null) {
                    bxBitmap.display(imageView, buyerSynDataItemEntity.getHeadimg(), new BitmapCallBack() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            super.onSuccess(bitmap);
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                break;
            case R.id.rlBuyerPersionCenterHome:
                //个人中心
                if (checkIsLogin()){
                    startActivity(new Intent(this, UiBuyerPersonCenterActivity.class));
                }
                break;
            case R.id.aboutUs:
                startActivity(new Intent(UiBuyerMainActivity.this, UiAboutUsActivity.class));
                break;
            case R.id.rlBuyerPersionOrderCon://订单管理
                if (checkIsLogin()) {
                    startActivity(new Intent(UiBuyerMainActivity.this, UiOrderManagerActivity.class));
                }
                break;
            case R.id.rlBuyerPersionGoodsCart://商品购物车
                if (checkIsLogin()) {
                    // The cart screen receives the entity built in initData under goodsCartkey.
                    Intent intent = new Intent(UiBuyerMainActivity.this, UiGoodsCartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(goodsCartkey, shoppingCarListClientEntity);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.rlBuyerPersionCenterMyNeeds://我的需求
                if (checkIsLogin()) {
                    Intent intent = new Intent(UiBuyerMainActivity.this, UiBuyerDemandListActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.rlBuyerPersionCenterMessageCenter://消息中心
                if (checkIsLogin()) {
                    // User flag 1 is written to the shared flag store before the message screen
                    // opens.
                    app.getMyFlag().setUserFlag(1);
                    Intent intent5 = new Intent(UiBuyerMainActivity.this, UiMessageActivity.class);
                    startActivity(intent5);

                }
                break;
            case R.id.rlBuyerPersionCenterIsSeller://开店（成为卖家）
                if (checkIsLogin()) {
                    // The seller screen is chosen only after the reply from checkSeller reaches
                    // handler with arg1 3000.
                    checkSeller();
                }
                break;
            case R.id.rlBuyerPersionCenterSetting://设置
                if (checkIsLogin()) {
                    startActivity(new Intent(UiBuyerMainActivity.this, UiSystemSetActivity.class));
                }
                break;
            case R.id.btnBuyerMenuFinsh://退出登录
                // Only shows the confirmation dialog; this method does nothing else for logging
                // out.
                FinshSureDialog finshSureDialog = new FinshSureDialog(UiBuyerMainActivity.this);
                finshSureDialog.show();

                break;
            case R.id.position:
                // Each time, the dialog is preset to the located province and city rather than to
                // a previously chosen one.
                selectCityDialog.setCurrentProvince(app.getLocationService().getProvince());
                selectCityDialog.setCurrentCity(app.getLocationService().getCity());
                selectCityDialog.show();
                break;
            case R.id.ivBuyerTopBarHeadImg://打开侧滑菜单
                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.ivBuyerFunction://功能介绍
                Intent full = new Intent(this, UiServicePartActivity.class);
                startActivity(full);
                break;
            case R.id.ivBuyerSerch://搜索
                Intent sercher = new Intent(this, UiGoodsSecherActivity.class);
                startActivity(sercher);
                break;
            case R.id.ivBuyerNeeds:
                if (checkIsLogin()) {
                    startActivity(new Intent(this, UiBuyerPublishDemandActivity.class));
                }
                break;
            case R.id.ivBuyerRequirements://需求
                // The requirements list receives a mianFlag extra whose value equals its key.
                Intent intent = new Intent(UiBuyerMainActivity.this, UiDemandListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mianFlag", "mianFlag");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 函数作用：查询当前用户的开店状态
     */
    private void checkSeller() {
        // Uses the user id from the app flag store rather than the userId field. The parsed
        // reply's results are posted to handler with arg1 3000, where they are cast back to
        // VerifySellerInfo and used to route the user.
        VerifySellerInfoClientEntity client = new VerifySellerInfoClientEntity();
        client.setUid(app.getMyFlag().getUserId());
        //加载商家是否开店
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
                client.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("无法连接服务器");
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        VerifySellerInfoServiceEntity service = Parser.getSingleton().getParserServiceEntity
                                (VerifySellerInfoServiceEntity.class, t);
                        Message message = new Message();
                        message.arg1 = 3000;
                        message.obj = service.getResults();
                        handler.sendMessage(message);
                    }
                });

    }

    /**
     * 函数作用：同步侧滑菜单的内容
     */
    public void sildeMenuContentAction() {
        //加载主体内容
        HttpConfig httpConfig = new HttpConfig();
        // Each side-menu sync sends the current userId and userName, stores the parsed reply in
        // buyerSynDataServiceEntity and signals handler with arg1 1000 so initBaseInfo fills the
        // drawer. It runs from initDataFromThread and again on every onResume, so the counters
        // refresh after returning from other screens.
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        buyerSynDataClientEntity.setId(userId);
        buyerSynDataClientEntity.setUserName(userName);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", buyerSynDataClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                buyerSynDataServiceEntity = Parser.getSingleton()
                        .getParserServiceEntity(BuyerSynDataServiceEntity.class, t);
                Message message = new Message();
                message.arg1 = 1000;

                handler.sendMessage(message);

            }
        });

    }

    /**
     * Routes by arg1, not what: 1000 fills the drawer, 2000 installs the freshly inflated page
     * views in the pager and binds the goods lists, and 3000 routes a seller check. Messages with
     * any other arg1 are ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.arg1) {
                case 1000:
                    initBaseInfo();
                    break;
                case 2000:
                    vpBuyerPage.setAdapter(new ada(vs));
                    initMainPageGoodsItem();
                    break;
                case 3000:
                    // Flag 0 shows a review-pending dialog, and 1 opens the store info screen with
                    // flag 1 and the returned info. Flag 2 opens the seller main page, and 3 opens
                    // the store info screen with flag 0 and no info. Both store info launches use
                    // request code 10000, which onActivityResult checks, and other flag values do
                    // nothing.
                    VerifySellerInfo info = (VerifySellerInfo) msg.obj;
                    int action = info.getFlag();
                    if (action == 0) {
                        knowDialog = new KnowDialog(UiBuyerMainActivity.this, "正在审核中，如有疑问请拨打电话：400-000-0000");
                        knowDialog.show();
                    } else if (action == 1) {
                        Intent intent = new Intent(UiBuyerMainActivity.this, UiSellerStoreInfoActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra("data", info);
                        startActivityForResult(intent, 10000);
                    } else if (action == 2) {
                        Intent intent = new Intent(UiBuyerMainActivity.this, UiSellerMainPageActivity.class);
                        startActivity(intent);
                    } else if (action == 3) {
                        Intent intent = new Intent(UiBuyerMainActivity.this, UiSellerStoreInfoActivity.class);
                        intent.putExtra("flag", 0);
                        startActivityForResult(intent, 10000);
                    }

                    break;
            }

        }
    };

    /**
     * 函数作用：用同步到的数据填充侧滑菜单
     */
    public void initBaseInfo() {

        // Runs only when a reply was parsed and its status equals the accepted code string;
        // otherwise the drawer keeps its previous contents.
        if (buyerSynDataServiceEntity != null) {
            if (buyerSynDataServiceEntity.getStatus().equals("2300001")) {
                buyerSynDataItemEntity = buyerSynDataServiceEntity.getResults();
                app.setMember(buyerSynDataItemEntity);

                // The push alias is the user id from the flag store converted to a string; the
                // callback ignores the result.
                JPushInterface.setAlias(getApplicationContext(), app.getMyFlag().getUserId()+"", new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {

                    }
                });

                // Registering this activity as an attribute listener lets OnAttributChangeed
                // redisplay the avatar when the item's head image attribute changes.
                buyerSynDataItemEntity.addAttributeChangeListener(UiBuyerMainActivity.this);
                if (!TextUtils.isEmpty(buyerSynDataItemEntity.getAbbieheadimg())) {
                    //显示头像
                   bxBitmap.display(ivBuyerHeadImg, buyerSynDataItemEntity.getAbbieheadimg());
                }
                tvBuyerNikeName.setText(buyerSynDataItemEntity.getNickname());//用户昵称
                tvBuyerScore.setText(Integer.toString(buyerSynDataItemEntity.getGrade()));//买家信用
                tv2.setText(Integer.toString(buyerSynDataItemEntity.getOrderNum()));//待付款订单数
                tv3.setText(Integer.toString(buyerSynDataItemEntity.getGoodscarNum()));//购物车数量

                //消息条目
                tv4.setText(Integer.toString(buyerSynDataItemEntity.getMessageNum()));//消息条目数
                tv5.setText(Integer.toString(buyerSynDataItemEntity.getDemand()));//我的需求数量
                // The red dot shows only for a message count above zero; zero or a negative count
                // hides it.
                if (buyerSynDataItemEntity.getMessageNum() > 0) {
                    redPoint1.setVisibility(View.VISIBLE);
                } else {
                    redPoint1.setVisibility(View.INVISIBLE);
                }

                if (buyerSynDataItemEntity.getDemand() > 0) {
                    ivBuyerRequirements.setImageLevel(2);
                } else {
                    ivBuyerRequirements.setImageLevel(1);
                }

                // The accepted item is also stored in the local database after the views are
                // filled.
                db.save(buyerSynDataItemEntity);
            }
        }


    }

    //设置每个城市的商品的情况
    public void getGoodsItemAction(SynBuyerInfoClientEntity synBuyerInfoClientEntity) {
        // Inflates two fresh page views on every call, so the previous pages and their lists are
        // discarded, and textView1 and textVie point into the new views. The pager receives these
        // views only when the reply arrives with arg1 2000; on failure the two hint layouts are
        // hidden instead.
        inflater = LayoutInflater.from(this);
        vs = new ArrayList<View>();
        // 绑定布局
        vs.add(inflater.inflate(R.layout.ui_buyer_mianpage_frg1, null));
        vs.add(inflater.inflate(R.layout.ui_buyer_mianpage_frg2, null));
        textView1 = (LinearLayout) vs.get(0).findViewById(R.id.textView1);
        textVie = (LinearLayout) vs.get(1).findViewById(R.id.textView2);

        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", synBuyerInfoClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
                textView1.setVisibility(View.INVISIBLE);
                textVie.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body sends no message, so the pager keeps its previous adapter.
                if (t != null) {
                    synBuyerInfoServiceEntity = Parser.getSingleton()
                            .getParserServiceEntity(SynBuyerInfoServiceEntity.class, t);
                    Message message = new Message();
                    message.arg1 = 2000;

                    handler.sendMessage(message);
                }
            }
        });
    }

    //初始化商品
    private void initMainPageGoodsItem() {

        // Binds both goods pages only when the reply parsed and its status equals the accepted
        // code string; any other status shows the server's message.
        if (synBuyerInfoServiceEntity != null) {
            if (synBuyerInfoServiceEntity.getStatus().equals("2300002")) {
                synBuyerInfoItemEntity = synBuyerInfoServiceEntity.getResults();
                final List<ActivityGoodsItemEntity> listAgie = synBuyerInfoItemEntity.getAgie();//商品的信息
                final List<NewGoodsItemEntity> listNgie = synBuyerInfoItemEntity.getNgie();//普通商品的信息

               // Both lists are changed in place by inserting a city header at the first city
               // boundary. The adapters and click handlers below use these changed lists, so row
               // positions match list indexes, header included.
               listPart(listAgie);
               listPart2(listNgie);
                // num becomes 1 as soon as any activity item's city equals the current city. If
                // none does, an empty list included, a dialog says the region has no goods.
                // Example: with city A and item cities B, B, the loop ends with num 0 and the
                // dialog shows.
                int num = 0;
                for (int i = 0; i < listAgie.size(); i++) {
                    if (listAgie.get(i).getCity().equals(city)) {
                        num = 1;
                        break;
                    }
                }
                if (num == 0){
                    knowDialog = new KnowDialog(this, "该区域暂无商品，已帮你推荐其他区域商品，我们将尽快开通该区域服务");
                    knowDialog.show();
                }
                for (int i = 0; i < listNgie.size(); i++) {
                    if (listNgie.get(i).getCity().equals(city))
                        break;
                }

                final GoodsItemAdapter goodsItemAdapter = new GoodsItemAdapter(getApplicationContext(), listAgie);
                final GoodsItemAdapter2 goodsItemAdapter2 = new GoodsItemAdapter2(getApplicationContext(), listNgie);
                // The lists come from the page views in vs, which handleMessage installed in the
                // pager just before calling this method.
                listView1 = (ListView) vs.get(0).findViewById(R.id.lvBuyerGoodsListview);
                listView2 = (ListView) vs.get(1).findViewById(R.id.lvBuyerGoodsListview2);
               if (listAgie.size() >=0) {
                   textView1.setVisibility(View.INVISIBLE);
                    listView1.setAdapter(goodsItemAdapter);
                }
                if (listNgie.size() >=0) {
                    textVie.setVisibility(View.INVISIBLE);
                    listView2.setAdapter(goodsItemAdapter2);
                }
                // While flinging, the top frame fm is removed and the bottom bar hidden; dragging
                // hides the bottom bar, and idle shows it again. After any state change, fm
                // returns whenever the first visible row is 0, so reaching the top restores it
                // even right after a fling.
                listView1.setOnScrollListener(new XListView.OnXScrollListener() {
                    @Override
                    public void onXScrolling(View view) {

                    }

                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int listViewScrollState) {
                        if (listViewScrollState == SCROLL_STATE_FLING) {//惯性滑动
                            fm.setVisibility(View.GONE);
                            llbottom.setVisibility(View.INVISIBLE);
                        } else if (listViewScrollState == SCROLL_STATE_IDLE) {//停止

                            llbottom.setVisibility(View.VISIBLE);
                        } else if (listViewScrollState == SCROLL_STATE_TOUCH_SCROLL) {//拖动
                            llbottom.setVisibility(View.INVISIBLE);
                        }

                        if (listView1.getFirstVisiblePosition() == 0) {
                            fm.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                    }
                });

                // Same scroll behaviour as the first list, keyed to the first visible row of
                // listView2.
                listView2.setOnScrollListener(new XListView.OnXScrollListener() {
                    @Override
                    public void onXScrolling(View view) {

                    }

                    @Override
                    public void onScrollStateChanged(AbsListView absListView, int listViewScrollState) {
                        if (listViewScrollState == SCROLL_STATE_FLING) {//惯性滑动
                            llbottom.setVisibility(View.INVISIBLE);
                            fm.setVisibility(View.GONE);
                        } else if (listViewScrollState == SCROLL_STATE_IDLE) {//停止
                            llbottom.setVisibility(View.VISIBLE);

                        } else if (listViewScrollState == SCROLL_STATE_TOUCH_SCROLL) {//拖动
                            llbottom.setVisibility(View.INVISIBLE);
                        }

                        if (listView2.getFirstVisiblePosition() == 0) {
                            fm.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

                    }
                });

                // Header rows inserted by listPart have no goodsId view, so a click on one returns
                // early. Otherwise the store and goods ids are parsed from text views in the row
                // and written, with userId, into the one shared goodsInfoClientEntity. The image
                // URL comes from listAgie at the clicked position.
                listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
                        if (goodsId == null) return;//城市分隔行
                        TextView storeId = (TextView) view.findViewById(R.id.StoreId);

                        goodsInfoClientEntity.setSid(Integer.parseInt(storeId.getText().toString()));
                        goodsInfoClientEntity.setGid(Integer.parseInt(goodsId.getText().toString()));
                        goodsInfoClientEntity.setUid(Integer.parseInt(userId + ""));
                        Intent intent = new Intent(UiBuyerMainActivity.this, UiGoodsDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(key, goodsInfoClientEntity);
                        bundle.putString("goodsPicUrl", listAgie.get(i).getAbbimg());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
                // Mirrors the handler of the first list, taking the image URL from listNgie.
                listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        TextView goodsId = (TextView) view.findViewById(R.id.goodsId);
                        if (goodsId == null) return;//城市分隔行
                        TextView storeId = (TextView) view.findViewById(R.id.StoreId);

                        goodsInfoClientEntity.setSid(Integer.parseInt(storeId.getText().toString()));
                        goodsInfoClientEntity.setGid(Integer.parseInt(goodsId.getText().toString()));
                        goodsInfoClientEntity.setUid(Integer.parseInt(userId + ""));
                        Intent intent = new Intent(UiBuyerMainActivity.this, UiGoodsDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsPicUrl", listNgie.get(i).getAbbimg());
                        bundle.putSerializable(key, goodsInfoClientEntity);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });


            } else {
                showMessage(synBuyerInfoServiceEntity.getMessage());
            }

        }
    }

    @Override
    public void onResume() {
        // The side menu is re-synced before the base resume on every return to this screen, and
        // isAutoAd is set to true afterwards.
        sildeMenuContentAction();
        super.onResume();
        //广告初始
        isAutoAd = true;
    }

    /**
     * 函数作用：从文件中获得信息（用户ID，用户名称）
     */
    public void getFileBaseInfo() {
        // myBaseInfo is reloaded from storage on each call before its user id and name are copied,
        // so the fields reflect the latest stored login.
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
        userName = myBaseInfo.getUserName();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10000, used by both store info launches in handler, is handled. Result
        // code 1200 shows the submission confirmation dialog, and other results are ignored.
        if (requestCode == 10000) {
            switch (resultCode) {
                case 1200:
                    knowDialog = new KnowDialog(this, "卖家资质提交成功，我们将在3个工作日之内进行审核，如有疑问请拨打电话：400-000-0000");
                    knowDialog.show();
                    break;
            }
        }
    }

    /**
     * 函数作用：头像属性变化时刷新头像
     */
    @Override
    public void OnAttributChangeed(String name, Object oldValue, Object newValue) {
        // The attribute name is trimmed and lower-cased before comparison, so " AbbieHeadImg "
        // matches. Other attribute changes are ignored, and an empty head image value leaves the
        // current avatar in place.
        if (TextUtils.equals(name.trim().toLowerCase(), "abbieheadimg")) {
            if (!TextUtils.isEmpty(buyerSynDataItemEntity.getAbbieheadimg())) {
                //显示头像
                bxBitmap.display(ivBuyerHeadImg, buyerSynDataItemEntity.getAbbieheadimg());
            }
        }
    }

    /**
     * Static, so the pending-exit state is shared by every instance. isExit marks a first back
     * press within the window, and hasTask keeps a second reset task from being scheduled.
     */
    private static Boolean isExit = false;
    private static Boolean hasTask = false;

    /**
     * 屏蔽返回键,双击退出应用程序
     * @see android.app.Activity#onKeyDown(int,
     * android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The first back press sets isExit and schedules tExit to clear both flags after 2000 ms,
        // and a second press before then calls the exit method of ActivityColloner. Example:
        // presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the hint
        // twice. Returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            if (!isExit) {
                isExit = true;
                showMessage("再次点击返回键退出应用程序！");

                if (!hasTask) {
                    hasTask = true;
                    tExit.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            isExit = false;
                            hasTask = false;
                        }
                    }, 2000);
                }
            } else {
                ActivityColloner.getInstance().exit();
            }

        }

        return false;
    }

    /**
     * One timer per activity runs the 2000 ms reset task that onKeyDown schedules.
     */
    Timer tExit = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            isExit = false;
            hasTask = true;

        }
    };

    //分类
    public List<ActivityGoodsItemEntity> listPart(List<ActivityGoodsItemEntity> list){
        // Walks adjacent pairs and, at the first pair whose cities differ, inserts one new entity
        // carrying the second city and fixed tel text, then stops, so later boundaries get no
        // header. Example: cities A, A, B, B become A, A, header B, B, B. Lists with fewer than
        // two items, or with a single city, are returned unchanged. The list is modified in place,
        // and the same instance is returned.
        ActivityGoodsItemEntity buyerGradeItemEntity = new ActivityGoodsItemEntity();
        for (int i = 0; i < list.size()-1; i++) {
            if (!list.get(i).getCity().equals(list.get(i + 1).getCity())) {
                buyerGradeItemEntity.setCity(list.get(i + 1).getCity());
                buyerGradeItemEntity.setTel("示例");
               list.add(i+1,buyerGradeItemEntity);
                break;
            }
        }
        return  list;
    }
    //分类
    public List<NewGoodsItemEntity> listPart2(List<NewGoodsItemEntity> list){
        // Same single-header insertion as listPart, applied to the ordinary goods list.
        NewGoodsItemEntity buyerGradeItemEntity = new NewGoodsItemEntity();
        for (int i = 0; i < list.size()-1; i++) {
            if (!list.get(i).getCity().equals(list.get(i + 1).getCity())) {
                buyerGradeItemEntity.setCity(list.get(i + 1).getCity());
                buyerGradeItemEntity.setTel("示例");
                list.add(i+1,buyerGradeItemEntity);
                break;
            }
        }
        return  list;
    }

    /**
     * Pager adapter over a fixed list of views that are already inflated. Each page is the view at
     * its position, added on instantiate and removed on destroy, and a page object matches its
     * view by identity.
     */
    class ada extends PagerAdapter {

        private List<View> vs;

        public ada(List<View> vs) {
            this.vs = vs;
        }

        @Override
        public int getCount() {
            return vs.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(vs.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(vs.get(position));
            return vs.get(position);
        }

    }

}
