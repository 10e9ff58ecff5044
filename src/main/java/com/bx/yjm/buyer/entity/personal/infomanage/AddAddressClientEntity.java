/*
 * Builds the JSON request for adding a delivery address and can also fill itself back from JSON.
 * Setters store the uid, name, phone, address and default flag, and report each change through
 * triggerAttributeChangeListener. getJson puts these fields and the action code into a JSONObject.
 * getJsonString turns that object into text, and getHttpParams sends the text under the single key
 * bxjson, passing it through BxDes first when BxDes is enabled. The two parserJson methods work
 * the other way, so the output of getJson parses back into the same fields.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressClientEntity extends ClientBaseEntity {
    private int uid;
    private String username;
    private String phone;
    private String address;
    private int isDefault;

    public AddAddressClientEntity(){
        super();
        // The action code is sent as the "action" field of every request. parserJson overwrites it
        // if the incoming JSON has an action key.
        this.action = "1300042";
        this.uid = 0;
        this.username = "";
        this.phone = "";
        this.address = "";
        this.isDefault = 0;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        // Listeners are notified only on a real change, so calling setUid twice with the same
        // number fires once at most.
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
        // For strings, != compares references, so an equal text held in a different String object
        // still counts as a change and fires the listener.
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if(this.address != address){
            String oldValue = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", oldValue, this.address);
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
        // getJsonString returns "" when getJson fails, so in that case no params are built and
        // null is returned.
        if(TextUtils.isEmpty(jsonStr)){
            return params;
        }
        String desStr = null;
        try{
            // When BxDes is enabled, the JSON text is replaced by its encode output; otherwise the
            // plain text is sent. If encode throws, desStr keeps its null value when it is put
            // below.
            if(BxDes.getSingleton().isEnable()){
                desStr = BxDes.getSingleton().encode(jsonStr);
            } else {
                desStr = jsonStr;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        params = new HttpParams();
        // bxjson is the only parameter, so every field travels inside this one string.
        params.put("bxjson",desStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String jsonStr = "";
        try{
            // Any exception here is swallowed and leaves the empty string, which getHttpParams
            // treats as nothing to send.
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
            // Keys are written in camelCase, for example "isDefault". parserJson lowercases keys
            // before matching, so "isDefault" is read back as "isdefault" into the same field.
            jsonObj = new JSONObject();
            jsonObj.put("action", this.action);
            jsonObj.put("uid", this.uid);
            jsonObj.put("username", this.username);
            jsonObj.put("phone", this.phone);
            jsonObj.put("address", this.address);
            jsonObj.put("isDefault", this.isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
            // If a put fails, the partial object is discarded, so callers get null rather than an
            // incomplete body.
            jsonObj = null;
        }
        return jsonObj;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isOk = false;
        // Null or empty input returns false without touching any field, and so does malformed
        // JSON.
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
                    // Trimming and lowercasing make matching case-insensitive: "IsDefault", "
                    // isdefault" and "isDefault" all set isDefault. If two keys differ only in
                    // case, the one the iterator visits last wins.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        // Fields are assigned directly instead of through the setters, so no
                        // change listener fires while parsing.
                        this.action = object.toString();
                    }
                    if (TextUtils.equals(key, "uid")) {
                        // The value is parsed from its text, so the JSON number 5 and the string
                        // "5" both give 5. A value of 5.5 becomes "5.5", and Integer.parseInt then
                        // throws NumberFormatException. The JSONException handler does not catch
                        // it, so it reaches the caller.
                        this.uid = Integer.parseInt(object.toString());
                    }
                    if (TextUtils.equals(key, "username")) {
                        this.username = object.toString();
                    }
                    if (TextUtils.equals(key, "phone")) {
                        this.phone = object.toString();
                    }
                    if (TextUtils.equals(key, "address")) {
                        this.address = object.toString();
                    }
                    if (TextUtils.equals(key, "isdefault")) {
                        this.isDefault = Integer.parseInt(object.toString());
                    }
                }
                // Reached only after every key has been visited. Unknown keys are ignored and
                // still count as success.
                isOk = true;
            }catch(JSONException e){
            }
        }
        return isOk;
    }
}
