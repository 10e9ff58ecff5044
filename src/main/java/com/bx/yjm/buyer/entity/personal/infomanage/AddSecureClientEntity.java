/*
 * Builds the JSON request for adding a person record with name, phone and ID-card text, and can
 * also fill itself back from JSON. Setters store the id, uid, username, phone, idCard and default
 * flag, and report changes through triggerAttributeChangeListener. getJson puts them and the
 * action code into a JSONObject, and getJsonString turns it into text. getHttpParams sends that
 * text under the key bxjson, passing it through BxDes when BxDes is enabled. The parserJson
 * methods read the same keys back, ignoring case.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddSecureClientEntity extends ClientBaseEntity {
    private int id;
    private int uid;
    private String username;
    private String phone;
    private String idCard;
    private int isDefault;

    public AddSecureClientEntity(){
        super();
        // This code is sent as the "action" field, and parserJson replaces it when the incoming
        // JSON has an action key.
        this.action = "1300046";
        this.id = 0;
        this.uid = 0;
        this.username = "";
        this.phone = "";
        this.idCard = "";
        this.isDefault = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // The listener fires only on a real change in value. Calling setId(3) twice fires it once.
        if(this.id != id){
            int oldValue = this.id;
            this.id = id;
            triggerAttributeChangeListener("id", oldValue, this.id);
        }
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if(this.uid != uid){
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // != compares String references, so a new String with the same characters still counts as
        // a change and notifies listeners.
        if(this.username != username){
            String oldValue = this.username;
            this.username = username;
            triggerAttributeChangeListener("username", oldValue, this.username);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if(this.phone != phone){
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        if(this.idCard != idCard){
            String oldValue = this.idCard;
            this.idCard = idCard;
            triggerAttributeChangeListener("idCard", oldValue, this.idCard);
        }
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        if(this.isDefault != isDefault){
            int oldValue = this.isDefault;
            this.isDefault = isDefault;
            triggerAttributeChangeListener("isDefault", oldValue, this.isDefault);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams params = null;
        String jsonStr = this.getJsonString();
        // getJsonString gives "" when building or serializing fails, and in that case this returns
        // null with no params.
        if(TextUtils.isEmpty(jsonStr)){
            return params;
        }
        String desStr = null;
        try{
            // When BxDes is enabled, the body is the encode output; otherwise it is the JSON text.
            // An exception in encode is printed, and the null desStr is what gets put under
            // bxjson.
            if(BxDes.getSingleton().isEnable()){
                desStr = BxDes.getSingleton().encode(jsonStr);
            } else {
                desStr = jsonStr;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        params = new HttpParams();
        // The whole request, with every field, is carried in this one parameter.
        params.put("bxjson",desStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String jsonStr = "";
        try{
            // Any exception is swallowed, and the empty-string result tells getHttpParams there is
            // nothing to send.
            JSONObject jsonObj = this.getJson();
            if(jsonObj != null){
                jsonStr = jsonObj.toString();
            }
        }catch(Exception e){
        }
        return jsonStr;
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonObj = null;
        try {
            // Keys go out in camelCase, such as "idCard" and "isDefault". parserJson lowercases
            // incoming keys to "idcard" and "isdefault", so this output parses back into the same
            // fields.
            jsonObj = new JSONObject();
            jsonObj.put("action", this.action);
            jsonObj.put("id", this.id);
            jsonObj.put("uid", this.uid);
            jsonObj.put("username", this.username);
            jsonObj.put("phone", this.phone);
            jsonObj.put("idCard", this.idCard);
            jsonObj.put("isDefault", this.isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a put failure the half-built object is dropped, and null is returned.
            jsonObj = null;
        }
        return jsonObj;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isOk = false;
        // Null, empty or malformed input returns false, and no field is changed.
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject jsonObj = new JSONObject(jsonString);
                isOk = parserJson(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isOk;
    }

    @Override
    public boolean parserJson(JSONObject jsonObj) {
        boolean isOk = false;
        if(jsonObj != null){
            try{
                Object iter = jsonObj.keys();
                while (((Iterator) iter).hasNext()) {
                    String key = ((Iterator) iter).next().toString();// 获取json的key
                    if (jsonObj.isNull(key)) {// Json文件中，键值对中有值为null，所以要进行下一个检测
                        continue;
                    }
                    Object object = jsonObj.get(key);
                    if (object == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased, so " IdCard" and "IDCARD" both set idCard.
                    // If two keys collide after lowercasing, the one the iterator visits last
                    // wins.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        // Direct field writes bypass the setters, so parsing never notifies change
                        // listeners.
                        this.action = object.toString();
                    }
                    if (TextUtils.equals(key, "id")) {
                        // The number is taken from the value's text: 12 or "12" give 12. A value
                        // of 12.5 gives "12.5", and parseInt throws NumberFormatException, which
                        // is not a JSONException and so propagates out of this method.
                        this.id = Integer.parseInt(object.toString());
                    }
                    if (TextUtils.equals(key, "uid")) {
                        this.uid = Integer.parseInt(object.toString());
                    }
                    if (TextUtils.equals(key, "username")) {
                        this.username = object.toString();
                    }
                    if (TextUtils.equals(key, "phone")) {
                        this.phone = object.toString();
                    }
                    if (TextUtils.equals(key, "idcard")) {
                        this.idCard = object.toString();
                    }
                    if (TextUtils.equals(key, "isdefault")) {
                        this.isDefault = Integer.parseInt(object.toString());
                    }
                }
                // True once every key has been visited. Unrecognised keys are ignored.
                isOk = true;
            }catch(JSONException e){
            }
        }
        return isOk;
    }
}
