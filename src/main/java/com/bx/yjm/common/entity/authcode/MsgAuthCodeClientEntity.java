/*
 * Builds the request for a text-message verification code: the phone number, address and device
 * details live in fields. getJson puts them into a JSON object together with the action code, and
 * getJsonString turns that object into text. getHttpParams sends the text as the single bxjson
 * parameter, encoded by BxDes when it is enabled. The two parserJson methods read the same keys
 * back from text or from an object, so a request can be rebuilt from its own JSON. Setters report
 * a change only when the value differs.
 */
package com.bx.yjm.common.entity.authcode;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgAuthCodeClientEntity extends ClientBaseEntity {

    /**
     * 手机号码
     **/
    private String phone;
    /**
     * 请求人地址
     **/
    private String ip;
    private String phoneVersion;
    /**
     * 手机型号
     **/
    private String phoneMobile;
    /**
     * 移动系统版本
     **/
    private String sysVersion;
    /**
     * 软件版本
     **/
    private String softwareVersion;
    /**
     * 手机设备号
     **/
    private String deviceNumber;
    /**
     * 标识短信类型
     **/
    private int flag;

    /**
     * Fixes the action code for this request and starts every string at empty and flag at 0, so a
     * fresh entity's getJson writes every key.
     */
    public MsgAuthCodeClientEntity() {
        super();

        action = "1100040";
        phone = "";
        ip = "";
        phoneVersion = "";
        phoneMobile = "";
        sysVersion = "";
        softwareVersion = "";
        deviceNumber = "";
        flag = 0;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        // Each string setter compares by reference (!=), so an equal but distinct String still
        // counts as a change and is reported along with the old value.
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        if (this.ip != ip) {
            String oldValue = this.ip;
            this.ip = ip;
            triggerAttributeChangeListener("ip", oldValue, this.ip);
        }
    }

    public String getPhoneVersion() {
        return phoneVersion;
    }

    public void setPhoneVersion(String phoneVersion) {
        if (this.phoneVersion != phoneVersion) {
            String oldValue = this.phoneVersion;
            this.phoneVersion = phoneVersion;
            triggerAttributeChangeListener("phoneVersion", oldValue, this.phoneVersion);
        }
    }

    public String getPhoneMobile() {
        return phoneMobile;
    }

    public void setPhoneMobile(String phoneMobile) {
        if (this.phoneMobile != phoneMobile) {
            String oldValue = this.phoneMobile;
            this.phoneMobile = phoneMobile;
            triggerAttributeChangeListener("phoneMobile", oldValue, this.phoneMobile);
        }
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        if (this.sysVersion != sysVersion) {
            String oldValue = this.sysVersion;
            this.sysVersion = sysVersion;
            triggerAttributeChangeListener("sysVersion", oldValue, this.sysVersion);
        }
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        if (this.softwareVersion != softwareVersion) {
            String oldValue = this.softwareVersion;
            this.softwareVersion = softwareVersion;
            triggerAttributeChangeListener("softwareVersion", oldValue, this.softwareVersion);
        }
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        if (this.deviceNumber != deviceNumber) {
            String oldValue = this.deviceNumber;
            this.deviceNumber = deviceNumber;
            triggerAttributeChangeListener("deviceNumber", oldValue, this.deviceNumber);
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        if (this.flag != flag) {
            int oldValue = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag", oldValue, this.flag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Empty text means getJson returned null or building the text failed; in that case no
        // params are built and the method returns null.
        String jsonString = getJsonString();

        HttpParams httpParams = null;
        if (TextUtils.isEmpty(jsonString)) {
            httpParams = null;
        } else {
            String desString = null;
            try {
                // BxDes is reached as a shared singleton; when isEnable is false, the plain JSON
                // text is sent unchanged.
                if (BxDes.getSingleton().isEnable()) {
                    desString = BxDes.getSingleton().encode(jsonString);
                } else {
                    desString = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The whole request travels as one value under the key bxjson, not as separate form
            // fields.
            httpParams = new HttpParams();
            httpParams.put("bxjson", desString);
        }

        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Starts at empty so that a null object or any exception while building or printing it
        // yields "" instead of null. getHttpParams tests for that empty value.
        String jsonString = "";

        try {
            JSONObject json = getJson();
            if (json == null) {
                jsonString = "";
            } else {
                jsonString = json.toString();
            }
        } catch (Exception e) {
        }

        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        // Keys are the field names in camelCase. A JSONException on any put discards the
        // half-built object and returns null.
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("phone", phone);
            json.put("ip", ip);
            json.put("phoneVersion", phoneVersion);
            json.put("phoneMobile", phoneMobile);
            json.put("sysVersion", sysVersion);
            json.put("softwareVersion", softwareVersion);
            json.put("deviceNumber", deviceNumber);
            json.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();

            json = null;
        }

        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;

        // Null or empty text returns false without parsing, and unparsable text is caught and also
        // returns false.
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
                // Keys that are absent or hold JSON null leave their fields untouched, so parsing
                // merges onto the current state instead of resetting it.
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    // 取name的值
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object obj = json.get(key);

                        if (obj != null) {
                            // 处理数据
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                // Each value is read through toString, so a number such as 138
                                // under "phone" is stored as the string "138".
                                action = obj.toString();
                            }
                            if (TextUtils.equals(key, "phone")) {
                                phone = obj.toString();
                            }
                            if (TextUtils.equals(key, "ip")) {
                                ip = obj.toString();
                            }
                            if (TextUtils.equals(key, "phoneversion")) {
                                phoneVersion = obj.toString();
                            }
                            if (TextUtils.equals(key, "phonemobile")) {
                                phoneMobile = obj.toString();
                            }
                            if (TextUtils.equals(key, "sysversion")) {
                                sysVersion = obj.toString();
                            }
                            if (TextUtils.equals(key, "softwareversion")) {
                                softwareVersion = obj.toString();
                            }
                            if (TextUtils.equals(key, "devicenumber")) {
                                deviceNumber = obj.toString();
                            }
                            if (TextUtils.equals(key, "flag")) {
                                // Parses the text form, so both 2 and "2" give a flag of 2.
                                flag = Integer.parseInt(obj.toString());
                            }
                        }
                    }
                }

                // True once every key has been walked; it does not say which keys were found.
                isSuccess = true;
            } catch (JSONException e) {
            }
        }

        return isSuccess;
    }
}
