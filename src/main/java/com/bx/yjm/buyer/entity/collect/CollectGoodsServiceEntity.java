/*
 * Holds the server's reply to the goods collection list request. The constructor sets a default
 * status and message and an empty results list. parserJson overwrites status and message from the
 * reply, and turns each object in the "results" array into a CollectGoodsEntity, which is appended
 * to that list.
 */
package com.bx.yjm.buyer.entity.collect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectGoodsServiceEntity extends ServiceBaseEntity {
    /**
     * Created empty in the constructor, so getResults returns an empty list before any parse.
     */
    private List<CollectGoodsEntity> results;

    public CollectGoodsServiceEntity() {
        status = "2300141";
        message = "获取成功";
        results = new ArrayList<CollectGoodsEntity>();
    }

    public List<CollectGoodsEntity> getResults() {
        return results;
    }

    public void setResults(List<CollectGoodsEntity> results) {
        // Replaces the list by reference and notifies only when a different list object is given.
        if (this.results != results) {
            List<CollectGoodsEntity> oldValue = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String string) {
        JSONObject json;
        boolean ok = false;
        // Null or empty text returns false, leaving status, message and results untouched.
        if(!TextUtils.isEmpty(string)){
            try {
                json = new JSONObject(string);
                ok = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ok;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ok = false;
        if (json != null) {
            try {
                String key;
                Object key_value;
                String skey;
                Iterator it = json.keys();
                while (it.hasNext()) {
                    key = it.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }

                    key_value = json.get(key);
                    if (key_value == null) {
                        continue;
                    }

                    // Keys are trimmed and lower-cased, so "Results" or "STATUS" still match.
                    skey = key.trim().toLowerCase();
                    if (TextUtils.equals(skey, "status")) {
                        this.status = key_value.toString();
                    }

                    if (TextUtils.equals(skey, "message")) {
                        this.message = key_value.toString();
                    }

                    // Only an array value is read; a "results" key holding an object or string is
                    // ignored.
                    if (TextUtils.equals(skey, "results") && (key_value instanceof JSONArray)) {
                        JSONArray jas = (JSONArray) key_value;
                        int count = jas.length();
                        for (int i = 0; i < count; i++) {
                            // A non-object element makes getJSONObject throw a JSONException,
                            // which ends the loop: items already added stay in the list, later
                            // keys are not read, and the method returns false.
                            JSONObject joi = jas.getJSONObject(i);
                            CollectGoodsEntity citem = new CollectGoodsEntity();
                            // The child's boolean result is not checked, so an element that parses
                            // only partly is still added with its default fields.
                            citem.parserJson(joi);
                            // Items are appended to the list already held, so parsing two replies
                            // into the same instance leaves both sets of items in it.
                            results.add(citem);
                        }
                    }
                }
                ok = true;

            } catch (JSONException e) {
            }
        }
        return ok;
    }
}
