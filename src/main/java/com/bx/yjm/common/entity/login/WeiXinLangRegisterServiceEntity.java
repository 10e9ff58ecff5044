/*
 * Holds the response to the registration request: a status, a message and a nested member record.
 * The constructor presets status and message, and parsing overwrites them only when the input
 * carries those keys. parserJson(String) builds a JSONObject for parserJson(JSONObject), which
 * passes a "results" object to the member record's own parser.
 */
package com.bx.yjm.common.entity.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiXinLangRegisterServiceEntity extends ServiceBaseEntity {
	/**
	 * Created in the constructor and filled in place by parsing, so a reference obtained from
	 * getResults before parsing sees the parsed values.
	 */
	private MemberServiceEntity results;
	
	public WeiXinLangRegisterServiceEntity() {
		// These preset values remain when the parsed input omits "status" or "message", or carries
		// JSON null for them.
		status = "2100011";
		message = "授权成功";
		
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
                    		// Keys are trimmed and lowercased, so "Message" sets message; unknown
                    		// keys are ignored.
                    		key = key.trim().toLowerCase();
                    		if(TextUtils.equals(key, "status"))
                    			status = value.toString();
                    		if(TextUtils.equals(key, "message"))
                    			message = value.toString();
                    		
                    		// Only a JSON object under "results" is parsed, and anything else is
                    		// ignored. The nested parser's return value is not checked, so a
                    		// failure inside it does not change this method's result.
                    		if(TextUtils.equals(key, "results") && value instanceof JSONObject)
                    			results.parserJson((JSONObject)value);
                    	}
                    }
                }
                
                // True means every outer key was visited; a JSONException part way through returns
                // false and keeps the values already assigned.
                isSuccess = true;
            }
            catch (JSONException e){}
        }

        return isSuccess;
	}

}
