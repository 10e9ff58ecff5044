/*
 * Carries the reply to the appeal-detail request: a status, a message and one
 * SellerAppealViewItemEntity under "results", seeded with status 2500028 and a success text. The
 * constructor creates the item so parserJson can fill it in place when the reply holds a "results"
 * object; callers then read it through getResults.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申诉单详细
 * @status 2500028
 */
public class SellerAppealViewServiceEntity extends ServiceBaseEntity
{
	private SellerAppealViewItemEntity results = null;	// 申诉单结果

	/**
	 * @return 申诉单结果
	 */
	public SellerAppealViewItemEntity getResults()
	{
		return this.results;
	}

	/**
	 * @param results 
	 * 申诉单结果
	 */
	public void setResults(SellerAppealViewItemEntity results)
	{
		if (this.results != results)
		{
			SellerAppealViewItemEntity oldValue = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	/**
	 * 构造函数
	 */
	public SellerAppealViewServiceEntity()
	{
		this.status = "2500028";
		this.message = "获取成功";
		// parserJson calls into this object with no null check, so it must stay non-null; after
		// setResults(null) a reply carrying a "results" object would throw NullPointerException.
		this.results = new SellerAppealViewItemEntity();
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
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status"))
					{
						this.status = val.toString();
					}
					if (TextUtils.equals(key, "message"))
					{
						this.message = val.toString();
					}
					// Only a JSON object is taken; a "results" array or string is skipped. The
					// item's own result is ignored, so this method can return true even when the
					// item stopped partway.
					if (TextUtils.equals(key, "results") && val instanceof JSONObject)
					{
						this.results.parserJson((JSONObject) val);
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
