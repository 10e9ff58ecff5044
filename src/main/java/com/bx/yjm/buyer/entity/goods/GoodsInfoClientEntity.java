/*
 * Builds the request for goods information. It holds an action code set in the constructor plus
 * the ids uid, gid and sid, which are serialized to JSON and sent as one "bxjson" HTTP parameter.
 * The JSON is encoded through the BxDes singleton when that is enabled. The call chain is
 * getHttpParams to getJsonString to getJson, and parserJson reads the same four keys back into the
 * fields.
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
 * 商品信息客户端入参实体
 */
public class GoodsInfoClientEntity extends ClientBaseEntity {

    /**
     * Each id defaults to -1, which getJson sends as it is when the caller never sets it.
     */
    private int uid = -1;
    private int gid = -1;
    private int sid = -1;

    public GoodsInfoClientEntity(){
        // Action code written into every request JSON and replaced when parsed JSON has an
        // "action" key.
        action = "1300090";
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

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        if (this.sid != sid) {
            int item = this.sid;
            this.sid = sid;
            triggerAttributeChangeListener("sid", item, this.sid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Stays null when no JSON could be built or encoded.
        HttpParams rb = null;

        String item = getJsonString();
        // Empty text means getJson returned null or toString failed.
        if (TextUtils.isEmpty(item) == false) {
            String desItem = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    desItem = BxDes.getSingleton().encode(item);
                } else {
                    desItem = item;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // An encoder failure gives null rather than sending the plain JSON.
                return null;
            }

            rb = new HttpParams();
            // With encoding off and uid 3, gid 12, sid 8, the parameter holds JSON text with
            // action "1300090", uid 3, gid 12 and sid 8.
            rb.put("bxjson", desItem);
        }

        return rb;
    }

    public String getJsonString() {
        // "" signals that building failed, and getHttpParams treats it as nothing to send.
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
            rb.put("gid", gid);
            rb.put("sid", sid);

        } catch (JSONException e) {
            // Discards the partly filled object so callers get null.
            rb = null;
            e.printStackTrace();
        }
        return rb;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean rb = false;
        // Null or empty text returns false and leaves the ids unchanged.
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
    @Override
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
                                // A uid of 12 or "12" parses to 12, but 12.0 becomes the text
                                // "12.0", and parseInt then throws NumberFormatException, which is
                                // not caught here.
                                uid = Integer.parseInt(sitem);
                            }
                            if (TextUtils.equals(key, "gid")) {
                                String sitem = val.toString();
                                gid = Integer.parseInt(sitem);
                            }
                            if (TextUtils.equals(key, "sid")) {
                                String sitem = val.toString();
                                sid = Integer.parseInt(sitem);
                            }
                        }
                    }

                }
                // Reached only if no JSONException occurred while reading keys.
                rb = true;
            } catch (JSONException e) {
            }
        }
        return rb;
    }

}
