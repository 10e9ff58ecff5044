/*
 * Builds and serializes the request that submits an evaluation of an order. It carries the user
 * id, the order id, a grade, a comment text, three double ratings and a flag. Setters store values
 * and report each real change to triggerAttributeChangeListener. Sending goes through
 * getHttpParams, which calls getJsonString, which calls getJson; a failure at any step shows up as
 * an empty string and then a null result. The parserJson overloads read the same keys back, so
 * text produced by getJson can restore an entity.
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
 * 客户端请求评价订单的客户端实体
 * @明细 : 
 * uid : 当前登录 用户id 
 * oid : 所评论的订单id
 * commentgard : 订单评论等级
 * commentmessage : 评论内容
 * serviceattitude : 服务态度
 * servicequality : 服务质量
 * servicespeed : 服务速度
 * addflag : 是否追加评论，默认为0
 */
public class OrderEvaluateClientEntity extends ClientBaseEntity
{
    private int uid;
    
    private int oid;
    
    private int commentgard;
    
    private String commentmessage;
    
    /**
     * The three ratings are doubles, so getJson writes them as JSON numbers such as 4.5. A NaN or
     * infinite rating makes getJson fail.
     */
    private double serviceattitude;
    
    private double servicequality;
    
    private double servicespeed;
    
    private int addflag;
    
    public OrderEvaluateClientEntity()
    {
        action = "1300117";
        // uid and oid start at -1 and are sent as -1 until a setter changes them.
        uid = -1;
        oid = -1;
        commentgard = 0;
        commentmessage = "";
        serviceattitude = 0;
        servicequality = 0;
        servicespeed = 0;
        addflag = 0;
    }
    
    public int getUid()
    {
        return uid;
    }
    
    public void setUid(int uid)
    {
        // Each setter in this class follows this pattern. On a real change it stores the value,
        // then calls triggerAttributeChangeListener with the field name, the old value and the new
        // value. Setting the value already held fires nothing.
        if (this.uid != uid)
        {
            int item = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", item, this.uid);
        }
    }
    
    public int getOid()
    {
        return oid;
    }
    
    public void setOid(int oid)
    {
        if (this.oid != oid)
        {
            int item = this.oid;
            this.oid = oid;
            triggerAttributeChangeListener("oid", item, this.oid);
        }
    }
    
    public int getCommentgard()
    {
        return commentgard;
    }
    
    public void setCommentgard(int commentgard)
    {
        if (this.commentgard != commentgard)
        {
            int item = this.commentgard;
            this.commentgard = commentgard;
            triggerAttributeChangeListener("commentgard", item, this.commentgard);
        }
    }
    
    public String getCommentmessage()
    {
        return commentmessage;
    }
    
    public void setCommentmessage(String commentmessage)
    {
        if (this.commentmessage != commentmessage)
        {
            String item = this.commentmessage;
            this.commentmessage = commentmessage;
            triggerAttributeChangeListener("commentmessage", item, this.commentmessage);
        }
    }
    
    public double getServiceattitude()
    {
        return serviceattitude;
    }
    
    public void setServiceattitude(double serviceattitude)
    {
        // Doubles are compared with !=, so 0.0 and -0.0 count as equal and fire nothing. NaN never
        // equals itself, so setting NaN counts as a change every time.
        if (this.serviceattitude != serviceattitude)
        {
            double item = this.serviceattitude;
            this.serviceattitude = serviceattitude;
            triggerAttributeChangeListener("serviceattitude", item, this.serviceattitude);
        }
    }
    
    public double getServicequality()
    {
        return servicequality;
    }
    
    public void setServicequality(double servicequality)
    {
        if (this.servicequality != servicequality)
        {
            double item = this.servicequality;
            this.servicequality = servicequality;
            triggerAttributeChangeListener("servicequality", item, this.servicequality);
        }
    }
    
    public double getServicespeed()
    {
        return servicespeed;
    }
    
    public void setServicespeed(double servicespeed)
    {
        if (this.servicespeed != servicespeed)
        {
            double item = this.servicespeed;
            this.servicespeed = servicespeed;
            triggerAttributeChangeListener("servicespeed", item, this.servicespeed);
        }
    }
    
    public int getAddflag()
    {
        return addflag;
    }
    
    public void setAddflag(int addflag)
    {
        if (this.addflag != addflag)
        {
            int item = this.addflag;
            this.addflag = addflag;
            triggerAttributeChangeListener("addflag", item, this.addflag);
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
                // method; otherwise the plain text is used. Either way the result is stored under
                // the single key bxjson.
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
            // Puts action and every field under its own lowercase key, for example uid 7 and oid
            // 12 as "uid":7 and "oid":12. org.json rejects a NaN or infinite double with a
            // JSONException, and the catch then makes this method return null.
            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("oid", oid);
            json.put("commentgard", commentgard);
            json.put("commentmessage", commentmessage);
            json.put("serviceattitude", serviceattitude);
            json.put("servicequality", servicequality);
            json.put("servicespeed", servicespeed);
            json.put("addflag", addflag);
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
        // trace and also returns false.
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
                // Visits every key in the object. Matching uses trimmed, lowercased keys, values
                // that are JSON null are skipped and keys that match nothing are ignored.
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
                                // Numbers are converted through their text form: 7 becomes "7" and
                                // then 7, and a quoted "7" parses the same way. Fields are
                                // assigned directly, so no change listener fires during parsing.
                                uid = Integer.parseInt(item.toString());
                            }
                            if (TextUtils.equals(key, "oid"))
                            {
                                oid = Integer.parseInt(item.toString());
                            }
                            if (TextUtils.equals(key, "commentgard"))
                            {
                                commentgard = Integer.parseInt(item.toString());
                            }
                            if (TextUtils.equals(key, "commentmessage"))
                            {
                                commentmessage = item.toString();
                            }
                            if (TextUtils.equals(key, "serviceattitude"))
                            {
                                serviceattitude = Double.parseDouble(item.toString());
                            }
                            if (TextUtils.equals(key, "servicequality"))
                            {
                                servicequality = Double.parseDouble(item.toString());
                            }
                            if (TextUtils.equals(key, "servicespeed"))
                            {
                                servicespeed = Double.parseDouble(item.toString());
                            }
                            if (TextUtils.equals(key, "addflag"))
                            {
                                addflag = Integer.parseInt(item.toString());
                            }
                        }
                    }
                }
                // Reached only after every key has been visited. A JSONException in the loop skips
                // this line, so the method returns false while keeping the fields it already
                // assigned.
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }
        return ret;
    }
}
