/*
 * Shows the member's recommend code on one pager page, with copy and share buttons, and a list of
 * invited stores on a second page. Two header tabs switch the pages, because swiping is blocked.
 * initDataFromThread starts an HTTP request. Its success callback parses the reply and posts a
 * message to the handler, which runs initCode to fill the list and attach refresh and load-more
 * hooks. The page counter is shared by the list listener and the request, and a reply handled
 * while page is 0 clears earlier rows.
 */
package com.bx.yjm.buyer.ui;

import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxDB;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.RecommentObjectAdapter;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataItemEntity;
import com.bx.yjm.buyer.entity.recommend.InvitedObjectClientEntity;
import com.bx.yjm.buyer.entity.recommend.InvitedObjectItemEntity;
import com.bx.yjm.buyer.entity.recommend.InvitedObjectServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.dialog.ShareDialog;
import com.bx.yjm.common.ui.weigt.XListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class UiMyRecommendCodeActivity extends UiHeadBaseActivity {

    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.rlLiuYan)
    RelativeLayout rlLiuYan;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.rlPersionMessage)
    RelativeLayout rlPersionMessage;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.diver1)
    View diver1;

    /**
     * Assigned only in initCode from the second pager page, so it stays null until a reply passes
     * the status check there. Callers test it before onLoad.
     */
    private XListView listView;
    private LayoutInflater inflater;
    /**
     * Points into a separately inflated copy of the first page layout, not into the pager's page
     * 0. The code on screen is set through pageViews.get(0) in initWidget.
     */
    private TextView tvMycode;
    /**
     * Holds two pages in fixed order: index 0 has the code with copy and share buttons, and index
     * 1 has the invited-store list. widgetClick, initWidget and initCode all rely on these
     * indices.
     */
    private List<View> pageViews;
    @Bind(R.id.vpRecoMangACode)
    ViewPager vpRecoMangACode;
    private InvitedObjectServiceEntity invitedObjectServiceEntity;
    private InvitedObjectClientEntity invitedObjectClientEntity;
    /**
     * Zero-based page number sent with each request. Refresh resets it to 0 and load-more
     * increments it.
     */
    private int page = 0;
    private BxDB db;
    // 执行分享的dialog中的布局
    ShareDialog shareDialog;
    /**
     * Rows handed to each new list adapter. They are cleared only when a qualifying reply is
     * handled while page is 0.
     */
    private List<InvitedObjectItemEntity> listInvitedObjectItemEntity = new ArrayList<>();
    private int userId;
    private String userName;

    @Override public void setRootView() {
        setContentView(R.layout.ui_recommended_mangement_mycode);
        super.setRootView();
    }

    /**
     * Only starts the invited-store request. Its result comes back later through the callbacks,
     * not as a return value.
     */
    @Override public void initDataFromThread() {
        // background thread data request
        getInvitAction();
        super.initDataFromThread();
    }

    /**
     * Creates the dialog, the inflater, the database handle and the two pager pages that
     * initWidget later reads.
     */
    @Override public void initData() {
        super.initData();
        shareDialog = new ShareDialog(this);
        inflater = LayoutInflater.from(this);
        db = BxDB.create();
        tvMycode = (TextView) inflater.inflate(R.layout.ui_recommended_mangement_mycode1, null)
                .findViewById(R.id.tvMyRecommenderCode);
        pageViews = new ArrayList<>();
        pageViews.add(inflater.inflate(R.layout.ui_recommended_mangement_mycode1, null));
        pageViews.add(inflater.inflate(R.layout.ui_recommended_mangement_mycode2, null));
    }

    @Override public void initWidget() {
        super.initWidget();

        setTitle("我的推荐码");
        setTitlePosition(TitlePosition.Center);

        rlLiuYan.setOnClickListener(this);
        rlPersionMessage.setOnClickListener(this);
        vpRecoMangACode.setAdapter(new CodePagerAdapter(pageViews));
        // Consuming every touch stops swiping, so the page changes only through the two tabs in
        // widgetClick.
        vpRecoMangACode.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // The stored entity with id 1 supplies the text for tvMycode. A missing row or any
        // exception is ignored so the rest of the setup still runs.
        try {
            BuyerSynDataItemEntity bsdie = db.findById(1, BuyerSynDataItemEntity.class);
            tvMycode.setText(bsdie.getRecomcode());
        } catch (Exception e) {

        }
        // The visible code comes from the app's member rather than from the database.
        TextView textView = (TextView) pageViews.get(0).findViewById(R.id.tvMyRecommenderCode);
        textView.setText(app.getMember().getRecomcode());
        pageViews.get(0).findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            // The annotation covers android.content.ClipboardManager, which needs API level 11.
            @TargetApi(Build.VERSION_CODES.HONEYCOMB)
            @Override public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getApplicationContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                TextView textView =
                        (TextView) pageViews.get(0).findViewById(R.id.tvMyRecommenderCode);
                // Copies whatever text page 0 shows at click time, so it follows any later change
                // to that view.
                String s = textView.getText().toString();
                cmb.setText(s);
                showMessage("复制成功");
            }
        });

        pageViews.get(0).findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                shareDialog.show();
                // Icons are looked up only after show, once the dialog window holds its content.
                // Listeners are attached again on every click, and only the two WeChat icons get
                // one here.
                Window window = shareDialog.getWindow();
                ImageView view1 = (ImageView) window.findViewById(R.id.xinlangShare);

                ImageView weixinshare = (ImageView) window.findViewById(R.id.weixinShare);
                ImageView circle = (ImageView) window.findViewById(R.id.pengyouquan);

                weixinshare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    // 微信分享
                    public void onClick(View view) {
                        shareToweixinFriend();
                    }
                });
                circle.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        shareToWeixinCircle();
                    }
                });
            }
        });
    }

    @Override public void widgetClick(View v) {
        super.widgetClick(v);
        // Each tab shows its own indicator and hides the other, then moves the pager: rlLiuYan to
        // page 0 and rlPersionMessage to page 1.
        switch (v.getId()) {
            case R.id.rlLiuYan:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                vpRecoMangACode.setCurrentItem(0);
                break;
            case R.id.rlPersionMessage:
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                vpRecoMangACode.setCurrentItem(1);
                break;
        }
    }

    /**
     * 根据当前用户id获取已推荐门店
     */
    public void getInvitAction() {
        invitedObjectClientEntity = new InvitedObjectClientEntity();
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        invitedObjectClientEntity.setUid(app.getMyFlag().getUserId());
        // The page is read when the request is built, so callers must change page before calling
        // this.
        invitedObjectClientEntity.setPages(page);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
                invitedObjectClientEntity.getHttpParams(), new HttpCallBack() {
                    // Shows the error text and, once the list exists, ends its refresh and
                    // load-more state.
                    @Override public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage(strMsg);
                        if (listView != null) {
                            onLoad();
                        }
                    }

                    @Override public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A null body is ignored, so the list keeps its rows and loading state. A
                        // parsed reply is passed on with arg1 set to 1001 so that the handler, not
                        // this callback, calls initCode.
                        if (t != null) {
                            invitedObjectServiceEntity =
                                    Parser.getSingleton().getParserServiceEntity(
                                            InvitedObjectServiceEntity.class, t);
                            Message message = new Message();
                            message.arg1 = 1001;
                            handler.sendMessage(message);
                        }
                    }
                });
    }

    private Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only arg1 is checked, not what. Any value other than 1001 is dropped.
            switch (msg.arg1) {
                case 1001:
                    initCode();
                    break;
            }
        }
    };

    // ViewPager的多页适配器
    class CodePagerAdapter extends PagerAdapter {
        /**
         * Serves the fixed page list. Because instantiateItem returns the page view itself,
         * isViewFromObject can compare by identity.
         */
        private List<View> pageViews;

        public CodePagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override public int getCount() {
            return pageViews.size();
        }

        @Override public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the view from the container but keeps it in the list, so the same object can
            // be added back when the page is rebuilt.
            container.removeView(pageViews.get(position));
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }
    }

    public void initCode() {
        // Rows are taken only when the parsed reply's status equals this exact string. Otherwise
        // the rows stay as they were, but the loading state below is still ended. For example, 10
        // rows from page 0 followed by 10 from page 1 give 20. A new adapter and a new listener
        // are set on every qualifying reply.
        if (invitedObjectServiceEntity != null && invitedObjectServiceEntity.getStatus()
                .equals("2300033")) {
            // New results are appended, so rows build up across loads until a page-0 reply
            // replaces them.
            if (page == 0) {
                listInvitedObjectItemEntity.clear();
            }
            listInvitedObjectItemEntity.addAll(invitedObjectServiceEntity.getResults());

            RecommentObjectAdapter recommentObjectAdapter =
                    new RecommentObjectAdapter(listInvitedObjectItemEntity, getApplicationContext());
            listView = (XListView) pageViews.get(1).findViewById(R.id.LvInvitedStore);
            listView.setXListViewListener(new XListView.IXListViewListener() {
                @Override public void onRefresh() {
                    page = 0;
                    // The list is cleared when the page-0 reply arrives, so the refreshed reply
                    // replaces the old rows instead of adding to them.
                    getInvitAction();
                }

                @Override public void onLoadMore() {
                    // The page advances before the request, so the reply is read as the next page
                    // and added to the rows. The onLoad call ends the load-more state at once,
                    // without waiting for that reply.
                    page++;
                    getInvitAction();
                    onLoad();
                }
            });
            listView.setAdapter(recommentObjectAdapter);
        }
        if (listView != null) {
            onLoad();
        }
    }

    public void getFileBaseInfo() {
        // Loads myBaseInfo with the application context, then copies its user id and name into the
        // fields.
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
        userName = myBaseInfo.getUserName();
    }

    // 对listView分组
    public List<InvitedObjectItemEntity> listPart(List<InvitedObjectItemEntity> list) {
        InvitedObjectItemEntity invitedObjectItemEntity = new InvitedObjectItemEntity();
        // Inserts a header row, carrying the next invite time, wherever two neighbours differ,
        // then inserts one more header at index 0. The list is changed in place and returned. The
        // loop bound is re-read on each pass, since inserts grow the list.
        for (int i = 0; i < list.size() - 1; i++) {
            if (!list.get(i).getInvitetime().equals(list.get(i + 1).getInvitetime())) {
                invitedObjectItemEntity.setInvitetime(list.get(i + 1).getInvitetime());
                invitedObjectItemEntity.setRecomprice("示例");
                list.add(i + 1, invitedObjectItemEntity);
            }
        }
        invitedObjectItemEntity.setInvitetime(list.get(0).getInvitetime());
        invitedObjectItemEntity.setRecomprice("示例");
        list.add(0, invitedObjectItemEntity);
        return list;
    }

    /**
     * 分享到微信好友
     */

    public void shareToweixinFriend() {
        // Shares the member's recommend code with the logo image, a title and a link to WeChat
        // friends. Only a successful result shows a message. Errors and cancels are silent.
        UMImage image = new UMImage(this, R.drawable.logo);
        UMShareListener umShareListener = new UMShareListener() {
            @Override public void onResult(SHARE_MEDIA share_media) {
                showMessage("分享成功");
            }

            @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .withTargetUrl("http://share.example/page.html")
                .withText(app.getMember().getRecomcode())
                .withTitle("示例应用推荐码")
                .withMedia(image)
                .share();
    }

    // 分享到微信朋友圈
    public void shareToWeixinCircle() {
        // Same content and feedback as shareToweixinFriend, sent to WeChat Moments instead.
        UMImage image = new UMImage(this, R.drawable.logo);
        UMShareListener umShareListener = new UMShareListener() {
            @Override public void onResult(SHARE_MEDIA share_media) {
                showMessage("分享成功");
            }

            @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override public void onCancel(SHARE_MEDIA share_media) {

            }
        };
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .withTargetUrl("http://share.example/page.html")
                .withText(app.getMember().getRecomcode())
                .withTitle("示例应用推荐码")
                .withMedia(image)
                .share();
    }

    public void getObjectInvi() {

    }

    /**
     * listView is only set in initCode. This is reached from its listener, initCode and a failed
     * request, only once listView is set.
     */
    private void onLoad() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Ends both loading states and sets the refresh label to a fixed text, not to a measured
        // time.
        listView.setRefreshTime("刚刚");
    }
}
