/*
 * Holds one item with an id, a name and an integer money amount, plus a chooseFlag that stays on
 * the client. The setters for the three data fields report each change to
 * triggerAttributeChangeListener with the old and new value. Outgoing data flows getHttpParams →
 * getJsonString → getJson and ends as a single "bxjson" request parameter. Incoming data flows
 * parserJson(String) → parserJson(JSONObject), which writes the fields directly.
 * OrderDetailsEntity builds these items from each object of its "insures" array.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class InsureItemEntity extends ClientBaseEntity{   
	/**
	 * Not part of the JSON in either direction and changed without a listener call; it starts at
	 * 0.
	 */
	private int	chooseFlag;//[java] 选择标识   
	private int	id;//[java] 编号id   
	private String	name;//[java] 名字   
	private int	money;//[java] 金额

	
	/**
	 * Starts every field at 0 or an empty string, so an item that is never parsed still serializes
	 * with id 0, an empty name and money 0.
	 */
	public InsureItemEntity(){
	    super();
	    chooseFlag = 0;
	    id = 0;
	    name = "";
	    money = 0;
	}
	
	public int getId() {
	    return id;
	}
	
	public void setId(int id) {
			// Only a differing value is stored and announced, so setting the same id again does
			// nothing.
			if(this.id != id){
				Object bakValue = this.id;
				this.id = id;
	            triggerAttributeChangeListener("id", bakValue, this.id);
			}
	}
	
	public String getName() {
	    return name;
	}
	
	public void setName(String name) {
			if(this.name != name){
				Object bakValue = this.name;
				this.name = name;
	            triggerAttributeChangeListener("name", bakValue, this.name);
			}
	}
	
	public int getMoney() {
	    return money;
	}
	
	public void setMoney(int money) {
			if(this.money != money){
				Object bakValue = this.money;
				this.money = money;
	            triggerAttributeChangeListener("money", bakValue, this.money);
			}
	}

	/**
	 * 获取Http网络请求参数
	 */
	@Override
	public HttpParams getHttpParams() {
	    // Returns null instead of params when getJsonString yields an empty string, which happens
	    // when getJson failed.
	    String json = getJsonString();
	    if(TextUtils.isEmpty(json)){
	        return null;
	    }
	    String systemEnDecoding = null;
	    try {
	        // When BxDes is enabled the JSON text is sent encoded, otherwise as plain text; either
	        // way it goes under the single key "bxjson".
	        if(BxDes.getSingleton().isEnable()){
	            systemEnDecoding = BxDes.getSingleton().encode(json);
	        }else{
	            systemEnDecoding = json;
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	    HttpParams params = new HttpParams();
	    params.put("bxjson", systemEnDecoding);
	    
	    return params;
	}
	
	/**
	 * 获取Json类型字符串
	 */
	@Override
	public String getJsonString() {
	    String json = "";
	    try {
	        // getJson returns null only when a put threw; that case, and any other exception
	        // caught below, leaves the empty string.
	        JSONObject jobj = getJson();
	        if(jobj == null){
	            json = "";
	        }else{
	            json = jobj.toString();
	        }
	    } catch (Exception e) {
	        
	    }
	    
	    return json;
	}
	
	/**
	 * 转换成Json对象
	 */
	@Override
	public JSONObject getJson() {
	    JSONObject json = null;
	    try {
	        // Writes id, name and money only; chooseFlag is left out.
	        json = new JSONObject();
	        //[java][整型]
	        json.put("id", this.id);
	        //[java][字符串]
	        json.put("name", this.name);
	        //[java][整型]
	        json.put("money", this.money);
	        
	    } catch (JSONException e) {
	        e.printStackTrace();
	        json = null;
	    }
	    
	    return json;
	}
	
	@Override
	public boolean parserJson(String jsonString) {
	    boolean bParser = false;
	    // Null or empty text returns false without touching any field; text that is not a JSON
	    // object is logged and also returns false.
	    if(!TextUtils.isEmpty(jsonString)){
	        try {
	            JSONObject json = new JSONObject(jsonString);
	            
	            bParser = parserJson(json);
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
	    }
	    
	    return bParser;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
	    boolean bParser = false;
	    
	    if(json != null){
	        try {
	            // Keys are compared after trim and lower-casing, so " Money " or "ID" match too;
	            // JSON null values and unknown keys are skipped and keep the current field value.
	            Iterator<?> keys = json.keys();
	            while(keys.hasNext()){
	                String key = keys.next().toString();
	                if(!json.isNull(key)){
	                    Object val = json.get(key);
	                    if(val == null){
	                        continue;
	                    }
	                    key = key.trim().toLowerCase();
	                    if (TextUtils.equals(key, "id")) {// 编号id
	                        // Parses the value's text: 5 or "5" gives 5, but 5.0 or "abc" throws
	                        // NumberFormatException, which is not a JSONException and so leaves
	                        // this method.
	                        this.id = Integer.parseInt(val.toString());
	                    }
	                    if (TextUtils.equals(key, "name")) {// 名字
	                        this.name = val.toString();
	                    }
	                    if (TextUtils.equals(key, "money")) {// 金额
	                        this.money = Integer.parseInt(val.toString());
	                    }
	                    
	                }
	            }
	            
	            // True once every key has been visited, even if none matched.
	            bParser = true;
	        } catch (JSONException e) {
	        
	        }
	    }
	    
	    return bParser;
	}

    /**
     * @return chooseFlag
     */
    public int getChooseFlag(){
        return chooseFlag;
    }
    
    /**
     * @param chooseFlag
     */
    public void setChooseFlag(int chooseFlag){
        this.chooseFlag = chooseFlag;
    }
}
