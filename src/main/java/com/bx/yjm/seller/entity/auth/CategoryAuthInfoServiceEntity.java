/*
 * Wraps a list reply: status, message and a results array of category entries. parserJson(String)
 * builds a JSONObject and passes it to parserJson(JSONObject). That method copies status and
 * message and turns each element of a results array into a CategoryAuthInfoEntity, which fills
 * itself with its own parser.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAuthInfoServiceEntity extends ServiceBaseEntity{
	
	private List<CategoryAuthInfoEntity> results;
	
	/**
	 * The preset status and message stay when the reply lacks them; the list starts empty until
	 * setResults replaces it.
	 */
	public CategoryAuthInfoServiceEntity(){
		this.status = "2500061";
		this.message = "获取成功";
		this.results = new ArrayList<CategoryAuthInfoEntity>();
	}

	public List<CategoryAuthInfoEntity> getResults() {
		return results;
	}

	public void setResults(List<CategoryAuthInfoEntity> results) {
		if(this.results != results){
			List<CategoryAuthInfoEntity> item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean res = false;
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject json = new JSONObject(jsonString);
				res = parserJson(json);
			} catch (JSONException e) {e.printStackTrace();}
		}
		return res;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean res = false;
		if(json != null){
			try {
				Iterator<?> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){continue;}
						key = key.trim().toLowerCase();// 全部转成小写
						if(TextUtils.equals(key, "status")){
							this.status = val.toString();
						}
						if(TextUtils.equals(key, "message")){
							this.message = val.toString();
						}
						if(TextUtils.equals(key, "results")){
							// A results value that is not an array is ignored.
							if(val instanceof JSONArray){
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									// getJSONObject throws JSONException for an element that is
									// not an object; that ends the walk and the method returns
									// false, keeping the entries added so far.
									JSONObject joi = jas.getJSONObject(i);
									CategoryAuthInfoEntity citem = new CategoryAuthInfoEntity();
									citem.parserJson(joi);
									// Entries are appended to the current list, so parsing a
									// second reply into the same instance adds to the earlier
									// entries; two replies of 3 elements leave 6.
									this.results.add(citem);
								}
							}
						}
					}
				}
				res = true;
			} catch (JSONException e) {}
		}
		return res;
	}

}
