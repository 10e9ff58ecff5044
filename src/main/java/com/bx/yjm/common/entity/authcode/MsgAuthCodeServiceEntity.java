/*
 * Wraps the whole verification-code reply: status and message from the top level, plus a nested
 * MsgAuthCodeResultsEntity for the results object. parserJson(String) parses the text and hands
 * the object to parserJson(JSONObject). That method walks the keys and passes a results object on
 * to the results entity's own parser.
 */
package com.bx.yjm.common.entity.authcode;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgAuthCodeServiceEntity extends ServiceBaseEntity {

    private MsgAuthCodeResultsEntity results;

    public MsgAuthCodeServiceEntity() {
        super();

        // These defaults hold until a reply overwrites them: a fixed status code and a message
        // asking the user to check their phone's text messages.
        status = "2100040";
        message = "请查看手机短信";
        // results starts non-null, so parserJson can fill it in place without creating one.
        results = new MsgAuthCodeResultsEntity();
    }

    public MsgAuthCodeResultsEntity getResults() {
        return results;
    }

    public void setResults(MsgAuthCodeResultsEntity results) {
        if (this.results != results) {
            MsgAuthCodeResultsEntity oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;

        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                isSuccess = parserJson(json);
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
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    // 取name的值
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object obj = json.get(key);

                        if (obj != null) {
                            // 处理数据
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                status = obj.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                message = obj.toString();
                            }
                            // A results value that is not a JSON object is skipped, and the
                            // results entity keeps its earlier values. Its boolean return is not
                            // checked here.
                            if (TextUtils.equals(key, "results")) {
                                if (obj instanceof JSONObject) {
                                    results.parserJson((JSONObject) obj);
                                }
                            }
                        }
                    }
                }

                // True means the keys were walked; whatever happens inside the results parse does
                // not change it.
                isSuccess = true;
            } catch (JSONException e) {
            }
        }

        return isSuccess;
    }
}
