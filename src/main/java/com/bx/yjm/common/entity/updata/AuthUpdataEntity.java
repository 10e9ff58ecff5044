/*
 * Holds the version, content and url of an update result. AuthUpdataServiceEntity fills it from
 * its nested "results" object through parserJson(JSONObject). Keys are matched after trimming and
 * lower-casing, so " URL " sets url. Null or absent keys leave a field unchanged. Each setter
 * notifies attribute-change listeners only when the reference changes.
 */
package com.bx.yjm.common.entity.updata;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthUpdataEntity extends ServiceBaseEntity
{
	private String version;
	private String content;
	private String url;

	public AuthUpdataEntity()
	{
		// The fields start as empty strings, so a getter returns "" for any field the response
		// omits or sends as null.
		this.version = "";
		this.content = "";
		this.url = "";
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		// The check compares references; passing an equal but distinct string still fires the
		// listener.
		if (this.version != version)
		{
			String item = this.version;
			this.version = version;
			triggerAttributeChangeListener("version", item, this.version);
		}
	}

	public String getContent()
	{
		return content;
	}

	public void setContent(String content)
	{
		if (this.content != content)
		{
			String item = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", item, this.content);
		}
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		if (this.url != url)
		{
			String item = this.url;
			this.url = url;
			triggerAttributeChangeListener("url", item, this.url);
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
				// A malformed string makes the JSONObject constructor throw; the exception is
				// printed and false is returned.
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
					// Non-string values such as numbers are kept through toString, so a version of
					// 2 becomes "2".
					val = json.get(key);
					if(val == null)
						continue;
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "version"))
					{
						this.version = val.toString();
					}
					if(TextUtils.equals(key, "content"))
					{
						this.content = val.toString();
					}
					if(TextUtils.equals(key, "url"))
					{
						this.url = val.toString();
					}
				}
				// The result is true even when no key matched, so true alone does not mean that
				// version, content or url was present.
				result = true;
			}
			catch (JSONException e)
			{
			}	
		}
		return result;
	}
}
