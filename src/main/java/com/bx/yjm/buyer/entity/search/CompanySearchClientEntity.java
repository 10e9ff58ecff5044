/*
 * Builds the request for a home-page search. A keyword, province, city, district, user id, page
 * number and search type go with the fixed action string into one JSON object. getHttpParams gets
 * that JSON through getJsonString and getJson and sends it as the single "bxjson" parameter,
 * encoded by BxDes when that is enabled. parserJson maps the same keys back into the fields. Each
 * setter updates its field and calls triggerAttributeChangeListener only when the value changes.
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
 * 主页商家搜索 Client
 *
 */
public class CompanySearchClientEntity extends ClientBaseEntity {

    private String complayKey;//商家名片:公司名称关键字;商单传名片:商单标题关键字。
    private String province;//省 ID、名称
    private String city;//市 ID、名称
    private String district;//县区 ID、名称
    private int uid;// 用户Id 默认为-1
    private int pages;//第几页 必传
    private int type;// 类型 type = 1(搜索商家搜索商单) ,type = 2(搜索商单)


    /**
     * A caller that never calls setUid sends uid -1, and one that never calls setType sends type
     * 1. The strings start empty, so each is sent as "" rather than left out.
     */
    public CompanySearchClientEntity(){
        action = "1300082";
        complayKey = "";
        province = "";
        city = "";
        district = "";
        uid = -1;
        pages = 0;
        type = 1;// 默认
    }


    public String getComplayKey() {
        return complayKey;
    }

    /**
     * 商家名片:公司名称关键字;商单传名片:商单标题关键字。
     * @param complayKey
     */
    public void setComplayKey(String complayKey) {
        // Strings are compared by reference, so a different String with the same text still
        // replaces the field and fires the listener.
        if (this.complayKey != complayKey) {
            String tmp = this.complayKey;
            this.complayKey = complayKey;
            this.triggerAttributeChangeListener("complayKey", tmp, this.complayKey);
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
     * 市 ID、名称
     * @param city
     */
    public void setCity(String city) {
        if (this.city != city) {
            String tmp = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city", tmp, this.city);
        }
    }

    public String getDistrict() {
        return district;
    }

    /**
     * 县区 ID、名称
     * @param district
     */
    public void setDistrict(String district) {
        if (this.district != district) {
            String tmp = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district", tmp, this.district);
        }
    }

    public int getUid() {
        return uid;
    }

    /**
     *  类型 type = 2时，商单Id，type = 1时为登录用户Id 设置，没登录传-1
     * @param uid
     */
    public void setUid(int uid) {
        // setUid and setType do not check each other, so the caller must set uid to match the
        // chosen type.
        if (this.uid != uid) {
            int tmp = this.uid;
            this.uid = uid;
            this.triggerAttributeChangeListener("uid", tmp, this.uid);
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

    public int getType() {
        return type;
    }

    /**
     *  类型 type = 1(搜索商家搜索商单) ,type = 2(搜索商单)
     * @param type
     */
    public void setType(int type) {
        // Fires only when the number differs; any int is accepted, including values other than 1
        // and 2.
        if (this.type != type) {
            int tmp = this.type;
            this.type = type;
            this.triggerAttributeChangeListener("type", tmp, this.type);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonStr = this.getJsonString();
        HttpParams params = null;
        // An empty string means getJson failed, so null is returned instead of params.
        if(TextUtils.isEmpty(jsonStr)){
            params = null;
        }else{
            String desStr = null;
            // If encode throws, desStr stays null and "bxjson" is put with null rather than the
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
        // Any exception or a null from getJson gives "", which getHttpParams treats as nothing to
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
            // complayKey is the only mixed-case key written. parserJson lower-cases incoming keys
            // and so matches it as "complaykey"; a change to either spelling must keep the two in
            // step.
            json.put("complayKey" , this.complayKey);
            json.put("province" , this.province);
            json.put("city" , this.city);
            json.put("district" , this.district);
            json.put("uid", this.uid);
            json.put("pages" , this.pages);
            json.put("type" , this.type);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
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
                            // Keys are trimmed and lower-cased before matching, so "District" or "
                            // CITY " also match, and JSON nulls leave fields unchanged.
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key,"action"))
                                this.action = obj.toString();

                            if(TextUtils.equals(key,"complaykey"))
                                this.complayKey = obj.toString();

                            if(TextUtils.equals(key,"province"))
                                this.province = obj.toString();

                            if(TextUtils.equals(key,"city"))
                                this.city = obj.toString();

                            if(TextUtils.equals(key,"district"))
                                this.district = obj.toString();

                            // parseInt accepts negatives, so -1 or "-1" restores the not-logged-in
                            // default. A value such as 3.5 throws NumberFormatException, which is
                            // not caught here.
                            if(TextUtils.equals(key,"uid"))
                                this.uid = Integer.parseInt(obj.toString());

                            if(TextUtils.equals(key,"pages"))
                                this.pages = Integer.parseInt(obj.toString());

                            if(TextUtils.equals(key,"type"))
                                this.type = Integer.parseInt(obj.toString());

                        }
                    }
                }
                // True once every key is read, even if none matched. A JSONException part way
                // returns false, and earlier fields keep their new values.
                result = true;
            }catch (JSONException e){}
        }
        return result;
    }
}
