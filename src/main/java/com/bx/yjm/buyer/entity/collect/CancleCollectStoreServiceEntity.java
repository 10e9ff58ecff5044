/*
 * Holds the server's reply to the store-cancel request. status and message begin as defaults, and
 * parserJson replaces them from the reply's "status" and "message" keys, matched after trimming
 * and lower-casing.
 */
package com.bx.yjm.buyer.entity.collect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CancleCollectStoreServiceEntity extends ServiceBaseEntity {

	public CancleCollectStoreServiceEntity() {
		status = "2300144";
		// Default text, kept unless the reply has a non-null "message" key.
		message = "取消成功";
	}


	@Override
	public boolean parserJson(String json) {
		JSONObject json1 = null;
		boolean ok = false;
		// Null or empty text returns false and keeps the defaults.
		if (!TextUtils.isEmpty(json)) {
			try {
				json1 = new JSONObject(json);
				ok = this.parserJson(json1);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ok;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ok = false;
		if (json != null) {
			Iterator iterator;
			Object keyvalue;
			String key;
			try {
				iterator = json.keys();
				while (iterator.hasNext()) {
					key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}

					keyvalue = json.get(key);
					if (keyvalue == null) {
						continue;
					}
					// Matching is case-insensitive, so "STATUS" sets status, and other keys are
					// ignored.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						this.status = keyvalue.toString();
					}

					if (TextUtils.equals(key, "message")) {
						this.message = keyvalue.toString();
					}
				}
				// Skipped when a JSONException is thrown, so the method then returns false.
				ok = true;
			} catch (JSONException e) {
			}
		}
		return ok;
		
	}
}
