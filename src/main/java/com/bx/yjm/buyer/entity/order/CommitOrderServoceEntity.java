/*
 * Holds the server's reply to an order submission: the inherited status and message plus a nested
 * OrderResultEntity. The constructor sets a default status, message and result object. The
 * parserJson string overload parses the text and delegates to the object overload, which
 * overwrites whichever of the three keys are present.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @category 服务端返回的下单实体
 * 
 */
public class CommitOrderServoceEntity extends ServiceBaseEntity {
    /**
     * 下单成功后封装的实体类
     */
    private OrderResultEntity results;

    /**
     * results is created up front because parserJson fills it in place; without it, the "results"
     * branch would call a method on a null reference.
     */
    public CommitOrderServoceEntity() {
        super();
        status = "2300112";
        message = "下单成功";
        results = new OrderResultEntity();
    }

    /**
     * @return the results
     */
    public OrderResultEntity getResults() {
        return results;
    }

    /**
     * @param results
     *            the results to set
     */
    public void setResults(OrderResultEntity results) {
        if (this.results != results) {
            OrderResultEntity _temp = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", _temp, this.results);
        }
    }

    /**
     * Returns false for null, empty or malformed text; otherwise it returns the result of the
     * object overload.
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
     * Keys are trimmed and lower-cased before matching and null-valued keys are skipped, so
     * status, message and results keep their defaults when absent. Returns true unless a
     * JSONException escapes the loop.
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
                            if (TextUtils.equals(_key, "status")) {
                                status = val.toString();
                            }
                            if (TextUtils.equals(_key, "message")) {
                                message = val.toString();
                            }

                            // The nested object is parsed into the existing results instance
                            // rather than a new one. A non-object value is skipped. The nested
                            // parserJson's return value is ignored, so this method still returns
                            // true when that nested parse fails.
                            if (TextUtils.equals(_key, "results")) {
                                if (val instanceof JSONObject) {
                                    results.parserJson((JSONObject) val);
                                }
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
