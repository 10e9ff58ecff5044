/*
 * Holds the inner part of an appeal reply: the id of the new appeal. The id starts at -1 and is
 * filled by parserJson from an "id" key. BuyerAppealServiceEntity calls parserJson with the
 * "results" object of its reply. parserJson writes the field directly, so only setId notifies
 * change listeners.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申述获取到的参数
 * 
 */
public class BuyerAppealItemEntity extends ServiceBaseEntity{
	
	private int id;//申述ID
	
	public BuyerAppealItemEntity(){
		// The id stays -1 when the reply carries no non-null "id" key.
		this.id=-1;//申述ID
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		if(this.id != id){
			int oldValue = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", oldValue, this.id);
		}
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
				
				if(jsonObject.isNull(key)){
					continue;
				}
				
				value = jsonObject.get(key);
				
				if(null == value){
					continue;
				}
				
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "id")) {
					// Both 15 and "15" parse to 15; text that is not an integer makes parseInt
					// throw NumberFormatException, which the JSONException catch below does not
					// handle, so it reaches the caller.
					this.id = Integer.parseInt(value.toString());
				}
			}
			
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

	
	
}
