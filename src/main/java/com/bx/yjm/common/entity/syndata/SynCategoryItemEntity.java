/*
 * Holds the three category lists a sync returns: combos, main materials and requirements.
 * parserJson reads a combos, materials and requires array and turns each element into the matching
 * entity through that entity's parserJson(JSONObject). SynCategoryServiceEntity owns one of these
 * as its results and feeds it the results object of a response. The setters swap whole lists and
 * notify attribute-change listeners when the reference changes.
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
 * 
 * 同步分类项
 * 
 * @File: SynCategoryItemEntity.java 
 * @Package com.bx.yjm.common.entity.syndata 
 */
public class SynCategoryItemEntity extends ServiceBaseEntity
{
    //套餐分类信息
    private List<ComboCategoryItemEntity> combos;
    
    //主料分类信息集合
    private List<MaterialCategoryItemEntity> materials;
    
    //要求分类信息集合
    private List<RequireCategoryItemEntity> requires;
    
    /**
     * 
     * 构造函数
     */
    public SynCategoryItemEntity()
    {
        super();
        
        // The three lists start empty and non-null, so callers can iterate them even when the
        // response lacked a key.
        this.combos = new ArrayList<ComboCategoryItemEntity>();
        this.materials = new ArrayList<MaterialCategoryItemEntity>();
        this.requires = new ArrayList<RequireCategoryItemEntity>();
    }

    /**
     *  获取套餐分类信息
     */
    public List<ComboCategoryItemEntity> getCombos()
    {
        return combos;
    }

    /**
     * 设置套餐分类信息
     * 
     * @param combos : 要设置的combos
     */
    public void setCombos(List<ComboCategoryItemEntity> combos)
    {
        // Reference comparison: passing the same list object after editing it does not notify, and
        // any different list does.
        if( this.combos != combos )
        {
            List<ComboCategoryItemEntity> item = this.combos;
            this.combos = combos;
            triggerAttributeChangeListener("combos", item, this.combos);
        }
    }

    /**
     *  获取主料分类信息集合
     */
    public List<MaterialCategoryItemEntity> getMaterials()
    {
        return materials;
    }

    /**
     * 设置主料分类信息集合
     * 
     * @param materials : 要设置的materials
     */
    public void setMaterials(List<MaterialCategoryItemEntity> materials)
    {
        // Like setCombos, the old list is kept so the listener sees both the list that was
        // replaced and the new one.
        if( this.materials != materials )
        {
            List<MaterialCategoryItemEntity> item = this.materials;
            this.materials = materials;
            triggerAttributeChangeListener("materials", item, this.materials);
        }
    }

    /**
     *  获取要求分类信息集合
     */
    public List<RequireCategoryItemEntity> getRequires()
    {
        return requires;
    }

    /**
     * 设置要求分类信息集合
     * 
     * @param requires : 要设置的requires
     */
    public void setRequires(List<RequireCategoryItemEntity> requires)
    {
        // A change notifies with the key "requires" and both list references.
        if( this.requires != requires )
        {
            List<RequireCategoryItemEntity> item = this.requires;
            this.requires = requires;
            triggerAttributeChangeListener("requires", item, this.requires);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Returns false for null, empty or non-JSON text, otherwise the result of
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
                Iterator<?> keys = json.keys();
                while( keys.hasNext() )
                {
                    key = keys.next().toString();
                    // A null array value is skipped, leaving that list unchanged.
                    if( json.isNull(key) )
                    {
                        continue;
                    }
                    val = json.get(key);
                    if( val != null )
                    {
                        // Keys are trimmed and lowercased, so "Combos" or "MATERIALS" match. A
                        // value under these names that is not an array is ignored.
                        key = key.trim().toLowerCase();
                        if( TextUtils.equals(key, "combos") && val instanceof JSONArray )
                        {
                            // Parsed combos are appended to the existing list, which is not
                            // cleared first. Parsing a response with two combos twice into the
                            // same entity leaves four.
                            JSONArray jas = (JSONArray) val;
                            int count = jas.length();
                            JSONObject joi = null;
                            ComboCategoryItemEntity citem = null;
                            for (int i = 0; i < count; i++)
                            {
                                // A non-object element throws JSONException, which ends the whole
                                // parse with false. Items added before it remain in the list.
                                joi = jas.getJSONObject(i);
                                citem= new ComboCategoryItemEntity();
                                citem.parserJson(joi);
                                combos.add(citem);
                            }
                        }
                        if( TextUtils.equals(key, "materials") && val instanceof JSONArray )
                        {
                            // Each material also parses its own submaterials array, so this one
                            // pass fills two levels of lists.
                            JSONArray jas = (JSONArray) val;
                            int count = jas.length();
                            JSONObject joi = null;
                            MaterialCategoryItemEntity citem = null;
                            for (int i = 0; i < count; i++)
                            {
                                joi = jas.getJSONObject(i);
                                citem= new MaterialCategoryItemEntity();
                                citem.parserJson(joi);
                                materials.add(citem);
                            }
                        }
                        if( TextUtils.equals(key, "requires") && val instanceof JSONArray )
                        {
                            // Requirements follow the same append rule as combos and materials,
                            // keeping the array's order.
                            JSONArray jas = (JSONArray) val;
                            int count = jas.length();
                            JSONObject joi = null;
                            RequireCategoryItemEntity citem = null;
                            for (int i = 0; i < count; i++)
                            {
                                joi = jas.getJSONObject(i);
                                citem= new RequireCategoryItemEntity();
                                citem.parserJson(joi);
                                requires.add(citem);
                            }
                        }
                    }
                }
                // This is reached only when all keys were read without a JSONException. Lists
                // filled before an error keep their items.
                result = true;
            }
            catch(JSONException e)
            {
                
            }
        }
        return result;
    }
}
