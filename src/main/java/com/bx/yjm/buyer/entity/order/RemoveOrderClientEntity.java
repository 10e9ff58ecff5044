/*
 * Builds the request that deletes one order. uid, oid and the fixed action code go into JSON and
 * become text. The text is encoded through the BxDes singleton when encoding is enabled and sent
 * under the "bxjson" parameter. getHttpParams depends on getJsonString, which depends on getJson;
 * parserJson reads the same three keys back.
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
 * 删除订单客户端对象
 */
public class RemoveOrderClientEntity extends ClientBaseEntity
{
	
	/** 用户id */
	private int uid;
	/** 订单id */
	private int oid;
	
	public RemoveOrderClientEntity()
	{
		super();
		action = "1300124";
		// Both ids start at -1, so a request built before setUid and setOid sends -1 for them.
		uid = -1;
		oid = -1;
	}
	
	//----------------------------------------
	//
	// Getter&Setter
	//
	//----------------------------------------
	/**
	 * 获取 用户id
	 * 
	 * @return {@link #uid}
	 */
	public int getUid()
	{
		return uid;
	}
	
	/**
	 * 设置用户id
	 * 
	 * @param uid 要设置的用户id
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
	 * 获取 订单id
	 * 
	 * @return {@link #oid}
	 */
	public int getOid()
	{
		return oid;
	}
	
	/**
	 * 设置 订单id
	 * 
	 * @param oid 要设置的 订单id
	 */
	public void setOid(int oid)
	{
		if( this.oid != oid )
		{
			int old = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", old, this.oid);
		}
	}
	
	@Override
	public HttpParams getHttpParams()
	{
		HttpParams params = null;
		String json = getJsonString();
		// Empty JSON text means getJson failed, and the method then returns null rather than
		// parameters.
		if( !TextUtils.isEmpty(json) )
		{
			String resultJson = null;
			try
			{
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
				// A failed encode leaves resultJson null, and that null is still stored under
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
			if( jsonObject == null )
			{
				// A null object from getJson maps to "", the value getHttpParams treats as
				// failure.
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
			result.put("action", action);
			result.put("uid", uid);
			result.put("oid", oid);
		}
		catch(JSONException e)
		{
			e.printStackTrace();
			// Discards a partly built object, so callers never get a request that lacks some keys.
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
							// Incoming keys are trimmed and lowercased; a non-integer uid or oid
							// throws NumberFormatException, which this method does not catch.
							key = key.trim().toLowerCase();
							
							if( TextUtils.equals(key, "action") )
							{
								action = value.toString();
							}
							
							if( TextUtils.equals(key, "uid") )
							{
								uid = Integer.valueOf(value.toString());
							}
							
							if( TextUtils.equals(key, "oid") )
							{
								oid = Integer.valueOf(value.toString());
							}
						}
					}
				}
				// True once all keys have been visited, even when none matched.
				success = true;
			}
			catch(JSONException e)
			{
			}
		}
		return success;
	}
	
}
