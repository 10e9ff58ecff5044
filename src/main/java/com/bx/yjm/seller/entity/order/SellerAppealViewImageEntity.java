/*
 * Holds one appeal image as two strings, an original image and a thumbnail, both starting empty.
 * SellerAppealViewItemEntity creates one per element of its "images" array and fills it through
 * parserJson; the setters notify listeners when a value changes.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申诉图像
 *
 */
public class SellerAppealViewImageEntity extends ServiceBaseEntity
{
	private String	photo		= "";					// 原图
	private String	thumb		= "";					// 缩略图

	/**
	 * @return 原图
	 */
	public String getPhoto()
	{
		return this.photo;
	}

	/**
	 * @param photo 
	 * 原图
	 */
	public void setPhoto(String photo)
	{
		// Compares references, not text: an equal string held in a different String instance still
		// counts as a change and notifies.
		if (this.photo != photo)
		{
			String oldValue = this.photo;
			this.photo = photo;
			this.triggerAttributeChangeListener("photo", oldValue, this.photo);
		}
	}

	/**
	 * @return 缩略图
	 */
	public String getThumb()
	{
		return this.thumb;
	}

	/**
	 * @param thumb 
	 * 缩略图
	 */
	public void setThumb(String thumb)
	{
		if (this.thumb != thumb)
		{
			String oldValue = this.thumb;
			this.thumb = thumb;
			this.triggerAttributeChangeListener("thumb", oldValue, this.thumb);
		}
	}

	/**
	 * 构造函数
	 */
	public SellerAppealViewImageEntity()
	{

	}

	@Override
	public boolean parserJson(String jsonString)
	{
		boolean retValue = false;
		// Empty or malformed text returns false and keeps both strings as they were.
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
					// Lowercased keys let "Photo" and "THUMB" match; any value, number or string,
					// is stored through toString, and a JSON null leaves the previous string in
					// place.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "photo"))
					{
						this.photo = val.toString();
					}
					if (TextUtils.equals(key, "thumb"))
					{
						this.thumb = val.toString();
					}
				}
				// True whenever the loop completes, so an object with neither key still reports
				// success with empty strings.
				retValue = true;
			}
			catch (JSONException e)
			{
			}
		}
		return retValue;
	}
}
