/*
 * Builds the request that removes one or more stores from a user's cart. It holds an array of
 * store ids, the user id and the action code set by the constructor. getJson joins the ids into
 * one comma-separated string, getJsonString turns the object into text, and getHttpParams encodes
 * it with BxDes when enabled and sends it as "bxjson".
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveShoppingCarClientEntity extends ClientBaseEntity {
	
	/**
	 * The default array of two -1 entries is sent as "-1,-1" unless setSid replaces it.
	 */
	private int[] sid = new int[]{-1,-1};//移除商店（可多个商店移除）Json形式为sid:1,2
	private int uid = -1;
	
	public RemoveShoppingCarClientEntity(){
		super();
		action = "1300103";
	}
	
	/**
	 * The internal array itself is returned, so changing its elements alters the next request
	 * without going through setSid or its listener.
	 */
	public int[] getSid() {
		return sid;
	}
	public void setSid(int[] sid) {
		// Arrays are compared by reference, so a new array with the same contents is still
		// reported as a change.
		if(this.sid != sid){
			int[] oldValue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		if(this.uid != uid){
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}
	
	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		if(TextUtils.isEmpty(json)){
			return null;
		}else{
			String encodeJson = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					encodeJson = BxDes.getSingleton().encode(json);//将json加密传输
				}else{
					encodeJson = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams httpParams = new HttpParams();
			httpParams.put("bxjson", encodeJson);
			return httpParams;
		}
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			// If sid is null, getJson throws NullPointerException, which the catch below absorbs;
			// the text stays "" and getHttpParams returns null.
			JSONObject jsonObject = getJson();
			json = jsonObject == null ? "" : jsonObject.toString();
		} catch (Exception e) {}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject();
			jsonObject.put("action", action);
			
			// The comma is added only once sidString is non-empty, so none leads: {3,7} gives
			// "3,7", and an empty array gives "".
			String sidString = "";
			for(int i = 0; i<sid.length; i++){
				if(!TextUtils.isEmpty(sidString)){
					sidString += ",";
				}
				sidString += Integer.toString(sid[i]);
			}
			
			jsonObject.put("sid", sidString);
			jsonObject.put("uid", uid);
		}catch(JSONException ex){
			ex.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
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
					if(json.isNull(key)){
						continue;
					}
					Object object = json.get(key);
					if(object == null){
						continue;
					}
					
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action")){
						action = object.toString();
						continue;
					}
					if(TextUtils.equals(key, "sid")){
						
					}
					if(TextUtils.equals(key, "uid")){
						uid= Integer.parseInt(object.toString());
						continue;
					}
				}
				
				return true;
			}catch(JSONException ex){
				
			}
		}
		return false;
	}

	
}
