/*
 * Reads the status and message of the reply to the AuthPlaySuccess request, using trimmed,
 * lower-cased keys and ignoring all other keys. The constructor's status and message remain when
 * the reply leaves either one out.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 认证返回信息
 */
public class AuthPlaySuccessServiceEntity extends ServiceBaseEntity {

    public AuthPlaySuccessServiceEntity() {
        this.status = "2500063";
        this.message = "认证成功";
    }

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
				Iterator it = json.keys();
				while (it.hasNext()) {
					String key = "" + it.next();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							// 属性名转换为小写
							key = key.trim().toLowerCase();
							// 状态码
							if (TextUtils.equals(key, "status")) {
								this.status = value.toString();
							}

							// 消息
							if (TextUtils.equals(key, "message")) {
								this.message = value.toString();
							}

						}
					}
				}

				// True once every key has been visited, even if neither status nor message was
				// present.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}
}
