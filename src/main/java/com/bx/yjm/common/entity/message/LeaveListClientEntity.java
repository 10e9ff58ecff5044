/*
 * Builds the request that fetches messages from a board. It follows the same path as the other
 * request entities: setters fill the fields, getJson collects them with the action code, and
 * getJsonString renders the text. getHttpParams then wraps that text in the "bxjson" parameter,
 * encoded by BxDes when enabled. duid holds the id of the last message already loaded and stays -1
 * until it is set. parserJson reads the same fields back from JSON.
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
 * 获取留言板未读留言
 * 
 */
public class LeaveListClientEntity extends ClientBaseEntity {
	private int uid;// 用户id
	private int bid;// 留言板id
	private int userflag;// 用户类型
	private int gsflag;// 性别
	private int duid;// 上一次loadmore时的最后一条信息的ID

	/**
	 * uid, bid and duid default to -1, and both flags default to 1.
	 */
	public LeaveListClientEntity() {
		action = "1100052";
		uid = -1;// 用户ID
		bid = -1;// 留言板id
		userflag = 1;// 用户类型
		gsflag = 1;// 性别
		duid = -1;// 上一次loadmore时的最后一条信息的ID
	}

	public int getUid() {
		return uid;
	}

	/**
	 * Fires the change listener only on a real change, and passes it the previous value.
	 */
	public void setUid(int uid) {
		if (this.uid != uid) {
			int last = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", last, this.uid);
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

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int last = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag ", last, this.userflag);
		}
	}

	public int getGsflag() {
		return gsflag;
	}

	public void setGsflag(int gsflag) {
		if (this.gsflag != gsflag) {
			int last = this.gsflag;
			this.gsflag = gsflag;
			triggerAttributeChangeListener("gsflag", last, this.gsflag);
		}
	}

	public int getDuid() {
		return duid;
	}

	public void setDuid(int duid) {
		if (this.duid != duid) {
			int last = this.duid;
			this.duid = duid;
			triggerAttributeChangeListener("duid", last, this.duid);
		}
	}

	/**
	 * Returns null when getJsonString yields "". Otherwise it sends the encoded or plain JSON,
	 * depending on BxDes.isEnable().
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
		}
		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", params);
		return httpParams;
	}

	/**
	 * Maps a null from getJson to "", so callers see an empty string rather than null.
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
	 * Collects the action code and the five fields. If put throws, the result is null.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("bid", bid);
			json.put("userflag ", userflag);
			json.put("gsflag", gsflag);
			json.put("duid", duid);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * Empty or null text returns false. Malformed JSON is logged and also returns false.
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
	 * Each key is trimmed and lower-cased before comparison, so keys with surrounding spaces still
	 * match their field. Null values are skipped and leave their field at its current value.
	 * Integer fields are read by parsing the value's text.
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
				if (TextUtils.equals(key, "bid")) {
					bid = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "userflag")) {
					userflag = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "gsflag")) {
					gsflag = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "duid")) {
					duid = Integer.parseInt(childJson.toString());
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}

}
