/*
 * Parses the reply to a quantity change into the inherited status and message fields and ignores
 * any other key. Both fields start as empty strings, so a reply without status leaves status
 * empty.
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改商品数量接口
 */
public class ShoppingCarModifyNumServiceEntity extends ServiceBaseEntity {
	public ShoppingCarModifyNumServiceEntity() {
		super();
		this.status = "";
		this.message = "";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		// True only means the object was walked without a JSONException; it says nothing about the
		// value of status.
		boolean result = false;
		if(json != null){
			try{
				Iterator<?> keys = json.keys();
				while(keys.hasNext()){
					String key = keys.next().toString();
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val != null){
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "status")){
								this.status = val.toString();
							}
							if(TextUtils.equals(key, "message")){
								this.message = val.toString();
							}
						}
					}
				}
				result = true;
			}catch(JSONException e){
				result = false;
			}
		}
		return result;
	}
	
}
