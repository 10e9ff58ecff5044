/*
 * Builds the request for category data sync. getJson makes an object holding only the action code,
 * and getJsonString serializes it. getHttpParams sends that text under the bxjson parameter,
 * passing it through BxDes first when the BxDes singleton is enabled. parserJson reads action back
 * from JSON, so a parsed request changes what getHttpParams later sends.
 */
package com.bx.yjm.common.entity.syndata;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 数据同步客户端实体模型
 * 
 * @File: SynCategoryClientEntity.java 
 * @Package com.bx.yjm.common.entity.syndata 
 */
public class SynCategoryClientEntity extends ClientBaseEntity
{
    /**
     * 构造函数
     */
    public SynCategoryClientEntity()
    {
        super();
        // The action code is the only value placed in the request JSON.
        action = "1100002";
    }
    
    @Override
    public HttpParams getHttpParams()
    {
        HttpParams params = null;

        // getJsonString returns "" when getJson fails, and this check then makes the method return
        // null instead of params with an empty body.
        String item = this.getJsonString();
        if( !TextUtils.isEmpty(item) )
        {
            String desItem = null;
            try {
                // Whether to encode is decided at each call from the shared BxDes singleton, so
                // the same entity sends encoded or plain text depending on that singleton's state
                // at the time.
                if( BxDes.getSingleton().isEnable() )
            	{
            		desItem = BxDes.getSingleton().encode(item);
            	}
            	else
            	{
            		desItem = item;
            	}
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from isEnable or encode returns null, so no params are built from
                // partial or unencoded output.
                return null;
            }
            params = new HttpParams();
            params.put("bxjson", desItem);
        }
        return params;
    }
    
    @Override
    public String getJsonString()
    {
        String result = "";
        try
        {
            JSONObject json = this.getJson();
            if( json == null )
            {
                // A null object from getJson becomes an empty string, which getHttpParams treats
                // as nothing to send.
                result = "";
            }
            else
            {
                result = json.toString();
            }
        }
        catch(Exception e)
        {
            
        }
        return result;
    }
    
    @Override
    public JSONObject getJson()
    {
        JSONObject json = null;
        try
        {
            // A fresh object is built on every call, so it always reflects the current action
            // value.
            json = new JSONObject();
            json.put("action", action);
        }
        catch(JSONException e)
        {
            e.printStackTrace();
            json = null;
        }
        return json;
    }
    
    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        if( !TextUtils.isEmpty(jsonString) )
        {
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
    public boolean parserJson(JSONObject json)
    {
        boolean result = false;
        if( json != null )
        {
            try
            {
                //json的键
                String  key = "";
                //json的值
                Object val = null;
                Iterator<?> keys = json.keys();
                while( keys.hasNext() )
                {
                    key = keys.next().toString();
                    if( json.isNull(key) )
                    {
                        continue;
                    }
                    val = json.get(key);
                    if( val != null )
                    {
                        key = key.trim().toLowerCase();
                        // Matching uses the trimmed, lowercased key, so "Action" also sets action.
                        // Other keys and JSON nulls are ignored.
                        if( TextUtils.equals(key, "action") )
                        {
                            this.action = val.toString();
                        }
                    }
                }
                result = true;
            }
            catch(JSONException e)
            {
                
            }
        }
        return result;
    }
}
