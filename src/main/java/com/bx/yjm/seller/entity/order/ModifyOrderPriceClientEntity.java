/*
 * Builds a request body that holds an action code plus sid, oid, price and uid, and can refill
 * those fields from JSON. getHttpParams calls getJsonString, which calls getJson. The text is then
 * encoded by the BxDes singleton when enabled and sent under "bxjson". parserJson(String)
 * delegates to parserJson(JSONObject), which assigns the fields without going through the setters.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyOrderPriceClientEntity extends
		ClientBaseEntity {
	
	private int sid;
	
	private int oid;
	
	private double price;
	
	private int uid;
	

	/**
	 * The ids start at -1 and price at 0.0. All are sent as they stand unless a setter or
	 * parserJson changes them.
	 */
	public ModifyOrderPriceClientEntity() {
		action = "1500022";
		
		sid = -1;

		oid = -1;

		price = 0.0;

		uid = -1;

	
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {

		
		int oldValue = this.sid;
		if (oldValue!=sid) {
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

	public int getOid() {
		return oid;
	}

	public void setOid(int oid) {

		
		int oldValue = this.oid;
		if (oldValue!=oid) {
			this.oid = oid;
			triggerAttributeChangeListener("oid", oldValue, this.oid);
		}
	}

	public double getPrice() {
		return price;
	}

	/**
	 * Uses != on doubles, so a NaN price fires the listener on every call, while 0.0 and -0.0
	 * count as the same.
	 */
	public void setPrice(double price) {

		
		double oldValue = this.price;
		if (oldValue!=price) {
			this.price = price;
			triggerAttributeChangeListener("price", oldValue, this.price);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {

		
		int oldValue = this.uid;
		if (oldValue!=uid) {
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	


	@Override
	public HttpParams getHttpParams() {
		
		HttpParams params = null;

		String jsonStr = getJsonString();
		// Empty JSON text stops the request here and returns null.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}

		String bsJsonStr = null;

		try {
			if (BxDes.getSingleton().isEnable()) {

				bsJsonStr = BxDes.getSingleton().encode(jsonStr);

			} else {
				bsJsonStr = jsonStr;
			}
			
		} catch (Exception e) {
			// The exception is printed and not rethrown, so parameters are still returned below.
			e.printStackTrace();
		}

		params = new HttpParams();

		params.put("bxjson", bsJsonStr);
		return params;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {

			JSONObject jso = getJson();
			// A null from getJson becomes "", which makes getHttpParams return null.
			result = jso == null ? "" : jso.toString();
		} catch (Exception e) {}
		return result;
	}
	
	public JSONObject getJson() {
		JSONObject jso = null;
		try {
			
			jso = new JSONObject();	
			jso.put("action", action);
			
			jso.put("sid", sid);
				
			jso.put("oid", oid);
				
			// JSONObject rejects NaN and infinite doubles with JSONException. getJson then returns
			// null, getJsonString returns "" and getHttpParams returns null.
			jso.put("price", price);
				
			jso.put("uid", uid);
				
			
		} catch (JSONException e) {
			e.printStackTrace();
			jso = null;
		}
		return jso;
	}
	
	
	public boolean parserJson(String s) {
		boolean result = false;
		if (!TextUtils.isEmpty(s)) {
			try {
				JSONObject jso = new JSONObject(s);
				result = parserJson(jso);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public boolean parserJson(JSONObject jso) {

		boolean result = false;

		if (jso != null) {
			try {
				Iterator<?> it = jso.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!jso.isNull(key)) {
						Object value = jso.get(key);
						if (value != null) {
							// Trimming and lowercasing lets " OID " match oid; unknown keys and
							// JSON nulls are skipped.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								action = value.toString();
							}

							if (TextUtils.equals(key, "sid")) {
								sid = Integer.parseInt(value.toString());
							}

							if (TextUtils.equals(key, "oid")) {
								oid = Integer.parseInt(value.toString());
							}

							if (TextUtils.equals(key, "price")) {
								// A JSON number 12 or a string "12.50" both parse. For sid, oid
								// and uid, text like "7.0" makes Integer.parseInt throw
								// NumberFormatException, which the JSONException catch does not
								// handle.
								price = Double.parseDouble(value.toString());
							}

							if (TextUtils.equals(key, "uid")) {
								uid = Integer.parseInt(value.toString());
							}

							
						}
					}
				}
				// Reached after every key is visited; fields set before a failure keep their new
				// values.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
	
}
