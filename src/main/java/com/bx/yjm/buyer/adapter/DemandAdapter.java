/*
 * Adapts the buyer's list of demands to rows. Each row is bound by a ViewHolder kept in its tag,
 * and the adapter handles clicks on the row controls itself. A delete click posts the demand id
 * and user id to the server; when the reply carries the expected status, a message to the
 * adapter's Handler removes that entry and refreshes the list on the Handler's thread. In mode
 * flag 1 only, a click on the info area copies the demand and its photos into extras and opens the
 * republish screen. The item list is the caller's own list, and every add and remove method
 * changes it in place.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.YjmApplication;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.entity.demand.DemandListItemEntity;
import com.bx.yjm.buyer.entity.demand.DemandPhotoItemEntity;
import com.bx.yjm.buyer.entity.demand.DemandRemoveClientEntity;
import com.bx.yjm.buyer.entity.demand.DemandRemoveServiceEntity;
import com.bx.yjm.buyer.ui.UiRePublishDemandActivity;
import com.bx.yjm.common.ui.UiMessageActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * <需求管理适配器>
 */
public class DemandAdapter extends BaseAdapter implements View.OnClickListener
{

	private Context context;
	private List<DemandListItemEntity> items;
	private LayoutInflater mInflater;

	private DecimalFormat numFormat = null;

	/**
	 * Mode chosen by the caller; only the value 1 lets a click on the info area open the republish
	 * screen.
	 */
	private int flag;
	/**
	 * <构造器>
	 * 
	 * @param context
	 */
	public DemandAdapter(Context context, List<DemandListItemEntity> items, int flag)
	{
		this.context = context;
		this.items = items;
		this.flag = flag;
		mInflater = LayoutInflater.from(context);
	
        numFormat = new DecimalFormat("######0.00");

		if (this.items != null && this.items.size() > 0)
		{

			for (int i = 0; i < this.items.size(); i++)
			{
				DemandListItemEntity item = this.items.get(i);
			}
		}
	}

	/**
	 * <初始化设置数据集>
	 * 
	 * @param items
	 */
	public void setDemandListItemEntitys(List<DemandListItemEntity> items)
	{

		// A null list is ignored, and the current list stays in use.
		if (items != null)
		{
			this.items = items;
			notifyDataSetChanged();
		}
	}
	
	/**
	 * <获取数据集>
	 */
	public List<DemandListItemEntity> getDemandListItemEntitys()
	{

		return  items;
	}

	/**
	 * <获取指定位置的需求条目>
	 * @param pointion
	 * @return
	 */
	public DemandListItemEntity getItemEntity(int pointion)
	{
		// Returns null for an empty list or an index outside 0 to size minus 1, instead of
		// throwing.
		DemandListItemEntity itemEntity=null;
		if (items != null && items.size() != 0)
		{
			if (pointion >= 0 && pointion < items.size())
			{
				itemEntity =  items.get(pointion);
			}
		}
		return  itemEntity;

	}

	/**
	 * <添加需求条目到数据集>
	 * 
	 * @param item
	 */
	public void addItem(DemandListItemEntity item)
	{
		// Duplicates are found with contains, which uses the entity's equals. A repeated entry is
		// ignored and no refresh happens.
		if (item != null && !items.contains(item))
		{
			items.add(item);
			notifyDataSetChanged();
		}
	}

	/**
	 * <添加需求条目到数据集中指定位置>
	 * 
	 * @param position
	 *            目标位置
	 * @param item
	 */
	public void addItem(int position, DemandListItemEntity item)
	{
		if (item != null && !items.contains(item))
		{
			// The position must already exist, so with three entries position 3 is rejected;
			// appending at the end needs addItem(item).
			if (position >= 0 && position < items.size())
			{
				items.add(position, item);
				notifyDataSetChanged();
			}

		}
	}

	/**
	 * <从数据集中移除需求条目>
	 * 
	 * @param item
	 */
	public void removeItem(DemandListItemEntity item)
	{
		if (item != null)
		{
			if (items.contains(item))
			{
				items.remove(item);
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * <从数据集中移除指定位置的需求条目>
	 * 
	 * @param position
	 *            目标位置
	 */
	public void removeItem(int position)
	{

		// Indexes outside the list are ignored and no refresh happens.
		if (position >= 0 && position < items.size())
		{
			items.remove(position);
			notifyDataSetChanged();
		}

	}

	/**
	 * <清空数据集>
	 * 
	 */
	public void clear()
	{
		
		if (items != null && items.size() != 0)
		{
			items.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount()
	{
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int i)
	{
		return items == null ? null : items.get(i);
	}

	@Override
	public long getItemId(int i)
	{
		return i;
	}

	@Override
	public View getView(int i, View v, ViewGroup vg)
	{
		DemandListItemEntity item = items.get(i);
		ViewHolder viewHolder = null;
		if (v == null)
		{
	        v = View.inflate(context, R.layout.ui_buyer_demand_item, null);
			
	        // A holder is created only when a row is first inflated, and it receives the adapter
	        // along with the row. Recycled rows reuse the holder kept in the tag.
	        viewHolder = new ViewHolder(context, v, this);
	        v.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) v.getTag();
		}
		
		if(viewHolder != null && item != null)
		{			
			// Data is set before binding, so the holder writes the current entry into a recycled
			// row.
			viewHolder.setDataEntity(item);
			viewHolder.BindingDataToView();
		}

		return v;
	}

	@Override
	public void onClick(View v)
	{
		// The delete and info controls are expected to carry their entry in the tag; the message
		// button does not use it.
		final DemandListItemEntity item = (DemandListItemEntity) v.getTag();
		if (v.getId() == R.id.btnDemandRemove)
		{
			if (item != null)
			{
				DemandRemoveClientEntity drce = new DemandRemoveClientEntity();
				drce.setDid(item.getId());
				drce.setUid(YjmApplication.get(context).getMyFlag().getUserId());
				
				BxHttp mhttp2;
				HttpConfig config = new HttpConfig();
				// A new client with a zero cache time is built for each delete click.
				config.cacheTime = 0;
				mhttp2 = new BxHttp(config);
				//http请求
				mhttp2.post("http://203.0.113.10:8091/service/appService/myRequest.do",
						drce.getHttpParams(), new HttpCallBack()
						{
	
						    @Override
						    public  void onFailure(int errorNo, String strMsg)
						    {
						        super.onFailure(errorNo, strMsg);
						        yjmUtility.showMessage(context, "无法连接服务器");
						       
						    }
	
							@Override
						    public  void onSuccess(String t)
						    {
						        super.onSuccess(t);
						        if (t != null)
						        {
									DemandRemoveServiceEntity drse = Parser.getSingleton().getParserServiceEntity(DemandRemoveServiceEntity.class, t);
									
									if(drse != null)
									{
										// Only this status removes the row. The server's message
										// is shown for any reply that parses, whatever its status.
										if(TextUtils.equals(drse.getStatus(), "2300063"))
										{
											// The removal goes through the Handler, so the list
											// change and refresh run on the thread that created
											// the adapter rather than inside the callback.
											Message message = new Message();
											message.arg1 = 1000;
											message.obj = item;
											handler.sendMessage(message);
										}
										yjmUtility.showMessage(context, drse.getMessage());
										
									}
						        }  
						    }
	
						});
				
			}

		}
		if(v.getId() == R.id.btnDemandMessage)
		{
			Intent intent = new Intent(context, UiMessageActivity.class);
			// The new-task flag lets the activity start even when the context is not an activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		if(v.getId() == R.id.rlDemandInfo)
		{
			if(item != null){
				if(flag == 1){
					Intent intent = new Intent(context, UiRePublishDemandActivity.class);
					List<PublishDemandEntity> list = new ArrayList<PublishDemandEntity>();
					// Each photo becomes an entry holding its id, its thumbnail and flag 1. The
					// entries are gathered in an ArrayList so the list can travel as a
					// Serializable extra.
					for(int i=0,count=item.getDpie().size();i<count;i++)
					{
						PublishDemandEntity publishDemandEntity=new PublishDemandEntity();
						publishDemandEntity.setId(item.getDpie().get(i).getPid());
						publishDemandEntity.setAbbimg(item.getDpie().get(i).getAbbimg());
						publishDemandEntity.setFlag(1);
						list.add(publishDemandEntity);
					}
					intent.putExtra("listobj",(Serializable) list);
					intent.putExtra("dName",item.getName());
					intent.putExtra("dDate",item.getEndtime());
					intent.putExtra("dsheng",item.getProvince());
					intent.putExtra("dshi",item.getCity());
					intent.putExtra("dqu",item.getDistrict());
					intent.putExtra("dType",item.getCategoryName());
					intent.putExtra("dContent",item.getContent());
					// The phone extra is always passed empty.
					intent.putExtra("dTel","");
					intent.putExtra("did",item.getId());
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		}
	}
	
	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Only messages with arg1 1000 remove an entry. Removal matches by equals, so the
			// entry posted by the delete reply is found even if positions have shifted since.
			if(msg.arg1 == 1000)
			{
				DemandListItemEntity drse = (DemandListItemEntity)msg.obj;
				items.remove(drse);				
				notifyDataSetChanged();
			}
			
			super.handleMessage(msg);
		}
	};
}
