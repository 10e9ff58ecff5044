/*
 * Reads a server reply made of the inherited status and message plus an integer results field. The
 * constructor supplies defaults, and setResults reports changes with the old and new value. The
 * parserJson string overload parses the text and hands the object to the overload that copies
 * matching keys.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ExitOrderServiceEntity extends ServiceBaseEntity {
    /**
     * 返回结果
     */
    private int results;

    public ExitOrderServiceEntity() {
        super();
        status = "2300125";
        message = "退款成功";
        // -1 stays in results whenever the reply has no "results" key or carries null there.
        results = -1;
    }

    /**
     * @return the results
     */
    public int getResults() {
        return results;
    }

    /**
     * @param results
     *            the results to set
     */
    public void setResults(int results) {
        // Notifies only when the value differs; for example, setResults(1) after the default
        // passes ("results", -1, 1).
        if (this.results != results) {
            int _temp = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", _temp, this.results);
        }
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
                            if (TextUtils.equals(_key, "status")) {
                                status = val.toString();
                            }
                            if (TextUtils.equals(_key, "message")) {
                                message = val.toString();
                            }

                            // The value is read through toString and parseInt, so 1 and "1" give
                            // 1. But 1.0 or "ok" throw NumberFormatException, which is not caught
                            // here and reaches the caller, possibly after status and message were
                            // already overwritten.
                            if (TextUtils.equals(_key, "results")) {
                                results = Integer.parseInt(val.toString());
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
