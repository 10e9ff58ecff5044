/*
 * Wraps the service's reply for a list of favourited stores: a status, a message and the stores
 * themselves. The constructor presets status and message, which parsing overwrites with whatever
 * the reply carries. Each object in the reply's results array is parsed into a CollectStoreEntity
 * and appended to the list.
 */
package com.bx.yjm.buyer.entity.collect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CollectStoreServiceEntity
 * @desc 收藏店铺列表数据
 */

public class CollectStoreServiceEntity extends ServiceBaseEntity{
	
    //收藏店铺列表数据
    private List<CollectStoreEntity> results;

	public CollectStoreServiceEntity(){
		this.status = "2300142";
		this.message = "获取成功";
		// The list is created here so the parser can append to it without a null check.
		results = new ArrayList<CollectStoreEntity>();
	}


	public List<CollectStoreEntity> getResults() {
		return results;
	}


	public void setResults(List<CollectStoreEntity> results) {
		if(this.results != results){
			List<CollectStoreEntity> temp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", temp, this.results);
		}
	}


	@Override
	public boolean parserJson(String json) {
		boolean flag = false;
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject obj = new JSONObject(json);
				flag = this.parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean flag = false;
		String key = "";
		if(null != obj){
			try {
				Iterator<?> iter = obj.keys();
				while(iter.hasNext()){
					key = iter.next().toString();
					if(obj.isNull(key)){
						continue;
					}
					Object vobj = obj.get(key);
					if(null == vobj){
						continue;
					}
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "status")){
						this.status = vobj.toString();
					}
					if(TextUtils.equals(key, "message")){
						this.message = vobj.toString();
					}
					// A results value that is not an array is ignored.
					if(TextUtils.equals(key, "results") && (vobj instanceof JSONArray)){
						JSONObject joi = null;
						JSONArray jas = (JSONArray)vobj;
						int count = jas.length();
						// Items are appended rather than replacing the list, so parsing a second
						// reply into the same instance adds its stores after the first ones. An
						// element that is not an object makes getJSONObject throw, the method
						// returns false, and items added before it stay in the list. Each item's
						// own parse result is not checked.
						for(int i = 0; i < count; i++){
							joi = jas.getJSONObject(i);
							CollectStoreEntity citem = new CollectStoreEntity();
							citem.parserJson(joi);
							results.add(citem);
						}
					}
				}
				flag = true;
			} catch (JSONException e) {
				flag = false;
			}
		}
		return flag;
	}
}
