/*
 * Holds the reply to an order cancellation, with status 2300123 and message 取消成功 as defaults.
 * parserJson overwrites the defaults with any non-null "status" or "message" value, matched after
 * trimming and lower-casing keys, and ignores every other key.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 取消订单
 */
public class CancleOrderServiceEntity extends ServiceBaseEntity {

	public CancleOrderServiceEntity() {
		//状态码
		this.status = "2300123";
		//服务器返回信息
		this.message = "取消成功";
	}

    @Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		do {
			// Null or empty text returns false, and malformed JSON is printed and returns false.
			if (TextUtils.isEmpty(jsonString)) {
				break;
			}
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} while (false);
		return result;
	}

    @Override
    public boolean parserJson(JSONObject json) {
		boolean result = (json != null);
		if (result) {
			try {
				Iterator<?> it = json.keys();
				String key = null;
				while (it.hasNext()) {
					key = it.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					// A key such as "Status" matches after lower-casing. If a key is absent, the
					// constructor's default remains.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						this.status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						this.message = val.toString();
					}
				}
			} catch (JSONException e) {
				result = false;
			}
		}

		return result;
	}
}
