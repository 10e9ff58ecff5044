/*
 * Parses the reply to an address modification, which carries only a status and a message. The
 * string overload turns text into a JSONObject and passes it to the object overload. Keys are
 * matched after trim and lower-case, and any other key is ignored. The constructor's status and
 * message stay in place when the reply omits them or sets them to null.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyAddressServiceEntity extends ServiceBaseEntity {

	public ModifyAddressServiceEntity() {
		this.status = "2300043";
		this.message = "修改成功";
	}

	@Override
	public boolean parserJson(String jsonStr) {
		JSONObject jo = null;
		boolean hasError = false;
		do {
			if (!TextUtils.isEmpty(jsonStr)) {

				try {
					jo = new JSONObject(jsonStr);
					hasError = parserJson(jo);

				} catch (JSONException e) {
					e.printStackTrace();
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean hasError = false;
		do {
			if (null != jsonObj) {
				try {
					Iterator<?> it = jsonObj.keys();
					while (it.hasNext()) {
						String key = it.next().toString();
						if (jsonObj.isNull(key) == true) {
							continue;
						}

						Object valueOfobj = jsonObj.get(key);
						if (valueOfobj == null) {
							continue;
						}
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status") == true) {
							this.status = valueOfobj.toString();
						}
						if (TextUtils.equals(key, "message") == true) {
							this.message = valueOfobj.toString();
						}
					}
					hasError = true;
				} catch (JSONException e) {
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	};
}
