/*
 * Builds a request body that carries an action code set in the constructor plus uid and stid, and
 * can also refill those fields from JSON. getHttpParams calls getJsonString, which calls getJson.
 * The resulting text goes through the BxDes singleton when that is enabled and is sent as the
 * single "bxjson" parameter. parserJson(String) parses text and hands the object to
 * parserJson(JSONObject), which writes the fields directly. The setters notify the base class
 * change listener only when a value actually changes.
 */
package com.bx.yjm.seller.entity.financial;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialCenterDataClientEntity extends
        ClientBaseEntity {

    private int uid;

    private int stid;


    /**
     * Both ids start at -1 and are sent as -1 unless a setter or parserJson replaces them.
     */
    public FinancialCenterDataClientEntity() {
        action = "1500101";

        uid = -1;

        stid = -1;


    }

    public int getUid() {
        return uid;
    }

    /**
     * The listener gets the old and new value only when they differ, so setting the same uid twice
     * notifies once.
     */
    public void setUid(int uid) {


        int oldValue = this.uid;
        if (oldValue != uid) {
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public int getStid() {
        return stid;
    }

    public void setStid(int stid) {


        int oldValue = this.stid;
        if (oldValue != stid) {
            this.stid = stid;
            triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
    }


    @Override
    public HttpParams getHttpParams() {

        HttpParams params = null;

        String jsonStr = getJsonString();
        // An empty string here means getJson failed, so no parameters are built and the caller
        // gets null.
        if (TextUtils.isEmpty(jsonStr)) {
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
            // A null object from getJson becomes "", which getHttpParams treats as nothing to
            // send.
            result = jso == null ? "" : jso.toString();
        } catch (Exception e) {
        }
        return result;
    }

    public JSONObject getJson() {
        JSONObject jso = null;
        try {

            jso = new JSONObject();
            // A fresh object serializes as the action code with "uid":-1 and "stid":-1.
            jso.put("action", action);

            jso.put("uid", uid);

            jso.put("stid", stid);


        } catch (JSONException e) {
            e.printStackTrace();
            jso = null;
        }
        return jso;
    }

    /**
     * Null or empty text returns false without parsing; malformed JSON is printed and also returns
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
                            // Keys are trimmed and lowercased first, so " UID " in the input
                            // matches uid. Unknown keys and JSON nulls are skipped.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = value.toString();
                            }

                            if (TextUtils.equals(key, "uid")) {
                                // Fields are assigned directly, bypassing the setters, so parsing
                                // fires no change listener. Text that is not an integer, such as
                                // "3.5", makes Integer.parseInt throw NumberFormatException, which
                                // the JSONException catch below does not handle.
                                uid = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "stid")) {
                                stid = Integer.parseInt(value.toString());
                            }

                        }
                    }
                }
                // Reached once every key is visited; {} also returns true. Fields assigned before
                // a failure keep their new values.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
