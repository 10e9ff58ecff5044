/*
 * Builds the appeal-detail request (action 1500028) from a user id, merchant id, stage id and
 * order id, and reads those fields back from JSON. getHttpParams calls getJsonString, which calls
 * getJson; the JSON text is placed under "bxjson", encoded through BxDes when enabled. parserJson
 * with a string parses it and delegates to the object overload, which assigns fields by lowercased
 * key.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申诉单详细
 * @action 1500028
 */
public class SellerAppealViewClientEntity extends ClientBaseEntity
{
	/**
	 * Every id starts at -1 and getJson writes the held value unchanged, so an unset id is sent as
	 * -1.
	 */
	private int	uid			= -1;					// 用户id
	private int	sid			= -1;					// 商家id
	private int	stageId		= -1;					// 阶段id
	private int	oid			= -1;					// 订单id

	/**
	 * @return 用户id
	 */
	public int getUid()
	{
		return this.uid;
	}

	/**
	 * @param uid 
	 * 用户id
	 */
	public void setUid(int uid)
	{
		if (this.uid != uid)
		{
			int oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	/**
	 * @return 商家id
	 */
	public int getSid()
	{
		return this.sid;
	}

	/**
	 * @param sid 
	 * 商家id
	 */
	public void setSid(int sid)
	{
		if (this.sid != sid)
		{
			int oldValue = this.sid;
			this.sid = sid;
			this.triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

	/**
	 * @return 阶段id
	 */
	public int getStageId()
	{
		return this.stageId;
	}

	/**
	 * @param stageId 
	 * 阶段id
	 */
	public void setStageId(int stageId)
	{
		// The listener receives the old and new value, and only when they differ.
		if (this.stageId != stageId)
		{
			int oldValue = this.stageId;
			this.stageId = stageId;
			this.triggerAttributeChangeListener("stageId", oldValue, this.stageId);
		}
	}

	/**
	 * @return 订单id
	 */
	public int getOid()
	{
		return this.oid;
	}

	/**
	 * @param oid 
	 * 订单id
	 */
	public void setOid(int oid)
	{
		if (this.oid != oid)
		{
			int oldValue = this.oid;
			this.oid = oid;
			this.triggerAttributeChangeListener("oid", oldValue, this.oid);
		}
	}

	/**
	 * 构造函数
	 */
	public SellerAppealViewClientEntity()
	{
		this.action = "1500028";
	}

	@Override
	public HttpParams getHttpParams()
	{
		// A null return means getJson failed and getJsonString produced ""; any other outcome
		// yields a fresh HttpParams with one "bxjson" entry.
		HttpParams params = null;
		String jsonStr = getJsonString();
		if (TextUtils.isEmpty(jsonStr))
		{
			return params;
		}
		String jsonDesStr = null;
		try
		{
			if (BxDes.getSingleton().isEnable())
			{
				jsonDesStr = BxDes.getSingleton().encode(jsonStr);
			}
			else
			{
				jsonDesStr = jsonStr;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		params = new HttpParams();
		params.put("bxjson", jsonDesStr);
		return params;
	}

	@Override
	public String getJsonString()
	{
		// Both a null object and an exception turn into "", which is the signal getHttpParams
		// checks.
		String retValue = "";
		try
		{
			JSONObject json = getJson();
			retValue = json == null ? "" : json.toString();
		}
		catch (Exception e)
		{
			
		}
		return retValue;
	}

	@Override
	public JSONObject getJson()
	{
		JSONObject json;
		try
		{
			json = new JSONObject();
			json.put("action", this.action);
			json.put("uid", this.uid);
			json.put("sid", this.sid);
			// Written as "stageId", but parserJson lowercases keys before comparing, so the same
			// value is read back through "stageid".
			json.put("stageId", this.stageId);
			json.put("oid", this.oid);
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
		boolean retValue = false;
		// Null, empty or invalid JSON text returns false with no field changed.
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
					// After this step "StageId", "STAGEID" and "stageId" all match the lowercase
					// comparisons below; unknown keys fall through.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action"))
					{
						this.action = val.toString();
					}
					if (TextUtils.equals(key, "uid"))
					{
						this.uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "sid"))
					{
						this.sid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "stageid"))
					{
						this.stageId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "oid"))
					{
						// "12" or 12 gives 12; a non-numeric value throws NumberFormatException,
						// not caught here, leaving earlier fields already set. Fields change
						// directly, without the listener.
						this.oid = Integer.parseInt(val.toString());
					}
				}
				// True once all keys are walked, whether or not any known key was found.
				retValue = true;
			}
			catch (JSONException e)
			{
			}
		}
		return retValue;
	}
}
