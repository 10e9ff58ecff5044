/*
 * Shows one product's detail page. It reads a request entity from the launching intent, posts it
 * to the server, and on a matching status fills the bound views with price stages, the evaluation
 * summary, store data and goods status. The HTTP callback only parses the response and posts a
 * message; the handler then calls initGoodsDetails, so view updates run on the handler's thread.
 * Most click handlers read goodsInfoEntity, which is assigned only inside initGoodsDetails, and
 * use it to open chat, dialer, evaluation, store, report, order or spec screens. Other actions
 * post add-to-cart and collect requests, page evaluation images in a dialog, and share through the
 * Umeng share API.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.bitmap.BitmapCallBack;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.goods.CollectGoodsClientEntity;
import com.bx.yjm.buyer.entity.goods.CollectGoodsServiceEntity;
import com.bx.yjm.buyer.entity.goods.GoodsEvaItemEntity;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.entity.goods.GoodsInfoEntity;
import com.bx.yjm.buyer.entity.goods.GoodsInfoServiceEntity;
import com.bx.yjm.buyer.entity.goods.GoodsSpecificationClientEntity;
import com.bx.yjm.buyer.entity.goods.PackagesSectionAmountEntity;
import com.bx.yjm.buyer.entity.order.CommitOrderClientEntity;
import com.bx.yjm.buyer.entity.shopping.AddShoppingCarClientEnity;
import com.bx.yjm.buyer.entity.shopping.AddShoppingCarServiceEnity;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.UiCharActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.ui.dialog.ImagesDialog;
import com.bx.yjm.common.ui.dialog.ShareDialog;
import com.bx.yjm.common.uitl.MyBanner;
import com.bx.yjm.common.uitl.yjmUtility;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class UiGoodsDetailsActivity extends UiBaseActivity {

	@Bind(R.id.LL1)
	LinearLayout LL1;

	@Bind(R.id.mygoodsDetali)
	RelativeLayout mygoodsDetali;

	@Bind(R.id.myrleva)
	RelativeLayout myrleva;

	@Bind(R.id.Mydiver)
	View Mydiver;

	@Bind(R.id.diver4)
	View diver4;

	@Bind(R.id.diver5)
	View diver5;

	@Bind(R.id.diver6)
	View diver6;

	@Bind(R.id.ddsb1)
	LinearLayout ddsb1;

	@Bind(R.id.ddsb2)
	LinearLayout ddsb2;

	@Bind(R.id.ddsb3)
	LinearLayout ddsb3;

	@Bind(R.id.ddsb5)
	LinearLayout ddsb5;

	@Bind(R.id.ddsb14)
	LinearLayout ddsb14;

	@Bind(R.id.ddsb16)
	LinearLayout ddsb16;

	@Bind(R.id.fenduanll2)
	LinearLayout fenduanll2;

	@Bind(R.id.goodsllDemandPhoneMessage)
	LinearLayout goodsllDemandPhoneMessage;

	@Bind(R.id.goodsv78)
	View goodsv78;

	@Bind(R.id.view78)
	View view78;

	@Bind(R.id.view100)
	View view100;

	@Bind(R.id.view111)
	View view111;

	@Bind(R.id.view222)
	View view222;

	@Bind(R.id.goodsll2)
	LinearLayout goodsll2;

	@Bind(R.id.tv1)
	TextView tv1;

	@Bind(R.id.tv3)
	TextView tv3;

	@Bind(R.id.fenqi)
	TextView fenqi;

	@Bind(R.id.fenqishow)
	ImageView fenqishow;

	@Bind(R.id.fenqidiv)
	View fenqidiv;

	@Bind(R.id.fenqill4)
	LinearLayout fenqill4;

	@Bind(R.id.kongge)
	TextView kongge;

	@Bind(R.id.fenqicccdiver)
	View fenqicccdiver;

	@Bind(R.id.showcang)
	RelativeLayout showcang;

	@Bind(R.id.caocaocao)
	ImageView caocaocao;

	@Bind(R.id.showEvaPic)
	ImageView showEvaPic;

	@Bind(R.id.evaPic)
	LinearLayout evaPic;

	@Bind(R.id.evaPic3)
	ImageView evaPic3;
	@Bind(R.id.evaPic2)
	ImageView evaPic2;
	@Bind(R.id.evaPic1)
	ImageView evaPic1;

	@Bind(R.id.rleva)
	RelativeLayout rleva;

	@Bind(R.id.rlll)
	RelativeLayout rlll;

	@Bind(R.id.rl1Part)
	LinearLayout rl1Part;

	@Bind(R.id.part1)
	LinearLayout part1;

	@Bind(R.id.part2)
	LinearLayout part2;

	@Bind(R.id.part3)
	LinearLayout part3;

	@Bind(R.id.part4)
	LinearLayout part4;

	@Bind(R.id.priceUint)
	TextView priceUint;

	@Bind(R.id.llGoodsinfoMark)
	LinearLayout llGoodsinfoMark;

	@Bind(R.id.tvGoodsdetailsServicePart)
	TextView tvGoodsdetailsServicePart;

	@Bind(R.id.tvGoodsdetailsmounthPayNum)
	TextView tvGoodsdetailsmounthPayNum;

	@Bind(R.id.tvGoodsNowPartprice)
	TextView tvGoodsNowPartprice;

	@Bind(R.id.tvGoodsDetailsServiceType)
	TextView tvGoodsDetailsServiceType;

	@Bind(R.id.tvGoodDetailsAudit)
	TextView tvGoodDetailsAudit;

	@Bind(R.id.kucun)
	LinearLayout kucun;

	@Bind(R.id.tvGoodsDetailsKucun)
	TextView tvGoodsDetailsKucun;

	@Bind(R.id.tvBuyerGoodsDetailsStroegold)
	ImageView tvBuyerGoodsDetailsStroegold;

	@Bind(R.id.tvBuyerGoodsDetailsStroegold2)
	ImageView tvBuyerGoodsDetailsStroegold2;

	@Bind(R.id.tvBuyerGoodsDetailsLable)
	TextView tvBuyerGoodsDetailsLable;

	@Bind(R.id.tvGoodsDetailsStoreType)
	TextView tvGoodsDetailsStoreType;

	@Bind(R.id.tvGoodsDetailsReserve)
	TextView tvGoodsDetailsReserve;

	@Bind(R.id.tvfenduanjine)
	TextView tvfenduanjine;

	@Bind(R.id.tvGoodsDetailsCombPart1)
	TextView tvGoodsDetailsCombPart1;

	@Bind(R.id.tvGoodsDetailsCombPart2)
	TextView tvGoodsDetailsCombPart2;

	@Bind(R.id.tvGoodsDetailsCombPart3)
	TextView tvGoodsDetailsCombPart3;

	@Bind(R.id.tvGoodsDetailsCombPart4)
	TextView tvGoodsDetailsCombPart4;

	@Bind(R.id.tvGoodsDetailsAdaptHum)
	TextView tvGoodsDetailsAdaptHum;

	@Bind(R.id.tvGoodsDetailsAttitude)
	TextView tvGoodsDetailsAttitude;

	@Bind(R.id.tvGoodsDetailsQuality)
	TextView tvGoodsDetailsQuality;

	@Bind(R.id.tvGoodsDetailsSpeed)
	TextView tvGoodsDetailsSpeed;

	@Bind(R.id.tvGoodsDetailsServiceAtitude2)
	TextView tvGoodsDetailsServiceAtitude2;

	@Bind(R.id.tvGoodsDetailsQuality2)
	TextView tvGoodsDetailsQuality2;

	@Bind(R.id.tvGoodsDetailsSpeed2)
	TextView tvGoodsDetailsSpeed2;

	@Bind(R.id.tvGoodsDetailsGoodsNum)
	TextView tvGoodsDetailsGoodsNum;

	@Bind(R.id.tvGoodsDetailsNewGoodsNum)
	TextView tvGoodsDetailsNewGoodsNum;

	@Bind(R.id.tvGoodsDetailsFocusHum)
	TextView tvGoodsDetailsFocusHum;

	@Bind(R.id.tvGoodsDeatailsCommentNumber)
	TextView tvGoodsDeatailsCommentNumber;

	@Bind(R.id.tvGoodsDeatailsCommentStar)
	RatingBar tvGoodsDeatailsCommentStar;

	@Bind(R.id.tvGoodsDeatailsCommenUserAndTime)
	TextView tvGoodsDeatailsCommenUserAndTime;

	@Bind(R.id.tvGoodsDeatailsMostNewComment)
	TextView tvGoodsDeatailsMostNewComment;

	@Bind(R.id.fm)
	FrameLayout fm;

	@Bind(R.id.tvBuyerGoodsDetailsComboTotal)
	TextView tvBuyerGoodsDetailsComboTotal;
	// 价格
	@Bind(R.id.tvGoodsDetailsCombTotal)
	TextView tvGoodsDetailsCombTotal;

	// 套餐最近一期分段 价格
	@Bind(R.id.tvGoodsDetailsCombThisPart)
	TextView tvGoodsDetailsCombThisPart;

	// 标题
	@Bind(R.id.tvGoodsDetailsInfo)
	TextView tvGoodsDetailsInfo;

	@Bind(R.id.llBuyerServerAttitude)
	LinearLayout llBuyerServerAttitude;

	@Bind(R.id.llDemandPhoneMessage)
	LinearLayout llDemandPhoneMessage;

	@Bind(R.id.btnGoodsDetailsBuy)
	Button btnGoodsDetailsBuy;

	@Bind(R.id.btnGoodsDetailsPutCart)
	Button btnGoodsDetailsPutCart;

	// 店铺logo、店铺名字
	@Bind(R.id.ivGoodsDetailsStoreLogo)
	ImageView ivGoodsDetailsStoreLogo;

	@Bind(R.id.tvBuyerGoodsDetailsStroeName)
	TextView tvBuyerGoodsDetailsStroeName;

	// 店铺评级
	@Bind(R.id.ivGoodsDetailsStoreStar)
	RatingBar ivGoodsDetailsStoreStar;

	@Bind(R.id.tvTitle)
	TextView tvTitle;

	// 加到购物车相关
	private AddShoppingCarClientEnity addShoppingCarClientEnity;
	/**
	 * Replaced by each parsed add-to-cart response; only its status and message are read.
	 */
	private AddShoppingCarServiceEnity addShoppingCarServiceEnity;
	CollectGoodsClientEntity collectGoodsClientEntity;
	CollectGoodsServiceEntity collectGoodsServiceEntity;
	/**
	 * Loaded by getBaseInfo during initData. The buy and cart handlers treat -1 as not logged in
	 * and call checkIsLogin instead of going on.
	 */
	private int userId;
	private String userName;

	String appID;
	String appSecret;

	/**
	 * Null until initGoodsDetails sees the expected status. The click handlers that dereference it
	 * assume the details have loaded.
	 */
	private GoodsInfoEntity goodsInfoEntity;
	private GoodsInfoServiceEntity goodsInfoServiceEntity;
	/**
	 * Evaluation summary taken from goodsInfoEntity. Its image list gates the thumbnail toggle and
	 * feeds the paging dialog.
	 */
	private GoodsEvaItemEntity goodsEvaItemEntity;
	/**
	 * Created once in initData and reused. The spec-page click overwrites gid and uid on it before
	 * passing it under key.
	 */
	private GoodsSpecificationClientEntity goodsSpecificationClientEntity;
	private CommitOrderClientEntity commitOrderClientEntity;
	private GoodsInfoClientEntity goodsInfoClientEntity;

	/**
	 * Shared loader used here only for the store logo; initEvaimages fetches its own instance.
	 */
	private BxBitmap bxBitmap = yjmUtility.getBitmapCache();

	double combTotal = 0.0;

	@Override
	public void setRootView() {

		// ButterKnife.bind later looks up every @Bind id in this content view, so each bound id
		// must exist in ui_goods_details.
		setContentView(R.layout.ui_goods_details);
		super.setRootView();
	}

	@Override
	public void initDataFromThread() {
		// When the intent carries no entity under goodsDetails, neither the watch record nor the
		// details request is made, and the page keeps its layout defaults.
		goodsInfoClientEntity = (GoodsInfoClientEntity) getIntent().getSerializableExtra("goodsDetails");
		if (goodsInfoClientEntity != null) {
			// Logs the view for the current user and goods id before the details request is sent.
			app.watchRecord(app.getMyFlag().getUserId(), 1, goodsInfoClientEntity.getGid());
			getGoodsDetailsAction(goodsInfoClientEntity);

		}
		super.initDataFromThread();
	}

	@Override
	public void initData() {
		super.initData();
		// Runs first so userId is set before any click handler compares it with -1.
		getBaseInfo();
		goodsSpecificationClientEntity = new GoodsSpecificationClientEntity();
		evaImageViews = new ArrayList<>();
		spareImageViews = new ArrayList<>();
		// The dialog and its window are made once. initEvaimages later looks up the pager and
		// progress bar inside this window.
		imagesDialog = new ImagesDialog(this);
		window = imagesDialog.getWindow();

	}

	/**
	 * True while the instalment section is collapsed. Each fenqishow click flips it together with
	 * the arrow icon and five views.
	 */
	boolean flag = true;
	/**
	 * Same collapsed/expanded toggle for the section behind caocaocao, which covers seven views.
	 */
	boolean flag2 = true;

	/**
	 * Extra key for the spec entity sent to UiGoodsMoreDetailesActivity. It is public so other
	 * classes can read the extra with the same constant.
	 */
	public static final String key = "goodsdEATILES";
	/**
	 * Extra key under which the buy handler passes the CommitOrderClientEntity to UiOrderActivity.
	 */
	public static final String key2 = "order";

	@Override
	public void initWidget() {
		// Every clickable view routes to this activity, so all clicks land in widgetClick. The
		// base initWidget runs after the listeners are set.
		mYallGoods.setOnClickListener(this);
		rlLeavMessage.setOnClickListener(this);
		rlTle.setOnClickListener(this);
		rleva.setOnClickListener(this);
		showcang.setOnClickListener(this);
		btnBack.setOnClickListener(this);
		setTitle("商品详情");
		btnSHARE.setOnClickListener(this);
		mygoodsDetali.setOnClickListener(this);
		btnGoodsDetailsBuy.setOnClickListener(this);
		caocaocao.setOnClickListener(this);
		showEvaPic.setOnClickListener(this);
		evaPic1.setOnClickListener(this);
		evaPic2.setOnClickListener(this);
		evaPic3.setOnClickListener(this);
		fenqishow.setOnClickListener(this);
		btnGoodsDetailsPutCart.setOnClickListener(this);
		jindian.setOnClickListener(this);
		jubao.setOnClickListener(this);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// Ids not listed reach default and do nothing here beyond what super.widgetClick did.
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		case R.id.btnSHARE:

			// A new ShareDialog is built on each share click. The three icons are looked up in its
			// window after show and wired to the share methods.
			shareDialog = new ShareDialog(this);
			shareDialog.show();
			window2 = shareDialog.getWindow();
			xinlnagshare = (ImageView) window2.findViewById(R.id.xinlangShare);
			weixinshare = (ImageView) window2.findViewById(R.id.weixinShare);
			circle = (ImageView) window2.findViewById(R.id.pengyouquan);

			xinlnagshare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					shareToxinLang();
				}
			});
			weixinshare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					shareToweixinFriend();
				}
			});
			circle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					shareToWeixinCircle();
				}
			});

			break;
		case R.id.rlLeavMessage:
			// Chat opens only after the login check passes. It passes the goods id under bid, plus
			// title, logo URL and the price converted to a string.
			if (checkIsLogin()) {
				Intent intent4 = new Intent(this, UiCharActivity.class);
				Bundle bundle3 = new Bundle();
				bundle3.putInt("userflag", 1);
				bundle3.putInt("gsflag", 1);
				bundle3.putInt("bid", goodsInfoEntity.getGid());
				bundle3.putString("title", goodsInfoEntity.getGoodstitle());
				bundle3.putString("imgurl", goodsInfoEntity.getLogoimg());
				bundle3.putString("price", goodsInfoEntity.getGoodsPrice() + "");
				intent4.putExtras(bundle3);
				startActivity(intent4);
			}
			break;

		case R.id.rlTle:
			// ACTION_DIAL opens the dialer with the number filled in but does not place the call.
			// TextUtils.isEmpty is true for both null and "", so either case shows the prompt
			// instead.
			if (!TextUtils.isEmpty(goodsInfoEntity.getTel())) {
				Intent intent3 = new Intent();
				intent3.setAction("android.intent.action.DIAL");
				intent3.setData(Uri.parse("tel:" + goodsInfoEntity.getTel()));
				startActivity(intent3);
			} else if (TextUtils.isEmpty(goodsInfoEntity.getTel())) {
				showMessage("卖家太懒了，没有留下电话，试试留言吧~");
			}
			break;
		// 分期显示
		case R.id.fenqishow:
			// The first click expands the section and sets flag false, and the next click
			// collapses it. The icon shows the state: down when open, right when closed.
			if (flag == true) {
				fenqishow.setImageResource(R.drawable.global_down);
				fenqill4.setVisibility(View.VISIBLE);
				fenqidiv.setVisibility(View.VISIBLE);
				tvfenduanjine.setVisibility(View.VISIBLE);
				fenduanll2.setVisibility(View.VISIBLE);
				fenqicccdiver.setVisibility(View.VISIBLE);
				flag = false;
			} else {
				fenqishow.setImageResource(R.drawable.global_to_right);
				fenqill4.setVisibility(View.GONE);
				fenqidiv.setVisibility(View.GONE);
				tvfenduanjine.setVisibility(View.GONE);
				fenduanll2.setVisibility(View.GONE);
				fenqicccdiver.setVisibility(View.GONE);
				flag = true;
			}
			break;
		case R.id.rleva:
			// The three score values are turned into strings with + "", so the evaluation screen
			// receives text rather than numbers.
			Intent intent2 = new Intent(this, UiBuyerEvaActivity.class);
			Bundle bundle2 = new Bundle();
			bundle2.putInt("gid", goodsInfoEntity.getGid());
			bundle2.putString("tvGoodsDetailsAttitude", goodsInfoEntity.getGoodsServerAttitude() + "");
			bundle2.putString("tvGoodsDetailsQuality", goodsInfoEntity.getGoodsServerQuality() + "");
			bundle2.putString("tvGoodsDetailsSpeed", goodsInfoEntity.getGoodsServersPeed() + "");
			intent2.putExtras(bundle2);
			startActivity(intent2);
			break;
		case R.id.showEvaPic:

			// showEvaPicfLAG true means the thumbnails are hidden. They expand only when images
			// exist; with none, the flag stays true and the click changes nothing.
			if (showEvaPicfLAG) {
				if (goodsEvaItemEntity.getEvaImages().size() > 0) {
					evaPic.setVisibility(View.VISIBLE);
					showEvaPicfLAG = false;
				} else if (goodsEvaItemEntity.getEvaImages().size() == 0) {
				}
			} else if (!showEvaPicfLAG) {
				evaPic.setVisibility(View.GONE);
				showEvaPicfLAG = true;
			}

			break;

		case R.id.evaPic1:
			// The dialog is shown before initEvaimages looks up views in its window. The pager is
			// rebuilt from all images on every thumbnail click, then opens at this thumbnail's
			// index.
			if (goodsEvaItemEntity.getEvaImages().size() > 0) {
				imagesDialog.show();
				initEvaimages();
				viewPager1.setCurrentItem(0);
			}
			break;

		case R.id.evaPic2:
			if (goodsEvaItemEntity.getEvaImages().size() > 0) {
				imagesDialog.show();
				initEvaimages();
				viewPager1.setCurrentItem(1);
			}
			break;

		case R.id.evaPic3:
			if (goodsEvaItemEntity.getEvaImages().size() > 0) {
				imagesDialog.show();
				initEvaimages();
				// ViewPager clamps an index past the last page. With two images, evaPic3 opens
				// page 1.
				viewPager1.setCurrentItem(2);
			}
			break;

		case R.id.caocaocao:

			// Same open/closed toggle pattern as fenqishow, driven by flag2.
			if (flag2 == true) {
				caocaocao.setImageResource(R.drawable.global_down);
				flag2 = false;
				goodsv78.setVisibility(View.VISIBLE);
				ddsb14.setVisibility(View.VISIBLE);
				ddsb5.setVisibility(View.VISIBLE);
				ddsb16.setVisibility(View.VISIBLE);
				view111.setVisibility(View.VISIBLE);
				view222.setVisibility(View.VISIBLE);
				goodsllDemandPhoneMessage.setVisibility(View.VISIBLE);
			} else {
				caocaocao.setImageResource(R.drawable.global_to_right);
				flag2 = true;
				goodsv78.setVisibility(View.GONE);
				ddsb14.setVisibility(View.GONE);
				ddsb5.setVisibility(View.GONE);
				ddsb16.setVisibility(View.GONE);
				view111.setVisibility(View.GONE);
				view222.setVisibility(View.GONE);
				goodsllDemandPhoneMessage.setVisibility(View.GONE);
			}

			break;
		case R.id.mYallGoods:
			// Opens the store page with the store id under stid, the same extras the jindian click
			// sends.
			Intent intent21 = new Intent(this, UiStoreDeilteActivity.class);
			Bundle bundle21 = new Bundle();
			bundle21.putInt("stid", goodsInfoEntity.getSid());
			intent21.putExtras(bundle21);
			startActivity(intent21);
			break;

		case R.id.showcang:
			// Collecting requires login; the request itself uses the app flag's user id, not
			// userId.
			if (checkIsLogin()) {
				getCollectAction();
			}

			break;
		case R.id.jindian:
			Intent intent12 = new Intent(this, UiStoreDeilteActivity.class);
			Bundle bundle12 = new Bundle();
			bundle12.putInt("stid", goodsInfoEntity.getSid());
			intent12.putExtras(bundle12);
			startActivity(intent12);
			break;
		case R.id.jubao:
			// Report opens only after login, with just the goods id.
			if (checkIsLogin()) {
				Intent intent1 = new Intent(this, UiBuyerReportActivity.class);
				Bundle bundle1 = new Bundle();
				bundle1.putInt("gid", goodsInfoEntity.getGid());
				intent1.putExtras(bundle1);
				startActivity(intent1);
			}
			break;
		// Buy now click, pass the entity set to the next activity
		case R.id.btnGoodsDetailsBuy:
			// At -1 only the login check runs. Otherwise the order entity is built with quantity 1
			// and the member's address, name, phone and grade.
			if (userId == -1) {
				checkIsLogin();
			} else {
				commitOrderClientEntity = new CommitOrderClientEntity();
				commitOrderClientEntity.setUid(userId);
				commitOrderClientEntity.setGid(goodsInfoEntity.getGid());
				// Order price is the first stage's price string when stages exist, else the goods
				// price as text. For example, with no stages and goods price 120.0 it parses
				// "120.0" to 120.0; with a first stage of "50.00" it is 50.0.
				commitOrderClientEntity.setPrice(Double.parseDouble(goodsInfoEntity.getAmounts().isEmpty()
						? goodsInfoEntity.getGoodsPrice() + "" : goodsInfoEntity.getAmounts().get(0).getPrice()));
				commitOrderClientEntity.setAddress(app.getMember().getAddress());
				commitOrderClientEntity.setRealname(app.getMember().getRealname());
				commitOrderClientEntity.setTel(app.getMember().getPhone());
				commitOrderClientEntity.setUseGrade(app.getMember().getGrade());
				commitOrderClientEntity.setGoodsNum(1);
				// intent2 and bundle2 were declared in the rleva case; switch cases share one
				// scope, so fresh objects are assigned here. total carries the full goods price,
				// not the stage price set on the order.
				intent2 = new Intent(this, UiOrderActivity.class);
				bundle2 = new Bundle();
				bundle2.putString("total", goodsInfoEntity.getGoodsPrice() + "");
				bundle2.putString("goodsImg", getIntent().getStringExtra("goodsPicUrl"));
				bundle2.putString("storeName", goodsInfoEntity.getStorename());
				bundle2.putString("goodsName", goodsInfoEntity.getGoodstitle());
				bundle2.putInt("gcflag", goodsInfoEntity.getGcflag()); // 订单类型 1物料单 2
																		// 套餐单
				bundle2.putSerializable(key2, commitOrderClientEntity);// 订单
				intent2.putExtras(bundle2);
				startActivity(intent2);
			}
			break;
		case R.id.btnGoodsDetailsPutCart:
			if (userId == -1) {
				checkIsLogin();
			} else {
				putInGoodsCartAction();
			}
			break;
		case R.id.mygoodsDetali:
			Intent intent = new Intent(this, UiGoodsMoreDetailesActivity.class);
			Bundle bundle = new Bundle();
			// The page opens whatever checkIsLogin returns, with the current userId, possibly -1,
			// written into the spec entity.
			checkIsLogin();
			goodsSpecificationClientEntity.setGid(goodsInfoEntity.getGid());
			goodsSpecificationClientEntity.setUid(userId);
			bundle.putInt("type", goodsInfoEntity.getGcflag());
			bundle.putInt("gid", goodsInfoEntity.getGid());
			bundle.putString("phone", goodsInfoEntity.getTel());
			bundle.putString("title", goodsInfoEntity.getGoodstitle());
			bundle.putString("imgurl", goodsInfoEntity.getLogoimg());
			bundle.putString("price", goodsInfoEntity.getGoodsPrice() + "");
			bundle.putSerializable(key, goodsSpecificationClientEntity);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		default: {
			break;
		}
		}
	}

	/**
	 * Posts the request entity's params. Failure shows a message; success parses the body off to
	 * the handler, which then fills the page.
	 */
	public void getGoodsDetailsAction(GoodsInfoClientEntity goodsInfoClientEntity) {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
				goodsInfoClientEntity.getHttpParams(), new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						showMessage("无法连接服务器");
						// rl1Part is hidden on failure, matching both outcomes of
						// initGoodsDetails, so the page does not stay covered after an error.
						rl1Part.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// A null body does nothing, leaving rl1Part as it was. The parsed entity
						// is stored in the field and the message with arg1 1000 tells the handler
						// to render it.
						if (t != null) {
							goodsInfoServiceEntity = Parser.getSingleton().getParserServiceEntity(
									GoodsInfoServiceEntity.class,
									t);
							Message message = new Message();
							message.arg1 = 1000;
							handler.sendMessage(message);
						}
					}
				});
	}

	public void initGoodsDetails() {
		// Only this exact status string fills the page. Any other status, or a failed parse, hides
		// rl1Part and shows the server message when an entity exists.
		if (goodsInfoServiceEntity != null && goodsInfoServiceEntity.getStatus().equals("2300090")) {
			goodsInfoEntity = goodsInfoServiceEntity.getResults();
			List<PackagesSectionAmountEntity> amounts = goodsInfoEntity.getAmounts();
			// Counts stages whose price is not the literal "0.00". For example,
			// ["100.00","50.00","0.00"] gives 2, so the label reads 可分2期完成.
			int ss = 0;
			for (int i = 0; i < amounts.size(); i++) {
				if (!amounts.get(i).getPrice().equals("0.00")) {
					ss++;
				}
			}
			// With exactly one paying stage the label is hidden and the toggle disabled. A count
			// of 0 takes the else branch and shows 0.
			if (ss == 1) {
				fenqi.setVisibility(View.INVISIBLE);
				fenqishow.setEnabled(false);
			} else {
				fenqi.setText("可分" + ss + "期完成");
			}
			goodsEvaItemEntity = goodsInfoEntity.getGoodsEva();
			initGoodsImges();
			tvGoodsDetailsInfo.setText(goodsInfoEntity.getGoodstitle());
			// Status 3 shows the audit label; every other status removes it.
			if (goodsInfoEntity.getGoodsStatus() == 3) {
				tvGoodDetailsAudit.setText("审核中");
			} else {
				tvGoodDetailsAudit.setVisibility(View.GONE);
			}

			tvGoodsdetailsmounthPayNum.setText("" + goodsInfoEntity.getMountsNum());
			tvGoodsdetailsServicePart.setText("" + goodsInfoEntity.getCity());

			if (goodsInfoEntity.getGcflag() == 1) {
				// gcflag 1 hides shiyingshuren but keeps its space, because INVISIBLE still lays
				// out the view.
				shiyingshuren.setVisibility(View.INVISIBLE);
			}

			if (goodsInfoEntity.getShopflag() == 1) {
				tvGoodsDetailsStoreType.setText("公司店铺");
			} else if (goodsInfoEntity.getShopflag() == 2) {
				tvGoodsDetailsStoreType.setText("个人店铺");
			}
			tvGoodsDetailsReserve.setText("此商品需要提前" + goodsInfoEntity.getReservetime() + "天预定");
			// 服务类型 0 "出租" 1 "出售" 2 "人员"
			if (goodsInfoEntity.getServertype() == 0) {
				tvGoodsDetailsServiceType.setText("出租");
			} else if (goodsInfoEntity.getServertype() == 1) {
				tvGoodsDetailsServiceType.setText("出售");
			} else if (goodsInfoEntity.getServertype() == 2) {
				tvGoodsDetailsServiceType.setText("人员");
			}

			// Negative inventory removes the stock row, while zero is shown as "0".
			if (goodsInfoEntity.getInventory() < 0) {
				kucun.setVisibility(View.GONE); // 设为不可见
			} else if (goodsInfoEntity.getInventory() >= 0) {
				tvGoodsDetailsKucun.setText("" + goodsInfoEntity.getInventory());
			}

			// 店铺认证的
			if (goodsInfoEntity.getShopauthstatus() == 1) {
				tvBuyerGoodsDetailsStroegold2.setVisibility(View.VISIBLE);
			}

			tvGoodsDetailsAdaptHum.setText(goodsInfoEntity.getAdapt());
			tvGoodsDetailsAttitude.setText("" + goodsInfoEntity.getGoodsServerAttitude());
			tvGoodsDetailsQuality.setText("" + goodsInfoEntity.getGoodsServerQuality());
			tvGoodsDetailsSpeed.setText("" + goodsInfoEntity.getGoodsServersPeed());
			tvGoodsDetailsCombTotal.setText("" + goodsInfoEntity.getGoodsPrice());
			// With no stages, both the current-stage and next-stage prices fall back to the whole
			// goods price.
			if (amounts.size() == 0) {
				tvGoodsNowPartprice.setText("" + goodsInfoEntity.getGoodsPrice());
				tvGoodsDetailsCombThisPart.setText("" + goodsInfoEntity.getGoodsPrice());
			}

			if (amounts.size() > 0) {
				tvGoodsDetailsCombThisPart.setText("" + amounts.get(0).getPrice());
				tvGoodsNowPartprice.setText("" + amounts.get(0).getPrice());
				// Sizes 1 to 4 reveal that many part rows. Larger lists match no branch, so the
				// part rows keep their layout visibility.
				if (amounts.size() == 1) {
					part1.setVisibility(View.VISIBLE);
					tvGoodsDetailsCombPart1.setText("" + amounts.get(0).getPrice());
				} else if (amounts.size() == 2) {
					part1.setVisibility(View.VISIBLE);
					part2.setVisibility(View.VISIBLE);
					tvGoodsDetailsCombPart1.setText("" + amounts.get(0).getPrice());
					tvGoodsDetailsCombPart2.setText("" + amounts.get(1).getPrice());

				} else if (amounts.size() == 3) {
					part1.setVisibility(View.VISIBLE);
					part2.setVisibility(View.VISIBLE);
					part3.setVisibility(View.VISIBLE);
					tvGoodsDetailsCombPart1.setText("" + amounts.get(0).getPrice());
					tvGoodsDetailsCombPart2.setText("" + amounts.get(1).getPrice());
					tvGoodsDetailsCombPart3.setText("" + amounts.get(2).getPrice());
				} else if (amounts.size() == 4) {
					part1.setVisibility(View.VISIBLE);
					part2.setVisibility(View.VISIBLE);
					part3.setVisibility(View.VISIBLE);
					part4.setVisibility(View.VISIBLE);
					tvGoodsDetailsCombPart1.setText("" + amounts.get(0).getPrice());
					tvGoodsDetailsCombPart2.setText("" + amounts.get(1).getPrice());
					tvGoodsDetailsCombPart3.setText("" + amounts.get(2).getPrice());
					tvGoodsDetailsCombPart4.setText("" + amounts.get(3).getPrice());

				}
			}

			tvGoodsDeatailsCommentNumber.setText("" + goodsEvaItemEntity.getEvaNums());
			// The grade goes through a string into Float.parseFloat; any non-numeric text throws
			// NumberFormatException here.
			tvGoodsDeatailsCommentStar.setRating(Float.parseFloat("" + goodsEvaItemEntity.getCommentgard()));
			tvGoodsDeatailsCommenUserAndTime
					.setText(goodsEvaItemEntity.getNickname() + goodsEvaItemEntity.getCommenttime());
			tvGoodsDeatailsMostNewComment.setText("" + goodsEvaItemEntity.getCommentmessage());

			// A gcflag other than 1 or 2 leaves the label text from the layout.
			if (goodsInfoEntity.getGcflag() == 2) { // 套餐总价2
				tvBuyerGoodsDetailsComboTotal.setText("套餐总价为：");
			} else if (goodsInfoEntity.getGcflag() == 1) { // 物料总价1
				tvBuyerGoodsDetailsComboTotal.setText("物料总价为：");
			}

			// 店铺信息相关
			bxBitmap.display(ivGoodsDetailsStoreLogo, goodsInfoEntity.getLogoimg());
			tvBuyerGoodsDetailsStroeName.setText(goodsInfoEntity.getStorename());
			// Only vipflag 0 and 1 change the badge; other values keep its layout visibility.
			if (goodsInfoEntity.getVipflag() == 0) {// 非会员
				tvBuyerGoodsDetailsStroegold.setVisibility(View.INVISIBLE);
			} else if (goodsInfoEntity.getVipflag() == 1) {
				tvBuyerGoodsDetailsStroegold.setVisibility(View.VISIBLE);
			}

			ivGoodsDetailsStoreStar.setRating(Float.parseFloat("" + goodsInfoEntity.getStorelevel()));
			tvGoodsDetailsServiceAtitude2.setText("" + goodsInfoEntity.getServerattitude());
			tvGoodsDetailsQuality2.setText("" + goodsInfoEntity.getServerquality());
			tvGoodsDetailsSpeed2.setText("" + goodsInfoEntity.getServerspeed());
			tvGoodsDetailsGoodsNum.setText("" + goodsInfoEntity.getAllGoods());
			tvGoodsDetailsNewGoodsNum.setText("" + goodsInfoEntity.getNewShelves());
			tvGoodsDetailsFocusHum.setText("" + goodsInfoEntity.getAttentionnum());
			// rl1Part is hidden after all fields are filled, in the success path just as in the
			// else path.
			rl1Part.setVisibility(View.INVISIBLE);
		} else {
			rl1Part.setVisibility(View.INVISIBLE);
			if (goodsInfoServiceEntity != null) {
				showMessage(goodsInfoServiceEntity.getMessage());
			}
		}
	}

	/**
	 * Built during field init on the thread that creates the activity, so the no-arg Handler uses
	 * that thread's Looper and initGoodsDetails runs there rather than on the HTTP callback's
	 * thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.arg1) {
			case 1000:
				initGoodsDetails();
				break;
			default:
				break;
			}
		}
	};

	private void getBaseInfo() {
		// Loads stored base info before reading it, so userId and userName reflect the saved
		// session.
		myBaseInfo.loadingData(getApplicationContext());
		userId = myBaseInfo.getUserId();
		userName = myBaseInfo.getUserName();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding runs after super.onCreate. Until it runs, every @Bind field is null.
		ButterKnife.bind(this);// 绑定xml文件到此activity

	}

	@Bind(R.id.rlLeavMessage)
	RelativeLayout rlLeavMessage;

	/**
	 * The three share icons are looked up again on each share click from the new dialog's window.
	 */
	ImageView weixinshare;

	ImageView circle;

	ImageView xinlnagshare;

	@Bind(R.id.mYallGoods)
	LinearLayout mYallGoods;

	@Bind(R.id.rlTle)
	RelativeLayout rlTle;

	/**
	 * Banner pager of goods images, paired with rgHomeBanner as the page indicator by MyBanner.
	 */
	@Bind(R.id.ivGoodsDetailsImg)
	ViewPager ivGoodsDetailsImg; // 展示图片

	@Bind(R.id.rgHomeBanner)
	RadioGroup rgHomeBanner;

	@Bind(R.id.imageView6)
	ImageView imageView6;

	@Bind(R.id.imageView7)
	ImageView imageView7;

	@Bind(R.id.imageView10)
	ImageView imageView10;

	@Bind(R.id.btnBack)
	ImageView btnBack;

	@Bind(R.id.btnSHARE)
	ImageView btnSHARE;

	@Bind(R.id.progressBar)
	ProgressBar progressBar; // 加载进度条

	/**
	 * True while the evaluation thumbnails are hidden; toggled by the showEvaPic click.
	 */
	private boolean showEvaPicfLAG = true;

	@Bind(R.id.shiyingshuren)
	LinearLayout shiyingshuren;

	@Bind(R.id.vLoginInfoborder)
	View vLoginInfoborder;

	@Bind(R.id.vLoginInfoborder2)
	View vLoginInfoborder2;

	@Bind(R.id.vLoginInfoborder3)
	View vLoginInfoborder3;

	@Bind(R.id.vLoginInfobar)
	View vLoginInfobar;

	@Bind(R.id.vLoginInfobar2)
	View vLoginInfobar2;

	@Bind(R.id.vLoginInfoDivider)
	View vLoginInfoDivider;

	@Bind(R.id.jindian)
	RelativeLayout jindian;

	@Bind(R.id.jubao)
	RelativeLayout jubao;

	/**
	 * Cleared and refilled by initEvaimages on each thumbnail click, and handed to a new adapter
	 * each time.
	 */
	List<View> evaImageViews;
	List<View> spareImageViews;

	ViewPager viewPager2;
	/**
	 * Assigned in initEvaimages. The thumbnail clicks call setCurrentItem on it only after that
	 * method has run.
	 */
	ViewPager viewPager1;

	Window window;
	ImagesDialog imagesDialog;

	/**
	 * Inflates one page per evaluation image, starts each image load, then attaches a new adapter
	 * to the dialog's pager. An empty image list yields an empty pager, but the callers skip that
	 * case.
	 */
	public void initEvaimages() {
		BxBitmap bxBitmap2 = yjmUtility.getBitmapCache();
		final ProgressBar pbClearHeading = (ProgressBar) window.findViewById(R.id.pbClearHeading);
		evaImageViews.clear();
		for (int i = 0; i < goodsEvaItemEntity.getEvaImages().size(); i++) {
			// Inflated with a null parent, so the item's root layout params are not applied. The
			// adapter adds each page to the pager later.
			evaImageViews.add(LayoutInflater.from(this).inflate(R.layout.global_watch_images_item, null));
			ImageView imageView = (ImageView) evaImageViews.get(i).findViewById(R.id.ivDetailsImg);
			// Every successful load hides the same progress bar, so the first finished image hides
			// it for all pages.
			bxBitmap2.display(imageView, goodsEvaItemEntity.getEvaImages().get(i).getPhotoimg(), new BitmapCallBack() {
				@Override
				public void onSuccess(Bitmap bitmap) {
					super.onSuccess(bitmap);
					pbClearHeading.setVisibility(View.INVISIBLE);
				}
			});
		}
		viewPager1 = (ViewPager) window.findViewById(R.id.vpImages);
		// A fresh adapter is set on each call, so the pager always reflects the current list.
		viewPager1.setAdapter(new ImagePagerAdapter(evaImageViews));
		bxBitmap2 = null;
	}

	public void initGoodsImges() {
		// Takes the goods image list from goodsInfoEntity, so it is called only from
		// initGoodsDetails after that field is set.
		MyBanner myBanner = new MyBanner(ivGoodsDetailsImg, rgHomeBanner, goodsInfoEntity.getGoodsImages(), this);
		myBanner.initMyBanner();
	}

	/**
	 * Posts a cart entry for this goods and store with quantity 1 and shows the server's reply. A
	 * failed parse shows a fixed failure text instead.
	 */
	public void putInGoodsCartAction() {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		addShoppingCarClientEnity = new AddShoppingCarClientEnity();
		addShoppingCarClientEnity.setUid(userId);
		addShoppingCarClientEnity.setGid(goodsInfoEntity.getGid());
		addShoppingCarClientEnity.setSid(goodsInfoEntity.getSid());
		addShoppingCarClientEnity.setGoodsNum(1);

		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
				addShoppingCarClientEnity.getHttpParams(), new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						showMessage("无法连接服务器");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						if (t != null) {
							addShoppingCarServiceEnity = Parser.getSingleton()
									.getParserServiceEntity(AddShoppingCarServiceEnity.class, t);
							if (addShoppingCarServiceEnity != null) {
								// Both branches show the server message, so the status check does
								// not change what the user sees.
								if (addShoppingCarServiceEnity.getStatus().equals("2300101")) {
									showMessage(addShoppingCarServiceEnity.getMessage());
								} else {
									showMessage(addShoppingCarServiceEnity.getMessage());
								}
							} else {
								showMessage("加入购物车失败");
							}
						}
					}
				});
	}

	/**
	 * Pages over an already inflated view list. instantiateItem returns the view itself as the
	 * page key, which is why isViewFromObject compares by identity.
	 */
	class ImagePagerAdapter extends PagerAdapter {
		private List<View> views;

		public ImagePagerAdapter(List<View> views) {
			this.views = views;
		}

		@Override
		public int getCount() {
			return views.size();
		};

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the page view from the pager; the list keeps it, so instantiateItem can add
			// it again later.
			container.removeView(views.get(position));
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The views come from the list rather than a new inflation. Adding one that is still
			// attached elsewhere would throw, so destroyItem must have removed it first.
			container.addView(views.get(position));
			return views.get(position);
		};
	}

	ShareDialog shareDialog;
	Window window2;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results to UMShareAPI, which needs them to complete shares that return through
		// another activity.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Shares to SHARE_MEDIA.WEIXIN with the app logo and a title containing the goods title. Only
	 * success gives feedback; errors and cancels are silent.
	 */
	public void shareToweixinFriend() {
		UMImage image = new UMImage(this, R.drawable.logo);
		UMShareListener umShareListener = new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA share_media) {
				showMessage("分享成功");
			}

			@Override
			public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			}

			@Override
			public void onCancel(SHARE_MEDIA share_media) {
			}
		};

		new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
				.withTargetUrl("http://www.shop.example/share2.html")
				.withTitle("在示例商城找到了我的活动需求——" + goodsInfoEntity.getGoodstitle()).withText("让活动易手掌握").withMedia(image).share();
	}

	/**
	 * Same setup as shareToweixinFriend but targets SHARE_MEDIA.WEIXIN_CIRCLE, using the goods
	 * title with a suffix as both title and text.
	 */
	public void shareToWeixinCircle() {
		UMImage image = new UMImage(this, R.drawable.logo);
		UMShareListener umShareListener = new UMShareListener() {
			@Override
			public void onResult(SHARE_MEDIA share_media) {
				showMessage("分享成功");
			}

			@Override
			public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			}

			@Override
			public void onCancel(SHARE_MEDIA share_media) {
			}
		};
		new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
				.withTargetUrl("http://www.shop.example/share2.html")
				.withTitle(goodsInfoEntity.getGoodstitle() + "-示例商城")
				.withText(goodsInfoEntity.getGoodstitle() + "-示例商城").withMedia(image).share();
	}

	public void shareToxinLang() {

	}

	/**
	 * Posts a collect request for the current goods and shows the server message when the reply
	 * parses.
	 */
	public void getCollectAction() {
		collectGoodsClientEntity = new CollectGoodsClientEntity();
		collectGoodsClientEntity.setGid(goodsInfoEntity.getGid());
		// The user id comes from the app flag rather than the userId field loaded in getBaseInfo.
		collectGoodsClientEntity.setUid(app.getMyFlag().getUserId());
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		// This callback does not override onFailure, so a failed request shows no message from
		// this class.
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
				collectGoodsClientEntity.getHttpParams(), new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						if (t != null) {
							collectGoodsServiceEntity = Parser.getSingleton().getParserServiceEntity(
									CollectGoodsServiceEntity.class, t);
							if (collectGoodsServiceEntity != null) {
								showMessage(collectGoodsServiceEntity.getMessage());
							}
						}
					}
				});

	}

}
