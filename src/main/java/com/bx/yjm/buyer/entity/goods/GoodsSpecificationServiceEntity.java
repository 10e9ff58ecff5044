/*
 * Holds the reply to the specification request: a status, a message and a nested results object.
 * The string parser turns text into a JSONObject, and the object parser copies status and message
 * and passes a "results" object to the held GoodsSpecificationItemEntity, which fills its own
 * fields in place.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSpecificationServiceEntity extends ServiceBaseEntity {

    // results object
    private GoodsSpecificationItemEntity results;

    public GoodsSpecificationServiceEntity() {
        // Defaults that stay in place when the reply lacks these keys or sends them as JSON null.
        this.status = "2300091";
        this.message = "获取成功";
        // results object
        this.results = new GoodsSpecificationItemEntity();
    }

    public GoodsSpecificationItemEntity getResults() {
        return this.results;
    }

    /**
     * Listeners fire only when a different object is passed; a later parse fills whatever object
     * is held at that time.
     */
    public void setResults(GoodsSpecificationItemEntity results) {
        if (this.results != results) {
            GoodsSpecificationItemEntity old = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", old, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                success = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (null != json) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    boolean isNull = json.isNull(key);
                    if (isNull) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        this.status = value.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = value.toString();
                    }
                    // Handled only when the value is a JSONObject; an array or string under
                    // "results" is ignored. The nested parse result is not checked, and because
                    // parsing goes into the existing object its lists grow on each parse.
                    if (TextUtils.equals(key, "results") && value instanceof JSONObject) {
                        JSONObject jor = (JSONObject) value;
                        this.results.parserJson(jor);
                    }
                }
                // True for any non-null object that parses without a JSONException, whether or not
                // results was present.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
