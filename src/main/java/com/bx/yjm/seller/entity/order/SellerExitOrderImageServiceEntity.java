/*
 * Holds the server reply to the image upload request: status and message start at the success pair
 * and are overwritten by any matching keys found during parsing. parserJson(String) builds a
 * JSONObject and delegates to parserJson(JSONObject); it returns false for empty text or for text
 * that is not a JSON object.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传图片提交订单弹窗push
 * 	"status" : "2500031",
		"message" : "上传成功"
 * 
 */
public class SellerExitOrderImageServiceEntity extends ServiceBaseEntity {

	/**
	 * 构造函数，默认赋值
	 */
	public SellerExitOrderImageServiceEntity() {
		this.status = "2500031";
		this.message = "上传成功";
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
							// Lower-casing makes "Status" and "STATUS" match; other keys are
							// skipped, so a reply that lacks both keys keeps the defaults and
							// still returns true.
							key = key.trim().toLowerCase(); // 转换成小写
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
