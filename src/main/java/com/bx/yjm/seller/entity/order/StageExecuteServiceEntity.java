/*
 * Holds the reply to the stage-execute request, which is only a status and a message. Both are
 * preset by the constructor and overwritten by parserJson when the reply carries them.
 * parserJson(String) parses the text and passes the object to parserJson(JSONObject). Any other
 * keys are ignored.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 执行阶段任务确认是否启动返回实体类
 */
public class StageExecuteServiceEntity extends ServiceBaseEntity{

    /**
     * These values remain when the reply omits the keys or sends them as JSON null.
     */
    public StageExecuteServiceEntity(){
        this.status ="2500025";
        this.message = "开始执行，等待买家确认！";
    }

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
                    if(json.isNull(key)) continue;
                    Object object = json.get(key);
                    if(object==null) continue;
                    // Matching ignores case and surrounding spaces, so "Status" also sets status.
                    key = key.trim().toLowerCase();
                    if(TextUtils.equals(key, "status"))
                        this.status = object.toString();
                    if(TextUtils.equals(key, "message"))
                        this.message = object.toString();
                }
                // True means only that no JSONException was thrown while walking the keys.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
