/*
 * Builds the request for action "1100054" from uid, flag, bid and the ip string, and can load them
 * back from JSON. getHttpParams gets the text from getJsonString and getJson, encodes it with
 * BxDes when isEnable is true, and sends it as "bxjson". Setters notify listeners only when the
 * value changes, while parsing assigns directly.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewsClientEntity extends ClientBaseEntity {

	private int uid;
	private int flag;
	private int bid;
	private String ip;

	/**
	 * The defaults uid -1, flag 1, bid -1 and ip "" are sent as they stand unless they are
	 * replaced first.
	 */
	public ViewsClientEntity() {
		action = "1100054";
		uid = -1;
		flag = 1;
		bid = -1;
		ip = "";
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if (this.flag != flag) {
			int oldValue = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", oldValue, this.flag);
		}
	}

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		if (this.bid != bid) {
			int oldValue = this.bid;
			this.bid = bid;
			triggerAttributeChangeListener("bid", oldValue, this.bid);
		}
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		// ip is compared by reference, so an equal but distinct String still fires the listener.
		if (this.ip != ip) {
			String oldValue = this.ip;
			this.ip = ip;
			triggerAttributeChangeListener("ip", oldValue, this.ip);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonString = this.getJsonString();
		// An empty string means getJson failed, so null is returned.
		if (TextUtils.isEmpty(jsonString)) {
			return null;
		}

		String desItem = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				desItem = BxDes.getSingleton().encode(jsonString);
			} else {
				desItem = jsonString;
			}
		} catch (Exception e) {
			// An encoding failure only prints the trace; desItem stays null and is still put under
			// "bxjson".
			e.printStackTrace();
		}

		HttpParams params = new HttpParams();
		params.put("bxjson", desItem);
		return params;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject json = this.getJson();
			// A null object or any exception becomes "".
			jsonString = json == null ? "" : json.toString();
		} catch (Exception e) {
		}
		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("uid", this.uid);
			json.put("flag", this.flag);
			json.put("bid", this.bid);
			json.put("ip", this.ip);
		} catch (JSONException e) {
			// A failed put drops the whole object, so getHttpParams sees "" and returns null.
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}

		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			return this.parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}

		try {
			Iterator<?> iterator = json.keys();
			String key = null;
			Object val = null;
			while (iterator.hasNext()) {
				key = iterator.next().toString();
				// A JSON null value is skipped so the field keeps its current value.
				if (json.isNull(key)) {
					continue;
				}

				val = json.get(key);
				if (val == null) {
					continue;
				}

				// Keys are normalized, so "IP" sets ip.
				key = key.trim().toLowerCase();

				// 基本属性叙析
				if (TextUtils.equals(key, "action")) {
					this.action = val.toString();
				}
				if (TextUtils.equals(key, "uid")) {
					// parseInt reads the string form, so 4 and "4" both work; non-integer text
					// throws NumberFormatException, which is not turned into false.
					this.uid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "flag")) {
					this.flag = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "bid")) {
					this.bid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "ip")) {
					// ip takes the value's string form, so a non-string JSON value is stored as
					// its text.
					this.ip = val.toString();
				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
