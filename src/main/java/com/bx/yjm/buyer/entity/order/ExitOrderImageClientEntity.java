/*
 * Carries three integer ids (eoid, oid and uid) under its own action code and follows the same
 * path as ExitOrderClientEntity. getHttpParams wraps getJsonString, which wraps getJson, into one
 * "bxjson" parameter, encoded by BxDes when enabled. parserJson fills the ids back from a JSON
 * string or object, and the setters report each change with the old and new value.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ExitOrderImageClientEntity extends ClientBaseEntity {
    /**
     * pk_eoimgid
     */
    private int eoid;
    /**
     * 订单id
     */
    private int oid;
    /**
     * 用户id
     */
    private int uid;

    /**
     * All three ids start at -1, and getJson sends that value unchanged for any id whose setter is
     * never called.
     */
    public ExitOrderImageClientEntity() {
        super();
        action = "1300126";
        eoid = -1;
        oid = -1;
        uid = -1;
    }

    /**
     * @return the eoid
     */
    public int getEoid() {
        return eoid;
    }

    /**
     * @param eoid
     *            the eoid to set
     */
    public void setEoid(int eoid) {
        // Notifies only on a real change: setEoid(5) after the default passes ("eoid", -1, 5), and
        // repeating setEoid(5) passes nothing.
        if (this.eoid != eoid) {
            int _temp = this.eoid;
            this.eoid = eoid;
            triggerAttributeChangeListener("eoid", _temp, this.eoid);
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
        if (this.oid != oid) {
            int _temp = this.oid;
            this.oid = oid;
            triggerAttributeChangeListener("oid", _temp, this.oid);
        }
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
     * Returns null only when getJsonString is empty. An encoding exception still yields a
     * parameter set, with null under "bxjson".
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
     * Writes action plus the three ids. A JSONException discards the object and returns null,
     * which getJsonString turns into the empty string.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("eoid", eoid);
            json.put("oid", oid);
            json.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Returns false for null, empty or malformed text without changing any id.
     */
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
     * Trims and lower-cases each key, skips null values and ignores unknown keys. Ids go through
     * toString and parseInt, so 7 and "7" both give 7, while "7.5" throws NumberFormatException
     * past the JSONException catch.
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
                            if (TextUtils.equals(_key, "eoid")) {
                                eoid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "oid")) {
                                oid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "uid")) {
                                uid = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
