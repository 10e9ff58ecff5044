/*
 * Holds the server's answer to a password reset: status and message start as success values, and
 * parserJson replaces them with the reply's status and message keys, matched case-insensitively
 * after trimming.
 */
package com.bx.yjm.common.entity.findpwd;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码服务器端实体
 * 
 */
public class FindPwdServiceEntity extends ServiceBaseEntity {
	public FindPwdServiceEntity() {
		super();
		status = "2100020";
		message = "找回密码成功!请登录";
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json == null) {
			return result;
		}

		try {
			for (Iterator itr = json.keys(); itr.hasNext();) {
				String key = itr.next().toString();
				// Null values and unknown keys are skipped, so a reply with only a status keeps
				// the default message.
				if (json.isNull(key))
					continue;
				Object valueobj = json.get(key);
				if (valueobj == null)
					continue;
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "status")) {
					status = valueobj.toString();
				}

				if (TextUtils.equals(key, "message")) {
					message = valueobj.toString();
				}

			}
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (TextUtils.isEmpty(json)) {
			return result;
		}

		try {
			JSONObject jsonobj = new JSONObject(json);
			// Blank input returns false early, and text that fails to parse as a JSON object is
			// caught and gives false.
			result = parserJson(jsonobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

}
