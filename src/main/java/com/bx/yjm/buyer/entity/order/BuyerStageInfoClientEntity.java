/*
 * Builds the request for action 1300118, which carries a user id and an order id that both stay -1
 * until set. getHttpParams calls getJsonString, which calls getJson to put action, uid and oid
 * into a JSONObject. That text is encoded by BxDes when it is enabled and is sent as the single
 * "bxjson" parameter. The parserJson pair runs the other way and writes the fields directly, so
 * parsing never calls triggerAttributeChangeListener.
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
 * 分期信息
 */
public class BuyerStageInfoClientEntity extends ClientBaseEntity {

	/**
	 * 用户ID
	 */
	private int uid;

	/**
	 * 订单号
	 */
	private int oid;

	public BuyerStageInfoClientEntity() {
		//客户端接口编号
		action = "1300118";
		//用户ID
		this.uid = -1;
		//订单号
		this.oid = -1;
	}

	/**
	 * 用户ID
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * 用户ID
	 */
	public void setUid(int uid) {
		// Only a different value is stored and reported, with the old value passed before the new
		// one.
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		}
	}

	/**
	 * 订单号
	 */
	public int getOid() {
		return oid;
	}

	/**
	 * 订单号
	 */
	public void setOid(int oid) {
		if (this.oid != oid) {
			int item = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", item, this.oid);
		}
	}

	@Override
    public HttpParams getHttpParams() {
		String jsonString = getJsonString();

		// getJsonString turns a failed getJson into an empty string, so in that case no parameters
		// are built and the caller gets null.
		if (TextUtils.isEmpty(jsonString)) {
			return null;
		}

		String encodeString = null;
		try {
			encodeString = BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(jsonString) : jsonString;
		} catch (Exception e) {
			e.printStackTrace();
		}

		HttpParams params = new HttpParams();
		params.put("bxjson", encodeString);
		return params;
	}

	@Override
    public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();

			json.put("action", action);
			json.put("uid", uid);
			json.put("oid", oid);

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return json;
	}

	@Override
    public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject json = getJson();
			jsonString = (json != null ? json.toString() : "");
		} catch (Exception e) {
		}
		return jsonString;
	}

	@Override
    public boolean parserJson(String jsonString) {
		boolean result = false;
		do {
			// Null or empty text returns false without parsing, and text that is not a JSON object
			// is printed and also returns false.
			if (TextUtils.isEmpty(jsonString)) {
				break;
			}
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} while (false);
		return result;
	}

    @Override
    public boolean parserJson(JSONObject json) {
		boolean result = (json != null);
		if (result) {
			try {
				Iterator<?> it = json.keys();
				String key = null;
				while (it.hasNext()) {
					key = it.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					// Keys are trimmed and lower-cased first, so "UID" or " uid " also fill uid.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						this.action = val.toString();
					}
					if (TextUtils.equals(key, "uid")) {
						// The value goes through its text form, so 42 and "42" both give 42. A
						// value such as 4.5 throws NumberFormatException, which this method does
						// not catch.
						this.uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "oid")) {
						this.oid = Integer.parseInt(val.toString());
					}
				}
			} catch (JSONException e) {
				result = false;
			}
		}

		return result;
	}
}
