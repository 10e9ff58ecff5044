/*
 * Wraps a review-list response made of a status string, a message and a list of
 * GoodsEvaluateEntity results. The constructor presets the status, clears the message and creates
 * an empty list. parserJson(JSONObject) then overwrites status and message from matching keys and
 * turns each element of a "results" array into a GoodsEvaluateEntity, which it appends.
 * parserJson(String) is the entry point for raw response text.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品评论生成的实体
 */
public class GoodsEvaluateServiceEntity extends ServiceBaseEntity {

    /**
     * Created in the constructor, so it stays non-null until setResults replaces it.
     */
    private List<GoodsEvaluateEntity> results;

    public GoodsEvaluateServiceEntity() {
        // This default status remains when the response has no status key or holds JSON null
        // there.
        status = "2300095";
        message = "";
        results = new ArrayList<GoodsEvaluateEntity>();
    }

    public List<GoodsEvaluateEntity> getResults() {
        return results;
    }

    public void setResults(List<GoodsEvaluateEntity> results) {
        if (this.results != results) {
            List<GoodsEvaluateEntity> item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean rb = false;
        // Null or empty text returns false and keeps the defaults.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                rb = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rb;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean rb = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                status = val.toString();
                            }

                            if (TextUtils.equals(key, "message")) {
                                message = val.toString();
                            }

                            // A "results" value that is not an array is skipped.
                            if (TextUtils.equals(key, "results") && (val instanceof JSONArray)) {
                                JSONArray jas = (JSONArray) val;
                                int count = jas.length();
                                for (int i1 = 0; i1 < count; i1++) {
                                    JSONObject joi = jas.getJSONObject(i1);
                                    GoodsEvaluateEntity citem = new GoodsEvaluateEntity();
                                    // The child's boolean result is ignored, so a child that stops
                                    // partway is still added with the fields it had already read.
                                    citem.parserJson(joi);

                                    // Appends to the current list, so parsing two replies of 10
                                    // reviews each leaves 20 entries.
                                    results.add(citem);
                                }
                            }
                        }
                    }
                }
                // Reached only if no JSONException occurred, for example from a non-object array
                // element.
                rb = true;
            } catch (JSONException e) {
            }
        }
        return rb;
    }
}
