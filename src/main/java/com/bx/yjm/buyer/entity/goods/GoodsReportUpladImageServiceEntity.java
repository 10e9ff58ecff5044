/*
 * Holds the server's reply to the upload request, a status code and a message. The constructor
 * presets both, and parsing replaces them with whatever the reply carries. parserJson(String)
 * turns the text into a JSONObject and passes it to parserJson(JSONObject), which copies the
 * matching keys.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsReportUpladImageServiceEntity extends ServiceBaseEntity {

    public GoodsReportUpladImageServiceEntity() {
        // These defaults stay in place after parsing when the reply lacks a key or gives it as
        // JSON null.
        this.status = "2300094";
        this.message = "上传成功";
    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                success = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (null != json) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    boolean isNull = json.isNull(key);
                    if (isNull) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Lower-casing the key lets "Status" or "MESSAGE" match too; any value is
                    // stored through toString, so a numeric status 0 becomes "0".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        this.status = value.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = value.toString();
                    }
                }
                // True for any non-null object, even one that has neither key.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
