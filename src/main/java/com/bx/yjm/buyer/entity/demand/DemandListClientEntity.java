/*
 * Builds the request for a page of demand list items, sent as an action code with the id, pages
 * and flag values. getHttpParams turns getJson's object into text through getJsonString and, when
 * the BxDes singleton is enabled, encodes it before sending it as the single "bxjson" parameter.
 * parserJson reads the same four keys back. Setters notify the attribute change listener only when
 * a value changes, whereas parsing writes the fields directly without notifying.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DemandListClientEntity
 * @desc 列表请求
 */
public class DemandListClientEntity extends ClientBaseEntity{
	
	//用户主键
	private int id = -1;
	//页号
	private int pages = 0;

	/**
	 * Starts at 0 and is written as is under the "flag" key by getJson.
	 */
	private int flag=0;
	
	public DemandListClientEntity(){
		this.action = "1300062";

	}
	
	public int getId() {
		return id;
	}



	public void setId(int id) {
		if(this.id != id){
			int temp = this.id;
			this.id = id;
			this.triggerAttributeChangeListener("id", temp, this.id);
		}
	}



	public int getPages() {
		return pages;
	}



	public void setPages(int pages) {
		if(this.pages != pages){
			int temp = this.pages;
			this.pages = pages;
			this.triggerAttributeChangeListener("pages", temp, this.pages);
		}
	}



	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if(this.flag != flag){
			int temp = this.flag;
			this.flag = flag;
			this.triggerAttributeChangeListener("flag", temp, this.flag);
		}
	}



	@Override
	public HttpParams getHttpParams() {
		String bxjson = this.getJsonString();
		HttpParams result = null;
		// A failed getJson yields an empty string here, so null is returned instead of parameters.
		if(TextUtils.isEmpty(bxjson)){
			return result;
		}
		String temp = null;
		try {
			if(BxDes.getSingleton().isEnable()){
				temp = BxDes.getSingleton().encode(bxjson);
			}else{
				temp = bxjson;
			}
		} catch (Exception e) {
			// When encoding throws, the trace is printed and "bxjson" is still put, holding null.
			e.printStackTrace();
		}
		result = new HttpParams();
		result.put("bxjson", temp);
		return result;
	}
	
	@Override
	public String getJsonString() {
		JSONObject json = null;
		try {
			json = this.getJson();
			if(null == json){
				return "";
			}
			return json.toString();
		} catch (Exception e) {
			return "";
		}
	}



	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			// An id never set goes out as -1 and pages as 0, their starting values.
			json.put("id", this.id);
			json.put("pages", this.pages);
			json.put("flag", this.flag);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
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
		// This local boolean shadows the int field of the same name, so below that field is
		// reached only as this.flag.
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
					// Trimming and lower-casing let "Pages" or " PAGES" fill pages, and keys
					// holding JSON null keep the current value.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action")){
						this.action = vobj.toString();
					}
					if(TextUtils.equals(key, "id")){
						this.id = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "pages")){
						this.pages = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "flag")){
						this.flag = Integer.parseInt(vobj.toString());
					}
				}
				// True means every key was read, not that any known key was present.
				flag = true;
			} catch (JSONException e) {
				flag = false;
			}
		}
		return flag;
	}

}
