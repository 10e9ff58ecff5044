/*
 * Builds the request for action 1300045 (the insurance list, per the class comment) from a member
 * uid, and can also read such a request back from JSON. getHttpParams calls getJsonString, which
 * calls getJson. getJson writes action and uid, getJsonString turns that object into text or "",
 * and getHttpParams sends the text under the single key "bxjson", encoded by the BxDes singleton
 * when it is enabled. The two parserJson overloads go the other way: the String form parses text
 * and passes the object to the JSONObject form, which copies the recognised keys into the fields.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1300045——保险列表
 */
public class SecureListClientEntity extends ClientBaseEntity {

	/**
	 * 会员id
	 */
	private int uid;
	
	/**
	 * The action code is fixed at construction, and uid stays 0 until setUid is called.
	 */
	public SecureListClientEntity(){
		this.action = "1300045";
		this.uid = 0;
	}
	
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// The listener is told only when the value really changes, and it receives the old and the
		// new uid.
		if (this.uid != uid) {
			int oValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oValue, this.uid);
		}
	}
	

	@Override
    public HttpParams getHttpParams() {
        HttpParams result = null;
        String json = getJsonString();
        // An empty string means getJson could not build the object, so the caller gets null
        // instead of parameters.
        if (TextUtils.isEmpty(json)) {
            result = null;
        } else {
            String bxjson = null;
            try {
                // The same "bxjson" key is sent either way; isEnable only decides whether its
                // value is encoded or plain JSON.
                if (BxDes.getSingleton().isEnable()) {
                    bxjson = BxDes.getSingleton().encode(json);
                } else {
                    bxjson = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            result = new HttpParams();
            result.put("bxjson", bxjson);
        }
        return result;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject jsonObject = getJson();
            result = jsonObject == null ? "" : jsonObject.toString();
        } catch (Exception e) {

        }

        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("action", action);
            result.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    @Override
    public boolean parserJson(String json) {
        boolean parserOK = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                parserOK = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
                parserOK = false;
            }
        }
        return parserOK;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false;
        if (null != jsonObject) {
            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // Keys whose value is JSON null are skipped, so the matching field keeps its
                    // current value.
                    if (jsonObject.isNull(key)) {
                        continue;
                    }
                    Object jo_object = jsonObject.get(key);
                    if (null != jo_object) {
                        // Keys are trimmed and lowercased before they are compared, so " UID" or
                        // "Uid" also fills uid.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action")) {
                                action = jo_object.toString();
                        }
                        if (TextUtils.equals(key, "uid")) {
                                // The value is parsed from its text form, so 12 and "12" both give
                                // 12. Non-numeric text throws NumberFormatException, which the
                                // JSONException catch below does not handle.
                                uid = Integer.parseInt(jo_object.toString());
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
