/*
 * Builds and reads the request body for action "1300144", which carries a uid and a stid that both
 * stay -1 until set. getJson puts action, uid and stid into a JSONObject. getJsonString turns that
 * object into text. getHttpParams sends the text under the single form field "bxjson", encoded by
 * the BxDes singleton when it is enabled. The two parserJson overloads fill the same three fields
 * from a JSON string or object.
 */
package com.bx.yjm.buyer.entity.collect;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CancleCollectStoreClientEntity extends ClientBaseEntity {
	private int uid;
	private int stid;

	public CancleCollectStoreClientEntity() {
		// Action code held in the inherited field; parserJson overwrites it whenever the input has
		// an "action" key.
		action = "1300144";
		uid = -1;
		stid = -1;
	}

	public int getUid() {
		return this.uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getStid() {
		return this.stid;
	}

	public void setStid(int stid) {
		// The listener fires only on a real change, passing the old and new stid.
		if (this.stid != stid) {
			int oldValue = this.stid;
			this.stid = stid;
			this.triggerAttributeChangeListener("stid", oldValue, this.stid);
		}
	}

	/**
	 * Builds the request by calling getJsonString, which in turn calls getJson.
	 */
	@Override
	public HttpParams getHttpParams() {
		String bxjson = getJsonString();
		String des_bxjson = null;
		HttpParams p = null;
		// An empty string means getJson returned null, so null is returned instead of a parameter
		// set with no body.
		if (TextUtils.isEmpty(bxjson)) {
			return null;
		} else {
			try {
				if (BxDes.getSingleton().isEnable()) {
					des_bxjson = BxDes.getSingleton().encode(bxjson);
				} else {
					// With BxDes disabled the JSON text is sent unchanged.
					des_bxjson = bxjson;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			p = new HttpParams();
			p.put("bxjson", des_bxjson);
			return p;
		}
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject obj = getJson();
			if (obj == null) {
				return "";
			}
			return obj.toString();
		} catch (Exception e) {}
		return "";
	}

	@Override
	public JSONObject getJson() {
		JSONObject obj = null;
		try {
			obj = new JSONObject();
			obj.put("action", action);
			obj.put("uid", uid);
			// stid is written as a JSON number, so an unset stid goes out as -1.
			obj.put("stid", stid);
			
		} catch (JSONException e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}
	
	@Override
	public boolean parserJson(String string) {
		JSONObject json;
		boolean ok = false;
		// Null or empty text returns false without touching the fields, and malformed JSON is
		// logged and gives false.
		if(!TextUtils.isEmpty(string)){
			try {
				json = new JSONObject(string);
				ok = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ok;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ok = false;
		if (json != null) {
			try {
				String key;
				Object key_value;
				String skey;
				Iterator it = json.keys();
				while (it.hasNext()) {
					key = it.next().toString();
					// A JSON null value is skipped, so the matching field keeps its current value.
					if (json.isNull(key)) {
						continue;
					}

					key_value = json.get(key);
					if (key_value == null) {
						continue;
					}

					// Keys are trimmed and lower-cased before matching, so "STID" sets stid, and
					// unknown keys are ignored.
					skey = key.trim().toLowerCase();
					if (TextUtils.equals(skey, "action")) {
						this.action = key_value.toString();
					}

					if (TextUtils.equals(skey, "uid")) {
						this.uid = Integer.parseInt(key_value.toString());
					}

					if (TextUtils.equals(skey, "stid")) {
						// The field is assigned directly, so no change listener fires during
						// parsing; 12 and "12" both give 12.
						this.stid = Integer.parseInt(key_value.toString());
					}

				}
				// Reached only when no JSONException was thrown, and fields set before a failure
				// stay set.
				ok = true;

			} catch (JSONException e) {
			}
		}
		return ok;
	}
}
