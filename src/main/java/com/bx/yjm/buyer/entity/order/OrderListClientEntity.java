/*
 * Builds the request for fetching a buyer's order list. The fields and the fixed action code are
 * written into a JSON object and turned to text. The text is encoded through the BxDes singleton
 * when encoding is enabled and placed under the "bxjson" HTTP parameter. getHttpParams calls
 * getJsonString, which calls getJson, so the wire keys are defined in getJson alone. parserJson
 * reads the same keys back, so a request can be rebuilt from its own JSON.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单客户端对象
 */
public class OrderListClientEntity extends ClientBaseEntity
{
	/** uid */
	private int uid;
	/** 订单状态 */
	private int orderStatus;
	/** 状态 */
	private int excueting;
	/** 分页 */
	private int pages;
	
	public OrderListClientEntity()
	{
		super();
		// Action code that getJson writes into the request; parserJson overwrites it when the
		// input has an "action" key.
		action = "1300116";
		uid = 0;
		// Unless changed, orderStatus and excueting go out as 1 and pages as 0.
		orderStatus = 1;
		excueting = 1;
		pages = 0;
	}
	
	//----------------------------------------
	//
	// Getter&Setter
	//
	//----------------------------------------
	/**
	 * 获取 uid
	 * 
	 * @return {@link #uid}
	 */
	public int getUid()
	{
		return uid;
	}
	
	/**
	 * 设置uid
	 * 
	 * @param uid 要设置的uid
	 */
	public void setUid(int uid)
	{
		if( this.uid != uid )
		{
			int old = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", old, this.uid);
		}
	}
	/**
	 * 获取 订单状态
	 * 
	 * @return {@link #orderStatus}
	 */
	public int getOrderStatus()
	{
		return orderStatus;
	}
	
	/**
	 * 设置 订单状态
	 * 
	 * @param orderStatus 要设置的 订单状态
	 */
	public void setOrderStatus(int orderStatus)
	{
		if( this.orderStatus != orderStatus )
		{
			int old = this.orderStatus;
			this.orderStatus = orderStatus;
			triggerAttributeChangeListener("orderStatus", old, this.orderStatus);
		}
	}
	/**
	 * 获取 状态
	 * 
	 * @return {@link #excueting}
	 */
	public int getExcueting()
	{
		return excueting;
	}
	
	/**
	 * 设置 状态
	 * 
	 * @param excueting 要设置的 状态
	 */
	public void setExcueting(int excueting)
	{
		if( this.excueting != excueting )
		{
			int old = this.excueting;
			this.excueting = excueting;
			triggerAttributeChangeListener("excueting", old, this.excueting);
		}
	}
	/**
	 * 获取 分页
	 * 
	 * @return {@link #pages}
	 */
	public int getPages()
	{
		return pages;
	}
	
	/**
	 * 设置 分页
	 * 
	 * @param pages 要设置的 分页
	 */
	public void setPages(int pages)
	{
		if( this.pages != pages )
		{
			int old = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", old, this.pages);
		}
	}
	
	@Override
	public HttpParams getHttpParams()
	{
		HttpParams params = null;
		String json = getJsonString();
		// An empty string from getJsonString means getJson failed, and the method then returns
		// null instead of parameters.
		if( !TextUtils.isEmpty(json) )
		{
			String resultJson = null;
			try
			{
				// When encoding is enabled the encoded text is sent; otherwise the raw JSON text
				// goes as is.
				if( BxDes.getSingleton().isEnable() )
				{
					resultJson = BxDes.getSingleton().encode(json);
				}
				else
				{
					resultJson = json;
				}
			}
			catch(Exception e)
			{
				// If encoding throws, resultJson stays null, and that null is still put under
				// "bxjson".
				e.printStackTrace();
			}
			
			params = new HttpParams();
			params.put("bxjson", resultJson);
		}
		return params;
	}
	
	@Override
	public String getJsonString()
	{
		String result = "";
		try
		{
			JSONObject jsonObject = getJson();
			// A null object from getJson becomes "", which getHttpParams reads as failure.
			if( jsonObject == null )
			{
				result = "";
			}
			else
			{
				result = jsonObject.toString();
			}
		}
		catch(Exception e)
		{
		}
		return result;
	}
	
	@Override
	public JSONObject getJson()
	{
		JSONObject result = null;
		try
		{
			result = new JSONObject();
			// Keys are written in camel case, such as "orderStatus"; parserJson lowercases
			// incoming keys, so it still matches them.
			result.put("action", action);
			result.put("uid", uid);
			result.put("orderStatus", orderStatus);
			result.put("excueting", excueting);
			result.put("pages", pages);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			// On a put failure the partly filled object is dropped, so callers see null rather
			// than a half-built request.
			result = null;
		}
		return result;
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
							// Lowercasing lets "orderStatus" and "ORDERSTATUS" both match
							// "orderstatus". A non-integer value for a numeric key throws
							// NumberFormatException, which the JSONException catch below does not
							// handle.
							key = key.trim().toLowerCase();
							
							if( TextUtils.equals(key, "action") )
							{
								action = value.toString();
							}
							
							if( TextUtils.equals(key, "uid") )
							{
								uid = Integer.valueOf(value.toString());
							}
							
							if( TextUtils.equals(key, "orderstatus") )
							{
								orderStatus = Integer.valueOf(value.toString());
							}
							
							if( TextUtils.equals(key, "excueting") )
							{
								excueting = Integer.valueOf(value.toString());
							}
							
							if( TextUtils.equals(key, "pages") )
							{
								pages = Integer.valueOf(value.toString());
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
