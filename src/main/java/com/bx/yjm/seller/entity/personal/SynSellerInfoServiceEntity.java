/*
 * Wraps a sync response: it keeps the inherited status and message strings and a nested seller
 * record. Its parser fills status and message from the top-level keys and passes the results
 * object down to that record's own parser. The constructor supplies defaults, so a response
 * lacking these keys still carries values.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynSellerInfoServiceEntity extends ServiceBaseEntity {

    private SynSellerInfoEnity results;

    public SynSellerInfoServiceEntity() {
        super();
        this.status = "2500042";
        this.message = "同步成功";
        // results starts non-null because parserJson calls results.parserJson without a null
        // check; after setResults(null), a results key would throw NullPointerException.
        results = new SynSellerInfoEnity();
    }

    public SynSellerInfoEnity getResults() {
        return results;
    }

    public void setResults(SynSellerInfoEnity results) {
        if (this.results != results) {
            SynSellerInfoEnity oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                this.status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = val.toString();
                            }
                            if (TextUtils.equals(key, "results") && val instanceof JSONObject) {
                                // The nested record is filled in place, not replaced, so fields
                                // from an earlier parse survive unless the new object overwrites
                                // them. Its boolean result is ignored, and a results value that is
                                // not an object, such as a string, is skipped.
                                results.parserJson((JSONObject) val);
                            }                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
