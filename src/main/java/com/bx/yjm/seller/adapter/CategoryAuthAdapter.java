/*
 * Feeds a mutable list of CategoryAuthInfoEntity rows to a list view and offers helpers to add,
 * remove and replace items. Each helper calls notifyDataSetChanged only when the list actually
 * changes. getView reuses convertView with an AuthViewHolder kept in its tag and hands that row's
 * entity to it. The holder then both draws the row and follows later attribute changes on that
 * entity.
 */
package com.bx.yjm.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.yjm.R;
import com.bx.yjm.seller.entity.auth.CategoryAuthInfoEntity;

import java.text.DecimalFormat;
import java.util.List;

/**<br>
 * 认证类型列表的 CategoryAuthInfoEntitys
 * 
 */
public class CategoryAuthAdapter extends BaseAdapter
{
	/** 内容数据 */
	private List<CategoryAuthInfoEntity> items;
	/** 内容填充器 */
	private LayoutInflater mInflater;
	/** 上下文对象 */
	private Context context;
	
	//数字显示格式控制器
	private DecimalFormat numFormat = null;
	
	/**
	 * 构造函数
	 * 
	 * @param context 
	 */
	public CategoryAuthAdapter(Context context,List<CategoryAuthInfoEntity> items)
	{
		this.context = context;
		this.items = items;
		mInflater = LayoutInflater.from(context);
		numFormat = new DecimalFormat("######0.00");
		
		if(null!= this.items && this.items.size() > 0)
		{
			for (int i = 0; i < this.items.size(); i++) 
			{
				CategoryAuthInfoEntity info = this.items.get(i);
			}
		}
	}

	/**
	 * 功能描述:  设置指定的数据源<br>
	 *
	 * @param newEntitys
	 */
    public void setCategoryAuthInfoEntitys(List<CategoryAuthInfoEntity> newEntitys)
    {
		if(null!= newEntitys)
		{
			// The given list is kept by reference, not copied; a null list is ignored and the old
			// one stays.
			items = newEntitys;
			
			notifyDataSetChanged();
		}
	}
	
	public List<CategoryAuthInfoEntity>  getCategoryAuthInfoEntitys()
	{
		return items;
	}
	
	/**
	 * 功能描述: 获取指定位置的实体对象<br>
	 *
	 * @param pointion
	 * @return
	 */
	public CategoryAuthInfoEntity  getItemEntity(int pointion)
	{
		// Returns null instead of throwing for a null or empty list or an out-of-range position.
		return  (null!= items  &&  items.size() != 0 && pointion >= 0 && pointion < items.size()  )? items.get(pointion) : null;
	}
	
	/**
	 * 功能描述: 添加指定的实体对象<br>
	 *
	 * @param e
	 */
	public void addItem(CategoryAuthInfoEntity e)
	{
		if(null!= e)
		{
			// contains uses equals, so an entity equal to one already listed is not added a second
			// time.
			if(!items.contains(e))
			{
				items.add(e);
				
			    notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * 功能描述: 添加指定的实体对象<br>
	 *
	 * @param position
	 * @param e
	 */
	public void addItem(int position ,CategoryAuthInfoEntity e)
	{
		// position must be below the current size, so this overload cannot append: with three
		// items, position 3 is rejected and nothing changes.
		if(null!= e && !items.contains(e) && position >=0 && position < items.size()   )
		{
			items.add(position ,e);
			  
			notifyDataSetChanged();
		}
	}
	
    /**
     * 功能描述: 移除指定的实体对象<br>
     *
     * @param e
     */
	public void removeItem(CategoryAuthInfoEntity e)
	{
		if(null!= e)
		{
			if(items.contains(e))
			{
				items.remove(e);
				
				notifyDataSetChanged();
			}
		}
	}
	/**
	 * 功能描述: 移除指定位置的实体对象<br>
	 *
	 * @param position
	 */
	public void removeItem(int position)
	{
		// An out-of-range position is ignored rather than throwing.
		if( position >=0 && position < items.size()   )
		{
			items.remove(position);
			
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 功能描述: 清除全部数据并更新视图<br>
	 *
	 */
	public void clear()
	{
		// A null or empty list skips notifyDataSetChanged, so clearing twice redraws only once.
		if(null!= items  && items.size() != 0)
		{
			items.clear();
			
			notifyDataSetChanged();
		}
	}
	
	/**
	 * 功能描述:   返回数据源的大小<br>
	 *
	 * @return
	 */
	@Override
	public int getCount()
	{
		return (null == items ) ? 0 : items.size();
	}
	
	
	/**
	 * 功能描述: 获取指定位置控件所对应的数据对象<br>
	 *
	 * @param i
	 * @return
	 */
	@Override
	public Object getItem(int i)
	{
		// A null list returns null, but an out-of-range i still throws from List.get.
		return items == null ? null : items.get(i);
	}

	/**
	 * 功能描述:  获取指定位置数据向所在的ID<br>
	 *
	 * @param i
	 * @return
	 */
	@Override
	public long getItemId(int i)
	{
		return i;
	}

	/**
	 * 功能描述:决定返回的数据在视图上显示的内容<br>
	 *
	 * @param i
	 * @param convertView
	 * @param viewGroup
	 * @return
	 */
	@Override
	public View getView(final int i, View convertView, ViewGroup viewGroup)
	{
		//根据位置索引获取一条数据源(如对象等)
		CategoryAuthInfoEntity item = items.get(i);

		AuthViewHolder categoryAuthInfoViewHolder;
		//典型的缓存模式
		if(null== convertView)
		{
			//静态方法创建View
			convertView =View.inflate(context, R.layout.ui_seller_auth_store_item, null);
			//实例化新的缓存数据
			categoryAuthInfoViewHolder = new AuthViewHolder(convertView);
			
			//设置新的标签对象
			convertView.setTag(categoryAuthInfoViewHolder);
		}
		else
		{
			//获取已有的缓存数据
			categoryAuthInfoViewHolder = (AuthViewHolder) convertView.getTag();
		}
		
		// 绑定数据到视图对应的控件
		if(null!= categoryAuthInfoViewHolder && null!= item)
		{
			// setDataEntity moves the holder's listener from the entity it showed before to this
			// one, so a recycled row stops reacting to its old item.
			categoryAuthInfoViewHolder.setDataEntity(item);
			
			categoryAuthInfoViewHolder.BindingDataToView();
		}
		
		
		
		return convertView;
	}

}
