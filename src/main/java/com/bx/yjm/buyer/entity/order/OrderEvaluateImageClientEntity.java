/*
 * Builds and serializes the request that uploads an image for an evaluation, identified by the
 * user id and the comment id. Setters store values and report each real change to
 * triggerAttributeChangeListener. Sending goes through getHttpParams, which calls getJsonString,
 * which calls getJson; a failure turns into an empty string and then a null result. The parserJson
 * overloads read the same three keys back into the fields.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端上传评价图片的客户端实体
 * @明细 :  
 * uid : 当前登录 用户id 
 * cid ：评论主键id
 */
public class OrderEvaluateImageClientEntity extends ClientBaseEntity
{
    private int uid;
    
    private int cid;
    
    public OrderEvaluateImageClientEntity()
    {
        // uid and cid start at -1 and are sent as -1 until a setter changes them.
        action = "1300122";
        uid = -1;
        cid = -1;
    }
    
    public int getUid()
    {
        return uid;
    }
    
    public void setUid(int uid)
    {
        // Both setters store the value only if it differs from the current one. They then call
        // triggerAttributeChangeListener with the field name, the old value and the new value, so
        // repeating a value fires nothing.
        if (this.uid != uid)
        {
            int item = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", item, this.uid);
        }
    }
    
    public int getCid()
    {
        return cid;
    }
    
    public void setCid(int cid)
    {
        if (this.cid != cid)
        {
            int item = this.cid;
            this.cid = cid;
            triggerAttributeChangeListener("cid", item, this.cid);
        }
    }
    
    @Override
    public HttpParams getHttpParams()
    {
        // An empty string from getJsonString, which is what a failed getJson leads to, makes this
        // method return null instead of parameters.
        String jsonString = getJsonString();
        HttpParams params = null;
        if (!TextUtils.isEmpty(jsonString))
        {
            String desItem = null;
            try
            {
                // When the BxDes singleton is enabled, the JSON text goes through its encode
                // method; otherwise the plain text is used. The result is stored under the key
                // bxjson.
                if (BxDes.getSingleton().isEnable())
                {
                    desItem = BxDes.getSingleton().encode(jsonString);
                }
                else
                {
                    desItem = jsonString;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            params = new HttpParams();
            params.put("bxjson", desItem);
        }
        return params;
    }
    
    @Override
    public String getJsonString()
    {
        // Starts as the empty string, so a null from getJson or an exception yields "" rather than
        // null.
        String ret = "";
        try
        {
            JSONObject json = getJson();
            if (null != json)
            {
                ret = json.toString();
            }
        }
        catch (Exception e)
        {
        }
        return ret;
    }
    
    @Override
    public JSONObject getJson()
    {
        JSONObject json = null;
        try
        {
            // Holds only action, uid and cid; with the defaults this gives "uid":-1 and "cid":-1.
            // A JSONException makes this method return null.
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("cid", cid);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            json = null;
        }
        return json;
    }
    
    @Override
    public boolean parserJson(String jsonString)
    {
        // A null or empty string returns false without parsing. Malformed JSON prints its stack
        // trace and returns false.
        boolean ret = false;
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                ret = parserJson(new JSONObject(jsonString));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return ret;
    }
    
    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean ret = false;
        if (null != json)
        {
            try
            {
                // Keys are trimmed and lowercased before matching, so "CID" sets cid. JSON null
                // values are skipped and keys that match nothing are ignored.
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    if (!json.isNull(key))
                    {
                        Object item = json.get(key);
                        if (null != item)
                        {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action"))
                            {
                                action = item.toString();
                            }
                            if (TextUtils.equals(key, "uid"))
                            {
                                // The value is parsed from its text form, so 5 or "5" both give 5.
                                // The field is assigned directly, so no change listener fires.
                                uid = Integer.parseInt(item.toString());
                            }
                            if (TextUtils.equals(key, "cid"))
                            {
                                cid = Integer.parseInt(item.toString());
                            }
                        }
                    }
                }
                // Reached only after every key has been visited. A JSONException in the loop
                // returns false but keeps the fields already assigned.
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }
        return ret;
    }
}
