/*
 * Parses the "sid" integer out of a JSON object and keeps it in one field, starting at -1 until a
 * value arrives. Parsing writes the field directly, so no change listener fires; only setSid
 * notifies. The outer entity calls parserJson with its nested "results" object.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerVerifyInfoEntity extends ServiceBaseEntity {

	private int sid;

	public SellerVerifyInfoEntity(){
		sid = -1;
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		if (this.sid != sid) {
			int oldvalue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid",oldvalue,this.sid);
		}
	}


	@Override
	public boolean parserJson(String jsonString) {
		boolean parserFlag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				parserFlag = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parserFlag;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean parserFlag = false;
		if (jsonObject != null) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String strKey = it.next().toString();
					if (!jsonObject.isNull(strKey)) {
						Object objTemp = jsonObject.get(strKey);
						if(objTemp ==null){
							continue;
						}
						strKey = strKey.trim().toLowerCase();
						if (TextUtils.equals(strKey, "sid")) {
							// A numeric string or number is accepted. A non-numeric value throws
							// NumberFormatException out of the method, because only JSONException
							// is caught.
							sid = Integer.parseInt(objTemp.toString());
						}
					}
				}
				parserFlag = true;
			} catch (JSONException e) {
			}
		}
		return parserFlag;
	}


}
