/*
 * Holds one category's authorization entry and fills it from a JSON object. The entry has an id, a
 * name, two price texts each with an int status, a time text and a flag. Setters fire
 * triggerAttributeChangeListener with the field name, the old value and the new value only when
 * the value differs by !=, which for the String fields means identity. parserJson(String) turns
 * text into a JSONObject and delegates to parserJson(JSONObject), which matches lowercased keys
 * and assigns fields directly, so parsing fires no listeners. CategoryAuthInfoServiceEntity
 * creates one of these for each element of its results array.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAuthInfoEntity extends ServiceBaseEntity{

	private int id;
	private String name;
	private String authPrice;
	private int authStatus;
	private String userAuthPrice;
	private int userAuthStatus;
	private String authtime;
	private int flag;
	
	/**
	 * 构造函数
	 */
	public CategoryAuthInfoEntity(){
		// Defaults are 0 or "", except flag, which starts at 1, so an entry whose JSON omits flag
		// reads as 1, not 0.
		this.id = 0;
		this.name = "";
		this.authPrice = "";
		this.authStatus = 0;
		this.userAuthPrice = "";
		this.userAuthStatus = 0;
		this.authtime = "";
		this.flag = 1;
	}
	
	;public int getId() {
		return id;
	}

	public void setId(int id) {
		if(this.id != id){
			int temp = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", temp, this.id);
		}
	};public String getName() {
		return name;
	}

	public void setName(String name) {
		if(this.name != name){
			String temp = this.name;
			this.name = name;
			triggerAttributeChangeListener("name", temp, this.name);
		}
	};public String getAuthPrice() {
		return authPrice;
	}

	public void setAuthPrice(String authPrice) {
		if(this.authPrice != authPrice){
			String temp = this.authPrice;
			this.authPrice = authPrice;
			triggerAttributeChangeListener("authPrice", temp, this.authPrice);
		}
	};public int getAuthStatus() {
		return authStatus;
	}

	public void setAuthStatus(int authStatus) {
		if(this.authStatus != authStatus){
			int temp = this.authStatus;
			this.authStatus = authStatus;
			triggerAttributeChangeListener("authStatus", temp, this.authStatus);
		}
	};public String getUserAuthPrice() {
		return userAuthPrice;
	}

	public void setUserAuthPrice(String userAuthPrice) {
		if(this.userAuthPrice != userAuthPrice){
			String temp = this.userAuthPrice;
			this.userAuthPrice = userAuthPrice;
			triggerAttributeChangeListener("userAuthPrice", temp, this.userAuthPrice);
		}
	};public int getUserAuthStatus() {
		return userAuthStatus;
	}

	public void setUserAuthStatus(int userAuthStatus) {
		if(this.userAuthStatus != userAuthStatus){
			int temp = this.userAuthStatus;
			this.userAuthStatus = userAuthStatus;
			triggerAttributeChangeListener("userAuthStatus", temp, this.userAuthStatus);
		}
	};public String getAuthtime() {
		return authtime;
	}

	public void setAuthtime(String authtime) {
		if(this.authtime != authtime){
			String temp = this.authtime;
			this.authtime = authtime;
			triggerAttributeChangeListener("authtime", temp, this.authtime);
		}
	};public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if(this.flag != flag){
			int temp = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", temp, this.flag);
		}
	};

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ServiceBaseEntity#parserJson(java.lang.String)
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean res = false;
		// Null or empty input returns false without parsing; malformed JSON prints its stack trace
		// and returns false.
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject json = new JSONObject(jsonString);
				res = parserJson(json);
			} catch (JSONException e) {e.printStackTrace();}
		}
		return res;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ServiceBaseEntity#parserJson(org.json.JSONObject)
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean res = false;
		if(json != null){
			try {
				Iterator<?> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					// A key present with a JSON null value is skipped, leaving that field at its
					// current value.
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){continue;}
						key = key.trim().toLowerCase();// 全部转成小写
						if(TextUtils.equals(key, "id")){
							// Integer fields parse the value's text, so 3 and "3" both give 3.
							this.id = Integer.parseInt(val.toString());
						}
						if(TextUtils.equals(key, "name")){
							this.name = val.toString();
						}
						// Prices stay as text: a reply value of 9.9 is stored as "9.9" with no
						// numeric parsing.
						if(TextUtils.equals(key, "authprice")){
							this.authPrice = val.toString();
						}
						if(TextUtils.equals(key, "authstatus")){
							this.authStatus = Integer.parseInt(val.toString());
						}
						if(TextUtils.equals(key, "userauthprice")){
							this.userAuthPrice = val.toString();
						}
						if(TextUtils.equals(key, "userauthstatus")){
							this.userAuthStatus = Integer.parseInt(val.toString());
						}
						if(TextUtils.equals(key, "authtime")){
							this.authtime = val.toString();
						}
						if(TextUtils.equals(key, "flag")){
							this.flag = Integer.parseInt(val.toString());
						}
					}
				}
				// true means the keys were walked, not that any matched; an empty object {}
				// returns true and keeps the defaults.
				res = true;
			} catch (JSONException e) {}
		}
		return res;
	}

}
