/*
 * Builds the request body for reporting a goods item. getJson puts action, uid, gid and content
 * into a JSONObject, and getJsonString turns that object into text. getHttpParams sends the text
 * under the single form key bxjson, encoded by the BxDes singleton when it is enabled. parserJson
 * reads the same four keys back, so text from getJsonString parses into an entity with equal
 * values.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品举报
 */
public class GoodsReportClientEntity extends ClientBaseEntity {

    /**
     * UID
     */
    private int uid = -1;

    /**
     * 商品的id
     */
    private int gid = -1;

    /**
     * 内容
     */
    private String content = "";

    public GoodsReportClientEntity() {
        super();
        // action is an inherited field; getJson writes it into every request body.
        this.action = "1300093";
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if (this.uid != uid) {
            int oldValue = this.uid;
            this.uid = uid;
            this.triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        if (this.gid != gid) {
            int oldValue = this.gid;
            this.gid = gid;
            this.triggerAttributeChangeListener("gid", oldValue, this.gid);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        if (this.content != content) {
            String oldValue = this.content;
            this.content = content;
            this.triggerAttributeChangeListener("content", oldValue, this.content);
        }
    }

    /* Methods */
    @Override
    public HttpParams getHttpParams() {
        // The text is empty only when getJson returned null or threw, so no params are built in
        // that case.
        String jsonString = getJsonString();
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        String desItem = null;
        try {
            // With BxDes enabled the form value is its encoding of the JSON text; otherwise it is
            // the JSON text itself.
            if (BxDes.getSingleton().isEnable()) {
                desItem = BxDes.getSingleton().encode(jsonString);
            } else {
                desItem = jsonString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("bxjson", desItem);

        return httpParams;
    }

    @Override
    public String getJsonString() {
        String result = "";

        try {
            JSONObject json = getJson();
            // A null from getJson becomes an empty string here, which getHttpParams treats as no
            // request.
            result = json == null ? "" : json.toString();
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("action", action);
            // uid and gid go out as -1 when never set, since those are their starting values, and
            // content goes out as an empty string.
            json.put("uid", uid);
            json.put("gid", gid);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }

        return json;
    }

    /**
     * Empty text returns false without parsing; malformed text prints its stack trace and returns
     * false.
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean succ = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                succ = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return succ;
    }

    /**
     * Fields are written directly, without notifying listeners. Keys match case-insensitively, and
     * JSON nulls and absent keys leave fields as they are. For example, {"UID":"5","content":"x"}
     * sets uid to 5 and content to x and leaves gid unchanged.
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean succ = false;
        if (json != null) {
            try {
                String key = null, val = null;
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    key = keys.next().toString();
                    if (!json.isNull(key)) {
                        Object valObj = json.get(key);
                        if (valObj != null) {
                            val = valObj.toString();
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = val;
                            }
                            if (TextUtils.equals(key, "uid")) {
                                uid = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "gid")) {
                                gid = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "content")) {
                                content = val;
                            }
                        }
                    }
                }
                succ = true;
            } catch (JSONException e) {
            }
        }

        return succ;
    }
}
