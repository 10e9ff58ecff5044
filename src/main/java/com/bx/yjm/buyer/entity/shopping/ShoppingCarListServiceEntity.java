/*
 * Parses the server's cart-list reply, putting status and message into the inherited fields. Each
 * object in the "results" array becomes a ShoppingCarItemEntity appended to results. The
 * constructor presets status and an empty, non-null list, so getResults can be called before any
 * parse.
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求购物车列表接口
 */
public class ShoppingCarListServiceEntity extends ServiceBaseEntity {
	private List<ShoppingCarItemEntity> results;
	public ShoppingCarListServiceEntity() {
		super();
		this.status = "2300102";
		this.message = "";
		
		results = new ArrayList<ShoppingCarItemEntity>();
	}

	public List<ShoppingCarItemEntity> getResults() {
		return results;
	}

	public void setResults(List<ShoppingCarItemEntity> results) {
		if(this.results != results){
			List<ShoppingCarItemEntity> old = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", old, this.results);
		}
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
							// A "results" value that is not a JSONArray is ignored, leaving the
							// list as it was.
							if(TextUtils.equals(key, "results")){
								if(val instanceof JSONArray){
									JSONArray jas = (JSONArray)val;
									int count = jas.length();
									for(int i = 0;i < count; ++i){
										// getJSONObject throws JSONException for an element that
										// is not an object; that ends the parse with false, but
										// items already added stay in the list.
										JSONObject joi = jas.getJSONObject(i);
										ShoppingCarItemEntity citem = new ShoppingCarItemEntity();
										// The item's own return value is ignored, so an item that
										// failed to parse is still added with whatever fields it
										// holds.
										citem.parserJson(joi);
										// Items are appended without clearing, so parsing two
										// replies of 3 items each into one instance leaves 6
										// items.
										this.results.add(citem);
									}
								}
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
