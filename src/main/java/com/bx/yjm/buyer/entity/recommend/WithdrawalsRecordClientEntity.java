/*
 * Builds the request for one page of a user's withdrawal records. The user id, the page number and
 * the fixed action string go into a JSON object. getHttpParams gets that JSON through
 * getJsonString, which calls getJson, and sends it as the single "bxjson" parameter, encoded by
 * BxDes when that is enabled. parserJson reads the same three keys back into the fields.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现交易记录 Client
 *
 *
 */
public class WithdrawalsRecordClientEntity extends ClientBaseEntity{

    private int id; // 用户Id 必传
    private int pages;//第几页 必传

    /**
     * Both numbers start at 0, and getJson sends whatever is held, so callers must set the
     * required id and page before building params.
     */
    public WithdrawalsRecordClientEntity(){
        action = "1300032";
        id = 0;
        pages = 0;
    }


    public int getId() {
        return id;
    }

    /**
     * 用户Id 必传
     * @param id
     */
    public void setId(int id) {
        // The field changes and the listener fires only on a real change, with the old and new
        // values: calling setId(5) twice fires once.
        if (this.id != id) {
            int tmp = this.id;
            this.id = id;
            this.triggerAttributeChangeListener("id", tmp, this.id);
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
        // An empty string here means getJson failed, so no params object is built and null is
        // returned.
        if(TextUtils.isEmpty(jsonStr)){
            params = null;
        }else{
            String desStr = null;
            // If encode throws, desStr stays null and "bxjson" is still put, carrying null rather
            // than the plain JSON.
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
        // A null from getJson or any exception gives "", which getHttpParams treats as nothing to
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
            json.put("id", this.id);
            json.put("pages", this.pages);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without parsing; text that is not a JSON object is
        // logged and also returns false.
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
                            // Keys are trimmed and lower-cased, so " Pages " and "PAGES" both set
                            // pages. JSON nulls are skipped and leave the field unchanged.
                            // parseInt turns 7 or "7" into 7, but it throws NumberFormatException
                            // on 7.5 or on text, and the JSONException catch does not stop that.
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key,"action"))
                                this.action = obj.toString();

                            if(TextUtils.equals(key,"id"))
                                this.id = Integer.parseInt(obj.toString());

                            if(TextUtils.equals(key,"pages"))
                                this.pages = Integer.parseInt(obj.toString());


                        }
                    }
                }
                // True once every key has been read, even if none matched. It is false only when a
                // JSONException ends the loop, and keys read before that stay assigned.
                result = true;
            }catch (JSONException e){}
        }
        return result;
    }
}
