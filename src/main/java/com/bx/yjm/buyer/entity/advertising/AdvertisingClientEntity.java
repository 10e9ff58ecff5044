/*
 * Request entity asking for the ads of a province and city. getHttpParams calls getJsonString,
 * which calls getJson to build an object holding the action code, province and city. That text is
 * encoded by BxDes when it is enabled and sent as the single "bxjson" parameter. parserJson goes
 * the other way, copying the same three keys back from JSON text or a JSON object. Setters report
 * each change to attribute-change listeners.
 */
package com.bx.yjm.buyer.entity.advertising;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：按省市获取广告
 */
public class AdvertisingClientEntity extends ClientBaseEntity {
	
	
	/**
	 * Empty strings rather than null keep both keys in the JSON, since JSONObject.put with a null
	 * value removes the key instead.
	 */
	public AdvertisingClientEntity(){
		super();
		action = "1300161";
		this.province = "";
		this.city = "";
	}
	
	private String province;

	
	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		// Compares references, so a different String object with equal text still counts as a
		// change and fires the listener.
		if(this.province !=province){
			String oldValue = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", oldValue, this.province);
		}
	}
	
	private String city;

	
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if(this.city !=city){
			String oldValue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", oldValue, this.city);
		}
	}
	


	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ClientBaseEntity#getHttpParams()
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String jsonString = this.getJsonString();
		// An empty string here means getJson failed, and no parameters are returned.
		if(TextUtils.isEmpty(jsonString)){
			return null;
		}
		String desItem = null;
		try{
			if(BxDes.getSingleton().isEnable()){
				desItem = BxDes.getSingleton().encode(jsonString);
			}
			else{
				desItem = jsonString;
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		// Also reached after an encoding failure, in which case desItem is still null and that
		// null goes under bxjson.
		params = new HttpParams();
		params.put("bxjson", desItem);
		return params;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ClientBaseEntity#getJsonString()
	 */
	@Override
	public String getJsonString() {
		// Any failure while building or printing the JSON leaves the empty string.
		String jsonString = "";
		try{
			JSONObject object = this.getJson();
			jsonString = object== null ? "": object.toString();
		}
		catch(Exception e){
			
		}
		
		return jsonString;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ClientBaseEntity#getJson()
	 */
	@Override
	public JSONObject getJson() {
		JSONObject object = null;
		try{
			object = new JSONObject();
			object.put("action", action);
			object.put("province", province);
			object.put("city", city);
		}
		catch(JSONException ex){
			ex.printStackTrace();
			object = null;
		}
		return object;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ClientBaseEntity#parserJson(java.lang.String)
	 */
	@Override
	public boolean parserJson(String jsonString) {
		// Empty input, or text that is not a JSON object, gives false, and the fields keep their
		// earlier values.
		boolean result = false;
		if(TextUtils.isEmpty(jsonString)){
			return result;
		}
		try{
			JSONObject object = new JSONObject(jsonString);
			result = parserJson(object);
		}
		catch(JSONException ex){
			ex.printStackTrace();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ClientBaseEntity#parserJson(org.json.JSONObject)
	 */
	@Override
	public boolean parserJson(JSONObject object) {
		boolean result = false;
		if(object !=null){
			try{
				Iterator<?> iterator = object.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					if(!object.isNull(key)){
						Object valueObject = object.get(key);
						if(valueObject ==null){ continue; }
						// Keys are trimmed and lowercased before matching, so "City" or " CITY "
						// set city. Unknown keys and null values are skipped.
						key = key.trim().toLowerCase();
						if(TextUtils.equals(key, "action")){
							action = valueObject.toString();
						}
						if(TextUtils.equals(key, "province")){
							province = valueObject.toString();
						}
						if(TextUtils.equals(key, "city")){
							city = valueObject.toString();
						}
						
					}
				}
				// Reached only when every key was read. A JSONException keeps the fields set so
				// far and returns false.
				result = true;
			}
			catch(JSONException ex){
				
			}
		}
		return result;
	}

}
