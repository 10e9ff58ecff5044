/*
 * Holds the status and message returned for a browse request, preset to default values and
 * overwritten from whatever the server's JSON carries. The text overload parses the string into a
 * JSONObject and hands it to the object overload, which walks the keys and copies the two it
 * recognizes.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewsServiceEntity extends ServiceBaseEntity{
    /**
     * @Title: ViewsServiceEntity
     * @Description: (默认的构造函数)
     */
    public ViewsServiceEntity() {
        // These defaults stay in place when the response omits either key or sends it as JSON
        // null, since parsing only assigns a field for a key it finds with a non-null value.
        this.status = "1100054";
        this.message = "浏览成功";
    }

    @Override
    public boolean parserJson(String json) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(json)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(json);
                isSuccess = this.parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;
        if (json != null) {
            try {
                Iterator<?> mIterator = json.keys();
                while (mIterator.hasNext()) {
                    String key = mIterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased before matching, so " Status " or "MESSAGE"
                    // are accepted; every other key is ignored.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        status = value.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        message = value.toString();
                    }
                }
                isSuccess = true;
            } catch (JSONException e) {
                isSuccess = false;
            }
        }
        return isSuccess;
    }
}
