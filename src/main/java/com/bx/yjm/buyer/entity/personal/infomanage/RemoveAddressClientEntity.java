/*
 * Builds a removal request holding an id and a member uid under a fixed action code, and parses
 * the same shape back. getHttpParams calls getJsonString, which calls getJson, and sends the
 * result as the single parameter bxjson. The text is encoded first when the shared BxDes singleton
 * is enabled. Setters report real changes through triggerAttributeChangeListener.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除地址 - 终端请求实体
 */
public class RemoveAddressClientEntity extends ClientBaseEntity {

	/**编号*/
    private int id;
    /**会员*/
    private int uid;
    
    /**
     * Both numbers default to 0, so a request built without setters still carries id and uid keys.
     */
    public RemoveAddressClientEntity(){
    	super();
    	action = "1300044";
    	this.id = 0;
    	this.uid = 0;
    }
    
	public int getId() {
		return id;
	}

	public void setId(int id) {
		if(this.id!=id){
			Integer oldValue = this.id;
			this.id = id;
			this.triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// Setting the same value skips the listener; changing uid from 0 to 3 reports ("uid", 0,
		// 3).
		if(this.uid!=uid){
			Integer oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}
	
	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String temp = this.getJsonString();
		// Empty text here means getJson produced nothing, so no parameters are returned at all.
		if (TextUtils.isEmpty(temp)) {
			result = null;
		}else {
			String json = null;
			try {
				json = (BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(temp) : temp);
			} catch (Exception e) {
				e.printStackTrace();
			}
			result = new HttpParams();
			result.put("bxjson", json);
		} 
		return result;
	}
	
	@Override
    public String getJsonString() {
		String result = "";
		try {
			JSONObject jo = this.getJson();
			result = (null != jo ? jo.toString() : result);
		} catch (Exception e) {
		}
		return result;
	}
	
	@Override
    public JSONObject getJson() {
		JSONObject result = null;
		try {
        	result = new JSONObject();
        	result.put("action", this.action);
        	result.put("id", this.id);
        	result.put("uid", this.uid);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}
	
	@Override
	public boolean parserJson(String json){
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				result = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public boolean parserJson(JSONObject jo){
		boolean result = false;
		if (null != jo) {
			try {
				Iterator<?> keys = jo.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if(jo.isNull(key)){
						continue ;
					}
					Object value = jo.get(key);
					if (null != value) {
						// Keys are trimmed and lowercased, so " ID " still sets id; values go
						// through Integer.parseInt on their text, so "15" and 15 both give 15.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action")){
				        	this.action = value.toString();
				        }
						if (TextUtils.equals(key, "id")){
				        	this.id = Integer.parseInt(value.toString());
				        }
						if (TextUtils.equals(key, "uid")){
				        	this.uid = Integer.parseInt(value.toString());
				        }
					}
				}
				// Success means every key was visited; unknown keys are ignored.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
