/*
 * Lets a seller file a refund appeal with a written reason and up to five photos. demands holds
 * the chosen photos followed by one trailing "add" entry, which the grid shows through
 * demandAdapter. The button posts the appeal first. On status "2500030" the handler uploads each
 * photo in its own request. Each upload answered with "2500031", and each file that fails to
 * decode, sends message 1100. Those messages raise submitImageCount until it equals the photo
 * count, and then the screen closes.
 */
package com.bx.yjm.seller.ui;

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

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.PublishDemandAdapter;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.order.SellerExitOrderClientEntity;
import com.bx.yjm.seller.entity.order.SellerExitOrderImageClientEntity;
import com.bx.yjm.seller.entity.order.SellerExitOrderImageServiceEntity;
import com.bx.yjm.seller.entity.order.SellerExitOrderServiceEntity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
卖家申请退款
 */
public class UiSellerExM extends UiHeadBaseActivity implements AdapterView.OnItemClickListener{
    @Bind(R.id.etMessage)
    EditText etMessage ; //退款说明
    @Bind(R.id.gridPhoto)
    DemandGridView gridPhoto;//凭证
    @Bind(R.id.btn)
    Button btn;
    /**
     * The add entry is always last, so photos sit at indices 0 to size - 2 and the photo count is
     * size - 1.
     */
    List<PublishDemandEntity> demands;
    PublishDemandAdapter demandAdapter;
    SellerExitOrderClientEntity exitOrderClientEntity;
    SellerExitOrderServiceEntity exitOrderServiceEntity;
    SellerExitOrderImageClientEntity exitOrderImageClientEntity;
    SellerExitOrderImageServiceEntity exitOrderImageServiceEntity;
    /**
     * Counts message 1100, one for each photo finished or skipped. It is reset to 0 before each
     * upload round.
     */
    int submitImageCount = 0;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_exitmoney);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        btn.setText("提出申诉");
        btn.setOnClickListener(this);
        // Starts with only the add entry, so the grid first shows one add cell and size is 1.
        demands = new ArrayList<>();
        PublishDemandEntity demand = new PublishDemandEntity();
        demand.setIsAddFunction(true);
        demands.add(demand);
        demandAdapter = new PublishDemandAdapter(this, demands);
        // A transparent selector, so tapped cells show no highlight.
        gridPhoto.setSelector(new ColorDrawable(0));
        gridPhoto.setAdapter(demandAdapter);
        gridPhoto.setOnItemClickListener(this);
        setTitle("订单退款申诉");
        setTitlePosition(TitlePosition.Center);
        super.initWidget();
    }
    /**
     * Builds the appeal from the "aid" and "oid" extras, which default to -1 when absent, plus the
     * session ids and the reason text. Only the appeal is posted here; photos wait for the
     * handler.
     */
    public void exitMoney(){
        exitOrderClientEntity = new SellerExitOrderClientEntity();
        exitOrderClientEntity.setAid(getIntent().getIntExtra("aid", -1));
        exitOrderClientEntity.setSid(app.getMyFlag().getsId());
        exitOrderClientEntity.setUid(app.getMyFlag().getUserId());
        exitOrderClientEntity.setOid(getIntent().getIntExtra("oid", -1));
        exitOrderClientEntity.setScutreasion(etMessage.getText().toString());//退款说明
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
                exitOrderClientEntity.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        exitOrderServiceEntity = Parser.getSingleton()
                                .getParserServiceEntity(SellerExitOrderServiceEntity.class, t);
                        // A null parse result closes the screen without a message. Otherwise the
                        // handler checks the status and starts any uploads.
                        if (exitOrderServiceEntity != null){
                            handler.sendEmptyMessage(1000);

                        } else {
                            finish();
                        }
                    }
                });
    }
    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.btn://确定
                exitMoney();

                break;
        }
        super.widgetClick(v);
    }

    /**
     * Starts one request per photo without waiting for earlier ones. The bound size() - 1 skips
     * the add entry; for 3 photos, size is 4 and i runs 0, 1, 2. Always returns true.
     */
    private boolean submitImage() {

        for (int i = 0; i < demands.size()-1; i++) {
            HttpConfig httpConfig = new HttpConfig();
            httpConfig.cacheTime = 0;
            BxHttp bxHttp = new BxHttp(httpConfig);
            // Each photo gets a fresh request entity, and the field ends up holding the last one.
            exitOrderImageClientEntity = new SellerExitOrderImageClientEntity();
            exitOrderImageClientEntity.setUid(app.getMyFlag().getUserId());
            exitOrderImageClientEntity.setAid(getIntent().getIntExtra("aid", -1));
            exitOrderImageClientEntity.setSid(app.getMyFlag().getsId());

            HttpParams params = exitOrderImageClientEntity.getHttpParams();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PublishDemandEntity pde = demands.get(i);
            Bitmap image = BitmapFactory.decodeFile(pde.getPhotoimg());
            if (image == null) {
                // An undecodable file still sends 1100, so the count can reach the photo total.
                handler.sendEmptyMessage(1100);
                continue;
            }
            image.compress(Bitmap.CompressFormat.PNG, 70, bos);// 将bitmap以PNG进行压缩并输出至ByteArrayOutputStream，70为图片质量
            params.put("image", bos.toByteArray());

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
                    if (t != null) {
                        exitOrderImageServiceEntity = Parser.getSingleton().getParserServiceEntity(SellerExitOrderImageServiceEntity.class,
                                t);
                        // Only a "2500031" reply counts. Other replies and failures send no 1100,
                        // so submitImageCount stays below the total and the screen stays open.
                        if (TextUtils.equals(exitOrderImageServiceEntity.getStatus(), "2500031")) {
                            handler.sendEmptyMessage(1100);
                        }
                    }
                }
            });
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 1000:
                switch (resultCode){
                    case 1:
                        if(data != null){
                            String imagePath = data.getStringExtra("imgPath");
                            if(!TextUtils.isEmpty(imagePath)){
                                PublishDemandEntity demand = new PublishDemandEntity();
                                demand.setPhotoimg(imagePath);
                                // The path is kept for decoding at upload time, and the scaled
                                // bitmap is kept for the grid cell.
                                demand.setBitmap(yjmUtility.BitmapScale(imagePath));
                                // Inserting at size - 1 keeps the add entry last. With two photos,
                                // size is 3, the new photo goes to index 2, and the add entry
                                // moves to 3.
                                demands.add(demands.size() - 1, demand);
                                demandAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        PublishDemandEntity pde = demands.get(i);
        // the list always ends with the "add" entry, so 5 photos make a size of 6
        if(pde.isAddFunction() && demands.size() < 6){
            Intent intent = new Intent(this, UiSelectPhotoActivity.class);
            startActivityForResult(intent, 1000);
        }else if(pde.isAddFunction()){
            showMessage("最多只能添加5张图片");
        }
    }
    /**
     * Created with the activity on the main thread, so upload callbacks report their results to
     * it, and the count changes only there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {

                case 1000:
                    // exitOrderServiceEntity is non-null here because message 1000 is only sent
                    // after that check.
                    if (TextUtils.equals(exitOrderServiceEntity.getStatus(), "2500030")) {
                        submitImageCount = 0;
                        // A size above 1 means at least one photo besides the add entry. With no
                        // photos, the appeal alone completes the request.
                        if(demands.size() > 1){
                            submitImage();
                        }else{
                            showMessage(exitOrderServiceEntity.getMessage());
                            finish();
                        }
                    } else {
                        showMessage(exitOrderServiceEntity.getMessage());
                    }
                    break;

                case 1100 :
                    submitImageCount++;
                    // Closes once every photo has reported; with 2 photos, size is 3 and the
                    // screen closes on the second 1100.
                    if(submitImageCount == demands.size() - 1){
                        showMessage("申请成功，请耐心等待通知");
                        finish();
                    }
                    break;
            }
        }
    };
}
