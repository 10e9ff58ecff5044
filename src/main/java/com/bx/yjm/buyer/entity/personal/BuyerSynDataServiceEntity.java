/*
 * Wraps the buyer profile response: status and message strings plus one nested
 * BuyerSynDataItemEntity created in the constructor. parserJson reads status and message itself
 * and passes a results object to the nested entity, which fills its fields in place.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyerSynDataServiceEntity extends ServiceBaseEntity {

	private BuyerSynDataItemEntity results;

	public BuyerSynDataServiceEntity() {
		super();
		// These defaults remain when the response omits status or message.
		status = "2300001";
		message = "获取成功";
		results = new BuyerSynDataItemEntity();
	}

	public BuyerSynDataItemEntity getResults() {
		return results;
	}

	public void setResults(BuyerSynDataItemEntity results) {
		if (this.results != results) {
			BuyerSynDataItemEntity oldResults = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldResults, this.results);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObj = new JSONObject(json);
				result = parserJson(jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if (jsonObj != null) {
			try {
				Iterator<String> it = jsonObj.keys();
				String key = null;
				Object value = null;
				while (it.hasNext()) {
					key = it.next().toString();
					if (jsonObj.isNull(key))
						continue;
					value = jsonObj.get(key);
					if (value == null)
						continue;
					key = key.trim().toLowerCase();

					if (TextUtils.equals(key, "status")) {
						status = value.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = value.toString();
					}
					if (TextUtils.equals(key, "results")) {
						// A results value that is not a JSON object is ignored, and the nested
						// parse result is discarded, so this method still returns true after the
						// loop.
						if (value instanceof JSONObject) {
							JSONObject dataJsonObj = (JSONObject) value;
							results.parserJson(dataJsonObj);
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
