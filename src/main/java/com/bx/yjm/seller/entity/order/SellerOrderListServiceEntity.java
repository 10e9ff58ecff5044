/*
 * Wraps a full seller order-list reply: the status and message inherited from the base class, plus
 * a SellerOrderListEntity under results. parserJson reads the outer keys case-insensitively and
 * hands a "results" object to the nested entity's parserJson. That nested instance, created in the
 * constructor, must therefore exist before parsing.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卖家的订单列表
 */
public class SellerOrderListServiceEntity extends ServiceBaseEntity {
	public SellerOrderListServiceEntity(){
		this.status = "2500021";
		this.message = "获取成功";
		// Created up front because parserJson fills this instance in place and does not build a
		// new one.
		this.results = new SellerOrderListEntity();
	}
	private SellerOrderListEntity results;
	public SellerOrderListEntity getResults() {
		return results;
	}
	public void setResults(SellerOrderListEntity results) {
		if(this.results != results){
			SellerOrderListEntity item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
		
	}
	@Override
	public boolean parserJson(String json) {
		boolean resBool = false;
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject obj = new JSONObject(json);
				resBool = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
				resBool = false;
			}
		}
		return resBool;
	}
	@Override
	public boolean parserJson(JSONObject obj) {
		boolean resBool = false;
		try {
			if(obj != null){
				Iterator<?> keyIter = obj.keys();
				String keyItem = null;
				String keyChild = null;
				Object valItem = null;
				while(keyIter.hasNext()){
					keyItem = keyIter.next().toString();
					if(obj.isNull(keyItem)){
						continue;
					}
					valItem = obj.get(keyItem);
					if(valItem == null){
						continue;
					}
					keyChild = keyItem.trim().toLowerCase();
					if(TextUtils.equals(keyChild, "status")){
						status = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "message")){
						message = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "results")){
						if(valItem instanceof JSONObject){
							// The nested parse's boolean is not used, so the value returned here
							// reflects only the outer object; a results value that is not an
							// object is ignored.
							results.parserJson((JSONObject)valItem);
						}
					}
				}

				resBool = true;
			}
		} catch (JSONException e) {
		}
		return resBool;
	}

}
