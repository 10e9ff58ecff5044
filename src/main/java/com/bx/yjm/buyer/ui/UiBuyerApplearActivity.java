/*
 * Collects a stage appeal for an order, consisting of a deduction amount, a reason text and up to
 * five photos, and sends it to the server in two phases. initWidget reads order, store and goods
 * details from the launching Intent and seeds the photo grid with an add tile that stays last in
 * demands. Tapping that tile opens the photo picker, and onActivityResult inserts each returned
 * path just ahead of it. The submit button runs check and then commitApplear. On the expected
 * status, the handler uploads each photo separately through submitImage and closes the screen once
 * it has counted one 1100 message per photo.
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
import com.bx.yjm.buyer.entity.order.BuyerAppealClientEntity;
import com.bx.yjm.buyer.entity.order.BuyerAppealImageClientEntity;
import com.bx.yjm.buyer.entity.order.BuyerAppealImageServiceEntity;
import com.bx.yjm.buyer.entity.order.BuyerAppealServiceEntity;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 阶段申诉
 *
 */
public class UiBuyerApplearActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {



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
    @Bind(R.id.stageNow)
    TextView stageNow;
    @Bind(R.id.btnApple)
    Button btnApple;
    /**
     * This is the parsed reply to the appeal post. The handler reads its status, and submitImage
     * reads its results id, so it must be set before message 1000 is sent.
     */
    BuyerAppealServiceEntity buyerAppealServiceEntity;
    int goodsId2;
    /**
     * Stage number from the "nowstage" extra, or -1 when the extra is absent. It is sent as
     * stagingNum and shown in stageNow.
     */
    int nowstageint;
    /**
     * Parsed from the "price" extra. check limits the deduction to 30% of this value.
     */
    double price;
    BuyerAppealClientEntity buyerAppealClientEntity;
    BuyerAppealImageClientEntity duice;
    BuyerAppealImageServiceEntity duise;
    /**
     * Order id from the "orderid" extra, or -1 when the extra is absent. It is sent as oid.
     */
    int orderId = 0;
    /**
     * Photo entries with the add tile always as the last element, so the number of photos is
     * size() - 1.
     */
    private List<PublishDemandEntity> demands;
    private PublishDemandAdapter demandAdapter;
    private int statisticalCount = 0;
    /**
     * Counts 1100 messages during an upload round. It is reset to 0 before each round starts.
     */
    int submitImageCount;

    @Override
    public void setRootView() {
        // The layout is set before calling super, so any setup the base class does there runs
        // against the inflated layout.
        setContentView(R.layout.ui_buyer_applea);
        super.setRootView();
    }

    @Override
    public void initData() {
        // initWidget replaces this list with a new one that holds the add tile.
        demands = new ArrayList<PublishDemandEntity>();
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("阶段申诉");
        setTitlePosition(TitlePosition.Center);

        //获取上一个页面传递过来的Intent
        price = Double.parseDouble(getIntent().getStringExtra("price"));
        goodsId2 = getIntent().getIntExtra("goodsid", -1);

        BxBitmap bxBitmap = new BxBitmap();
        tvStoreName.setText("" + getIntent().getStringExtra("storename"));
        bxBitmap.displayCacheOrDefult(imgGoodsPic, getIntent().getStringExtra("logo"), R.drawable.global_initpic);
        tvGoodsdName.setText("" + getIntent().getStringExtra("goodstitle"));
        tvlocation.setText(getIntent().getStringExtra("location"));
        storeId.setText("" + getIntent().getStringExtra("storenameid"));
        goodsId.setText("" + getIntent().getIntExtra("goodsid", -1));
        orderId = getIntent().getIntExtra("orderid", -1);
        nowstageint = getIntent().getIntExtra("nowstage", -1);
        // The activity itself is the click listener. widgetClick matches btnPassFind's id.
        btnPassFind.setOnClickListener(this);
        stageNow.setText("" + nowstageint);

        demands = new ArrayList<PublishDemandEntity>();
        //设置有一个添加
        PublishDemandEntity item = new PublishDemandEntity();
        item.setIsAddFunction(true);

        demands.add(item);
        demandAdapter = new PublishDemandAdapter(this, demands);
        // A fully transparent selector means tapped grid cells show no highlight.
        gridPhoto.setSelector(new ColorDrawable(0x00000000));
        gridPhoto.setAdapter(demandAdapter);
        gridPhoto.setOnItemClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.btnPassFind:
                // check may rewrite an empty amount to "0" and rejects text that does not parse,
                // so commitApplear's parseDouble receives a number.
                if (check()) {
                    commitApplear();
                }
                break;
        }
    }

    /**
     * 提交阶段申诉
     */
    public void commitApplear() {
        // A new request entity is built for each submit, so values from an earlier attempt are not
        // reused.
        buyerAppealClientEntity = new BuyerAppealClientEntity();
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        final BxHttp bxHttp = new BxHttp(httpConfig);
        String url = "http://203.0.113.50:8091/service/appService/myRequest.do";
        int uid = app.getMyFlag().getUserId();
        buyerAppealClientEntity.setUid(uid);
        buyerAppealClientEntity.setOid(orderId);
        buyerAppealClientEntity.setStagingNum(nowstageint);
        // Reads the amount that check has already validated against the 30% cap.
        buyerAppealClientEntity.setCutmoney(Double.parseDouble(moneyBack.getText().toString()));
        buyerAppealClientEntity.setCutreasion(etAppleResion.getText().toString());

        bxHttp.post(url, buyerAppealClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (response != null) {
                    buyerAppealServiceEntity = Parser.getSingleton().getParserServiceEntity(BuyerAppealServiceEntity.class, response);
                    if (buyerAppealServiceEntity != null) {
                        showMessage(buyerAppealServiceEntity.getMessage());
                        // Further work continues in the handler under code 1000 instead of inside
                        // this callback.
                        handler.sendEmptyMessage(1000);
                    }
                }
            }
        });
    }

    /**
     * Handles two codes. 1000 arrives once the appeal reply is parsed. 1100 arrives once per photo
     * whose upload is counted as done.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    //举报信息提交成功后 图片也提交
                    if (TextUtils.equals(buyerAppealServiceEntity.getStatus(), "2300120")) {
                        submitImageCount = 0;
                        // A size above 1 means at least one photo sits besides the add tile. With
                        // no photos, the screen closes right away.
                        if (demands.size() > 1) {
                            submitImage();
                        } else {
                            showMessage(buyerAppealServiceEntity.getMessage());
                            finish();
                        }
                    } else {
                        showMessage(buyerAppealServiceEntity.getMessage());
                    }

                    break;
                case 1100:
                    submitImageCount = submitImageCount + 1;
                    // The screen closes once the count equals the number of photos. For example,
                    // three photos give a demands size of 4, so finish runs on the third 1100
                    // message.
                    if (submitImageCount == demands.size() - 1) {
                        showMessage("申诉成功");
                        finish();
                    }
                    break;

            }

        }
    };


    /**
     * 提交图片
     */
    private boolean submitImage() {
        // The loop stops before the last element because that element is the add tile, not a
        // photo.
        for (int i = 0; i < demands.size() - 1; i++) {
            HttpConfig httpConfig = new HttpConfig();
            httpConfig.cacheTime = 0;
            final BxHttp bxHttp = new BxHttp(httpConfig);
            String url = "http://203.0.113.50:8091/service/appService/myRequest.do";
            duice = new BuyerAppealImageClientEntity();
            // aid links each image to the appeal, using the id returned in the appeal reply.
            duice.setAid((buyerAppealServiceEntity.getResults().getId()));
            duice.setUid(app.getMyFlag().getUserId());
            HttpParams params = duice.getHttpParams();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            PublishDemandEntity pde = demands.get(i);
            Bitmap image = BitmapFactory.decodeFile(pde.getPhotoimg());
            // A photo file that cannot be decoded still sends 1100, so the finish count can still
            // reach the number of photos.
            if (image == null) {
                handler.sendEmptyMessage(1100);
                continue;
            }
            image.compress(Bitmap.CompressFormat.PNG, 70, bos);
            params.put("image", bos.toByteArray());
            // The bitmap is recycled once its bytes have been written into bos, because only the
            // byte array is posted.
            image.recycle();
            // Each photo is posted on its own and replies can arrive in any order. This is why
            // completion is tracked by a count rather than by index.
            bxHttp.post(url, params, new HttpCallBack() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // A failed connection shows a message and sends no 1100 for this photo.
                    showMessage("无法连接服务器");
                }

                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    if (response != null) {
                        duise = Parser.getSingleton().getParserServiceEntity(BuyerAppealImageServiceEntity.class, response);
                        // Only a reply with this status counts toward completion.
                        if (duise != null && TextUtils.equals(duise.getStatus(), "2300121")) {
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
        // Request code 1000 matches the one used in onItemClick. Result code 1 with an "imgPath"
        // extra carries the picked photo.
        if (requestCode == 1000) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        String imagePath = data.getStringExtra("imgPath");
                        if (!TextUtils.isEmpty(imagePath)) {
                            PublishDemandEntity item = new PublishDemandEntity();
                            item.setPhotoimg(imagePath);
                            // The scaled bitmap is used for the grid preview. The path is kept so
                            // submitImage can decode the full file later.
                            item.setBitmap(yjmUtility.BitmapScale(imagePath));

                            // Inserting at size() - 1 keeps the add tile last. For example, [A, B,
                            // add] has size 3, so C goes in at index 2, giving [A, B, C, add].
                            demands.add(demands.size() - 1, item);
                            demandAdapter.notifyDataSetChanged();
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //添加事件
        PublishDemandEntity pde = demands.get(position);
        // Size 6 means five photos plus the add tile, so five is the most allowed. Any other tap
        // on the add tile shows the limit message.
        if (pde.isAddFunction() && demands.size() < 6) {
            Intent intent = new Intent(UiBuyerApplearActivity.this, UiSelectPhotoActivity.class);
            startActivityForResult(intent, 1000);
        } else if (pde.isAddFunction()) {
            showMessage("最多只能添加5张图片");
        }
    }

    /**
     * Returns true only when the amount is within the cap and the reason has at least 10
     * characters. It shows at most one message per call.
     */
    public boolean check() {
        boolean flag = true;
        if (TextUtils.isEmpty(moneyBack.getText().toString())) {
            // An empty amount is treated as a zero deduction and still passes.
            moneyBack.setText("0");
        } else if (!TextUtils.isEmpty(moneyBack.getText().toString()) && price * (0.3) < parseMoney(moneyBack.getText().toString())) {
            showMessage("金额不能高于此阶段总额的30%");
            flag = false;
        }
        // The reason is checked only if the amount passed. For example, a 9-character reason is
        // rejected and a 10-character one passes.
        if (flag && (TextUtils.isEmpty(etAppleResion.getText().toString()) || etAppleResion.getText().toString().length() < 10)) {
            flag = false;
            showMessage("申诉理由不能少于10个字！");
        }

        return flag;
    }

    /**
     * Text that does not parse returns Double.MAX_VALUE, which is above any cap, so check rejects
     * it.
     */
    private double parseMoney(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

}
