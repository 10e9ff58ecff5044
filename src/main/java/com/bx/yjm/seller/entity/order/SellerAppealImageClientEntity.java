/*
 * Builds a request body that holds an action code with aid, uid and sid, and can refill those
 * fields from JSON. getHttpParams calls getJsonString, which calls getJson. The text is encoded by
 * the BxDes singleton when enabled and sent as the single "bxjson" parameter. parserJson(String)
 * delegates to parserJson(JSONObject), which assigns fields directly rather than through the
 * listener-firing setters.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerAppealImageClientEntity extends
        ClientBaseEntity {

    private int aid;

    private int uid;

    private int sid;


    /**
     * All three ids start at -1 and are sent that way unless set.
     */
    public SellerAppealImageClientEntity() {
        action = "1500027";

        aid = -1;

        uid = -1;

        sid = -1;


    }

    public int getAid() {
        return aid;
    }

    /**
     * The listener fires only when the value changes, so repeating a value notifies nothing.
     */
    public void setAid(int aid) {


        int oldValue = this.aid;
        if (oldValue != aid) {
            this.aid = aid;
            triggerAttributeChangeListener("aid", oldValue, this.aid);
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


    @Override
    public HttpParams getHttpParams() {

        HttpParams params = null;

        String jsonStr = getJsonString();
        if (TextUtils.isEmpty(jsonStr)) {
            // Empty JSON text means serialization failed, and null is returned instead of
            // parameters.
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
            // The exception is printed and not rethrown, so HttpParams is still built below.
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
            // A null from getJson becomes "", which getHttpParams treats as nothing to send.
            result = jso == null ? "" : jso.toString();
        } catch (Exception e) {
        }
        return result;
    }

    public JSONObject getJson() {
        JSONObject jso = null;
        try {

            jso = new JSONObject();
            // A fresh object serializes as the action code with "aid":-1, "uid":-1 and "sid":-1.
            jso.put("action", action);

            jso.put("aid", aid);

            jso.put("uid", uid);

            jso.put("sid", sid);


        } catch (JSONException e) {
            e.printStackTrace();
            jso = null;
        }
        return jso;
    }

    /**
     * Null or empty text returns false; malformed JSON is printed and returns false.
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
                            // Keys are trimmed and lowercased, so " AID " matches aid; unknown
                            // keys and JSON nulls are skipped.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                action = value.toString();
                            }

                            if (TextUtils.equals(key, "aid")) {
                                // The value's text form is parsed, so a JSON number 4 and a string
                                // "4" both work. "4.5" throws NumberFormatException, which the
                                // JSONException catch does not handle.
                                aid = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "uid")) {
                                uid = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "sid")) {
                                sid = Integer.parseInt(value.toString());
                            }


                        }
                    }
                }
                // Fields assigned before a failure keep their new values.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
