/*
 * Holds a user id and a feedback text and turns them into an outgoing request. getJson builds a
 * JSON object from action, uid and content, getJsonString serialises it, and getHttpParams sends
 * that text as the single bxjson parameter, passed through BxDes when its singleton reports
 * enabled. The parserJson pair goes the other way, filling action, uid and content from a JSON
 * string or object. Setters call the inherited change listener only when the new value is not ==
 * the stored one, while parsing writes the fields directly and fires no listener.
 */
package com.bx.yjm.common.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 反馈意见客户端实体
*
*/
public class FeedbackClientEntity extends ClientBaseEntity {
       /** 用户ID  */
    private int uid;
    /** 反馈意见说明  */
    private String content;
   

    /**
     * uid starts at -1 and content empty until the caller sets them; action is the inherited field
     * that getJson sends with the other two.
     */
    public FeedbackClientEntity() {
        super();
        action = "1100091";
        uid = -1;
        content = "";
    }
    
    /**
     * 用户ID 
     * @return uid
     */
    public int getUid() {
        return uid;
    }
    
    /**
     * 用户ID 
     * @param uid
     */
    public void setUid(int uid) {
        if(this.uid != uid) {
            int oldvalue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldvalue, this.uid);
        }
    }
    
    /**
     * 反馈意见说明 
     * @return content
     */
    public String getContent() {
        return content;
    }
    
    /**
     * 反馈意见说明 
     * @param content
     */
    public void setContent(String content) {
        if(this.content != content) {
            String oldvalue = this.content;
            this.content = content;
            triggerAttributeChangeListener("content", oldvalue, this.content);
        }
    }
    
    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            // If content was set to null, the org.json put removes the key, so the request then
            // carries no content field at all.
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }
    
    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;
        String jsonstr = getJsonString();
        // An empty string means getJson returned null or threw, so no params are built and the
        // caller gets null.
        if(TextUtils.isEmpty(jsonstr)) {
            return httpParams;
        }
                    
        String desstr = null;
        try {
            if(BxDes.getSingleton().isEnable()) {
                desstr = BxDes.getSingleton().encode(jsonstr);
            }
            else {
                desstr = jsonstr;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
                    
        httpParams = new HttpParams();
        httpParams.put("bxjson", desstr);
                
        return httpParams;
    }
    
    @Override
    public String getJsonString() {
        String str = "";
        try {
            JSONObject json = getJson();
            str = json == null ? "" : json.toString();
        }
        catch(Exception e) {
            
        }
        return str;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if(json == null) {
            return result;
        }
        
        try {
            // Keys are trimmed and lower-cased before matching, so " UID " or "Uid" fills uid;
            // unknown keys and JSON null values are skipped and leave the field as it was.
            for(Iterator itr = json.keys(); itr.hasNext(); ) {
                String key = itr.next().toString();
                if(json.isNull(key))
                    continue;
                Object valueobj = json.get(key);
                if(valueobj == null)
                    continue;
                key = key.trim().toLowerCase();
                
                if(TextUtils.equals(key, "action")) {
                    action = valueobj.toString();
                }
                
                if(TextUtils.equals(key, "uid")) {
                    // The value's text must be an integer: 7 or "7" give 7, but 3.0 becomes "3.0"
                    // and throws NumberFormatException, which this method does not catch, leaving
                    // any fields already read in place.
                    uid = Integer.parseInt(valueobj.toString());
                }
                
                if(TextUtils.equals(key, "content")) {
                    content = valueobj.toString();
                }
                
            }
            result = true;
        } catch (JSONException e) {
            
        }
        return result;
    }
    
    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if(TextUtils.isEmpty(json)) {
            return result;
        }
        
        try {
            // A blank string returns false before parsing; text that is not a JSON object, such as
            // "[1]" or "abc", makes the constructor throw and also yields false.
            JSONObject jsonobj = new JSONObject(json);
            result = parserJson(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


}
