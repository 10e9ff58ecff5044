/*
 * Models the category sync response: status and message, plus a SynCategoryItemEntity holding the
 * category lists. parserJson sets status and message from the JSON and passes a results object on
 * to the results entity, which builds the combo, material and requirement lists. The constructor
 * gives status, message and an empty results object defaults that stand until parsing or the
 * setters change them.
 */
package com.bx.yjm.common.entity.syndata;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据同步服务端实体模型
 * 
 * @File: SynCategoryServiceEntity.java 
 * @Package com.bx.yjm.common.entity.syndata 
 */
public class SynCategoryServiceEntity extends ServiceBaseEntity
{
    //结果
    private SynCategoryItemEntity results;
    
    /**
     * 构造函数
     */
    public SynCategoryServiceEntity()
    {
        super();
        
        // These defaults remain whenever the JSON lacks status or message or holds null for them.
        this.status = "2100002";
        this.message = "数据同步成功";
        this.results = new SynCategoryItemEntity();
    }

    /**
     *  获取结果
     */
    public SynCategoryItemEntity getResults()
    {
        return results;
    }

    /**
     * 设置结果
     * 
     * @param results : 要设置的results
     */
    public void setResults(SynCategoryItemEntity results)
    {
        // Replacing results notifies listeners with the old and new entity. Later parsing fills
        // whichever entity is stored at that moment.
        if( this.results != results )
        {
            SynCategoryItemEntity item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Null or empty text gives false. Text that does not parse as a JSON object is caught and
        // also gives false.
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
                    // A JSON null is skipped, so a null results keeps the existing entity and its
                    // lists.
                    if( json.isNull(key) )
                    {
                        continue;
                    }
                    val = json.get(key);
                    if( val != null )
                    {
                        key = key.trim().toLowerCase();
                        // Keys are trimmed and lowercased, so "Status" and "STATUS" both set
                        // status. Values are stored as text, so a numeric status 2100002 becomes
                        // "2100002".
                        if( TextUtils.equals(key, "status") )
                        {
                            this.status = val.toString();
                        }
                        if( TextUtils.equals(key, "message") )
                        {
                            this.message = val.toString();
                        }
                        // The results object is parsed into the existing entity rather than a new
                        // one, so its lists gain items. A results value that is not an object is
                        // ignored, and the nested call's return value is not checked.
                        if( TextUtils.equals(key, "results") && val instanceof JSONObject )
                        {
                            this.results.parserJson((JSONObject)val);
                        }
                    }
                }
                // This is reached when no JSONException escaped this loop. A failure inside the
                // nested results parse is handled there and does not stop this method from
                // returning true.
                result = true;
            }
            catch(JSONException e)
            {
                
            }
        }
        return result;
    }
}
