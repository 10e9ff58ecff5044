/*
 * Holds one record with an id, user name, phone, ID card number and default flag, filled from a
 * server JSON object. parserJson(String) parses text and delegates to parserJson(JSONObject). That
 * method matches trimmed, lowercased keys and assigns fields directly without notifying listeners.
 * Each setter calls triggerAttributeChangeListener only when the value changes.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 证件实体类
 */
public class OrderSecureItemEntity extends ServiceBaseEntity
{
	/** 证件id */
	private int id;
	/** 证件名称 */
	private String username;
	/** 证件手机号 */
	private String phone;
	/** 证件身份证号 */
	private String idCard;
	/** 是否默认 */
	private int isDefault;
	
	/**
	 * Text fields start as "" and numbers as 0, so getters return these until parsing or a setter
	 * changes them.
	 */
	public OrderSecureItemEntity()
	{
		super();
		id = 0;
		username = "";
		phone = "";
		idCard = "";
		isDefault = 0;
	}
	//----------------------------------------
	//
	// Getter&Setter
	//
	//----------------------------------------
	/**
	 * 获取 证件id
	 * 
	 * @return {@link #id}
	 */
	public int getId()
	{
		return id;
	}
	
	/**
	 * 设置证件id
	 * 
	 * @param id 要设置的证件id
	 */
	public void setId(int id)
	{
		if( this.id != id )
		{
			int old = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", old, this.id);
		}
	}
	/**
	 * 获取 证件名称
	 * 
	 * @return {@link #username}
	 */
	public String getUsername()
	{
		return username;
	}
	
	/**
	 * 设置 证件名称
	 * 
	 * @param username 要设置的 证件名称
	 */
	public void setUsername(String username)
	{
		// String setters compare by reference, so a separately created string with equal text
		// still fires the listener.
		if( this.username != username )
		{
			String old = this.username;
			this.username = username;
			triggerAttributeChangeListener("username", old, this.username);
		}
	}
	/**
	 * 获取 证件手机号
	 * 
	 * @return {@link #phone}
	 */
	public String getPhone()
	{
		return phone;
	}
	
	/**
	 * 设置 证件手机号
	 * 
	 * @param phone 要设置的 证件手机号
	 */
	public void setPhone(String phone)
	{
		if( this.phone != phone )
		{
			String old = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", old, this.phone);
		}
	}
	/**
	 * 获取 证件身份证号
	 * 
	 * @return {@link #idCard}
	 */
	public String getIdCard()
	{
		return idCard;
	}
	
	/**
	 * 设置 证件身份证号
	 * 
	 * @param idCard 要设置的 证件身份证号
	 */
	public void setIdCard(String idCard)
	{
		if( this.idCard != idCard )
		{
			String old = this.idCard;
			this.idCard = idCard;
			triggerAttributeChangeListener("idCard", old, this.idCard);
		}
	}
	/**
	 * 获取 是否默认
	 * 
	 * @return {@link #isDefault}
	 */
	public int getIsDefault()
	{
		return isDefault;
	}
	
	/**
	 * 设置 是否默认
	 * 
	 * @param isDefault 要设置的 是否默认
	 */
	public void setIsDefault(int isDefault)
	{
		if( this.isDefault != isDefault )
		{
			int old = this.isDefault;
			this.isDefault = isDefault;
			triggerAttributeChangeListener("isDefault", old, this.isDefault);
		}
	}
	
	@Override
	public boolean parserJson(String json)
	{
		boolean success = false;
		// Null or empty text returns false; a JSONException from malformed text is printed and
		// also returns false.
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
							// Trimming and lowercasing let "idCard" or "IDCARD" match "idcard";
							// keys holding JSON null were skipped above and keep their old values.
							key = key.trim().toLowerCase();
							
							if( TextUtils.equals(key, "id") )
							{
								// id and isDefault parse the value's text, so 5 or "5" yields 5.
								// Text like "5.0" throws NumberFormatException, which is not
								// caught here and propagates with earlier fields already written.
								id = Integer.valueOf(value.toString());
							}
							
							if( TextUtils.equals(key, "username") )
							{
								username = value.toString();
							}
							
							if( TextUtils.equals(key, "phone") )
							{
								// phone and idCard are kept as text, so a JSON number such as
								// 12345 is stored as "12345".
								phone = value.toString();
							}
							
							if( TextUtils.equals(key, "idcard") )
							{
								idCard = value.toString();
							}
							
							if( TextUtils.equals(key, "isdefault") )
							{
								isDefault = Integer.valueOf(value.toString());
							}
						}
					}
				}
				// True after all keys are visited, even if none matched.
				success = true;
			}
			catch(JSONException e)
			{
			}
		}
		return success;
	}
	
}
