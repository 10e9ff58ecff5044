/*
 * Reads a server reply made of only the inherited status and message fields. The constructor sets
 * defaults for both. The parserJson string overload parses the text and delegates to the object
 * overload, which overwrites status and message when their keys are present.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ExitOrderImageServiceEntity extends ServiceBaseEntity {

    public ExitOrderImageServiceEntity() {
        super();
        status = "2300126";
        message = "上传成功";
    }

    /**
     * Returns false for null, empty or malformed text, leaving the defaults untouched.
     */
    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject joo = new JSONObject(json);
                result = parserJson(joo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Keys are trimmed and lower-cased, null values are skipped and every other key is ignored.
     * Returns true unless a JSONException is thrown while iterating.
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                String _key = "";
                Iterator<?> keys = json.keys();
                Object val = null;
                while (keys.hasNext()) {
                    _key = keys.next().toString();
                    if (!json.isNull(_key)) {
                        val = json.get(_key);
                        if (null != val) {
                            _key = _key.trim().toLowerCase();
                            if (TextUtils.equals(_key, "status")) {
                                status = val.toString();
                            }
                            if (TextUtils.equals(_key, "message")) {
                                message = val.toString();
                            }
                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
