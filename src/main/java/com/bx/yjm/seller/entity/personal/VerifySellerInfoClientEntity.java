/*
 * Builds the request for action 1500043, which carries only a seller uid, and can read the same
 * two fields back from JSON. getHttpParams calls getJsonString, which calls getJson, so the
 * request body is always the current action and uid. That JSON text is placed under the single
 * parameter "bxjson", passed through BxDes.encode first when the BxDes singleton reports it is
 * enabled. The two parserJson overloads go the other way: the String form builds a JSONObject and
 * hands it to the object form, which copies the keys it recognises onto the fields.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifySellerInfoClientEntity extends ClientBaseEntity {
	/**
	 * Starts at -1 and is sent as -1 unless a setter or a parse changes it.
	 */
	private int uid;

	public VerifySellerInfoClientEntity() {
		this.action = "1500043";
		this.uid = -1;
	}

	/**
	 * 获取
	 * 卖家ID
	 * @return uid
	 */
	public int getUid() {
		return this.uid;
	}

	/**
	 * 设置
	 * 卖家ID
	 * @param uid
	 */
	public void setUid(int uid) {
		// The listener fires only on a real change, so calling setUid(5) twice notifies once.
		if(this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String jsonStr = this.getJsonString();
		// An empty JSON string produces null params rather than an empty "bxjson" entry.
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
							// Keys are trimmed and lower-cased before matching, so " UID " also
							// sets uid; absent keys and keys holding JSON null leave the field at
							// its previous value.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "action")) {
								this.action = value.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								// The value is turned into text and then parsed, so 7 and "7" both
								// give 7.
								this.uid = Integer.parseInt(value.toString());
							}
						}
					}
				}
				result = true;
			}catch(JSONException e) {
			}
		}
		return result;
	}

}
