/*
 * Builds the request that asks for a user's invoice list. getJson puts the action code and uid
 * into a JSONObject, and getJsonString serialises it. getHttpParams optionally encodes that text
 * through the BxDes singleton and sends it as the single "bxjson" parameter. The parserJson
 * overloads read the same two keys back, so a request can be restored from its own JSON. uid is
 * read at call time, so set it before getHttpParams; otherwise 0 is sent.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceListClientEntity extends ClientBaseEntity {
	private int uid;

	public InvoiceListClientEntity() {
		super();
		this.action = "1300049";
		this.uid = 0;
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
		// Keys are written as "action" and "uid"; a JSONException drops the whole object and
		// returns null.
		JSONObject json = null;
		do {
			try {
				json = new JSONObject();
				json.put("action", this.action);
				json.put("uid", this.uid);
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
						// Keys are lower-cased, so "UID" or "Uid" both set uid. The uid value goes
						// through Integer.parseInt on its string form.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action") == true) {
							this.action = valueOfobj.toString();
						}
						if (TextUtils.equals(key, "uid") == true) {
							this.uid = Integer.parseInt(valueOfobj.toString());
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
