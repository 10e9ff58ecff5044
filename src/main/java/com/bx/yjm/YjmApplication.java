/*
 * Application object that at start-up loads stored flags and settings, opens the shared BxDB,
 * starts push and location, and then holds the signed-in buyer and seller for any screen that
 * reaches it through get(Context).
 */
package com.bx.yjm;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.bx.frame.BxDB;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataItemEntity;
import com.bx.yjm.common.entity.MyFlag;
import com.bx.yjm.common.entity.PhoneBaseInfo;
import com.bx.yjm.common.entity.SettingEntity;
import com.bx.yjm.common.entity.message.ViewsClientEntity;
import com.bx.yjm.common.uitl.BaiduLocationService;
import com.bx.yjm.common.uitl.HttpConnectUrl;
import com.bx.yjm.seller.entity.personal.SynSellerInfoEnity;

/**
 * 应用程序: 系统缓存数据、设置、数据库、定位，以及当前买家和卖家信息
 */
public class YjmApplication extends Application {

	private MyFlag myFlag;
	private SettingEntity setting;
	private BxDB db;
	private BaiduLocationService locationService;
	/** 买家同步信息 */
	private BuyerSynDataItemEntity member;
	/** 卖家同步信息 */
	private SynSellerInfoEnity seller;

	public static YjmApplication get(Context context) {
		// Works only when this class is the process's application, since the cast is on the
		// application context.
		return (YjmApplication) context.getApplicationContext();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		PhoneBaseInfo.getSingleton().init(this);
		myFlag = new MyFlag();
		myFlag.loadingData(this);
		setting = new SettingEntity();
		setting.loadingData(this);
		// 之后 BxDB.create() 共用这个数据库
		db = BxDB.create(this);
		// Runs after BxDB.create(this), so later BxDB.create() calls find the database open.
		JPushInterface.init(this);
		locationService = new BaiduLocationService(this);
		// A failure to start location is printed and start-up goes on without it.
		try {
			locationService.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public MyFlag getMyFlag() {
		return myFlag;
	}

	public SettingEntity getSetting() {
		return setting;
	}

	public BxDB getDb() {
		return db;
	}

	public BaiduLocationService getLocationService() {
		return locationService;
	}

	/**
	 * Null until setMember is called; the same holds for the seller.
	 */
	public BuyerSynDataItemEntity getMember() {
		return member;
	}

	public void setMember(BuyerSynDataItemEntity member) {
		this.member = member;
	}

	public SynSellerInfoEnity getSeller() {
		return seller;
	}

	public void setSeller(SynSellerInfoEnity seller) {
		this.seller = seller;
	}

	/**
	 * 浏览记录上报，应答不处理
	 *
	 * @param uid  用户id
	 * @param type 1 商品, 2 店铺, 3 求购
	 * @param id   被浏览对象的id
	 */
	public void watchRecord(int uid, int type, int id) {
		ViewsClientEntity views = new ViewsClientEntity();
		views.setUid(uid);
		views.setFlag(type);
		views.setBid(id);
		views.setIp(PhoneBaseInfo.getSingleton().getIp());
		HttpConfig httpConfig = new HttpConfig();
		// 0 keeps every report from being answered out of the reply cache.
		httpConfig.cacheTime = 0;
		// The empty callback ignores both reply and failure; when the entity has no JSON,
		// getHttpParams returns null and an empty form is posted.
		new BxHttp(httpConfig).post(HttpConnectUrl.RequestUrl, views.getHttpParams(), new HttpCallBack() {
		});
	}
}
