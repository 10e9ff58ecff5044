/*
 * Wraps a goods detail response made of a top-level status and message plus a results object. The
 * results object is parsed into a GoodsInfoEntity created in the constructor. The JSONObject form
 * of parserJson reads those three keys case-insensitively and hands results to the nested entity's
 * own parser.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsInfoServiceEntity extends ServiceBaseEntity {

    private GoodsInfoEntity results;

    public GoodsInfoServiceEntity() {
        super();
        // status and message are inherited fields; these defaults stay in place unless the
        // response carries status or message keys.
        this.status = "2300090";
        this.message = "获取成功";
        this.results = new GoodsInfoEntity();
    }

    public GoodsInfoEntity getResults() {
        return results;
    }

    /**
     * Swapping in another instance changes which object later results parsing fills, because
     * parserJson calls parserJson on whatever results holds.
     */
    public void setResults(GoodsInfoEntity results) {
        if (this.results != results) {
            GoodsInfoEntity oldValue = this.results;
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
                            if (TextUtils.equals(key, "results")) {
                                if (valObj instanceof JSONObject) {
                                    JSONObject jsonObject = (JSONObject) valObj;
                                    // results is filled in place and its own true or false is not
                                    // used here. A failure inside the goods data, such as a
                                    // non-numeric gid, still lets this parse return true with
                                    // results only partly filled.
                                    this.results.parserJson(jsonObject);
                                }
                            }
                        }
                    }
                }
                // false is returned only on a JSONException while walking the top-level keys.
                succ = true;
            } catch (JSONException e) {
            }
        }

        return succ;
    }
}
