/*
 * Holds one sub-material category (id, name, icon, goodstypeflag) read from JSON. It also holds
 * two values that only the setters change: chose, a selection state, and pname, a parent name.
 * parserJson assigns the four JSON fields directly. Those fields' setters notify attribute-change
 * listeners only on a change, while setChose and setPname assign silently.
 * MaterialCategoryItemEntity creates one of these for each element of its submaterials array.
 */
package com.bx.yjm.common.entity.syndata;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 子辅料分类项
 * 
 * @File: SubMaterialCategoryItemEntity.java 
 * @Package com.bx.yjm.common.entity.syndata 
 */
public class SubMaterialCategoryItemEntity extends ServiceBaseEntity
{
    //分类id
    private int id;
    
    //分类名称
    private String name;
    
    //分类图片
    private String icon;
    
    //后台分类标志
    private int goodstypeflag;
    
    //是否已选中
    private int chose;
    
    //父类名称
    private String pname;
    
    /**
     * 
     * 构造函数
     */
    public SubMaterialCategoryItemEntity()
    {
        super();
        
        // chose and pname are not set here, so they start as 0 and null.
        this.id = 0;
        this.name = "";
        this.icon = "";
        this.goodstypeflag = 0;
    }
    
    /**
     *  获取分类id
     */
    public int getId()
    {
        return id;
    }

    /**
     * 设置分类id
     * 
     * @param id : 要设置的id
     */
    public void setId(int id)
    {
        // The listener is called only when the id actually changes, with the old value saved
        // before the assignment.
        if( this.id != id )
        {
            int item = this.id;
            this.id = id;
            triggerAttributeChangeListener("id", item, this.id);
        }
    }

    /**
     *  获取分类名称
     */
    public String getName()
    {
        return name;
    }

    /**
     * 设置分类名称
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

    /**
     *  获取分类图片
     */
    public String getIcon()
    {
        return icon;
    }

    /**
     * 设置分类图片
     * 
     * @param icon : 要设置的icon
     */
    public void setIcon(String icon)
    {
        if( this.icon != icon )
        {
            String item = this.icon;
            this.icon = icon;
            triggerAttributeChangeListener("icon", item, this.icon);
        }
    }

    /**
     *  获取后台分类标志
     */
    public int getGoodstypeflag()
    {
        return goodstypeflag;
    }

    /**
     * 设置后台分类标志
     * 
     * @param goodstypeflag : 要设置的goodstypeflag
     */
    public void setGoodstypeflag(int goodstypeflag)
    {
        if( this.goodstypeflag != goodstypeflag )
        {
            int item = this.goodstypeflag;
            this.goodstypeflag = goodstypeflag;
            triggerAttributeChangeListener("goodstypeflag", item, this.goodstypeflag);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Returns false on null, empty or non-JSON text, and otherwise delegates to
        // parserJson(JSONObject).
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
                // Every key is visited. Only id, name, icon and goodstypeflag are read, so chose
                // and pname never come from JSON even if present.
                Iterator<?> keys = json.keys();
                while( keys.hasNext() )
                {
                    key = keys.next().toString();
                    // A JSON null leaves the current field value in place.
                    if( json.isNull(key) )
                    {
                        continue;
                    }
                    val = json.get(key);
                    if( val != null )
                    {
                        // Matching is done after trimming and lowercasing the key, so "Icon" and
                        // "icon " both set icon.
                        key = key.trim().toLowerCase();
                        if( TextUtils.equals(key, "id") )
                        {
                            // Accepts a JSON number or a numeric string, for example 12 or "12"
                            // giving 12.
                            this.id = Integer.parseInt(val.toString());
                        }
                        if( TextUtils.equals(key, "name") )
                        {
                            this.name = val.toString();
                        }
                        if( TextUtils.equals(key, "icon") )
                        {
                            this.icon = val.toString();
                        }
                        if( TextUtils.equals(key, "goodstypeflag") )
                        {
                            this.goodstypeflag = Integer.parseInt(val.toString());
                        }
                    }
                }
                // This is reached only when no JSONException was thrown. Earlier assignments
                // persist when the method returns false.
                result = true;
            }
            catch(JSONException e)
            {
                
            }
        }
        return result;
    }

    /**
     *  获取是否已选中
     */
    public int getChose()
    {
        return chose;
    }

    /**
     * 设置是否已选中
     * 
     * @param chose : 要设置的chose
     */
    public void setChose(int chose)
    {
        // Unlike the setters above, this assigns directly and never calls
        // triggerAttributeChangeListener, even when the value changes.
        this.chose = chose;
    }

    /**
     *  获取父类名称
     */
    public String getPname()
    {
        return pname;
    }

    /**
     * 设置父类名称
     * 
     * @param pname : 要设置的pname
     */
    public void setPname(String pname)
    {
        // Also assigns without notifying listeners. pname stays null until this is called, since
        // neither the constructor nor parserJson sets it.
        this.pname = pname;
    }
}
