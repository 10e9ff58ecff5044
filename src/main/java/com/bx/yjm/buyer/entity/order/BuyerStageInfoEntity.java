/*
 * Holds the order number, total amount and stage list from the stage-information reply and fills
 * them from JSON. The JSONObject parser matches trimmed, lower-cased keys and copies ordernum and
 * totalmoney as text. It turns each element of a "stages" array into a BuyerStageItemEntity that
 * parses its own fields. Setters call triggerAttributeChangeListener only when the new value is a
 * different object.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分期信息记录
 */
public class BuyerStageInfoEntity extends ServiceBaseEntity {

	/**
	 * 订单号
	 */
	private String ordernum;

	/**
	 * 订单金额
	 */
	private String totalmoney;

	/**
	 * 分期记录集合
	 */
	private List<BuyerStageItemEntity> stages;

	public BuyerStageInfoEntity() {
		//订单号码
		this.ordernum = "";
		//订单金额
		this.totalmoney = "";
		//分期记录集合
		this.stages = new ArrayList<BuyerStageItemEntity>();
	}

	/**
	 * 订单号码
	 */
	public String getOrdernum() {
		return ordernum;
	}

	/**
	 * 订单号码
	 */
	public void setOrdernum(String ordernum) {
		// Strings are compared by reference here, so an equal string held in another object still
		// counts as a change and is reported.
		if (this.ordernum != ordernum) {
			String item = this.ordernum;
			this.ordernum = ordernum;
			triggerAttributeChangeListener("ordernum", item, this.ordernum);
		}
	}

	/**
	 * 订单金额
	 */
	public String getTotalmoney() {
		return totalmoney;
	}

	/**
	 * 订单金额
	 */
	public void setTotalmoney(String totalmoney) {
		if (this.totalmoney != totalmoney) {
			String item = this.totalmoney;
			this.totalmoney = totalmoney;
			triggerAttributeChangeListener("totalmoney", item, this.totalmoney);
		}
	}

	/**
	 * 分期记录集合
	 */
	public List<BuyerStageItemEntity> getStages() {
		return stages;
	}

	/**
	 * 分期记录集合
	 */
	public void setStages(List<BuyerStageItemEntity> stages) {
		if (this.stages != stages) {
			List<BuyerStageItemEntity> item = this.stages;
			this.stages = stages;
			triggerAttributeChangeListener("stages", item, this.stages);
		}
	}

    @Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		do {
			// Null or empty text returns false at once, and malformed JSON is printed and returns
			// false.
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
					if (TextUtils.equals(key, "ordernum")) {
						this.ordernum = val.toString();
					}
					// The amount is kept as text, so a JSON number 99.5 is stored as "99.5" with
					// no conversion.
					if (TextUtils.equals(key, "totalmoney")) {
						this.totalmoney = val.toString();
					}
					if (TextUtils.equals(key, "stages")) {
						// A "stages" value that is not an array is ignored. Items are appended to
						// the current list, so parsing the same reply twice lists every stage
						// twice.
						if (val instanceof JSONArray) {
							JSONArray jas = (JSONArray)val;
							int count = jas.length();
							JSONObject joi = null;
							BuyerStageItemEntity citem = null;
							for (int i = 0; i < count; i++) {
								// An element that is not an object makes getJSONObject throw,
								// which ends the loop with false while the items already added
								// stay in the list. The item's own parserJson result is not
								// checked.
								joi = jas.getJSONObject(i);
								citem = new BuyerStageItemEntity();
								citem.parserJson(joi);
								this.stages.add(citem);
							}
						}
					}
				}
			} catch (JSONException e) {
				result = false;
			}
		}

		return result;
	}
}
