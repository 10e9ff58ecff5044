/*
 * Holds the server's answer to a stage-execution request. It defaults status to "2300114" and
 * message to a started-waiting-for-buyer text, and parserJson overwrites whichever of the two the
 * reply supplies. The text overload parses to a JSONObject and hands it to the object overload.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**   
 * @Title: StageExecuteServiceEntity.java 
 * @Description: 阶段执行
 */


public class StageExecuteServiceEntity extends ServiceBaseEntity {

	/**
	 * If the reply lacks either key, or sends it as JSON null, the default stays in place.
	 */
	public StageExecuteServiceEntity() {
		super();
		this.status = "2300114";
		this.message = "开始执行，等待买家确认！";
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
							// The key is compared trimmed and lowercased. Any JSON value is stored
							// through toString, so a numeric status arrives as text.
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
