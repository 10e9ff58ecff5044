/*
 * Holds the reply to the return-detail lookup: a status, a message and a nested
 * SellerExitOrderViewItemEntity. The object form of parserJson copies status and message. When
 * results holds a JSON object, it passes that object to the nested entity's parserJson, so one
 * call fills the whole tree. results starts out non-null, so getResults can be read even when a
 * reply omitted it.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家查看退货
 *{"status":"2500032",
	"message":"获取成功",
	"results":{
		"id":1, //退款ID
		"cutreasion":"不想要了", //退款原因
		"cuttime":"03-19 20:00:00", //退款时间
		"cutstatus":0, //退款状态
		"images": [ //图片地址
		{"photo": "http://shop.example/data/upload/shop/store/goods/1/1_04583490233040025_360.jpg"
		"thumb":"http://shop.example/data/upload/shop/store/goods/1/1_04583490233040025_60.jpg"
		}
		]
	 }
}

 * 
 */
public class SellerExitOrderViewServiceEntity extends ServiceBaseEntity {
	/**
	 * 退货详情
	 */
	private SellerExitOrderViewItemEntity results;

	/**
	 * 构造函数，默认赋值
	 */
	public SellerExitOrderViewServiceEntity() {
		this.status = "2500032";
		this.message = "获取成功";
		// Creating the nested entity here lets parserJson call into it directly, and it gives
		// callers empty defaults (id 0, empty texts, no images) when no results arrive.
		this.results = new SellerExitOrderViewItemEntity();
	}

	public SellerExitOrderViewItemEntity getResults() {
		return results;
	}

	public void setResults(SellerExitOrderViewItemEntity results) {
		if (this.results != results) {
			SellerExitOrderViewItemEntity item = this.results;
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
								// A results value that is not an object, such as the number 1, is
								// ignored, and the nested entity keeps its earlier contents.
								if (tempObject instanceof JSONObject) {
									JSONObject tempJsonObject = (JSONObject) tempObject;
									// The nested return value is not checked, so a failure inside
									// results still lets this method return true; the nested
									// fields are merged into on each parse, not reset.
									this.results.parserJson(tempJsonObject);
								}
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
