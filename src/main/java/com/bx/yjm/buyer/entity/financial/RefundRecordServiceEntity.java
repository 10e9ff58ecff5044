/*
 * Parses the refund-record list response: status, message and a results array. Each array element
 * is parsed into a new RefundRecordEntity and appended to results. The constructor presets status,
 * message and an empty list, which the parse overwrites or extends.
 */
package com.bx.yjm.buyer.entity.financial;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundRecordServiceEntity extends ServiceBaseEntity {
	
	private List<RefundRecordEntity> results;
	public List<RefundRecordEntity> getResults() {
		return results;
	}

	public void setResults(List<RefundRecordEntity> results) {
		// Lists compare by reference, so passing the same list object fires no listener even if
		// its contents changed.
		if (this.results != results) {
			List<RefundRecordEntity> temp = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", temp, this.results);
		}
	}

	/**
	 * These status and message values stay unless the response carries its own keys.
	 */
	public RefundRecordServiceEntity(){
		status = "2300202";
		message = "获取成功";
		results = new ArrayList<RefundRecordEntity>();
	}
	
	
	@Override
	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				return parserJson(new JSONObject(json));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jasonObj) {
		if (jasonObj != null) {
			try {
				Iterator<?> keys = jasonObj.keys();
				while (keys.hasNext()) {
					String ki = keys.next().toString();
					if (!jasonObj.isNull(ki)) {
						Object ov = jasonObj.get(ki);
						if (ov != null) {
							ki = ki.trim().toLowerCase();
							if (TextUtils.equals(ki, "status")){
								this.status = ov.toString();
							}
							if (TextUtils.equals(ki, "message")){
								this.message = ov.toString();
							}
							// A results value that is not a JSON array is ignored and the list is
							// left unchanged.
							if (TextUtils.equals(ki, "results")
									&& ov instanceof JSONArray) {
								//退款记录列表
								JSONArray jas = (JSONArray) ov;
								for (int i = 0, count = jas.length(); i < count; i++) {
									// A non-object element throws JSONException, so the method
									// returns false while the records added before it remain in
									// the list.
									JSONObject joi = jas.getJSONObject(i);
									RefundRecordEntity citem = new RefundRecordEntity();
									citem.parserJson(joi);
									// The child's parse result is not checked, and records are
									// appended, so parsing two responses into one instance joins
									// both lists.
									this.results.add(citem);
								}
							}
						}
					}
				}
				return true;
			} catch (JSONException e) {
			}
		}
		return false;
	}

}
