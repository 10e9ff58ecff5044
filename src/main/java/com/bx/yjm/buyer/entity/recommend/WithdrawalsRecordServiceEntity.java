/*
 * Parses the server response for a user's withdrawal records: status and message strings, plus a
 * "results" array. Each element of that array becomes a WithdrawalsRecordItemEntity appended to
 * the results list. The constructor presets status, message and an empty list, so keys that are
 * absent or null in the response keep those values.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询用户提现记录
 * Service
 *
 */
public class WithdrawalsRecordServiceEntity extends ServiceBaseEntity{

    private List<WithdrawalsRecordItemEntity> results; // 数据Item

    public WithdrawalsRecordServiceEntity(){
        status = "2300032";
        message = "获取成功";
        results = new ArrayList<WithdrawalsRecordItemEntity>();
    }

    public List<WithdrawalsRecordItemEntity> getResults() {
        return results;
    }

    public void setResults(List<WithdrawalsRecordItemEntity> results) {

        // Lists are compared by reference. Passing the same list object does nothing; any other
        // list, even one with equal contents, replaces it and fires the listener.
        if (this.results != results) {
            List<WithdrawalsRecordItemEntity> tmp = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", tmp, this.results);
        }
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
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key,"status"))
                                this.status = obj.toString();

                            if(TextUtils.equals(key,"message"))
                                this.message = obj.toString();

                            // Only an actual JSONArray is read; a results value of another type is
                            // ignored and the list is left as it was.
                            if(TextUtils.equals(key,"results") && obj instanceof JSONArray){
                                JSONArray array = (JSONArray) obj;
                                WithdrawalsRecordItemEntity entity = null;
                                JSONObject itemJson = null;
                                int length = array.length();
                                for(int i=0;i<length;i++){
                                    // getJSONObject throws JSONException for an element that is
                                    // not an object. That ends the whole parse with false, while
                                    // items added before it stay in the list.
                                    itemJson = array.getJSONObject(i);
                                    entity = new  WithdrawalsRecordItemEntity();
                                    // The item's own return value is ignored, so an item whose
                                    // parse stopped part way is still added.
                                    entity.parserJson(itemJson);
                                    // Items are appended and the list is never cleared first.
                                    // Parsing page 1 and then page 2 into the same instance gives
                                    // page 1's items followed by page 2's.
                                    this.results.add(entity);
                                }
                            }
                        }
                    }
                }
                result = true;
            }catch (JSONException e){}
        }
        return result;
    }
}
