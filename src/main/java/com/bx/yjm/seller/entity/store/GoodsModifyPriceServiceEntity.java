/*
 * Reads the reply to action 1500085, which carries only a status and a message. These are preset
 * to 2500085 and a success message until a parse replaces them. The String parser builds a
 * JSONObject and delegates to the object parser, which overwrites only the fields whose keys it
 * finds.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsModifyPriceServiceEntity extends ServiceBaseEntity {

	public GoodsModifyPriceServiceEntity() {
		this.status = "2500085";
		this.message = "修改成功";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObj = new JSONObject(jsonString);
				result = this.parserJson(jsonObj);
			}catch(JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if(jsonObj != null) {
			try {
				Object value = null;
				Iterator<?> iterKeys = jsonObj.keys();
				String key = null;
				while (iterKeys.hasNext()) {
					key = iterKeys.next().toString();
					if (!jsonObj.isNull(key)) {
						value = jsonObj.get(key);
						if (value != null) {
							// Keys are trimmed and lower-cased, so "Status" matches; any other
							// key, such as results, is ignored.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "status")) {
								this.status = value.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = value.toString();
							}
						}
					}
				}
				// Returns true after the walk even if neither key was present, so the preset
				// values remain.
				result = true;
			}catch(JSONException e) {
			}
		}
		return result;
	}
}
