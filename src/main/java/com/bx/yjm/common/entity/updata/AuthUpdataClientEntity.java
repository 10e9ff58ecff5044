/*
 * Builds the update-check request and reads it back. It holds an action code, a version string and
 * a software type. getHttpParams calls getJsonString, which calls getJson, and the resulting JSON
 * text is sent as the single "bxjson" form parameter, encoded by BxDes when that is enabled.
 * parserJson reads the same three keys back, matching each key after trimming and lower-casing it.
 * The setters fire an attribute-change listener only when the new value differs from the old one.
 */
package com.bx.yjm.common.entity.updata;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新
 * 
 */
public class AuthUpdataClientEntity extends ClientBaseEntity
{
	private String version;//版本号
	private int sofType;

	public AuthUpdataClientEntity()
	{
		// Every new request carries this action value, an empty version and sofType 1 until the
		// setters change them.
		this.action = "1100101";//获取更新
		this.version = "";
		this.sofType = 1;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		// This compares references, not contents, so an equal but distinct string still replaces
		// the value and fires the listener.
		if (this.version != version)
		{
			String item = this.version;
			this.version = version;
			triggerAttributeChangeListener("version", item, this.version);
		}
	}

	public int getSofType() {
		return sofType;
	}

	public void setSofType(int sofType) {
		if(this.sofType != sofType)
		{
			int item = this.sofType;
			this.sofType = sofType;
			triggerAttributeChangeListener("sofType", item, this.sofType);
		}
	}

	@Override
	public HttpParams getHttpParams() 
	{
		HttpParams params = null;
		String jsonStr = this.getJsonString();
		// When getJson failed, jsonStr is empty and this method returns null rather than an empty
		// HttpParams, so callers must handle null.
		if(TextUtils.isEmpty(jsonStr) == false)
		{
			String json = null;
			try
			{
				// If encode throws, the exception is printed and json stays null, and "bxjson" is
				// then put with that null value.
				if(BxDes.getSingleton().isEnable())
					json = BxDes.getSingleton().encode(jsonStr);
				else
					json = jsonStr;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", json);
		}
		return params;
	}
	@Override
	public String getJsonString() 
	{
		String jsonStr = "";
		try
		{
			JSONObject json = this.getJson();
			// getJson returns null on a JSONException; that null becomes "" here, which in turn
			// makes getHttpParams return null.
			jsonStr = json == null ? "" : json.toString();
		}
		catch (Exception e)
		{
		}
		return jsonStr;
	}
	@Override
	public JSONObject getJson() 
	{
		JSONObject json = null;
		try
		{
			json = new JSONObject();
			json.put("action", action);
			json.put("version", version);
			json.put("sofType", sofType);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) 
	{
		boolean result = false;
		if(TextUtils.isEmpty(jsonString) == false)
		{
			try
			{
				JSONObject jsonObj = new JSONObject(jsonString);
				result = this.parserJson(jsonObj);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}	
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) 
	{
		boolean result = false;
		if(json != null)
		{
			try
			{
				Iterator<?> keyValue = json.keys();
				String key = null;
				Object val = null;
				while(keyValue.hasNext())
				{
					key = keyValue.next().toString();
					if(json.isNull(key))
						continue;
					val = json.get(key);
					if(val == null)
						continue;
					// Lower-casing turns "sofType" into "softype", which is why the comparison
					// below uses the all-lowercase name.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action"))
					{
						this.action = val.toString();
					}
					if(TextUtils.equals(key, "version"))
					{
						this.version = val.toString();
					}
					if(TextUtils.equals(key, "softype"))
					{
						// A non-numeric sofType such as "abc" makes parseInt throw
						// NumberFormatException, which the JSONException catch does not stop.
						this.sofType = Integer.parseInt(val.toString());
					}
				}
				// The result is true once all keys have been visited, even if none matched;
				// unmatched keys leave the defaults.
				result = true;
			}
			catch (JSONException e)
			{
			}	
		}
		return result;
	}
}
