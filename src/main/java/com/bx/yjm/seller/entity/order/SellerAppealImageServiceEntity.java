/*
 * Holds the status and message of a response. They start from defaults set in the constructor and
 * are overwritten from the "status" and "message" keys of a JSON object. Other keys are ignored,
 * and absent keys keep the defaults.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerAppealImageServiceEntity extends
		ServiceBaseEntity {
	

	
	public SellerAppealImageServiceEntity() {
		status = "2500027";

		message = "上传成功";

	
	}
	
	
	
	/**
	 * Null or empty text returns false; malformed JSON is printed and returns false.
	 */
	public boolean parserJson(String s) {
		boolean result = false;
		if (!TextUtils.isEmpty(s)) {
			try {
				JSONObject jso = new JSONObject(s);
				result = parserJson(jso);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public boolean parserJson(JSONObject jso) {

		boolean result = false;

		if (jso != null) {
			try {
				Iterator<?> it = jso.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!jso.isNull(key)) {
						Object value = jso.get(key);
						if (value != null) {
							// Keys are trimmed and lowercased, so "MESSAGE" also matches; JSON
							// nulls are skipped and leave the default in place.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								status = value.toString();
							}

							if (TextUtils.equals(key, "message")) {
								message = value.toString();
							}

							
						}
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
