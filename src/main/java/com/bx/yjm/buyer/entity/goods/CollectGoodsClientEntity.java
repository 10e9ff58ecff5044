/*
 * Builds the request that sends a user id and goods id under action "1300092". getHttpParams calls
 * getJsonString, which calls getJson; the JSON text is encoded by BxDes when it is enabled and
 * sent as the "bxjson" parameter. parserJson reads the same three keys back into the fields.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectGoodsClientEntity extends ClientBaseEntity {

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int temp = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", temp, this.uid);
		}
	}

	public int getGid() {
		return gid;
	}

	public void setGid(int gid) {
		if (this.gid != gid) {
			int temp = this.gid;
			this.gid = gid;
			this.triggerAttributeChangeListener("gid", temp, this.gid);
		}
	}

	/**
	 * uid,gid
	 */
	public CollectGoodsClientEntity() {
		super();
		// The action code goes into the request body; uid and gid stay -1 and are sent as -1
		// unless the setters are called.
		action = "1300092";
		uid=-1;
		gid=-1;
	}

	/**
	 * 用户id
	 */
	private int uid; 
	
	/**
	 * 商品id
	 */
	private int gid;  
	
	@Override
	public HttpParams getHttpParams() {
		String dstr = getJsonString();
		// An empty JSON string means getJson failed, so no parameters are built and null is
		// returned.
		if (TextUtils.isEmpty(dstr)) {
			return null;
		}
		String desItem = null;
		try {
			// If encoding throws, the trace is printed and desItem stays null, so "bxjson" is put
			// with a null value.
			if (BxDes.getSingleton().isEnable()) {
				desItem = BxDes.getSingleton().encode(dstr);
			} else {
				desItem = dstr;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", desItem);
		return httpParams;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject json = getJson();
			// A null from getJson turns into "", the value getHttpParams checks for.
			return json == null ? "" : json.toString();
		} catch (Exception e) {
		}
		return "";
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("gid", gid);
		} catch (JSONException e) {
			e.printStackTrace();
			// Any put failure discards the partly built object so callers see null.
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				return parserJson(new JSONObject(json));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jasonObj) {
		if (jasonObj != null) {
			try {
				Iterator<?> keys = jasonObj.keys();
				while (keys.hasNext()) {
					String ki = keys.next().toString();
					if (!jasonObj.isNull(ki)) {
						Object ov = jasonObj.get(ki);
						if (ov != null) {
							ki = ki.trim().toLowerCase();
							if (TextUtils.equals(ki, "action")){
								this.action = ov.toString();
							}
							if (TextUtils.equals(ki, "uid")){
								// Both 7 and "7" give 7; a non-integer string throws
								// NumberFormatException to the caller.
								this.uid = Integer.parseInt(ov.toString());
							}
							if (TextUtils.equals(ki, "gid")){
								this.gid = Integer.parseInt(ov.toString());
							}
						}
					}
				}
				return true;
			} catch (JSONException e) {
			}
		}
		return false;
	}

}
