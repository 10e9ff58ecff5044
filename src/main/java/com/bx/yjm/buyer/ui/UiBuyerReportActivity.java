/*
 * Lets a user report a goods item by writing a reason and attaching up to five photos. The demands
 * list always ends with a placeholder entry whose isAddFunction is set; tapping it opens the photo
 * picker, and each picked image is inserted just before it. On submit, check validates the reason,
 * commitReport posts the report, and its callback parses the reply and sends message 1000 to the
 * handler. On the expected status the handler calls submitImage, which uploads each photo with the
 * returned report id; every upload success or unreadable file sends 1100, and the screen closes
 * once that count matches the number of photos.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.PublishDemandAdapter;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.entity.goods.GoodsReportClientEntity;
import com.bx.yjm.buyer.entity.goods.GoodsReportServiceEntity;
import com.bx.yjm.buyer.entity.goods.GoodsReportUpladImageClientEntity;
import com.bx.yjm.buyer.entity.goods.GoodsReportUpladImageServiceEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UiBuyerReportActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.vLoginInfoDivider8)
    View vLoginInfoDivider8;
    @Bind(R.id.textVieew8)
    TextView textVieew8;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.rlContent)
    RelativeLayout rlContent;
    @Bind(R.id.rlDemandContent)
    RelativeLayout rlDemandContent;
    @Bind(R.id.vLoginInfoDivider9)
    View vLoginInfoDivider9;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.gridPhoto)
    DemandGridView gridPhoto;
    @Bind(R.id.rlDemandPhoto)
    RelativeLayout rlDemandPhoto;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    PublishDemandAdapter demandAdapter;
    /**
     * The last element is always the placeholder, so size() - 1 is the number of real photos.
     */
    List<PublishDemandEntity> demands;

    GoodsReportClientEntity goodsReportClientEntity;
    /**
     * Written in the report callback, then read by the handler for the status and by submitImage
     * for the report id.
     */
    GoodsReportServiceEntity goodsReportServiceEntity;

    GoodsReportUpladImageClientEntity goodsReportUpladImageClientEntity;
    GoodsReportUpladImageServiceEntity goodsReportUpladImageServiceEntity;

    /**
     * Counts the 1100 messages for the current submission and is compared with the photo count.
     */
    int submitImageCount = 0;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_feedback);
        super.setRootView();
    }

    @Override
    public void initData() {
        // The list is only created here; initWidget later adds the placeholder to it, so it must
        // exist before that call.
        demands = new ArrayList<PublishDemandEntity>();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The placeholder carries no photo; it is the grid's add button and stays at the end of
        // the list.
        PublishDemandEntity pde = new PublishDemandEntity();
        pde.setIsAddFunction(true);
        demands.add(pde);
        demandAdapter = new PublishDemandAdapter(this, demands);
        // Color 0 is fully transparent, so tapping a grid cell shows no highlight.
        gridPhoto.setSelector(new ColorDrawable(0));
        gridPhoto.setAdapter(demandAdapter);

        gridPhoto.setOnItemClickListener(this);
        setTitle("举报");
        setTitlePosition(UiHeadBaseActivity.TitlePosition.Center);

        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnSubmit:
                // The report is sent only when the reason text is non-empty.
                if (check()) {
                    commitReport();
                }
                break;
        }
    }

    public void commitReport() {
        goodsReportClientEntity = new GoodsReportClientEntity();
        goodsReportClientEntity.setUid(app.getMyFlag().getUserId());
        // If the intent has no "gid" extra, -1 is sent as the goods id.
        goodsReportClientEntity.setGid(getIntent().getIntExtra("gid", -1));
        goodsReportClientEntity.setContent(etContent.getText().toString());
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", goodsReportClientEntity.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // A null response sends no message, so the screen stays as it is with the button
                // still enabled.
                if (response != null) {
                    goodsReportServiceEntity = Parser.getSingleton().getParserServiceEntity(GoodsReportServiceEntity.class, response);
                    // The handler is created with the activity on the main thread, so the view
                    // changes in handleMessage run there.
                    handler.sendEmptyMessage(1000);
                }
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // Only this status continues to the photo upload; any other reply leaves the
                    // form open with no message.
                    if (TextUtils.equals(goodsReportServiceEntity.getStatus(), "2300093")) {
                        showMessage(goodsReportServiceEntity.getMessage());
                        submitImageCount = 0;
                        // The button is disabled so the report cannot be submitted again while
                        // photos are uploading.
                        btnSubmit.setText("图片上传中...");
                        btnSubmit.setEnabled(false);
                        submitImage();
                        // With only the placeholder, the size is 1, the upload loop runs zero
                        // times and no 1100 ever arrives, so the screen closes here instead.
                        if (demands.size() == 1) {
                            finish();
                        }
                    }
                    break;
                case 1100:
                    btnSubmit.setText("举报成功");
                    submitImageCount++;
                    // With three photos the size is 4, so the screen closes on the third 1100
                    // message.
                    if (submitImageCount == demands.size() - 1) {
                        showMessage("举报成功");
                        finish();
                    }

                    break;
            }
        }
    };

    /**
     * 上传举报图片
     */
    private boolean submitImage() {

        // The bound size() - 1 leaves out the placeholder at the end of the list.
        for (int i = 0; i < demands.size() - 1; i++) {
            HttpConfig httpConfig = new HttpConfig();
            httpConfig.cacheTime = 0;
            BxHttp bxHttp = new BxHttp(httpConfig);
            goodsReportUpladImageClientEntity = new GoodsReportUpladImageClientEntity();
            // The results value from the report reply links each image to that report.
            goodsReportUpladImageClientEntity.setRid(goodsReportServiceEntity.getResults());
            goodsReportUpladImageClientEntity.setUid(app.getMyFlag().getUserId());
            HttpParams params = goodsReportUpladImageClientEntity.getHttpParams();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PublishDemandEntity pde = demands.get(i);
            Bitmap image = BitmapFactory.decodeFile(pde.getPhotoimg());
            // A file that cannot be decoded still counts as handled, so the total can reach the
            // photo count.
            if (image == null) {
                handler.sendEmptyMessage(1100);
                continue;
            }
            // PNG is lossless, so Android ignores the quality value of 70.
            image.compress(Bitmap.CompressFormat.PNG, 70, bos);
            params.put("image", bos.toByteArray());
            // The bitmap is recycled after its bytes have been copied into the request parameters.
            image.recycle();
            bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", params, new HttpCallBack() {

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    showMessage("无法连接服务器");
                    btnSubmit.setEnabled(true);
                }

                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    if (response != null) {
                        goodsReportUpladImageServiceEntity = Parser.getSingleton().getParserServiceEntity(GoodsReportUpladImageServiceEntity.class, response);
                        if (TextUtils.equals(goodsReportUpladImageServiceEntity.getStatus(), "2300094")) {
                            handler.sendEmptyMessage(1100);
                        } else {
                            btnSubmit.setEnabled(true);
                        }
                    }
                }
            });
        }

        // Returns true in every case, whatever the outcome of the uploads.
        return true;
    }

    /**
     * 接收选择的图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 matches the call in onItemClick, and result code 1 is the only case
        // that reads the "imgPath" extra.
        if (requestCode == 1000) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        String imagePath = data.getStringExtra("imgPath");
                        if (!TextUtils.isEmpty(imagePath)) {
                            PublishDemandEntity item = new PublishDemandEntity();
                            item.setPhotoimg(imagePath);
                            // Keeps a scaled bitmap for the grid next to the path; the upload
                            // decodes the file again from the path.
                            item.setBitmap(yjmUtility.BitmapScale(imagePath));
                            // Inserting at size() - 1 keeps the placeholder last: [A, +] becomes
                            // [A, B, +].
                            demands.add(demands.size() - 1, item);
                            demandAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PublishDemandEntity pde = demands.get(position);
        // The picker opens only from the placeholder, and only while the list has fewer than 6
        // entries. Any other tap on the placeholder shows the limit message.
        if (pde.isAddFunction() && demands.size() < 6) {
            Intent intent = new Intent(this, UiSelectPhotoActivity.class);
            startActivityForResult(intent, 1000);
        } else if (pde.isAddFunction()) {
            showMessage("最多只能添加5张图片");
        }
    }

    /**
     * Returns false and shows a prompt when the reason is empty; text made only of spaces passes,
     * since isEmpty checks only the length.
     */
    public boolean check() {
        boolean flag = true;
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            flag = false;
            showMessage("请填写举报理由");
        }
        return flag;
    }
}
