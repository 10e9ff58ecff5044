/*
 * Holds one entry of the insurance list and fills it from JSON; per the field comments the entry
 * has an id, the insured person's name, phone, ID card number and a default marker.
 * SecureListServiceEntity creates one entry for each element of its results array and calls the
 * JSONObject form of parserJson on it. The String form only parses text and delegates. Each setter
 * notifies the attribute change listener with the old and new value when the value differs.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保险通用子实体
 */
public class SecureListItemEntity extends ServiceBaseEntity {

	/**
	 * 保险id
	 */
	private int id;
	
	/**
	 * 保险人名称
	 */
	private String username;
	
	/**
	 * 保险人手机号码
	 */
	private String phone;
	
	/**
	 *身份证号码
	 */
	private String idCard;
	
	/**
	 *是否默认 0不是默认1是默认
	 */
	private int isDefault;
	
	/**
	 * Strings start empty and numbers start at zero, so a key missing from the JSON leaves, for
	 * example, isDefault at 0, meaning not default.
	 */
	public SecureListItemEntity(){
		this.id = 0;
		this.username = "";
		this.phone = "";
		this.idCard = "";
		this.isDefault = 0;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		if (this.id != id) {
			int oValue = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", oValue, this.id);
		}
	}
	
	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		if (this.username != username) {
			String oValue = this.username;
			this.username = username;
			triggerAttributeChangeListener("username", oValue, this.username);
		}
	}
	
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		if (this.phone != phone) {
			String oValue = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", oValue, this.phone);
		}
	}
	
	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		if (this.idCard != idCard) {
			String oValue = this.idCard;
			this.idCard = idCard;
			triggerAttributeChangeListener("idCard", oValue, this.idCard);
		}
	}
	
	public int getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(int isDefault) {
		if (this.isDefault != isDefault) {
			int oValue = this.isDefault;
			this.isDefault = isDefault;
			triggerAttributeChangeListener("isDefault", oValue, this.isDefault);
		}
	}
	
	@Override
    public boolean parserJson(String json) {
        boolean parserOK = false;
        // Null or empty text returns false without parsing; malformed text is caught, printed, and
        // also returns false.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                parserOK = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
                parserOK = false;
            }
        }
        return parserOK;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false;
        if (null != jsonObject) {
            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // A JSON null value is skipped, which leaves the constructor default in place.
                    if (jsonObject.isNull(key)) {
                        continue;
                    }
                    Object jo_object = jsonObject.get(key);
                    if (null != jo_object) {
						// Lowercasing is why idCard and isDefault are matched as "idcard" and
						// "isdefault"; a key of "idCard" or "ISDEFAULT" lands in the same field.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "id")) {
							// The value's text is parsed, so 7 and "7" both give id 7. Non-numeric
							// text throws NumberFormatException, which is outside the
							// JSONException catch.
							id = Integer.parseInt(jo_object.toString());
						}
						if (TextUtils.equals(key, "username")) {
							username = jo_object.toString();
						}
						if (TextUtils.equals(key, "phone")) {
							phone = jo_object.toString();
						}
						if (TextUtils.equals(key, "idcard")) {
							idCard = jo_object.toString();
						}
						if (TextUtils.equals(key, "isdefault")) {
							isDefault = Integer.parseInt(jo_object.toString());
						}
                    }
                }
                // Keys that match no field are ignored and still count as success; only a
                // JSONException gives false.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
