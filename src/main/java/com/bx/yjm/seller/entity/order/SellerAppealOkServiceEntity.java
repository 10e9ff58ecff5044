/*
 * Holds the reply to the appeal-agreement request as a status and a message, seeded by the
 * constructor with 2500026-style defaults of its own (status 2500029 and a fixed success text).
 * parserJson overwrites them with any "status" or "message" found in the server's JSON, the string
 * overload parsing the text and delegating to the object overload.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 同意申诉单
 * @status 2500029
 */
public class SellerAppealOkServiceEntity extends ServiceBaseEntity
{

	/**
	 * 构造函数
	 */
	public SellerAppealOkServiceEntity()
	{
		// These defaults stay for any key the reply leaves out or sets to null.
		this.status = "2500029";
		this.message = "已同意买家申诉";
	}

	@Override
	public boolean parserJson(String jsonString)
	{
		boolean retValue = false;
		if (!TextUtils.isEmpty(jsonString))
		{
			try
			{
				JSONObject json = new JSONObject(jsonString);
				retValue = parserJson(json);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return retValue;
	}

	@Override
	public boolean parserJson(JSONObject json)
	{
		boolean retValue = false;
		if (null != json)
		{
			try
			{
				for (Iterator<?> iterator = json.keys(); iterator.hasNext();)
				{
					String key = iterator.next().toString();
					if (json.isNull(key))
					{
						continue;
					}
					Object val = json.get(key);
					if (null == val)
					{
						continue;
					}
					// Trimming and lowercasing lets "STATUS" match too; the result is true
					// whenever the object is non-null and the loop completes, even if neither key
					// appears.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status"))
					{
						this.status = val.toString();
					}
					if (TextUtils.equals(key, "message"))
					{
						this.message = val.toString();
					}
				}
				retValue = true;
			}
			catch (JSONException e)
			{
			}
		}
		return retValue;
	}
}
