/*
 * Holds the fields of a binding request (user id, username, account, phone number and auth code)
 * and turns them into a JSON object whose action is preset to a fixed code. getHttpParams builds
 * that object through getJsonString. It passes the text through the BxDes singleton's encode when
 * that singleton reports enabled, and sends the result as the single parameter "bxjson".
 * parserJson reads the same keys back, trimming and lowercasing each key before matching. Setters
 * notify the attribute-change listeners inherited from ClientBaseEntity only when the value
 * changes.
 */
package com.bx.yjm.buyer.entity.financial;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类介绍：绑定支付宝请求
 */
public class BindAplpayClientEntity extends ClientBaseEntity {
    // 用户id
    private int uid;
    // 用户名
    private String username;
    // 支付宝账号
    private String account;
    // 手机号码
    private String aliphone;
    // 验证码
    private String authCode;

    /**
     * Every field gets a default (uid -1, empty strings), so a request built without any setter
     * still serializes every key. The action is fixed to the code this request type sends.
     */
    public BindAplpayClientEntity() {
        this.action = "1300201";
        this.uid = -1;
        this.username = "";
        this.account = "";
        this.aliphone = "";
        this.authCode = "";
    }

    public int getUid() {
        return uid;
    }

    /**
     * The old value is captured before assignment so the listener receives both the before and
     * after values. Setting the same uid twice notifies only once.
     */
    public void setUid(int uid) {
        if (this.uid != uid) {
            int oldValue = this.uid;
            this.uid = uid;
            this.triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        if (this.username != username) {
            String oldValue = this.username;
            this.username = username;
            this.triggerAttributeChangeListener("username", oldValue, this.username);
        }
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        if (this.account != account) {
            String oldValue = this.account;
            this.account = account;
            this.triggerAttributeChangeListener("account", oldValue, this.account);
        }
    }

    public String getAliphone() {
        return aliphone;
    }

    public void setAliphone(String aliphone) {
        if (this.aliphone != aliphone) {
            String oldValue = this.aliphone;
            this.aliphone = aliphone;
            this.triggerAttributeChangeListener("aliphone", oldValue, this.aliphone);
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    /**
     * The field is written under "authCode", but parserJson matches the lowercased "authcode", so
     * either spelling reads back into this field.
     */
    public void setAuthCode(String authCode) {
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            this.triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // This stays null, and is returned as null, when the JSON text is empty.
        HttpParams result = null;
        String url = this.getJsonString();
        if (TextUtils.isEmpty(url)) {

        } else {
            String newUrl = null;
            try {
                // When BxDes is enabled, the JSON text is replaced by its encoded form; otherwise
                // the plain JSON text is sent.
                if (BxDes.getSingleton().isEnable()) {
                    newUrl = BxDes.getSingleton().encode(url);
                } else {
                    newUrl = url;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            result = new HttpParams();
            // The whole request travels in this one parameter; with BxDes off and no setters
            // called, the value is the JSON text holding action, uid -1 and four empty strings.
            result.put("bxjson", newUrl);
        }

        return result;
    }

    @Override
    public String getJsonString() {
        // Any exception from getJson is swallowed and "" is returned, which getHttpParams turns
        // into a null result; a null object from getJson gives "" as well.
        String result = "";
        try {
            JSONObject json = this.getJson();
            result = (json == null ? "" : json.toString());
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject result = null;

        try {
            // Keys keep their camel-case spelling here; uid goes in as a number and the rest as
            // strings.
            result = new JSONObject();
            result.put("action", this.action);
            result.put("uid", uid);
            result.put("username", username);
            result.put("account", this.account);
            result.put("aliphone", this.aliphone);
            result.put("authCode", this.authCode);

        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;

        // Null or "" input returns false without touching any field; malformed text prints a trace
        // and also returns false.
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

                // Only keys that are present with a non-null value change a field. Absent keys and
                // JSON null values leave the current values, such as the constructor defaults, in
                // place.
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    key = it.next().toString();
                    if (json.isNull(key)) {
                    } else {
                        Object obj = json.get(key);
                        if (obj == null) {
                        } else {
                            // After trimming and lowercasing, " UID " and "authCode" both match;
                            // every comparison below uses lowercase names.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                this.action = obj.toString();
                            }
                            if (TextUtils.equals(key, "uid")) {
                                // The value is parsed from its text form, so 7 and "7" both give
                                // 7.
                                this.uid = Integer.parseInt(obj.toString());
                            }
                            if (TextUtils.equals(key, "username")) {
                                this.username = obj.toString();
                            }
                            if (TextUtils.equals(key, "account")) {
                                this.account = obj.toString();
                            }
                            if (TextUtils.equals(key, "aliphone")) {
                                this.aliphone = obj.toString();
                            }
                            if (TextUtils.equals(key, "authcode")) {
                                this.authCode = obj.toString();
                            }
                        }
                    }
                }

                // This is reached after all keys are walked, so it holds even when no recognized
                // key was present: {} returns true and leaves every field unchanged.
                result = true;
            } catch (JSONException e) {
                result = false;
            }
        }

        return result;
    }

}
