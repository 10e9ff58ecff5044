/*
 * Holds the server's answer to a cart removal in the inherited status and message. The constructor
 * presets these to an expected code and the text "removed successfully". It can also serialise
 * itself: getJson writes status and message, getJsonString turns them into text, and getHttpParams
 * wraps that as the "bxjson" parameter, BxDes-encoded when enabled. parserJson overwrites those
 * two fields from whichever of the keys are present.
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveShoppingCarServiceEntity extends ServiceBaseEntity {
	
	public RemoveShoppingCarServiceEntity(){
		super();
		status = "2300103";
		message = "移除成功";
	}
	
	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		// Empty only when getJson failed, in which case null is returned instead of parameters.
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
			jsonObject.put("status", status);
			jsonObject.put("message", message);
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
					
					// Keys are trimmed and lowercased, so "Status" or "STATUS" also sets status.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "status")){
						status = object.toString();
						continue;
					}
					if(TextUtils.equals(key, "message")){
						message= object.toString();
						continue;
					}
				}
				
				// True for any JSON object, even one holding neither key.
				return true;
			}catch(JSONException ex){
				
			}
		}
		return false;
	}
}
