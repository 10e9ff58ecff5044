/*
 * Builds the request for action 1500082 from five filter fields, each held with change
 * notification. getJson writes them into a JSON object, getJsonString turns it into text, and
 * getHttpParams wraps that text as the single "bxjson" parameter, passed through BxDes.encode when
 * BxDes is enabled. parserJson reads the same keys back from a JSON object, so a request can be
 * rebuilt from its own text. The fields are the only state shared between setters, serialisers and
 * parser, and getHttpParams sends whatever values are set when it runs.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//1500082  获取店铺商品列表
public class StoreGoodsListClientEntity extends ClientBaseEntity {
	private int uid;
	private int stid;
	private String serviceType;//服务类型
	private int timeSort;//时间排序
	private int goodsFlag;//商品标签
	
	/**
	 * Defaults are sent as they are if no setter runs: the body then carries action 1500082, uid
	 * -1, stid -1, an empty serviceType, timeSort 1 and goodsFlag -1.
	 */
	public StoreGoodsListClientEntity(){
		action = "1500082";
		uid = -1;
		stid = -1;
		serviceType = "";
		timeSort = 1;
		goodsFlag = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// The listener fires only on a real change, old value first, so setting the same number
		// again is silent; parserJson writes fields directly and notifies no one.
		if(this.uid != uid){
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getStid() {
		return stid;
	}

	public void setStid(int stid) {
		if(this.stid != stid){
			int oldValue = this.stid;
			this.stid = stid;
			triggerAttributeChangeListener("stid", oldValue, this.stid);
		}
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		if(this.serviceType != serviceType){
			String oldValue = this.serviceType;
			this.serviceType = serviceType;
			triggerAttributeChangeListener("serviceType", oldValue, this.serviceType);
		}
	}

	public int getTimeSort() {
		return timeSort;
	}

	public void setTimeSort(int timeSort) {
		if(this.timeSort != timeSort){
			int oldValue = this.timeSort;
			this.timeSort = timeSort;
			triggerAttributeChangeListener("timeSort", oldValue, this.timeSort);
		}
	}

	public int getGoodsFlag() {
		return goodsFlag;
	}

	public void setGoodsFlag(int goodsFlag) {
		if(this.goodsFlag != goodsFlag){
			int oldValue = this.goodsFlag;
			this.goodsFlag = goodsFlag;
			triggerAttributeChangeListener("goodsFlag", oldValue, this.goodsFlag);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// An empty string here only comes from a failed getJson, and then no parameters are built
		// at all, so the caller gets null rather than an empty set.
		String jsonString = getJsonString();
		HttpParams params = null;
		if(TextUtils.isEmpty(jsonString)){
			params = null;
		}else{
			String desItem = null;
			try {
				// The encode switch is read from the shared BxDes singleton on every call, so
				// toggling it there changes what both this entity and StoreInfoCleintEntity send.
				if(BxDes.getSingleton().isEnable()){
					desItem = BxDes.getSingleton().encode(jsonString);
				}else{
					desItem = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", desItem);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		String jsonText = "";
		try {
			JSONObject json = getJson();
			jsonText = (json==null)?"":json.toString();
		} catch (Exception e) {
			
		}
		return jsonText;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			// Each successful call writes all six keys, defaults included, so the server never has
			// to guess a missing filter.
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("stid", stid);
			json.put("serviceType", serviceType);
			json.put("timeSort", timeSort);
			json.put("goodsFlag", goodsFlag);
		} catch (JSONException e) {
			// A failed put yields null, which getJsonString turns into an empty string and
			// getHttpParams then into a null result.
			e.printStackTrace();
			json = null;
		}
		return json;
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
			try {
				Iterator<?> keyItr = json.keys();
				while(keyItr.hasNext()){
					String key = keyItr.next().toString();
					if(json.isNull(key)){//只有在后台返回的json中存在null时才触发，比如 key：null
						continue;
					}
					Object val = json.get(key);
					if(val == null){//防御性判断
						continue;
					}
					// Keys are trimmed and lower-cased before matching, so "serviceType",
					// "ServiceType" and " servicetype" all set the same field; this is why the
					// camel-case fields are compared against lowercase literals.
					key = key.trim().toLowerCase();
					
					// A key that matches none of the names falls through every test and is
					// ignored.
					if(TextUtils.equals(key, "action")){
						action = val.toString();
					}
					if(TextUtils.equals(key, "uid")){
						uid = Integer.parseInt(val.toString());
					}
					if(TextUtils.equals(key, "stid")){
						stid = Integer.parseInt(val.toString());
					}
					if(TextUtils.equals(key, "servicetype")){
						serviceType = val.toString();
					}
					if(TextUtils.equals(key, "timesort")){
						timeSort = Integer.parseInt(val.toString());
					}
					if(TextUtils.equals(key, "goodsflag")){
						goodsFlag = Integer.parseInt(val.toString());
					}
				}
				// True means every key was visited; a JSONException part-way returns false but
				// keeps the fields already assigned.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
