/*
 * Keeps one list row's name, price, success label and two action buttons in step with one
 * CategoryAuthInfoEntity. setDataEntity moves the attribute-change subscription from the
 * previously held entity to the new one, then BindingDataToView fills the widgets. After that,
 * OnAttributChangeed refreshes only the widget tied to the attribute that changed. Status 0 shows
 * btnGoAuth, 1 shows tvAuthSuccess and 2 shows btnMakeAuth.
 */
package com.bx.yjm.seller.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.yjm.R;
import com.bx.yjm.seller.entity.auth.CategoryAuthGoClientEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthInfoEntity;

/**
 * 认证类型: ViewHold<br>
 */
final class AuthViewHolder implements OnAttributeChangeListener
{
	/** 认证名称 ，认证单价,已经认证通过,立即认证,去认证  */
	private TextView tvAuthName,tvAuthPrice,tvAuthSuccess ;
	/**
	 * btnMakeAuth is shown for the expired status 2 and btnGoAuth for status 0; at most one of
	 * these and tvAuthSuccess is visible at a time.
	 */
	private Button btnMakeAuth ,btnGoAuth;
	
	/**
	 * Set only by setDataEntity, which also subscribes to it; OnAttributChangeed reads fresh
	 * values from here rather than from newValue.
	 */
	private CategoryAuthInfoEntity item;
	
	public AuthViewHolder(View view)
	{
		tvAuthName = (TextView) view.findViewById(R.id.tvAuthName);
		tvAuthPrice = (TextView) view.findViewById(R.id.tvAuthPrice);
		tvAuthSuccess = (TextView) view.findViewById(R.id.tvAuthSuccess);
		btnMakeAuth = (Button) view.findViewById(R.id.btnMakeAuth); 
		btnGoAuth = (Button) view.findViewById(R.id.btnGoAuth);
	}
	
	/**
	 * 功能描述:  设置数据对象<br>
	 *
	 * @param item
	 */
	public void setDataEntity(CategoryAuthInfoEntity item)
	{
		// With a non-null item the block always runs, even for the object already held, so the
		// listener is removed, added again and the row rebound.
		if(null!= item || this.item != item)
		{
			if(null!= this.item)
			{
				this.item.removeAttributeChangeListener(this);//记得要移除当前监听器，避免产生“幽灵”数据，及UI显示错误了
			}
			
			this.item = item;
			
			this.item.addAttributeChangeListener(this);//记得要重新监听当前对象
			
			BindingDataToView();
		}
	}
	
	/**
	 * 功能描述:  获取数据对象<br>
	 *
	 */
	public CategoryAuthInfoEntity getDataEntity()
	{
		return item;
	}
	
	/**
	 * 功能描述: 绑定数据到视图<br>
	 *
	 */
	public void BindingDataToView()
	{
		//认证名称 ，认证单价,已经认证通过,立即认证,去认证 - 默认全部隐藏,等 查看认证状态在开启
		tvAuthName.setText(this.item.getName());
		tvAuthPrice.setText(this.item.getAuthPrice());
		// All three status widgets start hidden, so after the switch exactly one is visible for 0,
		// 1 or 2 and none for any other status value.
		tvAuthSuccess.setVisibility(View.INVISIBLE);
		btnMakeAuth.setVisibility(View.INVISIBLE);
		btnGoAuth.setVisibility(View.INVISIBLE);
		
		int userAuthStatus = this.item.getUserAuthStatus();
	
		/*0 未认证 ,1 已认证 , 2认证过期*/
		switch(userAuthStatus) // 和flag没关系
		{ 
		
			// 未认证需要去做认证
			case 0: 
				
				CategoryAuthGoClientEntity categoryAuthGoClientEntity = new CategoryAuthGoClientEntity();
			
				btnGoAuth.setVisibility(View.VISIBLE);
				
				break;
				
			// 已认证
			case 1: 
				
				
				tvAuthSuccess.setVisibility(View.VISIBLE);
				
				break;
			
			// 过期需要重新认证
			case 2: 
				
				btnMakeAuth.setVisibility(View.VISIBLE);
				
				break;
			
		}
		 
	}

	/**
	 * 功能描述: 监听其他数据对象发送变化的时候<br>
	 *
	 * @param attributeName
	 * @param oldValue
	 * @param newValue
	 */
	@Override
	public void OnAttributChangeed(String attributeName, Object oldValue,Object newValue)
	{
		// Each check refreshes only the widget tied to that attribute name; any other name changes
		// nothing.
		if(TextUtils.equals("name", attributeName))
		{
			tvAuthName.setText(this.item.getName());
		}
		if(TextUtils.equals("authprice", attributeName))
		{
			tvAuthPrice.setText(this.item.getAuthPrice());
		}
		
		if(TextUtils.equals("userauthstatus", attributeName))
		{
			// 三种按钮隐藏
			tvAuthSuccess.setVisibility(View.INVISIBLE);
			btnMakeAuth.setVisibility(View.INVISIBLE);
			btnGoAuth.setVisibility(View.INVISIBLE);

			// Same status-to-widget mapping as BindingDataToView; the two switches must be changed
			// together.
			int userAuthStatus = this.item.getUserAuthStatus();
			
			switch(userAuthStatus)
			{
				// 未认证，显示去认证按钮
				case 0:
					btnGoAuth.setVisibility(View.VISIBLE);
					break;
				// 已认证
				case 1: 
					tvAuthSuccess.setVisibility(View.VISIBLE);
					break;
				// 过期需要重新认证
				case 2:
					btnMakeAuth.setVisibility(View.VISIBLE);
					break;
			}
		}
	}
}
