/*
 * Holds the views of one demand list row and keeps them in step with the DemandListItemEntity the
 * row shows. The constructor looks up every view once and wires one shared click listener.
 * setDataEntity moves the holder, as attribute-change listener, from its previous entity to the
 * new one. It tags the remove button and info area with the entity so the shared listener can tell
 * which item a click belongs to, then fills the row through BindingDataToView. After that,
 * OnAttributChangeed rewrites only the view whose property changed, so edits to the entity reach
 * the row without a full rebind.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.demand.DemandListItemEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.uitl.yjmUtility;

final class ViewHolder implements OnAttributeChangeListener {

	private Context context;
	/** 求购人 */
	private TextView txtDemandName;
	 
	/** 截止时间 */
	private TextView txtDemandDate;
	
	/** 城市 */
	private TextView txtDemandCity;
	
	/** 求购内容 */
	private TextView txtDemandContent;
	
	/** 浏览数 */
	private TextView txtDemandViews;

	/** 剩余天数 */
	private TextView txtDemandDayNum;

	/** 未读回复数 */
	private TextView txtDemandMessageNum;
	/** 求购分类 */
	private TextView txtDemandCategory;
	
	/** 删除按钮 */
	private Button btnDemandRemove;
	
	/** 求购标题 */
	private TextView txtDemandTitle;
	
	/** 求购内容信息 */
	private RelativeLayout rlDemandInfo;
	
	/** 图片附件 */
	private DemandGridView gridPhoto;
	
	/** 求购咨询按钮 */
	private Button btnDemandMessage;
	
	/** 缩略图 */
	private ImageView imgDemandImage;
	
	private DemandListPhoneAdapter phoneAdapter;
	
	/**
	 * Entity currently shown. It is null until the first setDataEntity, and getDataEntity returns
	 * it as is.
	 */
	private DemandListItemEntity item;

	/**
	 * One listener serves the remove button, the info area and the message button. Only the first
	 * two get the entity as their tag when data is bound.
	 */
	public ViewHolder(Context context,View view, View.OnClickListener listener) {
		super();
		this.context = context;
		// 求购信息
		rlDemandInfo = (RelativeLayout) view.findViewById(R.id.rlDemandInfo);
		
		// 求购人
		txtDemandName = (TextView)view.findViewById(R.id.txtDemandName);
		
		// 截止时间
		txtDemandDate = (TextView)view.findViewById(R.id.txtDemandDate);
		
		// 求购城市
		txtDemandCity = (TextView)view.findViewById(R.id.txtDemandCity);
		
		// 求购内容
		txtDemandContent = (TextView)view.findViewById(R.id.txtDemandContent);
		
		// 浏览数
		txtDemandViews = (TextView)view.findViewById(R.id.txtDemandViews);
		
		// 剩余天数
		txtDemandDayNum = (TextView)view.findViewById(R.id.txtDemandDayNum);

		// 未读回复数
		txtDemandMessageNum = (TextView)view.findViewById(R.id.txtDemandMessageNum);
		// 求购分类
		txtDemandCategory = (TextView)view.findViewById(R.id.txtDemandCategory);
		
		// 删除按钮
		btnDemandRemove = (Button)view.findViewById(R.id.btnDemandRemove);
		
		// 求购标题
		txtDemandTitle = (TextView)view.findViewById(R.id.txtDemandTitle);
		
		btnDemandRemove.setOnClickListener(listener);
		rlDemandInfo.setOnClickListener(listener);
		
		// 图片附件
		gridPhoto = (DemandGridView)view.findViewById(R.id.gridPhoto);
		
		btnDemandMessage = (Button)view.findViewById(R.id.btnDemandMessage);
		
		btnDemandMessage.setOnClickListener(listener);
		
		// A color of 0 is fully transparent, so pressed grid cells show no highlight.
		gridPhoto.setSelector(new ColorDrawable(0));
		
		imgDemandImage = (ImageView)view.findViewById(R.id.imgDemandImage);
	}

	public void setDataEntity(DemandListItemEntity entity){
		// Callers must pass a non-null entity. A null, or the entity already bound, is ignored.
		if(entity !=null && this.item != entity){
			// Unregistering keeps the old entity's later changes from rewriting a row that now
			// shows a different item.
			if(this.item !=null){
				this.item.removeAttributeChangeListener(this);
			}
			this.item = entity;
			this.item.addAttributeChangeListener(this);
			
			// 设置数据
			btnDemandRemove.setTag(this.item);
			rlDemandInfo.setTag(this.item);
			
			// BindingDataToView reads this.item without a null check, so calling it before any
			// entity is bound throws NullPointerException.
			BindingDataToView();
		}
	}
	
	public DemandListItemEntity getDataEntity(){
		return this.item;
	}
	
	/**
	 * 绑定数据
	 */
	public void BindingDataToView(){
		// 设置求购人
		txtDemandName.setText(this.item.getNickname());
		
		// 求购标题
		txtDemandTitle.setText(this.item.getName());

		// An empty image URL clears the thumbnail, so a recycled row drops the last image it showed.
		if (!TextUtils.isEmpty(item.getAbbieheadimg())) {
			// 从缓存中提取
			BxBitmap bitmap=yjmUtility.getBitmapCache();			
			// Uses the shared BxBitmap from yjmUtility.getBitmapCache rather than a new instance
			// per row.
			bitmap.display(imgDemandImage,item.getAbbieheadimg());
		} else {
			imgDemandImage.setImageDrawable(null);
		}
		
		// 设置日期
		txtDemandDate.setText(item.getEndtime());
		
		// 设置城市
		txtDemandCity.setText(item.getCity());
		
		// 设置内容
		txtDemandContent.setText(item.getContent());
		
		// 设置点击数
		txtDemandViews.setText(Integer.toString(item.getViews()));

		// Visibility of the unread-reply count follows the remaining days, not the reply count. A
		// dayNum of 3 shows it; 0 or below hides it with INVISIBLE, which keeps its space in the
		// layout.
		if(item.getDayNum() > 0){
			txtDemandMessageNum.setVisibility(View.VISIBLE);
		}
		else{
			txtDemandMessageNum.setVisibility(View.INVISIBLE);
		}
		// 设置剩余天数
		txtDemandDayNum.setText(Integer.toString(item.getDayNum()));

		// 设置未读回复数
		txtDemandMessageNum.setText(Integer.toString(item.getMessageNum()));
		
		// 设置分类
		txtDemandCategory.setText(item.getCategoryName());
		
		// A new photo adapter is made on every bind, over the item's getDpie() list.
		phoneAdapter = new DemandListPhoneAdapter(context,item.getDpie());
		
		gridPhoto.setAdapter(phoneAdapter);
	}

	

	/*
	 * (non-Javadoc)
	 * @see com.bx.frame.parser.OnAttributeChangeListener#OnAttributChangeed(java.lang.String, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void OnAttributChangeed(String propertyName, Object prevValue, Object nextValue) {
		// Each property name is tested on its own, and the new text is read back from this.item,
		// so prevValue and nextValue are not used. A change to daynum updates only the day count,
		// not the reply count's visibility. Changes to the nickname, thumbnail or photo list wait
		// for the next full bind.
		if(TextUtils.equals("name", propertyName)){
			txtDemandTitle.setText(this.item.getName());
		}
		if(TextUtils.equals("endtime", propertyName)){
			txtDemandDate.setText(this.item.getEndtime());
		}
		if(TextUtils.equals("city", propertyName)){
			txtDemandCity.setText(this.item.getCity());
		}
		if(TextUtils.equals("content", propertyName)){
			txtDemandContent.setText(this.item.getContent());
		}
		if(TextUtils.equals("views", propertyName)){
			txtDemandViews.setText(Integer.toString(this.item.getViews()));
		}
		if(TextUtils.equals("daynum", propertyName)){
			txtDemandDayNum.setText(Integer.toString(this.item.getDayNum()));
		}
		if(TextUtils.equals("messagenum", propertyName)){
			txtDemandMessageNum.setText(Integer.toString(this.item.getMessageNum()));
		}
		if(TextUtils.equals("categoryname", propertyName)){
			txtDemandCategory.setText(this.item.getCategoryName());
		}
		
	}


}
