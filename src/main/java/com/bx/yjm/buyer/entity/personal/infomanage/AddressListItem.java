/*
 * Holds one address entry (id, name, phone, address text and default flag) and fills it from JSON.
 * The string overload turns text into a JSONObject and hands it to the object overload. That
 * overload walks every key, matches it case-insensitively and converts the numeric fields with
 * Integer.parseInt. Setters report each real change through triggerAttributeChangeListener, while
 * parsing writes the fields directly and fires no listener. AddressListServiceEntity builds one
 * instance per element of its results array.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListItem extends ServiceBaseEntity {

	private int id;
	private String username;
	private String phone;
	private String address;
	private int isDefault;

	/**
	 * Defaults are 0 and empty strings, so any key the JSON omits or sets to null leaves these
	 * values in place.
	 */
	public AddressListItem() {
		this.id = 0;
		this.username = "";
		this.phone = "";
		this.address = "";
		this.isDefault = 0;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int pValue) {
		if (this.id != pValue) {
			int oldValue = this.id;
			this.id = pValue;
			triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}

	public String getUsername() {
		return this.username;
	}

	/**
	 * The check uses != on String references, so an equal but separate string still replaces the
	 * value and fires the listener.
	 */
	public void setUsername(String pValue) {
		if (this.username != pValue) {
			String oldValue = this.username;
			this.username = pValue;
			triggerAttributeChangeListener("username", oldValue, this.username);
		}
	}

	public String getPhone() {
		return this.phone;
	}

	public void setPhone(String pValue) {
		if (this.phone != pValue) {
			String oldValue = this.phone;
			this.phone = pValue;
			triggerAttributeChangeListener("phone", oldValue, this.phone);
		}
	}

	public String getAddress() {
		return this.address;
	}

	public void setAddress(String pValue) {
		if (this.address != pValue) {
			String oldValue = this.address;
			this.address = pValue;
			triggerAttributeChangeListener("address", oldValue, this.address);
		}
	}

	public int getIsDefault() {
		return this.isDefault;
	}

	public void setIsDefault(int pValue) {
		if (this.isDefault != pValue) {
			int oldValue = this.isDefault;
			this.isDefault = pValue;
			triggerAttributeChangeListener("isDefault", oldValue,
					this.isDefault);
		}
	}

	@Override
	public boolean parserJson(String jsonStr) {
		JSONObject jo = null;
		boolean hasError = false;
		do {
			if (!TextUtils.isEmpty(jsonStr)) {

				try {
					jo = new JSONObject(jsonStr);
					hasError = parserJson(jo);

				} catch (JSONException e) {
					e.printStackTrace();
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		// Returns true once every key has been read. Returns false if jsonObj is null or a lookup
		// or number conversion fails, and fields assigned before the failure keep their new
		// values.
		boolean hasError = false;
		do {
			if(null != jsonObj){
				try {
					Iterator<?> it = jsonObj.keys();
					while (it.hasNext()) {
						String key = it.next().toString();
						// JSON null values are skipped, leaving the field at its current value.
						if (jsonObj.isNull(key) == true) {
							continue;
						}
						
						Object valueOfobj = jsonObj.get(key);
						if (valueOfobj == null) {
							continue;
						}
						// Keys are trimmed and lower-cased before matching, so "IsDefault" or "
						// isdefault " both set isDefault.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "id") == true) {
							// A non-numeric value throws NumberFormatException, which the
							// handler below reports as a parse failure.
							this.id = Integer.parseInt(valueOfobj.toString());
						}	

						if (TextUtils.equals(key, "username") == true) {
							this.username = valueOfobj.toString();
						}
						
						if (TextUtils.equals(key, "phone") == true) {
							this.phone = valueOfobj.toString();
						}
						
						if (TextUtils.equals(key, "address") == true) {
							this.address = valueOfobj.toString();
						}
						
						if (TextUtils.equals(key, "isdefault") == true) {
							// Converts the value's string form: a JSON 1 or "1" gives 1, while
							// true becomes "true" and throws NumberFormatException.
							this.isDefault = Integer.parseInt(valueOfobj.toString());
						}
						
						
					}
					hasError = true;
				} catch (JSONException e) {
					hasError = false;
					break;
				} catch (NumberFormatException e) {
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	};
}
