/*
 * Holds the server's reply to the buyer sync request: a status, a message and a
 * SynBuyerInfoItemEntity with the recommendation lists. parserJson stores status and message in
 * the base class fields and passes the results object to the item entity created in the
 * constructor.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynBuyerInfoServiceEntity extends ServiceBaseEntity {
	public SynBuyerInfoServiceEntity() {
		// Defaults describe a successful sync, so a reply that omits status or message keeps these
		// values.
		status = "2300002";
		message = "数据同步成功";
		results = new SynBuyerInfoItemEntity();
	}

	private SynBuyerInfoItemEntity results;

	public SynBuyerInfoItemEntity getResults() {
		return results;
	}

	public void setResults(SynBuyerInfoItemEntity results) {
		if (this.results != results) {
			SynBuyerInfoItemEntity item = this.results;
			this.results = results;
			triggerAttributeChangeListener(RESULTS, item, this.results);
		}
	}

	/**
	 * 同步返回的内容
	 */
	final static String RESULTS = "results";

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = val.toString();
					}
					/**
					 * 同步返回的内容
					 */
					if (TextUtils.equals(key, RESULTS)
							&& val instanceof JSONObject) {
						// Parses into the existing results object rather than a new one, so its
						// lists grow on each parse; a results value that is not an object is
						// ignored.
						this.results.parserJson((JSONObject) val);
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
