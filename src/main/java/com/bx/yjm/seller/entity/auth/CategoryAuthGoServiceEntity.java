/*
 * Wraps a submission reply: a status and message pair plus one nested CategoryAuthGoEntity.
 * parserJson(String) builds a JSONObject and passes it to parserJson(JSONObject), which copies
 * status and message and hands an object-valued results key to the nested entity's own parser.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAuthGoServiceEntity extends ServiceBaseEntity{

	private CategoryAuthGoEntity results;
	
	/**
	 * The preset status and message stay in place whenever the reply lacks those keys.
	 */
	public CategoryAuthGoServiceEntity(){
		this.status = "2500062";
		this.message = "提交成功";
		this.results = new CategoryAuthGoEntity();
	}
	
	public CategoryAuthGoEntity getResults() {
		return results;
	}


	public void setResults(CategoryAuthGoEntity results) {
		if(this.results != results){
			CategoryAuthGoEntity item = this.results;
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
							// Only an object value is parsed, and it goes into the existing
							// results instance, so fields it does not name keep their earlier
							// values and no results listener fires.
							if(val instanceof JSONObject){
								this.results.parserJson((JSONObject) val);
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
