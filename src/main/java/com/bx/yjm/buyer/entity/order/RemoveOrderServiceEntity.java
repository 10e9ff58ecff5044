/*
 * Receives the server reply to the delete-order request and keeps only its status and message.
 * parserJson(String) parses text and delegates to parserJson(JSONObject). That method copies those
 * two keys as text after trimming and lowercasing them and ignores every other key.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除订单服务器接收对象
 */
public class RemoveOrderServiceEntity extends ServiceBaseEntity
{
	
	public RemoveOrderServiceEntity()
	{
		super();
		// These defaults remain if the reply omits "status" or "message"; the default status
		// equals the request's action code.
		status = "1300124";
		message = "删除成功";
	}
	
	@Override
	public boolean parserJson(String json)
	{
		boolean success = false;
		if( !TextUtils.isEmpty(json) )
		{
			try
			{
				JSONObject jsonObject = new JSONObject(json);
				success = parserJson(jsonObject);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	@Override
	public boolean parserJson(JSONObject json)
	{
		boolean success = false;
		if( json != null )
		{
			try
			{
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext())
				{
					String key = iterator.next().toString();
					if( !json.isNull(key) )
					{
						Object value = json.get(key);
						if( value != null )
						{
							key = key.trim().toLowerCase();
							
							if( TextUtils.equals(key, "status") )
							{
								status = value.toString();
							}
							
							if( TextUtils.equals(key, "message") )
							{
								message = value.toString();
							}
						}
					}
				}
				success = true;
			}
			catch(JSONException e)
			{
			}
		}
		return success;
	}
	
}
