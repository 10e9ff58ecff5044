/*
 * Builds the request that uploads a store logo, with the action code, uid and stid, and turns it
 * into HTTP parameters. getHttpParams calls getJsonString, which calls getJson. The JSON text is
 * then encoded with the BxDes singleton when that is enabled, or sent unchanged, and put under the
 * single "bxjson" parameter. parserJson reads the same three keys back, so the request can be
 * rebuilt from its own JSON.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传店铺 Logo 图片
 */
public class StoreLogoUploadImageClientEntity extends ClientBaseEntity {


    private int uid;
    private int stid;


    public StoreLogoUploadImageClientEntity() {
        action = "1500084" ;
        // uid and stid stay at -1 unless the setters or parserJson assign them, and getJson sends
        // whatever value they hold.
        uid = -1 ;
        stid = -1 ;
    }


    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if (this.uid != uid) {
            int oldUid = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldUid, this.uid) ;
        }
    }

    public int getStid() {
        return stid;
    }

    public void setStid(int stid) {
        if (this.stid != stid) {
            int oldStid = this.stid;
            this.stid = stid;
            triggerAttributeChangeListener("stid", oldStid, this.stid) ;
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // getJsonString returns "" when getJson fails, and that makes this method return null
        // instead of a parameter set.
        String jsonString = getJsonString();
        if (!TextUtils.isEmpty(jsonString)) {
            String bxJsonString = null;
            try {
                // Whether the JSON is encoded is decided on every call from the BxDes singleton's
                // isEnable flag, so the same entity can produce plain or encoded parameters
                // depending on that global state.
                if (BxDes.getSingleton().isEnable()) {
                    bxJsonString = BxDes.getSingleton().encode(jsonString);
                } else {
                    bxJsonString = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpParams httpParams = new HttpParams() ;
            // All request fields travel in the one "bxjson" parameter rather than as separate form
            // fields.
            httpParams.put("bxjson", bxJsonString) ;
            return httpParams ;
        } else {
            return null ;
        }
    }

    @Override
    public String getJsonString() {
        // Starts as "" so that a null object from getJson, or any exception, yields an empty
        // string rather than null.
        String strJson = "";
        try {
            JSONObject jsonObject = getJson();
            if (jsonObject != null) {
                strJson = jsonObject.toString();
            }
        } catch (Exception e) {
        }
        return strJson;
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonObject = null;
        try {
            // For uid 7 and stid 3 this gives an object with action "1500084", uid 7 and stid 3.
            jsonObject = new JSONObject();
            jsonObject.put("action", action);
            jsonObject.put("uid", uid);
            jsonObject.put("stid", stid);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the partly built object is discarded and null is returned.
            jsonObject = null;
        }
        return jsonObject;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false ;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json) ;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false ;
        if (jsonObject != null) {
            try {
                Iterator<?> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!jsonObject.isNull(key)) {
                        Object value = jsonObject.get(key);
                        if (value != null) {
                            // Keys are matched after trimming and lowercasing, so "UID" sets uid.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                action = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "uid")) {
                                // Non-integer text such as "7.5" throws NumberFormatException,
                                // which the JSONException handler below does not catch.
                                uid = Integer.parseInt(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "stid")) {
                                stid = Integer.parseInt(value.toString()) ;
                            }
                        }
                    }
                }
                // Reached only after every key has been handled without an exception.
                result = true ;
            } catch (JSONException e) {
            }
        }

        return result;
    }
}
