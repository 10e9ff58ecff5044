/*
 * Holds a response status, a message and a nested FinancialCenterDataEntity, and fills all three
 * from JSON. Status and message start with defaults from the constructor and are overwritten when
 * the response carries them. The "results" object is merged into the existing nested entity rather
 * than replacing it.
 */
package com.bx.yjm.seller.entity.financial;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialCenterDataServiceEntity extends
		ServiceBaseEntity {
	
	private FinancialCenterDataEntity results;

	public FinancialCenterDataEntity getResults() {
		return results;
	}

	public void setResults(FinancialCenterDataEntity results) {

		
		FinancialCenterDataEntity oldValue = this.results;
		if (oldValue!=results) {
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}
	

	
	public FinancialCenterDataServiceEntity() {
		status = "2500101";

		message = "获取成功";

		// The nested entity is created here so parserJson can fill it in place.
		results = new FinancialCenterDataEntity();
	
	
	}
	
	
	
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
							// Keys are trimmed and lowercased, so "Status" also matches; JSON
							// nulls are skipped and leave the defaults.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								status = value.toString();
							}

							if (TextUtils.equals(key, "message")) {
								message = value.toString();
							}

							if (TextUtils.equals(key, "results")) {
								// Only a JSON object is handled; an array or string under
								// "results" is ignored. The nested call's return value is not
								// checked, so this parse still reports true.
								if (value instanceof JSONObject) {
									results.parserJson((JSONObject)value);
								}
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
