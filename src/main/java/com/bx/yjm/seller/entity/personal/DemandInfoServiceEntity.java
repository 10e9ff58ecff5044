/*
 * Holds the reply to the purchase-detail request: a status, a message and one nested
 * DemandInfoEntity. parserJson(String) parses text and passes the object to
 * parserJson(JSONObject). That method copies status and message and hands the "results" object to
 * the nested entity's parser. The nested entity is updated in place, so a reference obtained from
 * getResults before parsing sees the parsed values. setResults replaces the nested object and
 * notifies listeners with the old and new references.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 求购项目详情服务结果实体类
 */
public class DemandInfoServiceEntity extends ServiceBaseEntity{
    /**
     * Created by the constructor so that parsing can fill it without a null check.
     */
    private DemandInfoEntity results;

    /**
     * Preset status and message remain when the reply omits them or sends JSON null.
     */
    public DemandInfoServiceEntity(){

        this.status = "2500043";
        this.message = "获取成功";
        this.results = new DemandInfoEntity();
    }

    public DemandInfoEntity getResults() {
        return results;
    }

    public void setResults(DemandInfoEntity results) {
        // Reference comparison: listeners fire only when a different entity object is set.
        if(this.results != results){
            DemandInfoEntity temp = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results",temp,this.results);
        }
    }

    /***
     * 解析json填充实体字段值
     * @param jsonString json串
     * @return 是否解析成功
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false; malformed JSON prints the exception and returns false.
        if(!TextUtils.isEmpty(jsonString)){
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
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                Iterator<?> is = json.keys();
                while (is.hasNext()) {
                    String key = is.next().toString();
                    // Null values are skipped, so a "results": null entry leaves the nested entity
                    // unchanged.
                    if(json.isNull(key)) continue;
                    Object object = json.get(key);
                    if(object==null) continue;
                    // Keys are trimmed and lowercased, so "Results" also reaches the nested
                    // parser.
                    key = key.trim().toLowerCase();
                    if(TextUtils.equals(key, "status"))
                        this.status = object.toString();
                    if(TextUtils.equals(key, "message"))
                        this.message = object.toString();
                    // Only an object value is passed on; an array or string under "results" is
                    // ignored, and the nested parser's return value is not checked.
                    if(TextUtils.equals(key, "results") && object instanceof JSONObject ){
                        this.results.parserJson((JSONObject)object);
                    }
                }
                // True means the keys were walked without a JSONException, whether or not results
                // was present.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
