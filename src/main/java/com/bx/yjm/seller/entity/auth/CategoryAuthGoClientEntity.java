/*
 * Builds the request for the action code set in the constructor, carrying a user number, a stage
 * and an integer aid. getJson collects the fields, getJsonString turns them into text, and
 * getHttpParams passes that text through BxDes encode when the singleton is enabled before storing
 * it under "bxjson". parserJson fills the same fields back from JSON, matching keys after trimming
 * and lower-casing them. Setters notify the inherited change listener only on a real change.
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
public class CategoryAuthGoClientEntity extends ClientBaseEntity {
    //用户编号
    private int uid = -1;
    //第几阶段
    private int stid = -1;
    //申诉理由
    private int aid = -1;

    public CategoryAuthGoClientEntity() {
        // The fixed action code for requests built from this object; parserJson can replace it.
        this.action = "1500062";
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

    public int getAid() {
        return this.aid;
    }

    public void setAid(int value) {
        // No notice when aid already holds the value; otherwise the listener gets the old and new
        // values, for example ("aid", -1, 4).
        if(this.aid != value) {
            int oldValue = this.aid;
            this.aid = value;
            triggerAttributeChangeListener("aid", oldValue, this.aid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Remains null if the JSON text is empty, so the caller gets null instead of an empty
        // parameter set.
        HttpParams httpParams = null;

        String json = getJsonString();
        if (!TextUtils.isEmpty(json)) {

            String desJson = null;
            // An exception from BxDes is only printed, and desJson stays null when it is stored
            // under "bxjson".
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
            // A null object from getJson turns into "", which getHttpParams treats as nothing to
            // send.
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
            // Every field is written, so untouched ids go out as -1.
            json.put("action", this.action);
            json.put("uid", this.uid);
            json.put("stid", this.stid);
            json.put("aid", this.aid);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text gives false; malformed text is caught and gives false as well.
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
                                this.uid = Integer.parseInt(value
                                        .toString());
                            }

                            // 第几阶段
                            if (TextUtils.equals(key, "stid")) {
                                this.stid = Integer.parseInt(value
                                        .toString());
                            }

                            // 申诉理由
                            if (TextUtils.equals(key, "aid")) {
                                // Integer.parseInt on the value's text: 4 or "4" works, while 4.5
                                // throws NumberFormatException, which the JSONException handler
                                // does not catch.
                                this.aid = Integer.parseInt(value
                                        .toString());
                            }
                        }
                    }
                }

                // Reached after every key, matched or not; an empty object yields true with all
                // fields unchanged.
                result = true;
            } catch (JSONException e) {

            }
        }

        return result;
    }
}
