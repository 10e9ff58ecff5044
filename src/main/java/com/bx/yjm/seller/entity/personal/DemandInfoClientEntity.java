/*
 * Builds the request for action "1500043", which carries a single uid. getHttpParams calls
 * getJsonString, which calls getJson. The JSON text is encoded with the BxDes singleton when it
 * reports enabled, and the result is sent under the parameter "bxjson". parserJson reads action
 * and uid back from JSON, so text produced by getJsonString can be parsed into another instance.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 查看求购详情客户端请求实体类
 */
public class DemandInfoClientEntity extends ClientBaseEntity{
    private int uid;

    public DemandInfoClientEntity(){
        this.action = "1500043";
        // uid starts at -1, so a request sent before setUid carries uid -1.
        this.uid = -1;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        // Listeners are called only when the value changes, with "uid", the old value and the new
        // value.
        if(this.uid != uid){
            int temp = this.uid;
            this.uid = uid;
            this.triggerAttributeChangeListener("uid",temp,this.uid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams params = null;
        String json = this.getJsonString();
        // Empty text means getJson failed; in that case null is returned instead of a parameter
        // set.
        if(!TextUtils.isEmpty(json)){
            String encodeJson = null;
            try {
                // Whether to encode is read from the singleton on each call.
                if(BxDes.getSingleton().isEnable())
                    encodeJson = BxDes.getSingleton().encode(json);
                else
                    encodeJson = json;
            } catch (Exception e) {
                e.printStackTrace();
            }

            params = new HttpParams();
            params.put("bxjson", encodeJson);
        }
        return params;
    }

    @Override
    public String getJsonString() {
        // Stays "" when getJson returns null or throws, which getHttpParams treats as nothing to
        // send.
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
            json = new JSONObject();
            json.put("action", this.action);
            // With uid 7 the object holds action "1500043" and uid 7.
            json.put("uid", this.uid);
        }catch (JSONException e) {
            e.printStackTrace();
            // The partly built object is dropped on failure, so callers get null.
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
                    if(json.isNull(key)) continue;
                    Object object = json.get(key);
                    if(object==null) continue;
                    // Keys are trimmed and lowercased, so "UID" fills uid.
                    key = key.trim().toLowerCase();
                    // action can be replaced from the JSON, overriding the constructor value.
                    if(TextUtils.equals(key, "action"))
                        this.action = object.toString();
					// Assigned directly, so parsing does not notify listeners; JSON nulls were
					// skipped above and keep the previous value.
					if(TextUtils.equals(key, "uid"))
                        this.uid = Integer.parseInt(object.toString());
                }
                // True means the keys were walked without a JSONException.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
