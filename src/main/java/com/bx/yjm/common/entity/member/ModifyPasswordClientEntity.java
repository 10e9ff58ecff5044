/*
 * Builds the password change request from the preset action code, the user id, and the old and new
 * passwords. getHttpParams takes getJson's object as text through getJsonString. It passes that
 * text through the BxDes singleton's encode when that is enabled and puts the result under bxjson.
 * parserJson fills the same fields back from JSON, writing fields directly so no change listener
 * fires.
 */
package com.bx.yjm.common.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordClientEntity extends ClientBaseEntity {
	// 用户id
	private int uid;
	// 原密码
	private String oldPwd;
	// 新密码
	private String newPwd;

	public ModifyPasswordClientEntity() {
		super();
		this.action = "1100004";
		// Defaults are uid -1 and empty passwords; getJson sends all four keys whatever their
		// values.
		this.uid = -1;
		this.oldPwd = "";
		this.newPwd = "";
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

	public String getOldPwd() {
		return oldPwd;
	}

	public void setOldPwd(String oldPwd) {
		// Reference comparison: assigning an equal but separate String still notifies listeners.
		if (this.oldPwd != oldPwd) {
			String old = this.oldPwd;
			this.oldPwd = oldPwd;
			triggerAttributeChangeListener("oldPwd", old, this.oldPwd);
		}
	}

	public String getNewPwd() {
		return newPwd;
	}

	public void setNewPwd(String newPwd) {
		if (this.newPwd != newPwd) {
			String old = this.newPwd;
			this.newPwd = newPwd;
			triggerAttributeChangeListener("newPwd", old, this.newPwd);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String paramJson = getJsonString();
		HttpParams params = null;
		// An empty string from getJsonString means getJson failed, and then no params object is
		// returned.
		if (TextUtils.isEmpty(paramJson)) {
			params = null;
		} else {
			String newParamJson = null;
			try {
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
			// Keys are written in camel case (oldPwd, newPwd); parserJson lowercases incoming
			// keys, so it reads these same names back.
			obj.put("oldPwd", this.oldPwd);
			obj.put("newPwd", this.newPwd);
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
					// Trimmed, lowercased keys are compared, hence the lowercase literals oldpwd
					// and newpwd below.
					tmpKey = key.trim().toLowerCase();
					if (TextUtils.equals(tmpKey, "action")) {
						this.action = value.toString();
					}
					if (TextUtils.equals(tmpKey, "uid")) {
						// uid is parsed from the value's text, so both 7 and "7" give 7.
						this.uid = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(tmpKey, "oldpwd")) {
						this.oldPwd = value.toString();
					}
					if (TextUtils.equals(tmpKey, "newpwd")) {
						this.newPwd = value.toString();
					}
				}
				// True once every key has been visited, even when none matched.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
