/*
 * Builds the request for a head image change, carrying the preset action code and the user id; it
 * can also be filled back from JSON. getHttpParams calls getJsonString, which calls getJson, so
 * the request text is an object holding action and uid. That text is encoded by the BxDes
 * singleton when it is enabled and sent as the single parameter bxjson.
 */
package com.bx.yjm.common.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyHeadClientEntity extends ClientBaseEntity {
	// 用户id
	private int uid;

	public ModifyHeadClientEntity() {
		super();
		this.action = "1100003";
		// -1 is the unset id; getJson still sends it if setUid was never called.
		this.uid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int old = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", old, this.uid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String paramJson = getJsonString();
		HttpParams params = null;
		// getJsonString yields an empty string when getJson failed, so a null result here means no
		// request body could be built.
		if (TextUtils.isEmpty(paramJson)) {
			params = null;
		} else {
			String newParamJson = null;
			try {
				// The encoded form is used only while the BxDes singleton reports isEnable;
				// otherwise the plain JSON text is sent.
				if (BxDes.getSingleton().isEnable()) {
					newParamJson = BxDes.getSingleton().encode(paramJson);
				} else {
					newParamJson = paramJson;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", newParamJson);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject obj = getJson();
			if (null != obj) {
				jsonString = obj.toString();
			}
		} catch (Exception e) {
		}
		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject obj = null;
		try {
			obj = new JSONObject();
			obj.put("action", this.action);
			obj.put("uid", this.uid);
		} catch (JSONException e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject obj = new JSONObject(json);
				ret = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean ret = false;
		if (null != obj) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = obj.keys();
				String key = null;
				Object value = null;
				String tmpKey = null;
				while (iterator.hasNext()) {
					key = iterator.next().toString();
					if (obj.isNull(key)) {
						continue;
					}
					value = obj.get(key);
					if (null == value) {
						continue;
					}
					tmpKey = key.trim().toLowerCase();
					if (TextUtils.equals(tmpKey, "action")) {
						this.action = value.toString();
					}
					if (TextUtils.equals(tmpKey, "uid")) {
						// The value may arrive as a number or a string; its text form is parsed,
						// so "42" and 42 both set uid to 42.
						this.uid = Integer.parseInt(value.toString());
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
