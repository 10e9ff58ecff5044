/*
 * Builds the request body for the action code set in the constructor, with uid, sid and aid.
 * getHttpParams calls getJsonString, which calls getJson, and the resulting text is sent as the
 * "bxjson" form value. That text is encoded by the BxDes singleton only when the singleton reports
 * enabled; otherwise it goes out as plain JSON. parserJson reads the same four keys back into the
 * fields, and the setters report changes through triggerAttributeChangeListener.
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
 * 商家同意退货参数
 * -->相应实体:SellerExitOrderOkServiceEntity
 */
public class SellerExitOrderOkClientEntity extends ClientBaseEntity {
	/**
	 * -1 is the unset value for each id, and getJson writes it unchanged, so a request built
	 * without calling the setters carries uid, sid and aid of -1.
	 */
	private int uid;
	private int sid;
	private int aid;

	/**
	 * 构造函数
	 */
	public SellerExitOrderOkClientEntity() {
		this.action = "1500033";
		this.uid = -1;
		this.sid = -1;
		this.aid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// Skipping equal values keeps listeners from seeing a change that did not happen; the
		// previous value is captured before assignment so that both values can be passed.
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

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		if (this.aid != aid) {
			int item = this.aid;
			this.aid = aid;
			triggerAttributeChangeListener("aid", item, this.aid);
		}
	}

	/**
	 * 获取网络请求时候的Params对象
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams retParams = null;
		String jsonString = getJsonString();
		// Null is returned only when getJson produced nothing. With default fields and encoding
		// disabled, the params hold one entry, "bxjson", whose value is a JSON object with action
		// "1500033" and all three ids set to -1.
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
				// A failed encode still leads to params being created, with a null value under
				// "bxjson".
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
			// Any exception during serialization is swallowed and the empty string is returned,
			// which getHttpParams treats as no request.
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
			retJson.put("aid", this.aid);
		} catch (JSONException e) {
			e.printStackTrace();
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
							// Matching ignores case once the key is trimmed, and JSON nulls are
							// skipped, so the field keeps its earlier value.
							key = key.trim().toLowerCase(); // 转换成小写
							if (TextUtils.equals(key, "action")) {
								this.action = tempObject.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								// parseInt accepts only integer text, so a JSON value of 3.5
								// becomes "3.5" and throws NumberFormatException; that is not a
								// JSONException, so it escapes this method.
								this.uid = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "sid")) {
								this.sid = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "aid")) {
								this.aid = Integer.parseInt(tempObject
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
