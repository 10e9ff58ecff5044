/*
 * Builds the request for action code "1300020", carrying an id, a grade type and a page number.
 * getJson puts those values and the action into a JSONObject, and getJsonString serializes it.
 * getHttpParams sends that string under "bxjson", encoded by the BxDes singleton when it is
 * enabled and plain otherwise. parserJson reads the same keys back, matching them in lowercase.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyerGradeClientEntity extends ClientBaseEntity {
	private int id;
	private int gradeType;
	private int pages;
	
	public BuyerGradeClientEntity(){
		// action is an inherited field; this fixed code is written into every JSON built by
		// getJson.
		action = "1300020";
		id = 0;
		gradeType = 0;
		pages = 0;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		if(this.id != id){
			int oldvalue = this.id;
			this.id = id;
			triggerAttributeChangeListener("id",oldvalue,this.id);
		}
	}
	public int getGradeType() {
		return gradeType;
	}
	public void setGradeType(int gradeType) {
		if(this.gradeType != gradeType){
			int oldvalue = this.gradeType;
			this.gradeType = gradeType;
			triggerAttributeChangeListener("gradeType",oldvalue,this.gradeType);
		}
	}
	public int getPages() {
		return pages;
	}
	public void setPages(int pages) {
		if(this.pages != pages){
			int oldvalue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages",oldvalue,this.pages);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String postbxjson = getJsonString();
		// getJsonString returns "" on failure, so an unbuildable JSON yields a null HttpParams
		// rather than an empty one.
		postbxjson = (postbxjson == null) ? "" : postbxjson;
		if(!TextUtils.isEmpty(postbxjson)){
			String postencode = null;
			try {
				// If encode throws, the stack trace is printed and postencode stays null, and that
				// null is still put under "bxjson".
				if (BxDes.getSingleton().isEnable()) {
					postencode = BxDes.getSingleton().encode(postbxjson);
				}else{
					postencode = postbxjson;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", postencode);
		}
		return params;
	}
	@Override
	public String getJsonString() {
		String returnval = "";
		try{
			JSONObject json = getJson();
			if(json != null){
				returnval = json.toString();
			}
		}catch(Exception e){
		}
		return returnval;
	}
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		
		try {
			json = new JSONObject();
			// Keys are written in camelCase, such as "gradeType"; parserJson lowercases incoming
			// keys, so output from getJson parses back into the same fields.
			json.put("action", action);
			json.put("id", id);
			json.put("gradeType", gradeType);
			json.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning null on a put failure makes getJsonString return "" and getHttpParams
			// return null.
			json = null;
		}
		
		return json;
	}
	@Override
	public boolean parserJson(String jsontext) {
		boolean isSucess = false;
		if(!TextUtils.isEmpty(jsontext)){
			try {
				JSONObject json = new JSONObject(jsontext);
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
		            if(TextUtils.equals(jsonkey, "action")){
		            	this.action = jsonval.toString();
		            }
		            if(TextUtils.equals(jsonkey, "id")){
		            	this.id = Integer.parseInt(jsonval.toString());
		            }
		            // Matches "gradeType" after lowercasing; a non-numeric value throws
		            // NumberFormatException, which the JSONException catch below does not stop.
		            if(TextUtils.equals(jsonkey, "gradetype")){
		            	this.gradeType = Integer.parseInt(jsonval.toString());
		            }
		            if(TextUtils.equals(jsonkey, "pages")){
		            	this.pages = Integer.parseInt(jsonval.toString());
		            }
		        }
				isSucess = true;
			}catch(JSONException e){
			}
		}
		return isSucess;
	}
}
