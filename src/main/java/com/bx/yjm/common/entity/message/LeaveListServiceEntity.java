/*
 * Parses the response to a message-list request. parserJson copies status and message into the
 * inherited fields. For a "results" array it builds one LeaveListEntity per element, parses that
 * element with the item's own parserJson, and appends the item to results. The constructor presets
 * status and message, so a response without those keys keeps the presets.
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

/**
 * 留言列表
 * 
 */
public class LeaveListServiceEntity extends ServiceBaseEntity {
	private List<LeaveListEntity> results;// 留言列表

	/**
	 * results starts as an empty list, so it is non-null until setResults passes something else.
	 */
	public LeaveListServiceEntity() {
		status = "2100052";
		message = "获取成功";
		results = new ArrayList<LeaveListEntity>();
	}

	public List<LeaveListEntity> getResults() {
		return results;
	}

	public void setResults(List<LeaveListEntity> results) {
		if (this.results != results) {
			List<LeaveListEntity> last = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", last, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return isSuccess;
		}
		try {
			JSONObject json = new JSONObject(jsonString);
			isSuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> it = json.keys();
			String key;
			Object childJson;
			while (it.hasNext()) {
				key = it.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				childJson = json.get(key);
				if (childJson == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) {
					status = childJson.toString();
				}
				if (TextUtils.equals(key, "message")) {
					message = childJson.toString();
				}
				// A "results" value that is not an array is ignored. Items are appended to the
				// existing list, so parsing twice on one instance keeps both batches. An element
				// that is not an object throws JSONException, and parserJson then returns false
				// while keeping the items already added.
				if (TextUtils.equals(key, "results")
						&& childJson instanceof JSONArray) {
					JSONArray jas = (JSONArray) childJson;
					int count = jas.length();
					JSONObject joi;
					LeaveListEntity citem;
					for (int i = 0; i < count; i++) {
						joi = jas.getJSONObject(i);
						citem = new LeaveListEntity();
						citem.parserJson(joi);
						results.add(citem);
					}
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}

}
