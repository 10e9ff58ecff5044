/*
 * Wraps a goods advertising response made of a status, a message and a GoodsAdvertisingEntity that
 * holds the payload. The constructor presets status, message and an empty results object, so a
 * response that lacks those keys keeps the presets. Parsing reads status and message as strings
 * and hands a results object to the nested entity's own parser.
 */
package com.bx.yjm.buyer.entity.advertising;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 商品广告数据(响应实体)
 */
public class GoodsAdvertisingServiceEntity extends ServiceBaseEntity {

    private GoodsAdvertisingEntity results;

    public GoodsAdvertisingServiceEntity() {
        super();
        this.status = "2300162";
        this.message = "获取成功";
        // Results starts non-null so parserJson can fill it in place without a null check.
        this.results = new GoodsAdvertisingEntity();
    }

    public GoodsAdvertisingEntity getResults() {
        return results;
    }

    public void setResults(GoodsAdvertisingEntity results) {
        if (this.results != results) {
            GoodsAdvertisingEntity item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                b = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean b = false;
        if (json != null) {
            try {
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Keys are trimmed and lowercased first, so "Status" or " RESULTS "
                            // still match.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {//状态码
                                this.status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {//服务器消息提示
                                this.message = val.toString();
                            }
                            if (TextUtils.equals(key, "results")) {//响应数据
                                if (val instanceof JSONObject) {
                                    // Parses into the existing results object instead of replacing
                                    // it, so goods from earlier parses stay in its list. The
                                    // nested parser's return value is ignored, so a failure inside
                                    // results still lets this method return true.
                                    results.parserJson((JSONObject) val);
                                }
                            }
                        }
                    }
                }
                b = true;
            } catch (JSONException ex) {
            }
        }
        return b;
    }

}
