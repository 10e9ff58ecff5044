/*
 * Holds one goods listing returned by the server, combining goods details with its store's
 * contact, rating and location data, and fills itself from a JSON object. Each setter passes the
 * old and new value to the base class's attribute change listener when the value changes. Parsing
 * writes the fields directly, so no notification fires while a reply is read. The key constants
 * serve both as JSON keys and as the attribute names given to the listener. SynBuyerInfoItemEntity
 * builds one instance per element of its ngie array and calls parserJson on it.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field starts at 0, 0.0 or an empty string, so any key the server omits or sends as null
 * keeps that default after parsing, and no getter returns null unless a setter stored one.
 */
public class NewGoodsItemEntity extends ServiceBaseEntity {
	/**
	 * 商品id
	 */
	private int id = 0;
	/**
	 * 商品标题
	 */
	private String goodstitle = "";
	/**
	 * 适用人群
	 */
	private String adapt = "";
	/**
	 * 商品价格
	 */
	private double goodsprice = 0.0;
	/**
	 * 商户电话
	 */
	private String tel = "";
	/**
	 * 商户id
	 */
	private int sid = 0;
	/**
	 * 商户名称
	 */
	private String storename = "";
	/**
	 * vip标识
	 */
	private int vipflag = 0;
	/**
	 * 商户星级
	 */
	private double storelevel = 0.0;
	/**
	 * 店铺评分
	 */
	private double totalscore = 0.0;
	/**
	 * 店铺好评率
	 */
	private double shoprate = 0.0;
	/**
	 * 商品图片
	 */
	private String abbimg = "";
	/**
	 * 最终分类名
	 */
	private String categoryName = "";
	/**
	 * 认证状态
	 */
	private int authState = 0;
	/**
	 * 商品分类
	 */
	private int gcflag = 0;
	/**
	 * 省份
	 */
	private String province = "";
	/**
	 * 地市
	 */
	private String city = "";
	
	/**
	 * 商品购买量
	 */
	private int goodnum = 0;
	
	/**
	 * 保留时间
	 */
	private int reservetime = 0;

	public int getId() {
		return id;
	}
	/**
	 * Notifies the listener with the previous and new id only when they differ; setting the same
	 * value again is silent.
	 */
	public void setId(int id) {
		if (this.id != id) {
			int item = this.id;
			this.id = id;
			triggerAttributeChangeListener(ID, item, this.id);
		}
	}
	public String getGoodstitle() {
		return goodstitle;
	}
	/**
	 * For the String setters the != check compares references, so an equal text held in a
	 * different String object still counts as a change and notifies the listener.
	 */
	public void setGoodstitle(String goodstitle) {
		if (this.goodstitle != goodstitle) {
			String item = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener(GOODSTITLE, item, this.goodstitle);
		}
	}
	public String getAdapt() {
		return adapt;
	}
	public void setAdapt(String adapt) {
		if (this.adapt != adapt) {
			String item = this.adapt;
			this.adapt = adapt;
			triggerAttributeChangeListener(ADAPT, item, this.adapt);
		}
	}
	public double getGoodsprice() {
		return goodsprice;
	}
	public void setGoodsprice(double goodsprice) {
		if (this.goodsprice != goodsprice) {
			double item = this.goodsprice;
			this.goodsprice = goodsprice;
			triggerAttributeChangeListener(GOODSPRICE, item, this.goodsprice);
		}
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		if (this.tel != tel) {
			String item = this.tel;
			this.tel = tel;
			triggerAttributeChangeListener(TEL, item, this.tel);
		}
	}
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		if (this.sid != sid) {
			int item = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener(SID, item, this.sid);
		}
	}
	public String getStorename() {
		return storename;
	}
	public void setStorename(String storename) {
		if (this.storename != storename) {
			String item = this.storename;
			this.storename = storename;
			triggerAttributeChangeListener(STORENAME, item, this.storename);
		}
	}
	public int getVipflag() {
		return vipflag;
	}
	public void setVipflag(int vipflag) {
		if (this.vipflag != vipflag) {
			int item = this.vipflag;
			this.vipflag = vipflag;
			triggerAttributeChangeListener(VIPFLAG, item, this.vipflag);
		}
	}
	public double getStorelevel() {
		return storelevel;
	}
	public void setStorelevel(double storelevel) {
		if (this.storelevel != storelevel) {
			double item = this.storelevel;
			this.storelevel = storelevel;
			triggerAttributeChangeListener(STORELEVEL, item, this.storelevel);
		}
	}
	public double getTotalscore() {
		return totalscore;
	}
	public void setTotalscore(double totalscore) {
		if (this.totalscore != totalscore) {
			double item = this.totalscore;
			this.totalscore = totalscore;
			triggerAttributeChangeListener(TOTALSCORE, item, this.totalscore);
		}
	}
	public double getShoprate() {
		return shoprate;
	}
	public void setShoprate(double shoprate) {
		if (this.shoprate != shoprate) {
			double item = this.shoprate;
			this.shoprate = shoprate;
			triggerAttributeChangeListener(SHOPRATE, item, this.shoprate);
		}
	}
	public String getAbbimg() {
		return abbimg;
	}
	public void setAbbimg(String abbimg) {
		if (this.abbimg != abbimg) {
			String item = this.abbimg;
			this.abbimg = abbimg;
			triggerAttributeChangeListener(ABBIMG, item, this.abbimg);
		}
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		if (this.categoryName != categoryName) {
			String item = this.categoryName;
			this.categoryName = categoryName;
			triggerAttributeChangeListener(CATEGORYNAME, item, this.categoryName);
		}
	}
	public int getAuthState() {
		return authState;
	}
	public void setAuthState(int authState) {
		if (this.authState != authState) {
			int item = this.authState;
			this.authState = authState;
			triggerAttributeChangeListener(AUTHSTATE, item, this.authState);
		}
	}
	public int getGcflag() {
		return gcflag;
	}
	public void setGcflag(int gcflag) {
		if (this.gcflag != gcflag) {
			int item = this.gcflag;
			this.gcflag = gcflag;
			triggerAttributeChangeListener(GCFLAG, item, this.gcflag);
		}
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		if (this.province != province) {
			String item = this.province;
			this.province = province;
			triggerAttributeChangeListener(PROVINCE, item, this.province);
		}
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		if (this.city != city) {
			String item = this.city;
			this.city = city;
			triggerAttributeChangeListener(CITY, item, this.city);
		}
	}
	public int getGoodnum() {
		return goodnum;
	}
	public void setGoodnum(int goodnum) {
		if (this.goodnum != goodnum) {
			int item = this.goodnum;
			this.goodnum = goodnum;
			triggerAttributeChangeListener(GOODNUM, item, this.goodnum);
		}
	}
	
	public int getReservetime() {
		return reservetime;
	}
	public void setReservetime(int reservetime) {
		if (this.reservetime != reservetime) {
			int item = this.reservetime;
			this.reservetime = reservetime;
			triggerAttributeChangeListener(RESERVETIME, item, this.reservetime);
		}
	}
	/**
	 * 商品id
	 */
	final static String ID = "id";
	/**
	 * 商品标题
	 */
	final static String GOODSTITLE = "goodstitle";
	/**
	 * 适用人群
	 */
	final static String ADAPT = "adapt";
	/**
	 * 商品价格
	 */
	final static String GOODSPRICE = "goodsprice";
	/**
	 * 商户电话
	 */
	final static String TEL = "tel";
	/**
	 * 商户id
	 */
	final static String SID = "sid";
	/**
	 * 商户名称
	 */
	final static String STORENAME = "storename";
	/**
	 * vip标识
	 */
	final static String VIPFLAG = "vipflag";
	/**
	 * 商户星级
	 */
	final static String STORELEVEL = "storelevel";
	/**
	 * 店铺评分
	 */
	final static String TOTALSCORE = "totalscore";
	/**
	 * 店铺好评率
	 */
	final static String SHOPRATE = "shoprate";
	/**
	 * 商品图片
	 */
	final static String ABBIMG = "abbimg";
	/**
	 * 最终分类名
	 */
	final static String CATEGORYNAME = "categoryName";
	/**
	 * 认证状态
	 */
	final static String AUTHSTATE = "authState";
	/**
	 * 商品分类
	 */
	final static String GCFLAG = "gcflag";
	/**
	 * 省份
	 */
	final static String PROVINCE = "province";
	/**
	 * 地市
	 */
	final static String CITY = "city";
	
	/**
	 * 商品购买量
	 */
	final static String GOODNUM = "goodnum";
	/**
	 * 保留时间
	 */
	final static String RESERVETIME = "reservetime";

	/**
	 * Returns false without touching any field when the text is null, empty or not valid JSON (the
	 * parse error is only printed); otherwise returns whatever the JSONObject overload returns.
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Copies the value of each recognised key into its field and returns true once every key has
	 * been visited; a JSONException stops the loop and returns false, keeping the fields already
	 * assigned.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// JSON null values are skipped so the field keeps its current value instead of
					// becoming the text "null" through toString.
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					// Keys are trimmed and lowercased before matching, so " goodstitle " or
					// "GOODSTITLE" both fill goodstitle; only one constant can match a given key,
					// so the independent ifs never assign twice.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, ID)) {
						// Integers are read through their text form: a JSON 12 or "12" both give
						// 12, but text such as "12.5" or "" makes Integer.parseInt throw
						// NumberFormatException, which the JSONException handler does not catch,
						// so it reaches the caller.
						id = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, GOODSTITLE)) {
						goodstitle = val.toString();
					}
					if (TextUtils.equals(key, ADAPT)) {
						adapt = val.toString();
					}
					if (TextUtils.equals(key, GOODSPRICE)) {
						// Double.parseDouble accepts both whole and decimal text, so a price sent
						// as 25 or "25.5" parses; non-numeric text throws NumberFormatException to
						// the caller in the same way as the integer fields.
						goodsprice = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, TEL)) {
						tel = val.toString();
					}
					if (TextUtils.equals(key, SID)) {
						sid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, STORENAME)) {
						storename = val.toString();
					}
					if (TextUtils.equals(key, VIPFLAG)) {
						vipflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, STORELEVEL)) {
						storelevel = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, TOTALSCORE)) {
						totalscore = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, SHOPRATE)) {
						shoprate = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, ABBIMG)) {
						abbimg = val.toString();
					}
					// This constant and AUTHSTATE are camelCase while the incoming key has already
					// been lowercased, so the constant is lowercased too: "categoryName" becomes
					// "categoryname" on both sides.
					if (TextUtils.equals(key, CATEGORYNAME.toLowerCase())) {
						categoryName = val.toString();
					}
					if (TextUtils.equals(key, AUTHSTATE.toLowerCase())) {
						authState = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, GCFLAG)) {
						gcflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, PROVINCE)) {
						province = val.toString();
					}
					if (TextUtils.equals(key, CITY)) {
						city = val.toString();
					}
					if (TextUtils.equals(key, GOODNUM)) {
						goodnum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, RESERVETIME)) {
						reservetime = Integer.parseInt(val.toString());
					}
				}
				// Keys that match no constant are ignored rather than treated as a failure.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
