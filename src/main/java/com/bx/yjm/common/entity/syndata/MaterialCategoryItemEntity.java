/*
 * Holds one main-material category read from JSON: id, name, icon, goodstypeflag and a list of
 * SubMaterialCategoryItemEntity children. parserJson fills the scalar fields directly and builds
 * the child list from a submaterials array, calling each child's parserJson(JSONObject) in array
 * order. The setters, including setSubMaterials, notify attribute-change listeners only when the
 * value differs. SynCategoryItemEntity creates one of these for each element of its materials
 * array.
 */
package com.bx.yjm.common.entity.syndata;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主料分类项
 * 
 * @File: MaterialCategoryItemEntity.java 
 * @Package com.bx.yjm.common.entity.syndata 
 */
public class MaterialCategoryItemEntity extends ServiceBaseEntity
{
    //分类id
    private int id;
    
    //分类名称
    private String name;
    
    //分类图片
    private String icon;
    
    //后台分类标志
    private int goodstypeflag;
    
    //子辅料分类信息
    private List<SubMaterialCategoryItemEntity> subMaterials;
    
    /**
     * 
     * 构造函数
     */
    public MaterialCategoryItemEntity()
    {
        // subMaterials starts as an empty list; a parsed submaterials array replaces it.
        super();
        
        this.id = 0;
        this.name = "";
        this.icon = "";
        this.goodstypeflag = 0;
        this.subMaterials = new ArrayList<SubMaterialCategoryItemEntity>();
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
        // The listener fires only on a real change, with the old id saved first and the field
        // already updated when it runs.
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

    /**
     *  获取子辅料分类信息
     */
    public List<SubMaterialCategoryItemEntity> getSubMaterials()
    {
        return subMaterials;
    }

    /**
     * 设置子辅料分类信息
     * 
     * @param subMaterials : 要设置的subMaterials
     */
    public void setSubMaterials(List<SubMaterialCategoryItemEntity> subMaterials)
    {
        // The check compares list references. Editing the list returned by getSubMaterials and
        // passing the same list back therefore does not notify, while passing a different list
        // does, even one with equal contents.
        if( this.subMaterials != subMaterials )
        {
            List<SubMaterialCategoryItemEntity> item = this.subMaterials;
            this.subMaterials = subMaterials;
            triggerAttributeChangeListener("subMaterials", item, this.subMaterials);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Empty or null text returns false without parsing. Malformed JSON is caught here and also
        // returns false.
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
                // Keys are visited in the JSON object's own order. Each key is checked against all
                // the names, and unknown keys are ignored.
                Iterator<?> keys = json.keys();
                while( keys.hasNext() )
                {
                    key = keys.next().toString();
                    // A JSON null is skipped, leaving the field, including the sub-material list,
                    // as it was.
                    if( json.isNull(key) )
                    {
                        continue;
                    }
                    val = json.get(key);
                    if( val != null )
                    {
                        // Lowercasing is why the array key is compared as "submaterials" even if
                        // the JSON spells it "subMaterials".
                        key = key.trim().toLowerCase();
                        if( TextUtils.equals(key, "id") )
                        {
                            // A JSON number such as 7 or a numeric string "7" both give 7.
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
                        // A submaterials value that is not an array is ignored. Items replace
                        // the existing list, so parsing the same object twice keeps one copy.
                        if( TextUtils.equals(key, "submaterials") && val instanceof JSONArray )
                        {
                            this.subMaterials = new ArrayList<SubMaterialCategoryItemEntity>();
                            JSONArray jas = (JSONArray) val;
                            // The children keep the array's order. For an array of three objects,
                            // the list holds three entities at positions 0 to 2.
                            int count = jas.length();
                            JSONObject joi = null;
                            SubMaterialCategoryItemEntity citem = null;
                            for (int i = 0; i < count; i++)
                            {
                                // An element that is not a JSON object throws JSONException here.
                                // That ends the whole parse with false, and the list keeps only
                                // the children added before it.
                                joi = jas.getJSONObject(i);
                                citem= new SubMaterialCategoryItemEntity();
                                // Each child reads its own id, name, icon and goodstypeflag. Its
                                // return value is not checked before the child is added.
                                citem.parserJson(joi);
                                subMaterials.add(citem);
                            }
                        }
                    }
                }
                // This is reached only when every key was processed without a JSONException.
                // Fields assigned earlier stay set even when the method returns false.
                result = true;
            }
            catch(JSONException e)
            {
                
            }
        }
        return result;
    }
}
