/*
 * Submits a refund request for an order, then uploads the photos the user attached. initData takes
 * the order from the "exitMoney" extra. demands holds the picked photos followed by one trailing
 * add tile, so the photo count is size() - 1. The submit button posts the refund, and an accepted
 * reply posts message 1000, whose handler either finishes at once or, when photos exist, calls
 * submitImage. Each upload that is accepted, or whose file cannot be decoded, posts message 1100,
 * and the handler finishes once that count equals the number of photos.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.PublishDemandAdapter;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.entity.order.ExitOrderClientEntity;
import com.bx.yjm.buyer.entity.order.ExitOrderImageClientEntity;
import com.bx.yjm.buyer.entity.order.ExitOrderImageServiceEntity;
import com.bx.yjm.buyer.entity.order.ExitOrderServiceEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单退款
 */
public class UiExitMoney extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{
	@Bind(R.id.etMessage) EditText etMessage; //消息文本域
	@Bind(R.id.gridPhoto) DemandGridView gridPhoto; //选择图片网格
	@Bind(R.id.btn) Button btn; //提交按钮

	PublishDemandAdapter demandAdapter; //图片Adapter

	/**
	 * Request built from the "exitMoney" extra. exitMoney and submitImage both read it, so the
	 * activity must be started with that extra.
	 */
	ExitOrderClientEntity exitOrderClientEntity;
	/**
	 * Set by the refund callback and read later by the handler for message 1000, so the reply is
	 * parsed before the message is handled.
	 */
	ExitOrderServiceEntity exitOrderServiceEntity;

	ExitOrderImageClientEntity exitOrderImageClientEntity;
	ExitOrderImageServiceEntity exitOrderImageServiceEntity;

	List<PublishDemandEntity> demands;
	/**
	 * Reset to 0 when the refund is accepted and raised by each 1100 message, which also counts
	 * skipped files that failed to decode. Reaching demands.size() - 1 ends the screen.
	 */
	int submitImageCount = 0; //已上传成功的图片数
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1000:
					//调用成功
					if (TextUtils.equals(exitOrderServiceEntity.getStatus(), "2300125")) {
						submitImageCount=0;
						// A size above 1 means at least one photo comes before the add tile.
						if (demands.size() > 1) {
							submitImage();
						}else{
							UiExitMoney.this.showMessage(exitOrderServiceEntity.getMessage());
							finish();
						}
					}else {
						//调用失败
						UiExitMoney.this.showMessage(exitOrderServiceEntity.getMessage());
					}
					break;
				case 1100:
					submitImageCount++;
					// With three photos, demands.size() is 4, so the third 1100 message (count 3)
					// shows the notice and finishes.
					if (submitImageCount==demands.size()-1) {
						UiExitMoney.this.showMessage("申请成功，请耐心等待通知");
						finish();
					}
					break;
				default:
			}
		}
	};

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_exitmoney);
		super.setRootView();
	}

	@Override
	public void initData() {
		exitOrderClientEntity = (ExitOrderClientEntity) getIntent().getSerializableExtra("exitMoney");
		if(exitOrderClientEntity!=null) {
			exitOrderClientEntity.setUid(app.getMyFlag().getUserId());
		}
		super.initData();
	}

	@Override
	public void initWidget() {
		btn.setOnClickListener(this); //给按钮注册监听
		// The list starts with only the add tile. onActivityResult inserts each photo before it,
		// so the tile stays last.
		demands = new ArrayList<PublishDemandEntity>();    //实例图片实体类
		PublishDemandEntity item = new PublishDemandEntity();
		item.setIsAddFunction(true);
		demands.add(item);
		demandAdapter = new PublishDemandAdapter(this, demands);
		gridPhoto.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridPhoto.setAdapter(demandAdapter);
		gridPhoto.setOnItemClickListener(this);

		setTitle("订单退款");
		setTitlePosition(TitlePosition.Center);
		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
			case R.id.btn:
				exitMoney();
				break;
			default:
		}
		super.widgetClick(v);
	}

	/**
	 * 业务调用
	 */
	public void exitMoney() {
		//设置退款文本内容
		exitOrderClientEntity.setRefundReason(etMessage.getText().toString());

		HttpConfig httpConfig = new HttpConfig();    //实例化Http配置类
		httpConfig.cacheTime = 0;                    //不启动缓存机制
		BxHttp bxHttp = new BxHttp(httpConfig);            //实例化Http
		// finish runs only for an accepted request, after message 1000 has been queued.
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", exitOrderClientEntity.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				exitOrderServiceEntity = Parser.getSingleton().getParserServiceEntity(ExitOrderServiceEntity.class, t);
				if (exitOrderServiceEntity != null) {
					if (exitOrderServiceEntity.getStatus().equals("2300125")) {
						handler.sendEmptyMessage(1000);
						showMessage(exitOrderServiceEntity.getMessage());
						finish();
					} else {
						showMessage(exitOrderServiceEntity.getMessage());
					}
				} else {
					showMessage("申请失败");
				}
			}
		});
	}

	/**
	 * 图片上传
	 */
	private boolean submitImage() {
		// Indexes 0 to size() - 2 are the photos; the last entry, the add tile, is skipped.
		for (int i = 0; i < demands.size() - 1; i++) {
			HttpConfig httpConfig = new HttpConfig();
			httpConfig.cacheTime = 0;
			BxHttp bxHttp = new BxHttp(httpConfig);
			exitOrderImageClientEntity = new ExitOrderImageClientEntity();
			exitOrderImageClientEntity.setUid(app.getMyFlag().getUserId());
			exitOrderImageClientEntity.setOid(exitOrderClientEntity.getOid());
			// Both oid and eoid are filled with the order's oid.
			exitOrderImageClientEntity.setEoid(exitOrderClientEntity.getOid());
			HttpParams params = exitOrderImageClientEntity.getHttpParams();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			PublishDemandEntity pde = demands.get(i);
			Bitmap image = BitmapFactory.decodeFile(pde.getPhotoimg());
			// A file that does not decode still posts 1100, so the completion count can reach the
			// photo total.
			if (image == null) {
				handler.sendEmptyMessage(1100);
				continue;
			}
			image.compress(Bitmap.CompressFormat.PNG, 70, bos);
			// The compressed PNG bytes are copied into the params before the bitmap is recycled.
			params.put("image", bos.toByteArray());
			image.recycle();

			bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", params, new HttpCallBack() {

				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);

					// A failed upload posts no 1100, so the count falls short and the screen stays
					// open.
					showMessage("无法连接服务器");
				}

				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					if (t != null) {
						exitOrderImageServiceEntity = Parser.getSingleton().getParserServiceEntity(ExitOrderImageServiceEntity.class, t);
						// Only status "2300126" counts as an uploaded photo; other replies post
						// nothing.
						if (exitOrderImageServiceEntity != null && TextUtils.equals(exitOrderImageServiceEntity.getStatus(), "2300126")) {
							handler.sendEmptyMessage(1100);
						}
					}
				}

			});
		}
		return true;
	}

	/**
	 * 图片接收
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1000:
				switch (resultCode) {
					// Only result code 1 from the picker with a non-empty "imgPath" adds a photo;
					// other results are ignored.
					case 1:
						if (data != null) {
							String imagePath = data.getStringExtra("imgPath");
							if (!TextUtils.isEmpty(imagePath)) {
								PublishDemandEntity item = new PublishDemandEntity();
								item.setPhotoimg(imagePath);
								item.setBitmap(yjmUtility.BitmapScale(imagePath));
								// Inserting at size() - 1 places the photo just before the add
								// tile, and the scaled bitmap is stored with it.
								demands.add(demands.size() - 1, item);
								demandAdapter.notifyDataSetChanged();
							}
						}
						break;
				}
				break;
		}
	}

	/**
	 * 图片选择列表监听
     */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		PublishDemandEntity pde = demands.get(position);
		// The check passes while size() is at most 5, which means four photos or fewer are already
		// present.
		if (pde.isAddFunction() && demands.size() < 6) {
			Intent intent = new Intent(this, UiSelectPhotoActivity.class);
			startActivityForResult(intent, 1000);
		} else if (pde.isAddFunction()) {
			showMessage("最多只能添加5张图片");
		}
	}
}
