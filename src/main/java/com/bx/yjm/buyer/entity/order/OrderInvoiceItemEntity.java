/*
 * Holds one invoice entry (id, invoice type, name and default flag) plus a local choseFlag, and
 * fills the entry from a server JSON object. parserJson(String) turns text into a JSONObject and
 * hands it to parserJson(JSONObject). That method matches keys case-insensitively and writes
 * fields directly, so no change listener fires during parsing. The typed setters notify listeners
 * only when the value changes; choseFlag is never read from JSON, and its setter notifies nobody.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderInvoiceItemEntity extends ServiceBaseEntity
{
	
	
	
	/** 选中标志 */
	private int choseFlag;
	
	
	/** 发票id */
	private int id;
	/** 发票类型 */
	private int invoiceType;
	/** 发票名字 */
	private String invoiceName;
	/** 是否默认 */
	private int isDefault;
	
	/**
	 * Numbers default to 0 and the name to "", so getters return these values until parsing or a
	 * setter replaces them.
	 */
	public OrderInvoiceItemEntity()
	{
		super();
		choseFlag = 0;
		
		id = 0;
		invoiceType = 0;
		invoiceName = "";
		isDefault = 0;
	}
	//----------------------------------------
	//
	// Getter&Setter
	//
	//----------------------------------------
	/**
	 * 获取 invoice id
	 * 
	 * @return {@link #id}
	 */
	public int getId()
	{
		return id;
	}
	
	/**
	 * 设置invoice id
	 * 
	 * @param id 要设置的invoice id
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
	 * 获取 发票类型
	 * 
	 * @return {@link #invoiceType}
	 */
	public int getInvoiceType()
	{
		return invoiceType;
	}
	
	/**
	 * 设置 发票类型
	 * 
	 * @param invoiceType 要设置的 发票类型
	 */
	public void setInvoiceType(int invoiceType)
	{
		if( this.invoiceType != invoiceType )
		{
			int old = this.invoiceType;
			this.invoiceType = invoiceType;
			triggerAttributeChangeListener("invoiceType", old, this.invoiceType);
		}
	}
	/**
	 * 获取 invoice名字
	 * 
	 * @return {@link #invoiceName}
	 */
	public String getInvoiceName()
	{
		return invoiceName;
	}
	
	/**
	 * 设置 invoice名字
	 * 
	 * @param invoiceName 要设置的 invoice名字
	 */
	public void setInvoiceName(String invoiceName)
	{
		// Strings are compared by reference here, so a separately built string with the same text
		// still counts as a change and fires the listener.
		if( this.invoiceName != invoiceName )
		{
			String old = this.invoiceName;
			this.invoiceName = invoiceName;
			triggerAttributeChangeListener("invoiceName", old, this.invoiceName);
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
		// Null or empty text returns false without parsing; malformed text is caught, printed and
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
							// Keys are trimmed and lowercased before matching, so " InvoiceType "
							// becomes "invoicetype". A key holding JSON null was skipped above and
							// its field keeps the old value.
							key = key.trim().toLowerCase();
							
							if( TextUtils.equals(key, "id") )
							{
								// Numbers go through their text: 7 or "7" give 7, while 7.5 or "x"
								// throws NumberFormatException. That exception is not caught here,
								// and fields assigned earlier in the loop stay written.
								id = Integer.valueOf(value.toString());
							}
							
							if( TextUtils.equals(key, "invoicetype") )
							{
								invoiceType = Integer.valueOf(value.toString());
							}
							
							if( TextUtils.equals(key, "invoicename") )
							{
								invoiceName = value.toString();
							}
							
							if( TextUtils.equals(key, "isdefault") )
							{
								isDefault = Integer.valueOf(value.toString());
							}
						}
					}
				}
				// True once every key has been visited, even if none matched a field.
				success = true;
			}
			catch(JSONException e)
			{
			}
		}
		return success;
	}

	//----------------------------------------
	//
	// Getter&Setter
	//
	//----------------------------------------
	
	
	public int getChoseFlag() {
		return choseFlag;
	}
	public void setChoseFlag(int choseFlag) {
		this.choseFlag = choseFlag;
	}
}
