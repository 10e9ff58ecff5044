/*
 * Builds the request for the action code set in the constructor, carrying a user number, a stage
 * and a stage item number. getJson puts the fields into a JSONObject and getJsonString turns it
 * into text. getHttpParams passes that text through the BxDes singleton's encode when it is
 * enabled, then stores the result under the single form key "bxjson". parserJson reads the same
 * fields back from text or an object, matching keys without regard to case or surrounding spaces.
 * Setters notify the inherited triggerAttributeChangeListener only when the value changes.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 认证信息 
 */
public class AuthMakeGoodClientEntity extends ClientBaseEntity {
    //用户编号
    private int uid = -1;
    //第几阶段
    private int stid = -1;
    //阶段项编号
    private int ait = -1;

    public AuthMakeGoodClientEntity() {
        // The action code every request built from this object carries; parserJson can still
        // replace it from incoming JSON.
        this.action = "1500064";
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int value) {
        // Setting the current value fires nothing. A real change passes the old and new values, so
        // going from 5 to 7 reports ("uid", 5, 7).
        if(this.uid != value) {
            int oldValue = this.uid;
            this.uid = value;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public int getStid() {
        return this.stid;
    }

    public void setStid(int value) {
        if(this.stid != value) {
            int oldValue = this.stid;
            this.stid = value;
            triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
    }

    public int getAit() {
        return this.ait;
    }

    public void setAit(int value) {
        if(this.ait != value) {
            int oldValue = this.ait;
            this.ait = value;
            triggerAttributeChangeListener("ait", oldValue, this.ait);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Stays null when the JSON text is empty, so the caller gets null instead of an empty
        // parameter set.
        HttpParams httpParams = null;

        String json = getJsonString();
        if (!TextUtils.isEmpty(json)) {

            String desJson = null;
            // If encode or the enable check throws, the exception is only printed and desJson
            // stays null; that null is what is then put under "bxjson".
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
            // A null object from getJson becomes "", which getHttpParams reads as nothing to send.
            json = (jsonObject == null) ? "" : jsonObject.toString();
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            // Every field is written even at its default, so a fresh object yields action, uid -1,
            // stid -1 and ait -1.
            json = new JSONObject();
            json.put("action", this.action);
            json.put("uid", this.uid);
            json.put("stid", this.stid);
            json.put("ait", this.ait);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without parsing. Malformed text is caught and also
        // returns false.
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
                    // Keys holding JSON null are skipped, so the field keeps its current value.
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
                                // Parses the value's text, so 12 or "12" gives 12, while 12.5 or
                                // "x" throws NumberFormatException; the JSONException handler
                                // below does not catch that.
                                this.uid = Integer.parseInt(value
                                        .toString());
                            }

                            // 第几阶段
                            if (TextUtils.equals(key, "stid")) {
                                this.stid = Integer.parseInt(value
                                        .toString());
                            }

                            // 阶段项编号
                            if (TextUtils.equals(key, "ait")) {
                                this.ait = Integer.parseInt(value
                                        .toString());
                            }
                        }
                    }
                }

                // Set once all keys have been visited, even if none matched a field; an empty
                // object also returns true.
                result = true;
            } catch (JSONException e) {

            }
        }

        return result;
    }
}
