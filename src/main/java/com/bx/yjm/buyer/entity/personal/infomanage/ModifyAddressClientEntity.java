/*
 * Builds the request that saves an address for a user. The action code, address id, owner uid,
 * name, phone, address text and default flag go into a JSONObject. getHttpParams serialises that
 * object through getJsonString, encodes it with the BxDes singleton when that is enabled, and
 * sends it as the one "bxjson" parameter. The parserJson overloads read the same keys back
 * case-insensitively, so JSON produced by getJson parses back to the same field values. Fields are
 * read each time getJson runs, so every setter call should come before getHttpParams.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyAddressClientEntity extends ClientBaseEntity {
	private int id;
	private int uid;
	private String username;
	private String phone;
	private String address;
	private int isDefault;

	/**
	 * Every field starts at 0 or empty, and those values are sent unchanged for anything the
	 * caller does not set.
	 */
	public ModifyAddressClientEntity() {
		super();
		this.action = "1300043";
		this.id = 0;
		this.uid = 0;
		this.username = "";
		this.phone = "";
		this.address = "";
		this.isDefault = 0;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * Fires triggerAttributeChangeListener with the old and new value only when they differ;
	 * repeating the same int does nothing.
	 */
	public void setId(int pValue) {
		if (this.id != pValue) {
			int oldValue = this.id;
			this.id = pValue;
			triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}

	public int getUid() {
		return this.uid;
	}

	public void setUid(int pValue) {
		if (this.uid != pValue) {
			int oldValue = this.uid;
			this.uid = pValue;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public String getUsername() {
		return this.username;
	}

	/**
	 * Strings are compared with !=, which tests reference identity, so an equal but distinct
	 * string still counts as a change.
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
			triggerAttributeChangeListener("isDefault", oldValue, this.isDefault);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		do {
			String jsonString = this.getJsonString();
			if (TextUtils.isEmpty(jsonString) == true) {
				break;
			}

			String desjson = null;
			String tempStr = null;
			try {
				// With BxDes enabled the payload is the encoded string; when it is disabled, the
				// payload is the JSON text as is.
				if (BxDes.getSingleton().isEnable() == true) {
					tempStr = BxDes.getSingleton().encode(jsonString);
					desjson = tempStr;
				} else {
					desjson = jsonString;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			httpParams = new HttpParams();
			httpParams.put("bxjson", desjson);
		} while (false);
		return httpParams;
	}

	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				str = "";
			} else {
				str = json.toString();
			}
		} catch (Exception e) {
		}
		return str;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		do {
			try {
				json = new JSONObject();
				json.put("action", this.action);
				json.put("id", this.id);
				json.put("uid", this.uid);
				json.put("username", this.username);
				json.put("phone", this.phone);
				json.put("address", this.address);
				json.put("isDefault", this.isDefault);
			} catch (JSONException e) {
				e.printStackTrace();
				json = null;
				break;
			}
		} while (false);
		return json;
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
		boolean hasError = false;
		do {
			if (null != jsonObj) {
				try {
					Iterator<?> it = jsonObj.keys();
					while (it.hasNext()) {
						String key = it.next().toString();
						if (jsonObj.isNull(key) == true) {
							continue;
						}

						Object valueOfobj = jsonObj.get(key);
						if (valueOfobj == null) {
							continue;
						}
						// Trimming and lower-casing lets a key such as " UserName " match
						// username.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action") == true) {
							this.action = valueOfobj.toString();
						}
						if (TextUtils.equals(key, "id") == true) {
							this.id = Integer.parseInt(valueOfobj.toString());
						}
						if (TextUtils.equals(key, "uid") == true) {
							this.uid = Integer.parseInt(valueOfobj.toString());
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
							this.isDefault = Integer.parseInt(valueOfobj.toString());
						}
					}
					hasError = true;
				} catch (JSONException e) {
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	};
}
