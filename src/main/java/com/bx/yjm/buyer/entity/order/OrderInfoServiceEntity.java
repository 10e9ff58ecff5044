/*
 * Wraps one service response: the status and message fields inherited from ServiceBaseEntity, plus
 * an OrderInfoItem body under the "results" key. parserJson copies status and message as text and
 * lets the existing OrderInfoItem parse the results object in place.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInfoServiceEntity extends ServiceBaseEntity {
    private OrderInfoItem results;

    public OrderInfoServiceEntity() {
        super();
        // These defaults remain when the response lacks status or message or sends them as JSON
        // null; parsed values replace them.
        status = "2300111";
        message = "获取成功";
        // Created here so parserJson can delegate to it without a null check; setResults can later
        // swap in another instance and notify listeners.
        results = new OrderInfoItem();
    }

    public OrderInfoItem getResults() {
        return results;
    }

    public void setResults(OrderInfoItem results) {
        if (this.results != results) {
            OrderInfoItem oldValue = this.results;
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
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        // Status is kept as text, so a JSON number such as 200 is stored as "200".
                        status = val.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        message = val.toString();
                    }
                    if (TextUtils.equals(key, "results")) {
                        if(val instanceof JSONObject) {
                            // The nested return value is ignored, so a false from OrderInfoItem
                            // does not change this method's result.
                            results.parserJson((JSONObject) val);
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
