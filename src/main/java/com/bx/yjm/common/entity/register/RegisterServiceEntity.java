/*
 * Holds a registration response made of a status, a message and a nested member result, each
 * preset to defaults. The text overload of parserJson parses the string and delegates to the
 * object overload, which copies "status" and "message" and hands a "results" object on to the
 * nested MemberServiceEntity's own parser.
 */
package com.bx.yjm.common.entity.register;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.yjm.common.entity.login.MemberServiceEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterServiceEntity extends ServiceBaseEntity {
    /** 返回的results */
    private MemberServiceEntity results;

    public RegisterServiceEntity() {
        super();
        this.status = "2100010";
        this.message = "注册成功";
        // The nested entity is created up front because parsing fills it in place rather than
        // replacing it, so a caller holding the reference from getResults sees the parsed data.
        this.results = new MemberServiceEntity();
    }

    /** @return results */
    public MemberServiceEntity getResults() {
        return results;
    }

    /** @param results 要设置的 results */
    public void setResults(MemberServiceEntity results) {
        if (this.results != results) {
            MemberServiceEntity oldValue = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", oldValue, this.results);
        }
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
                    // Matching is on trimmed, lowercased keys, so "Results" or " STATUS " are
                    // accepted.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        status = value.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        message = value.toString();
                    }
                    // A "results" value that is not a JSON object, such as a string or an array,
                    // is skipped. The nested parser's boolean result is not checked, so this
                    // method still returns true when the member data fails to parse.
                    if (TextUtils.equals(key, "results") && (value instanceof JSONObject)) {
                        this.results.parserJson((JSONObject) value);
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
