/*
 * Parses the reply to the collect-goods request, reading only status and message. The constructor
 * presets both, and parserJson overwrites whichever keys the reply contains.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectGoodsServiceEntity extends ServiceBaseEntity {

	public CollectGoodsServiceEntity() {
		super();
		// These presets remain if the reply has no status or message key.
		status = "2300092";
		message = "收藏成功";
	}
	
	@Override
	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				return parserJson(new JSONObject(json));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jasonObj) {
		if (jasonObj != null) {
			try {
				Iterator<?> keys = jasonObj.keys();
				while (keys.hasNext()) {
					String ki = keys.next().toString();
					if (!jasonObj.isNull(ki)) {
						Object ov = jasonObj.get(ki);
						if (ov != null) {
							// Keys are trimmed and lowercased, so "Status" also matches.
							ki = ki.trim().toLowerCase();
							if (TextUtils.equals(ki, "status")){
								this.status = ov.toString();
							}
							if (TextUtils.equals(ki, "message")){
								this.message = ov.toString();
							}
						}
					}
				}
				// Returns true even when neither key was present.
				return true;
			} catch (JSONException e) {
			}
		}
		return false;
	}

}
