/*
 * Parses the update-check response into a status, a message and a nested AuthUpdataEntity. The
 * string overload builds a JSONObject and delegates to the object overload. That overload matches
 * trimmed, lower-cased keys and hands a "results" object to the nested entity to fill in place.
 * The defaults set in the constructor remain for any key the response lacks.
 */
package com.bx.yjm.common.entity.updata;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更新
 */
public class AuthUpdataServiceEntity extends ServiceBaseEntity
{
	private AuthUpdataEntity results;

	public AuthUpdataServiceEntity()
	{
		// These defaults describe the no-update case and stay in effect when the response omits
		// "status" or "message".
		this.status = "2100101";//2100101
		this.message = "不用更新";//不用更新
		// results is created up front so parserJson can fill it in place; getResults never returns
		// null unless setResults is given null.
		results = new AuthUpdataEntity();
	}

	public AuthUpdataEntity getResults()
	{
		return results;
	}

	public void setResults(AuthUpdataEntity results)
	{
		if (this.results != results)
		{
			AuthUpdataEntity item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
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
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "status"))
					{
						this.status = val.toString();
					}
					if(TextUtils.equals(key, "message"))
					{
						this.message = val.toString();
					}
					// A "results" value that is not a JSON object is skipped. The nested call's
					// boolean is ignored, and fields the nested object lacks keep their previous
					// values.
					if(TextUtils.equals(key, "results") && val instanceof JSONObject)
					{
						this.results.parserJson((JSONObject)val);
					}
				}
				// The result is true once iteration ends, whether or not any expected key was
				// found.
				result = true;
			}
			catch (JSONException e)
			{
			}
		}
		return result;
	}
}
