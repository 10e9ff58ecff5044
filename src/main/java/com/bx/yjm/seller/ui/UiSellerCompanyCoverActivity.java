/*
 * Lets a seller pick a new store cover image and upload it. The current cover is shown first if
 * the "cover" extra holds one. The add button opens the photo picker for a result, and a returned
 * path is kept in imagePath and previewed. Save decodes that file, compresses it to PNG bytes and
 * posts them as the "image" parameter with the user and store ids set in initWidget. A reply with
 * the expected status sends message 1000 to handler, which returns the server's cover value with
 * result code 2200 and closes the screen.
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
import com.bx.yjm.seller.entity.store.StoreCoverUploadImageClientEntity;
import com.bx.yjm.seller.entity.store.StoreCoverUploadImageServiceEntity;

import java.io.ByteArrayOutputStream;

public class UiSellerCompanyCoverActivity extends UiBaseActivity {

    @Bind(R.id.ivCover)
    ImageView ivCover;
    @Bind(R.id.btnAddCover)
    Button btnAddCover;
    @Bind(R.id.btnCoverSave)
    Button btnCoverSave;
    @Bind(R.id.btnCoverCencel)
    Button btnCoverCencel;

    /**
     * Set only by a picker result; while it is empty, save shows a prompt instead of uploading.
     */
    private String imagePath;
    private StoreCoverUploadImageClientEntity coverClient;
    private StoreCoverUploadImageServiceEntity coverService;

    /**
     * Runs on the main thread. coverService is assigned in onSuccess before this message is sent,
     * so it is ready when read here. This 1000 is a message code, separate from the request code
     * 1000 used for the picker.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                Intent data = new Intent(UiSellerCompanyCoverActivity.this, UiStoreDeilteActivity.class);
                data.putExtra("cover", coverService.getResults());
                setResult(2200, data);
                finish();
            }
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_seller_company_cover);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        btnAddCover.setOnClickListener(this);
        btnCoverSave.setOnClickListener(this);
        btnCoverCencel.setOnClickListener(this);
        String image = getIntent().getStringExtra("cover");
        if (!TextUtils.isEmpty(image)) {
            BxBitmap bxBitmap = yjmUtility.getBitmapCache();
            bxBitmap.display(ivCover, image);
        }
        // The request entity is built once per screen with the user and store ids, and submitImage
        // adds the image to its parameters.
        coverClient = new StoreCoverUploadImageClientEntity();
        coverClient.setUid(app.getMyFlag().getUserId());
        coverClient.setStid(app.getSeller().getStid());
        super.initWidget();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code used when the picker is started. Only result code 1 with a
        // non-empty imgPath updates the preview; any other outcome keeps imagePath and the shown
        // image as they were.
        if (requestCode == 1000) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        imagePath = data.getStringExtra("imgPath");
                        if (!TextUtils.isEmpty(imagePath)) {
                            ivCover.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddCover:
                Intent intent = new Intent(this, UiSelectPhotoActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.btnCoverSave:
                submitImage(imagePath);
                break;
            case R.id.btnCoverCencel:
                finish();
                break;
        }
        super.widgetClick(v);
    }

    private void submitImage(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            showMessage("请选择要上传的店标");
        } else {
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            BxHttp http = new BxHttp(config);
            HttpParams params = coverClient.getHttpParams();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // decodeFile returns null when the file is missing or is not an image, so the same
            // prompt is shown and nothing is sent.
            if (bitmap == null) {
                showMessage("请选择要上传的店标");
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, baos);
            params.put("image", baos.toByteArray());
            // The bytes are already copied into the stream, so the bitmap is released before the
            // network call.
            bitmap.recycle();
            http.post("http://203.0.113.10:8091/service/appService/myRequest.do", params, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    showMessage("无法连接服务器");
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    // The server's message is shown for any status, while only the expected status
                    // leads to the result and finish.
                    if (t != null) {
                        coverService = Parser.getSingleton()
                                .getParserServiceEntity(StoreCoverUploadImageServiceEntity.class, t);
                        if (TextUtils.equals(coverService.getStatus(), "2500083")) {
                            handler.sendEmptyMessage(1000);
                        }
                        showMessage(coverService.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        super.initData();
    }
}
