/*
 * Builds the request to change the quantity of a cart entry. getJson writes action, uid, scid and
 * mifNum; getJsonString turns them into text; and getHttpParams sends that text as the "bxjson"
 * parameter, encoded by BxDes when enabled. Unlike the list request, action starts as an empty
 * string and is sent that way unless setAction or parserJson replaces it.
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改商品数量接口
 */
public class ShoppingCarModifyNumClientEntity extends ClientBaseEntity {
	private int uid;
	private int scid;
	private int mifNum;
	public ShoppingCarModifyNumClientEntity() {
		super();
		this.action = "";
		// -1 for uid and scid and 1 for mifNum are the values sent if the setters are never
		// called.
		this.uid = -1;
		this.scid = -1;
		this.mifNum = 1;
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		if(this.uid != uid){
			int old = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", old, this.uid);
		}
	}
	public int getScid() {
		return scid;
	}
	public void setScid(int scid) {
		if(this.scid != scid){
			int old = this.scid;
			this.scid = scid;
			triggerAttributeChangeListener("scid", old, this.scid);
		}
	}
	public int getMifNum() {
		return mifNum;
	}
	/**
	 * No range check is done, so zero or negative quantities are stored and sent as given.
	 */
	public void setMifNum(int mifNum) {
		if(this.mifNum != mifNum){
			int old = this.mifNum;
			this.mifNum = mifNum;
			triggerAttributeChangeListener("mifNum", old, this.mifNum);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		String mItemjson = getJsonString();
		HttpParams params = null;
		if(!TextUtils.isEmpty(mItemjson)){
			String result = null;
			try {
				// When BxDes is disabled, the same JSON text is sent unencoded.
				if(BxDes.getSingleton().isEnable()){
					result = BxDes.getSingleton().encode(mItemjson);
				}else{
					result = mItemjson;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", result);
		}
		return params;
	}
	@Override
	public String getJsonString() {
		String result = "";
		try{
			JSONObject json = getJson();
			result = (json == null) ? "" : json.toString();
		}catch(Exception e){
		}
		return result;
	}
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try{
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("scid", scid);
			// Written in camel case; parserJson matches it as "mifnum" after lowercasing, so the
			// output of getJson parses back into the same values.
			json.put("mifNum", mifNum);
			
		}catch(JSONException e){
			e.printStackTrace();
			json = null;
		}
		return json;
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
				Iterator<?> keys = json.keys();
				while(keys.hasNext()){
					String key = keys.next().toString();
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val != null){
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "action")){
								this.action = val.toString();
							}
							if(TextUtils.equals(key, "uid")){
								this.uid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "scid")){
								this.scid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "mifnum")){
								this.mifNum = Integer.parseInt(val.toString());
							}
						}
					}
				}
				result = true;
			}catch(JSONException e){
				result = false;
			}
		}
		return result;
	}
}
