/*
 * Builds the request for action 1500086 with a uid, a gid and a count num, which default to -1, -1
 * and 0. getHttpParams serialises through getJsonString and getJson into one JSON text. It puts
 * that text under the parameter "bxjson", BxDes-encoded when the BxDes singleton is enabled.
 * parserJson reads the same four keys back, with the String overload delegating to the JSONObject
 * one. Each setter notifies attribute-change listeners only when the value actually changes.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsModifyNumEntity extends ClientBaseEntity {
	/**
	 * -1 marks a uid or gid that was never set; num starts at 0.
	 */
	private int uid,gid,num;

	public GoodsModifyNumEntity() {
		this.action = "1500086";
		this.uid = -1;
		this.gid = -1;
		this.num = 0;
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


	public int getNum() {
		return this.num;
	}

	public void setNum(int num) {
		// Equal values skip the listener: setNum(3) after setNum(3) fires nothing.
		if(this.num != num) {
			int oldValue = this.num;
			this.num = num;
			this.triggerAttributeChangeListener("num", oldValue, this.num);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams result = null;
		String jsonStr = this.getJsonString();
		// getJsonString returns "" when getJson gives null, and in that case this method returns
		// null params.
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
			// These key names match the ones parserJson looks for, so output such as
			// {"action":"1500086","uid":4,"gid":9,"num":2} parsed back restores the same values.
			result.put("action", this.action);
			result.put("uid", this.uid);
			result.put("gid", this.gid);
			result.put("num", this.num);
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
							// Trimming and lower-casing let "NUM" or " num" match; keys holding
							// JSON null were skipped above and leave the field unchanged.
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
						if (TextUtils.equals(key, "num")) {
								// The value's text goes through Integer.parseInt, so 2 and "2"
								// both set num to 2.
								this.num = Integer.parseInt(value.toString());
						}
					}
				}
				}
				// Reached after all keys are walked; unknown keys are ignored and the parse still
				// counts as a success.
				result = true;
			}catch(JSONException e) {
			}
		}
		return result;
	}

}
