/*
 * Parses the password change response into the status and message held by the base entity. The
 * constructor presets both, so a response lacking either key keeps the preset value. Keys are
 * trimmed and lowercased before matching, and null values are skipped.
 */
package com.bx.yjm.common.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPasswordServiceEntity extends ServiceBaseEntity {

	public ModifyPasswordServiceEntity() {
		super();
		this.status = "2100004";
		this.message = "修改成功";
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject obj = new JSONObject(json);
				// The string form delegates to the object form; empty text or malformed JSON
				// returns false and leaves the fields unchanged.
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
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
