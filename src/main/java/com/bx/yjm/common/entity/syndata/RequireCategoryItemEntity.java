/*
 * Holds one requirement item, an id and a name, read from JSON. parserJson assigns the two fields
 * directly, while setId and setName notify attribute-change listeners only when the value differs.
 * SynCategoryItemEntity creates one of these for each element of its requires array.
 */
package com.bx.yjm.common.entity.syndata;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 套餐要求项
 * 
 * @File: RequireCategoryItemEntity.java 
 * @Package com.bx.yjm.common.entity.syndata 
 */
public class RequireCategoryItemEntity extends ServiceBaseEntity
{
    //要求id
    private int id;
    
    //要求名称
    private String name;
    
    /**
     * 构造函数
     */
    public RequireCategoryItemEntity()
    {
        super();
        // An item whose JSON lacks these keys keeps id 0 and an empty name.
        this.id = 0;
        this.name = "";
    }
    
    /**
     *  获取要求id
     */
    public int getId()
    {
        return id;
    }

    /**
     * 设置要求id
     * 
     * @param id : 要设置的id
     */
    public void setId(int id)
    {
        // Only a changed id notifies. The listener receives the old value and the new one, which
        // is already stored.
        if( this.id != id )
        {
            int item = this.id;
            this.id = id;
            triggerAttributeChangeListener("id", item, this.id);
        }
    }

    /**
     *  获取要求名称
     */
    public String getName()
    {
        return name;
    }

    /**
     * 设置要求名称
     * 
     * @param name : 要设置的name
     */
    public void setName(String name)
    {
        if( this.name != name )
        {
            String item = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", item, this.name);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        // Null or empty text returns false. Text that does not parse as a JSON object is caught
        // and also returns false.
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
                    // A key with a JSON null value is skipped, so the field keeps whatever it held
                    // before.
                    if( json.isNull(key) )
                    {
                        continue;
                    }
                    val = json.get(key);
                    if( val != null )
                    {
                        // Keys are trimmed and lowercased before matching, so "Id" and " NAME" are
                        // read like "id" and "name". Other keys are ignored.
                        key = key.trim().toLowerCase();
                        if( TextUtils.equals(key, "id") )
                        {
                            // The value's text form is parsed, so 3 and "3" both give 3.
                            this.id = Integer.parseInt(val.toString());
                        }
                        if( TextUtils.equals(key, "name") )
                        {
                            this.name = val.toString();
                        }
                    }
                }
                // This is reached only if no JSONException occurred. Fields assigned before such
                // an error are not rolled back.
                result = true;
            }
            catch(JSONException e)
            {
                
            }
        }
        return result;
    }
}
