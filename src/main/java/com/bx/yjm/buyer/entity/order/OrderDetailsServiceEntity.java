/*
 * Holds the server's reply to an order-details request: a status string, a message and an
 * OrderDetailsEntity with the order itself. The string form of parserJson turns the text into a
 * JSONObject and hands it to the object form. The object form copies status and message and fills
 * the nested results object through its own parserJson, so that object is reused rather than
 * replaced. The defaults set in the constructor stay in place for any key the reply leaves out.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 2300127 查看订单详情的服务层实体
 * @明细 : 
 * status : 响应状态码 
 * message : 处理失败返回失败原因
 * results: 所查找的订单详情
 */
public class OrderDetailsServiceEntity extends ServiceBaseEntity
{
    /**
     * Created in the constructor, so parsing can fill it without a null check unless setResults
     * has stored null.
     */
    private OrderDetailsEntity results;
    
    public OrderDetailsServiceEntity()
    {
        status = "2300127";
        message = "获取成功";
        results = new OrderDetailsEntity();
    }
    
    /**
     * 订单详细信息
     * @return : OrderDetailsEntity
     */
    public OrderDetailsEntity getResults()
    {
        return results;
    }
    
    public void setResults(OrderDetailsEntity results)
    {
        // The check is by reference, so passing the object already held changes nothing and fires
        // no listener. Otherwise the listener receives the old and the new object.
        if (this.results != results)
        {
            OrderDetailsEntity item = this.results;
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
                            // Keys are trimmed and lowercased before matching, so " Status " also
                            // sets status. Keys that match nothing are ignored, and JSON null
                            // values were already skipped above.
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
                                // A results value that is not a JSON object, such as a string or
                                // an array, is ignored and the existing contents stay. Because
                                // parsing writes into the held object, setResults and its listener
                                // are not involved.
                                if (item instanceof JSONObject)
                                {
                                    results.parserJson((JSONObject)item);
                                }
                            }
                        }
                    }
                }
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }
        return ret;
    }
    
}
