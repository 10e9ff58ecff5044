/*
 * Builds the request for action 1500085, carrying a uid, a gid and a new price, which default to
 * -1, -1 and 0.0. getHttpParams relies on getJsonString, which relies on getJson, so the "bxjson"
 * parameter always reflects the current field values. That text is BxDes-encoded when the BxDes
 * singleton is enabled and sent as is otherwise. parserJson restores the same keys from text or
 * from a JSONObject, and the setters notify listeners only on a real change.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsModifyPriceClientEntity extends ClientBaseEntity {
	private int uid,gid;
	/**
	 * Starts at 0.0 and is written into the JSON as a number.
	 */
	private double price;

	public GoodsModifyPriceClientEntity() {
		this.action = "1500085";
		this.uid = -1;
		this.gid = -1;
		this.price = 0.0;
	}


	public int getUid() {
		return this.uid;
	}

	public void setUid(int uid) {
		if(this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}


	public int getGid() {
		return this.gid;
	}

	public void setGid(int gid) {
		if(this.gid != gid) {
			int oldValue = this.gid;
			this.gid = gid;
			this.triggerAttributeChangeListener("gid", oldValue, this.gid);
		}
	}


	public double getPrice() {
		return this.price;
	}

	public void setPrice(double price) {
		// Uses a plain != on doubles, so setting 9.9 when price already holds 9.9 fires no
		// listener.
		if(this.price != price) {
			double oldValue = this.price;
			this.price = price;
			this.triggerAttributeChangeListener("price", oldValue, this.price);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String jsonStr = this.getJsonString();
		// An empty serialisation returns null instead of params holding an empty string.
		if(!TextUtils.isEmpty(jsonStr)) {
			String desStr = null;
			try {
				if(BxDes.getSingleton().isEnable()) {
					desStr = BxDes.getSingleton().encode(jsonStr);
				}else {
					desStr = jsonStr;
				}
			}catch(Exception e) {
				e.printStackTrace();
			}
			result = new HttpParams();
			result.put("bxjson", desStr);
		}
		return result;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject jsonObj = this.getJson();
			if(jsonObj != null) {
				result = jsonObj.toString();
			}
		}catch(Exception e) {
		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject result = null;
		try {
			result = new JSONObject();
			result.put("action", this.action);
			result.put("uid", this.uid);
			result.put("gid", this.gid);
			// The keys written here are the same ones parserJson matches after lower-casing, so
			// the output round-trips.
			result.put("price", this.price);
		}catch(JSONException e){
			e.printStackTrace();
			result = null;
		}
		return result;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObj = new JSONObject(jsonString);
				result = this.parserJson(jsonObj);
			}catch(JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if(jsonObj != null) {
			try {
				Object value = null;
				Iterator<?> iterKeys = jsonObj.keys();
				String key = null;
				while (iterKeys.hasNext()) {
					key = iterKeys.next().toString();
					if (!jsonObj.isNull(key)) {
						value = jsonObj.get(key);
						if (value != null) {
							// Trimming and lower-casing mean "Price" and " price" both match;
							// missing keys leave the defaults in place.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "action")) {
								this.action = value.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								this.uid = Integer.parseInt(value.toString());
							}
						if (TextUtils.equals(key, "gid")) {
								this.gid = Integer.parseInt(value.toString());
						}
						if (TextUtils.equals(key, "price")) {
								// The value's text is parsed with Double.parseDouble: 12.5 and
								// "12.5" both give 12.5, and an integer 12 gives 12.0.
								this.price = Double.parseDouble(value.toString());
						}
					}
				}
				}
				// Success means the key walk finished, not that any field was present.
				result = true;
			}catch(JSONException e) {
			}
		}
		return result;
	}

}
