/*
 * Builds the JSON request for adding an invoice entry and can also fill itself back from JSON.
 * Setters store the id, uid, invoice type, invoice name and default flag, and report changes
 * through triggerAttributeChangeListener. getJson puts these fields and the action code into a
 * JSONObject, and getJsonString turns it into text. getHttpParams sends that text under the single
 * key bxjson, encoded by BxDes when BxDes is enabled. The parserJson pair reads the same keys back
 * case-insensitively.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddInvoiceClientEntity extends ClientBaseEntity {
    private int id;
    private int uid;
    private int invoiceType;
    private String invoiceName;
    private int isDefault;

    public AddInvoiceClientEntity(){
        super();
        // The action code goes out as the "action" field, and parserJson replaces it when the
        // incoming JSON has an action key.
        this.action = "1300050";
        this.id = 0;
        this.uid = 0;
        this.invoiceType = 0;
        this.invoiceName = "";
        this.isDefault = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Listeners fire only when the stored number actually changes. Setting id to 0 on a fresh
        // instance fires nothing, because 0 is already the value.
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

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        if(this.invoiceType != invoiceType){
            int oldValue = this.invoiceType;
            this.invoiceType = invoiceType;
            triggerAttributeChangeListener("invoiceType", oldValue, this.invoiceType);
        }
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        // String comparison here is by reference, so an equal text held in a different String
        // object still triggers the listener.
        if(this.invoiceName != invoiceName){
            String oldValue = this.invoiceName;
            this.invoiceName = invoiceName;
            triggerAttributeChangeListener("invoiceName", oldValue, this.invoiceName);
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
        // An empty string means getJson failed or serializing threw, so null is returned and no
        // request body is built.
        if(TextUtils.isEmpty(jsonStr)){
            return params;
        }
        String desStr = null;
        try{
            // With BxDes enabled, the text sent is the encode result; otherwise it is the plain
            // JSON. If encode throws, desStr is still null when put under bxjson.
            if(BxDes.getSingleton().isEnable()){
                desStr = BxDes.getSingleton().encode(jsonStr);
            } else {
                desStr = jsonStr;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        params = new HttpParams();
        // All fields travel inside this single bxjson value.
        params.put("bxjson",desStr);
        return params;
    }

    @Override
    public String getJsonString() {
        String jsonStr = "";
        try{
            // Exceptions are swallowed, and "" is returned, which getHttpParams reads as nothing
            // to send.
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
            // Keys are written in camelCase, such as "invoiceType" and "invoiceName". parserJson
            // lowercases them to "invoicetype" and "invoicename" before matching, so the output
            // round-trips.
            jsonObj = new JSONObject();
            jsonObj.put("action", this.action);
            jsonObj.put("id", this.id);
            jsonObj.put("uid", this.uid);
            jsonObj.put("invoiceType", this.invoiceType);
            jsonObj.put("invoiceName", this.invoiceName);
            jsonObj.put("isDefault", this.isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put yields null instead of a partly filled object.
            jsonObj = null;
        }
        return jsonObj;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isOk = false;
        // Null or empty text, and text that is not valid JSON, give false with no field changed.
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
                    // After trimming and lowercasing, "InvoiceType" and "invoicetype" both match.
                    // If two keys differ only in case, the one visited last sets the field.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        // The parser writes the fields directly, bypassing the setters, so no
                        // change listener fires.
                        this.action = object.toString();
                    }
                    if (TextUtils.equals(key, "id")) {
                        // Integers are read from the value's text: 7 and "7" both give 7, but 7.0
                        // gives "7.0". parseInt then throws NumberFormatException, which escapes
                        // the JSONException handler to the caller.
                        this.id = Integer.parseInt(object.toString());
                    }
                    if (TextUtils.equals(key, "uid")) {
                        this.uid = Integer.parseInt(object.toString());
                    }
                    if (TextUtils.equals(key, "invoicetype")) {
                        this.invoiceType = Integer.parseInt(object.toString());
                    }
                    if (TextUtils.equals(key, "invoicename")) {
                        this.invoiceName = object.toString();
                    }
                    if (TextUtils.equals(key, "isdefault")) {
                        this.isDefault = Integer.parseInt(object.toString());
                    }
                }
                // Success means the loop finished. Keys that match no field are skipped silently.
                isOk = true;
            }catch(JSONException e){
            }
        }
        return isOk;
    }
}
