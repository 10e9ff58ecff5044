/*
 * Builds the request for a seller's order list and can read the same fields back. getJson puts the
 * inherited action and four int query fields into a JSONObject, getJsonString renders it as text,
 * and getHttpParams sends that text under the single form key "bxjson", encoded by the BxDes
 * singleton when it is enabled. parserJson fills the fields from JSON and matches keys without
 * regard to case or surrounding spaces. Setters fire the inherited change listener only when a
 * value actually differs.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerOrderListClientEntity extends ClientBaseEntity{
	private int sid;
	private int orderStatus;
	private int excueting;
	private int pages;
	/**
	 * Defaults are sid -1, orderStatus 1, excueting 1 and pages 0, so a request built without any
	 * setter still carries all four keys.
	 */
	public SellerOrderListClientEntity(){
		this.action = "1500021";
		this.sid = -1;
		this.orderStatus = 1;
		this.excueting = 1;
		this.pages = 0;
	}
	public int getSid() {
		return sid;
	}
	/**
	 * Stores the new sid and passes the old and new values to triggerAttributeChangeListener; an
	 * equal value causes no notification. The other setters follow the same pattern.
	 */
	public void setSid(int sid) {
		if(this.sid != sid){
			int item = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", item, this.sid);
		}
		
	}
	public int getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(int orderStatus) {
		if(this.orderStatus != orderStatus){
			int item = this.orderStatus;
			this.orderStatus = orderStatus;
			triggerAttributeChangeListener("orderStatus", item, this.orderStatus);
		}
		
	}
	public int getExcueting() {
		return excueting;
	}
	public void setExcueting(int excueting) {
		if(this.excueting != excueting){
			int item = this.excueting;
			this.excueting = excueting;
			triggerAttributeChangeListener("excueting", item, this.excueting);
		}
		
	}
	public int getPages() {
		return pages;
	}
	public void setPages(int pages) {
		if(this.pages != pages){
			int item = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", item, this.pages);
		}
		
	}
	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String json = getJsonString();
		// getJsonString returns an empty string when getJson gave null or threw, and that leads to
		// a null result instead of an empty parameter set.
		if(TextUtils.isEmpty(json)){
			httpParams = null;
		}else{
			String desJson = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					desJson = BxDes.getSingleton().encode(json);
				}else{
					desJson = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
				// If encoding throws, no parameters are returned at all, so unencoded JSON is not
				// sent in place of a failed encoding.
				return null;
			}
			httpParams = new HttpParams();
			httpParams.put("bxjson", desJson);
		}
		return httpParams;
	}
	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject obj = getJson();
			if(obj == null){
				json = "";
			}else{
				json = obj.toString();
			}
		} catch (Exception e) {
		}
		return json;
	}
	@Override
	public JSONObject getJson() {
		JSONObject resObj = null;
		try {
			resObj = new JSONObject();
			resObj.put("action", action);
			resObj.put("sid", sid);
			resObj.put("orderStatus", orderStatus);
			resObj.put("excueting", excueting);
			resObj.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			resObj = null;
		}
		return resObj;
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
					// Keys are trimmed and lowercased before matching, so " OrderStatus " and
					// "orderstatus" both set orderStatus; unrecognised keys are ignored.
					keyChild = keyItem.trim().toLowerCase();
					if(TextUtils.equals(keyChild, "action")){
						action = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "sid")){
						// Parses the value's text, so a JSON number 7 and a string "7" both give
						// 7.
						sid = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "orderstatus")){
						orderStatus = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "excueting")){
						excueting = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "pages")){
						pages = Integer.parseInt(valItem.toString());
					}
				}

				// True means only that a non-null object was walked without a JSONException; keys
				// that are absent or null leave their fields at the previous values.
				resBool = true;
			}
		} catch (JSONException e) {
		}
		return resBool;
	}

}
