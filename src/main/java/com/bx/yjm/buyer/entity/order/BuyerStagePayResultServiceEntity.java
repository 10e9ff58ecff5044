/*
 * Holds the reply to a stage payment result sync, with status 2300119 and message 同步成功 as
 * defaults. parserJson overwrites the defaults with any non-null "status" or "message" value,
 * matched after trimming and lower-casing keys, and ignores every other key.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分期订单付款结果同步
 */
public class BuyerStagePayResultServiceEntity extends ServiceBaseEntity {

	public BuyerStagePayResultServiceEntity() {
		//状态码
		this.status = "2300119";
		//服务器返回信息
		this.message = "同步成功";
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
					// Values are stored as text, so a numeric status 0 becomes "0". A key whose
					// value is JSON null leaves the default unchanged.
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
