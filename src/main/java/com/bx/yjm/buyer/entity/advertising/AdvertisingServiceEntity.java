/*
 * Response entity for the ad list: status, message and a list of AdvertisingItemEntity.
 * parserJson(String) turns text into a JSON object and hands it to parserJson(JSONObject). That
 * method copies status and message and, when "results" holds an array, builds one item per element
 * and appends it.
 */
package com.bx.yjm.buyer.entity.advertising;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：广告位列表
 */
public class AdvertisingServiceEntity extends ServiceBaseEntity {
	
	
	public AdvertisingServiceEntity(){
		super();
		// These defaults stay unless the reply carries its own status or message keys.
		this.status = "2300161";
		this.message = "获取成功";
		// Starts empty, so getResults returns a list even when the reply has no results.
		results = new ArrayList<AdvertisingItemEntity>();
	}
	
	private List<AdvertisingItemEntity> results;

	public List<AdvertisingItemEntity> getResults() {
		return results;
	}

	public void setResults(
			List<AdvertisingItemEntity> results) {
		if(this.results !=results){
			List<AdvertisingItemEntity> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}
	



	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ServiceBaseEntity#parserJson(java.lang.String)
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(TextUtils.isEmpty(jsonString)){
			return result;
		}
		try{
			JSONObject object = new JSONObject(jsonString);
			result = parserJson(object);
		}
		catch(JSONException ex){
			ex.printStackTrace();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ServiceBaseEntity#parserJson(org.json.JSONObject)
	 */
	@Override
	public boolean parserJson(JSONObject object) {
		boolean result = false;
		if(object !=null){
			try{
				Iterator<?> iterator = object.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					if(!object.isNull(key)){
						Object valueObject = object.get(key);
						if(valueObject ==null){ continue; }
						key = key.trim().toLowerCase();
						if(TextUtils.equals(key, "status")){
							status = valueObject.toString();
						}
						if(TextUtils.equals(key, "message")){
							message = valueObject.toString();
						}
						
						if(TextUtils.equals(key, "results")
								&& valueObject instanceof JSONArray){
							JSONArray array = (JSONArray)valueObject;
							int count = array.length();
							for(int i=0;i<count;i++){
								JSONObject objecti = array.getJSONObject(i);
								AdvertisingItemEntity citem = new AdvertisingItemEntity();
								// The item's own result is not checked, so an element whose id
								// fails to parse is still added with whatever fields it read
								// first.
								citem.parserJson(objecti);
								// Items are appended, not replaced: parsing two replies into one
								// entity yields both sets, e.g. 3 and 2 entries give 5.
								this.results.add(citem);
							}
						}
						
					}
				}
				result = true;
			}
			catch(JSONException ex){
				
			}
		}
		return result;
	}

}
