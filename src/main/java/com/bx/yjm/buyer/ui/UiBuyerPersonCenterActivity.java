/*
 * Shows the buyer personal center screen: an avatar, nickname and grade taken from the member
 * entity, plus rows that each open another screen. setRootView, initData and initWidget override
 * base-class hooks. initData takes the shared bitmap cache and tries to read the stored member
 * record, and initWidget wires the click listeners and fills the header from app.getMember().
 * Every click arrives in widgetClick, which switches on the view id. bxBitmap is shared by
 * initWidget, the avatar click and the change callback, so initData must already have set it.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.bitmap.BitmapCallBack;
import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataItemEntity;
import com.bx.yjm.common.ui.UiAccountMagActivity;
import com.bx.yjm.common.ui.UiAgreementPreviewActivity;
import com.bx.yjm.common.ui.UiFeedbackActivity;
import com.bx.yjm.common.ui.UiFinancialCenterActivity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiMessageActivity;
import com.bx.yjm.common.ui.UiSystemSetActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.ui.dialog.ImgDialog;
import com.bx.yjm.common.uitl.HttpConnectUrl;
import com.bx.yjm.common.uitl.yjmUtility;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Function: 买家个人中心.
 */
public class UiBuyerPersonCenterActivity extends
		UiHeadBaseActivity implements OnAttributeChangeListener {
	/**
	 * Bitmap的缓存
	 */
	private BxBitmap bxBitmap;
	/**
	 * 买家个人中心接口返回的信息
	 */
	private BuyerSynDataItemEntity buyerSynDataItemEntity;

	/**
	 * 圆角头像
	 */
	@Bind(R.id.ivBuyerHeadImg)
	CircleImageView ivBuyerHeadImg;
	/**
	 * 和商品数量
	 */
	@Bind(R.id.tvGoodsDetailsGoodsNum)
	ImageView tvGoodsDetailsGoodsNum;
	/**
	 * 新商品数量
	 */
	@Bind(R.id.tvGoodsDetailsNewGoodsNum)
	ImageView tvGoodsDetailsNewGoodsNum;
	/**
	 * 关注人数
	 */
	@Bind(R.id.tvGoodsDetailsFocusHum)
	ImageView tvGoodsDetailsFocusHum;
	/**
	 * 登录之后的个人中心界面
	 */
	@Bind(R.id.ll2)
	LinearLayout ll2;
	/**
	 * 我的订单
	 */
	@Bind(R.id.rlBuyerPersonCenterBack2)
	RelativeLayout rlBuyerPersonCenterBack2;
	/**
	 * 登录之前的个人中心
	 */
	@Bind(R.id.flBuyerPersioncenter)
	FrameLayout flBuyerPersioncenter;
	/**
	 * 积分中心
	 */
	@Bind(R.id.textView2)
	TextView textView2;
	/**
	 * 积分中心跳转
	 */
	@Bind(R.id.rlBuyerPersioncenterScore)
	RelativeLayout rlBuyerPersioncenterScore;
	/**
	 * 资金中心
	 */
	@Bind(R.id.textView3)
	TextView textView3;
	/**
	 * 资金中心
	 */
	@Bind(R.id.rlBuyerPersioncenterMoneyCenter)
	RelativeLayout rlBuyerPersioncenterMoneyCenter;
	/**
	 * 多功能文本
	 */
	@Bind(R.id.tvEndTime)
	TextView textView4;
	/**
	 * 管理账户
	 */
	@Bind(R.id.rlBuyerPersioncenterAccountCon)
	RelativeLayout rlBuyerPersioncenterAccountCon;
	/**
	 * 我的积分
	 */
	@Bind(R.id.textView5)
	TextView textView5;
	/**
	 * 推荐码
	 */
	@Bind(R.id.rlBuyerPersioncenterRecoCodeCon)
	RelativeLayout rlBuyerPersioncenterRecoCodeCon;
	/**
	 * 积分体系
	 */
	@Bind(R.id.textView7)
	TextView textView7;
	/**
	 * 意见反馈
	 */
	@Bind(R.id.rlBuyerPersioncenterOpinionFeedback)
	RelativeLayout rlBuyerPersioncenterOpinionFeedback;
	/**
	 * 协议预览
	 */
	@Bind(R.id.rlBuyerPersioncenterAgreement)
	RelativeLayout rlBuyerPersioncenterAgreement;
	/**
	 * 关于我们
	 */
	@Bind(R.id.rlBuyerPersioncenterAboutUs)
	RelativeLayout rlBuyerPersioncenterAboutUs;
	/**
	 * 描述
	 */
	@Bind(R.id.textView8)
	TextView textView8;
	/**
	 * 标签介绍
	 */
	@Bind(R.id.rlBuyerPersioncenterLableIntroduce)
	RelativeLayout rlBuyerPersioncenterLableIntroduce;
	/**
	 * 昵称
	 */
	@Bind(R.id.tvUserNikeName)
	TextView tvUserNikeName;
	/**
	 * 等级
	 */
	@Bind(R.id.tvGard)
	TextView tvGard;
	/**
	 * 查看所有以及选项卡
	 */
	@Bind(R.id.llAllOrder)
	LinearLayout llAllOrder;
	/**
	 * 我的收藏
	 */
	@Bind(R.id.llMyCollect)
	LinearLayout llMyCollect;
	/**
	 * 消息中心
	 */
	@Bind(R.id.llMessageCenter)
	LinearLayout llMessageCenter;
	/**
	 * 设置布局
	 */
	@Bind(R.id.rlBuyerPersionCenterSetting)
	RelativeLayout rlBuyerPersionCenterSetting;

	/**
	 * The content view is set before the base call, so whatever the base setRootView does happens
	 * with this screen's layout already installed.
	 */
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyer_persion_center);
		super.setRootView();
	}

	/**
	 * Every row registers this activity as its listener, so clicks are routed through widgetClick.
	 * The base call comes first.
	 */
	@Override
	public void initWidget() {
		super.initWidget();
        /* 1.圆角头像 */
		ivBuyerHeadImg.setOnClickListener(this);
        /* 2.登陆之后的代码看不见的控件 */
		/* 2.1积分中心(积分中心) */
		rlBuyerPersioncenterScore.setOnClickListener(this);
		/* 2.3资金中心 */
		rlBuyerPersioncenterMoneyCenter.setOnClickListener(this);
		/* 2.5推荐码 */
		rlBuyerPersioncenterRecoCodeCon.setOnClickListener(this);
		/* 2.4管理账户 */
		rlBuyerPersioncenterAccountCon.setOnClickListener(this);
		/* 2.7意见反馈 */
		rlBuyerPersioncenterOpinionFeedback.setOnClickListener(this);
		/* 2.8协议预览 */
		rlBuyerPersioncenterAgreement.setOnClickListener(this);
		/* 2.9关于我们 */
		rlBuyerPersioncenterAboutUs.setOnClickListener(this);
		/* 2.4标签介绍 */
		rlBuyerPersioncenterLableIntroduce.setOnClickListener(this);
        /* 3系统设置 */
		rlBuyerPersionCenterSetting.setOnClickListener(this);
		/* 4.全部订单 */
		llAllOrder.setOnClickListener(this);
        /* 5.我的收藏 */
		llMyCollect.setOnClickListener(this);
        /* 6.消息中心 */
		llMessageCenter.setOnClickListener(this);

		// This replaces any entity loaded earlier. When app.getMember() returns null, no listener
		// is added and the avatar, nickname and grade keep the layout's defaults.
		buyerSynDataItemEntity = app.getMember();
		if (buyerSynDataItemEntity != null) {
			// Registered here and removed in finish() and onDestroy(), so later thumbnail changes
			// reach OnAttributChangeed while the screen is open.
			buyerSynDataItemEntity.addAttributeChangeListener(this);
			// The small header avatar uses the abbieheadimg address. The full headimg is loaded
			// only by the dialog that opens when the avatar is tapped.
			bxBitmap.display(ivBuyerHeadImg, buyerSynDataItemEntity
					.getAbbieheadimg());
			tvUserNikeName.setText(buyerSynDataItemEntity.getNickname());
			// The grade is concatenated with an empty string so that TextView.setText receives a
			// String.
			tvGard.setText(buyerSynDataItemEntity.getGrade() + "");
		}
	}

	@Override
	public void initData() {
		super.initData();
		// The title is set and then centred through the base class's setTitlePosition.
		setTitle("买家个人中心");
		super.setTitlePosition(TitlePosition.Center);

        /* 初始化Bitmap的缓存 */
		bxBitmap = yjmUtility.getBitmapCache();
        /* 跳转控件 */
        /* 消息中心 */
		llMessageCenter.setOnClickListener(this);

		// Reads the member record stored under id 0. Any exception is swallowed, and the field
		// then keeps whatever value it had before.
		try {
			buyerSynDataItemEntity = db.findById(0,
					BuyerSynDataItemEntity.class);
		} catch (Exception e1) {
		}

	}

	/**
	 * Removes the listener as soon as the screen starts closing, so a later change to the entity
	 * does not redraw views that are going away. The null check skips removal when no entity was
	 * loaded.
	 */
	@Override
	public void finish() {
		if (buyerSynDataItemEntity != null) {
			buyerSynDataItemEntity.removeAttributeChangeListener(this);
		}

		super.finish();
	}

	/**
	 * Android can destroy an activity without going through finish, so the listener is also
	 * removed here. The same null guard applies.
	 */
	@Override
	protected void onDestroy() {
		if (buyerSynDataItemEntity != null) {
			buyerSynDataItemEntity.removeAttributeChangeListener(this);
		}
		super.onDestroy();
	}

	@Override
	public void widgetClick(View v) {
		// The base class sees the click first. Ids not listed below fall through to default and do
		// nothing.
		super.widgetClick(v);
		Intent intent;
		switch (v.getId()) {
        /* 关于我们 */
		case R.id.rlBuyerPersioncenterAboutUs:
			// About us and label introduction both open UiWebPageActivity with title and url
			// extras. Only the title and the code string given to getAgreementUrl differ.
			intent = new Intent(UiBuyerPersonCenterActivity.this,
					UiWebPageActivity.class);
			intent.putExtra("title", "关于易积木");
			intent.putExtra("url", HttpConnectUrl.getAgreementUrl("1007"));
			startActivity(intent);
			break;
        /* 标签介绍 */
		case R.id.rlBuyerPersioncenterLableIntroduce:
			intent = new Intent(UiBuyerPersonCenterActivity.this,
					UiWebPageActivity.class);
			intent.putExtra("title", "标签介绍");
			intent.putExtra("url", HttpConnectUrl.getAgreementUrl("1002"));
			startActivity(intent);
			break;
        /* 协议预览 */
		case R.id.rlBuyerPersioncenterAgreement:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiAgreementPreviewActivity.class));
			break;
        /* 1.圆角头像 */
		case R.id.ivBuyerHeadImg:
			// The image and progress views are found through the dialog's window after show().
			// Both ids must be present in that dialog's layout.
			final ImgDialog imgDialog = new ImgDialog(this);
			imgDialog.show();
			Window window = imgDialog.getWindow();
			final ProgressBar progressBar = (ProgressBar) window
					.findViewById(R.id.pbClearHeading);
			ImageView imageView = (ImageView) window
					.findViewById(R.id.ivClearHead);
			// Without a member entity, the default picture is shown and the progress bar is hidden
			// at once.
			if (buyerSynDataItemEntity == null) {
				imageView.setBackgroundResource(R.drawable.global_initpic);
				progressBar.setVisibility(View.INVISIBLE);
			}

			// With an entity, the full-size headimg is loaded. The bar is hidden only in
			// onSuccess, so it stays visible until a load succeeds.
			if (buyerSynDataItemEntity != null) {
				bxBitmap.display(imageView,
						buyerSynDataItemEntity.getHeadimg(),
						new BitmapCallBack() {
							@Override
							public void onSuccess(Bitmap bitmap) {
								super.onSuccess(bitmap);
								progressBar.setVisibility(View.INVISIBLE);
							}
						});
			}
			break;
        /* 2系统设置 */
		case R.id.rlBuyerPersionCenterSetting:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiSystemSetActivity.class));
			break;
        /* 2.1全部订单 */
		case R.id.llAllOrder:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiOrderManagerActivity.class));
			break;
        /* 2.2我的收藏 */
		case R.id.llMyCollect:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiMyCollectActivity.class));
			break;
        /* 2.3消息中心 */
		case R.id.llMessageCenter:
			// The app-wide user flag is set to 1 before the message screen is started.
			app.getMyFlag().setUserFlag(1);
			intent = new Intent(UiBuyerPersonCenterActivity.this,
					UiMessageActivity.class);
			startActivity(intent);
			break;

        /* 2.4积分中心 */
		case R.id.rlBuyerPersioncenterScore:
			// The remaining rows each start their screen with a plain Intent and no extras.
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiGardCenterActivity.class));
			break;
        /* 2.5资金中心 */
		case R.id.rlBuyerPersioncenterMoneyCenter:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiFinancialCenterActivity.class));
			break;
        /* 2.6管理账户 */
		case R.id.rlBuyerPersioncenterAccountCon:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiAccountMagActivity.class));
			break;
        /* 2.7推荐码 */
		case R.id.rlBuyerPersioncenterRecoCodeCon:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiRecommendCodeActivity.class));
			break;
        /* 2.8意见反馈 */
		case R.id.rlBuyerPersioncenterOpinionFeedback:
			startActivity(new Intent(UiBuyerPersonCenterActivity.this,
					UiFeedbackActivity.class));
			break;

		default:
			break;
		}
	}

	/**
	 * Called when a member attribute changes. The key is trimmed and lower-cased before the
	 * comparison, so for example " AbbieHeadImg" matches, and key must not be null. oldValue and
	 * newValue are not used; the address is read again from the entity. Nothing is redrawn when
	 * the entity is null or its thumbnail address is empty.
	 */
	@Override
	public void OnAttributChangeed(String key, Object oldValue, Object newValue) {

		if (TextUtils.equals(key.trim().toLowerCase(), "abbieheadimg")) {
			if (buyerSynDataItemEntity != null
					&& !TextUtils.isEmpty(buyerSynDataItemEntity
							.getAbbieheadimg())) {
				bxBitmap.display(ivBuyerHeadImg, buyerSynDataItemEntity
						.getAbbieheadimg());
			}
		}
	}
}
