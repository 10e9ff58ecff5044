/*
 * Parses the reply for the message list: status and message strings plus a "results" array, each
 * element of which becomes a MessageItemEntity appended to results. The constructor presets status
 * "2100050", a default message and an empty list, so a reply missing those keys keeps them.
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

public class MessageServiceEntity extends ServiceBaseEntity{
	
	private List<MessageItemEntity> results;
	
	public MessageServiceEntity(){
		status = "2100050";
		message = "获取成功";
		results = new ArrayList<MessageItemEntity>();
	}
	
	public List<MessageItemEntity> getResults() {
		return results;
	}

	public void setResults(List<MessageItemEntity> results) {
		// Compared by reference; the list passed in is stored as is.
		if (this.results != results) {
			List<MessageItemEntity> oldValue = this.results;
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

				if (TextUtils.equals(key, "status")){
					this.status = val.toString();
				}
				if (TextUtils.equals(key, "message")){
					this.message = val.toString();
				}
				
				// A "results" value that is not a JSONArray is ignored. Items are appended without
				// clearing the list, so parsing two replies into one instance keeps both sets.
				if (TextUtils.equals(key, "results")) {
					if (val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						JSONObject joPrdList = null;
						MessageItemEntity citem = null;
						for (int i = 0, l = jas.length(); i < l; ++i) {
							// A non-object element makes getJSONObject throw, ending the parse
							// with false while items already added stay; each item's own parse
							// result is ignored.
							joPrdList = jas.getJSONObject(i);
							citem = new MessageItemEntity();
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
