/*
 * Holds the reply to an image upload. The constructor presets a status code and a success message,
 * and parserJson overwrites either one only when the server sends a non-null "status" or "message"
 * key. Both parse methods return false for empty text, for text that is not valid JSON and for a
 * null object.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 申述图片上传结果
 *
 */
public class BuyerAppealImageServiceEntity extends ServiceBaseEntity{
	
	public BuyerAppealImageServiceEntity(){
		this.status = "2300121";
		
		this.message = "上传成功";
	}

	@Override
	public boolean parserJson(String jsonString) {
		if(TextUtils.isEmpty(jsonString)){
			return false;
		}
		
		boolean result = false;
		
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			result = parserJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if(null == jsonObject){
			return false;
		}
		
		boolean result = false;
		try {
			Iterator<?> iterator = jsonObject.keys();
			String key = null;
			Object value = null;
			
			while(iterator.hasNext()){
				key = iterator.next().toString();
				
				// A missing or JSON-null entry is skipped, so the preset success message survives
				// a reply such as {"message":null}.
				if(jsonObject.isNull(key)){
					continue;
				}
				
				value = jsonObject.get(key);
				
				if(null == value){
					continue;
				}
				
				key = key.trim().toLowerCase();
				
				if(TextUtils.equals(key, "status")){
					this.status = value.toString();
				}
				
				if(TextUtils.equals(key, "message")){
					this.message = value.toString();
				}
				
			}
			
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

}
