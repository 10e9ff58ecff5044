/*
 * Builds the request for action "1100050" from five integer fields, and can also load those fields
 * back from JSON. getHttpParams calls getJsonString, which calls getJson, so the fields as they
 * stand at that moment are what gets sent. The JSON text is passed through BxDes encode when its
 * singleton reports isEnable, then placed under the single parameter "bxjson". Setters report real
 * changes to triggerAttributeChangeListener, while parserJson writes fields directly without
 * notifying.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageClientEntity extends ClientBaseEntity {

	private int uid;
	private int pages;
	private int msgflag;
	private int userflag;
	private int sid;
	
	/**
	 * These defaults (uid -1, pages 0, msgflag 0, userflag 1, sid -1) go into the request
	 * unchanged unless a setter or parserJson replaces them.
	 */
	public MessageClientEntity(){
		action = "1100050";
		uid = -1;
		pages = 0;
		msgflag = 0;
		userflag = 1;
		sid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// Setting the value already held does nothing, so no listener call is made; every setter
		// in this class follows this pattern.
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

	public int getMsgflag() {
		return msgflag;
	}

	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag) {
			int oldValue = this.msgflag;
			this.msgflag = msgflag;
			triggerAttributeChangeListener("msgflag", oldValue, this.msgflag);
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
		// An empty string here means getJson failed, so no parameters are built and the caller
		// gets null.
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
			e.printStackTrace();
			return null;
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
			// Any failure collapses to "", which getHttpParams treats as nothing to send.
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
			json.put("msgflag", this.msgflag);
			json.put("userflag", this.userflag);
			json.put("sid", this.sid);
		} catch (JSONException e) {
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
				// A key holding JSON null is skipped, so its field keeps its previous value.
				if (json.isNull(key)) {
					continue;
				}

				val = json.get(key);
				if (val == null) {
					continue;
				}

				// Keys are trimmed and lower-cased before matching, so " UID " or "Uid" both set
				// uid; unknown keys are ignored.
				key = key.trim().toLowerCase();

				// 基本属性叙析
				if (TextUtils.equals(key, "action")){
					this.action = val.toString();
				}
				if (TextUtils.equals(key, "uid")){
					// The value is read through its string form, so both 7 and "7" give 7; a
					// NumberFormatException from parseInt is outside the JSONException catch below
					// and reaches the caller.
					this.uid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "pages")){
					this.pages = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "msgflag")){
					this.msgflag = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "userflag")){
					this.userflag = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "sid")){
					this.sid = Integer.parseInt(val.toString());
				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}

}
