/*
 * Parses the response to request 1500082: it reads status and message, then turns each object in
 * the "results" array into a StoreGoodsListEntity by calling that entity's parserJson. The
 * constructor presets status, a success message and an empty list, so a response without those
 * keys keeps them.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//2500082 获取店铺商品列表
public class StoreGoodsListServiceEntity extends ServiceBaseEntity {
	private List<StoreGoodsListEntity> results;

	public StoreGoodsListServiceEntity() {
		super();
		status = "2500082";
		message = "获取成功";
		// parserJson appends to this list instead of replacing it, so parsing a second response
		// adds to the items of the first.
		results = new ArrayList<StoreGoodsListEntity>();
	}

	public List<StoreGoodsListEntity> getResults() {
		return results;
	}

	public void setResults(List<StoreGoodsListEntity> results) {
		if (this.results != results) {
			List<StoreGoodsListEntity> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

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
				Iterator<?> keyItr = json.keys();
				while (keyItr.hasNext()) {
					String key = keyItr.next().toString();
					if (json.isNull(key)) {// 只有在后台返回的json中存在null时才触发，比如
											// key：null
						continue;
					}
					Object val = json.get(key);
					if (val == null) {// 防御性判断
						continue;
					}
					key = key.trim().toLowerCase();

					if (TextUtils.equals(key, "status")) {
						status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = val.toString();
					}
					// A "results" value that is not an array is ignored; an element that is not an
					// object makes getJSONObject throw, ending the parse with false after the
					// items already added.
					if (TextUtils.equals(key, "results") && val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						for (int i = 0; i < count; i++) {
							JSONObject joi = jas.getJSONObject(i);
							StoreGoodsListEntity citem = new StoreGoodsListEntity();
							// Each item is added whatever its parserJson returns, carrying
							// defaults for any keys it could not read.
							citem.parserJson(joi);
							results.add(citem);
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
