/*
 * Holds a login response: a status, a message and a nested member record. The constructor presets
 * status and message, and parsing overwrites them only when the input carries those keys.
 * parserJson(String) builds a JSONObject and passes it to parserJson(JSONObject), which hands a
 * "results" object to the member record's own parser.
 */
package com.bx.yjm.common.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginServiceEntity extends ServiceBaseEntity {
	
	/**
	 * Created in the constructor, so it is non-null unless setResults receives null. Parsing fills
	 * this same instance rather than replacing it.
	 */
	private MemberServiceEntity results;
	
	public LoginServiceEntity(){
		status = "2100000";
		message = "登录成功";
		
		results = new MemberServiceEntity();
	}
	
	public MemberServiceEntity getResults() {
		return results;
	}
	
	public void setResults(MemberServiceEntity results) {
		if(this.results != results){
			MemberServiceEntity oldValue = this.results;
			this.results = results;
			
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;

        // Null or empty text returns false with no field changed.
        if(!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject jsonObj = new JSONObject(jsonString);
                isSuccess = parserJson(jsonObj);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return isSuccess;
	}

	@Override
	public boolean parserJson(JSONObject jsonData) {
		boolean isSuccess = false;

        if(jsonData != null)
        {
            try
            {
                Iterator<String> iterator = jsonData.keys();
                while(iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    if(!jsonData.isNull(key))
                    {
                    	Object value = jsonData.get(key);
                    	if(value != null)
                    	{
                    		// Keys are normalised before matching, so "Status" and " status" both
                    		// set status.
                    		key = key.trim().toLowerCase();
                    		if(TextUtils.equals(key, "status"))
                    			status = value.toString();
                    		if(TextUtils.equals(key, "message"))
                    			message = value.toString();
                    		
                    		// A "results" value that is not a JSON object, such as an array or a
                    		// string, is ignored. The nested parser's return value is not checked,
                    		// so the overall result reflects only this outer loop.
                    		if(TextUtils.equals(key, "results") && value instanceof JSONObject)
                    			results.parserJson((JSONObject)value);
                    	}
                    }
                }
                
                isSuccess = true;
            }
            catch (JSONException e){}
        }

        return isSuccess;
	}

}
