/*
 * Builds the request for an order's details: uid, oid, userflage and sid, plus the inherited
 * action code that the constructor presets. getHttpParams serializes these through getJsonString
 * and getJson and places the result, encoded when BxDes is enabled, under the parameter "bxjson".
 * The parserJson pair can fill the same fields back from JSON, action included. Setters report
 * each changed value to triggerAttributeChangeListener, while parsing assigns fields without that
 * call.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsClientEntity extends ClientBaseEntity{

	private int	uid;//用户ID
	private int	oid;//订单id
	private int	userflage;//用户身份标识
	private int	sid;

	
	public OrderDetailsClientEntity(){
		super();
		// action is inherited, not declared here; the constructor fixes it to a preset code, and
		// getJson sends it as "action".
		action = "1300127";
	    // -1 marks uid, oid and sid as not yet set, while userflage starts at 1; if the caller
	    // never sets them, these defaults are sent as they stand.
	    uid = -1;
	    oid = -1;
	    userflage = 1;
	    sid = -1;
	}
	
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
			// Only a changed value is stored and passed, with the old one, to the listener.
			if(this.uid != uid){
				Object bakValue = this.uid;
				this.uid = uid;
	            triggerAttributeChangeListener("uid", bakValue, this.uid);
			}
	}
	
	public int getOid() {
		return oid;
	}
	public void setOid(int oid) {
			if(this.oid != oid){
				Object bakValue = this.oid;
				this.oid = oid;
	            triggerAttributeChangeListener("oid", bakValue, this.oid);
			}
	}
	
	public int getUserflage() {
		return userflage;
	}
	public void setUserflage(int userflage) {
			if(this.userflage != userflage){
				Object bakValue = this.userflage;
				this.userflage = userflage;
	            triggerAttributeChangeListener("userflage", bakValue, this.userflage);
			}
	}
	
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
			if(this.sid != sid){
				Object bakValue = this.sid;
				this.sid = sid;
	            triggerAttributeChangeListener("sid", bakValue, this.sid);
			}
	}

	/**
	 * 获取Http网络请求参数
	 */
	@Override
	public HttpParams getHttpParams() {
	    // An empty string here means getJson failed, and the method then returns null rather than
	    // a parameter set.
	    String json = getJsonString();
	    if(TextUtils.isEmpty(json)){
	        return null;
	    }
	    String systemEnDecoding = null;
	    try {
	        // With BxDes enabled the text is encoded before sending; otherwise the raw JSON is
	        // used.
	        if(BxDes.getSingleton().isEnable()){
	            systemEnDecoding = BxDes.getSingleton().encode(json);
	        }else{
	            systemEnDecoding = json;
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    HttpParams params = new HttpParams();
	    // All five values travel inside this one parameter, not as separate form fields.
	    params.put("bxjson", systemEnDecoding);
	    
	    return params;
	}
	
	/**
	 * 获取Json类型字符串
	 */
	@Override
	public String getJsonString() {
	    String json = "";
	    try {
	        JSONObject jobj = getJson();
	        if(jobj == null){
	            json = "";
	        }else{
	            json = jobj.toString();
	        }
	    } catch (Exception e) {
	        
	    }
	    
	    return json;
	}
	
	/**
	 * 转换成Json对象
	 */
	@Override
	public JSONObject getJson() {
	    JSONObject json = null;
	    try {
	        // A new object is built on every call, so setter changes made after an earlier request
	        // are picked up the next time params are asked for.
	        json = new JSONObject();
	        //[java]
	        json.put("action", this.action);
	        //[java][整型]
	        json.put("uid", this.uid);
	        //[java][整型]
	        json.put("oid", this.oid);
	        //[java][整型]
	        json.put("userflage", this.userflage);
	        //[java][整型]
	        json.put("sid", this.sid);
	        
	    } catch (JSONException e) {
	        e.printStackTrace();
	        json = null;
	    }
	    
	    return json;
	}
	
	@Override
	public boolean parserJson(String jsonString) {
	    boolean bParser = false;
	    // Null or empty text returns false; text that is not a JSON object is logged and returns
	    // false.
	    if(!TextUtils.isEmpty(jsonString)){
	        try {
	            JSONObject json = new JSONObject(jsonString);
	            
	            bParser = parserJson(json);
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
	    }
	    
	    return bParser;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
	    boolean bParser = false;
	    
	    if(json != null){
	        try {
	            Iterator<?> keys = json.keys();
	            while(keys.hasNext()){
	                String key = keys.next().toString();
	                if(!json.isNull(key)){
	                    Object val = json.get(key);
	                    if(val == null){
	                        continue;
	                    }
	                    // Lower-casing after trim lets "UID" or " oid " match; null values and
	                    // unknown keys are skipped.
	                    key = key.trim().toLowerCase();
	                    if (TextUtils.equals(key, "action")) {// (类型)
	                        this.action = val.toString();
	                    }
	                    if (TextUtils.equals(key, "uid")) {// 用户ID
	                        // A value like 12 or "12" parses to 12; anything else throws
	                        // NumberFormatException, which the JSONException catch below does not
	                        // handle.
	                        this.uid = Integer.parseInt(val.toString());
	                    }
	                    if (TextUtils.equals(key, "oid")) {// 订单id
	                        this.oid = Integer.parseInt(val.toString());
	                    }
	                    if (TextUtils.equals(key, "userflage")) {// 用户身份标识
	                        this.userflage = Integer.parseInt(val.toString());
	                    }
	                    if (TextUtils.equals(key, "sid")) {
	                        this.sid = Integer.parseInt(val.toString());
	                    }
	                    
	                }
	            }
	            
	            // True after every key is visited; only a JSONException keeps it false.
	            bParser = true;
	        } catch (JSONException e) {
	        
	        }
	    }
	    
	    return bParser;
	}
	
}
