/*
 * Builds the request for action "1500025", which carries oid, sid and stage. getHttpParams calls
 * getJsonString, which calls getJson. The JSON text is encoded through the BxDes singleton when it
 * reports enabled, and the result is sent as the single parameter "bxjson". parserJson reads the
 * same four keys back, so text produced by getJsonString can be parsed into another instance.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 执行阶段任务客户端请求实体类 tag: 1500025
 */
public class StageExecuteClientEntity extends ClientBaseEntity{
    private int oid;
    private int sid;
    private int stage;

    /**
     * If the setters are never called, the request goes out with oid 0, sid 0 and stage 1.
     */
    public StageExecuteClientEntity(){
        this.action = "1500025";
        this.oid = 0;
        this.sid=0;
        this.stage=1;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        if(this.oid != oid){
            int temp = this.oid;
            this.oid = oid;
            // Listeners get the field name, then the old and new values, and only on a real
            // change.
            this.triggerAttributeChangeListener("oid",temp,this.oid);
        }
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        if(this.sid != sid){
            int temp = this.sid;
            this.sid = sid;
            this.triggerAttributeChangeListener("sid",temp,this.sid);
        }
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        if(this.stage != stage){
            int temp = this.stage;
            this.stage = stage;
            this.triggerAttributeChangeListener("stage",temp,this.stage);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams params = null;
        // getJsonString returns "" when getJson fails, so that case yields null params rather than
        // an empty set.
        String json = this.getJsonString();
        if(!TextUtils.isEmpty(json)){
            String encodeJson = null;
            try {
                // Whether to encode is decided on each call from the singleton's current state.
                if(BxDes.getSingleton().isEnable())
                    encodeJson = BxDes.getSingleton().encode(json);
                else
                    encodeJson = json;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The whole request travels as one parameter, so each field is already inside the JSON
            // text.
            params = new HttpParams();
            params.put("bxjson", encodeJson);
        }
        return params;
    }

    @Override
    public String getJsonString() {
        // The empty string is the "nothing to send" signal that getHttpParams checks.
        String jsonString = "";
        try{
            JSONObject json = this.getJson();
            if(json != null)
                jsonString = json.toString();
        } catch(Exception e){
        }
        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try{
            // With oid 12 and sid 3 set, this holds the keys action "1500025", oid 12, sid 3 and
            // stage 1.
            json = new JSONObject();
            json.put("action", this.action);
            json.put("oid", this.oid);
            json.put("sid", this.sid);
            json.put("stage", this.stage);
        }catch (JSONException e) {
            e.printStackTrace();
            // A failed put discards the partly built object, so callers see null.
            json = null;
        }
        return json;
    }

    /***
     * 解析json填充实体字段值
     * @param jsonString json串
     * @return 是否解析成功
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false; malformed JSON prints the exception and returns false.
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                Iterator<?> is = json.keys();
                while (is.hasNext()) {
                    String key = is.next().toString();
                    // JSON nulls are skipped and leave the current values in place.
                    if(json.isNull(key)) continue;
                    Object object = json.get(key);
                    if(object==null) continue;
                    // Keys are trimmed and lowercased, so "OID" fills oid.
                    key = key.trim().toLowerCase();
                    // Unlike the other fields, action can be overwritten here, replacing the
                    // constructor's "1500025".
                    if(TextUtils.equals(key, "action"))
                        this.action = object.toString();
					// Fields are assigned directly, so parsing does not notify listeners; numbers
					// go through parseInt on their text form.
					if(TextUtils.equals(key, "oid"))
                        this.oid = Integer.parseInt(object.toString());
					if(TextUtils.equals(key, "sid"))
                        this.sid = Integer.parseInt(object.toString());
					if(TextUtils.equals(key, "stage"))
                        this.stage = Integer.parseInt(object.toString());
                }
                // True means the keys were walked without a JSONException.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
