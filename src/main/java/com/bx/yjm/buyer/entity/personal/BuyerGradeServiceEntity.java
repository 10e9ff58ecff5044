/*
 * Holds the response to the grade query: the inherited status and message plus a list of grade
 * records. The constructor presets a status code and a success message, and parserJson overwrites
 * both with server values when they are present. Each object in the "results" array becomes a
 * BuyerGradeItemEntity that is parsed and appended to the list.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyerGradeServiceEntity extends ServiceBaseEntity {
	
	private List<BuyerGradeItemEntity> results;
	
	public BuyerGradeServiceEntity(){
		status = "2300020";
		message = "获取成功";
		// The list starts empty and non-null, so callers can iterate it even when the response has
		// no results.
		results = new ArrayList<BuyerGradeItemEntity>();
	}
	
	public List<BuyerGradeItemEntity> getResults() {
		return results;
	}
	public void setResults(List<BuyerGradeItemEntity> results) {
		if(this.results != results){
			List<BuyerGradeItemEntity> oldvalue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results",oldvalue,this.results);
		}
	}
	 
	@Override
	public boolean parserJson(String jsonstr) {
		boolean isSucess = false;
		if(!TextUtils.isEmpty(jsonstr)){
			try {
				JSONObject json = new JSONObject(jsonstr);
				isSucess = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSucess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSucess = false;
		if(json != null){
			try{			
		        Iterator<?> keys = json.keys();     
		        while(keys.hasNext()){     
		            String jsonkey = keys.next().toString();
		            
		            if(json.isNull(jsonkey) == true){
		            	continue;
		            }
		            
		            Object jsonval = json.get(jsonkey);
		            if(jsonval == null){
		            	continue;
		            }
		            
		            jsonkey = jsonkey.trim().toLowerCase();           

		            if(TextUtils.equals(jsonkey, "status")){
		            	this.status = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "message")){
		            	this.message = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "results")){
		            	// A results value that is not an array, such as an object or a string, is
		            	// ignored and the list stays as it was.
		            	if(jsonval instanceof JSONArray){
		            		JSONArray jas = (JSONArray)jsonval;
		            		int acount = jas.length();
		            		for(int i=0;i<acount;i++){
		            			// getJSONObject throws JSONException for an element that is not an
		            			// object; the catch below then returns false, but items appended
		            			// before it remain in the list.
		            			JSONObject aji = jas.getJSONObject(i);
		            			BuyerGradeItemEntity ai = new BuyerGradeItemEntity();
		            			// The child's parse result is not checked, so an item whose fields
		            			// failed to parse is still added with its defaults.
		            			ai.parserJson(aji);
		            			// Items are appended, not replaced, so parsing two responses into
		            			// the same instance leaves the list holding both sets.
		            			this.results.add(ai);
		            		}
		            	}
		            }
		        }
				isSucess = true;
			}catch(JSONException e){
			}
		}
		return isSucess;
	}

}
