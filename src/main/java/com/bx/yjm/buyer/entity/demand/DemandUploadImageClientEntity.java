/*
 * Builds the upload-image request, made of a fixed action code, gid and uid. getHttpParams calls
 * getJsonString, which calls getJson to serialise the three fields. The text is encoded by the
 * BxDes singleton when that is enabled and is sent under the single parameter name bxjson.
 * parserJson reads the same keys back into the fields. gid and uid default to -1 and go out as -1
 * unless they are set before getHttpParams is called.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DemandUploadImageClientEntity extends ClientBaseEntity {

	public DemandUploadImageClientEntity() {
		super();
		this.action = "1300064";
		this.gid = -1;
	
		this.uid = -1;
	
	}	
	
	private int gid;

	
	public int getGid(){
		return this.gid;
	}
	public void setGid(int gid ){
				// Compares ints by value, so the listener fires with the old and new gid only on
				// an actual change.
				if (this.gid != gid) {
			int item = this.gid;
			this.gid = gid;
			this.triggerAttributeChangeListener("gid", item, this.gid);
		}
	}
	private int uid;

	
	public int getUid(){
		return this.uid;
	}
	public void setUid(int uid ){
				if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", item, this.uid);
		}
	}

	@Override
	public HttpParams getHttpParams(){
		HttpParams params = null;
		String data = this.getJsonString();
		// An empty string means getJson returned null, so null is returned instead of parameters.
		if (TextUtils.isEmpty(data)) {
			return null;
		} else {
			String bxjson = null;
			try {
				// If encode throws, the error is logged, bxjson remains null, and the parameter is
				// still added with a null value.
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
			// A null JSON object becomes "", which getHttpParams reads as nothing to send.
			data = json == null ? "" : json.toString();
		} catch (Exception e) {
		}

		return data;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;

		try {
			  // Key names are lower case, which matches the lower-cased keys that parserJson
			  // compares against.
			  json = new JSONObject();
			  json.put("action",this.action);
			 json.put("gid",this.gid);
			 json.put("uid",this.uid);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put yields null, never a partly filled object.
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
                            // Trimming and lower-casing make key matching ignore case. Fields are
                            // set directly, not through the setters, so no change listener fires.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                this.action = val.toString();
                            }
                            if (TextUtils.equals(key, "gid")) {
                                // Integer.parseInt runs on the value's text, so 7 and "7" both
                                // give 7; non-numeric text throws NumberFormatException, which is
                                // not caught here.
                                this.gid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "uid")) {
                                this.uid = Integer.parseInt(val.toString());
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
