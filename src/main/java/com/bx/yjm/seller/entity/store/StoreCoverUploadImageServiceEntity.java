/*
 * Reads the reply to action 1500083: a status, a message and a results string. These start as
 * 2500083, a success message and "". The String parser builds a JSONObject and hands it to the
 * object parser, which overwrites each of the three fields whose key it finds.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCoverUploadImageServiceEntity extends ServiceBaseEntity {
	private String results;

	public StoreCoverUploadImageServiceEntity() {
		this.status = "2500083";
		this.message = "上传成功";
		// Starts as "" so callers see an empty string, not null, when the reply has no results.
		this.results = "";
	}


	public String getResults() {
		return this.results;
	}

	public void setResults(String results) {
		if(this.results != results) {
			String oldValue = this.results;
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
							// Keys are trimmed and lower-cased, so "Results" also matches.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "status")) {
								this.status = value.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = value.toString();
							}
						if (TextUtils.equals(key, "results")) {
								// Any non-null value is stored as its text, so a number or a
								// nested object is kept here in its string form.
								this.results =value.toString();
						}
					}
				}
				}
				// Returns true after all keys are walked, even if results was absent and stays "".
				result = true;
			}catch(JSONException e) {
			}
		}
		return result;
	}
}
