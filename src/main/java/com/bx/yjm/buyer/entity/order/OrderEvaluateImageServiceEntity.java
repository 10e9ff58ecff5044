/*
 * Holds the server's reply to an evaluation-image upload, which is only a status and a message.
 * The string form of parserJson builds a JSONObject and delegates to the object form. The object
 * form overwrites the constructor's defaults for whichever of the two keys are present.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回上传评论图片是否成功的服务层实体
 * @明细 : 参数
 * status : 成功2300122 
 * message : 上传成功 
 */
public class OrderEvaluateImageServiceEntity extends ServiceBaseEntity
{
    public OrderEvaluateImageServiceEntity()
    {
        // These defaults remain whenever the reply omits status or message or sends them as JSON
        // null.
        status = "2300122";
        message = "上传成功";
    }
    
    @Override
    public boolean parserJson(String jsonString)
    {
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
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    if (!json.isNull(key))
                    {
                        Object item = json.get(key);
                        if (null != item)
                        {
                            // Keys are trimmed and lowercased, so "Message" also matches. Any
                            // other key is ignored.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status"))
                            {
                                status = item.toString();
                            }
                            
                            if (TextUtils.equals(key, "message"))
                            {
                                message = item.toString();
                            }
                        }
                    }
                }
                // Reached only after every key has been visited. A JSONException returns false,
                // and fields assigned before it stay changed.
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }
        return ret;
    }
    
}
