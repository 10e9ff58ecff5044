/*
 * Feedback screen. The user enters text and up to five photos in a grid. The text is posted first;
 * after a recognised success status, each photo is uploaded separately with the returned id, and
 * the screen closes once every photo has been accounted for. Control runs from submit click to
 * submitData. The HTTP callback parses the reply and sends message 1000, and the handler then
 * finishes or calls submitImage. Each per-photo outcome sends 1100, which the handler counts
 * against the photo total. The grid list, the parsed feedback result and the upload counter are
 * shared between the callbacks and the handler.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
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
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.adapter.FeedbackAdapter;
import com.bx.yjm.common.entity.feedback.FeedbackClientEntity;
import com.bx.yjm.common.entity.feedback.FeedbackServiceEntity;
import com.bx.yjm.common.entity.feedback.FeedbackUploadImageClientEntity;
import com.bx.yjm.common.entity.feedback.FeedbackUploadImageServiceEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面
 *
 */
public class UiFeedbackActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {


	@Bind(R.id.etContent)
	EditText etContent;
	@Bind(R.id.gridPhoto)
	DemandGridView gridPhoto;
	@Bind(R.id.btnSubmit)
	Button btnSubmit;

	/** 意见反馈请求参数struct */
	private FeedbackClientEntity feedbackEntity;

	/** 图片上传参数struct */
	private FeedbackUploadImageClientEntity uploadImageClientEntity;

	/** 意见反馈请求结果struct */
	private FeedbackServiceEntity feedbackServiceEntity;

	/** 图片上传返回结果struct */
	private FeedbackUploadImageServiceEntity uploadImageServiceEntity;

	/**
	 * Grid items. Picked photos come first, and the add placeholder is always the last entry, so
	 * size()-1 is the photo count everywhere it is used.
	 */
	private List<PublishDemandEntity> feedbacks;

	private FeedbackAdapter feedbackAdapter;

	/** 已上传成功的图片数量 */
	private int submitImageCount = 0;


	@Override
	public void setRootView() {
		setContentView(R.layout.ui_feedback);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		super.initWidget();
		setTitle("意见反馈");
		setTitlePosition(TitlePosition.Center);

		// Both request entities get the current user's id here. Each image upload still builds its
		// own entity later.
		feedbackEntity = new FeedbackClientEntity();
		feedbackServiceEntity = new FeedbackServiceEntity();
		uploadImageClientEntity = new FeedbackUploadImageClientEntity();
		uploadImageServiceEntity = new FeedbackUploadImageServiceEntity();

		feedbackEntity.setUid(app.getMyFlag().getUserId());
		uploadImageClientEntity.setUid(app.getMyFlag().getUserId());

		feedbacks=new ArrayList<PublishDemandEntity>();
		// The placeholder entry is flagged as the add button. onItemClick opens the picker only
		// for this entry.
		PublishDemandEntity demandEntity = new PublishDemandEntity();
		demandEntity.setIsAddFunction(true);
		feedbacks.add(demandEntity);

		feedbackAdapter = new FeedbackAdapter(UiFeedbackActivity.this, feedbacks);
		// A transparent selector removes the default highlight on tapped grid cells.
		gridPhoto.setSelector(new ColorDrawable(0));
		gridPhoto.setAdapter(feedbackAdapter);
		gridPhoto.setOnItemClickListener(this);

		btnSubmit.setOnClickListener(this);

	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
		case R.id.btnSubmit:
			submitData();
			break;
		}
	}

	/**
	 * 提交反馈意见
	 */
	private boolean submitData() {
		String content=etContent.getText().toString();
		// Empty text shows a red error on the field and sends no request.
		if (TextUtils.isEmpty(content)) {
			etContent.setError(Html.fromHtml("<font color=#ff0000>反馈内容不能为空</font>"));
			return false;
		}else{
			feedbackEntity.setContent(content);
		}

		HttpConfig mHttpConfig = new HttpConfig();
		mHttpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(mHttpConfig);
		bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", feedbackEntity.getHttpParams(),
				new HttpCallBack() {
					// 当请求出现异常时
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						showMessage("无法连接服务器");
					}

					// 当请求完成并成功时
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						if (t != null) {
							// The parsed reply is stored in the field that handleMessage reads.
							// Message 1000 then passes control to the handler, which checks the
							// status and updates the UI.
							feedbackServiceEntity = Parser
									.getSingleton().getParserServiceEntity(
											FeedbackServiceEntity.class, t);
							handler.sendEmptyMessage(1000);
						}
					}
				});

		// A true result means only that the request was queued, not that it succeeded.
		return true;
	}

	/**
	 * 上传图片
	 * @return
	 */
	private boolean submitImage() {
		// The id returned by the feedback request links every uploaded image to that feedback.
		int fid=feedbackServiceEntity.getResults();
		uploadImageClientEntity.setFid(fid);

		// The loop stops before the last index to skip the placeholder. For example, with 3 photos
		// the size is 4 and i runs 0..2.
		for (int i = 0; i <feedbacks.size()-1; i++) {
			HttpConfig mHttpConfig = new HttpConfig();
			mHttpConfig.cacheTime = 0;

			BxHttp bxHttp = new BxHttp(mHttpConfig);
			FeedbackUploadImageClientEntity entity = new FeedbackUploadImageClientEntity();
			entity.setUid(app.getMyFlag().getUserId());
			entity.setFid(fid);
			HttpParams params = entity.getHttpParams();

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			PublishDemandEntity pde=feedbacks.get(i);
			Bitmap image = BitmapFactory.decodeFile(pde.getPhotoimg());
			// An unreadable file still sends 1100, so it counts toward the total and the screen
			// can finish.
			if (image == null) {
				handler.sendEmptyMessage(1100);
				continue;
			}
			// PNG is lossless, so Android ignores the quality value of 70. The bitmap is recycled
			// only after its bytes have been copied into the params.
			image.compress(Bitmap.CompressFormat.PNG, 70, bos);
			params.put("image", bos.toByteArray());
			image.recycle();
			bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", params,
					new HttpCallBack() {
						// 当请求出现异常时
						@Override
						public void onFailure(int errorNo, String strMsg) {
							super.onFailure(errorNo, strMsg);
							showMessage("无法连接服务器");
						}

						// 当请求完成并成功时
						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							if (t != null) {
								FeedbackUploadImageServiceEntity duise=Parser
										.getSingleton().getParserServiceEntity(
												FeedbackUploadImageServiceEntity.class, t);

								// Only this status value sends 1100, which adds the image to the
								// completed count.
								if(TextUtils.equals(duise.getStatus(),"2100092")){
									handler.sendEmptyMessage(1100);
								}
							}
						}
					});
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {

		// Request code 1000 matches the one used in onItemClick. Result code 1 with a non-empty
		// imgPath adds a photo.
		if (requestCode == 1000) {

			switch (resultCode) {
				case 1:
					if (data != null) {
						String imagePath = data.getStringExtra("imgPath");
						if(!TextUtils.isEmpty(imagePath)){
							PublishDemandEntity demandEntity = new PublishDemandEntity();
							demandEntity.setPhotoimg(imagePath);
							demandEntity.setBitmap(yjmUtility.BitmapScale(imagePath));

							// The photo is inserted just before the placeholder so that the
							// placeholder stays last. With one photo (size 2), it goes in at index
							// 1.
							feedbacks.add(feedbacks.size() - 1, demandEntity);
							feedbackAdapter.notifyDataSetChanged();
						}
					}
					break;
			}

		}

	}


	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
							long id) {
		PublishDemandEntity pde = feedbacks.get(position);
		// The picker opens only from the placeholder entry. Tapping a photo does nothing.
		if (pde.isAddFunction()&&feedbacks.size() - 1 < 5) {
			Intent intent = new Intent(UiFeedbackActivity.this,UiSelectPhotoActivity.class);
			startActivityForResult(intent, 1000);
		}else if (pde.isAddFunction()){
			showMessage("最多只能添加5张图片");
		}
	}

	/**
	 * Created during construction, so the default Handler is bound to the looper of the thread
	 * that builds the activity.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {

				case 1000:
					// Any status other than this value shows a failure message and starts no image
					// uploads.
					if (TextUtils.equals(feedbackServiceEntity.getStatus(), "2100091")) {
						//提交成功
                        submitImageCount=0;
						// With no photos, the feedback is complete as soon as the text has been
						// accepted.
						if (feedbacks.size() - 1 == 0) {
							// 没有需要上传的图片
							showMessage("反馈成功");
							finish();
						} else {
							submitImage();
						}
					}else{
						showMessage("反馈失败");
					}
					break;

				case 1100:
					submitImageCount++;
					// Finishes when the count reaches the photo count. With 3 photos, the third
					// 1100 message closes the screen.
					if(submitImageCount==feedbacks.size()-1){
						showMessage("反馈成功");
						finish();
					}
					break;
			}

		}
	};

}
