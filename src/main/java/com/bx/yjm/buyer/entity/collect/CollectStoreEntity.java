/*
 * Holds one favourited store record and fills it from a JSON object sent by the service. Values
 * arrive through parserJson, which takes either raw text or an already parsed JSONObject; the text
 * form only parses the text and hands the result to the object form. Each setter notifies the base
 * class's attribute change listener with the field name and the old and new values, but parsing
 * writes the fields directly, so a parse fires no notifications. CollectStoreServiceEntity builds
 * one instance per element of its results array through the object form.
 */
package com.bx.yjm.buyer.entity.collect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CollectStoreEntity
 * @desc 收藏的店铺对象
 */

public class CollectStoreEntity extends ServiceBaseEntity{

	//主键
	private int id = 0;
	//收藏时间
	private String collectDate = "";
	//店铺主键
	private int stid = 0;
	//店铺名称
	private String storename = "";
	//Logo图片
	private String logoimg = "";
	//会员标识
	private int vipflag = 0;
	//店铺评分
	private double storelevel = 0;
	//店铺认证状态
	private int shopauthstatus = 0;
	//店铺经营状态
	private int shopstatus = 0;
	//店铺信用
	private double shoprate = 0.00;

	
	public CollectStoreEntity(){

	}


	public int getId() {
		return id;
	}


	public void setId(int id) {
		// The listener fires only when the number actually changes, so setting the same id again
		// does nothing.
		if(this.id != id){
			int temp = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", temp, this.id);
		}
	}


	public String getCollectDate() {
		return collectDate;
	}


	public void setCollectDate(String collectDate) {
		if(this.collectDate != collectDate){
			String temp = this.collectDate;
			this.collectDate = collectDate;
			triggerAttributeChangeListener("collectDate", temp, this.collectDate);
		}
	}


	public int getStid() {
		return stid;
	}


	public void setStid(int stid) {
		if(this.stid != stid){
			int temp = this.stid;
			this.stid = stid;
			triggerAttributeChangeListener("stid", temp, this.stid);
		}
	}


	public String getStorename() {
		return storename;
	}


	public void setStorename(String storename) {
		if(this.storename != storename){
			String temp = this.storename;
			this.storename = storename;
			triggerAttributeChangeListener("storename", temp, this.storename);
		}
	}


	public String getLogoimg() {
		return logoimg;
	}


	public void setLogoimg(String logoimg) {
		if(this.logoimg != logoimg){
			String temp = this.logoimg;
			this.logoimg = logoimg;
			triggerAttributeChangeListener("logoimg", temp, this.logoimg);
		}
	}


	public int getVipflag() {
		return vipflag;
	}


	public void setVipflag(int vipflag) {
		if(this.vipflag != vipflag){
			int temp = this.vipflag;
			this.vipflag = vipflag;
			triggerAttributeChangeListener("vipflag", temp, this.vipflag);
		}
	}


	public double getStorelevel() {
		return storelevel;
	}


	public void setStorelevel(double storelevel) {
		if(this.storelevel != storelevel){
			double temp = this.storelevel;
			this.storelevel = storelevel;
			triggerAttributeChangeListener("storelevel", temp, this.storelevel);
		}
	}


	public int getShopauthstatus() {
		return shopauthstatus;
	}


	public void setShopauthstatus(int shopauthstatus) {
		if(this.shopauthstatus != shopauthstatus){
			int temp = this.shopauthstatus;
			this.shopauthstatus = shopauthstatus;
			triggerAttributeChangeListener("shopauthstatus", temp, this.shopauthstatus);
		}
	}


	public int getShopstatus() {
		return shopstatus;
	}


	public void setShopstatus(int shopstatus) {
		if(this.shopstatus != shopstatus){
			int temp = this.shopstatus;
			this.shopstatus = shopstatus;
			triggerAttributeChangeListener("shopstatus", temp, this.shopstatus);
		}
	}


	public double getShoprate() {
		return shoprate;
	}


	public void setShoprate(double shoprate) {
		if(this.shoprate != shoprate){
			double temp = this.shoprate;
			this.shoprate = shoprate;
			triggerAttributeChangeListener("shoprate", temp, this.shoprate);
		}
	}


	@Override
	public boolean parserJson(String json) {
		boolean flag = false;
		// Null or empty text returns false without parsing; malformed text prints the stack trace
		// and also returns false.
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject obj = new JSONObject(json);
				flag = this.parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean flag = false;
		String key = "";
		// A null object leaves every field unchanged and returns false.
		if(null != obj){
			try {
				Iterator<?> iter = obj.keys();
				while(iter.hasNext()){
					key = iter.next().toString();
					// Keys holding JSON null are skipped, so a null from the service keeps the
					// field's current value instead of writing the text "null".
					if(obj.isNull(key)){
						continue;
					}
					Object vobj = obj.get(key);
					if(null == vobj){
						continue;
					}
					// Keys are trimmed and lower-cased before matching, so " StoreName" and
					// "storename" both land in storename, and keys matching none of the names are
					// ignored.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "id")){
						// Numbers are read by parsing the value's text: 12 or "12" gives 12, while
						// 12.5 gives the text "12.5", on which Integer.parseInt throws a
						// NumberFormatException that leaves this method.
						this.id = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "collectdate")){
						this.collectDate = vobj.toString();
					}
					if(TextUtils.equals(key, "stid")){
						this.stid = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "storename")){
						this.storename = vobj.toString();
					}
					if(TextUtils.equals(key, "logoimg")){
						this.logoimg = vobj.toString();
					}
					if(TextUtils.equals(key, "vipflag")){
						this.vipflag = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "storelevel")){
						// Doubles are parsed the same way, so 4 and "4.5" give 4.0 and 4.5.
						this.storelevel = Double.parseDouble(vobj.toString());
					}
					if(TextUtils.equals(key, "shopauthstatus")){
						this.shopauthstatus = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "shopstatus")){
						this.shopstatus = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "shoprate")){
						this.shoprate = Double.parseDouble(vobj.toString());
					}
				}
				// True is returned once all keys are read, even if none matched a known field;
				// fields absent from the object keep their earlier values.
				flag = true;
			} catch (JSONException e) {
				// A JSONException while reading a value makes the result false, while fields
				// assigned before it keep their new values.
				flag = false;
			}
		}
		return flag;
	}

}
