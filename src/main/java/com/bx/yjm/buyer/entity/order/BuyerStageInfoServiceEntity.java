/*
 * Holds the status, message and results of the stage-information reply. Until parsing, these
 * default to status 2300118 and message 获取成功. parserJson copies status and message as text and
 * passes a "results" object to the BuyerStageInfoEntity created in the constructor.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分期信息记录
 */
public class BuyerStageInfoServiceEntity extends ServiceBaseEntity {

	/**
	 * 接口返回实体
	 */
	private BuyerStageInfoEntity results;

	public BuyerStageInfoServiceEntity() {
		//状态码
		this.status = "2300118";
		//服务器返回信息
		this.message = "获取成功";
		//接口返回实体
		this.results = new BuyerStageInfoEntity();
	}

	/**
	 * 接口返回实体
	 */
	public BuyerStageInfoEntity getResults() {
		return results;
	}

	/**
	 * 接口返回实体
	 */
	public void setResults(BuyerStageInfoEntity results) {
		if (this.results != results) {
			BuyerStageInfoEntity item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
	}

    @Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		do {
			// Null or empty text gives false, and unparseable text is printed and gives false.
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
					if (TextUtils.equals(key, "status")) {
						this.status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						this.message = val.toString();
					}
					if (TextUtils.equals(key, "results")) {
						// A non-object "results" is skipped. The nested object fills the existing
						// results instance, and its own return value does not affect this method's
						// result.
						if (val instanceof JSONObject) {
							this.results.parserJson((JSONObject)val);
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
