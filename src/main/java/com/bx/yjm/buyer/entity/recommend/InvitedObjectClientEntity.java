/*
 * Builds the request for action 1300033 (the recommendation list, per the class comment) from a
 * member uid and a page number, and can also read such a request back from JSON. getHttpParams
 * asks getJsonString for text, getJsonString asks getJson for the object, and getJson writes
 * action, uid and pages. If getJson fails, getJsonString returns "" and getHttpParams returns
 * null. The text is sent under the single key "bxjson", encoded by the BxDes singleton when it is
 * enabled. The two parserJson overloads reverse this: the String form parses text and passes the
 * object to the JSONObject form.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1300033——推荐单列表
 */
public class InvitedObjectClientEntity extends ClientBaseEntity {
	/**
	 * 会员id
	 */
	private int uid;
	/**
	 * 分页页数
	 */
	private int pages;
	
	/**
	 * uid and pages start at 0 until the setters are called.
	 */
	public InvitedObjectClientEntity(){
		this.action = "1300033";
		this.uid = 0;
		this.pages = 0;
	}
	
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oValue, this.uid);
		}
	}
	
	public int getPages() {
		return pages;
	}

	/**
	 * The listener is told only when the page actually changes; moving from 0 to 1, for example,
	 * reports old 0 and new 1.
	 */
	public void setPages(int pages) {
		if (this.pages != pages) {
			int oValue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oValue, this.pages);
		}
	}

	@Override
    public HttpParams getHttpParams() {
        HttpParams result = null;
        String json = getJsonString();
        if (TextUtils.isEmpty(json)) {
            result = null;
        } else {
            String bxjson = null;
            try {
                // With encoding off, the plain JSON is sent unchanged, for example action
                // "1300033", uid 5 and pages 2.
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
            // getJson returns null when a put fails. That becomes "", which getHttpParams treats
            // as nothing to send.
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
            result.put("pages", pages);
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
                    if (jsonObject.isNull(key)) {
                        continue;
                    }
                    Object jo_object = jsonObject.get(key);
                    if (null != jo_object) {
                        // Keys are trimmed and lowercased first, so "Pages" or " UID " still
                        // match.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action")) {
                                action = jo_object.toString();
                        }
                        if (TextUtils.equals(key, "uid")) {
                                uid = Integer.parseInt(jo_object.toString());
                        }
                        if (TextUtils.equals(key, "pages")) {
                                // pages is read from the value's text, so 3 and "3" both give 3.
                                // Non-numeric text throws NumberFormatException, which the
                                // JSONException catch does not cover.
                                pages = Integer.parseInt(jo_object.toString());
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
