/*
 * Holds one image pair from a return detail, a full photo address and a thumbnail address, both
 * defaulting to the empty string. It is filled by parserJson, which SellerExitOrderViewItemEntity
 * calls for each element of its images array, and it is read through the getters.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取退货图片
 * 
 */
public class SellerExitOrderViewImageEntity extends ServiceBaseEntity {
	/**
	 * 原始图片地址
	 */
	private String photo;
	/**
	 * 缩略图片地址
	 */
	private String thumb;

	/**
	 * 构造函数，默认赋值
	 */
	public SellerExitOrderViewImageEntity() {
		this.photo = "";
		this.thumb = "";
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		// Strings are compared by reference, so assigning an equal but distinct String instance
		// still fires triggerAttributeChangeListener.
		if (this.photo != photo) {
			String item = this.photo;
			this.photo = photo;
			triggerAttributeChangeListener("photo", item, this.photo);
		}
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		if (this.thumb != thumb) {
			String item = this.thumb;
			this.thumb = thumb;
			triggerAttributeChangeListener("thumb", item, this.thumb);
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
							// Values are taken with toString, so a non-string JSON value such as a
							// number is stored as its text; a missing or null key leaves "" in
							// place.
							if (TextUtils.equals(key, "photo")) {
								this.photo = tempObject.toString();
							}
							if (TextUtils.equals(key, "thumb")) {
								this.thumb = tempObject.toString();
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
