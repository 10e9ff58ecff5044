/*
 * Holds the answer to a company or store search: a status, a message and a list of
 * StoreItemEntity. parserJson(String) turns the text into a JSONObject and passes it to
 * parserJson(JSONObject). That method copies status and message, builds one StoreItemEntity per
 * element of the results array, and appends each one to the list that the constructor created.
 * Replacing the list through setResults reports the old and new list to the attribute-change
 * listeners.
 */
package com.bx.yjm.buyer.entity.search;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * Description：公司搜索返回数据实体
 */
public class CompanySearchServiceEntity extends ServiceBaseEntity {

    /**
     * Starts empty. Parsing appends to whichever list is held here, so a list handed to setResults
     * receives the parsed items as well.
     */
    private List<StoreItemEntity> results;// 店铺数组

    public CompanySearchServiceEntity() {
        // These defaults stay when the response has no status or message key, because parsing
        // assigns only the keys it finds.
        status = "2300082";
        message = "搜索成功";
        results = new ArrayList<StoreItemEntity>();
    }

    public List<StoreItemEntity> getResults() {
        return results;
    }

    public void setResults(List<StoreItemEntity> results) {
        // Listeners fire only when a different list object is given. Passing the current list back
        // does nothing.
        if (this.results != results) {
            List<StoreItemEntity> item = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", item,
                    this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean bRet = false;
        // Null or "" returns false and changes no field.
        if (TextUtils.isEmpty(jsonString)) {
            return bRet;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            bRet = parserJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
            bRet = false;
        }
        return bRet;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean bRet = false;
        if (null == json) {
            return bRet;
        }
        try {
            Iterator<?> iter = json.keys();
            String key = null;
            Object val = null;
            while (iter.hasNext()) {
                key = iter.next().toString();
                // isNull is true for a JSON null, so {"message":null} keeps the current message.
                if (json.isNull(key)) {
                    continue;
                }
                val = json.get(key);
                if (val == null) {
                    continue;
                }
                // Keys are trimmed and lowercased before matching, so " Results " and "RESULTS"
                // both reach the results branch.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "status")) {// 返回状态
                    status = val.toString();
                } else if (TextUtils.equals(key, "message")) {// 返回提示信息
                    message = val.toString();
                } else if (TextUtils.equals(key, "results")
                        && (val instanceof JSONArray)) {// 店铺数组
                    // A results value that is not an array is skipped. getJSONObject throws
                    // JSONException for an element that is not an object, which ends parsing with
                    // false; items added before that element stay in the list.
                    JSONArray jas = (JSONArray) val;
                    JSONObject joi = null;
                    StoreItemEntity citem = null;
                    int count = jas.length();
                    for (int i = 0; i < count; i++) {
                        joi = jas.getJSONObject(i);
                        citem = new StoreItemEntity();
                        // The item's own parse result is not checked, so the item is added even if
                        // it read nothing.
                        citem.parserJson(joi);
                        results.add(citem);
                    }
                }

            }
            // Reached only when every key was read without a JSONException.
            bRet = true;
        } catch (JSONException e) {
        }
        return bRet;
    }

}
