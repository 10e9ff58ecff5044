/*
 * Represents the server's answer to a raised appeal as a status and message pair, seeded with
 * status 2500026 and a success message. parserJson turns the reply text into a JSONObject and
 * copies any "status" and "message" values over those seeds.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起申诉
 * @status 2500026
 */
public class SellerAppealServiceEntity extends ServiceBaseEntity
{

	/**
	 * 构造函数
	 */
	public SellerAppealServiceEntity()
	{
		this.status = "2500026";
		this.message = "申诉成功";
	}

	@Override
	public boolean parserJson(String jsonString)
	{
		// Empty or malformed text returns false and keeps the constructor's defaults.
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
					// Keys are compared in trimmed lowercase; other keys are ignored, and the
					// result is true once the loop ends, even with no match.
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
