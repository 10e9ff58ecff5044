/*
 * Holds the reply to action 1500043: a status, a message and a VerifySellerInfo result. Before any
 * parse these hold 2500043, a success message and an empty VerifySellerInfo. parserJson(String)
 * turns the text into a JSONObject and passes it to parserJson(JSONObject). That method overwrites
 * status and message and lets the results object fill itself from the nested object.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifySellerInfoServiceEntity extends ServiceBaseEntity {

	private VerifySellerInfo results;

	public VerifySellerInfoServiceEntity() {
		this.status = "2500043";
		this.message = "获取成功";
		this.results = new VerifySellerInfo();
	}

	/**
	 * 获取
	 * 返回信息
	 * @return results 对象
	 */
	public VerifySellerInfo getResults() {
		return this.results;
	}

	/**
	 * 设置
	 * 返回信息
	 * @param results  对象
	 */
	public void setResults(VerifySellerInfo results) {
		// Compares by reference and notifies listeners only when a different object is given.
		if(this.results != results) {
			VerifySellerInfo oldValue = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", oldValue, this.results);
		}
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
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "status")) {
								this.status = value.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = value.toString();
							}
							// Only a nested JSON object is used; a string or array under "results"
							// is skipped and the existing object keeps its contents. Parsing
							// updates that object in place, so no change listener fires for
							// results.
							if (TextUtils.equals(key, "results") && value instanceof JSONObject) {
								results.parserJson((JSONObject)value);
							}
						}
					}
				}
				// Returns true once every key has been walked, even if none matched.
				result = true;
			}catch(JSONException e) {
			}
		}
		return result;
	}
}
