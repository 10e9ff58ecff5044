/*
 * Builds a request carrying an id, a member uid, a name, phone, ID card number and default flag
 * under a fixed action code, and can read the same shape back from JSON. Setters report real
 * changes through triggerAttributeChangeListener. getHttpParams asks getJsonString, which asks
 * getJson, and sends the text as the single parameter bxjson. parserJson reverses getJson by
 * matching lowercased keys.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改提货人 - 终端请求实体
 */
public class ModifySecureClientEntity extends ClientBaseEntity {
	/**编号*/
    private int id;
    /**会员编号*/
    private int uid;
    /**会员姓名*/
    private String username;
    /**会员电话*/
    private String phone;
    /**会员身份证号码*/
    private String idCard;
    /**是否默认*/
    private int isDefault;
    
    /**
     * Fields start at 0 or empty text rather than null, so getJson emits every key even if no
     * setter was called.
     */
    public ModifySecureClientEntity(){
    	super();
    	action = "1300047";
    	this.id = 0;
    	this.uid = 0;
    	this.username = "";
    	this.phone = "";
    	this.idCard = "";
    	this.isDefault = 0;
    }
    

	public int getId() {
		return id;
	}

	public void setId(int id) {
		// The listener fires only on an actual change: setting id to its current value does
		// nothing, while going from 0 to 12 reports ("id", 0, 12).
		if(this.id!=id){
			Integer oldValue = this.id;
			this.id = id;
			this.triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if(this.uid!=uid){
			Integer oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public String getUsername() {
		return username;
	}


	public void setUsername(String username) {
		if(this.username!=username){
			String oldValue = this.username;
			this.username = username;
			this.triggerAttributeChangeListener("username", oldValue, this.username);
		}
	}


	public String getPhone() {
		return phone;
	}


	public void setPhone(String phone) {
		if(this.phone!=phone){
			String oldValue = this.phone;
			this.phone = phone;
			this.triggerAttributeChangeListener("phone", oldValue, this.phone);
		}
	}


	public String getIdCard() {
		return idCard;
	}


	public void setIdCard(String idCard) {
		if(this.idCard!=idCard){
			String oldValue = this.idCard;
			this.idCard = idCard;
			this.triggerAttributeChangeListener("idCard", oldValue, this.idCard);
		}
	}


	public int getIsDefault() {
		return isDefault;
	}


	public void setIsDefault(int isDefault) {
		if(this.isDefault!=isDefault){
			Integer oldValue = this.isDefault;
			this.isDefault = isDefault;
			this.triggerAttributeChangeListener("isDefault", oldValue, this.isDefault);
		}
	}
	
	@Override
	public HttpParams getHttpParams() {
		// Returns null when getJsonString yields empty text, which happens when getJson fails;
		// otherwise the payload goes under the one key bxjson.
		HttpParams result = null;
		String temp = this.getJsonString();
		if (TextUtils.isEmpty(temp)) {
			result = null;
		}else {
			String json = null;
			try {
				// BxDes is a shared singleton, so whether the payload is encoded depends on its
				// enabled state at call time, not on anything in this entity.
				json = (BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(temp) : temp);
			} catch (Exception e) {
				e.printStackTrace();
			}
			result = new HttpParams();
			result.put("bxjson", json);
		} 
		return result;
	}
	
	@Override
    public String getJsonString() {
		// Falls back to empty text when getJson returns null, which getHttpParams then treats as
		// nothing to send.
		String result = "";
		try {
			JSONObject jo = this.getJson();
			result = (null != jo ? jo.toString() : result);
		} catch (Exception e) {
		}
		return result;
	}
	
	@Override
    public JSONObject getJson() {
		JSONObject result = null;
		try {
        	result = new JSONObject();
        	// Keys keep camel case here (idCard, isDefault); parserJson still finds them because
        	// it lowercases keys before comparing.
        	result.put("action", this.action);
        	result.put("id", this.id);
        	result.put("uid", this.uid);
        	result.put("username", this.username);
        	result.put("phone", this.phone);
        	result.put("idCard", this.idCard);
        	result.put("isDefault", this.isDefault);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
	}
	
	@Override
	public boolean parserJson(String json){
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				result = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public boolean parserJson(JSONObject jo){
		boolean result = false;
		if (null != jo) {
			try {
				Iterator<?> keys = jo.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					// Null values are skipped so the field keeps its current value instead of
					// becoming the text "null".
					if(jo.isNull(key)){
						continue ;
					}
					Object value = jo.get(key);
					if (null != value) {
						// Lowercasing makes matching case-insensitive, e.g. "IsDefault" and
						// "isdefault" both set isDefault; an incoming action also replaces the
						// preset one.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action")){
				        	this.action = value.toString();
				        }
						if (TextUtils.equals(key, "id")){
				        	// Numbers are parsed from their text form, so both 7 and "7" give id
				        	// 7.
				        	this.id = Integer.parseInt(value.toString());
				        }
						if (TextUtils.equals(key, "uid")){
				        	this.uid = Integer.parseInt(value.toString());
				        }
						if (TextUtils.equals(key, "username")){
				        	this.username = value.toString();
				        }
						if (TextUtils.equals(key, "phone")){
				        	this.phone=value.toString();
				        }
						if (TextUtils.equals(key, "idcard")){
				        	this.idCard = value.toString();
				        }
						if (TextUtils.equals(key, "isdefault")){
				        	this.isDefault = Integer.parseInt(value.toString());
				        }
					}
				}
				// True after all keys are visited, including when none match.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
