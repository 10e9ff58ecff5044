/*
 * Holds the reply to a seller stage-info request: a status, a message and one nested
 * SellerStageInfoEntity result. parserJson(String) turns the text into a JSONObject and passes it
 * to parserJson(JSONObject). That method copies status and message, then hands the "results"
 * object to the nested entity's own parser. The nested entity is therefore filled in place rather
 * than replaced. setResults swaps the nested object and notifies attribute-change listeners with
 * the old and new objects.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 货物订单信息服务结果实体类
 */
public class SellerStageInfoServiceEntity extends ServiceBaseEntity{
    /**
     * Created by the constructor so that parsing can fill it in place.
     */
    private SellerStageInfoEntity results;

    /**
     * These defaults remain when the reply omits status or message, or sends them as JSON null.
     */
    public SellerStageInfoServiceEntity(){
        this.status = "2500024";
        this.message = "获取成功";
        this.results = new SellerStageInfoEntity();
    }

    public SellerStageInfoEntity getResults() {
        return results;
    }

    public void setResults(SellerStageInfoEntity results) {
        // Reference comparison, so listeners fire only when a different object is set, with the
        // old object passed first.
        if(this.results != results){
            SellerStageInfoEntity temp = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results",temp,this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without parsing; malformed JSON prints the exception
        // and also returns false.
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
                    // A JSON null leaves the field at its current value instead of storing the
                    // text "null".
                    if(json.isNull(key)) continue;
                    Object object = json.get(key);
                    if(object==null) continue;
                    // Keys are trimmed and lowercased before matching, so "Status" or " message "
                    // match as well.
                    key = key.trim().toLowerCase();
                    if(TextUtils.equals(key, "status"))
                        this.status = object.toString();
                    if(TextUtils.equals(key, "message"))
                        this.message = object.toString();
                    // A "results" value that is not an object, such as an array or a string, is
                    // ignored and the nested entity keeps its values.
                    if(TextUtils.equals(key, "results") && object instanceof JSONObject){
                        this.results.parserJson((JSONObject)object);
                    }
                }
                // True only means the keys were walked without a JSONException; it does not say
                // which keys were present.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
