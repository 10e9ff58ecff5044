/*
 * Builds the phone number replacement request from the preset action code, the user id, and the
 * old and new phone numbers, each with its verification code. getJson puts all six values into one
 * object, and getJsonString turns it into text. getHttpParams sends that text as the bxjson
 * parameter, encoded by the BxDes singleton when it is enabled. parserJson reverses getJson,
 * assigning fields directly without listener calls.
 */
package com.bx.yjm.common.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplacePhoneClientEntity extends ClientBaseEntity {
	// 用户id
	private int uid;
	// 原手机号
	private String oldPhone;
	// 原手机验证码
	private String oldAuthCode;
	// 新手机号
	private String newPhone;
	// 新手机验证码
	private String newAuthCode;

	public ReplacePhoneClientEntity() {
		super();
		this.action = "1100005";
		// uid -1 and empty strings are the unset values; they are sent as they are if no setter
		// ran.
		this.uid = -1;
		this.oldPhone = "";
		this.oldAuthCode = "";
		this.newPhone = "";
		this.newAuthCode = "";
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

	public String getOldPhone() {
		return oldPhone;
	}

	public void setOldPhone(String oldPhone) {
		// Only a change of reference counts; when it does, listeners get the field name, old value
		// and new value.
		if (this.oldPhone != oldPhone) {
			String old = this.oldPhone;
			this.oldPhone = oldPhone;
			triggerAttributeChangeListener("oldPhone", old, this.oldPhone);
		}
	}

	public String getOldAuthCode() {
		return oldAuthCode;
	}

	public void setOldAuthCode(String oldAuthCode) {
		if (this.oldAuthCode != oldAuthCode) {
			String old = this.oldAuthCode;
			this.oldAuthCode = oldAuthCode;
			triggerAttributeChangeListener("oldAuthCode", old, this.oldAuthCode);
		}
	}

	public String getNewPhone() {
		return newPhone;
	}

	public void setNewPhone(String newPhone) {
		if (this.newPhone != newPhone) {
			String old = this.newPhone;
			this.newPhone = newPhone;
			triggerAttributeChangeListener("newPhone", old, this.newPhone);
		}
	}

	public String getNewAuthCode() {
		return newAuthCode;
	}

	public void setNewAuthCode(String newAuthCode) {
		if (this.newAuthCode != newAuthCode) {
			String old = this.newAuthCode;
			this.newAuthCode = newAuthCode;
			triggerAttributeChangeListener("newAuthCode", old, this.newAuthCode);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String paramJson = getJsonString();
		HttpParams params = null;
		if (TextUtils.isEmpty(paramJson)) {
			params = null;
		} else {
			String newParamJson = null;
			try {
				// Encoding applies only while the singleton is enabled; otherwise the plain text
				// from getJsonString is sent.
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
		// Any exception while building the object leaves this empty string, which getHttpParams
		// treats as no request.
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
			// Key names here are camel case; the parser lowercases incoming keys, so oldPhone is
			// read back through the oldphone check.
			obj = new JSONObject();
			obj.put("action", this.action);
			obj.put("uid", this.uid);
			obj.put("oldPhone", this.oldPhone);
			obj.put("oldAuthCode", this.oldAuthCode);
			obj.put("newPhone", this.newPhone);
			obj.put("newAuthCode", this.newAuthCode);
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
					// JSON null values are skipped, keeping the field's previous value rather than
					// storing the text null.
					if (obj.isNull(key)) {
						continue;
					}
					value = obj.get(key);
					if (null == value) {
						continue;
					}
					// Matching uses the trimmed, lowercased key, so " NewAuthCode" becomes
					// newauthcode and sets newAuthCode.
					tmpKey = key.trim().toLowerCase();
					if (TextUtils.equals(tmpKey, "action")) {
						this.action = value.toString();
					}
					if (TextUtils.equals(tmpKey, "uid")) {
						// The text form is parsed, so 5 and "5" both give uid 5.
						this.uid = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(tmpKey, "oldphone")) {
						this.oldPhone = value.toString();
					}
					if (TextUtils.equals(tmpKey, "oldauthcode")) {
						this.oldAuthCode = value.toString();
					}
					if (TextUtils.equals(tmpKey, "newphone")) {
						this.newPhone = value.toString();
					}
					if (TextUtils.equals(tmpKey, "newauthcode")) {
						this.newAuthCode = value.toString();
					}
				}
				// Reaching here means every key was visited; unmatched keys are ignored and the
				// result is still true.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
