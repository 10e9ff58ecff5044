/*
 * Builds the request for a staged order, with action code "1300113", order ID, user ID and the
 * number of subsections. getHttpParams serialises the fields through getJsonString and getJson. It
 * puts the text, BxDes-encoded when that singleton is enabled, under the form key "bxjson". The
 * parserJson overloads read the same fields back from JSON. Setters notify attribute listeners
 * only on an actual change of value.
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
 * @Title: StageOrderClientEntity.java 
 * @Description: 阶段订单请求
 */


public class StageOrderClientEntity extends ClientBaseEntity {

	/** 订单号 */
	private int oid = 0;
	public int getOid() {
		return oid;
	}
	public void setOid(int oid) {
		if (this.oid != oid) {
			int tmp = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", tmp, this.oid);
		}
	}
	
	/** 用户ID */
	private int uid = 0;
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		if (this.uid != uid) {
			int tmp = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", tmp, this.uid);
		}
	}

	/** 分段数 */
	private int subsectionNum = 1;
	public int getSubsectionNum() {
		return subsectionNum;
	}
	/**
	 * Only a change of value notifies, so setting the count from 1 to 4 reports old value 1 and
	 * new value 4.
	 */
	public void setSubsectionNum(int subsectionNum) {
		if (this.subsectionNum != subsectionNum) {
			int tmp = this.subsectionNum;
			this.subsectionNum = subsectionNum;
			triggerAttributeChangeListener("subsectionNum", tmp, this.subsectionNum);
		}
	}

	/**
	 * subsectionNum starts at 1 and both IDs at 0, which is what is sent when no setter runs.
	 */
	public StageOrderClientEntity() {
		super();
		this.action = "1300113";  //阶段订单请求
		this.oid = 0;
		this.uid = 0;
		this.subsectionNum = 1;
	}

	@Override
	public HttpParams getHttpParams() {
		// Gives null when serialisation produced an empty string. If encode throws, bxjson is left
		// null and still put under "bxjson".
		HttpParams ret = null;
		
		String requestString = this.getJsonString();
		if (!TextUtils.isEmpty(requestString)) {
			String bxjson = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					bxjson = BxDes.getSingleton().encode(requestString);
				} else {
					bxjson = requestString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			ret = new HttpParams();
			ret.put("bxjson", bxjson);
		}
		
		return ret;
	}
	
	@Override
	public String getJsonString() {
		// An empty string rather than null marks failure.
		String ret = "";
		
		try {
			JSONObject retJson = this.getJson();
			if (retJson != null) {
				ret = retJson.toString();
			}
		} catch (Exception e) {
		}
		
		return ret;
	}
	
	@Override
	public JSONObject getJson() {
		
		JSONObject ret = null;
		try {
			ret = new JSONObject();
			
			ret.put("action", this.action);
			ret.put("oid", this.oid);
			ret.put("uid", this.uid);
			// The key is written in camel case as "subsectionNum".
			ret.put("subsectionNum", this.subsectionNum);
			

		} catch (JSONException e) {
			ret = null;
			e.printStackTrace();
		}
		
		return ret;
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		// Null, empty or malformed text yields false, and the object overload is reached only for
		// valid JSON.
		boolean ret = false;

		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				ret = this.parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}			
		}
		
		return ret;
	}
	
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		// Every key in the object is visited. Unrecognised keys are skipped, and JSON-null values
		// leave the current field as it is.
		boolean ret = false;

		if (jsonObject != null) {
			try {
				
				String valueKey;
				Object valueObj;
				
				@SuppressWarnings("rawtypes")
				Iterator it = jsonObject.keys();
				while (it.hasNext()) {
					valueKey = it.next().toString();
					if (!jsonObject.isNull(valueKey)) {
						valueObj = jsonObject.get(valueKey);
						if (valueObj != null) {
							valueKey = valueKey.trim().toLowerCase();
							if (TextUtils.equals(valueKey, "action")) {
								this.action = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "oid")) {
								this.oid = Integer.parseInt(valueObj.toString());
							}

							if (TextUtils.equals(valueKey, "uid")) {
								this.uid = Integer.parseInt(valueObj.toString());
							}

							// The match is against lowercase "subsectionnum" because the key was
							// lowercased above, so the camel-case "subsectionNum" written by
							// getJson reads back correctly.
							if (TextUtils.equals(valueKey, "subsectionnum")) {
								// Integer.parseInt on the text form accepts 4 as well as "4".
								this.subsectionNum = Integer.parseInt(valueObj.toString());
							}

						}
					}
				}
				
				ret = true;
			} catch (JSONException e) {
			}
		}		
		
		return ret;
	}

}
