/*
 * Backs a list of invoice entries. It holds the caller's list by reference, so every add, remove
 * or clear here also changes that list. Each mutator calls notifyDataSetChanged so the list view
 * redraws. getView inflates a row once, stores an InvoiceViewHolder as the row's tag, and on reuse
 * hands that holder the entity for the new position before rebinding.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.infomanage.InvoiceListItemEntity;

import java.text.DecimalFormat;
import java.util.List;

public class InvoiceItemAdapter extends BaseAdapter {

	private Context context = null;
	private List<InvoiceListItemEntity> items;
	private LayoutInflater mInflater;
	private DecimalFormat numFormat = null;

	/**
	 * 初始化
	 * @param context
	 * @param list
	 */
	public InvoiceItemAdapter(Context context, List<InvoiceListItemEntity> list) {
		this.context = context;
		this.items = list;
		mInflater = LayoutInflater.from(context);
		numFormat = new DecimalFormat("######0.00");

		if (items != null && items.size() > 0)
		{
			for(int i = 0; i < items.size(); i++)
			{
				InvoiceListItemEntity entity = items.get(i);
			}
		}
	}
	/**
	 * 更新整个List
	 * @param list
	 */
	public void setInvoiceListItemEntitys(List<InvoiceListItemEntity> list) {
		// A null list is ignored and the current list stays in place, so this method cannot be
		// used to empty the adapter.
		if (list != null) {
			items = list;
			this.notifyDataSetChanged();
		}
	}

	/**
	 * 获取整个List
	 * @return
	 */
	public List<InvoiceListItemEntity> getInvoiceListItemEntitys() {
		return items;
	}

	/**
	 * 获取单个实体对象
	 * @param position
	 * @return
	 */
	public InvoiceListItemEntity getItemEntity(int position) {
		// Unlike getItem, this returns null for an empty list or an out-of-range position instead
		// of throwing.
		if (items == null || items.size() == 0)
			return null;

		if (position < 0 || position >= items.size())
			return null;

		return items.get(position);
	}

	/**
	 * 增加数据实体到列表
	 * @param item
	 */
	public void addItem(InvoiceListItemEntity item) {
		// Duplicates are found with contains, so an entity already present by equals is skipped.
		// The list must already be non-null here.
		if (item == null || items.contains(item))
			return;

		items.add(item);
		this.notifyDataSetChanged();
	}

	/**
	 * 增加数据实体到列表指定位置
	 * @param position
	 * @param item
	 */
	public void addItem(int position, InvoiceListItemEntity item) {
		if (item == null || items.contains(item))
			return;
		// The position must be an existing index, so position equal to the size is rejected. For
		// example, with 3 items, position 3 does nothing; use the single-argument overload to
		// append.
		if (position < 0 || position >= items.size())
			return;

		items.add(position, item);
		this.notifyDataSetChanged();
	}

	/**
	 * 移除数据实体
	 * @param item
	 */
	public void removeItem(InvoiceListItemEntity item) {
		if (item == null || !items.contains(item))
			return;

		items.remove(item);
		this.notifyDataSetChanged();
	}

	/**
	 * 移除数据实体
	 * @param position
	 */
	public void removeItem(int position) {
		// An out-of-range position is ignored silently instead of throwing.
		if (position < 0 || position >= items.size())
			return;

		items.remove(position);
		this.notifyDataSetChanged();
	}

	/**
	 * 清空列表
	 */
	public void clear() {
		if (items == null || items.size() == 0)
			return;

		items.clear();
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// No range check is done here; an out-of-range position throws from List.get.
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InvoiceListItemEntity entity = items.get(position);

		InvoiceViewHolder item = null;

		// A fresh row gets its holder attached as the tag, so a recycled convertView skips the
		// view lookups.
		if (convertView == null) {

			convertView = View.inflate(context, R.layout.ui_buyer_user_invoice_item, null);
			item = new InvoiceViewHolder(convertView);
			convertView.setTag(item);
		} else {
			item = (InvoiceViewHolder) convertView.getTag();
		}

		if (item != null && entity != null)
		{
			// setDataEntity returns early when the holder already has this entity, so the explicit
			// BindingDataToView call still refreshes the row when the same entity is shown again.
			item.setDataEntity(entity);
			item.BindingDataToView();
		}

		return convertView;
	}


}
