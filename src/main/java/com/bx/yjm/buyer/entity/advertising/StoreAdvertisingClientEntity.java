/*
 * Builds the request for store advertising and turns it into HTTP parameters. getJson writes
 * action, uid, sids and aid into a JSONObject, and getJsonString serialises it. getHttpParams puts
 * that text under the single parameter bxjson, passing it first through the BxDes singleton's
 * encode when that reports enabled. parserJson reads the same four keys back, so a request can
 * round-trip through JSON. Setters notify change listeners, while parsing assigns fields directly
 * and does not.
 */
package com.bx.yjm.buyer.entity.advertising;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 店铺广告数据(请求实体)
 */
public class StoreAdvertisingClientEntity extends ClientBaseEntity {

    /**
     * 用户ID 不存在传-1
     */
    private int uid;
    /**
     * 店铺身份标识集合, 存在多个ID时间，分隔。
     * 如：2,3,4,10
     */
    private String sids;
    /**
     * 广告配置ID 不存在传-1
     */
    private int aid;

    public StoreAdvertisingClientEntity() {
        super();
        // 店铺广告
        this.action = "1300163";
        // With these defaults, getJson yields action 1300163, uid -1, sids "" and aid -1.
        this.uid = -1;
        this.sids = "";
        this.aid = -1;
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

    public String getSids() {
        return sids;
    }

    public void setSids(String sids) {
        if (this.sids != sids) {
            String item = this.sids;
            this.sids = sids;
            triggerAttributeChangeListener("sids", item, this.sids);
        }
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        if (this.aid != aid) {
            int item = this.aid;
            this.aid = aid;
            triggerAttributeChangeListener("aid", item, this.aid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;
        String item = getJsonString();
        // An empty JSON string, which getJsonString returns when getJson fails, makes this method
        // return null instead of parameters.
        if (!TextUtils.isEmpty(item)) {
            String desItem = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    desItem = BxDes.getSingleton().encode(item);
                } else {
                    desItem = item;
                }
            } catch (Exception e) {
                // If encode throws, desItem stays null and the bxjson parameter is still added
                // with a null value.
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", desItem);
        }
        return httpParams;
    }

    @Override
    public String getJsonString() {
        String jsonString = "";
        try {
            JSONObject json = getJson();
            // A null from getJson becomes an empty string, so callers see "" rather than null.
            if (json != null) {
                jsonString = json.toString();
            }
        } catch (Exception ex) {
        }
        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            // With uid 5, sids "2,3" and aid -1, the object holds action, uid 5, sids "2,3" and
            // aid -1, and sids stays one comma-separated string.
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("sids", sids);
            json.put("aid", aid);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put discards the partial object, so callers get null rather than a request
            // with missing fields.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                b = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean b = false;
        if (json != null) {
            try {
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                this.action = val.toString();
                            }
                            if (TextUtils.equals(key, "uid")) {
                                // parseInt accepts a number or numeric text such as "12".
                                // Non-numeric text throws NumberFormatException, which the
                                // JSONException catch below does not handle, so it propagates to
                                // the caller.
                                this.uid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "sids")) {
                                this.sids = val.toString();
                            }
                            if (TextUtils.equals(key, "aid")) {
                                this.aid = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                b = true;
            } catch (JSONException ex) {
            }
        }
        return b;
    }
}
