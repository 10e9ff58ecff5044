/*
 * Binds message items to list rows through a view holder kept in each row's tag. Child views are
 * looked up once per inflated row, and each later bind only calls setDataEntity.
 */
package com.bx.yjm.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bx.yjm.R;
import com.bx.yjm.common.entity.message.MessageItemEntity;

import java.util.List;

/**
 * 个人/系统消息列表。每行的 tag 是它的 MessageViewHolder。
 */
public class MessageAdapter extends BaseAdapter {

	private Context context;
	private List<MessageItemEntity> items;

	public MessageAdapter(Context context, List<MessageItemEntity> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list means no rows, so the list widget asks for no items.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.ui_common_message_item, null);
			holder = new MessageViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// The tag is set only where a row is inflated above, so a recycled row from this
			// adapter always carries a MessageViewHolder.
			holder = (MessageViewHolder) convertView.getTag();
		}
		holder.setDataEntity(items.get(position));
		return convertView;
	}
}
