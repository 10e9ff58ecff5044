/*
 * Builds a refund request from a user id, an order id and a reason, and reads the same three
 * fields back from JSON. Setters report each change with the old and new value. getHttpParams
 * calls getJsonString, which calls getJson, and wraps the text, BxDes-encoded when enabled, as the
 * single "bxjson" parameter. The parserJson string overload turns the text into a JSONObject and
 * delegates to the object overload.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @category 申请退款请求实体
 * 
 */
public class ExitOrderClientEntity extends ClientBaseEntity {
    /**
     * 用户id
     */
    private int uid;
    /**
     * 订单id
     */
    private int oid;
    /**
     * 退款原因
     */
    private String refundReason;

    /**
     * uid and oid start at -1 and the reason at the empty string; getJson sends these as they are,
     * so an id that was never set goes out as -1.
     */
    public ExitOrderClientEntity() {
        super();
        action = "1300125";
         uid = -1;
         oid = -1;
         refundReason = "";
    }

    /**
     * @return the uid
     */
    public int getUid() {
        return uid;
    }

    /**
     * @param uid
     *            the uid to set
     */
    public void setUid(int uid) {
        if (this.uid != uid) {
            int _temp = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", _temp, this.uid);
        }
    }

    /**
     * @return the oid
     */
    public int getOid() {
        return oid;
    }

    /**
     * @param oid
     *            the oid to set
     */
    public void setOid(int oid) {
        // Notifies only on a real change; for example, setOid(3) after the default passes ("oid",
        // -1, 3) to the inherited listener trigger.
        if (this.oid != oid) {
            int _temp = this.oid;
            this.oid = oid;
            triggerAttributeChangeListener("oid", _temp, this.oid);
        }
    }

    /**
     * @return the refundReason
     */
    public String getRefundReason() {
        return refundReason;
    }

    /**
     * @param refundReason
     *            the refundReason to set
     */
    public void setRefundReason(String refundReason) {
        // References are compared, so a different String object with equal text still counts as a
        // change.
        if (this.refundReason != refundReason) {
            String _temp = this.refundReason;
            this.refundReason = refundReason;
            triggerAttributeChangeListener("refundReason", _temp, this.refundReason);
        }
    }

    /**
     * Yields null when the JSON text is empty, which happens when getJson failed. If encoding
     * throws, "bxjson" is put with a null value.
     */
    @Override
    public HttpParams getHttpParams() {
        HttpParams result = null;
        String temp = getJsonString();
        if (!TextUtils.isEmpty(temp)) {
            String bjStr = temp;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    bjStr = BxDes.getSingleton().encode(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
                bjStr = null;
            }
            result = new HttpParams();
            result.put("bxjson", bjStr);
        }

        return result;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = getJson();
            return (json == null ? "" : json.toString());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Serializes action, uid, oid and refundReason under their camel-case keys; a JSONException
     * returns null instead of a partial object.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("oid", oid);
            json.put("refundReason", refundReason);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject joo = new JSONObject(json);
                result = parserJson(joo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Matches keys after trimming and lower-casing, so the "refundReason" written by getJson is
     * compared as "refundreason". A uid or oid that is not an integer, such as "12a", throws
     * NumberFormatException, which escapes the JSONException catch.
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                String _key = "";
                Iterator<?> keys = json.keys();
                Object val = null;
                while (keys.hasNext()) {
                    _key = keys.next().toString();
                    if (!json.isNull(_key)) {
                        val = json.get(_key);
                        if (null != val) {
                            _key = _key.trim().toLowerCase();
                            if (TextUtils.equals(_key, "action")) {
                                action = val.toString();
                            }
                            if (TextUtils.equals(_key, "uid")) {
                                uid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "oid")) {
                                oid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "refundreason")) {
                                refundReason = val.toString();
                            }
                        }
                    }
                }
                // Set only if the whole loop ran without a JSONException; an earlier JSONException
                // leaves the fields already read in place and returns false.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
