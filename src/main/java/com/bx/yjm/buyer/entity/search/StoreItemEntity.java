/*
 * Holds one store from a search result: its name, VIP and real-name flags, level, logo address,
 * deal count and store id. It is filled from server JSON through parserJson(String), which parses
 * the text and delegates to parserJson(JSONObject). The setters report each real change through
 * triggerAttributeChangeListener. Fields missing from the reply keep their defaults, such as sid
 * -1 and empty strings.
 */
package com.bx.yjm.buyer.entity.search;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreItemEntity extends ServiceBaseEntity {
	
	private String storename = "";//商店名称
	private int vipflag = 0;//VIP标识
	private double storelevel = 0.0;//商店等级
	private String logoimg = "";//logo图片地址
	private int authflag = 0;//实名认证标识
	private int dealNum = 0;//交易笔数
	private int sid = -1;//商店标识
	
	public String getStorename() {
		return storename;
	}
	public void setStorename(String storename) {
		// Strings are compared by reference here, so an equal but distinct string still counts as
		// a change and is reported.
		if(this.storename != storename){
			String oldValue = this.storename;
			this.storename = storename;
			triggerAttributeChangeListener("storename", oldValue, this.storename);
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
	public String getLogoimg() {
		return logoimg;
	}
	public void setLogoimg(String logoimg) {
		if(this.logoimg != logoimg){
			String oldValue = this.logoimg;
			this.logoimg = logoimg;
			triggerAttributeChangeListener("logoimg", oldValue, this.logoimg);
		}
	}
	public int getAuthflag() {
		return authflag;
	}
	public void setAuthflag(int authflag) {
		if(this.authflag != authflag){
			int oldValue = this.authflag;
			this.authflag = authflag;
			triggerAttributeChangeListener("authflag", oldValue, this.authflag);
		}
	}
	public int getDealNum() {
		return dealNum;
	}
	public void setDealNum(int dealNum) {
		if(this.dealNum != dealNum){
			int oldValue = this.dealNum;
			this.dealNum = dealNum;
			triggerAttributeChangeListener("dealNum", oldValue, this.dealNum);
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
	@Override
	public boolean parserJson(String json) {
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject jsonObject = new JSONObject(json);
				return parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}
	@Override
	public boolean parserJson(JSONObject json) {
		if(json != null){
			try{
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					// JSON null values are skipped, so "logoimg": null leaves logoimg as it was
					// rather than setting it to the text "null".
					if(json.isNull(key)){
						continue;
					}
					Object object = json.get(key);
					if(object == null){
						continue;
					}
					
					// Lowercasing means the reply's "dealNum" is matched by the check for
					// "dealnum" below.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "storename")){
						storename = object.toString();
						continue;
					}
					if(TextUtils.equals(key, "vipflag")){
						vipflag = Integer.parseInt(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "storelevel")){
						// The value's text goes through parseDouble, so 4 becomes 4.0 and "4.5"
						// becomes 4.5.
						storelevel = Double.parseDouble(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "logoimg")){
						logoimg = object.toString();
						continue;
					}
					if(TextUtils.equals(key, "authflag")){
						// parseInt fails for text such as "1.0"; the NumberFormatException escapes
						// this method, since only JSONException is caught.
						authflag = Integer.parseInt(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "dealnum")){
						dealNum = Integer.parseInt(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "sid")){
						sid = Integer.parseInt(object.toString());
						continue;
					}
				}
				
				// Reached after all keys are read, whether or not any of them matched.
				return true;
			}catch(JSONException ex){
				
			}
		}
		return false;
	}
}
