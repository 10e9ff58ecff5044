/*
 * Describes an image upload tied to a feedback entry, carrying the user id uid and the feedback id
 * fid. getJson puts the action code and both ids into a JSON object, getJsonString turns it into
 * text (empty when building failed), and getHttpParams sends that text as the bxjson parameter,
 * passed through BxDes when its singleton is enabled. parserJson reads the same three keys back
 * and assigns the fields directly, so no change listener fires. The setters, by contrast, notify
 * the listener only when the id differs.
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
* 反馈上传图片客户端实体
* 
*/
public class FeedbackUploadImageClientEntity extends ClientBaseEntity {
        /** 用户ID  */
    private int uid;
    /** 反馈意见ID */
    private int fid;


    /**
     * Both ids start at -1, so an id the caller never set is sent as -1 rather than 0.
     */
    public FeedbackUploadImageClientEntity() {
        super();
        action = "1100092";
        uid = -1;
        fid = -1;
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
     * 反馈意见ID
     * @return fid
     */
    public int getFid() {
        return fid;
    }
    
    /**
     * 反馈意见ID 
     * @param fid
     */
    public void setFid(int fid) {
        // int ids compare by value, so setting the same fid twice fires the listener only the
        // first time.
        if(this.fid != fid) {
            int oldvalue = this.fid;
            this.fid = fid;
            triggerAttributeChangeListener("fid", oldvalue, this.fid);
        }
    }
    
    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("fid", fid);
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
        // getJsonString yields an empty string when getJson returned null or threw, and then null
        // is returned instead of params.
        if(TextUtils.isEmpty(jsonstr)) {
            return httpParams;
        }
                    
        String desstr = null;
        try {
            // The enable flag is read from the shared singleton on each call, so changing it
            // affects how every later request from any entity is encoded.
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
            for(Iterator itr = json.keys(); itr.hasNext(); ) {
                String key = itr.next().toString();
                if(json.isNull(key))
                    continue;
                Object valueobj = json.get(key);
                if(valueobj == null)
                    continue;
                // Lower-casing the key lets "FID" or " Fid " match; null values were skipped
                // above, leaving the previous id.
                key = key.trim().toLowerCase();
                
                if(TextUtils.equals(key, "action")) {
                    action = valueobj.toString();
                }
                
                if(TextUtils.equals(key, "uid")) {
                    uid = Integer.parseInt(valueobj.toString());
                }
                
                if(TextUtils.equals(key, "fid")) {
                    // The fid text must parse as an int: "12" or 12 give 12, while 12.5 throws
                    // NumberFormatException out of this method.
                    fid = Integer.parseInt(valueobj.toString());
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
            JSONObject jsonobj = new JSONObject(json);
            result = parserJson(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


}
