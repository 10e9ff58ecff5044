/*
 * Parses the reply to the list request: status, message and a "results" array whose elements
 * become PersonalLeaveItemEntity objects appended to results. The constructor presets status
 * "2100051", an empty message and an empty list, which stay when the reply omits them.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalLeaveListServiceEntity extends ServiceBaseEntity {

	private List<PersonalLeaveItemEntity> results;

	public PersonalLeaveListServiceEntity() {
		status = "2100051";
		message = "";
		results = new ArrayList<PersonalLeaveItemEntity>();
	}

	public List<PersonalLeaveItemEntity> getResults() {
		return results;
	}

	public void setResults(List<PersonalLeaveItemEntity> results) {
		// Comparison is by reference, and the given list is stored as is.
		if (this.results != results) {
			List<PersonalLeaveItemEntity> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}

		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			return this.parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}

		try {
			Iterator<?> iterator = json.keys();
			String key = null;
			Object val = null;
			while (iterator.hasNext()) {
				key = iterator.next().toString();
				if (json.isNull(key)) {
					continue;
				}

				val = json.get(key);
				if (val == null) {
					continue;
				}

				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "status")) {
					this.status = val.toString();
				}
				if (TextUtils.equals(key, "message")) {
					this.message = val.toString();
				}

				if (TextUtils.equals(key, "results")) {
					// A non-array "results" value is ignored; new items are appended to the
					// current list without clearing it, so a second parse adds to the first.
					if (val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						JSONObject joPrdList = null;
						PersonalLeaveItemEntity citem = null;
						for (int i = 0, l = jas.length(); i < l; ++i) {
							// A non-object element throws JSONException, so the method returns
							// false with earlier items kept; each item's parse result is not
							// checked.
							joPrdList = jas.getJSONObject(i);
							citem = new PersonalLeaveItemEntity();
							citem.parserJson(joPrdList);
							results.add(citem);
						}
					}
				}
			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
