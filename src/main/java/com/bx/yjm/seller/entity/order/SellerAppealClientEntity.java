/*
 * Builds a request body that holds an action code with aid, sid, scutreasion, uid and oid, and can
 * refill those fields from JSON. getHttpParams builds the text through getJsonString and getJson.
 * It encodes the text with the BxDes singleton when enabled and sends it as "bxjson".
 * parserJson(String) parses text and passes the object to parserJson(JSONObject). That method
 * writes fields directly, so the change listener fires only through the setters.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerAppealClientEntity extends ClientBaseEntity {

    private int aid;

    private int sid;

    private String scutreasion;

    private int uid;

    private int oid;


    /**
     * aid and sid start at 0 while uid and oid start at -1. scutreasion starts as an empty string,
     * not null.
     */
    public SellerAppealClientEntity() {
        action = "1500026";

        aid = 0;

        sid = 0;

        scutreasion = "";

        uid = -1;

        oid = -1;


    }

    public int getAid() {
        return aid;
    }

    /**
     * The int setters notify the listener only when the new value differs from the old one.
     */
    public void setAid(int aid) {


        int oldValue = this.aid;
        if (oldValue != aid) {
            this.aid = aid;
            triggerAttributeChangeListener("aid", oldValue, this.aid);
        }
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {


        int oldValue = this.sid;
        if (oldValue != sid) {
            this.sid = sid;
            triggerAttributeChangeListener("sid", oldValue, this.sid);
        }
    }

    public String getScutreasion() {
        return scutreasion;
    }

    /**
     * The != here compares String references, so a different String with the same text still
     * replaces the field and fires the listener. Passing null is accepted.
     */
    public void setScutreasion(String scutreasion) {


        String oldValue = this.scutreasion;
        if (oldValue != scutreasion) {
            this.scutreasion = scutreasion;
            triggerAttributeChangeListener("scutreasion", oldValue, this.scutreasion);
        }
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {


        int oldValue = this.uid;
        if (oldValue != uid) {
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {


        int oldValue = this.oid;
        if (oldValue != oid) {
            this.oid = oid;
            triggerAttributeChangeListener("oid", oldValue, this.oid);
        }
    }


    @Override
    public HttpParams getHttpParams() {

        HttpParams params = null;

        String jsonStr = getJsonString();
        if (TextUtils.isEmpty(jsonStr)) {
            // An empty string means getJson failed, so the caller gets null instead of parameters.
            return null;
        }

        String bsJsonStr = null;

        try {
            if (BxDes.getSingleton().isEnable()) {

                bsJsonStr = BxDes.getSingleton().encode(jsonStr);

            } else {
                bsJsonStr = jsonStr;
            }

        } catch (Exception e) {
            // An encoder failure is printed and not rethrown, so a HttpParams object is still
            // returned.
            e.printStackTrace();
        }

        params = new HttpParams();

        params.put("bxjson", bsJsonStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try {

            JSONObject jso = getJson();
            // A null object from getJson becomes "", and any other exception is swallowed, leaving
            // "".
            result = jso == null ? "" : jso.toString();
        } catch (Exception e) {
        }
        return result;
    }

    public JSONObject getJson() {
        JSONObject jso = null;
        try {

            jso = new JSONObject();
            jso.put("action", action);

            jso.put("aid", aid);

            jso.put("sid", sid);

            // If setScutreasion(null) was called, JSONObject.put with a null value removes the
            // key, so the body has no scutreasion entry.
            jso.put("scutreasion", scutreasion);

            jso.put("uid", uid);

            jso.put("oid", oid);


        } catch (JSONException e) {
            e.printStackTrace();
            jso = null;
        }
        return jso;
    }

    /**
     * Null or empty text returns false without parsing; malformed JSON is printed and returns
     * false.
     */
    public boolean parserJson(String s) {
        boolean result = false;
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jso = new JSONObject(s);
                result = parserJson(jso);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public boolean parserJson(JSONObject jso) {

        boolean result = false;

        if (jso != null) {
            try {
                Iterator<?> it = jso.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (!jso.isNull(key)) {
                        Object value = jso.get(key);
                        if (value != null) {
                            // Keys are trimmed and lowercased, so "ScutReasion" matches; JSON
                            // nulls are skipped and leave the field unchanged.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = value.toString();
                            }

                            if (TextUtils.equals(key, "aid")) {
                                // Text that is not an integer, such as "2.0", makes
                                // Integer.parseInt throw NumberFormatException, which the
                                // JSONException catch does not handle.
                                aid = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "sid")) {
                                sid = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "scutreasion")) {
                                // Takes the text form of any non-null value, so a JSON number 5
                                // becomes "5".
                                scutreasion = value.toString();
                            }

                            if (TextUtils.equals(key, "uid")) {
                                uid = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "oid")) {
                                oid = Integer.parseInt(value.toString());
                            }


                        }
                    }
                }
                // True only means every key was visited; {} also returns true.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
