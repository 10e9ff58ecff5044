/*
 * Models one return record: an id, a reason text, a time text, a status code and a list of image
 * entities. parserJson(JSONObject) walks the keys, converting id and cutstatus with
 * Integer.parseInt and copying the two texts. It also turns each element of an images array into a
 * SellerExitOrderViewImageEntity, which it parses with that entity's own parserJson.
 * SellerExitOrderViewServiceEntity holds one instance of this class and feeds it the results
 * object of a reply.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取退货详情
 * {"id":1, "cutreasion":"不想要了", "cuttime":"03-19 20:00:00", "cutstatus":0, "images": [{"photo": "a.jpg", "thumb":"b.jpg"}]}
 * 
 */

public class SellerExitOrderViewItemEntity extends ServiceBaseEntity {
	/**
	 * 退款id
	 */
	private int id;
	/**
	 * 退货原因
	 */
	private String cutreasion;
	/**
	 * 退货时间
	 */
	private String cuttime;
	/**
	 * 退货状态
	 */
	private int cutstatus;
	/**
	 * 退货图片
	 */
	private List<SellerExitOrderViewImageEntity> images;

	/**
	 * 构造函数，默认赋值
	 */
	public SellerExitOrderViewItemEntity() {
		this.id = 0;
		this.cutreasion = "";
		this.cuttime = "";
		this.cutstatus = 0;
		// The list is created here so that parserJson can append to it directly; getImages returns
		// this same list, not a copy.
		this.images = new ArrayList<SellerExitOrderViewImageEntity>();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		if (this.id != id) {
			int item = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", item, this.id);
		}
	}

	public String getCutreasion() {
		return cutreasion;
	}

	public void setCutreasion(String cutreasion) {
		// This is a reference comparison, so an equal String that comes from a different source
		// still counts as a change and triggers a notification.
		if (this.cutreasion != cutreasion) {
			String item = this.cutreasion;
			this.cutreasion = cutreasion;
			triggerAttributeChangeListener("cutreasion", item, this.cutreasion);
		}
	}

	public String getCuttime() {
		return cuttime;
	}

	public void setCuttime(String cuttime) {
		if (this.cuttime != cuttime) {
			String item = this.cuttime;
			this.cuttime = cuttime;
			triggerAttributeChangeListener("cuttime", item, this.cuttime);
		}
	}

	public int getCutstatus() {
		return cutstatus;
	}

	public void setCutstatus(int cutstatus) {
		if (this.cutstatus != cutstatus) {
			int item = this.cutstatus;
			this.cutstatus = cutstatus;
			triggerAttributeChangeListener("cutstatus", item, this.cutstatus);
		}
	}

	public List<SellerExitOrderViewImageEntity> getImages() {
		return images;
	}

	public void setImages(List<SellerExitOrderViewImageEntity> images) {
		// Only a different list object counts as a change; changing the contents of the current
		// list raises no notification.
		if (this.images != images) {
			List<SellerExitOrderViewImageEntity> item = this.images;
			this.images = images;
			triggerAttributeChangeListener("images", item, this.images);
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
				JSONArray tempJSONArray;
				Iterator it = retJson.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!retJson.isNull(key)) {
						Object tempObject = retJson.get(key);
						if (tempObject != null) {
							// Trimming and lower-casing let "CutStatus" or " id " match; keys not
							// listed below are ignored.
							key = key.trim().toLowerCase(); // 转换成小写
							if (TextUtils.equals(key, "id")) {
								// id and cutstatus need integer text: 1 and "1" both parse, while
								// "1.0" throws NumberFormatException, which this method does not
								// catch.
								this.id = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "cutreasion")) {
								this.cutreasion = tempObject.toString();
							}
							if (TextUtils.equals(key, "cuttime")) {
								this.cuttime = tempObject.toString();
							}
							if (TextUtils.equals(key, "cutstatus")) {
								this.cutstatus = Integer.parseInt(tempObject
										.toString());
							}
							if (TextUtils.equals(key, "images")) {
								// An images value that is not an array, such as a single object,
								// is skipped, and the list stays as it was.
								if (tempObject instanceof JSONArray) {
									tempJSONArray = (JSONArray) tempObject;
									int MaxCount = tempJSONArray.length();
									for (int i = 0; i < MaxCount; i++) {
										// A non-object element makes getJSONObject throw
										// JSONException, which ends the whole parse and returns
										// false; the images added before it remain.
										JSONObject tempJsonObject = tempJSONArray
												.getJSONObject(i);
										SellerExitOrderViewImageEntity tempItem = new SellerExitOrderViewImageEntity();
										tempItem.parserJson(tempJsonObject);
										// Items are appended and the list is never cleared, so
										// parsing a second reply into the same instance keeps the
										// first reply's images. With a one-element images array,
										// the list grows by one on each parse.
										this.images.add(tempItem);
									}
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
