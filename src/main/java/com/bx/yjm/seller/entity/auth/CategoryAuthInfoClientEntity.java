/*
 * Builds a request body carrying an action code, a uid and a sid, and can also read those fields
 * back from JSON. getHttpParams calls getJsonString, which calls getJson. The resulting text is
 * encoded with BxDes when that singleton reports it is enabled and is sent as is otherwise, under
 * the single parameter bxjson. The constructor fixes the action code; uid and sid must be set
 * before getHttpParams for the request to carry them.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAuthInfoClientEntity extends ClientBaseEntity{

	private int uid, sid;
	
	/**
	 * Both ids start at 0, so a request built without the setters sends uid 0 and sid 0.
	 */
	public CategoryAuthInfoClientEntity(){
		super();
		this.action = "1500061";
		this.uid = 0;
		this.sid = 0;
	}
	
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if(this.uid != uid){
			int temp = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", temp, this.uid);
		}
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		if(this.sid != sid){
			int temp = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", temp, this.sid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonstr = getJsonString();
		HttpParams params = null;
		// getJsonString returns "" when getJson yields null; in that case no params object is
		// built and null is returned.
		if(!TextUtils.isEmpty(jsonstr)){
			// 加密
			String desstr = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					desstr = BxDes.getSingleton().encode(jsonstr);
				}else{
					desstr = jsonstr;
				}
			} catch (Exception e) {e.printStackTrace();}
			
			params = new HttpParams();
			params.put("bxjson", desstr);
		}
		return params;
	}
	
	@Override
	public String getJsonString() {
		String res = "";
		try {
			JSONObject json = getJson();
			if(json == null){
				res = "";
			}else{
				res = json.toString();
			}
		} catch (Exception e) {}
		return res;
	}
	
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			
			json.put("action", this.action);
			json.put("uid", this.uid);
			json.put("sid", this.sid);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}


	@Override
	public boolean parserJson(String jsonString) {
		boolean res = false;
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject json = new JSONObject(jsonString);
				res = parserJson(json);
			} catch (JSONException e) {e.printStackTrace();}
		}
		return res;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		boolean res = false;
		if(json != null){
			try{
				Iterator<?> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){continue;}
						key = key.trim().toLowerCase();// 全部转成小写
						if(TextUtils.equals(key, "action")){
							this.action = val.toString();
						}
						if(TextUtils.equals(key, "uid")){
							this.uid = Integer.parseInt(val.toString());
						}
						if(TextUtils.equals(key, "sid")){
							this.sid = Integer.parseInt(val.toString());
						}
					}
				}
				res = true;
			}catch (JSONException e) {}
		}
		return res;
	}

}
