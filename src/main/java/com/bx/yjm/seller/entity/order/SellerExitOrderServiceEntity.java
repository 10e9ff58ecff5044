/*
 * Holds a server reply with status, message and an integer results field. parserJson(String)
 * parses the text into a JSONObject and delegates to the object overload, which copies any of the
 * three keys it finds and leaves the defaults in place for missing ones. results is still -1 after
 * parsing when the reply had no results key or its value was null.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端退款返回数据
 * 	{"status":"2500030",
		"message":"退款成功",
		"results":1}
 * 
 */
public class SellerExitOrderServiceEntity extends ServiceBaseEntity {
	/**
	 * 返回结果
	 */
	private int results;

	/**
	 * 构造函数，默认赋值
	 */
	public SellerExitOrderServiceEntity() {
		this.status = "2500030";
		this.message = "退款成功";
		// -1 marks results as not yet received; a reply carrying "results":1 replaces it with 1
		// during parsing.
		this.results = -1;
	}

	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		if (this.results != results) {
			int item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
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
							if (TextUtils.equals(key, "status")) {
								this.status = tempObject.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = tempObject.toString();
							}
							if (TextUtils.equals(key, "results")) {
								// results must be integer text; a value such as "ok" throws
								// NumberFormatException, and nothing here catches it.
								this.results = Integer.parseInt(tempObject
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
