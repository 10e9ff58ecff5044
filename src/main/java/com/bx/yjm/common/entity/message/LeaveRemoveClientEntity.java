/*
 * Builds the delete-message request. uid names the user whose message is removed, buid, bsid and
 * gcflag describe the deleting side, and bid names the board. getJson gathers these fields with
 * the action code, getJsonString renders them, and getHttpParams sends the text as "bxjson",
 * encoded by BxDes when enabled. parserJson restores the same keys. Setters notify the base
 * class's change listeners only when a value differs.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除留言
 * 
 */
public class LeaveRemoveClientEntity extends ClientBaseEntity {
	private int uid;// 被删除用户id
	private int buid;// 删除者id
	private int bsid;// 删除者的手机系统
	private int gcflag;// 删除者性别
	private int bid;// 留言板id

	/**
	 * buid and bsid start at 0, while uid, gcflag and bid start at -1.
	 */
	public LeaveRemoveClientEntity() {
		action = "1100055";
		uid = -1;// 被删除用户id
		buid = 0;// 删除者id
		bsid = 0;// 删除者的手机系统
		gcflag = -1;// 删除者性别
		bid = -1;// 留言板id
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int last = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", last, this.uid);
		}
	}

	public int getBuid() {
		return buid;
	}

	public void setBuid(int buid) {
		if (this.buid != buid) {
			int last = this.buid;
			this.buid = buid;
			triggerAttributeChangeListener("buid", last, this.buid);
		}
	}

	public int getBsid() {
		return bsid;
	}

	public void setBsid(int bsid) {
		if (this.bsid != bsid) {
			int last = this.bsid;
			this.bsid = bsid;
			triggerAttributeChangeListener("bsid", last, this.bsid);
		}
	}

	public int getGcflag() {
		return gcflag;
	}

	public void setGcflag(int gcflag) {
		if (this.gcflag != gcflag) {
			int last = this.gcflag;
			this.gcflag = gcflag;
			triggerAttributeChangeListener("gcflag", last, this.gcflag);
		}
	}

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		if (this.bid != bid) {
			int last = this.bid;
			this.bid = bid;
			triggerAttributeChangeListener("bid", last, this.bid);
		}
	}

	/**
	 * Returns null in two cases: when getJsonString yields "", and when the BxDes encode throws. A
	 * non-null result therefore always carries a payload.
	 */
	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		String params = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				params = BxDes.getSingleton().encode(json);
			} else {
				params = json;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", params);
		return httpParams;
	}

	/**
	 * Turns a null from getJson into "", which is the emptiness that getHttpParams checks for.
	 */
	@Override
	public String getJsonString() {
		String jsonStr = "";
		try {
			JSONObject json = getJson();
			jsonStr = ((json == null) ? "" : json.toString());
		} catch (Exception e) {
		}
		return jsonStr;
	}

	/**
	 * Puts the action code and the five fields. On a JSONException the partial object is discarded
	 * and null is returned.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("buid", buid);
			json.put("bsid", bsid);
			json.put("gcflag", gcflag);
			json.put("bid", bid);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Null or empty input returns false. Malformed JSON is logged and returns false.
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return isSuccess;
		}
		try {
			JSONObject json = new JSONObject(jsonString);
			isSuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Keys are trimmed and lower-cased before matching, so "BSID" sets bsid. Null-valued and
	 * unknown keys leave the fields untouched. Integer fields parse the value's text.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> it = json.keys();
			String key;
			Object childJson;
			while (it.hasNext()) {
				key = it.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				childJson = json.get(key);
				if (childJson == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					action = childJson.toString();
				}
				if (TextUtils.equals(key, "uid")) {
					uid = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "buid")) {
					buid = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "bsid")) {
					bsid = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "gcflag")) {
					gcflag = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "bid")) {
					bid = Integer.parseInt(childJson.toString());
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}

}
