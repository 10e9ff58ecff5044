/*
 * Builds the request for action "1500042", which carries only a uid, and can read action and uid
 * back from JSON. The send path runs getHttpParams, then getJsonString, then getJson: the JSON
 * text is encoded by BxDes when that singleton is enabled and stored under "bxjson". A JSON
 * failure gives an empty string and so a null HttpParams. Setting uid through setUid notifies the
 * change listener, while parsing assigns it directly without notifying.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynSellerInfoClientEntity extends ClientBaseEntity {

	private int uid;

	/**
	 * uid defaults to -1, and that value is serialized as is if setUid is never called.
	 */
	public SynSellerInfoClientEntity(){
		action = "1500042";
		uid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldvalue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid",oldvalue,this.uid);
		}
	}


	/**
	 * If BxDes.encode throws, the trace is printed and the "bxjson" parameter is still added with
	 * a null value. It returns null only when the JSON string is empty.
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams ht = null;
		String jsonString = getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String netDesJsonString = null;
			try {
				// 加密
				if (BxDes.getSingleton().isEnable()) {
					netDesJsonString = BxDes.getSingleton().encode(jsonString);
				} else {
					netDesJsonString = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			ht = new HttpParams();
			ht.put("bxjson", netDesJsonString);
		}
		return ht;
	}

	@Override
	public String getJsonString() {
		String jString = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				jString = "";
			} else {
				jString = json.toString();
			}
		} catch (Exception e) {
		}
		return jString;
	}
	
	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("action", action);
			jsonObject.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parserFlag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				parserFlag = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parserFlag;
	}

	/**
	 * Keys are trimmed and lower-cased before matching, so "UID" also fills uid. JSON nulls and
	 * unknown keys are skipped, and true is returned after the loop finishes.
	 */
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean parserFlag = false;
		if (jsonObject != null) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String strKey = it.next().toString();
					if (!jsonObject.isNull(strKey)) {
						Object objTemp = jsonObject.get(strKey);
						if(objTemp ==null){
							continue;
						}
						strKey = strKey.trim().toLowerCase();
						if (TextUtils.equals(strKey, "action")) {
							action = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "uid")) {
							// A non-numeric uid throws NumberFormatException, which escapes
							// because only JSONException is caught.
							uid = Integer.parseInt(objTemp.toString());
						}
					}
				}
				parserFlag = true;
			} catch (JSONException e) {
			}
		}
		return parserFlag;
	}


}
