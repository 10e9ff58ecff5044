/*
 * Wraps the server's reply to a store-info request: status and message come from the top level,
 * and the nested "results" object is parsed into a StoreInfoEntity that this wrapper owns. The
 * String parserJson builds a JSONObject and passes it on to the JSONObject overload.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 获取店铺信息  服务端实体对象
 *
 */
public class StoreInfoServiceEntity extends ServiceBaseEntity {


    private StoreInfoEntity results ;



    public StoreInfoServiceEntity() {
        // The status and message preset here stay in place unless the parsed reply carries
        // non-null values for them.
        status = "2500081" ;
        message = "获取成功" ;
        // Created up front so that parsing can write into results without a null check.
        results = new StoreInfoEntity();
    }


    public StoreInfoEntity getResults() {
        return results;
    }

    public void setResults(StoreInfoEntity results) {
        if (this.results != results) {
            StoreInfoEntity oldResults = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldResults, this.results) ;
        }
    }


    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false ;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                // A null or empty string, or malformed JSON, leaves the result false.
                result = parserJson(json) ;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false ;
        if (jsonObject != null) {
            try {
                Iterator<?> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!jsonObject.isNull(key)) {
                        Object value = jsonObject.get(key);
                        if (value != null) {
                            // Keys are trimmed and lowercased, so "Status" or " RESULTS " still
                            // match.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                status = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "message")) {
                                message = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "results")) {
                                // A "results" value that is not a JSON object, such as a string or
                                // an array, is ignored. An object is parsed into the existing
                                // results instance rather than replacing it, so store fields
                                // missing from the reply keep their earlier values. The boolean
                                // that the nested parse returns is not checked.
                                if (value instanceof JSONObject) {
                                    results.parserJson((JSONObject) value) ;
                                }
                            }
                        }
                    }
                }
                // Any exception from the nested store parse, such as NumberFormatException, passes
                // through here to the caller.
                result = true ;
            } catch (JSONException e) {
            }
        }

        return result;
    }
}
