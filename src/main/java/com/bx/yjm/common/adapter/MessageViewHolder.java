/*
 * Binds a message entity's text and time to two TextViews. As an attribute-change listener, it
 * updates only the matching TextView when the entity reports a change to the "message" or
 * "msgtime" key.
 */
package com.bx.yjm.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.yjm.R;
import com.bx.yjm.common.entity.message.MessageItemEntity;

public class MessageViewHolder implements OnAttributeChangeListener
{
  private TextView tvMessageContent;
  private TextView tvMessageTime;

  private MessageItemEntity item;

  public MessageViewHolder(View view)
  {
    tvMessageContent = (TextView) view.findViewById(R.id.tvMessageContent);
    tvMessageTime = (TextView) view.findViewById(R.id.tvMessageTime);
  }

  public void setDataEntity(MessageItemEntity item)
  {
    if(item != null || this.item != item)
    {
      if(this.item != null)
      {
      }
      this.item = item;

      BindingDataToView();
    }
  }

  public MessageItemEntity getDataEntity()
  {
    return item;
  }

  /**
   * Needs a non-null item, because both getters are called directly on it.
   */
  public void BindingDataToView()
  {
    tvMessageContent.setText(item.getMessage());
    tvMessageTime.setText(item.getMsgtime());
  }

  @Override
  public void OnAttributChangeed(String key, Object oldValue, Object newValue)
  {
    if(TextUtils.equals("message", key))
      tvMessageContent.setText(item.getMessage());
    if(TextUtils.equals("msgtime", key))
      tvMessageTime.setText(item.getMsgtime());
  }
}
