/*
 * Models one appeal record from the appeal-detail reply: id, amount, reason, time, status and a
 * list of images. SellerAppealViewServiceEntity passes its "results" object to parserJson here;
 * scalar keys are matched in lowercase and numbers parsed from their text. Each element of an
 * "images" array becomes a SellerAppealViewImageEntity, parsed and appended to the list.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申诉单
 *
 */
public class SellerAppealViewItemEntity extends ServiceBaseEntity
{
	/**
	 * Numbers start at 0 and strings at empty, and a reply missing a key leaves that default.
	 */
	private int		id			= 0;		// 申诉单id
	private double	cutmoney	= 0.00;		// 申诉金额
	private String	cutreasion	= "";		// 申诉原因
	private String	cuttime		= "";		// 申诉时间
	private int		cutstatus	= 0;		// 申诉单状态

	/**
	 * Created up front so parserJson can append without a null check; getImages returns this same
	 * list, not a copy.
	 */
	private List<SellerAppealViewImageEntity> images = new ArrayList<SellerAppealViewImageEntity>();
	
	/**
	 * @return 申诉单id
	 */
	public int getId()
	{
		return this.id;
	}

	/**
	 * @param id 
	 * 申诉单id
	 */
	public void setId(int id)
	{
		if (this.id != id)
		{
			int oldValue = this.id;
			this.id = id;
			this.triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}

	/**
	 * @return 申诉金额
	 */
	public double getCutmoney()
	{
		return this.cutmoney;
	}

	/**
	 * @param cutmoney 
	 * 申诉金额
	 */
	public void setCutmoney(double cutmoney)
	{
		if (this.cutmoney != cutmoney)
		{
			double oldValue = this.cutmoney;
			this.cutmoney = cutmoney;
			this.triggerAttributeChangeListener("cutmoney", oldValue, this.cutmoney);
		}
	}

	/**
	 * @return 申诉原因
	 */
	public String getCutreasion()
	{
		return this.cutreasion;
	}

	/**
	 * @param cutreasion 
	 * 申诉原因
	 */
	public void setCutreasion(String cutreasion)
	{
		if (this.cutreasion != cutreasion)
		{
			String oldValue = this.cutreasion;
			this.cutreasion = cutreasion;
			this.triggerAttributeChangeListener("cutreasion", oldValue, this.cutreasion);
		}
	}

	/**
	 * @return 申诉时间
	 */
	public String getCuttime()
	{
		return this.cuttime;
	}

	/**
	 * @param cuttime 
	 * 申诉时间
	 */
	public void setCuttime(String cuttime)
	{
		if (this.cuttime != cuttime)
		{
			String oldValue = this.cuttime;
			this.cuttime = cuttime;
			this.triggerAttributeChangeListener("cuttime", oldValue, this.cuttime);
		}
	}

	/**
	 * @return 申诉单状态
	 */
	public int getCutstatus()
	{
		return this.cutstatus;
	}

	/**
	 * @param cutstatus 
	 * 申诉单状态
	 */
	public void setCutstatus(int cutstatus)
	{
		if (this.cutstatus != cutstatus)
		{
			int oldValue = this.cutstatus;
			this.cutstatus = cutstatus;
			this.triggerAttributeChangeListener("cutstatus", oldValue, this.cutstatus);
		}
	}

	/**
	 * @return 申诉图片详情
	 */
	public List<SellerAppealViewImageEntity> getImages()
	{
		return this.images;
	}

	/**
	 * @param images 
	 * 申诉图片详情
	 */
	public void setImages(List<SellerAppealViewImageEntity> images)
	{
		// Swaps the list reference; later parsing appends into whichever list is held, and after
		// setImages(null) an "images" array would throw NullPointerException on append.
		if (this.images != images)
		{
			List<SellerAppealViewImageEntity> oldValue = this.images;
			this.images = images;
			this.triggerAttributeChangeListener("images", oldValue, this.images);
		}
	}

	/**
	 * 构造函数
	 */
	public SellerAppealViewItemEntity()
	{
	}

	@Override
	public boolean parserJson(String jsonString)
	{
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
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "id"))
					{
						this.id = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "cutmoney"))
					{
						// Parsed from text, so 12.5 and "12.5" both give 12.5; a non-numeric value
						// throws NumberFormatException, which the JSONException handler does not
						// catch.
						this.cutmoney = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "cutreasion"))
					{
						this.cutreasion = val.toString();
					}
					if (TextUtils.equals(key, "cuttime"))
					{
						this.cuttime = val.toString();
					}
					if (TextUtils.equals(key, "cutstatus"))
					{
						this.cutstatus = Integer.parseInt(val.toString());
					}
					// An "images" value that is not a JSON array is ignored.
					if (TextUtils.equals(key, "images") && val instanceof JSONArray)
					{
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						for (int i = 0; i < count; i++)
						{
							// An element that is not an object makes getJSONObject throw
							// JSONException; the handler then returns false, with images from
							// earlier elements already added.
							JSONObject joi = jas.getJSONObject(i);
							SellerAppealViewImageEntity citem = new SellerAppealViewImageEntity();
							// The child's boolean result is ignored, so an element with no known
							// keys is still added with empty strings.
							citem.parserJson(joi);
							// Appends without clearing, so parsing a second reply into the same
							// entity keeps the images of both.
							this.images.add(citem);
						}
					}
				}
				retValue = true;
			}
			catch (JSONException e)
			{
			}
		}
		return retValue;
	}
}
