/*
 * Holds the server reply to an image upload, made of a status and a message. The constructor
 * presets both values. parserJson replaces each one with the reply's non-null value when present
 * and ignores all other keys.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DemandUploadImageServiceEntity extends ServiceBaseEntity {
	
	public DemandUploadImageServiceEntity() {
		super();
		// These preset values remain when the reply omits status or message.
		this.status = "2300064";
		this.message = "上传成功";

	}	
	

	@Override
	public boolean parserJson(String data) {
		boolean flag = false;
		// Null or empty text returns false; malformed JSON is logged and returns false.
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject json = new JSONObject(data);
				flag = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;

		if (json != null) {
            try {
                for (Iterator iterator = json.keys(); iterator.hasNext(); ) {
                    String key = iterator.next().toString();

                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Keys are trimmed and lower-cased, so "STATUS" matches as well.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = val.toString();
                            }
                        }
                    }
                }
                // Returns true once every key is read without a JSONException, whether or not any
                // key matched.
                flag = true;
            } catch (JSONException e) {

            }
        }
		return flag;
	}

}
