/*
 * Parses the server's reply to an address removal into a status and message, starting from preset
 * success values. The string form of parserJson builds a JSONObject and hands it to the object
 * form.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除地址 - 服务端实体
 */
public class RemoveAddressServiceEntity extends ServiceBaseEntity {
	public RemoveAddressServiceEntity(){
		super();
		this.status = "2300044";
		this.message = "删除成功";
	}
	
	@Override
	public boolean parserJson(String json){
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				result = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public boolean parserJson(JSONObject jo){
		boolean result = false;
		if (null != jo) {
			try {
				Iterator<?> keys = jo.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					// A key mapped to JSON null is passed over, so the preset status or message
					// survives.
					if(jo.isNull(key)){
						continue ;
					}
					Object value = jo.get(key);
					if (null != value) {
						// Matching is case-insensitive after trimming, e.g. "Status" sets status,
						// and any other key is ignored.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status")){
				        	this.status = value.toString();
				        }
				        if (TextUtils.equals(key, "message")){
				        	this.message = value.toString();
				        }
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
