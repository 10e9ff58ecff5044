/*
 * Holds one goods entry from a server JSON response: title, price, shop details, rating figures,
 * location and counts. The constructor gives every field a default of 0 or an empty string. Each
 * setter calls triggerAttributeChangeListener with the old and new value only when the value
 * differs. parserJson(String) builds a JSONObject and hands it to parserJson(JSONObject). That
 * overload walks the keys and writes fields directly, bypassing the setters, so parsing fires no
 * change notifications.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityGoodsItemEntity extends ServiceBaseEntity {

	private int id;
	private String goodstitle;
	private String adapt;
	private double goodsprice;
	private String shopname;
	private String abbimg;
	private String categoryName;
	private int sid;
	private int vipflag;
	private double storelevel;
	private double totalscore;
	private double shoprate;
	private String tel;
	private int authState;
	private int gcflag;
	private String province;
	private String city;
	private int goodnum;
	private int reservetime;
	
	/**
	 * Defaults mean getters return empty strings rather than null for any field never set or
	 * parsed, unless a setter is later given null.
	 */
	public ActivityGoodsItemEntity(){
		id = 0;
		goodstitle = "";
		adapt = "";
		goodsprice = 0;
		shopname = "";
		abbimg = "";
		categoryName = "";
		sid = 0;
		vipflag = 0;
		storelevel = 0;
		totalscore = 0f;
		shoprate = 0;
		tel = "";
		authState = 0;
		gcflag = 0;
		province = "";
		city = "";
		goodnum = 0;
		reservetime = 0;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		// Skipping equal values means the listener only hears real changes; setting id 5 twice
		// notifies once.
		if(this.id != id){
			int oldvalue = this.id;
			this.id = id;
			triggerAttributeChangeListener("id",oldvalue,this.id);
		}
	}
	public String getGoodstitle() {
		return goodstitle;
	}
	public void setGoodstitle(String goodstitle) {
		// Strings are compared by reference here, so a different String instance with the same
		// text counts as a change and notifies; passing the very same instance does not.
		if(this.goodstitle != goodstitle){
			String oldvalue = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener("goodstitle",oldvalue,this.goodstitle);
		}
	}
	public String getAdapt() {
		return adapt;
	}
	public void setAdapt(String adapt) {
		if(this.adapt != adapt){
			String oldvalue = this.adapt;
			this.adapt = adapt;
			triggerAttributeChangeListener("adapt",oldvalue,this.adapt);
		}
	}
	public double getGoodsprice() {
		return goodsprice;
	}
	public void setGoodsprice(double goodsprice) {
		// For doubles, != is a numeric comparison, so 19.9 replacing 19.9 does not notify.
		if(this.goodsprice != goodsprice){
			double oldvalue = this.goodsprice;
			this.goodsprice = goodsprice;
			triggerAttributeChangeListener("goodsprice",oldvalue,this.goodsprice);
		}
	}
	public String getShopname() {
		return shopname;
	}
	public void setShopname(String shopname) {
		if(this.shopname != shopname){
			String oldvalue = this.shopname;
			this.shopname = shopname;
			triggerAttributeChangeListener("shopname",oldvalue,this.shopname);
		}
	}
	public String getAbbimg() {
		return abbimg;
	}
	public void setAbbimg(String abbimg) {
		if(this.abbimg != abbimg){
			String oldvalue = this.abbimg;
			this.abbimg = abbimg;
			triggerAttributeChangeListener("abbimg",oldvalue,this.abbimg);
		}
	}
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		if(this.categoryName != categoryName){
			String oldvalue = this.categoryName;
			this.categoryName = categoryName;
			triggerAttributeChangeListener("categoryName",oldvalue,this.categoryName);
		}
	}
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		if(this.sid != sid){
			int oldvalue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid",oldvalue,this.sid);
		}
	}
	public int getVipflag() {
		return vipflag;
	}
	public void setVipflag(int vipflag) {
		if(this.vipflag != vipflag){
			int oldvalue = this.vipflag;
			this.vipflag = vipflag;
			triggerAttributeChangeListener("vipflag",oldvalue,this.vipflag);
		}
	}
	public double getStorelevel() {
		return storelevel;
	}
	public void setStorelevel(double storelevel) {
		if(this.storelevel != storelevel){
			double oldvalue = this.storelevel;
			this.storelevel = storelevel;
			triggerAttributeChangeListener("storelevel",oldvalue,this.storelevel);
		}
	}
	public double getTotalscore() {
		return totalscore;
	}
	public void setTotalscore(double totalscore) {
		if(this.totalscore != totalscore){
			double oldvalue = this.totalscore;
			this.totalscore = totalscore;
			triggerAttributeChangeListener("totalscore",oldvalue,this.totalscore);
		}
	}
	public double getShoprate() {
		return shoprate;
	}
	public void setShoprate(double shoprate) {
		if(this.shoprate != shoprate){
			double oldvalue = this.shoprate;
			this.shoprate = shoprate;
			triggerAttributeChangeListener("shoprate",oldvalue,this.shoprate);
		}
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		if(this.tel != tel){
			String oldvalue = this.tel;
			this.tel = tel;
			triggerAttributeChangeListener("tel",oldvalue,this.tel);
		}
	}
	public int getAuthState() {
		return authState;
	}
	public void setAuthState(int authState) {
		if(this.authState != authState){
			int oldvalue = this.authState;
			this.authState = authState;
			triggerAttributeChangeListener("authState",oldvalue,this.authState);
		}
	}
	public int getGcflag() {
		return gcflag;
	}
	public void setGcflag(int gcflag) {
		if(this.gcflag != gcflag){
			int oldvalue = this.gcflag;
			this.gcflag = gcflag;
			triggerAttributeChangeListener("gcflag",oldvalue,this.gcflag);
		}
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		if(this.province != province){
			String oldvalue = this.province;
			this.province = province;
			triggerAttributeChangeListener("province",oldvalue,this.province);
		}
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		if(this.city != city){
			String oldvalue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city",oldvalue,this.city);
		}
	}
	public int getGoodnum() {
		return goodnum;
	}
	public void setGoodnum(int goodnum) {
		if(this.goodnum != goodnum){
			int oldvalue = this.goodnum;
			this.goodnum = goodnum;
			triggerAttributeChangeListener("goodnum",oldvalue,this.goodnum);
		}
	}
	public int getReservetime() {
		return reservetime;
	}
	public void setReservetime(int reservetime) {
		if(this.reservetime != reservetime){
			int oldvalue = this.reservetime;
			this.reservetime = reservetime;
			triggerAttributeChangeListener("reservetime",oldvalue,this.reservetime);
		}
	}
	/**
	 * Null or empty input returns false without parsing; malformed JSON is caught, its stack trace
	 * printed, and false returned.
	 */
	@Override
	public boolean parserJson(String jsonstr) {
		boolean isSucess = false;
		if(!TextUtils.isEmpty(jsonstr)){
			try {
				JSONObject json = new JSONObject(jsonstr);
				isSucess = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSucess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSucess = false;
		if(json != null){
			try{			
		        Iterator<?> keys = json.keys();     
		        while(keys.hasNext()){     
		            String jsonkey = keys.next().toString();
		            
		            // JSON null values are skipped, so a null from the server leaves the field at
		            // its previous value instead of storing the text "null".
		            if(json.isNull(jsonkey) == true){
		            	continue;
		            }
		            
		            Object jsonval = json.get(jsonkey);
		            if(jsonval == null){
		            	continue;
		            }
		            
		            // Keys are trimmed and lowercased before matching, so " CategoryName" and
		            // "AUTHSTATE" both match; every comparison below therefore uses an
		            // all-lowercase name.
		            jsonkey = jsonkey.trim().toLowerCase();
		            
		            if(TextUtils.equals(jsonkey, "id")){
		            	// Integer.parseInt on the text form accepts both 12 and "12", but "12.0"
		            	// or "" throws NumberFormatException. That is not a JSONException, so it
		            	// is not caught here and reaches the caller, with fields read earlier in
		            	// the loop already overwritten.
		            	this.id = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "goodstitle")){
		            	this.goodstitle = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "adapt")){
		            	this.adapt = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "goodsprice")){
		            	// Double.parseDouble accepts "19.9" as well as an integer value such as
		            	// 19, whose text form "19" parses to 19.0.
		            	this.goodsprice = Double.parseDouble(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "shopname")){
		            	this.shopname = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "abbimg")){
		            	this.abbimg = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "categoryname")){
		            	// The stored field is camelCase, but the key must be compared in lowercase
		            	// because of the normalization above.
		            	this.categoryName = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "sid")){
		            	this.sid = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "vipflag")){
		            	this.vipflag = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "storelevel")){
		            	this.storelevel = Double.parseDouble(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "totalscore")){
		            	this.totalscore = Double.parseDouble(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "shoprate")){
		            	this.shoprate = Double.parseDouble(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "tel")){
		            	this.tel = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "authstate")){
		            	this.authState = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "gcflag")){
		            	this.gcflag = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "province")){
		            	this.province = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "city")){
		            	this.city = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "goodnum")){
		            	this.goodnum = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "reservetime")){
		            	this.reservetime = Integer.parseInt(jsonval.toString());
		            }
		        }
				// The ifs are independent rather than else-if, so each key is tested against every
				// name; a key matching none is simply passed over.
				isSucess = true;
			}catch(JSONException e){
			}
		}
		return isSucess;
	}
}
