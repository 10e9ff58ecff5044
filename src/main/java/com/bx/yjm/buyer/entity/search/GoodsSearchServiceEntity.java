/*
 * Holds the answer to a goods search: a status, a message and a list of GoodsItemEntity rows. Text
 * goes through parserJson(String), which builds a JSONObject and calls parserJson(JSONObject).
 * That method copies status and message and turns each element of the results array into a
 * GoodsItemEntity, which it adds to the current list. setResults swaps the list and reports the
 * old and new list to listeners.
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
 * Description 服务搜索实体
 */
public class GoodsSearchServiceEntity extends ServiceBaseEntity {

    /**
     * Created empty by the constructor. Parsing adds to this same list, so rows from an earlier
     * parse remain when another response is parsed into the object.
     */
    private List<GoodsItemEntity> results; // 相关的服务信息

    public GoodsSearchServiceEntity() {
        // Kept as they are when the response lacks status or message, because parsing only assigns
        // keys that are present.
        status = "2300081";
        message = "搜索成功";
        results = new ArrayList<GoodsItemEntity>();
    }

    public List<GoodsItemEntity> getResults() {
        return results;
    }

    public void setResults(List<GoodsItemEntity> results) {
        // Compares list references, so passing the list already held sends no notification.
        if (this.results != results) {
            List<GoodsItemEntity> item = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", item,
                    this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean bRet = false;
        // Empty or null text gives false and leaves the fields untouched.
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
                // Keys with a JSON null value are skipped, so "results":null adds nothing.
                if (json.isNull(key)) {
                    continue;
                }
                val = json.get(key);
                if (val == null) {
                    continue;
                }
                // Matching is done on the trimmed, lowercased key, so "Status" and "status" are
                // treated alike.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "status")) {// 返回状态
                    status = val.toString();
                } else if (TextUtils.equals(key, "message")) {// 返回提示信息
                    message = val.toString();
                } else if (TextUtils.equals(key, "results")
                        && (val instanceof JSONArray)) {// 商品数组
                    JSONArray jas = (JSONArray) val;
                    JSONObject joi = null;
                    GoodsItemEntity citem = null;
                    int count = jas.length();
                    for (int i = 0; i < count; i++) {
                        // A non-object element throws JSONException and stops parsing with false.
                        // Rows added before it stay in the list.
                        joi = jas.getJSONObject(i);
                        citem = new GoodsItemEntity();
                        // The row's own parse result is ignored, so a row is added even if none of
                        // its fields were filled. A NumberFormatException from the row leaves this
                        // method uncaught.
                        citem.parserJson(joi);
                        results.add(citem);
                    }
                }

            }
            // Reached only when every key was handled without a JSONException.
            bRet = true;
        } catch (JSONException e) {
        }
        return bRet;
    }
}
