/*
 * Parses the response that carries a list of addresses: a status, a message and a results array
 * whose elements each become an AddressListItem. The string overload builds a JSONObject and
 * defers to the object overload. That overload matches keys case-insensitively and appends parsed
 * items to the list created in the constructor. Status and message start from constructor defaults
 * and are replaced only when the JSON supplies them.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListServiceEntity extends ServiceBaseEntity {
	private List<AddressListItem> results;

	/**
	 * The results list is created here, and parsing adds to whichever list is current, including
	 * one passed to setResults.
	 */
	public AddressListServiceEntity() {
		this.status = "2300041";
		this.message = "获取成功";
		this.results = new ArrayList<AddressListItem>();
	}

	public List<AddressListItem> getResults() {
		return this.results;
	}

	public void setResults(List<AddressListItem> pValue) {
		if (this.results != pValue) {
			List<AddressListItem> oldValue = this.results;
			this.results = pValue;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonStr) {
		JSONObject jo = null;
		boolean hasError = false;
		do {
			if (!TextUtils.isEmpty(jsonStr)) {

				try {
					jo = new JSONObject(jsonStr);
					hasError = parserJson(jo);

				} catch (JSONException e) {
					e.printStackTrace();
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean hasError = false;
		do {
			if (null != jsonObj) {
				try {
					Iterator<?> it = jsonObj.keys();
					while (it.hasNext()) {
						String key = it.next().toString();
						if (jsonObj.isNull(key) == true) {
							continue;
						}

						Object valueOfobj = jsonObj.get(key);
						if (valueOfobj == null) {
							continue;
						}
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status") == true) {
							this.status = valueOfobj.toString();
						}
						if (TextUtils.equals(key, "message") == true) {
							this.message = valueOfobj.toString();
						}
						// A results value that is not an array is ignored, and the list stays as
						// it was.
						if (TextUtils.equals(key, "results") == true && valueOfobj instanceof JSONArray) {
							JSONArray jas = (JSONArray) valueOfobj;
							int count = jas.length();
							for (int i = 0; i < count; i++) {
								// getJSONObject throws JSONException for a non-object element,
								// which ends the whole parse with false while items already added
								// remain. For example, [{...},5] keeps one item.
								JSONObject joi = jas.getJSONObject(i);
								AddressListItem citem = new AddressListItem();
								citem.parserJson(joi);
								// Items are appended, so parsing twice into the same instance
								// keeps the earlier entries.
								results.add(citem);
							}
						}

					}
					hasError = true;
				} catch (JSONException e) {
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	};
}
