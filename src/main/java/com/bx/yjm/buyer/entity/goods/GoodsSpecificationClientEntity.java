/*
 * Holds the request for action "1300091", made of a uid and a gid, and can read those fields back
 * from JSON. getHttpParams gets the text from getJsonString, which builds it with getJson; the
 * text is encoded through the BxDes singleton when that is enabled and is sent under the form key
 * "bxjson". The setters notify the base class's attribute-change listeners only on a change, while
 * parserJson assigns fields directly without notifying.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSpecificationClientEntity extends ClientBaseEntity {

    // uid int 用户的uid。
    private int uid ;
    /**
     * Starts at -1, and that value is sent as-is when no gid has been set.
     */
    private int gid ;

    public GoodsSpecificationClientEntity() {
        // 动作
        this.action = "1300091";
        // uid 用户的uid。
        this.uid = -1;
        this.gid = -1;
    }

    public int getUid() {
        return this.uid;
    }

    /**
     * Notifies with the old and new value only when they differ; setting the current uid again
     * does nothing.
     */
    public void setUid(int uid) {
        if (this.uid != uid) {
            int old = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", old, this.uid);
        }
    }

    public int getGid() {
        return gid;
    }

    /**
     * Same rule as setUid: setGid(7) on a gid already 7 fires no listener.
     */
    public void setGid(int gid) {
        if (this.gid != gid) {
            int old = this.gid;
            this.gid = gid;
            triggerAttributeChangeListener("gid", old, this.gid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Returned as null when getJsonString gives "", so callers must check for null before
        // sending.
        HttpParams httpParams = null;

        String json = getJsonString();
        if (TextUtils.isEmpty(json)) {
            return httpParams;
        }
        String bxjson = null;

        try {
            // If BxDes is disabled the raw JSON text is placed under "bxjson" unchanged.
            if (BxDes.getSingleton().isEnable()) {
                bxjson = BxDes.getSingleton().encode(json);
            } else {
                bxjson = json;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        httpParams = new HttpParams();
        httpParams.put("bxjson", bxjson);
        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Any failure while building yields "", which getHttpParams treats as no request.
        String jsonString = "";
        try {
            JSONObject json = getJson();
            jsonString = (null == json) ? "" : json.toString();
        } catch (Exception e) {
        }
        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            // With defaults this gives action "1300091", uid -1 and gid -1 in one object.
            json.put("action", action);
            json.put("uid", uid);
            json.put("gid", gid);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        // Empty or null input returns false with no field touched; malformed text is logged and
        // returns false.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                success = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (null != json) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // JSON null values are skipped, so uid and gid keep their previous numbers.
                    boolean isNull = json.isNull(key);
                    if (isNull) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Trimming and lower-casing the key let " GID" and "Gid" both reach the gid
                    // branch.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = value.toString();
                    }
                    if (TextUtils.equals(key, "uid")) {
                        // parseInt works on the value's text, so 3 and "3" both set uid to 3.
                        this.uid = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "gid")) {
                        this.gid = Integer.parseInt(value.toString());
                    }
                }
                // True once the loop ends, whether or not any key matched; a JSONException part
                // way returns false but keeps the values already assigned.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
