/*
 * Builds the request that changes one personal info item, named by mifType with its new text in
 * mifValue, for the record with the given id. getHttpParams calls getJsonString, which calls
 * getJson to serialize action, mifType, mifValue and id. The resulting text is BxDes-encoded when
 * that singleton is enabled and sent as a single bxjson parameter. parserJson reads the same four
 * keys back, matching them case-insensitively.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPersonalInfoClientEntity extends ClientBaseEntity {

	private String mifType = "";
	private String mifValue = "";
	private int id = -1;

	public ModifyPersonalInfoClientEntity() {
		super();
		// The action code is sent as the first JSON field and is overwritten by parserJson if the
		// input carries an action key.
		action = "1300010";
	}

	public String getMifType() {
		return mifType;
	}

	public void setMifType(String mifType) {
		if (this.mifType != mifType) {
			String oldmifType = this.mifType;
			this.mifType = mifType;
			triggerAttributeChangeListener("mifType", oldmifType, this.mifType);
		}
	}

	public String getMifValue() {
		return mifValue;
	}

	public void setMifValue(String mifValue) {
		if (this.mifValue != mifValue) {
			String oldmifValue = this.mifValue;
			this.mifValue = mifValue;
			triggerAttributeChangeListener("mifValue", oldmifValue,
					this.mifValue);
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		if (this.id != id) {
			int oldId = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", oldId, this.id);
		}

	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonString = getJsonString();
		// getJsonString returns "" when getJson fails, and then no params object is built, so the
		// caller receives null.
		if (!TextUtils.isEmpty(jsonString)) {
			String bxjson = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					bxjson = BxDes.getSingleton().encode(jsonString);
				} else {
					bxjson = jsonString;
				}
			} catch (Exception e) {
				// If encoding throws, bxjson stays null and the bxjson parameter is still added
				// below with that null.
				e.printStackTrace();
			}
			httpParams = new HttpParams();
			httpParams.put("bxjson", bxjson);
		}
		return httpParams;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject jsonObj = getJson();
			if (jsonObj != null) {
				jsonString = jsonObj.toString();
			}
		} catch (Exception ex) {
		}
		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject();
			jsonObj.put("action", action);
			jsonObj.put("mifType", mifType);
			jsonObj.put("mifValue", mifValue);
			// id is written as a number, -1 unless set; parserJson reads it back with
			// Integer.parseInt on its text.
			jsonObj.put("id", id);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObj = null;
		}
		return jsonObj;
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObj = new JSONObject(json);
				result = parserJson(jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if (jsonObj != null) {
			try {
				Iterator<String> it = jsonObj.keys();
				String key = null;
				Object value = null;
				while (it.hasNext()) {
					key = it.next().toString();
					if (jsonObj.isNull(key))
						continue;
					value = jsonObj.get(key);
					if (value == null)
						continue;
					// Lowercasing the key lets the serialized names mifType and mifValue match
					// miftype and mifvalue, so getJson output parses back into the same fields.
					key = key.trim().toLowerCase();

					if (TextUtils.equals(key, "action")) {
						action = value.toString();
					}
					if (TextUtils.equals(key, "miftype")) {
						mifType = value.toString();
					}
					if (TextUtils.equals(key, "mifvalue")) {
						mifValue = value.toString();
					}
					if (TextUtils.equals(key, "id")) {
						id = Integer.parseInt(value.toString());
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
