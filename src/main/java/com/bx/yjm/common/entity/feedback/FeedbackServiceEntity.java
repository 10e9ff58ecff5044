/*
 * Receives the server's reply to the feedback request. parserJson reads status, message and
 * results from a JSON string or object into fields that hold success defaults until overwritten.
 * Keys are matched after trimming and lower-casing, so "Status" and "STATUS" both land in status,
 * while JSON nulls and unknown keys leave the current values.
 */
package com.bx.yjm.common.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 反馈接口服务器端实体
* 
*/
public class FeedbackServiceEntity extends ServiceBaseEntity {    
    /** 操作结果 */
    private int results;
   

    /**
     * These defaults stand until a reply is parsed, so a reply lacking status or message keeps
     * them.
     */
    public FeedbackServiceEntity() {
        super();
        status = "2100091";
        message = "反馈成功";
        results = 0;
    }
    
    /**
     * 操作结果 
     * @return results
     */
    public int getResults() {
        return results;
    }
    
    /**
     * 操作结果 
     * @param results
     */
    public void setResults(int results) {
        if(this.results != results) {
            int oldvalue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldvalue, this.results);
        }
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
                key = key.trim().toLowerCase();
                
                if(TextUtils.equals(key, "status")) {
                    status = valueobj.toString();
                }
                
                if(TextUtils.equals(key, "message")) {
                    message = valueobj.toString();
                }
                
                if(TextUtils.equals(key, "results")) {
                    // results goes through Integer.parseInt on the value's text; a value such as
                    // 1.5 or "ok" throws NumberFormatException, which escapes parserJson because
                    // only JSONException is caught.
                    results = Integer.parseInt(valueobj.toString());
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
            // Empty input returns false without parsing; malformed JSON is caught, printed, and
            // also gives false.
            JSONObject jsonobj = new JSONObject(json);
            result = parserJson(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }


}
