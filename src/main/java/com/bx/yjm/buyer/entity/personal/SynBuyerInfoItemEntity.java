/*
 * Holds the two recommendation lists of a buyer sync reply, one of ActivityGoodsItemEntity and one
 * of NewGoodsItemEntity, and fills them from the agie and ngie arrays of a JSON object.
 * SynBuyerInfoServiceEntity owns one instance and hands it the results object of each reply.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SynBuyerInfoItemEntity extends ServiceBaseEntity {
	private List<ActivityGoodsItemEntity> agie;
	private List<NewGoodsItemEntity> ngie;

	/**
	 * Both lists start empty and non-null because parserJson adds to them without checking for
	 * null.
	 */
	public SynBuyerInfoItemEntity() {
		agie = new ArrayList<ActivityGoodsItemEntity>();
		ngie = new ArrayList<NewGoodsItemEntity>();
	}

	public List<ActivityGoodsItemEntity> getAgie() {
		return agie;
	}

	/**
	 * Replaces the list reference itself; later parsing appends to whichever list was set here.
	 */
	public void setAgie(List<ActivityGoodsItemEntity> agie) {
		if (this.agie != agie) {
			List<ActivityGoodsItemEntity> item = this.agie;
			this.agie = agie;
			triggerAttributeChangeListener(AGIE, item, this.agie);
		}
	}

	public List<NewGoodsItemEntity> getNgie() {
		return ngie;
	}

	public void setNgie(List<NewGoodsItemEntity> ngie) {
		if (this.ngie != ngie) {
			List<NewGoodsItemEntity> item = this.ngie;
			this.ngie = ngie;
			triggerAttributeChangeListener(NGIE, item, this.ngie);
		}
	}

	/**
	 * 活动推荐
	 */
	final static String AGIE = "agie";
	/**
	 * 新品推荐
	 */
	final static String NGIE = "ngie";

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					/**
					 * 活动推荐
					 */
					if (TextUtils.equals(key, AGIE) && val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						for (int i = 0; i < count; i++) {
							// An element that is not an object makes getJSONObject throw, ending
							// the whole parse with false while keeping the items already added;
							// the child's own parserJson result is not checked.
							JSONObject joi = jas.getJSONObject(i);
							ActivityGoodsItemEntity citem = new ActivityGoodsItemEntity();
							citem.parserJson(joi);
							agie.add(citem);
						}
					}
					/**
					 * 新品推荐
					 */
					if (TextUtils.equals(key, NGIE) && val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						for (int i = 0; i < count; i++) {
							JSONObject joi = jas.getJSONObject(i);
							NewGoodsItemEntity citem = new NewGoodsItemEntity();
							citem.parserJson(joi);
							ngie.add(citem);
						}
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
