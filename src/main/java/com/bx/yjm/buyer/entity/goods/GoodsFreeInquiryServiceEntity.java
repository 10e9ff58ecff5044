/*
 * Represents the reply to a goods inquiry, which holds only a status and a message. Both are
 * preset in the constructor and are overwritten by matching keys when parserJson reads the reply
 * text or object.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 询价-商品服务端返回实体
 */

public class GoodsFreeInquiryServiceEntity extends ServiceBaseEntity {

    public GoodsFreeInquiryServiceEntity(){
        status = "2300096";
        // These defaults stay when the reply lacks the keys, so parsing {} returns true with
        // status "2300096" and this message.
        message = "获取成功";
    }


    @Override
    public boolean parserJson(String jsonString) {
        boolean rb = false;
        // Null or empty text returns false and keeps the defaults.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                rb = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rb;
    }

    /**
     * 对json进行的转换
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean rb = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // After trimming and lowercasing, keys such as "Status" or " MESSAGE"
                            // still match.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                message = val.toString();
                            }
                        }
                    }
                }
                // Reached even when neither key was present.
                rb = true;
            } catch (JSONException e) {
            }
        }
        return rb;
    }



}
