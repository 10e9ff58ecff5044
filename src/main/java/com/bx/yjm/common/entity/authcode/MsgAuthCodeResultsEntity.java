/*
 * Holds the results part of a verification-code reply: the code's effective time and the code that
 * was sent. Both fields are filled from JSON by lowercased key, and MsgAuthCodeServiceEntity owns
 * one of these and feeds it the reply's results object.
 */
package com.bx.yjm.common.entity.authcode;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgAuthCodeResultsEntity extends ServiceBaseEntity {

    /**
     * 验证码的生效时间
     **/
    private int effectiveTime;
    /**
     * 发送成功的验证码
     **/
    private String authCode;

    public MsgAuthCodeResultsEntity() {
        super();

        // effectiveTime stays 60 and authCode stays empty unless a parsed object carries those
        // keys with non-null values.
        effectiveTime = 60;
        authCode = "";
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        if (this.effectiveTime != effectiveTime) {
            int oldValue = this.effectiveTime;
            this.effectiveTime = effectiveTime;
            triggerAttributeChangeListener("effectiveTime", oldValue, this.effectiveTime);
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;

        // Empty text gives false, and unparsable text is caught and also gives false.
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

                            if (TextUtils.equals(key, "effectivetime")) {
                                // Parses the text form, so both 120 and "120" give 120.
                                effectiveTime = Integer.parseInt(obj.toString());
                            }
                            if (TextUtils.equals(key, "authcode")) {
                                // A numeric code such as 4821 is stored as the string "4821".
                                authCode = obj.toString();
                            }
                        }
                    }
                }

                // True means the keys were walked, not that either field was present.
                isSuccess = true;
            } catch (JSONException e) {
            }
        }

        return isSuccess;
    }
}
