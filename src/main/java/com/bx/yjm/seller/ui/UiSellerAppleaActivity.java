/*
 * Screen where a seller files an appeal for one stage of an order and attaches up to five photos.
 * initWidget fills the order summary from intent extras and seeds the photo grid with a single add
 * tile. Tapping that tile opens the photo picker, and onActivityResult inserts each chosen image
 * just before the tile. Pressing the button posts the appeal text first. On a success status the
 * handler uploads each photo as its own request, then closes the screen once it has received as
 * many upload or skip signals as there are photos, or at once if there are none. The demands list
 * and submitImageCount are shared across these steps.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.bx.yjm.buyer.adapter.PublishDemandAdapter;
import com.bx.yjm.buyer.entity.PublishDemandEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.order.SellerAppealClientEntity;
import com.bx.yjm.seller.entity.order.SellerAppealImageClientEntity;
import com.bx.yjm.seller.entity.order.SellerAppealImageServiceEntity;
import com.bx.yjm.seller.entity.order.SellerAppealServiceEntity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
* 阶段申诉
* */
public class UiSellerAppleaActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.storeId)
    TextView storeId;
    @Bind(R.id.tvStoreName)
    TextView tvStoreName;
    @Bind(R.id.RL1)
    RelativeLayout RL1;
    @Bind(R.id.dive6)
    View dive6;
    @Bind(R.id.imgGoodsPic)
    ImageView imgGoodsPic;
    @Bind(R.id.tvGoodsdName)
    TextView tvGoodsdName;
    @Bind(R.id.imageView5)
    ImageView imageView5;
    @Bind(R.id.tvlocation)
    TextView tvlocation;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.fl1)
    FrameLayout fl1;
    @Bind(R.id.goodsId)
    TextView goodsId;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.diver1)
    View diver1;
    @Bind(R.id.diver2)
    View diver2;
    @Bind(R.id.diver3)
    View diver3;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.RL3)
    RelativeLayout RL3;
    @Bind(R.id.etAppleResion)
    EditText etAppleResion;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.gridPhoto)
    DemandGridView gridPhoto;
    @Bind(R.id.moneyBack)
    EditText moneyBack;
    @Bind(R.id.btnPassFind)
    Button btnPassFind;
    /**
     * goodsId2 and nowstage are read from the "goodsid" and "nowstage" extras in initWidget and
     * default to -1 when those extras are missing.
     */
    int goodsId2;
    /**
     * initWidget overwrites orderId from the "orderid" extra, giving -1 if it is absent; the
     * appeal request itself reads the "oid" extra instead.
     */
    int orderId = 0;
    private PublishDemandAdapter demandAdapter;
    /**
     * demands backs the photo grid: photo entries first, then exactly one add tile as the last
     * element, so the photo count is always size minus one.
     */
    private List<PublishDemandEntity> demands;

    SellerAppealClientEntity sellerAppealClientEntity;
    SellerAppealServiceEntity sellerAppealServiceEntity;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_applea);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        demands = new ArrayList<>();
        super.initData();
    }

    int nowstage;
    @Override
    public void initWidget() {
        setTitle("阶段申诉");
        setTitlePosition(TitlePosition.Center);
        RL3.setVisibility(View.GONE);
        goodsId2 = getIntent().getIntExtra("goodsid", -1);
        BxBitmap bitmap = new BxBitmap();
        tvStoreName.setText(getIntent().getStringExtra("storename")+"");
        bitmap.displayCacheOrDefult(imgGoodsPic, getIntent().getStringExtra("logo"), R.drawable.global_initpic);
        tvGoodsdName.setText(getIntent().getStringExtra("goodstitle") + "");
        tvlocation.setText(getIntent().getStringExtra("location"));
        storeId.setText(getIntent().getStringExtra("storenameid") + "");
        // The goods id comes from the same "goodsid" extra as goodsId2 and is shown as text, or as
        // "-1" when the extra is absent.
        goodsId.setText(getIntent().getIntExtra("goodsid", -1) + "");
        orderId = getIntent().getIntExtra("orderid", -1);
        nowstage = getIntent().getIntExtra("nowstage", -1);
        btnPassFind.setOnClickListener(this);
        //最后一项固定为“添加图片”按钮
        demands = new ArrayList<PublishDemandEntity>();
        // This replaces the list built in initData, so the adapter and every later step share this
        // instance.
        PublishDemandEntity de = new PublishDemandEntity();
        de.setIsAddFunction(true);
        demands.add(de);
        demandAdapter = new PublishDemandAdapter(this, demands);
        // A transparent selector hides the default highlight when a tile is pressed.
        gridPhoto.setSelector(new ColorDrawable(0));
        gridPhoto.setAdapter(demandAdapter);
        gridPhoto.setOnItemClickListener(this);

        super.initWidget();
    }
    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnPassFind:
            commitApplear();
            break;
        }
    }

    //申请申诉
    public void commitApplear() {//先提交信息，再提交图片
        sellerAppealClientEntity = new SellerAppealClientEntity();
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        BxHttp http = new BxHttp(config);
        // Both this request and each image upload take the appeal id from the "aId" extra, using
        // -1 when it is missing.
        int aid = getIntent().getIntExtra("aId", -1);
        sellerAppealClientEntity.setAid(aid);
        sellerAppealClientEntity.setScutreasion(etAppleResion.getText().toString());
        sellerAppealClientEntity.setSid(app.getMyFlag().getsId());
        sellerAppealClientEntity.setUid(app.getMyFlag().getUserId());
        sellerAppealClientEntity.setOid(getIntent().getIntExtra("oid", -1));
        http.post("http://203.0.113.1:8091/service/appService/myRequest.do", sellerAppealClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (t != null) {

                    sellerAppealServiceEntity = Parser.getSingleton().getParserServiceEntity(SellerAppealServiceEntity.class, t);
                    if (sellerAppealServiceEntity != null) {
                        showMessage(sellerAppealServiceEntity.getMessage());
                        // Message 1000 hands the rest of the flow to the handler, which checks the
                        // parsed status before any photo is sent; a null response or null parse
                        // result sends nothing and leaves the screen open.
                        handler.sendEmptyMessage(1000);
                    }
                }

            }
        });

    }

    //提交阶段图片
    int submitImageCount;
    private boolean submitImage() {
        // The loop stops one short of the end so the add tile, which has no photo path, is never
        // uploaded; with three photos plus the tile, i runs from 0 to 2.
        for (int i = 0; i < demands.size() - 1; i++) {
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            BxHttp http = new BxHttp(config);
            duice = new SellerAppealImageClientEntity();
            duice.setAid(getIntent().getIntExtra("aId", -1));
            duice.setUid(app.getMyFlag().getUserId());
            duice.setSid(app.getMyFlag().getsId());
            HttpParams params = duice.getHttpParams();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PublishDemandEntity pd = demands.get(i);
            // A file that cannot be decoded still sends 1100, so it counts toward the finish total
            // instead of holding the screen open.
            Bitmap bp = BitmapFactory.decodeFile(pd.getPhotoimg());
            if (bp == null) {
                handler.sendEmptyMessage(1100);
                continue;
            }
            // Android ignores the quality value 70 for PNG, which is lossless; the bitmap is
            // recycled only after its bytes have been copied into the params.
            bp.compress(Bitmap.CompressFormat.PNG, 70, bos);
            params.put("image", bos.toByteArray());
            bp.recycle();
            http.post("http://203.0.113.1:8091/service/appService/myRequest.do", params, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    showMessage("无法连接服务器");
                }
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    if (t != null) {
                        // duise is a shared field, so each reply overwrites the previous one; only
                        // status 2500027 counts as an uploaded image, while a failed request shows
                        // an error without counting.
                        duise = Parser.getSingleton().getParserServiceEntity(SellerAppealImageServiceEntity.class, t);
                        if (TextUtils.equals(duise.getStatus(), "2500027")) {
                            handler.sendEmptyMessage(1100);
                        }
                    }
                }
            });
        }
        // The result is always true, and the caller does not use it.
        return true;
    }

    SellerAppealImageClientEntity duice;
    SellerAppealImageServiceEntity duise;

    //1000：申诉信息提交成功，开始上传图片；1100：一张图片上传成功
    private Handler handler = new Handler() {
        // The handler is created along with the activity on the main thread, so this runs there
        // and may touch views and finish the activity.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // Only status 2500026 starts the uploads; any other status stops here without
                    // uploading or closing.
                    if (TextUtils.equals(sellerAppealServiceEntity.getStatus(), "2500026")) {
                        submitImageCount = 0;
                        submitImage();
                        // With only the add tile in the list, no 1100 message will arrive, so the
                        // screen closes right after the empty upload loop.
                        if (demands.size() == 1) {
                            finish();
                        }
                    }
                    break;
                case 1100:
                    submitImageCount++;
                    // Example: with 3 photos demands.size() is 4, so the third signal, whether an
                    // upload success or a skipped file, shows the success message and closes the
                    // screen.
                    if (submitImageCount == demands.size() - 1) {
                        showMessage("申诉成功");
                        finish();
                    }
                    break;
            }
        }
    };

    private int statisticalCount = 0;

    //处理选择图片返回的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1000 matches the picker started in onItemClick; result code 1 carries the
        // chosen file path in the "imgPath" extra, and result code 0 is ignored.
        if (requestCode == 1000) {
            switch (resultCode) {
                case 1:

                    if (data != null) {
                        String imagePath = data.getStringExtra("imgPath");
                        if (!TextUtils.isEmpty(imagePath)) {
                            PublishDemandEntity de = new PublishDemandEntity();
                            de.setPhotoimg(imagePath);
                            // The entity keeps the path, which submitImage decodes again for
                            // upload, and also a scaled bitmap.
                            de.setBitmap(yjmUtility.BitmapScale(imagePath));

                            // Inserting at size minus one keeps the add tile last.
                            demands.add(demands.size() - 1, de);
                            demandAdapter.notifyDataSetChanged();
                        }

                    }
                    break;
                case 0:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        PublishDemandEntity pd = demands.get(i);
        // The size includes the add tile, so the picker opens while there are at most four photos;
        // adding a fifth brings the size to 6, and later taps on the tile show the limit message.
        if (pd.isAddFunction() && demands.size() <= 5) {
            Intent intents = new Intent(UiSellerAppleaActivity.this, UiSelectPhotoActivity.class);
            startActivityForResult(intents, 1000);
        } else if (pd.isAddFunction()) {
            showMessage("最多只能添加5张图片");
        }
    }

}
