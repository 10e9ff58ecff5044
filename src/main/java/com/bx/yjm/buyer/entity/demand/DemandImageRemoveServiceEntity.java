/*
 * Holds the service's reply to an image-delete request, which carries only a status and a message.
 * The constructor presets both, and parserJson overwrites each only when the reply has that key,
 * trimmed and in any letter case. Every other key is ignored.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DemandImageRemoveServiceEntity
 * @desc 图片删除响应
 */
public class DemandImageRemoveServiceEntity extends ServiceBaseEntity{
	
	
	public DemandImageRemoveServiceEntity(){
		this.status = "2300065";
		this.message = "删除成功";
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
					// A JSON null leaves the preset value in place.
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
				}
				flag = true;
			} catch (JSONException e) {
				flag = false;
			}
		}
		return flag;
	}
}
