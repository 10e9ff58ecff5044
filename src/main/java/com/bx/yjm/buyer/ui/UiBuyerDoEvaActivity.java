/*
 * Lets a buyer grade an order, rate attitude, quality and speed, write a comment and attach up to
 * five photos. It posts the comment, then uploads the photos against the comment id the server
 * returns. initData reads the order, goods and flag extras, and initWidget shows them and seeds
 * the photo grid with a single add tile kept last in demands. Commit posts the comment; the reply
 * is parsed and passed to the handler, which finishes at once when there are no photos or else
 * starts submitImage. The handler counts upload replies and closes the screen when one has arrived
 * per photo.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.PublishDemandAdapter;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.entity.order.OrderEvaluateClientEntity;
import com.bx.yjm.buyer.entity.order.OrderEvaluateImageClientEntity;
import com.bx.yjm.buyer.entity.order.OrderEvaluateImageServiceEntity;
import com.bx.yjm.buyer.entity.order.OrderEvaluateServiceEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UiBuyerDoEvaActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{

	/**
	 * All three are read from intent extras and default to -1 when absent; commFlag is sent as the
	 * add flag, and a value of 2 relabels the button.
	 */
	int gid , commFlag , oid;
	@Bind(R.id.goodsImg)
	ImageView goodsImg;
	
	@Bind(R.id.goodsName)
	TextView goodsName;
	
	@Bind(R.id.nuit)
	TextView nuit;
	
	@Bind(R.id.money)
	TextView money;
	
	@Bind(R.id.rl)
    RelativeLayout rl;
	
	@Bind(R.id.haoping)
    RadioButton haoping;
	
	@Bind(R.id.zhongping)
    RadioButton zhongping;
	
	@Bind(R.id.chaping)
    RadioButton chaping;
	
	@Bind(R.id.ig)
    RadioGroup ig;
	
	@Bind(R.id.vLoginInfoDivider2)
    View vLoginInfoDivider2;
	
	@Bind(R.id.evaText)
	EditText evaText;
	
	@Bind(R.id.gridPhoto)
	DemandGridView gridPhoto;
	
	@Bind(R.id.tv)
	TextView tv;
	
	@Bind(R.id.attui)
	RatingBar attui;
	
	@Bind(R.id.ll1)
	LinearLayout ll1;
	
	@Bind(R.id.qua)
	RatingBar qua;
	
	@Bind(R.id.ll2)
	LinearLayout ll2;
	
	@Bind(R.id.speed)
	RatingBar speed;
	
	@Bind(R.id.ll3)
	LinearLayout ll3;
	
	@Bind(R.id.btncommit)
	Button btncommit;
	
	//demand图片适配器
	private PublishDemandAdapter demandAdapter;
	
	//图片数组
    private List<PublishDemandEntity> demands;
    
    //评论实体类
    OrderEvaluateClientEntity orderEvaluateClientEntity;
    //评论返回实体类
    OrderEvaluateServiceEntity orderEvaluateServiceEntity;
    
    /**
     * A single instance is shared by every iteration of submitImage, and each upload reply
     * overwrites duise.
     */
    OrderEvaluateImageClientEntity  duice;
    
    OrderEvaluateImageServiceEntity duise;
    /**
     * Counts 1100 messages in the handler, including photos skipped because they could not be
     * decoded; it is reset to 0 when the comment succeeds.
     */
    int  submitImageCount;
    /**
     * Counts accepted uploads in the callbacks, so the button is re-enabled once this equals the
     * photo count.
     */
    private int statisticalCount = 0;
    //商品图片、名称、价格
    String picUrl , name , price;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyser_do_eva);
		super.setRootView();
	}
	
	/**
	 * demands is created here, so initWidget, which adds the add tile to it, depends on this
	 * having run first.
	 */
	public void initData(){
		btncommit.setOnClickListener(this);
		demands = new ArrayList<PublishDemandEntity>();
		gid = getIntent().getIntExtra("gid", -1);
		commFlag = getIntent().getIntExtra("commentflag",-1);
		oid = getIntent().getIntExtra("oid",-1);
		picUrl = getIntent().getStringExtra("picUrl");
		name = getIntent().getStringExtra("name");
		price = getIntent().getStringExtra("price");
		super.initData();
	}
	
	public void initWidget(){
		 goodsName.setText(name);
		 money.setText(price);
		 BxBitmap bitmap = new BxBitmap();
		 bitmap.display(goodsImg,picUrl);
		 if(commFlag == 2){
			btncommit.setText("追加评论");
		 }
		 // The add tile is the only entry without a photo and always stays last, so demands.size()
		 // - 1 is the photo count throughout.
		 PublishDemandEntity item = new PublishDemandEntity();
	     item.setIsAddFunction(true);
	     demands.add(item);
	     demandAdapter = new PublishDemandAdapter(this, demands);
	     // A transparent selector removes the pressed highlight on grid cells.
	     gridPhoto.setSelector(new ColorDrawable(0));
	     gridPhoto.setAdapter(demandAdapter);
	     gridPhoto.setOnItemClickListener(this);
		 super.initWidget();
	 }
	 
	 @Override
		public void widgetClick(View v) {
			super.widgetClick(v);
			switch (v.getId()) {
			case R.id.btncommit:
				commitAction();
		            break;

			default:
				break;
			}
		}
	 
	 //Handler异步
		private Handler handler = new Handler() {

			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 1000 comes from the comment callback; 1100 arrives once per upload reply or per
				// skipped photo.
				switch (msg.what) {
				case 1000:  //提交评论返回
					if (orderEvaluateServiceEntity != null) {
						// Any other status, or a missing parsed entity, leaves the screen open
						// with no message.
						if (TextUtils.equals(orderEvaluateServiceEntity.getStatus(), "2300117")) {
							submitImageCount = 0;
							// A size of 1 means only the add tile is present, so there is nothing
							// to upload.
							if(demands.size()==1){
								 showMessage(orderEvaluateServiceEntity.getMessage());
								 finish();
							}else{
								submitImage();
							}
						}
					}
					break;
				case 1100:  //提交图片返回
					 submitImageCount++;
					 // Example: with three photos demands has size 4, so the screen closes on the
					 // third 1100.
					 if(submitImageCount == demands.size()-1){
						    showMessage("评论成功");
						    finish();
					}
					break;
				}
			}
		};
	 
	 //点击提交评论
	 public void commitAction(){
		 orderEvaluateClientEntity = new OrderEvaluateClientEntity();
		 orderEvaluateClientEntity.setOid(oid);//订单Id
		 orderEvaluateClientEntity.setUid(app.getMyFlag().getUserId());
		 orderEvaluateClientEntity.setAddflag(commFlag);
		 // When no grade button is checked, no grade is set on the entity here.
		 if(haoping.isChecked()){
			 orderEvaluateClientEntity.setCommentgard(2);
		 }else if(zhongping.isChecked()){
			 orderEvaluateClientEntity.setCommentgard(1);
		 }else if(chaping.isChecked()){
			 orderEvaluateClientEntity.setCommentgard(0);
		 }
		 orderEvaluateClientEntity.setServiceattitude(attui.getRating());
		 orderEvaluateClientEntity.setServicequality(qua.getRating());
		 orderEvaluateClientEntity.setServicespeed(speed.getRating());
		 orderEvaluateClientEntity.setCommentmessage(evaText.getText().toString());  //评论内容
		 HttpConfig httpConfig = new HttpConfig();
			httpConfig.cacheTime = 0;
			BxHttp bxHttp = new BxHttp(httpConfig);
			bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", orderEvaluateClientEntity.getHttpParams(),new HttpCallBack() {
						public void onSuccess(String t) {
							super.onSuccess(t);
							// A null body sends no message, so the screen stays as it is.
							if (t != null) {
								orderEvaluateServiceEntity = Parser.getSingleton().getParserServiceEntity(
										OrderEvaluateServiceEntity.class, t);
								// The handler was created on the activity's thread, so the status
								// check and the UI work run there rather than in the callback.
								handler.sendEmptyMessage(1000);
							}
						}
					});
	 }
	 
	//提交图片
	 private boolean submitImage()
	    {
		   // The button is disabled while uploads run. Any failure, or the last accepted upload,
		   // enables it again.
		   btncommit.setText("图片上传中...");
	       btncommit.setEnabled(false);
	       statisticalCount = 0;
	       // The loop stops before the last entry, which is the add tile.
	       for(int i =0;i<demands.size()-1;i++){
	    	 HttpConfig httpConfig = new HttpConfig();
	  		 httpConfig.cacheTime = 0;
	  		 BxHttp bxHttp = new BxHttp(httpConfig);
	  		 duice = new OrderEvaluateImageClientEntity();
	  		 // The comment id from the earlier reply ties each image to that comment.
	  		 duice.setCid(orderEvaluateServiceEntity.getResults());  //评论id
	  		 duice.setUid(app.getMyFlag().getUserId());
	  		 HttpParams hparams = duice.getHttpParams();
	    	 ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    	 PublishDemandEntity pde = demands.get(i);
	    	 Bitmap image = BitmapFactory.decodeFile(pde.getPhotoimg());
	    	 // A file that cannot be decoded still sends 1100, so the handler's count can still
	    	 // reach the photo total.
	    	 if (image == null) {
	    	 	handler.sendEmptyMessage(1100);
	    	 	continue;
	    	 }
	    	 // PNG is lossless, so Android ignores the quality value of 70.
	    	 image.compress(Bitmap.CompressFormat.PNG, 70, bos);
	         hparams.put("image", bos.toByteArray());
	         // The bytes are already in the params, so the bitmap can be freed before the post is
	         // made.
	         image.recycle();
	         bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", hparams,new HttpCallBack() {
	       		@Override
	       		public void onFailure(int errorNo, String strMsg) {
	       			super.onFailure(errorNo, strMsg);
	       			// A failure re-enables the button but sends no 1100, so the screen stays open.
	       			showMessage("无法连接服务器");
	       			btncommit.setEnabled(true);
	       		    btncommit.setText("提交评论");
	       		}
	    			
	       		@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					if (t != null) {
						duise = Parser.getSingleton().getParserServiceEntity(
								OrderEvaluateImageServiceEntity.class, t);
						if (TextUtils.equals(duise.getStatus(), "2300122")) {
							handler.sendEmptyMessage(1100);
							// The button is restored once accepted uploads equal demands.size() -
							// 1.
							if (++statisticalCount == demands.size() - 1) {
							btncommit.setEnabled(true);
		       		        btncommit.setText("提交评论");
							}
						}
					}
				}
	    	 });
	    }
	       return true;
	 }

	 @Override
	 public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			PublishDemandEntity  pde  = demands.get(position);
			// The add tile opens the picker only while demands holds fewer than 6 entries, that
			// is, at most four photos plus the tile; at 6 (five photos) the limit message is shown
			// instead, and tapping a photo does nothing.
			if (pde.isAddFunction() && demands.size() < 6){
				Intent intent = new Intent(UiBuyerDoEvaActivity.this,UiSelectPhotoActivity.class);
				startActivityForResult(intent, 1000);
		    } else if (pde.isAddFunction()) {
		    	showMessage("最多只能添加5张图片");
		    }	
	 }
	 
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		    switch (requestCode) {
			case 1000:
				switch (resultCode) {
				// Only result code 1 with a non-empty imgPath extra adds a photo; any other code
				// is ignored.
				case 1:
					if (data != null) {
					   String imagePath = data.getStringExtra("imgPath");
					   if (!TextUtils.isEmpty(imagePath)) {
						    PublishDemandEntity item = new PublishDemandEntity();
						    item.setPhotoimg(imagePath);
						    item.setBitmap(yjmUtility.BitmapScale(imagePath));
						    // The photo is inserted before the last index so the add tile stays at
						    // the end.
						    demands.add(demands.size() - 1, item);
						    demandAdapter.notifyDataSetChanged();
					   	}
					}
					break;
				}
				break;
            }
	 
	 }
}
