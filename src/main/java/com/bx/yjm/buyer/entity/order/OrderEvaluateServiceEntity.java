/*
 * Holds the server's reply to an order evaluation: a status, a message and an integer results
 * value. The string form of parserJson builds a JSONObject and delegates to the object form. The
 * object form copies whichever of the three keys are present, and the constructor's defaults
 * remain for the rest. setResults reports a real change to triggerAttributeChangeListener; parsing
 * assigns the field directly and does not.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回是否评论成功的服务层实体
 * @明细 : 参数
 * status : 成功2300117 
 * message : 评价成功 
 * results : 评论的id
 */
public class OrderEvaluateServiceEntity extends ServiceBaseEntity
{
    private int results;
    
    public OrderEvaluateServiceEntity()
    {
        status = "2300117";
        message = "评价成功";
        // Stays -1 when the reply carries no results key or sends it as JSON null.
        results = -1;
    }
    
    /**
     * 评论的ID
     * @return : int
     */
    public int getResults()
    {
        return results;
    }
    
    public void setResults(int results)
    {
        // A value equal to the current one fires nothing. Otherwise the listener receives the old
        // and the new integer.
        if (this.results != results)
        {
            int item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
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
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status"))
                            {
                                status = item.toString();
                            }

                            if (TextUtils.equals(key, "message"))
                            {
                                message = item.toString();
                            }
                            
                            if (TextUtils.equals(key, "results"))
                            {
                                // Parsed from the value's text, so 42 or "42" both give 42.
                                results = Integer.parseInt(item.toString());
                            }
                        }
                    }
                }
                // Reached only after every key has been visited. A JSONException returns false and
                // keeps the fields already assigned.
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }
        return ret;
    }
    
}
