/*
 * Builds the request for a seller's order withdrawal (action 1500030) from an appeal id, merchant
 * id, reason text, operator id and order id. getHttpParams turns getJson's object into text
 * through getJsonString and puts it under "bxjson", encoded by BxDes when enabled. The parserJson
 * pair reads the same six keys back into the fields, matching keys in trimmed lowercase.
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
 * 卖家退单
 * @action 1500030
 */
public class SellerExitOrderClientEntity extends ClientBaseEntity
{
	/**
	 * aid and sid default to 0, uid and oid to -1; getJson sends whatever is held, so an unset
	 * field goes out with its default.
	 */
	private int		aid			= 0;					// 申述id
	private int		sid			= 0;					// 商家id
	private String	scutreasion	= "";					// 退货原因
	private int		uid			= -1;					// 操作人id
	private int		oid			= -1;					// 订单id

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
	 * @return 退货原因
	 */
	public String getScutreasion()
	{
		return this.scutreasion;
	}

	/**
	 * @param scutreasion 
	 * 退货原因
	 */
	public void setScutreasion(String scutreasion)
	{
		// Compares references, so a distinct String instance with the same text still notifies
		// listeners.
		if (this.scutreasion != scutreasion)
		{
			String oldValue = this.scutreasion;
			this.scutreasion = scutreasion;
			this.triggerAttributeChangeListener("scutreasion", oldValue, this.scutreasion);
		}
	}

	/**
	 * @return 操作人id
	 */
	public int getUid()
	{
		return this.uid;
	}

	/**
	 * @param uid 
	 * 操作人id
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
	public SellerExitOrderClientEntity()
	{
		this.action = "1500030";
	}

	@Override
	public HttpParams getHttpParams()
	{
		// Null comes back only when getJsonString is empty, meaning getJson failed; otherwise a
		// new HttpParams with one "bxjson" entry is returned.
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
		// Any exception or a null object leaves "", which getHttpParams treats as no request.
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
			// The reason is sent as held, "" when never set; a JSONException discards the whole
			// object and returns null rather than a partial one.
			json = new JSONObject();
			json.put("action", this.action);
			json.put("aid", this.aid);
			json.put("sid", this.sid);
			json.put("scutreasion", this.scutreasion);
			json.put("uid", this.uid);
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
		// Null, empty or malformed text gives false and changes no field.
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
					// After trimming and lowercasing, "SCutReasion" matches too; keys holding JSON
					// null were skipped above and keep their field's value.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action"))
					{
						this.action = val.toString();
					}
					if (TextUtils.equals(key, "aid"))
					{
						this.aid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "sid"))
					{
						this.sid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "scutreasion"))
					{
						// Stored through toString, so a numeric reason such as 5 becomes "5".
						this.scutreasion = val.toString();
					}
					if (TextUtils.equals(key, "uid"))
					{
						// 3 or "3" gives 3; a non-numeric value throws NumberFormatException,
						// which escapes the JSONException handler with earlier fields already
						// assigned and no listener fired.
						this.uid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "oid"))
					{
						this.oid = Integer.parseInt(val.toString());
					}
				}
				// True whenever the loop completes, even if none of the six keys was present.
				retValue = true;
			}
			catch (JSONException e)
			{
			}
		}
		return retValue;
	}
}
