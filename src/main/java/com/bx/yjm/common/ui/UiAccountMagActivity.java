/*
 * Account management screen. It shows the member's nickname, phone and avatar, opens the related
 * settings screens, and uploads a new avatar. Setup runs through setRootView, initData and
 * initWidget, each calling the base class after its own work. Clicking the avatar opens
 * UiSelectPhotoActivity with request code 1000. A result code of 1 with an "imgPath" extra stores
 * the path and calls submitHeadImage, which scales the image, compresses it to PNG and posts it
 * with the uid parameters. When the response status is "2100003", a handler message redraws the
 * avatar from the stored path on the main thread, and the held member entity takes the new image
 * URLs.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.bx.yjm.buyer.entity.personal.BuyerSynDataItemEntity;
import com.bx.yjm.buyer.ui.UiUserAddressActivity;
import com.bx.yjm.buyer.ui.UiUserInvoiceActivity;
import com.bx.yjm.buyer.ui.UiUserSecureActivity;
import com.bx.yjm.common.entity.member.ModifyHeadClientEntity;
import com.bx.yjm.common.entity.member.ModifyHeadServiceEntity;
import com.bx.yjm.common.uitl.yjmUtility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;

public class UiAccountMagActivity extends UiHeadBaseActivity {


    private BxBitmap bxBitmap;
    /**
     * Created in initData; submitHeadImage sets its uid before each upload.
     */
    private ModifyHeadClientEntity headEntity;
    /**
     * Holds the member returned by app.getMember(), which may be null; every use checks for null
     * first.
     */
    private BuyerSynDataItemEntity buyerSynDataItemEntity;
    @Bind(R.id.div)
    View div;
    @Bind(R.id.vi)
    View vi;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tvAccount)
    TextView tvAccount;
    @Bind(R.id.rlVersionUpdate)
    RelativeLayout rlVersionUpdate;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.div1)
    View div1;
    @Bind(R.id.ivBuyerHeadImg)
    CircleImageView ivBuyerHeadImg;
    @Bind(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.view6)
    View view6;
    @Bind(R.id.rl5)
    RelativeLayout rl5;
    @Bind(R.id.rl6)
    RelativeLayout rl6;
    @Bind(R.id.rl7)
    RelativeLayout rl7;


    @Override
    public void setRootView() {
        // The layout is set before the base class's setRootView runs, so the base class works with
        // this screen's views.
        setContentView(R.layout.ui_common_account_mag);
        super.setRootView();
    }

    @Override
    public void initData() {
        setTitle("账号管理");
        setTitlePosition(TitlePosition.Center);
        headEntity = new ModifyHeadClientEntity();
        // With no member, the nickname and phone views keep whatever text the layout gives them.
        buyerSynDataItemEntity = app.getMember();
        if (buyerSynDataItemEntity != null){
            tvAccount.setText(buyerSynDataItemEntity.getNickname());
            tvPhoneNumber.setText(buyerSynDataItemEntity.getPhone());
        }
        super.initData();
    }

    @Override
    public void initWidget() {
        rl4.setOnClickListener(this);
        ivBuyerHeadImg.setOnClickListener(this);
        rl3.setOnClickListener(this);
        rl5.setOnClickListener(this);
        rl6.setOnClickListener(this);
        rl7.setOnClickListener(this);
        // The avatar is shown from the abbreviated image URL, which the upload callback also
        // updates.
        bxBitmap = yjmUtility.getBitmapCache();
        buyerSynDataItemEntity = app.getMember();
        if (buyerSynDataItemEntity != null)
            bxBitmap.display(ivBuyerHeadImg, buyerSynDataItemEntity.getAbbieheadimg());
        super.initWidget();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1000 with result code 1 is handled. Other codes are ignored, and
        // super.onActivityResult is not called.
        switch (requestCode){
            case 1000:
                switch (resultCode){
                    case 1:
                        if (data != null){
                            String imagePath = data.getStringExtra("imgPath");
                            if (!TextUtils.isEmpty(imagePath)){
                                // The path is stored in a field so the handler can redraw the
                                // avatar from it after the upload succeeds.
                                this.imagePath = imagePath;
                                submitHeadImage(imagePath);
                            }
                        }
                        break;
                }
                break;
        }
    }

    private String imagePath;
    @Override
    public void widgetClick(View v) {
        // The base class handles its own clicks first; ids not matched below fall through with no
        // action.
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rl3://更换手机号
                startActivity(new Intent(this, UiReplacePhoneActivity.class));
                break;
            case R.id.rl4://修改密码
                startActivity(new Intent(this, UiModityPassActivity.class));
                break;
            case R.id.ivBuyerHeadImg://修改头像
                Intent intent = new Intent(this, UiSelectPhotoActivity.class);
                // Request code 1000 matches the case handled in onActivityResult.
                startActivityForResult(intent, 1000);
                break;
            case R.id.rl5://我的收货地址
                startActivity(new Intent(this, UiUserAddressActivity.class));
                break;
            case R.id.rl6://我的发票
                startActivity(new Intent(this, UiUserInvoiceActivity.class));
                break;
            case R.id.rl7://安全中心
                startActivity(new Intent(this, UiUserSecureActivity.class));
                break;
        }
    }
    /**
     * The same value 1000 is used as a Handler message code and as the activity request code; the
     * two never meet, so the overlap has no effect.
     */
    private static final int TO_MY_HEAD = 1000;
    private void submitHeadImage(String imagePath) {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        // A new BxHttp is built for each upload, with cacheTime 0 in its config.
        BxHttp bxHttp = new BxHttp(httpConfig);
        headEntity.setUid(app.getMyFlag().getUserId());
        // The uid goes into the "bxjson" parameter through getHttpParams; the image bytes are
        // added as a separate "image" parameter.
        HttpParams params =  headEntity.getHttpParams();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap image = yjmUtility.BitmapScale(imagePath);
        // PNG is lossless, so Bitmap.compress ignores the quality value 70 for this format.
        image.compress(Bitmap.CompressFormat.PNG,70,bos);
        params.put("image",bos.toByteArray());
        // The bitmap is recycled once its bytes are copied; the handler later scales the file
        // again instead of reusing this bitmap.
        image.recycle();
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", params, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (t != null){
                    ModifyHeadServiceEntity serviceEntity = Parser.getSingleton().getParserServiceEntity(ModifyHeadServiceEntity.class, t);
                    // Only this status triggers the redraw and the member update; the server
                    // message is shown for every parsed response.
                    if (TextUtils.equals(serviceEntity.getStatus(), "2100003")){
                        // The Handler was created with the activity on the main thread, so the
                        // redraw runs on that thread whatever thread delivers this callback.
                        handler.sendEmptyMessage(TO_MY_HEAD);
                        if (buyerSynDataItemEntity != null){
                            buyerSynDataItemEntity.setHeadimg(serviceEntity.getResults().getHeadimg());
                            buyerSynDataItemEntity.setAbbieheadimg(serviceEntity.getResults().getAbbieheadimg());
                        }
                    }
                    showMessage(serviceEntity.getMessage());
                }
            }
        });
    }
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case TO_MY_HEAD:
                    // The avatar is reloaded from the local file the user picked, not from the URL
                    // the server returned.
                    ivBuyerHeadImg.setImageBitmap(yjmUtility.BitmapScale(imagePath));
                    break;
            }
        }
    };
}
