/*
 * Request object for changing a goods quantity: it holds a user id, goods id and new count with a
 * fixed action code. getHttpParams calls getJsonString, which calls getJson, so serialization is
 * one chain ending in HttpParams under the key bxjson, encoded by BxDes when that is enabled.
 * parserJson reads the same four keys back into the fields.
 */
package com.bx.yjm.common.entity;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class GoodsModifyNumClientEntity.
 */
public class GoodsModifyNumClientEntity extends ClientBaseEntity {
	
	/** The uid. */
	private int uid;
	
	/** The gid. */
	private int gid;

	/** The num. */
	private int num;

	/**
	 * Instantiates a new goods modify num client entity.
	 */
	public GoodsModifyNumClientEntity() {
		action = "1500086";
		// uid and gid start at -1 and num at 0, and are sent as such if never set.
		uid = -1;
		gid = -1;
		num = 0;
	}

	/**
	 * Gets the 用户id.
	 *
	 * @return the 用户id
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * Sets the 用户id.
	 *
	 * @param value the new 用户id
	 */
	public void setUid(int value) {
		// The listener fires only on a real change: calling setUid(5) when uid is already 5 does
		// nothing.
		if (uid != value) {
			int oldValue = uid;
			uid = value;
			triggerAttributeChangeListener("uid", oldValue, uid);
		}
	}

	/**
	 * Gets the gid.
	 *
	 * @return the gid
	 */
	public int getGid() {
		return gid;
	}

	/**
	 * Sets the gid.
	 *
	 * @param value the new gid
	 */
	public void setGid(int value) {
		if (gid != value) {
			int oldValue = gid;
			gid = value;
			triggerAttributeChangeListener("gid", oldValue, gid);
		}
	}

	/**
	 * Gets the 数量.
	 *
	 * @return the 数量
	 */
	public int getNum() {
		return num;
	}

	/**
	 * Sets the 数量.
	 *
	 * @param value the new 数量
	 */
	public void setNum(int value) {
		if (num != value) {
			int oldValue = num;
			num = value;
			triggerAttributeChangeListener("num", oldValue, num);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonString = getJsonString();
		// An empty JSON string yields null params rather than an empty HttpParams.
		if (!TextUtils.isEmpty(jsonString)) {
			String value = null;
			try {
				// The same JSON text is sent either encoded or raw, depending on the BxDes
				// singleton's switch.
				if (BxDes.getSingleton().isEnable()) {
					value = BxDes.getSingleton().encode(jsonString);
				} else {
					value = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			httpParams = new HttpParams();
			httpParams.put("bxjson", value);
		}
		return httpParams;
	}
	
	@Override
	public String getJsonString() {
		String value = "";
		try {
			JSONObject json = getJson();
			// Any failure yields an empty string, which getHttpParams treats as nothing to send.
			value = json != null ? json.toString() : "";
		} catch (Exception e) {
		}
		return value;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("gid", gid);
			json.put("num", num);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if (json != null) {
			try {
				Iterator iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							// Keys are trimmed and lowercased first, so " UID " or "Uid" still
							// fill uid; fields are assigned directly, so no change listener fires
							// here.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								action = val.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								uid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "gid")) {
								gid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "num")) {
								num = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// True means the object was walked, not that a known key was found: {} returns
				// true and leaves every field unchanged.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}
}
