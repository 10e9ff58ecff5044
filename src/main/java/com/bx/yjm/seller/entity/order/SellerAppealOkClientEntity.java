/*
 * Builds the request that agrees to an appeal (action 1500029) from a user id, a merchant id and
 * an appeal id, and can read those fields back from JSON. getHttpParams calls getJsonString, which
 * calls getJson to write action, uid, sid and aid; the text goes under one "bxjson" parameter,
 * passed through BxDes when it is enabled. The two parserJson overloads run the other way: the
 * string form parses text and hands the object to the object form, which copies matching keys into
 * the fields.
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
 * 同意申诉单
 * @action 1500029
 */
public class SellerAppealOkClientEntity extends ClientBaseEntity
{
	/**
	 * All three ids start at -1, and getJson sends whatever is held, so an id never set goes out
	 * as -1.
	 */
	private int	uid			= -1;					// 用户id
	private int	sid			= -1;					// 商家id
	private int	aid			= -1;					// 申述id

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
		// Listeners are notified only when the value actually changes; setting the same id twice
		// notifies once.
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
	 * @return 申述id
	 */
	public int getAid()
	{
		return this.aid;
	}

	/**
	 * @param aid 
	 * 申述id
	 */
	public void setAid(int aid)
	{
		if (this.aid != aid)
		{
			int oldValue = this.aid;
			this.aid = aid;
			this.triggerAttributeChangeListener("aid", oldValue, this.aid);
		}
	}

	/**
	 * 构造函数
	 */
	public SellerAppealOkClientEntity()
	{
		this.action = "1500029";
	}

	@Override
	public HttpParams getHttpParams()
	{
		// Returns null only when getJsonString gives an empty string, as happens when getJson
		// fails; otherwise a new HttpParams with a single "bxjson" entry comes back.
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
		// Starting at "" means a null from getJson and any exception both end as an empty string,
		// which getHttpParams reads as "no request".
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
			json.put("aid", this.aid);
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
		// Null, empty or malformed text gives false and leaves every field as it was.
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
					// Keys are trimmed and lowercased before matching, so " UID " and "Uid" both
					// set uid; unknown keys are ignored, and keys holding JSON null were skipped
					// above, keeping the field's value.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action"))
					{
						this.action = val.toString();
					}
					if (TextUtils.equals(key, "uid"))
					{
						// 7 and "7" both parse to 7; "abc" throws NumberFormatException, which the
						// JSONException handler does not catch, so it leaves the method with
						// earlier keys already applied. Direct assignment fires no change
						// listener.
						this.uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "sid"))
					{
						this.sid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "aid"))
					{
						this.aid = Integer.parseInt(val.toString());
					}
				}
				// Reached whenever the loop finishes, so the result is true even if no known key
				// was present.
				retValue = true;
			}
			catch (JSONException e)
			{
			}
		}
		return retValue;
	}
}
