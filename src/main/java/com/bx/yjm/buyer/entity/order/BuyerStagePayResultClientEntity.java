/*
 * Builds the request for action 1300119, which reports a stage payment result with a user id, an
 * order id and a transaction serial number. getHttpParams calls getJsonString, which calls getJson
 * to serialise action, uid, oid and orderNum. That text is encoded by BxDes when it is enabled and
 * is sent as the single "bxjson" parameter. The parserJson pair reads the same fields back and
 * assigns them directly, without change notification.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分期订单付款结果同步
 */
public class BuyerStagePayResultClientEntity extends ClientBaseEntity {

	/**
	 * 用户ID
	 */
	private int uid;

	/**
	 * 订单号
	 */
	private int oid;

	/**
	 * 客户流水号(交易流水号)
	 */
	private String orderNum;

	/**
	 * The ids start at -1 and the serial number starts empty, so a request sent before the setters
	 * run carries those values.
	 */
	public BuyerStagePayResultClientEntity() {
		//客户端接口编号
		action = "1300119";
		//用户ID
		this.uid = -1;
		//订单号
		this.oid = -1;
		//客户流水号(交易流水号)
		this.orderNum = "";
	}

	/**
	 * 用户ID
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * 用户ID
	 */
	public void setUid(int uid) {
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		}
	}

	/**
	 * 订单号
	 */
	public int getOid() {
		return oid;
	}

	/**
	 * 订单号
	 */
	public void setOid(int oid) {
		if (this.oid != oid) {
			int item = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", item, this.oid);
		}
	}

	/**
	 * 客户流水号(交易流水号)
	 */
	public String getOrderNum() {
		return orderNum;
	}

	/**
	 * 客户流水号(交易流水号)
	 */
	public void setOrderNum(String orderNum) {
		// The serial number is compared by reference, so an equal string held in a different
		// object is still stored and reported.
		if (this.orderNum != orderNum) {
			String item = this.orderNum;
			this.orderNum = orderNum;
			triggerAttributeChangeListener("orderNum", item, this.orderNum);
		}
	}

	@Override
    public HttpParams getHttpParams() {
		String jsonString = getJsonString();

		// An empty string here means getJson failed, and in that case null is returned instead of
		// parameters.
		if (TextUtils.isEmpty(jsonString)) {
			return null;
		}

		String encodeString = null;
		try {
			encodeString = BxDes.getSingleton().isEnable() ? BxDes.getSingleton().encode(jsonString) : jsonString;
		} catch (Exception e) {
			e.printStackTrace();
		}

		HttpParams params = new HttpParams();
		params.put("bxjson", encodeString);
		return params;
	}

	@Override
    public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();

			json.put("action", action);
			json.put("uid", uid);
			json.put("oid", oid);
			// The key is written in camel case as "orderNum". The parser still reads it back
			// because it lower-cases keys and matches "ordernum".
			json.put("orderNum", orderNum);

		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return json;
	}

	@Override
    public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject json = getJson();
			jsonString = (json != null ? json.toString() : "");
		} catch (Exception e) {
		}
		return jsonString;
	}

	@Override
    public boolean parserJson(String jsonString) {
		boolean result = false;
		do {
			// Null or empty text returns false, and malformed JSON is printed and returns false.
			if (TextUtils.isEmpty(jsonString)) {
				break;
			}
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} while (false);
		return result;
	}

    @Override
    public boolean parserJson(JSONObject json) {
		boolean result = (json != null);
		if (result) {
			try {
				Iterator<?> it = json.keys();
				String key = null;
				while (it.hasNext()) {
					key = it.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						this.action = val.toString();
					}
					if (TextUtils.equals(key, "uid")) {
						// 7 and "7" both give 7. A non-integer such as "7a" throws
						// NumberFormatException, which is not caught here and leaves the method.
						this.uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "oid")) {
						this.oid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "ordernum")) {
						this.orderNum = val.toString();
					}
				}
			} catch (JSONException e) {
				result = false;
			}
		}

		return result;
	}
}
