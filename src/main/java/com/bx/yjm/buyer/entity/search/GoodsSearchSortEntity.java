/*
 * Carries the two sort choices of a goods search, sales order and price order, each -1 by default.
 * getHttpParams calls getJsonString, which calls getJson, so the request body is a JSON object
 * with just salesSort and priceSort. That text is encoded by BxDes when it is enabled and sent as
 * the single "bxjson" parameter. parserJson(String) builds a JSONObject and hands it to
 * parserJson(JSONObject), which fills the same two fields back.
 */
package com.bx.yjm.buyer.entity.search;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSearchSortEntity extends ClientBaseEntity {
	
	private int salesSort = -1;//销量排序   -1:默认
	private int priceSort = -1;//金额排序   -1:默认
	public int getSalesSort() {
		return salesSort;
	}
	/**
	 * Calls triggerAttributeChangeListener only when the value really changes; setting 1 twice
	 * reports once, with old -1 and new 1.
	 */
	public void setSalesSort(int salesSort) {
		if(this.salesSort != salesSort){
			int oldValue = this.salesSort;
			this.salesSort = salesSort;
			triggerAttributeChangeListener("salesSort", oldValue, this.salesSort);
		}
	}
	public int getPriceSort() {
		return priceSort;
	}
	public void setPriceSort(int priceSort) {
		if(this.priceSort != priceSort){
			int oldValue = this.priceSort;
			this.priceSort = priceSort;
			triggerAttributeChangeListener("priceSort", oldValue, this.priceSort);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		// An empty string here means getJson gave nothing, so no parameters are built and null is
		// returned.
		if(TextUtils.isEmpty(json)){
			return null;
		}else{
			String encodeJson = null;
			try {
				// When BxDes is disabled the plain JSON text is sent as is, e.g.
				// {"salesSort":-1,"priceSort":1}.
				if(BxDes.getSingleton().isEnable()){
					encodeJson = BxDes.getSingleton().encode(json);//将json加密传输
				}else{
					encodeJson = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams httpParams = new HttpParams();
			httpParams.put("bxjson", encodeJson);
			return httpParams;
		}
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jsonObject = getJson();
			json = jsonObject == null ? "" : jsonObject.toString();
		} catch (Exception e) {}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject();
			jsonObject.put("salesSort", salesSort);
			jsonObject.put("priceSort", priceSort);
		}catch(JSONException ex){
			ex.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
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
					
					// Keys are trimmed and lowercased before matching, so "salesSort", "SALESSORT"
					// and " salessort" all set salesSort; other keys are skipped.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "salessort")){
						// parseInt works on the value's text: 2 or "2" gives 2, while 1.5 throws
						// NumberFormatException, which is not caught here, so fields set from
						// earlier keys keep their new values.
						salesSort = Integer.parseInt(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "pricesort")){
						priceSort = Integer.parseInt(object.toString());
						continue;
					}
				}
				
				// True even when neither key was present; false only for null input or a
				// JSONException.
				return true;
			}catch(JSONException ex){
				
			}
		}
		return false;
	}
}
