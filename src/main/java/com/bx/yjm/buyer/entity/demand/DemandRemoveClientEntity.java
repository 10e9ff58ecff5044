/*
 * Builds the request that removes a demand, made of a fixed action code, uid and did.
 * getHttpParams calls getJsonString, which calls getJson to serialise the three fields. The
 * resulting text is encoded by the BxDes singleton when that is enabled and is sent as the single
 * parameter bxjson. parserJson reads the same three keys back, so an instance can be rebuilt from
 * its own JSON. uid and did default to -1 and are sent as -1 unless they are set first.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DemandRemoveClientEntity extends ClientBaseEntity {

	public DemandRemoveClientEntity() {
		super();
		this.action = "1300063";
		this.uid = -1;
	
		this.did = -1;
	
	}	
	
	private int uid;

	
	public int getUid(){
		return this.uid;
	}
	public void setUid(int uid ){
				// Compares by value; the listener gets the old and new uid only when the value
				// actually changes.
				if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", item, this.uid);
		}
	}
	private int did;

	
	public int getDid(){
		return this.did;
	}
	public void setDid(int did ){
				if (this.did != did) {
			int item = this.did;
			this.did = did;
			this.triggerAttributeChangeListener("did", item, this.did);
		}
	}

	@Override
	public HttpParams getHttpParams(){
		HttpParams params = null;
		String data = this.getJsonString();
		// An empty string means getJson returned null, so no parameters are built and null is
		// returned.
		if (TextUtils.isEmpty(data)) {
			return null;
		} else {
			String bxjson = null;
			try {
				// The singleton's switch decides between encoded text and plain JSON. If encode
				// throws, the exception is logged, bxjson stays null, and the parameter is still
				// put with a null value.
				if (BxDes.getSingleton().isEnable()) {
					bxjson = BxDes.getSingleton().encode(data);
				} else {
					bxjson = data;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put("bxjson", bxjson);
		}

		return params;
	}

	@Override
	public String getJsonString() {
		String data = "";
		try {
			JSONObject json = this.getJson();
			// Converts a null from getJson into "", which getHttpParams treats as nothing to send.
			data = json == null ? "" : json.toString();
		} catch (Exception e) {
		}

		return data;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;

		try {
			  // Keys are written in lower case, which is the form parserJson matches after
			  // lower-casing.
			  json = new JSONObject();
			  json.put("action",this.action);
			 json.put("uid",this.uid);
			 json.put("did",this.did);
		} catch (JSONException e) {
			e.printStackTrace();
			// On a put failure null is returned rather than a partly filled object.
			json = null;
		}

		return json;
	}

	@Override
	public boolean parserJson(String data) {
		boolean flag = false;
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject json = new JSONObject(data);
				flag = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;

		if (json != null) {
            try {
                for (Iterator iterator = json.keys(); iterator.hasNext(); ) {
                    String key = iterator.next().toString();

                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Keys are matched in lower case, and fields are assigned directly, so
                            // no change listener fires during parsing.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                this.action = val.toString();
                            }
                            if (TextUtils.equals(key, "uid")) {
                                // Numeric fields go through Integer.parseInt on the value's text;
                                // a non-numeric value throws NumberFormatException, which this
                                // catch does not handle.
                                this.uid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "did")) {
                                this.did = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                flag = true;
            } catch (JSONException e) {

            }
        }
		return flag;
	}

}
