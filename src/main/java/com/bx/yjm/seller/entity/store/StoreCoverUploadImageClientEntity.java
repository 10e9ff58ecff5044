/*
 * Builds the request for action 1500083, whose JSON carries only a uid and an stid, both
 * defaulting to -1. getHttpParams serialises through getJsonString and getJson and puts the text
 * under "bxjson". The text is BxDes-encoded when the BxDes singleton is enabled. parserJson
 * restores action, uid and stid from text or a JSONObject, the String overload delegating to the
 * object one. Setters notify listeners only on an actual change.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCoverUploadImageClientEntity extends ClientBaseEntity {
	/**
	 * Both start at -1, the value sent when they are never set.
	 */
	private int uid,stid;

	public StoreCoverUploadImageClientEntity() {
		this.action = "1500083";
		this.uid = -1;
		this.stid = -1;
	}


	public int getUid() {
		return this.uid;
	}

	public void setUid(int uid) {
		if(this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}


	public int getStid() {
		return this.stid;
	}

	public void setStid(int stid) {
		// Setting the same stid again fires no listener.
		if(this.stid != stid) {
			int oldValue = this.stid;
			this.stid = stid;
			this.triggerAttributeChangeListener("stid", oldValue, this.stid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String jsonStr = this.getJsonString();
		// Returns null rather than empty params when no JSON text could be built.
		if(!TextUtils.isEmpty(jsonStr)) {
			String desStr = null;
			try {
				if(BxDes.getSingleton().isEnable()) {
					desStr = BxDes.getSingleton().encode(jsonStr);
				}else {
					desStr = jsonStr;
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
			result = new HttpParams();
			result.put("bxjson", desStr);
		}
		return result;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject jsonObj = this.getJson();
			if(jsonObj != null) {
				result = jsonObj.toString();
			}
		}catch(Exception e) {
		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject result = null;
		try {
			result = new JSONObject();
			result.put("action", this.action);
			result.put("uid", this.uid);
			// These key names are the same ones parserJson matches, so getJson output parses back
			// to the same values.
			result.put("stid", this.stid);
		}catch(JSONException e){
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObj = new JSONObject(jsonString);
				result = this.parserJson(jsonObj);
			}catch(JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if(jsonObj != null) {
			try {
				Object value = null;
				Iterator<?> iterKeys = jsonObj.keys();
				String key = null;
				while (iterKeys.hasNext()) {
					key = iterKeys.next().toString();
					if (!jsonObj.isNull(key)) {
						value = jsonObj.get(key);
						if (value != null) {
							// Keys are trimmed and lower-cased, so "STID" matches; null or absent
							// keys keep the current values.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "action")) {
								this.action = value.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								this.uid = Integer.parseInt(value.toString());
							}
						if (TextUtils.equals(key, "stid")) {
								// The value's text is parsed as an int: 12 and "12" both give 12.
								this.stid = Integer.parseInt(value.toString());
						}
					}
				}
				}
				// A completed walk counts as success even when no key matched.
				result = true;
			}catch(JSONException e) {
			}
		}
		return result;
	}

}
