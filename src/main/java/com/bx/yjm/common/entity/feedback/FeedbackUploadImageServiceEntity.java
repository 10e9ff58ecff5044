/*
 * Parses the server's reply to an image upload, filling only status and message from a JSON string
 * or object; both keep the constructor's success defaults when the reply omits them or sends null.
 */
package com.bx.yjm.common.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 反馈图片上传服务器端实体
* 
*/
public class FeedbackUploadImageServiceEntity extends ServiceBaseEntity {    
    public FeedbackUploadImageServiceEntity() {
        super();
        status = "2100092";
        message = "上传成功";
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json == null) {
            return result;
        }

        try {
            for (Iterator itr = json.keys(); itr.hasNext();) {
                String key = itr.next().toString();
                if (json.isNull(key))
                    continue;
                Object valueobj = json.get(key);
                if (valueobj == null)
                    continue;
                // Trimming and lower-casing means "Status" or " MESSAGE" still match; other keys
                // are read and discarded.
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "status")) {
                    status = valueobj.toString();
                }

                if (TextUtils.equals(key, "message")) {
                    message = valueobj.toString();
                }

            }
            result = true;
        } catch (JSONException e) {

        }
        return result;
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (TextUtils.isEmpty(json)) {
            return result;
        }

        try {
            // Empty input returns false early, and unparsable text is caught and printed, giving
            // false; otherwise the result is whatever the object overload returns.
            JSONObject jsonobj = new JSONObject(json);
            result = parserJson(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

}
