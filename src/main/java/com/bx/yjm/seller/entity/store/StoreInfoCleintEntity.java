/*
 * Builds the request for action 1500081 from two fields, uid and stid, and sends it the same way
 * as the goods-list request. getJson makes a JSON object, getJsonString turns it into text, and
 * getHttpParams wraps that text as the single "bxjson" parameter, passed through BxDes.encode when
 * it is enabled. parserJson fills the same three keys back in from a JSON object, matching names
 * after trimming and lower-casing.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//1500081 店铺详情
public class StoreInfoCleintEntity extends ClientBaseEntity {
	private int uid;
	private int stid;
	/**
	 * With no setter called, the body carries action 1500081 and uid and stid both -1.
	 */
	public StoreInfoCleintEntity(){
		action = "1500081";
		uid = -1;
		stid = -1;
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		// Listeners hear only real changes; parserJson writes the fields directly and notifies no
		// one.
		if(this.uid != uid){
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}
	public int getStid() {
		return stid;
	}
	public void setStid(int stid) {
		if(this.stid != stid){
			int oldValue = this.stid;
			this.stid = stid;
			triggerAttributeChangeListener("stid", oldValue, this.stid);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		String jsonString = getJsonString();
		HttpParams params = null;
		// An empty string only comes from a failed getJson, and then the caller receives null
		// instead of parameters.
		if(TextUtils.isEmpty(jsonString)){
			params = null;
		}else{
			String desItem = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					desItem = BxDes.getSingleton().encode(jsonString);
				}else{
					desItem = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", desItem);
		}
		return params;
	}
	@Override
	public String getJsonString() {
		String jsonText = "";
		try {
			JSONObject json = getJson();
			jsonText = (json==null)?"":json.toString();
		} catch (Exception e) {
			
		}
		return jsonText;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("stid", stid);
		} catch (JSONException e) {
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
			try {
				Iterator<?> keyItr = json.keys();
				while(keyItr.hasNext()){
					String key = keyItr.next().toString();
					if(json.isNull(key)){//只有在后台返回的json中存在null时才触发，比如 key：null
						continue;
					}
					Object val = json.get(key);
					if(val == null){//防御性判断
						continue;
					}
					key = key.trim().toLowerCase();
					
					if(TextUtils.equals(key, "action")){
						action = val.toString();
					}
					if(TextUtils.equals(key, "uid")){
						uid = Integer.parseInt(val.toString());
					}
					if(TextUtils.equals(key, "stid")){
						stid = Integer.parseInt(val.toString());
					}
				}
				// True once every key is visited; keys other than action, uid and stid are
				// ignored, and a JSONException returns false with earlier assignments kept.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
