/*
 * Shows one buyer demand passed in the launching intent and lets the user share it, leave a
 * message or dial the buyer. initWidget reads the SearchDemandItemEntity from the "data" extra
 * into item, fills the bound views, and sets up the grid of users who left phone numbers. Every
 * later click and both share methods read that same item, so they rely on initWidget having run.
 * widgetClick routes taps on the back, share, message and phone views, and sharing goes through
 * the Umeng ShareAction API to the WEIXIN and WEIXIN_CIRCLE platforms.
 */
package com.bx.yjm.common.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.dialog.PicshowDialog;
import com.bx.yjm.buyer.ui.weigt.DemandGridView;
import com.bx.yjm.common.adapter.DemandPhoneAdapter;
import com.bx.yjm.common.entity.demand.SearchDemandItemEntity;
import com.bx.yjm.common.ui.dialog.ImgDialog;
import com.bx.yjm.common.ui.dialog.ShareDialog;
import com.bx.yjm.common.uitl.yjmUtility;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：买家需求详情
 */
public class UiDemandInfoActivity extends UiBaseActivity {

    /**
     * The fields below are filled by the ViewBinder, so each needs a view with the same id in the
     * ui_buyer_demand_info layout, or binding fails.
     */
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.btnSHARE)
    ImageView btnSHARE;
    @Bind(R.id.ic)
    RelativeLayout ic;
    @Bind(R.id.imgDemandImage)
    ImageView imgDemandImage;
    @Bind(R.id.txtDemandName)
    TextView txtDemandName;
    @Bind(R.id.imageView5)
    ImageView imageView5;
    @Bind(R.id.textView9)
    TextView textView9;
    @Bind(R.id.txtDemandCategory)
    TextView txtDemandCategory;
    @Bind(R.id.textView18)
    TextView textView18;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.textView11)
    TextView textView11;
    @Bind(R.id.textView12)
    TextView textView12;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.textView13)
    TextView textView13;
    @Bind(R.id.textView14)
    TextView textView14;
    @Bind(R.id.gridPhoto)
    DemandGridView gridPhoto;
    @Bind(R.id.rlDemandImage)
    RelativeLayout rlDemandImage;
    @Bind(R.id.vLoginInfoDivider)
    View vLoginInfoDivider;
    @Bind(R.id.txtDemandViews)
    TextView txtDemandViews;
    @Bind(R.id.textView16)
    TextView textView16;
    @Bind(R.id.imageView6)
    ImageView imageView6;
    @Bind(R.id.rlLeavMessage)
    RelativeLayout rlLeavMessage;
    @Bind(R.id.imageView7)
    ImageView imageView7;
    @Bind(R.id.rlTle)
    RelativeLayout rlTle;
    @Bind(R.id.llDemandPhoneMessage)
    LinearLayout llDemandPhoneMessage;
    /**
     * A new dialog is built on each share tap; the field keeps only the most recent one.
     */
    ShareDialog shareDialog;
    /**
     * Set once in initWidget and read by the click handler, the grid listener and both share
     * methods.
     */
    private SearchDemandItemEntity item;
    BxBitmap bxBitmap;
    ImgDialog imgDialog;
    //留电话用户头像适配器
    private DemandPhoneAdapter phoneAdapter;

    /**
     * Sets the layout before delegating, so the content view exists when the base implementation
     * runs.
     */
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_demand_info);
        super.setRootView();
    }

    /**
     * Wires the click listeners, loads item, and fills the header image through bxBitmap plus the
     * name, city, day count, content, end time, category and view count. For example, a view count
     * of 12 shows as "12人预览".
     */
    @Override
    public void initWidget() {
        setTitle("需求详情");
        rlTle.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnSHARE.setOnClickListener(this);
        imgDialog = new ImgDialog(this);
        item = (SearchDemandItemEntity) getIntent().getSerializableExtra("data");
        item.setViews(item.getViews());
        bxBitmap = yjmUtility.getBitmapCache();
        gridPhoto.setSelector(new ColorDrawable(Color.TRANSPARENT));     //设置选中背景色透明
        if (item != null) {
            bxBitmap.display(imgDemandImage, item.getAbbieheadimg());
            txtDemandName.setText(item.getNickname());
            textView9.setText(item.getCity());
            // Prefixing "" forces string conversion, so a numeric day count is shown as text
            // instead of reaching the setText(int) overload that expects a resource id.
            textView11.setText("" + item.getDayNum());
            textView13.setText(item.getName());
            textView14.setText(item.getContent());
            rlLeavMessage.setOnClickListener(this);
            txtDemandViews.setText(item.getViews() + "人预览");
            textView16.setText(item.getEndtime());
            txtDemandCategory.setText(item.getCategoryName());
        }
        imageView7.setOnClickListener(this);
        // The adapter and the item listener both read item.getDpie(), so grid positions line up
        // with the photo list built on tap.
        phoneAdapter = new DemandPhoneAdapter(UiDemandInfoActivity.this, item.getDpie());
        gridPhoto.setAdapter(phoneAdapter);
        gridPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Collects every photo URL in the adapter's order, so position picks out the
                // tapped photo in the viewer.
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < item.getDpie().size(); i++) {
                    list.add(item.getDpie().get(i).getPhotoimg());
                }
                PicshowDialog disa = new PicshowDialog(UiDemandInfoActivity.this, list, position);
                disa.show();

                //此处是设置dialog的宽高属性,如果不设置dialog尺寸,则会采用布局预设尺寸
                WindowManager manager = (WindowManager) UiDemandInfoActivity.this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                @SuppressWarnings("deprecation")
                WindowManager.LayoutParams params = disa.getWindow().getAttributes();
                params.width = manager.getDefaultDisplay().getWidth();
                params.height = manager.getDefaultDisplay().getHeight();
                disa.getWindow().setAttributes(params);
            }
        });


        super.initWidget();
    }

    /**
     * Every case ends in break, including the early exit for a user who is not logged in, so
     * super.widgetClick runs after any tap.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnSHARE:
                // The dialog's two buttons are looked up in its window after show() and wired to
                // the two share methods.
                shareDialog = new ShareDialog(this);
                Window shareWindow = shareDialog.getWindow();
                shareDialog.show();
                ImageView weixinshare = (ImageView) shareWindow.findViewById(R.id.weixinShare);
                ImageView circle = (ImageView) shareWindow.findViewById(R.id.pengyouquan);
                weixinshare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareToweixinFriend();
                    }
                });
                circle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareToWeixinCircle();
                    }
                });
                break;

            case R.id.rlLeavMessage:
                // A negative user id counts as not logged in: the user is asked to log in first
                // and no chat screen opens.
                if (app.getMyFlag().getUserId() < 0) {
                    showMessage("请先登录！");
                    break;
                }
                // Opens UiCharActivity with the demand id as "bid", its name and header image URL,
                // the fixed flags userflag 1 and gsflag 3, and an empty price.
                Intent intent = new Intent(UiDemandInfoActivity.this, UiCharActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("userflag", 1);
                bundle.putInt("gsflag", 3);
                bundle.putInt("bid", item.getId());
                bundle.putString("title", item.getName());
                bundle.putString("imgurl", item.getAbbieheadimg());
                bundle.putString("price", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rlTle:
                // TextUtils.isEmpty covers both null and "", and either case shows the message
                // that the buyer left no phone. Otherwise a phone of 12345 becomes the URI
                // tel:12345, and ACTION_DIAL opens the dialer with the number filled in without
                // placing the call.
                if (!TextUtils.isEmpty(item.getPhone())) {
                    Intent intent_call = new Intent();
                    intent_call.setAction(Intent.ACTION_DIAL);
                    intent_call.setData(Uri.parse("tel:" + item.getPhone()));
                    startActivity(intent_call);
                } else {
                    showMessage("买家没有留电话");
                }
                break;
        }

        super.widgetClick(v);
    }


    @Override
    public void initData() {
        super.initData();

    }

    /**
     * Reads the "rid" extra, which defaults to -1 when absent, and passes it to app.watchRecord
     * with the current user id and the fixed value 3 before the base implementation runs.
     */
    @Override
    public void initDataFromThread() {

        int rid = getIntent().getIntExtra("rid", -1);
        app.watchRecord(app.getMyFlag().getUserId(), 3, rid);
        super.initDataFromThread();
    }


    //分享到微信好友
    public void shareToweixinFriend() {
        // Shares to the WEIXIN platform with the logo as the image, a title ending in the demand's
        // name and a fixed text. Only a successful result shows a message.
        UMImage image = new UMImage(UiDemandInfoActivity.this, R.drawable.logo);
        UMShareListener umShareListener = new UMShareListener() {
            /**
             * 分享成功的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                showMessage("分享成功");
            }
            /**
             * 分享失败的回调
             *
             * @param platform 平台类型
             * @param t        错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }
            /**
             * 分享取消的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        };
        new ShareAction(UiDemandInfoActivity.this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .withTargetUrl("http://www.app.example/page2.html")
                .withTitle("在示例平台快速发我的活动需求——" + item.getName())
                .withText("让活动易手掌握")
                .withMedia(image)
                .share();
    }

    //分享到朋友圈
    public void shareToWeixinCircle() {
        // Works like the friend share but targets WEIXIN_CIRCLE, and here the title and the text
        // are both the demand's name followed by "-示例平台".
        UMImage image = new UMImage(UiDemandInfoActivity.this, R.drawable.logo);
        UMShareListener umShareListener = new UMShareListener() {
            /**
             * 分享成功的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onResult(SHARE_MEDIA platform) {
                showMessage("分享成功");
            }
            /**
             * 分享失败的回调
             *
             * @param platform 平台类型
             * @param t        错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }
            /**
             * 分享取消的回调
             *
             * @param platform 平台类型
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        };
        new ShareAction(UiDemandInfoActivity.this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .withTargetUrl("http://www.app.example/page2.html")
                .withTitle(item.getName() + "-示例平台")
                .withText(item.getName() + "-示例平台")
                .withMedia(image)
                .share();
    }


}
