/*
 * Builds the request for the cart list from the action code set in the constructor plus the user
 * id uid. getHttpParams calls getJsonString, which calls getJson, and sends the resulting text as
 * the single form parameter "bxjson", encoded by BxDes when that singleton is enabled. parserJson
 * reads the same two keys back, so the object can be rebuilt from its own JSON.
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
 * 请求购物车列表接口
 */
public class ShoppingCarListClientEntity extends ClientBaseEntity {
	private int uid;

	public ShoppingCarListClientEntity() {
		super();
		this.action = "1300102";
		this.uid = 0;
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

	@Override
	public HttpParams getHttpParams() {
		// An empty string here means getJson failed, and in that case null is returned instead of
		// parameters.
		String mItemjson = getJsonString();
		HttpParams params = null;
		if(!TextUtils.isEmpty(mItemjson)){
			String result = null;
			try {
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
			// Maps a null object from getJson to "", so callers only need to test for emptiness.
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
								// A uid that is not integer text throws NumberFormatException,
								// which the JSONException handler does not catch.
								this.uid = Integer.parseInt(val.toString());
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
