/*
 * Parses the delete-message response by copying only its status and message keys into the
 * inherited fields. The constructor's presets stay in place for any key the response omits or
 * sends as null.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除留言
 * 
 */
public class LeaveRemoveServiceEntity extends ServiceBaseEntity {

	public LeaveRemoveServiceEntity() {
		status = "2100055";
		message = "删除成功";
	}

	/**
	 * Null or empty text returns false. Malformed JSON is logged and returns false.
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
	 * Keys are trimmed and lower-cased, so " Status" still matches. Any key other than status and
	 * message is ignored, and the method returns true after the loop.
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
				if (TextUtils.equals(key, "status")) {
					status = childJson.toString();
				}
				if (TextUtils.equals(key, "message")) {
					message = childJson.toString();
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}

}
