/*
 * Builds the request body for the action code set in the constructor, carrying the aid, uid and
 * sid integers. getJson puts action and the three ids into a JSONObject, and getJsonString turns
 * that object into text. getHttpParams then places the text under the single form key "bxjson",
 * passing it through BxDes first when its singleton is enabled. The parserJson pair fills the same
 * fields back from JSON, and the setters call triggerAttributeChangeListener only when a value
 * actually changes.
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
 * 商家退货图片上传参数
 * -->相应实体:SellerExitOrderImageServiceEntity
 */
public class SellerExitOrderImageClientEntity extends ClientBaseEntity {
	/**
	 * All three ids start at -1 and are sent as -1 unless a setter or a parse replaces them.
	 */
	private int aid;
	private int uid;
	private int sid;

	/**
	 * 构造函数
	 */
	public SellerExitOrderImageClientEntity() {
		this.action = "1500031";
		this.aid = -1;
		this.uid = -1;
		this.sid = -1;
	}

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		// An equal value returns early, so no notification is raised for a no-op set; the old
		// value is kept in item so the listener receives both the old and the new value.
		if (this.aid != aid) {
			int item = this.aid;
			this.aid = aid;
			triggerAttributeChangeListener("aid", item, this.aid);
		}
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

	/**
	 * 获取网络请求时候的Params对象
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams retParams = null;
		String jsonString = getJsonString();
		// The text is empty only when getJson failed, and then the caller gets null instead of
		// params with an empty body.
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
				// If encoding throws, the trace is printed and retJsonString stays null, and the
				// params are still built with that null under "bxjson".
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
			retJson.put("aid", this.aid);
			retJson.put("uid", this.uid);
			retJson.put("sid", this.sid);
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
							// Keys are trimmed and lower-cased before matching, so " AID " sets
							// aid just as "aid" does; unknown keys are ignored, and JSON null
							// values leave the field unchanged.
							key = key.trim().toLowerCase(); // 转换成小写
							if (TextUtils.equals(key, "action")) {
								this.action = tempObject.toString();
							}
							if (TextUtils.equals(key, "aid")) {
								// A value that is not integer text, such as "12a", throws
								// NumberFormatException; the JSONException handler does not catch
								// it, so it reaches the caller with the earlier keys already
								// applied.
								this.aid = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "uid")) {
								this.uid = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "sid")) {
								this.sid = Integer.parseInt(tempObject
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
