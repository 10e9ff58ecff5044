/*
 * Holds the reply to a personal info change, which carries only a status and a message. The
 * constructor sets their defaults, and parserJson replaces either one when the reply has a
 * non-null value under that key, matched after trimming and lowercasing; every other key is
 * ignored.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPersonalInfoServiceEntity extends ServiceBaseEntity {

	public ModifyPersonalInfoServiceEntity() {
		super();
		status = "2300010";
		message = "修改成功";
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
					key = key.trim().toLowerCase();

					if (TextUtils.equals(key, "status")) {
						status = value.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = value.toString();
					}
				}
				// True once all keys are walked, even if neither status nor message appeared.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
