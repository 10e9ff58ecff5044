/*
 * Builds one full-size image page and one radio indicator button per advertising entry, feeding a
 * ViewPager and a RadioGroup that must stay in step. setAdvertisions rebuilds both lists from
 * scratch and substitutes two bundled banners when the list is empty. AddGuide appends each page
 * and its indicator at the same index. The pager pulls pages from the views list, and a click on a
 * page opens a web page, a goods list or a store list, chosen by the entry's action flag.
 * setOnClickListener reaches only the radios that exist at the time it is called.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.advertising.AdvertisingItemEntity;
import com.bx.yjm.buyer.ui.UiRecoGoodsActivity;
import com.bx.yjm.buyer.ui.UiRecoStoresActivity;
import com.bx.yjm.common.ui.UiWebPageActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页轮播广告显示
 * 
 * @Title: AdvertisingAdapter.java
 * @Package com.bx.yjm.buyer.adapter
 */
public class AdvertisingAdapter extends PagerAdapter
{
	/** 上下文 **/
	private Context context;
	/** 引导界面布局填充器 **/
	private LayoutInflater mInflater;
	/**轮播条目*/
	private List<AdvertisingItemEntity> items;
	/** 所有页面的list **/
	private List<View> views = new ArrayList<View>();
	/** 按钮列表 **/
	private List<RadioButton> radios = new ArrayList<RadioButton>();
	/** 最后一个导航引导按钮 **/
	private ImageButton btnGuideEnd;
	/** 参数 **/
	private LinearLayout.LayoutParams viewParams;
	/**
	 * Shared by every indicator; setMargins takes pixels, so the dots are spaced 3 px apart on
	 * each side.
	 */
	private RadioGroup.LayoutParams radioParams;
	/** 计数 **/
	private int guideCount;

	private RadioGroup radioGroup;

	/**
	 * The caller supplies the RadioGroup and this adapter fills it. The constructor builds all
	 * pages at once, so the pager can be attached straight after construction.
	 */
	public AdvertisingAdapter(Context context, RadioGroup radioGroup, List<AdvertisingItemEntity> items)
	{
		// 初始化
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.radioGroup = radioGroup;
		this.items = items;

		// 初始化参数
		viewParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.MATCH_PARENT);
		radioParams = new RadioGroup.LayoutParams(
			RadioGroup.LayoutParams.WRAP_CONTENT,
			RadioGroup.LayoutParams.WRAP_CONTENT);
		radioParams.setMargins(3, 0, 3, 0);
		// 设置数量
		guideCount = 0;

        setAdvertisions(this.items);
	}

	/**
	 * 设置轮播条目*/
	public void setAdvertisions(List<AdvertisingItemEntity> items)
	{
		// Old pages, indicators and the counter are reset before rebuilding. Without this, a
		// second call would append duplicates and the indicator tags would not start at 0. The
		// ViewPager learns of the new pages only after notifyDataSetChanged, which this method
		// does not call.
		this.items = items;
		guideCount = 0;
		views.clear();
		radios.clear();
		radioGroup.removeAllViews();

		// An empty list is filled in place with two bundled banners, so the caller's own list
		// gains them too. The image value local tells AddGuide to treat the id as a drawable
		// resource.
		if(items.size() == 0){
			AdvertisingItemEntity et1 = new AdvertisingItemEntity();
			et1.setId(R.drawable.banner01);
			et1.setTitle("示例商城");
			et1.setAdimg("local");
			et1.setActionflag(1);
			et1.setAdaction("http://www.shop.example/dailixieyi.html");
			items.add(et1);

			AdvertisingItemEntity et2 = new AdvertisingItemEntity();
			et2.setId(R.drawable.banner03);
			et2.setTitle("示例商城");
			et2.setAdimg("local");
			et2.setAdaction("");
			items.add(et2);
		}

		if (items.size() > 0)
		{
			int count=items.size();
			for (int i = 0; i < count; i++)
			{
				AddGuide(this.items.get(i));
			}
		}
	}

	/**
	 * 添加图片和引导标识
	 * 
	 * @param item
	 *            轮播条目
	 */
	public void AddGuide(AdvertisingItemEntity item)
	{
		ImageView guideView = new ImageView(context);
		guideView.setLayoutParams(viewParams);
		guideView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The value local means the id holds a drawable resource id. Any other value is passed as
		// an image address to the shared bitmap cache for loading.
		if(TextUtils.equals(item.getAdimg(), "local")){
			guideView.setImageResource(item.getId());
		}else{
			BxBitmap bxBitmap = yjmUtility.getBitmapCache();
			bxBitmap.display(guideView, item.getAdimg());
		}

        guideView.setTag(guideCount);

        // 添加选择点
        RadioButton rbGuide = (RadioButton) mInflater.inflate(
                R.layout.ui_global_guide_point, null);
        // Post-increment means the first indicator is tagged 0 and the counter moves to 1, so each
        // tag equals its page index.
        rbGuide.setTag(guideCount++);
        rbGuide.setLayoutParams(radioParams);

        // The click listener set in instantiateItem reads the entry back from this tag to choose
        // its action.
        guideView.setTag(item);
        // 添加
        radioGroup.addView(rbGuide);

        // Page and indicator are added together, so index n in views and index n in radios always
        // refer to the same entry.
        views.add(guideView);
        radios.add(rbGuide);
	}

	/**
	 * 设置监听
	 * 
	 * @param onClick
	 *            监听
	 */
	public void setOnClickListener(View.OnClickListener onClick)
	{
		// Radios created by a later setAdvertisions call do not get this listener until this
		// method is called again.
		for (RadioButton radio : radios)
		{
			radio.setOnClickListener(onClick);
		}
		if (btnGuideEnd != null)
		{
			btnGuideEnd.setOnClickListener(onClick);
			btnGuideEnd.setTag("end");
		}
	}

	/**
	 * 滑动到相应的页面
	 * 
	 * @param position
	 *            页面号
	 */
	public void setPagerTitle(int position)
	{
		// Out-of-range positions are ignored; with two entries, position 2 leaves the checked dot
		// unchanged. The bound uses views, whose size always matches radios.
		if (position >= 0 && position < views.size())
		{
			radios.get(position).setChecked(true);
		}
	}

	@Override
	public int getCount()
	{
		return (views != null) ? views.size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return (view == object);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object)
	{
		// Returning POSITION_NONE makes the ViewPager drop and re-request every page on
		// notifyDataSetChanged. This is needed because setAdvertisions replaces the view objects.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		((ViewPager) container).addView(views.get(position), 0);
		// The listener is attached again each time the page is instantiated, so the page always
		// acts on the entry held in its tag.
		views.get(position).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				AdvertisingItemEntity et=(AdvertisingItemEntity) v.getTag();
				if(et!=null)
				{
					// Flag 1 opens the web page with title and address. Flag 2 opens recommended
					// goods with id, title and the action as flag. Flag 3 opens recommended stores
					// with id and flag but no title. Any other flag does nothing.
					switch(et.getActionflag()){
						case 1:
							Intent intent = new Intent(context, UiWebPageActivity.class);
							intent.putExtra("title", et.getTitle());
							intent.putExtra("url", et.getAdaction());
							context.startActivity(intent);
							break;
						case 2:
							Intent intent_reco_goods = new Intent(context, UiRecoGoodsActivity.class);
							intent_reco_goods.putExtra("id", et.getId());
							intent_reco_goods.putExtra("flag", et.getAdaction());
							intent_reco_goods.putExtra("title", et.getTitle());
							context.startActivity(intent_reco_goods);
							break;
						case 3:
							Intent intent_reco_store = new Intent(context, UiRecoStoresActivity.class);
							intent_reco_store.putExtra("id", et.getId());
							intent_reco_store.putExtra("flag", et.getAdaction());
							context.startActivity(intent_reco_store);
							break;
					}
				}
			}
		});
		// The page view itself serves as the key object, which isViewFromObject compares by
		// identity.
		return views.get(position);
	}

}
