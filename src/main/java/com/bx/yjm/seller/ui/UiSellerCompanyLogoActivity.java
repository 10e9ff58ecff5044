/*
 * Lets a seller pick a shop logo, preview it and upload it. initWidget shows any existing logo
 * passed in the "logo" extra and fills the upload request with the user and shop ids. The add
 * button opens the photo picker with request code 1000, and result code 1 stores the chosen path
 * in imagePath and previews it. Save decodes that file, compresses it to PNG bytes and posts them.
 * On the success status the handler returns the new logo with result code 2100 and closes the
 * screen.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.store.StoreLogoUploadImageClientEntity;
import com.bx.yjm.seller.entity.store.StoreLogoUploadImageServiceEntity;

import java.io.ByteArrayOutputStream;

/**
 * 卖家店铺Logo管理界面
 */
public class UiSellerCompanyLogoActivity extends UiBaseActivity {

	@Bind(R.id.ivLogo)
	ImageView ivLogo;

	@Bind(R.id.btnAddLogo)
	Button btnAddLogo;

	@Bind(R.id.btnSaveLogo)
	Button btnSaveLogo;

	@Bind(R.id.btnCancleLogo)
	Button btnCancleLogo;

	private StoreLogoUploadImageClientEntity logoClient;
	private StoreLogoUploadImageServiceEntity logoService;
	private String imagePath;

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_seller_company_logo);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		btnAddLogo.setOnClickListener(this);
		btnSaveLogo.setOnClickListener(this);
		btnCancleLogo.setOnClickListener(this);
		// The "logo" extra is optional; when it is absent or empty, ivLogo keeps the image from
		// its layout.
		String image = getIntent().getStringExtra("logo");
		if(!TextUtils.isEmpty(image)) {
			BxBitmap bxBitmap = yjmUtility.getBitmapCache();
			bxBitmap.display(ivLogo, image);
		}
		// submitImage takes its request parameters from this entity, so the user and shop ids are
		// set here, before any save click.
		logoClient = new StoreLogoUploadImageClientEntity();
		logoClient.setUid(app.getMyFlag().getUserId());
		logoClient.setStid(app.getSeller().getStid());
		super.initWidget();
	}

	@Override
	public void initData() {
		super.initData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 1000 with result code 1 is handled. Any other code, or a null intent,
		// leaves imagePath as it was, so an earlier choice still stands.
		switch (requestCode) {
		case 1000:
			switch (resultCode) {
			case 1:
				if (data != null) {
					imagePath = data.getStringExtra("imgPath");
					if (!TextUtils.isEmpty(imagePath)) {
						// decodeFile returns null for a file it cannot decode, and the preview is
						// then cleared.
						ivLogo.setImageBitmap(BitmapFactory.decodeFile(imagePath));
					}
				}
				break;

			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btnAddLogo:
			Intent intent = new Intent(this, UiSelectPhotoActivity.class);
			startActivityForResult(intent, 1000);
			break;
		case R.id.btnSaveLogo:
			// imagePath stays null until a picture has been picked, and submitImage answers that
			// case with a prompt.
			submitImage(imagePath);
			break;
		case R.id.btnCancleLogo:
			finish();
			break;

		default:
			break;
		}
		super.widgetClick(v);
	}

	/**
	 * 验证图片并上传
	 * 
	 * @param imagePath
	 */
	private void submitImage(String imagePath) {

		if (TextUtils.isEmpty(imagePath)) {
			showMessage("请选择要上传的店铺Logo");
		} else {
			HttpConfig httpConfig = new HttpConfig();
			httpConfig.cacheTime = 0;
			BxHttp bxHttp = new BxHttp(httpConfig);
			HttpParams params = logoClient.getHttpParams();
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			Bitmap image = BitmapFactory.decodeFile(imagePath);
			// An empty path and a file that fails to decode both end in the same prompt, and
			// nothing is sent.
			if (image == null) {
				showMessage("请选择要上传的店铺Logo");
				return;
			}
			image.compress(Bitmap.CompressFormat.PNG, 70, bos);// 将bitmap以PNG进行压缩并输出至ByteArrayOutputStream，70为图片质量
			params.put("image", bos.toByteArray());

			// The bitmap is recycled only after its pixels have been copied into params as PNG
			// bytes.
			image.recycle();// 释放bitmap
			bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", params, new HttpCallBack() {
				@Override
				public void onFailure(int errorNo, String strMsg) {
					super.onFailure(errorNo, strMsg);
					showMessage("无法连接服务器");
				}

				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					// The reply is parsed only when it is non-null. A status other than "2500084"
					// still shows the server message, but the screen stays open.
					if (t != null) {
						logoService = Parser.getSingleton().getParserServiceEntity(StoreLogoUploadImageServiceEntity.class, t);
						if (TextUtils.equals(logoService.getStatus(), "2500084")) {
							// The handler reads logoService when it handles message 1000, so the
							// field is assigned before the message is sent.
							handler.sendEmptyMessage(1000);
						}
						showMessage(logoService.getMessage());
					}
				}
			});
		}

	}

	/**
	 * Created on the main thread with the activity, so handleMessage runs there. Message 1000 puts
	 * getResults() in the "logo" extra and returns it to the caller with result code 2100.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1000) {
				Intent intent = new Intent(UiSellerCompanyLogoActivity.this,UiStoreDeilteActivity.class);
				intent.putExtra("logo", logoService.getResults());
				setResult(2100,intent);
				UiSellerCompanyLogoActivity.this.finish();
			}
		}

	};
}
