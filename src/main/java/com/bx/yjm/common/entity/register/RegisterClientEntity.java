/*
 * Collects registration form and device details, serializes them into a JSON object tagged with an
 * action code, and wraps that text as the single "bxjson" request parameter. Setters report
 * changes through the inherited triggerAttributeChangeListener, while parserJson fills the same
 * fields back from JSON by direct assignment, so parsing reports no changes. The request path runs
 * getHttpParams, then getJsonString, then getJson, and each step turns a failure below it into an
 * empty string or a null result instead of throwing.
 */
package com.bx.yjm.common.entity.register;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterClientEntity extends ClientBaseEntity {
    /*
     * START ATTRIBUTE
     */
    private String username;// 用户名
    /** 密码 */
    private String password;
    /**
     * Sent under the "phone" key and read back from the same key; like the other string fields it
     * starts as an empty string rather than null.
     */
    private String phone;
    private String ip;
    /** 手机版本号 */
    private String phoneVersion;
    /** 手机型号 */
    private String phoneMobile;
    /** 系统版本号 */
    private String sysVersion;
    /** 软件版本号 */
    private String softwareVersion;
    /** 设备序列号 */
    private String deviceNumber;
    /**
     * Latitude and longitude start at 0 and are sent as JSON numbers; parserJson accepts either a
     * number or numeric text for them because it parses value.toString().
     */
    private double latitude;// 纬度
    private double longitude;// 经度
    /** 省份 */
    private String province;
    private String city;// 城市
    private String district;// 区域
    private String address;// 地址
    /**
     * Sent under "authCode", while parsing matches the lowercased key "authcode".
     */
    private String authCode;

    /*
     * END ATTRIBUTE
     */
    public RegisterClientEntity() {
        super();
        // getJson writes this code under the "action" key, and an "action" key met during parsing
        // replaces it.
        this.action = "1100010";// 初始化接口编号
        // Each string field starts as "" rather than null; JSONObject.put with a null value
        // removes the key, so these defaults keep every key present in the serialized request
        // until a setter stores null.
        this.username = "";
        this.password = "";
        this.phone = "";
        this.ip = "";
        this.phoneVersion = "";
        this.phoneMobile = "";
        this.sysVersion = "";
        this.softwareVersion = "";
        this.deviceNumber = "";
        this.latitude = 0d;
        this.longitude = 0d;
        this.province = "";
        this.city = "";
        this.district = "";
        this.address = "";
        this.authCode = "";
    }

    /** @return username */
    public String getUsername() {
        return username;
    }

    /** @param username 要设置的 username */
    public void setUsername(String username) {
        // The check compares references, not string contents: passing a distinct String with the
        // same text still replaces the field and fires the listener, while passing the very same
        // instance does nothing. Each String setter below follows this pattern.
        if (this.username != username) {
            String oldValue = this.username;
            this.username = username;
            // The property name passed here is the camelCase field name, not the lowercase key
            // that parserJson matches on.
            this.triggerAttributeChangeListener("username", oldValue, this.username);
        }
    }

    /** @return password */
    public String getPassword() {
        return password;
    }

    /** @param password 要设置的 password */
    public void setPassword(String password) {
        if (this.password != password) {
            String oldValue = this.password;
            this.password = password;
            this.triggerAttributeChangeListener("password", oldValue, this.password);
        }
    }

    /** @return phone */
    public String getPhone() {
        return phone;
    }

    /** @param phone 要设置的 phone */
    public void setPhone(String phone) {
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            this.triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    /** @return ip */
    public String getIp() {
        return ip;
    }

    /** @param ip 要设置的 ip */
    public void setIp(String ip) {
        if (this.ip != ip) {
            String oldValue = this.ip;
            this.ip = ip;
            this.triggerAttributeChangeListener("ip", oldValue, this.ip);
        }
    }

    /** @return phoneVersion */
    public String getPhoneVersion() {
        return phoneVersion;
    }

    /** @param phoneVersion 要设置的 phoneVersion */
    public void setPhoneVersion(String phoneVersion) {
        if (this.phoneVersion != phoneVersion) {
            String oldValue = this.phoneVersion;
            this.phoneVersion = phoneVersion;
            this.triggerAttributeChangeListener("phoneVersion", oldValue, this.phoneVersion);
        }
    }

    /** @return phoneMobile */
    public String getPhoneMobile() {
        return phoneMobile;
    }

    /** @param phoneMobile 要设置的 phoneMobile */
    public void setPhoneMobile(String phoneMobile) {
        if (this.phoneMobile != phoneMobile) {
            String oldValue = this.phoneMobile;
            this.phoneMobile = phoneMobile;
            this.triggerAttributeChangeListener("phoneMobile", oldValue, this.phoneMobile);
        }
    }

    /** @return sysVersion */
    public String getSysVersion() {
        return sysVersion;
    }

    /** @param sysVersion 要设置的 sysVersion */
    public void setSysVersion(String sysVersion) {
        if (this.sysVersion != sysVersion) {
            String oldValue = this.sysVersion;
            this.sysVersion = sysVersion;
            this.triggerAttributeChangeListener("sysVersion", oldValue, this.sysVersion);
        }
    }

    /** @return softwareVersion */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    /** @param softwareVersion 要设置的 softwareVersion */
    public void setSoftwareVersion(String softwareVersion) {
        if (this.softwareVersion != softwareVersion) {
            String oldValue = this.softwareVersion;
            this.softwareVersion = softwareVersion;
            this.triggerAttributeChangeListener("softwareVersion", oldValue, this.softwareVersion);
        }
    }

    /** @return deviceNumber */
    public String getDeviceNumber() {
        return deviceNumber;
    }

    /** @param deviceNumber 要设置的 deviceNumber */
    public void setDeviceNumber(String deviceNumber) {
        if (this.deviceNumber != deviceNumber) {
            String oldValue = this.deviceNumber;
            this.deviceNumber = deviceNumber;
            this.triggerAttributeChangeListener("deviceNumber", oldValue, this.deviceNumber);
        }
    }

    /** @return latitude */
    public double getLatitude() {
        return latitude;
    }

    /** @param latitude 要设置的 latitude */
    public void setLatitude(double latitude) {
        // For doubles the comparison is by value, so setting 0.0 on a fresh entity fires nothing,
        // while NaN never equals itself and so fires on every call.
        if (this.latitude != latitude) {
            double oldValue = this.latitude;
            this.latitude = latitude;
            this.triggerAttributeChangeListener("latitude", oldValue, this.latitude);
        }
    }

    /** @return longitude */
    public double getLongitude() {
        return longitude;
    }

    /** @param longitude 要设置的 longitude */
    public void setLongitude(double longitude) {
        if (this.longitude != longitude) {
            double oldValue = this.longitude;
            this.longitude = longitude;
            this.triggerAttributeChangeListener("longitude", oldValue, this.longitude);
        }
    }

    /** @return province */
    public String getProvince() {
        return province;
    }

    /** @param province 要设置的 province */
    public void setProvince(String province) {
        if (this.province != province) {
            String oldValue = this.province;
            this.province = province;
            this.triggerAttributeChangeListener("province", oldValue, this.province);
        }
    }

    /** @return city */
    public String getCity() {
        return city;
    }

    /** @param city 要设置的 city */
    public void setCity(String city) {
        if (this.city != city) {
            String oldValue = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city", oldValue, this.city);
        }
    }

    /** @return district */
    public String getDistrict() {
        return district;
    }

    /** @param district 要设置的 district */
    public void setDistrict(String district) {
        if (this.district != district) {
            String oldValue = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district", oldValue, this.district);
        }
    }

    /** @return address */
    public String getAddress() {
        return address;
    }

    /** @param address 要设置的 address */
    public void setAddress(String address) {
        if (this.address != address) {
            String oldValue = this.address;
            this.address = address;
            this.triggerAttributeChangeListener("address", oldValue, this.address);
        }
    }

    /** @return authCode */
    public String getAuthCode() {
        return authCode;
    }

    /** @param authCode 要设置的 authCode */
    public void setAuthCode(String authCode) {
        if (this.authCode != authCode) {
            String oldValue = this.authCode;
            this.authCode = authCode;
            this.triggerAttributeChangeListener("authCode", oldValue, this.authCode);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;
        // getJsonString returns "" when building the JSON fails, and in that case no params object
        // is created and null is returned.
        String jsonString = this.getJsonString();
        if (!TextUtils.isEmpty(jsonString)) {
            String encryptString = null;
            try {
                // When the shared BxDes instance reports it is enabled, the JSON text goes through
                // its encode method before sending; otherwise the plain JSON text is sent.
                if (BxDes.getSingleton().isEnable()) {
                    encryptString = BxDes.getSingleton().encode(jsonString);
                } else {
                    encryptString = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            // The whole payload travels as one parameter named "bxjson", whichever branch produced
            // it.
            httpParams.put("bxjson", encryptString);
        }
        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Starting from "" means a null JSON object or any exception while building it yields an
        // empty string, which getHttpParams treats as nothing to send.
        String jsonString = "";
        try {
            JSONObject jsonObject = this.getJson();
            if (jsonObject != null) {
                jsonString = jsonObject.toString();
            }
        } catch (Exception e) {
            jsonString = "";
        }
        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("action", this.action);
            jsonObject.put("username", this.username);
            jsonObject.put("password", this.password);
            jsonObject.put("phone", this.phone);
            jsonObject.put("ip", this.ip);
            jsonObject.put("phoneVersion", this.phoneVersion);
            jsonObject.put("phoneMobile", this.phoneMobile);
            jsonObject.put("sysVersion", this.sysVersion);
            jsonObject.put("softwareVersion", this.softwareVersion);
            jsonObject.put("deviceNumber", this.deviceNumber);
            // put with a double throws JSONException for NaN or infinite values; that lands in the
            // catch below and returns null, so a latitude of Double.NaN makes getJsonString return
            // "" and getHttpParams return null.
            jsonObject.put("latitude", this.latitude);
            jsonObject.put("longitude", this.longitude);
            jsonObject.put("province", this.province);
            jsonObject.put("city", this.city);
            jsonObject.put("district", this.district);
            jsonObject.put("address", this.address);
            jsonObject.put("authCode", this.authCode);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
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
                // Keys are visited in the JSONObject's own iteration order and each is handled on
                // its own; a key matching no field is ignored.
                Iterator<?> mIterator = json.keys();
                while (mIterator.hasNext()) {
                    String key = mIterator.next().toString();
                    // JSON null values are skipped, so a field keeps its current value instead of
                    // becoming the text "null".
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Lowercasing is why the camelCase fields are matched against lowercase keys
                    // such as "phoneversion": an incoming "phoneVersion" or " PhoneVersion " both
                    // reach that branch.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        // Fields are assigned directly rather than through the setters, so parsing
                        // fires no attribute-change listeners.
                        action = value.toString();
                    }
                    if (TextUtils.equals(key, "username")) {
                        username = value.toString();
                    }
                    if (TextUtils.equals(key, "password")) {
                        password = value.toString();
                    }
                    if (TextUtils.equals(key, "phone")) {
                        phone = value.toString();
                    }
                    if (TextUtils.equals(key, "ip")) {
                        ip = value.toString();
                    }
                    if (TextUtils.equals(key, "phoneversion")) {
                        phoneVersion = value.toString();
                    }
                    if (TextUtils.equals(key, "phonemobile")) {
                        phoneMobile = value.toString();
                    }
                    if (TextUtils.equals(key, "sysversion")) {
                        sysVersion = value.toString();
                    }
                    if (TextUtils.equals(key, "softwareversion")) {
                        softwareVersion = value.toString();
                    }
                    if (TextUtils.equals(key, "devicenumber")) {
                        deviceNumber = value.toString();
                    }
                    if (TextUtils.equals(key, "latitude")) {
                        // Numbers and numeric strings both work: 31.2 and "31.2" each yield 31.2.
                        // Text such as "abc" throws NumberFormatException, caught below, and
                        // fields already assigned from earlier keys keep their new values.
                        latitude = Double.parseDouble(value.toString());
                    }
                    if (TextUtils.equals(key, "longitude")) {
                        longitude = Double.parseDouble(value.toString());
                    }
                    if (TextUtils.equals(key, "province")) {
                        province = value.toString();
                    }
                    if (TextUtils.equals(key, "city")) {
                        city = value.toString();
                    }
                    if (TextUtils.equals(key, "district")) {
                        district = value.toString();
                    }
                    if (TextUtils.equals(key, "address")) {
                        address = value.toString();
                    }
                    if (TextUtils.equals(key, "authcode")) {
                        authCode = value.toString();
                    }
                }
                // Reached only after every key is processed; a JSON or number failure returns
                // false instead.
                isSuccess = true;
            } catch (JSONException e) {
                isSuccess = false;
            } catch (NumberFormatException e) {
                isSuccess = false;
            }
        }
        return isSuccess;
    }
}
