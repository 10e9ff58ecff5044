/*
 * Holds the views of one demand list row and fills them from a SearchDemandItemEntity. The
 * constructor looks up the child views once and makes the photo grid's selector transparent.
 * setDataEntity stores the entity and calls BindingDataToView, which writes the text fields, the
 * head image and the status level, attaches the photo grid adapter, and adds a grid click listener
 * that opens a full-screen picture dialog. OnAttributChangeed then refreshes single fields by
 * attribute name from the stored entity, so it needs setDataEntity to have run first.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.dialog.PicshowDialog;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.adapter.DemandPhoneAdapter;
import com.bx.yjm.common.entity.demand.SearchDemandItemEntity;
import com.bx.yjm.common.ui.dialog.ImgDialog;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * 需求列表项事件处理
 */
public class DemandListViewHolder implements OnAttributeChangeListener
{
    /**
     * 上下文对象
     */
    private Context context;
    /**
     * 需求图片加载
     */
	private BxBitmap bxBitmap;
	/**
	 * The entity last passed to setDataEntity. It is null until then, and both the grid click
	 * listener and OnAttributChangeed read it.
	 */
	private SearchDemandItemEntity item;
	private DemandPhoneAdapter phoneAdapter;

    private  TextView rid;
	/**
	 * 需求名称
	 */
	private TextView txtDemandName; 
	/**
	 * 需求到期时间
	 */
	private TextView txtDemandDate; 
	/**
	 * 需求地点
	 */
	private TextView txtDemandCity; 
	/**
	 * 需求内容
	 */
	private TextView txtDemandContent; 
	/**
	 * 需求浏览数量
	 */
	private TextView txtDemandViews;
    private TextView txtDemandDayNum;
	/**
	 * 需求种类
	 */
	private TextView txtDemandCategory; 
    /**
     * 需求状态
     */
	private ImageView ivDemandStatus; 
    /**
     * 需求名称
     */
	private TextView txtDemandTitle;
    /**
     * 需求图片
     */
	private ImageView imgDemandImage;
    /**
     * 需求图片列表
     * */
	private DemandGridView gridPhoto;
    ImgDialog imgDialog;

     /**************************************************************************************
	  * 实例化需求列表项
      * 实现： 设置上下文对象
	  *  @param context      上下文对象
	  *  @param view         读取的界面
	  * *************************************************************************************/
	public DemandListViewHolder(final Context context, View view) {
        this.context=context;
		//实例化TextView
		rid= (TextView) view.findViewById(R.id.rid);
		txtDemandName = (TextView) view.findViewById(R.id.txtDemandName); 
		txtDemandDate = (TextView) view.findViewById(R.id.txtDemandDate); 
		txtDemandCity = (TextView) view.findViewById(R.id.txtDemandCity); 
		txtDemandContent = (TextView) view.findViewById(R.id.txtDemandContent); 
		txtDemandViews = (TextView) view.findViewById(R.id.txtDemandViews); 
        txtDemandDayNum = (TextView) view.findViewById(R.id.txtDemandDayNum);
		txtDemandCategory = (TextView) view.findViewById(R.id.txtDemandCategory);
		ivDemandStatus = (ImageView) view.findViewById(R.id.ivDemandStatus);

		//实例化TextView
		txtDemandTitle = (TextView) view.findViewById(R.id.txtDemandTitle); 

		//实例化ImageView
		imgDemandImage = (ImageView) view.findViewById(R.id.imgDemandImage);

		gridPhoto= (DemandGridView) view.findViewById(R.id.gridPhoto);
		// A transparent selector removes the pressed highlight from the photo grid cells.
		gridPhoto.setSelector(new ColorDrawable(Color.TRANSPARENT));

        imgDialog= new ImgDialog(context);

	}

    /**************************************************************************************
     * 设置需求实体类
     *  @param entity      实体类
     * *************************************************************************************/
	public void setDataEntity(com.bx.yjm.common.entity.demand.SearchDemandItemEntity entity) {
		
		// A null entity is ignored, so the previous item and the texts already shown stay as they
		// were.
		if( entity != null ) { 
			if( item != null) {
			}
			this.item = entity;
			this.BindingDataToView();
		}
	}

    /**************************************************************************************
     * 获取实体类
     * *************************************************************************************/
    public SearchDemandItemEntity getDataEntity(){
        return  this.item;
    }


    /**************************************************************************************
     * 界面绑定数据
     *
     * *************************************************************************************/
	@SuppressWarnings("rawtypes")
	public void BindingDataToView() {

		// The listener reads the field item when a cell is clicked, so it uses the entity bound at
		// click time rather than at binding time.
		gridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
									int position, long arg3) {
                List<String> imgList = new ArrayList<String>();
                // Collects the URLs of all the item's photos so the dialog can page through them,
                // opening at the clicked cell; for example, clicking the third of four photos
                // opens the dialog at index 2.
                for(int i=0;i<item.getDpie().size();i++){
                    imgList.add(item.getDpie().get(i).getPhotoimg());
                }
                final PicshowDialog disa = new PicshowDialog(context,imgList,position);
                disa.show();

                // The size is set after show(): the dialog window gets the display's full width
                // and height, and setAttributes applies them.
                WindowManager wm= (WindowManager)context.getApplicationContext().getSystemService(context.WINDOW_SERVICE);
                android.view.WindowManager.LayoutParams p = disa.getWindow().getAttributes();  //获取对话框当前的参数值
                p.width=wm.getDefaultDisplay().getWidth();
                p.height=wm.getDefaultDisplay().getHeight();

                disa.getWindow().setAttributes(p);     //设置生效

			}
		});




        // Concatenating with an empty string turns the id into its text form.
        rid.setText(item.getId()+"");
        // 设置用户昵称
        txtDemandName.setText(item.getNickname());
        // 设置到期时间
        txtDemandDate.setText(item.getEndtime());
        // 设置需求地点
        txtDemandCity.setText(item.getCity());
        // 设置需求标题
        txtDemandTitle.setText(item.getName());
        // 设置需求内容
        txtDemandContent.setText(item.getContent());
        // 设置浏览数量
        txtDemandViews.setText(Integer.toString(item.getViews()));

        // A day count of 0 is shown as "1", and any other count as itself, for example 5 as "5".
        // OnAttributChangeed uses the same rule.
        if (item.getDayNum()==0) {
            txtDemandDayNum.setText("1");
        }else{
            txtDemandDayNum.setText(""+item.getDayNum());
        }
        // 设置需求种类
        txtDemandCategory.setText(item.getCategoryName());


		// The head image is loaded only for a non-empty URL. Otherwise the image view keeps
		// whatever it showed before, which on a reused row is the previous item's picture.
		if(TextUtils.isEmpty(item.getAbbieheadimg())==false){
			BxBitmap bxBitmap = yjmUtility.getBitmapCache();
			bxBitmap.display(imgDemandImage, item.getAbbieheadimg());
			}
        // 设置需求状态
        if(item.getFlag() == 0) {
            // Flag 0 selects level 1 and flag 1 selects level 2. Any other flag leaves the level
            // unchanged.
            ivDemandStatus.setImageLevel(1);
        }else if(item.getFlag() == 1){
            ivDemandStatus.setImageLevel(2);
        }



        // A new photo adapter is made for each binding, over the item's own photo list.
        phoneAdapter = new DemandPhoneAdapter(context,item.getDpie());
		gridPhoto.setAdapter(phoneAdapter);
	}

    /**************************************************************************************
     * 监听实体类中改变的属性，更新界面上对应字段
     *
     * *************************************************************************************/
    public void OnAttributChangeed(String attrName, Object oldValue,
                                   Object nowValue) {
        // Each known name refreshes only its own field. Other names, such as a nickname or flag
        // change, are ignored, so those fields update only through BindingDataToView.
        if (TextUtils.equals("name", attrName)) {
            txtDemandTitle.setText(item.getName());
        }
        if (TextUtils.equals("endtime", attrName)) {
            txtDemandDate.setText(item.getEndtime());
        }
        if (TextUtils.equals("city", attrName)) {
            txtDemandCity.setText(item.getCity());
        }
        if (TextUtils.equals("content", attrName)) {
            txtDemandContent.setText(item.getContent());
        }
        if (TextUtils.equals("views", attrName)) {
            txtDemandViews.setText(Integer.toString(item.getViews()));
        }
        if (TextUtils.equals("daynum", attrName)) {
            txtDemandDayNum.setText(item.getDayNum()==0 ? "1" : Integer.toString(item.getDayNum()));
        }
        if (TextUtils.equals("categoryname", attrName)) {
            txtDemandCategory.setText(item.getCategoryName());
        }
    }
}
