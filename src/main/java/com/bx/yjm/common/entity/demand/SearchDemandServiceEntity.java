/*
 * Holds the reply to a demand search: the inherited status and message strings plus the list of
 * demand items. parserJson reads status and message as text and turns each element of the results
 * array into a SearchDemandItemEntity, which parses its own fields and photos.
 */
package com.bx.yjm.common.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchDemandServiceEntity extends ServiceBaseEntity {

    // 需求列表
    private List<SearchDemandItemEntity> results;

    /**
     * status starts as this reply's fixed code, and parsing overwrites it with whatever the server
     * sends under status.
     */
    public SearchDemandServiceEntity() {
        status = "2100071";
        message = "";
        results = new ArrayList<SearchDemandItemEntity>();
    }

    /**
     * The live list is returned, not a copy.
     */
    public List<SearchDemandItemEntity> getResults() {
        return this.results;
    }

    public void setResults(List<SearchDemandItemEntity> value) {
        if (this.results != value) {
            List<SearchDemandItemEntity> oldvalue = this.results;
            this.results = value;
            triggerAttributeChangeListener("results", oldvalue, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;

        if (TextUtils.isEmpty(json)) {
            return result;
        }

        try {
            JSONObject jo = new JSONObject(json);
            result = this.parserJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;

        if (json == null) {
            return result;
        }

        try {

            Iterator<?> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                if (json.isNull(key)) {
                    continue;
                }

                Object value = json.get(key);
                if (value == null) {
                    continue;
                }

                // Keys are matched after trimming and lowercasing, so "Results" also fills the
                // list.
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "status")) {
                    this.status = value.toString();
                }

                if (TextUtils.equals(key, "message")) {
                    this.message = value.toString();
                }

                if (TextUtils.equals(key, "results")) {
                    // A results value that is not an array is ignored, leaving the list as it was.
                    if (value instanceof JSONArray) {
                        JSONArray jas = (JSONArray) value;
                        int count = jas.length();
                        for (int i = 0; i < count; i++) {
                            // An element that is not an object throws JSONException, which ends
                            // the parse with false; items added before it remain in the list.
                            JSONObject joi = jas.getJSONObject(i);
                            SearchDemandItemEntity citem = new SearchDemandItemEntity();
                            // The item's own false result is not checked, and a
                            // NumberFormatException from an item's number field passes up through
                            // this method uncaught.
                            citem.parserJson(joi);
                            // New items are appended after any existing ones, so reusing one
                            // entity for two replies of 10 items each gives 20 results.
                            this.results.add(citem);
                        }
                    }
                }

            }

            result = true;
        } catch (JSONException e) {
            result = false;
        }

        return result;
    }

}
