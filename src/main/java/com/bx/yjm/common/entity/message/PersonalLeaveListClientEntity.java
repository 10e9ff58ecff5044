/*
 * Builds the list request for action "1100051" from uid, pages, userflag and sid, and can reload
 * them from JSON. getHttpParams obtains text through getJsonString and getJson, encodes it with
 * BxDes only when isEnable is true, and puts the result under "bxjson". Setters notify listeners
 * only on a real change; parserJson sets fields directly.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalLeaveListClientEntity extends ClientBaseEntity {

	private int uid;
	private int pages;
	private int userflag;
	private int sid;

	/**
	 * uid starts at 0 here, not -1 as in MessageClientEntity, so an unset uid is sent as 0.
	 */
	public PersonalLeaveListClientEntity() {
		action = "1100051";
		uid = 0;
		pages = 0;
		userflag = 1;
		sid = -1;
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

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int oldValue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oldValue, this.pages);
		}
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oldValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", oldValue, this.userflag);
		}
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		if (this.sid != sid) {
			int oldValue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonString = this.getJsonString();
		// An empty string means getJson failed; the caller then gets null.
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
			// If encoding throws, the trace is printed and the params are still built with desItem
			// null.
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
			// Any exception, or a null object from getJson, gives "".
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
			json.put("pages", this.pages);
			json.put("userflag", this.userflag);
			json.put("sid", this.sid);
		} catch (JSONException e) {
			// One failed put discards the whole object instead of returning a partial request.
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
				// Keys with JSON null are skipped so the field keeps its current value.
				if (json.isNull(key)) {
					continue;
				}

				val = json.get(key);
				if (val == null) {
					continue;
				}

				// Keys are trimmed and lower-cased, so " Pages " sets pages.
				key = key.trim().toLowerCase();

				// 基本属性叙析
				if (TextUtils.equals(key, "action")) {
					this.action = val.toString();
				}
				if (TextUtils.equals(key, "uid")) {
					// The integers come from the string form via parseInt, so 5 and "5" both give
					// 5; a NumberFormatException escapes the JSONException catch.
					this.uid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "pages")) {
					this.pages = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "userflag")) {
					this.userflag = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "sid")) {
					this.sid = Integer.parseInt(val.toString());
				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
