/*
 * Holds a response's status and message, both preset to a success code and text in the
 * constructor, and overwrites them from JSON. The string overload of parserJson parses the text
 * and delegates to the JSONObject overload, which copies only the "status" and "message" keys.
 */
package com.bx.yjm.buyer.entity.financial;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类介绍：绑定支付宝响应
 */
public class BindAplpayServiceEntity extends ServiceBaseEntity{

    /**
     * These defaults stand unless the response carries non-null status or message keys, so a reply
     * lacking both reads as the preset values.
     */
    public BindAplpayServiceEntity() {
        this.status = "2300201";
        this.message = "绑定成功";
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
                            // Trimming and lowercasing let "Status" or " MESSAGE " match; all
                            // other keys are ignored.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = obj.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = obj.toString();
                            }
                        }
                    }
                }

                // Any object that parsed gives true, even one with neither key; only a
                // JSONException makes the result false.
                result = true;
            } catch (JSONException e) {
                result = false;
            }
        }

        return result;
    }
}
