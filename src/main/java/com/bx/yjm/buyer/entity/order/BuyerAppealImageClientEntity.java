/*
 * Builds the request for uploading an image to an appeal. It carries a user id and an appeal id,
 * both -1 until they are set. getHttpParams builds the JSON through getJsonString and getJson and
 * sends it in the single "bxjson" field, run through the BxDes singleton when that singleton is
 * enabled. getHttpParams returns null when no JSON text could be produced. parserJson reads
 * "action", "uid" and "aid" back, ignoring case, without firing change listeners.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申述上传图片参数
 * 
 */
public class BuyerAppealImageClientEntity extends ClientBaseEntity{
	
	private int uid;//用户ID
	private int aid;//申述ID
	
	public BuyerAppealImageClientEntity(){
		this.action = "1300121";
		
		// Both ids start at -1 rather than 0, and they are sent as -1 if their setters are never
		// called.
		uid=-1;//用户ID
		aid=-1;//申述ID
		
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


	public int getAid() {
		return aid;
	}


	public void setAid(int aid) {
		if(this.aid != aid){
			int oldValue = this.aid;
			this.aid = aid;
			triggerAttributeChangeListener("aid", oldValue, this.aid);
		}
	}


	@Override
	public HttpParams getHttpParams() {
		String bxjsonString = getJsonString();
		// getJsonString returns "" when getJson failed, and in that case no request parameters are
		// built.
		if(TextUtils.isEmpty(bxjsonString)){
			return null;
		}
		
		String desString = null;
		try {
			if(BxDes.getSingleton().isEnable()){
				desString = BxDes.getSingleton().encode(bxjsonString);
			}else{
				desString = bxjsonString;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		HttpParams params = new HttpParams();
		// The user id and the appeal id travel only inside this one JSON field; they are not sent
		// as separate form fields.
		params.put("bxjson", desString);
		
		return params;
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jsonObject = getJson();
			
			if(null != jsonObject){
				json = jsonObject.toString();
			}
		} catch (Exception e) {
			json = "";
		}
		
		return json;
	}
 
	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("action", action);
			jsonObject.put("uid", uid);
			jsonObject.put("aid", aid);
		} catch (JSONException e) {
			jsonObject = null;
			e.printStackTrace();
		}
		
		return jsonObject;
	}

	@Override
	public boolean parserJson(String jsonString) {
		if(TextUtils.isEmpty(jsonString)){
			return false;
		}
		
		boolean result = false;
		
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			result = parserJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if(null == jsonObject){
			return false;
		}
		
		boolean result = false;
		try {
			Iterator<?> iterator = jsonObject.keys();
			String key = null;
			Object value = null;
			
			while(iterator.hasNext()){
				key = iterator.next().toString();
				
				if(jsonObject.isNull(key)){
					continue;
				}
				
				value = jsonObject.get(key);
				
				if(null == value){
					continue;
				}
				
				// Lowercasing lets "AID" or "Aid" match, so the case the server uses for its keys
				// does not matter.
				key = key.trim().toLowerCase();
				
				if(TextUtils.equals(key, "action")){
					this.action = value.toString();
				}
				
				if(TextUtils.equals(key, "uid")){
					this.uid = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "aid")){
					this.aid = Integer.parseInt(value.toString());
				}
			}
			
			// true means every key was walked without a JSONException; keys other than the three
			// matched above are passed over.
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

	
}
