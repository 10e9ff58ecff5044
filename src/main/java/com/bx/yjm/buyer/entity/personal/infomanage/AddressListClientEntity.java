/*
 * Builds the JSON request that asks for a user's address list. It holds only the uid next to the
 * action code. getJson puts the two into a JSONObject, and getJsonString turns it into text.
 * getHttpParams sends that text under the key bxjson, encoded by BxDes when BxDes is enabled. The
 * parserJson methods fill action and uid back from JSON, ignoring key case.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressListClientEntity extends ClientBaseEntity {
    private int uid;

    public AddressListClientEntity(){
        super();
        // This code is sent as the "action" field, and parserJson replaces it when the incoming
        // JSON has an action key.
        this.action = "1300041";
        // Unlike the add-request entities, uid starts at -1. If setUid is never called, getJson
        // sends uid -1, because nothing checks it.
        this.uid = -1;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        // The listener fires only when the uid changes, so setUid(-1) on a new instance fires
        // nothing.
        if(this.uid != uid){
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams params = null;
        String jsonStr = this.getJsonString();
        // "" means building or serializing the JSON failed, so null is returned.
        if(TextUtils.isEmpty(jsonStr)){
            return params;
        }
        String desStr = null;
        try{
            // When BxDes is enabled, the encoded text is sent; otherwise the plain JSON is sent.
            // If encode throws, desStr remains null when it is put.
            if(BxDes.getSingleton().isEnable()){
                desStr = BxDes.getSingleton().encode(jsonStr);
            } else {
                desStr = jsonStr;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        params = new HttpParams();
        params.put("bxjson",desStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String jsonStr = "";
        try{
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
            // The body holds only these two keys, for example {"action":…,"uid":-1} before any
            // setUid.
            jsonObj = new JSONObject();
            jsonObj.put("action", this.action);
            jsonObj.put("uid", this.uid);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put returns null instead of a partial object.
            jsonObj = null;
        }
        return jsonObj;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isOk = false;
        // Null, empty or malformed input returns false, and the fields stay as they were.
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
                    // Lowercasing lets "UID" and "Uid" both set uid.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = object.toString();
                    }
                    if (TextUtils.equals(key, "uid")) {
                        // uid is read from the value's text: 42 and "42" both give 42, but "abc"
                        // makes parseInt throw NumberFormatException, which the JSONException
                        // handler does not catch. The field is written directly, so no listener
                        // fires.
                        this.uid = Integer.parseInt(object.toString());
                    }
                }
                // Returns true after every key has been visited, even if neither action nor uid
                // appeared.
                isOk = true;
            }catch(JSONException e){
            }
        }
        return isOk;
    }
}
