/*
 * Holds the server's reply to a stage-confirmation request. Status and message start at "2300115"
 * and a stage-ended message, and parserJson replaces either one that the reply carries. The string
 * overload turns the text into a JSONObject and delegates to the object overload, returning false
 * for empty or malformed input.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**   
 * @Title: StageConfirmServiceEntity.java 
 * @Description: 确认阶段完成
 */


public class StageConfirmServiceEntity extends ServiceBaseEntity {

	/**
	 * These defaults remain when the reply omits status or message or sends them as JSON null.
	 */
	public StageConfirmServiceEntity() {
		super();
		this.status = "2300115";
		this.message = "此阶段已结束！";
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
							// Keys are matched trimmed and lowercased, so "Status" works too.
							// Values of any JSON type are kept through toString, so a status of
							// 200 becomes "200".
							valueKey = valueKey.trim().toLowerCase();
							if (TextUtils.equals(valueKey, "status")) {
								this.status = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "message")) {
								this.message = valueObj.toString();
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
