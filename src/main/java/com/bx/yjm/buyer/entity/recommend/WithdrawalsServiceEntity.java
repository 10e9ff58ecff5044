/*
 * Parses the reply to a withdrawal request. It reads only the status and message strings; other
 * keys are passed over. The constructor's defaults stay for either key when it is absent or null.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 我要提现
 * Service
 */
public class WithdrawalsServiceEntity extends ServiceBaseEntity{

    public WithdrawalsServiceEntity(){
        status = "2300031";
        message = "提现申请成功";
    }


    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false without touching the fields; malformed JSON is logged
        // and returns false.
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
                            // Keys are trimmed and lower-cased, so "Status" also matches. A
                            // numeric status is stored as its decimal text, for example 5 becomes
                            // "5".
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key,"status"))
                                this.status = obj.toString();

                            if(TextUtils.equals(key,"message"))
                                this.message = obj.toString();
                        }
                    }
                }
                // True once all keys are read, even if neither key was present.
                result = true;
            }catch (JSONException e){}
        }
        return result;
    }
}
