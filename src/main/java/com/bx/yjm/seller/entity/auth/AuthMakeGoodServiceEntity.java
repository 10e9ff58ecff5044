/*
 * Parses the reply to the AuthMakeGood request: the top-level status and message, plus a nested
 * "results" object handed to an AuthMakeGoodEntity. The constructor's status code and empty
 * message stay until parserJson overwrites them.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 认证返回信息
 */
public class AuthMakeGoodServiceEntity extends ServiceBaseEntity {
    private AuthMakeGoodEntity results;

    public AuthMakeGoodServiceEntity() {
        this.status = "2500064";
        this.message = "";
        // Created up front so parserJson can fill it in place; a newly built service entity never
        // has a null results.
        this.results = new AuthMakeGoodEntity();
    }

    public AuthMakeGoodEntity getResults() {
        return this.results;
    }

    public void setResults(AuthMakeGoodEntity value) {
        // Compares references, so only a different instance fires the listener, with the old and
        // new objects.
        if(this.results != value) {
            AuthMakeGoodEntity oldValue = this.results;
            this.results = value;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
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
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = "" + it.next();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // 属性名转换为小写
                            key = key.trim().toLowerCase();
                            // 状态码
                            if (TextUtils.equals(key, "status")) {
                                this.status = value.toString();
                            }

                            // 消息
                            if (TextUtils.equals(key, "message")) {
                                this.message = value.toString();
                            }

                            // 认证结果
                            if (TextUtils.equals(key, "results")) {
                                // Only an object value is parsed; an array or string under
                                // "results" is ignored and the current results stay. The nested
                                // call's boolean is dropped, so the value this method returns does
                                // not reflect it.
                                if ((value instanceof JSONObject)) {
                                    this.results.parserJson((JSONObject) value);
                                }
                            }
                        }
                    }
                }

                // True after all keys are walked, whether or not status, message or results were
                // present.
                result = true;
            } catch (JSONException e) {

            }
        }

        return result;
    }
}
