/*
 * Receives the server reply to the order-list request: a status code, a message and a nested
 * results object. parserJson(JSONObject) copies status and message as text. It passes a "results"
 * object to the BuyerOrderResultEntity already held in the results field, so the reply is parsed
 * into that existing instance rather than a new one.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单服务器接收对象
 */
public class OrderListServiceEntity extends ServiceBaseEntity
{
	/** 订单列表结果 */
	private BuyerOrderResultEntity results;
	
	public OrderListServiceEntity()
	{
		super();
		// These defaults stand until a parsed reply overwrites them; a reply without "status"
		// leaves "2300116" in place.
		status = "2300116";
		message = "获取成功";
		results = new BuyerOrderResultEntity();
	}
	
	//----------------------------------------
	//
	// Getter&Setter
	//
	//----------------------------------------
	/**
	 * 获取 订单列表结果
	 * 
	 * @return {@link #results}
	 */
	public BuyerOrderResultEntity getResults()
	{
		return results;
	}
	
	/**
	 * 设置订单列表结果
	 * 
	 * @param results 要设置的订单列表结果
	 */
	public void setResults(BuyerOrderResultEntity results)
	{
		if( this.results != results )
		{
			BuyerOrderResultEntity old = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", old, this.results);
		}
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
							
							if( TextUtils.equals(key, "results") )
							{
								// A "results" value that is not a JSON object is ignored. The
								// nested parser's return value is not checked, and setResults is
								// bypassed, so no listener fires.
								if( value instanceof JSONObject )
								{
									results.parserJson((JSONObject)value);
								}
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
