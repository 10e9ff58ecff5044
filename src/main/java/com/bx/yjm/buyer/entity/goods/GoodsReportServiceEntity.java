/*
 * Holds the response to a goods report, made of the inherited status and message plus an integer
 * results read from the JSON. The constructor's defaults remain for any key the response lacks, so
 * results stays -1 unless a results value arrives.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品举报
 */
public class GoodsReportServiceEntity extends ServiceBaseEntity {

    /**
     *  0 添加失败
     *  >0 成功，返回主键定义业务主键
     */
    private int results = -1;

    public GoodsReportServiceEntity() {
        super();
        // The default status and message stand until parserJson finds those keys.
        this.status = "2300093";
        this.message = "举报成功";
        this.results = -1;
    }

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        if (this.results != results) {
            int oldValue = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    /* Methods */
    @Override
    public boolean parserJson(String jsonString) {
        boolean succ = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                succ = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return succ;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean succ = false;
        if (json != null) {
            try {
                String key = null, val = null;
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    key = keys.next().toString();
                    if (!json.isNull(key)) {
                        Object valObj = json.get(key);
                        if (valObj != null) {
                            val = valObj.toString();
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                status = val;
                            }
                            if (TextUtils.equals(key, "message")) {
                                message = val;
                            }
                            // Empty text is skipped so results keeps its previous value; otherwise
                            // "42" becomes 42 through Integer.parseInt.
                            if (TextUtils.equals(key, "results") && !TextUtils.isEmpty(val)) {
                                results = Integer.parseInt(val);
                            }
                        }
                    }
                }
                // false is returned only on a JSONException while reading the keys.
                succ = true;
            } catch (JSONException e) {
            }
        }

        return succ;
    }
}
