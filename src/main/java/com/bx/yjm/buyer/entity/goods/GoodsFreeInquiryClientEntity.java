/*
 * Builds the request for a goods inquiry. It carries an action code set in the constructor plus
 * uid, gid and tel, and turns them into HTTP parameters. getHttpParams calls getJsonString, which
 * calls getJson to build an object holding all four fields. The resulting text is encoded by the
 * BxDes singleton when that is enabled, and is sent as the single "bxjson" parameter. parserJson
 * reads the same four keys back into the fields.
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
 * 询价-商品客户端入参实体
 */

public class GoodsFreeInquiryClientEntity extends ClientBaseEntity {

    /**
     * -1 is the unset value, and getJson sends it as it is.
     */
    private int uid = -1;
    private int gid = -1;
    private String tel = "";

    public GoodsFreeInquiryClientEntity(){
        // Inherited field, written into every request JSON and overwritten when parsed JSON has an
        // "action" key.
        action = "1300096";
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if (this.uid != uid) {
            int item = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", item, this.uid);
        }
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        if (this.gid != gid) {
            int item = this.gid;
            this.gid = gid;
            triggerAttributeChangeListener("gid", item, this.gid);
        }
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        if (this.tel != tel) {
            String item = this.tel;
            this.tel = tel;
            triggerAttributeChangeListener("tel", item, this.tel);
        }
    }

    /**
     * 当开启安全时，传输的是加密的json
     */

    public HttpParams getHttpParams() {
        // Stays null when no JSON could be built or encoded, so callers get no params at all.
        HttpParams rb = null;

        String item = getJsonString();
        // Empty text means getJson failed, so no params are built.
        if (TextUtils.isEmpty(item) == false) {
            String desItem = null;
            try {
                // The choice to encode is made on each call, so enabling or disabling BxDes
                // affects the next request built.
                if (BxDes.getSingleton().isEnable()) {
                    desItem = BxDes.getSingleton().encode(item);
                } else {
                    desItem = item;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // An exception from the encoder returns null rather than sending the plain text.
                return rb;
            }

            rb = new HttpParams();
            // With encoding off and uid 5, gid 7, tel "", the parameter holds JSON text with
            // action "1300096", uid 5, gid 7 and tel "".
            rb.put("bxjson", desItem);
        }

        return rb;
    }

    public String getJsonString() {
        // Returns "" instead of null when building fails, and getHttpParams treats that as nothing
        // to send.
        String rs = "";

        try {
            JSONObject json = getJson();
            if (json != null) {
                rs = json.toString();
            }
        } catch (Exception e) {

        }
        return rs;
    }

    public JSONObject getJson() {
        JSONObject rb = null;

        try {
            rb = new JSONObject();
            rb.put("action", action);
            rb.put("uid", uid);
            rb.put("gid",gid);
            // If tel was set to null, JSONObject.put removes the key, so the JSON carries no tel.
            rb.put("tel", tel);

        } catch (JSONException e) {
            // Drops the half-built object so that callers see null.
            rb = null;
            e.printStackTrace();
        }
        return rb;
    }

    public boolean parserJson(String jsonString) {
        boolean rb = false;
        // Null or empty text returns false and leaves the fields unchanged.
        if (!TextUtils.isEmpty(jsonString)) {

            try {
                JSONObject json = new JSONObject(jsonString);
                rb = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return rb;
    }

    public boolean parserJson(JSONObject json) {
        boolean rb = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {

                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = val.toString();
                            }
                            if (TextUtils.equals(key, "uid")) {
                                String sitem = val.toString();
                                // A uid of 5 or "5" both parse to 5. Other text makes parseInt
                                // throw NumberFormatException, which only a caller can catch.
                                uid = Integer.parseInt(sitem);
                            }
                            if (TextUtils.equals(key, "gid")) {
                                String sitem = val.toString();
                                gid = Integer.parseInt(sitem);
                            }
                            if (TextUtils.equals(key, "tel")) {
                                tel = val.toString();
                            }
                        }
                    }

                }
                // Reached only if every key was read without a JSONException.
                rb = true;
            } catch (JSONException e) {
            }
        }
        return rb;
    }

}
