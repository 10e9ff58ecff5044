/*
 * Holds the server's reply to an add-address request. The constructor presets status, message and
 * results. parserJson(String) turns the text into a JSONObject and passes it to
 * parserJson(JSONObject), which overwrites only the fields whose keys appear with non-null values.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddAddressServiceEntity extends ServiceBaseEntity {
    private int results;

    public AddAddressServiceEntity(){
        super();
        // These presets stay in place for any key the reply omits, so a reply without a status
        // still reports this code.
        this.status = "2300042";
        this.message = "添加成功";
        // -1 means no results value has been parsed yet.
        this.results = -1;
    }

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        if(this.results != results){
            int oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isOk = false;
        // Null, empty or malformed text returns false and leaves every preset untouched.
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject jsonObj = new JSONObject(jsonString);
                isOk = parserJson(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isOk;
    }

    @Override
    public boolean parserJson(JSONObject jsonObj) {
        boolean isOk = false;
        if(jsonObj != null){
            try{
                Object iter = jsonObj.keys();
                while (((Iterator) iter).hasNext()) {
                    String key = ((Iterator) iter).next().toString();// 获取json的key
                    if (jsonObj.isNull(key)) {// Json文件中，键值对中有值为null，所以要进行下一个检测
                        continue;
                    }
                    Object object = jsonObj.get(key);
                    if (object == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased before matching, so "Status" and "STATUS"
                    // both set status.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        this.status = object.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = object.toString();
                    }
                    if (TextUtils.equals(key, "results")) {
                        // If the value's text is not an integer, such as "1.0", parseInt throws
                        // NumberFormatException, which the JSONException handler does not catch.
                        this.results = Integer.parseInt(object.toString());
                    }
                }
                // Returns true once all keys have been visited, even if none of them matched.
                isOk = true;
            }catch(JSONException e){
            }
        }
        return isOk;
    }
}
