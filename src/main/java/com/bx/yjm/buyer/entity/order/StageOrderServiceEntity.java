/*
 * Holds the server's reply to a staged-order request: status, message, and a nested
 * StageOrderItemEntity in results. The constructor sets status "2300113" and a success message and
 * creates an empty item. parserJson then copies status and message, and hands a "results" object
 * to the item's own parser, which fills it in place. The string overload parses the text and
 * delegates to the object overload.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**   
 * @Title: StageOrderServiceEntity.java 
 * @Description: 阶段订单返回
 */


public class StageOrderServiceEntity extends ServiceBaseEntity {

	/** 阶段 */
	private StageOrderItemEntity results = null;
	public StageOrderItemEntity getResults() {
		return results;
	}
	/**
	 * Replacing the item notifies listeners with the old and new instances.
	 */
	public void setResults(StageOrderItemEntity results) {
		if (this.results != results) {
			StageOrderItemEntity tmp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tmp, this.results);
		}
	}

	public StageOrderServiceEntity() {
		super();
		this.status = "2300113";
		this.message = "获取成功";
		// The item is created up front so parserJson can fill it in place instead of building a
		// new one.
		this.results = new StageOrderItemEntity();
	}
		
	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;

		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				ret = this.parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}			
		}
		
		return ret;
	}
	
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		// Returns true once every key has been visited, whatever the nested parse returned.
		boolean ret = false;

		if (jsonObject != null) {
			try {
				
				String valueKey;
				Object valueObj;
				
				@SuppressWarnings("rawtypes")
				Iterator it = jsonObject.keys();
				while (it.hasNext()) {
					valueKey = it.next().toString();
					if (!jsonObject.isNull(valueKey)) {
						valueObj = jsonObject.get(valueKey);
						if (valueObj != null) {
							// Keys are matched trimmed and lowercased, so "Results" is also
							// accepted.
							valueKey = valueKey.trim().toLowerCase();
							if (TextUtils.equals(valueKey, "status")) {
								this.status = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "message")) {
								this.message = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "results")) {
								// Only a JSON object is handed to the item. An array or string
								// under "results" is skipped, leaving the item with its defaults.
								if (valueObj instanceof JSONObject) {
									this.results.parserJson((JSONObject) valueObj);
								}
							}

						}
					}
				}
				
				ret = true;
			} catch (JSONException e) {
			}
		}		
		
		return ret;
	}

}
