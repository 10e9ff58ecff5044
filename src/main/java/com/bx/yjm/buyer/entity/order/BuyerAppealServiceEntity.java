/*
 * Holds the reply to an appeal request. status and message start with a fixed code and a success
 * text, and parserJson overwrites them from the server's keys. A "results" object is parsed into
 * the BuyerAppealItemEntity created in the constructor, so the new appeal id ends up in
 * getResults().getId(). Parsing fills that item in place instead of replacing it, and no change
 * listeners fire while doing so.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申述结果
 * 
 */
public class BuyerAppealServiceEntity extends ServiceBaseEntity{
	
	private BuyerAppealItemEntity results;//返回数据
	
	public BuyerAppealServiceEntity(){
		this.status = "2300120";
		
		this.message = "申诉成功";
		// The item is created here so that getResults has an object before any parsing and
		// parserJson has an object to fill.
		results = new BuyerAppealItemEntity();
	}


	public BuyerAppealItemEntity getResults() {
		return results;
	}

	public void setResults(BuyerAppealItemEntity results) {
		if(this.results != results){
			BuyerAppealItemEntity oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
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
				
				if(TextUtils.equals(key, "status")){
					this.status = value.toString();
				}
				
				if(TextUtils.equals(key, "message")){
					this.message = value.toString();
				}

				if(TextUtils.equals(key, "results")){
					// Only a JSON object is accepted; an array or a string under "results" is
					// ignored and the item keeps id -1. The nested parse's return value is not
					// checked.
					if(value instanceof JSONObject){
						this.results.parserJson((JSONObject)value);
					}
				}
			}
			
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

	
}
