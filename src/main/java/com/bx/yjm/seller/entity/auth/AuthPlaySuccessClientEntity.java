/*
 * Builds the request for the action code set in the constructor, carrying a user number, a stage
 * item number and a flag that starts at 1. getJson puts the fields into a JSONObject and
 * getJsonString turns it into text. getHttpParams passes that text through BxDes encode when the
 * singleton is enabled and stores the result under "bxjson". parserJson reads the same fields back
 * with trimmed, lower-cased keys. Setters notify the inherited change listener only when the value
 * changes.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 支付成功确认
 */
public class AuthPlaySuccessClientEntity extends ClientBaseEntity {
    //用户编号
    private int uid = -1;
    //阶段项编号
    private int acit = -1;
    //默认：1
    private int flag = 1;

    public AuthPlaySuccessClientEntity() {
        // The action code every request from this object carries; parserJson may overwrite it.
        this.action = "1500063";
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int value) {
        if(this.uid != value) {
            int oldValue = this.uid;
            this.uid = value;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public int getAcit() {
        return this.acit;
    }

    public void setAcit(int value) {
        if(this.acit != value) {
            int oldValue = this.acit;
            this.acit = value;
            triggerAttributeChangeListener("acit", oldValue, this.acit);
        }
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int value) {
        // Setting flag to its current value, 1 by default, fires no change notice.
        if(this.flag != value) {
            int oldValue = this.flag;
            this.flag = value;
            triggerAttributeChangeListener("flag", oldValue, this.flag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Null is returned when there is no JSON text, instead of an empty parameter set.
        HttpParams httpParams = null;

        String json = getJsonString();
        if (!TextUtils.isEmpty(json)) {

            String desJson = null;
            // An exception from BxDes is printed and swallowed, leaving desJson null; that null is
            // still put under "bxjson".
            try {
                if (BxDes.getSingleton().isEnable()) {
                    // 加密数据
                    desJson = BxDes.getSingleton().encode(json);
                } else {
                    desJson = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            httpParams = new HttpParams();
            httpParams.put("bxjson", desJson);
        }

        return httpParams;
    }

    @Override
    public String getJsonString() {
        String json = "";
        try {
            JSONObject jsonObject = getJson();
            // A null object from getJson becomes "", which getHttpParams takes as nothing to send.
            json = (jsonObject == null) ? "" : jsonObject.toString();
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            // All fields are written, so a fresh object yields uid -1, acit -1 and flag 1
            // alongside the action.
            json.put("action", this.action);
            json.put("uid", this.uid);
            json.put("acit", this.acit);
            json.put("flag", this.flag);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false; malformed text is caught and also returns false.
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
                            // 所属操作命令类型
                            if (TextUtils.equals(key, "action")) {
                                this.action = value.toString();
                            }

                            // 用户编号
                            if (TextUtils.equals(key, "uid")) {
                                // A non-integer value such as 3.5 throws NumberFormatException,
                                // which the JSONException handler does not catch.
                                this.uid = Integer.parseInt(value
                                        .toString());
                            }

                            // 阶段项编号
                            if (TextUtils.equals(key, "acit")) {
                                this.acit = Integer.parseInt(value
                                        .toString());
                            }

                            // 操作标志
                            if (TextUtils.equals(key, "flag")) {
                                this.flag = Integer.parseInt(value
                                        .toString());
                            }
                        }
                    }
                }

                // True even when no key matched; skipped JSON nulls leave the fields as they were.
                result = true;
            } catch (JSONException e) {

            }
        }

        return result;
    }
}
