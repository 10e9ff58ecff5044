/*
 * Parses the phone replacement response into the base entity's status and message. The constructor
 * presets both, so absent keys keep those values. The object overload walks every key, skipping
 * JSON nulls, and matches trimmed, lowercased names.
 */
package com.bx.yjm.common.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplacePhoneServiceEntity extends ServiceBaseEntity {

	public ReplacePhoneServiceEntity() {
		super();
		this.status = "2100005";
		this.message = "更换成功";
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject obj = new JSONObject(json);
				// Empty text, or text that is not a JSON object, yields false without touching
				// status or message.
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
					if (TextUtils.equals(tmpKey, "status")) {
						this.status = value.toString();
					}
					if (TextUtils.equals(tmpKey, "message")) {
						this.message = value.toString();
					}
				}
				// True even if neither key was present.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
