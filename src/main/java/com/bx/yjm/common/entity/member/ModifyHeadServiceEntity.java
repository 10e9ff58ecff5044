/*
 * Parses the response to a head image change: status, message and a nested results object holding
 * the new head image strings. The constructor presets status, message and an empty
 * HeadimgItemEntity, so keys missing from the response keep those defaults.
 */
package com.bx.yjm.common.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyHeadServiceEntity extends ServiceBaseEntity {
	// 头像
	private HeadimgItemEntity results;

	public ModifyHeadServiceEntity() {
		super();
		this.status = "2100003";
		this.message = "修改成功";
		// results starts non-null so parserJson can fill it in place without creating it.
		this.results = new HeadimgItemEntity();
	}

	public HeadimgItemEntity getResults() {
		return results;
	}

	public void setResults(HeadimgItemEntity results) {
		if (this.results != results) {
			HeadimgItemEntity old = this.results;
			this.results = results;
			// Replaces the held item and notifies listeners; a later parserJson writes into
			// whichever item is then held.
			triggerAttributeChangeListener("results", old, this.results);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject obj = new JSONObject(json);
				ret = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean ret = false;
		if (null != obj) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = obj.keys();
				String key = null;
				Object value = null;
				String tmpKey = null;
				while (iterator.hasNext()) {
					key = iterator.next().toString();
					if (obj.isNull(key)) {
						continue;
					}
					value = obj.get(key);
					if (null == value) {
						continue;
					}
					tmpKey = key.trim().toLowerCase();
					if (TextUtils.equals(tmpKey, "status")) {
						this.status = value.toString();
					}
					if (TextUtils.equals(tmpKey, "message")) {
						this.message = value.toString();
					}
					// Only an object value is parsed, into the existing item; any other results
					// value is skipped, and the nested parse result does not affect the returned
					// flag.
					if (TextUtils.equals(tmpKey, "results") && value instanceof JSONObject) {
						this.results.parserJson((JSONObject) value);
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
