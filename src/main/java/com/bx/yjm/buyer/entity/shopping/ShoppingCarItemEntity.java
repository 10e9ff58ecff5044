/*
 * Holds one shopping-cart line read from a server JSON object: goods, store and price fields plus
 * local selection and edit state. ShoppingCarListServiceEntity creates one per element of its
 * results array and fills it through parserJson(JSONObject). Most setters assign the value and
 * call triggerAttributeChangeListener with the field name, old value and new value, but only when
 * the value differs. parserJson instead writes the fields directly, so parsing raises no change
 * events. The chosed, flag and edited fields are never read from JSON and change only through
 * their plain setters.
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingCarItemEntity extends ServiceBaseEntity{
	private int edited = 0;//是否当前项为编辑状态 0-不是 1-是
	private int flag = 0;
	private int chosed = 0;//是否选中
	private int id = 0;
	private String goodstitle = "";
	private String goodsprice = "";
	private String photoimg = "";
	private String abbimg = "";
	/**
	 * Filled from the JSON key "goodsnum", matched case-insensitively, so a server key "goodsNum"
	 * lands here.
	 */
	private int goodsNum = 0;
	private int sid = 0;
	private String storename = "";
	private String city = "";
	private int gid = 0;
	private double stagingPrice = 0;//分期需要的价格
	/**
	 * Starts at 2 and keeps that value unless the JSON carries a non-null goodsflag key.
	 */
	private int goodsFlag = 2;
	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		// Comparing before assigning keeps listeners from firing when the same id is set again;
		// for example, calling setId(5) twice raises one event.
		if(this.id != id){
			int old = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", old, this.id);
		}
	}
	public String getGoodstitle() {
		return goodstitle;
	}
	
	public void setGoodstitle(String goodstitle) {
		if(this.goodstitle != goodstitle){
			String old = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener("goodstitle", old, this.goodstitle);
		}
	}
	public String getGoodsprice() {
		return goodsprice;
	}
	
	public void setGoodsprice(String goodsprice) {
		if(this.goodsprice != goodsprice){
			String old = this.goodsprice;
			this.goodsprice = goodsprice;
			triggerAttributeChangeListener("goodsprice", old, this.goodsprice);
		}
	}
	public String getPhotoimg() {
		return photoimg;
	}
	
	public void setPhotoimg(String photoimg) {
		if(this.photoimg != photoimg){
			String old = this.photoimg;
			this.photoimg = photoimg;
			triggerAttributeChangeListener("photoimg", old, this.photoimg);
		}
	}
	public String getAbbimg() {
		return abbimg;
	}
	
	public void setAbbimg(String abbimg) {
		if(this.abbimg != abbimg){
			String old = this.abbimg;
			this.abbimg = abbimg;
			triggerAttributeChangeListener("abbimg", old, this.abbimg);
		}
	}
	public int getGoodsNum() {
		return goodsNum;
	}
	
	public void setGoodsNum(int goodsNum) {
		if(this.goodsNum != goodsNum){
			int old = this.goodsNum;
			this.goodsNum = goodsNum;
			triggerAttributeChangeListener("goodsNum", old, this.goodsNum);
		}
	}
	
	public int getSid() {
		return sid;
	}
	
	public void setSid(int sid) {
		if(this.sid != sid){
			int old = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", old, this.sid);
		}
	}
	
	public String getStorename() {
		return storename;
	}
	
	public void setStorename(String storename) {
		if(this.storename != storename){
			String old = this.storename;
			this.storename = storename;
			triggerAttributeChangeListener("storename", old, this.storename);
		}
	}
	
	public String getCity() {
		return city;
	}
	
	public void setCity(String city) {
		if(this.city != city){
			String old = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", old, this.city);
		}
	}
	
	public int getGid() {
		return gid;
	}
	
	public void setGid(int gid) {
		if(this.gid != gid){
			int old = this.gid;
			this.gid = gid;
			triggerAttributeChangeListener("gid", old, this.gid);
		}
	}
	
	public double getStagingPrice() {
		return stagingPrice;
	}
	
	public void setStagingPrice(double stagingPrice) {
		if(this.stagingPrice != stagingPrice){
			double old = this.stagingPrice;
			this.stagingPrice = stagingPrice;
			triggerAttributeChangeListener("stagingPrice", old, this.stagingPrice);
		}
	}
	public int getGoodsFlag() {
		return goodsFlag;
	}
	
	public void setGoodsFlag(int goodsFlag) {
		if(this.goodsFlag != goodsFlag){
			int old = this.goodsFlag;
			this.goodsFlag = goodsFlag;
			triggerAttributeChangeListener("goodsFlag", old, this.goodsFlag);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString)){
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
		if(json != null){
			try{
				// Walks every key present rather than looking up known names, so unknown keys are
				// ignored and absent keys leave fields at their current values.
				Iterator<?> keys = json.keys();
				while(keys.hasNext()){
					String key = keys.next().toString();
					// JSON null values are skipped, so an explicit null does not clear a field.
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val != null){
							// Trimming and lowercasing make matching case-insensitive: " GoodsNum"
							// and "GOODSNUM" both reach the goodsnum branch below.
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "id")){
								// Numeric fields are read through toString and then parsed, so
								// both 3 and "3" give 3. Text such as "3.5" makes Integer.parseInt
								// throw NumberFormatException, which the JSONException handler
								// below does not catch, so it reaches the caller.
								this.id = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "goodstitle")){
								this.goodstitle = val.toString();
							}
							if(TextUtils.equals(key, "goodsprice")){
								this.goodsprice = val.toString();
							}
							if(TextUtils.equals(key, "photoimg")){
								this.photoimg = val.toString();
							}
							if(TextUtils.equals(key, "abbimg")){
								this.abbimg = val.toString();
							}
							if(TextUtils.equals(key, "goodsnum")){
								this.goodsNum = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "sid")){
								this.sid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "storename")){
								this.storename = val.toString();
							}
							if(TextUtils.equals(key, "city")){
								this.city = val.toString();
							}
							if(TextUtils.equals(key, "gid")){
								this.gid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "stagingprice")){
								// Double.parseDouble accepts either a JSON number or a numeric
								// string; for example, "12.50" yields 12.5.
								this.stagingPrice = Double.parseDouble(val.toString());
							}
							if(TextUtils.equals(key, "goodsflag")){
								this.goodsFlag = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// Reached once every key has been visited; true means no JSONException occurred,
				// not that any expected field was present.
				result = true;
			}catch(JSONException e){
				result = false;
			}
		}
		return result;
	}

	public int getChosed() {
		return chosed;
	}

	public void setChosed(int chosed) {
		this.chosed = chosed;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getEdited() {
		return edited;
	}

	public void setEdited(int edited) {
		this.edited = edited;
	}
}
