/*
 * Builds the request body for the action code set in the constructor, identifying the lookup by
 * uid, sid and oid. A request is produced by getHttpParams, which calls getJsonString, which calls
 * getJson. getJson collects the four values, getJsonString turns them into text, and getHttpParams
 * places that text under "bxjson", passing it through BxDes when the singleton is enabled.
 * parserJson restores the fields from a JSON string or object, and the setters report real changes
 * to triggerAttributeChangeListener.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取退货订单信息
 * -->相应实体:SellerExitOrderViewServiceEntity
 */
public class SellerExitOrderViewClientEntity extends ClientBaseEntity {
	/**
	 * Each id defaults to -1, so a request built before the setters are called carries -1 for that
	 * id.
	 */
	private int uid;
	private int sid;
	private int oid;

	/**
	 * 构造函数
	 */
	public SellerExitOrderViewClientEntity() {
		this.action = "1500032";
		this.uid = -1;
		this.sid = -1;
		this.oid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		}
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		if (this.sid != sid) {
			int item = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", item, this.sid);
		}
	}

	public int getOid() {
		return oid;
	}

	public void setOid(int oid) {
		// The old value is saved first so the listener receives both values; an unchanged value
		// returns without notifying.
		if (this.oid != oid) {
			int item = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", item, this.oid);
		}
	}

	/**
	 * 获取网络请求时候的Params对象
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams retParams = null;
		String jsonString = getJsonString();
		// For example, with oid set to 42 and encoding disabled, "bxjson" carries a JSON object
		// whose oid is 42, alongside action, uid and sid.
		if (TextUtils.isEmpty(jsonString)) {
			retParams = null;
		} else {
			String retJsonString = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					retJsonString = BxDes.getSingleton().encode(jsonString);
				} else {
					retJsonString = jsonString;
				}
			} catch (Exception e) {
				// An encoding failure is only printed; the params are still built, holding null
				// for "bxjson".
				e.printStackTrace();
			}
			retParams = new HttpParams();
			retParams.put("bxjson", retJsonString);
		}
		return retParams;
	}

	/**
	 * 获取JSON对象的字符串
	 */
	@Override
	public String getJsonString() {
		String retString = "";
		try {
			JSONObject retJson = getJson();
			retString = (retJson == null) ? ""
					: retJson.toString();
		} catch (Exception e) {
		}
		return retString;
	}

	/**
	 * 获取JSON对象
	 */
	@Override
	public JSONObject getJson() {
		JSONObject retJson = null;
		try {
			retJson = new JSONObject();
			retJson.put("action", this.action);
			retJson.put("uid", this.uid);
			retJson.put("sid", this.sid);
			retJson.put("oid", this.oid);
		} catch (JSONException e) {
			e.printStackTrace();
			// A null here makes getJsonString return "" and getHttpParams return null.
			retJson = null;
		}
		return retJson;
	}

	/**
	 * 将JSON字符串解析成实体类
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean retFlag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				retFlag = this.parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return retFlag;
	}

	/**
	 * 将JSON对象解析成实体类
	 */
	@Override
	public boolean parserJson(JSONObject retJson) {
		boolean retFlag = false;
		if (retJson != null) {
			try {
				Iterator it = retJson.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!retJson.isNull(key)) {
						Object tempObject = retJson.get(key);
						if (tempObject != null) {
							// Case and surrounding spaces in keys are ignored; JSON nulls and
							// unknown keys leave the fields untouched.
							key = key.trim().toLowerCase(); // 转换成小写
							if (TextUtils.equals(key, "action")) {
								this.action = tempObject.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								this.uid = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "sid")) {
								this.sid = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "oid")) {
								// The value goes through Integer.parseInt on its text: 42 and "42"
								// both parse, while 4.2 throws NumberFormatException, which
								// escapes the JSONException catch.
								this.oid = Integer.parseInt(tempObject
										.toString());
							}
						}
					}
				}
				retFlag = true;
			} catch (JSONException e) {
			}
		}
		return retFlag;
	}
}
