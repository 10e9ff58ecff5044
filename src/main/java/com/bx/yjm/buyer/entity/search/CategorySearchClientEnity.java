/*
 * Builds the request for a home-page category search. The location-permission flag, province,
 * city, user id, selected list name and page number are written with the fixed action string into
 * one JSON object. getHttpParams asks getJsonString, which asks getJson, and puts the result under
 * the single "bxjson" parameter, encoded by BxDes when that is enabled. parserJson reads the same
 * seven keys back into the fields. Every setter calls triggerAttributeChangeListener only when its
 * value changes.
 */
package com.bx.yjm.buyer.entity.search;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主页分类搜索 Client
 *
 */
public class CategorySearchClientEnity extends ClientBaseEntity {

    private int flag;//是否有定位权限(0无权限/1有权限/2权限未知)
    private String province;//省 ID、名称
    private String city;//市 ID、名称
    private int id;// 用户Id
    private String name;//侧边栏选择的 列表名称
    private int pages;//第几页 必传

    /**
     * flag starts at 1 while the other numbers start at 0. The strings start empty rather than
     * null, so each key is present as text in the first JSON built.
     */
    public CategorySearchClientEnity(){
        action = "1300083";
        flag = 1 ;
        province = "";
        city = "";
        id = 0;
        name = "";
        pages = 0;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * 是否有定位权限(0无权限/1有权限/2权限未知)
     * @param flag
     */
    public void setFlag(int flag) {
        // The int setters compare by value and fire only on change: setFlag(1) on a new instance
        // fires nothing.
        if (this.flag != flag) {
            int tmp = this.flag;
            this.flag = flag;
            this.triggerAttributeChangeListener("flag", tmp, this.flag);
        }
    }

    public String getProvince() {
        return province;
    }

    /**
     * 省 ID、名称
     * @param province
     */
    public void setProvince(String province) {
        // Strings are compared by reference, so an equal but distinct String still counts as a
        // change and fires the listener.
        if (this.province != province) {
            String tmp = this.province;
            this.province = province;
            this.triggerAttributeChangeListener("province", tmp, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    /**
     *  市 ID、名称
     * @param city
     */
    public void setCity(String city) {
        if (this.city != city) {
            String tmp = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city", tmp, this.city);
        }
    }

    public int getId() {
        return id;
    }

    /**
     *  用户Id
     * @param id
     */
    public void setId(int id) {
        if (this.id != id) {
            int tmp = this.id;
            this.id = id;
            this.triggerAttributeChangeListener("id", tmp, this.id);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * 侧边栏选择的 列表名称
     * @param name
     */
    public void setName(String name) {
        if (this.name != name) {
            String tmp = this.name;
            this.name = name;
            this.triggerAttributeChangeListener("name", tmp, this.name);
        }
    }

    public int getPages() {
        return pages;
    }

    /**
     * 第几页 必传
     * @param pages
     */
    public void setPages(int pages) {
        if (this.pages != pages) {
            int tmp = this.pages;
            this.pages = pages;
            this.triggerAttributeChangeListener("pages", tmp, this.pages);
        }
    }


    @Override
    public HttpParams getHttpParams() {
        String jsonStr = this.getJsonString();
        HttpParams params = null;
        // getJsonString returns "" when getJson fails, and then no params are built and null is
        // returned.
        if(TextUtils.isEmpty(jsonStr)){
            params = null;
        }else{
            String desStr = null;
            // If encoding throws, desStr stays null and "bxjson" is put with null instead of the
            // plain JSON.
            try{
                if (BxDes.getSingleton().isEnable()) { // 加密
                    desStr = BxDes.getSingleton().encode(jsonStr);
                } else {
                    desStr = jsonStr;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            params = new HttpParams();
            params.put("bxjson",desStr);
        }
        return params;
    }

    @Override
    public String getJsonString() {
        // A null from getJson or any exception gives "", which getHttpParams takes as nothing to
        // send.
        String result = "";
        try {
            JSONObject json = getJson();
            result = null == json ? "" : json.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", this.action);
            // Every key written here is already lower case, which is the form parserJson compares
            // against, so JSON built here parses back into matching fields.
            json.put("flag", this.flag);
            json.put("province" , this.province);
            json.put("city" , this.city);
            json.put("id", this.id);
            json.put("name" , this.name);
            json.put("pages" , this.pages);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without parsing; malformed JSON is logged and returns
        // false.
        if(!TextUtils.isEmpty(jsonString)){
            try{
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if(null != json){
            try{
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()){
                    String key = iterator.next().toString();
                    if(!json.isNull(key)){
                        Object obj = json.get(key);
                        if(null != obj){
                            // Keys are trimmed and lower-cased, so "City" also sets city, and JSON
                            // nulls leave a field unchanged. The int keys go through parseInt: 2
                            // or "2" give 2, but 2.5 throws NumberFormatException, which the
                            // JSONException catch does not stop.
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key,"action"))
                                this.action = obj.toString();

                            if(TextUtils.equals(key,"flag"))
                                this.flag = Integer.parseInt(obj.toString());

                            if(TextUtils.equals(key,"province"))
                                this.province = obj.toString();

                            if(TextUtils.equals(key,"city"))
                                this.city = obj.toString();

                            if(TextUtils.equals(key,"id"))
                                this.id = Integer.parseInt(obj.toString());

                            if(TextUtils.equals(key,"name"))
                                this.name = obj.toString();

                            if(TextUtils.equals(key,"pages"))
                                this.pages = Integer.parseInt(obj.toString());
                        }
                    }
                }
                // True after every key is read, matched or not. A JSONException part way returns
                // false, and fields assigned before it keep their new values.
                result = true;
            }catch (JSONException e){}
        }
        return result;
    }
}
