/*
 * Holds one goods entry from a store's goods list as sent by the server: seventeen string, integer
 * and double fields, each with a getter and a setter that notifies listeners on change. Values
 * arrive through parserJson, which matches response keys regardless of letter case and converts
 * each value from its text form. StoreGoodsListServiceEntity creates one instance per element of
 * its "results" array and feeds it that element. Fields start at zero or an empty string, so a key
 * missing from the response leaves that default in place.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreGoodsListEntity extends ServiceBaseEntity {
	/**
	 * These defaults are what callers read for keys that are absent from the response or present
	 * with JSON null.
	 */
	private int id = 0;
	private String goodstitle = "";
	private String adapt = "";
	/**
	 * The price and the three store scores are doubles parsed from the value's text, so a response
	 * value of 12 becomes 12.0.
	 */
	private double goodsprice = 0;
	private String shopname = "";
	private String abbimg = "";
	private String categoryName = "";
	private int sid = 0;
	private int vipflag = 0;
	private double storelevel = 0;
	private double totalscore = 0;
	private double shoprate = 0;
	private String tel = "";
	private int authState = 0;
	private int gcflag = 0;
	private int goodnum = 0;
	private int upDown = 0;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		// Setters notify only when the value differs, passing the field's own name with the old
		// and then the new value; parserJson assigns fields directly and fires no notification.
		if(this.id != id){
			int oldValue = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}
	public String getGoodstitle() {
		return goodstitle;
	}
	public void setGoodstitle(String goodstitle) {
		if(this.goodstitle != goodstitle){
			String oldValue = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener("goodstitle", oldValue, this.goodstitle);
		}
	}
	public String getAdapt() {
		return adapt;
	}
	public void setAdapt(String adapt) {
		if(this.adapt != adapt){
			String oldValue = this.adapt;
			this.adapt = adapt;
			triggerAttributeChangeListener("adapt", oldValue, this.adapt);
		}
	}
	public double getGoodsprice() {
		return goodsprice;
	}
	public void setGoodsprice(double goodsprice) {
		if(this.goodsprice != goodsprice){
			double oldValue = this.goodsprice;
			this.goodsprice = goodsprice;
			triggerAttributeChangeListener("goodsprice", oldValue, this.goodsprice);
		}
	}
	
	public String getShopname() {
		return shopname;
	}
	public void setShopname(String shopname) {
		if(this.shopname != shopname){
			String oldValue = this.shopname;
			this.shopname = shopname;
			triggerAttributeChangeListener("shopname", oldValue, this.shopname);
		}
	}
	public String getAbbimg() {
		return abbimg;
	}
	public void setAbbimg(String abbimg) {
		if(this.abbimg != abbimg){
			String oldValue = this.abbimg;
			this.abbimg = abbimg;
			triggerAttributeChangeListener("abbimg", oldValue, this.abbimg);
		}
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		if(this.categoryName != categoryName){
			String oldValue = this.categoryName;
			this.categoryName = categoryName;
			triggerAttributeChangeListener("categoryName", oldValue, this.categoryName);
		}
	}
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		if(this.sid != sid){
			int oldValue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}
	public int getVipflag() {
		return vipflag;
	}
	public void setVipflag(int vipflag) {
		if(this.vipflag != vipflag){
			int oldValue = this.vipflag;
			this.vipflag = vipflag;
			triggerAttributeChangeListener("vipflag", oldValue, this.vipflag);
		}
	}
	public double getStorelevel() {
		return storelevel;
	}
	public void setStorelevel(double storelevel) {
		if(this.storelevel != storelevel){
			double oldValue = this.storelevel;
			this.storelevel = storelevel;
			triggerAttributeChangeListener("storelevel", oldValue, this.storelevel);
		}
	}
	public double getTotalscore() {
		return totalscore;
	}
	public void setTotalscore(double totalscore) {
		if(this.totalscore != totalscore){
			double oldValue = this.totalscore;
			this.totalscore = totalscore;
			triggerAttributeChangeListener("totalscore", oldValue, this.totalscore);
		}
	}
	public double getShoprate() {
		return shoprate;
	}
	public void setShoprate(double shoprate) {
		if(this.shoprate != shoprate){
			double oldValue = this.shoprate;
			this.shoprate = shoprate;
			triggerAttributeChangeListener("shoprate", oldValue, this.shoprate);
		}
	}
	
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		if(this.tel != tel){
			String oldValue = this.tel;
			this.tel = tel;
			triggerAttributeChangeListener("tel", oldValue, this.tel);
		}
	}
	public int getAuthState() {
		return authState;
	}
	public void setAuthState(int authState) {
		if(this.authState != authState){
			int oldValue = this.authState;
			this.authState = authState;
			triggerAttributeChangeListener("authState", oldValue, this.authState);
		}
	}
	public int getGcflag() {
		return gcflag;
	}
	public void setGcflag(int gcflag) {
		if(this.gcflag != gcflag){
			int oldValue = this.gcflag;
			this.gcflag = gcflag;
			triggerAttributeChangeListener("gcflag", oldValue, this.gcflag);
		}
	}
	public int getGoodnum() {
		return goodnum;
	}
	public void setGoodnum(int goodnum) {
		if(this.goodnum != goodnum){
			int oldValue = this.goodnum;
			this.goodnum = goodnum;
			triggerAttributeChangeListener("goodnum", oldValue, this.goodnum);
		}
	}
	
	public int getUpDown() {
		return upDown;
	}
	public void setUpDown(int upDown) {
		if(this.upDown != upDown){
			int oldValue = this.upDown;
			this.upDown = upDown;
			triggerAttributeChangeListener("upDown", oldValue, this.upDown);
		}
	}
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

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				// Each key is tested against every name in turn, so when two keys lower-case to
				// the same name, for example "ID" and "id", whichever the iterator yields later
				// wins.
				Iterator<?> keyItr = json.keys();
				while (keyItr.hasNext()) {
					String key = keyItr.next().toString();
					if (json.isNull(key)) {// 只有在后台返回的json中存在null时才触发，比如
											// key：null
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					// Lower-casing is why categoryName, authState and upDown are matched as
					// "categoryname", "authstate" and "updown"; the response may spell them in any
					// letter case.
					key = key.trim().toLowerCase();
					// Integers are parsed from the value's string form, so both a JSON number 7
					// and a JSON string "7" give 7.
					if (TextUtils.equals(key, "id")) {
						id = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "goodstitle")) {
						// String fields take toString of whatever arrives, so a numeric value 5 is
						// stored as "5".
						goodstitle = val.toString();
					}
					if (TextUtils.equals(key, "adapt")) {
						adapt = val.toString();
					}
					if (TextUtils.equals(key, "goodsprice")) {
						goodsprice = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "shopname")) {
						shopname = val.toString();
					}
					if (TextUtils.equals(key, "abbimg")) {
						abbimg = val.toString();
					}
					if (TextUtils.equals(key, "categoryname")) {
						categoryName = val.toString();
					}
					if (TextUtils.equals(key, "sid")) {
						sid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "vipflag")) {
						vipflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storelevel")) {
						storelevel = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "totalscore")) {
						totalscore = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "shoprate")) {
						shoprate = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "tel")) {
						tel = val.toString();
					}
					if (TextUtils.equals(key, "authstate")) {
						authState = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "gcflag")) {
						gcflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "goodnum")) {
						goodnum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "updown")) {
						upDown = Integer.parseInt(val.toString());
					}
				}
				// Reached only after every key is handled; a JSONException ends the loop with
				// false and keeps the fields set before it.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;

	}

}
