/*
 * Request entity asking for goods ads, given a gids string, a uid and an aid. getJson builds an
 * object with the action code and those three keys, and getJsonString turns it into text.
 * getHttpParams sends that text, encoded by BxDes when enabled, as the single "bxjson" parameter.
 * parserJson reads the same keys back, and setters report changes to attribute-change listeners.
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
 * 描述：获取商品广告
 */
public class GoodsAdvertisingClientEntity extends ClientBaseEntity {
	
	
	public GoodsAdvertisingClientEntity(){
		super();
		action = "1300162";
		// Until set, uid and aid are sent as -1 and gids as an empty string, so all four keys are
		// present in the JSON.
		gids="";
		uid=-1;
		aid=-1;
	}
	
	private String gids;

	
	public String getGids() {
		return gids;
	}

	public void setGids(String gids) {
		// Reference comparison: an equal but distinct String still fires the listener.
		if(this.gids !=gids){
			String oldValue = this.gids;
			this.gids = gids;
			triggerAttributeChangeListener("gids", oldValue, this.gids);
		}
	}
	
	private int uid;

	
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if(this.uid !=uid){
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}
	
	private int aid;

	
	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		if(this.aid !=aid){
			int oldValue = this.aid;
			this.aid = aid;
			triggerAttributeChangeListener("aid", oldValue, this.aid);
		}
	}
	



	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ClientBaseEntity#getHttpParams()
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String jsonString = this.getJsonString();
		// Empty text means getJson failed, so no parameters are built.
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
		// Also reached after an encoding failure, with desItem still null.
		params = new HttpParams();
		params.put("bxjson", desItem);
		return params;
	}

	/* (non-Javadoc)
	 * @see com.bx.frame.parser.ClientBaseEntity#getJsonString()
	 */
	@Override
	public String getJsonString() {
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
			object.put("gids", gids);
			// uid and aid go in as JSON numbers, e.g. a uid of 12 gives "uid":12.
			object.put("uid", uid);
			object.put("aid", aid);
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
						// Keys are trimmed and lowercased before matching. Unknown keys and null
						// values are skipped.
						key = key.trim().toLowerCase();
						if(TextUtils.equals(key, "action")){
							action = valueObject.toString();
						}
						if(TextUtils.equals(key, "gids")){
							gids = valueObject.toString();
						}
						if(TextUtils.equals(key, "uid")){
							// Parsed through text, so 12 and "12" both give 12. Only JSONException
							// is caught here and in the String overload, so a value such as "abc"
							// or 1.5 throws NumberFormatException out of parserJson.
							uid = Integer.parseInt(valueObject.toString());
						}
						if(TextUtils.equals(key, "aid")){
							aid = Integer.parseInt(valueObject.toString());
						}
						
					}
				}
				// Reached only when every key was read without a JSONException.
				result = true;
			}
			catch(JSONException ex){
				
			}
		}
		return result;
	}

}
