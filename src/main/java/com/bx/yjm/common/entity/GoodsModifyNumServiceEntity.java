/*
 * Response object for the goods quantity change: it starts with a default status code and message,
 * and parserJson overwrites either one from the server's JSON reply.
 */
package com.bx.yjm.common.entity;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class GoodsModifyNumServiceEntity.
 */
public class GoodsModifyNumServiceEntity extends ServiceBaseEntity {

	/**
	 * Instantiates a new goods modify num service entity.
	 */
	public GoodsModifyNumServiceEntity() {
		status = "2500086";
		message = "修改成功";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// A null or empty reply returns false and keeps the defaults.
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
							// Keys are trimmed and lowercased, so "Status" matches; fields that
							// are missing or null keep their earlier values, and a reply with
							// neither key still returns true.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								message = val.toString();
							}
						}
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}
}
