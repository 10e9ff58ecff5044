/*
 * Holds the status and message of a server reply, starting from the default pair set in the
 * constructor. parserJson(String) parses the text into a JSONObject and hands it to
 * parserJson(JSONObject), which copies status and message when they are present and returns true
 * once every key has been visited. Empty or malformed text returns false and keeps the defaults.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同意退货
 * {"status":"2500033","message":"已同意退款"}
 * 
 */
public class SellerExitOrderOkServiceEntity extends ServiceBaseEntity {

	/**
	 * 构造函数，默认赋值
	 */
	public SellerExitOrderOkServiceEntity() {
		this.status = "2500033";
		this.message = "已同意退款";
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
							key = key.trim().toLowerCase(); // 转换成小写
							// Values are stored through toString, so a numeric status such as
							// 2500033 becomes the string "2500033".
							if (TextUtils.equals(key, "status")) {
								this.status = tempObject.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = tempObject.toString();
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
