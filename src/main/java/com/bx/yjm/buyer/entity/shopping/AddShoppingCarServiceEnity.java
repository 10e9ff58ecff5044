/*
 * Reads the server's answer to an add-to-cart request into the inherited status and message. The
 * constructor presets these to an expected code and the text "added successfully".
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddShoppingCarServiceEnity extends ServiceBaseEntity {
	
	public AddShoppingCarServiceEnity(){
		super();
		status = "2300101";
		message = "添加成功";
	}

	@Override
	public boolean parserJson(String json) {
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject jsonObject = new JSONObject(json);
				return parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if(json != null){
			try{
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					if(json.isNull(key)){
						continue;
					}
					Object object = json.get(key);
					if(object == null){
						continue;
					}
					
					key = key.trim().toLowerCase();
					// Only keys present in the reply overwrite the presets; a reply without
					// "status" keeps the preset code.
					if(TextUtils.equals(key, "status")){
						status = object.toString();
						continue;
					}
					if(TextUtils.equals(key, "message")){
						message= object.toString();
						continue;
					}
				}
				
				return true;
			}catch(JSONException ex){
				
			}
		}
		return false;
	}
}
