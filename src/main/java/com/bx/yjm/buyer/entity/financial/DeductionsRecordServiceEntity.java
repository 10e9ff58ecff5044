/*
 * Represents a response carrying a status, a message and a list of deduction records. parserJson
 * copies status and message, and for a "results" array it parses each element into a new
 * DeductionsRecordEntity and appends it to the current list. The string overload parses the text
 * and delegates to the JSONObject overload.
 */
package com.bx.yjm.buyer.entity.financial;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类介绍：扣费记录响应
 */
public class DeductionsRecordServiceEntity extends ServiceBaseEntity{
    // 扣费记录
    private List<DeductionsRecordEntity> results;

    public DeductionsRecordServiceEntity() {
        this.status = "2300203";
        this.message = "获取成功";
        // The list starts empty rather than null, so getResults can be read before any parse.
        results = new ArrayList<DeductionsRecordEntity>();
    }

    public List<DeductionsRecordEntity> getResults() {
        return results;
    }

    /**
     * This replaces the list object, and later parses append into the replacement; the listener
     * fires only when a different list object is given.
     */
    public void setResults(List<DeductionsRecordEntity> results) {
        if (this.results != results) {
            List<DeductionsRecordEntity> oldValue = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                result = parserJson(jsonObj);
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
                String key;
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    key = it.next().toString();
                    if (json.isNull(key)) {
                    } else {
                        Object obj = json.get(key);
                        if (obj == null) {
                        } else {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = obj.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = obj.toString();
                            }
                            if (TextUtils.equals(key, "results")) {
                                // A "results" value that is not an array is skipped, leaving the
                                // list unchanged.
                                if (obj instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) obj;
                                    int count = jsonArray.length();
                                    DeductionsRecordEntity entity = null;
                                    // An array of three objects appends three records. Entries
                                    // already in the list remain, so parsing twice into the same
                                    // entity accumulates records.
                                    for (int i = 0; i < count; i++) {
                                        // getJSONObject throws JSONException for an element that
                                        // is not an object; the catch below then returns false,
                                        // and records appended before it stay in the list.
                                        JSONObject jsonItem = jsonArray.getJSONObject(i);
                                        entity = new DeductionsRecordEntity();
                                        // The item's boolean result is not checked, so a record is
                                        // appended even when its own parse fails, holding the
                                        // fields read before the failure and defaults for the
                                        // rest.
                                        entity.parserJson(jsonItem);
                                        results.add(entity);
                                    }
                                }
                            }
                        }
                    }
                }
                // True after every key is processed, including a response with no "results" key.
                result = true;
            } catch (JSONException e) {
                result = false;
            }
        }
        return result;
    }
}
