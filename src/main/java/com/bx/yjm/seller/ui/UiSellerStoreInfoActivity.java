/*
 * Runs a paged store verification flow in which five fragments sit in a view pager in a fixed
 * order: type selection, personal store, personal info, company store and company info. Each
 * fragment gets a reference to this activity, and the public previous, next, storeFinish and
 * getVerifyClient methods are the entry points for code holding that reference. All pages share
 * one SellerVerifyInfoClientEntity. When the activity is started with flag 1 and existing data,
 * that entity is prefilled and the pager opens on the page matching the stored shop type.
 * storeFinish posts the entity and an optional image, and on a matching reply it stores the
 * returned sid and, through the handler, closes with a result.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.dialog.KnowDialog;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.common.ui.weigt.CustomViewPager;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.adapter.StoreInfoFragmentAdapter;
import com.bx.yjm.seller.entity.personal.SellerVerifyInfoClientEntity;
import com.bx.yjm.seller.entity.personal.SellerVerifyInfoServiceEntity;
import com.bx.yjm.seller.entity.personal.VerifySellerInfo;
import com.bx.yjm.seller.ui.fragment.store.UiCompanyStoreFragment;
import com.bx.yjm.seller.ui.fragment.store.UiCompanyStoreInfoFragment;
import com.bx.yjm.seller.ui.fragment.store.UiPersonalStoreFragment;
import com.bx.yjm.seller.ui.fragment.store.UiPersonalStoreInfoFragment;
import com.bx.yjm.seller.ui.fragment.store.UiSelectStoreTypeFragment;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class UiSellerStoreInfoActivity extends UiBaseActivity {

    private UiCompanyStoreFragment companyStoreFragment;
    private UiPersonalStoreFragment personalStoreFragment;
    private UiSelectStoreTypeFragment selectStoreFragment;
    private UiCompanyStoreInfoFragment companyStoreInfoFragment;
    private UiPersonalStoreInfoFragment personalStoreInfoFragment;
    @Bind(R.id.vpStoreInfo)
    CustomViewPager vpStoreInfo;
    private List<UiBaseFragment> fragments;
    private StoreInfoFragmentAdapter storeAdapter;
    /**
     * Created in initData, so it is null until initData has run; previous, next and storeFinish
     * all dereference it.
     */
    SellerVerifyInfoClientEntity verifyClient;

    //提交结果
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    // The success callback sends message 1000 only after storing the returned sid,
                    // so this check finishes with result 1200 only when that sid is not -1.
                    if (app.getMyFlag().getsId() != -1) {
                        setResult(1200);
                        finish();
                    }
                    break;
            }
        }
    };


    @Override
    public void setRootView() {
        setContentView(R.layout.ui_seller_store_info);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        verifyClient = new SellerVerifyInfoClientEntity();
        //初始化Fragment
        selectStoreFragment = new UiSelectStoreTypeFragment();
        selectStoreFragment.setStoreInfoActivity(this);
        personalStoreFragment = new UiPersonalStoreFragment();
        personalStoreFragment.setStoreInfoActivity(this);
        personalStoreInfoFragment = new UiPersonalStoreInfoFragment();
        personalStoreInfoFragment.setStoreInfoActivity(this);
        companyStoreFragment = new UiCompanyStoreFragment();
        companyStoreFragment.setStoreInfoActivity(this);
        companyStoreInfoFragment = new UiCompanyStoreInfoFragment();
        companyStoreInfoFragment.setStoreInfoActivity(this);
        // Stays 0, the type-selection page, unless prefilled data supplies shop flag 1 or 2.
        int index = 0;
        //接受认证数据
        Intent intent = getIntent();
        // A missing extra gives 0, and only flag 1 reads the serialized "data" extra; any other
        // value leaves the entity empty.
        int flag = intent.getIntExtra("flag", 0);
        switch (flag) {
            case 1:
                VerifySellerInfo verifySellerInfo = (VerifySellerInfo) intent.getSerializableExtra("data");
                if (verifySellerInfo != null) {
                    verifyClient.setShopflag(verifySellerInfo.getShopflag());
                    verifyClient.setComimg(verifySellerInfo.getComimg());
                    verifyClient.setComaddress(verifySellerInfo.getComaddress());
                    verifyClient.setComemail(verifySellerInfo.getComemail());
                    verifyClient.setComname(verifySellerInfo.getComname());
                    verifyClient.setPrincipal(verifySellerInfo.getPrincipal());
                    verifyClient.setPrincipalphone(verifySellerInfo.getPrincipalphone());
                    verifyClient.setSelfcardimg(verifySellerInfo.getSelfcardimg());
                    verifyClient.setSelfname(verifySellerInfo.getSelfname());
                    verifyClient.setStoreName(verifySellerInfo.getStorename());
                    verifyClient.setSelfemail(verifySellerInfo.getSelfemail());
                    verifyClient.setSelfidcard(verifySellerInfo.getSelfidcard());
                    verifyClient.setSelftel(verifySellerInfo.getSelftel());
                    // 店铺类型 1 从企业页开始，2 从个人页开始
                    switch (verifySellerInfo.getShopflag()) {
                        case 1:
                            // The company store page's position in the list built below.
                            index = 3;
                            break;
                        case 2:
                            index = 1;
                            break;
                    }
                }


        }
        // The insertion order defines the page indices used by previous and next: 0 select, 1
        // personal, 2 personal info, 3 company, 4 company info.
        fragments.add(selectStoreFragment);
        fragments.add(personalStoreFragment);
        fragments.add(personalStoreInfoFragment);
        fragments.add(companyStoreFragment);
        fragments.add(companyStoreInfoFragment);

        storeAdapter = new StoreInfoFragmentAdapter(fragments, getSupportFragmentManager());
        vpStoreInfo.setAdapter(storeAdapter);
        // Must come after setAdapter so the index refers to the pages just supplied.
        vpStoreInfo.setCurrentItem(index);

        super.initData();
    }

    KnowDialog knowDialog;

    /**
     * 点击返回
     */
    public void previous() {
        // Company flow skips the personal pages: with shop flag 1, going back from page 3 jumps to
        // 0. Otherwise it steps back one page, for example 4 to 3 or 2 to 1. On page 0 the
        // activity closes instead.
        int curr = vpStoreInfo.getCurrentItem();
        if(curr==0){
            finish();
        }else {
            if(verifyClient.getShopflag()== 1){
                if(curr==3){
                    curr=0;
                }else {
                    curr--;
                }
            }else {
                curr--;
            }
            vpStoreInfo.setCurrentItem(curr);
        }
    }

    /**
     * 点击下一步
     */
    public void next(){
        // From page 0, shop flag 1 jumps to 3 and any other flag goes to 1; from any other page it
        // moves forward one.
        int curr = vpStoreInfo.getCurrentItem();
        if(curr==0){
            if(verifyClient.getShopflag()==1){
                curr=3;
            }else {
                curr++;
            }
        }else {
            curr++;
        }
        // Only pages 1 to 4 are accepted, so next on the last page (4 to 5) does nothing.
        if(curr>0&&curr<5){
            vpStoreInfo.setCurrentItem(curr);
        }
    }

    public void storeFinish(){
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;

        BxHttp http = new BxHttp(config);
        // Set before getHttpParams so the user id is part of the parameters built from the entity.
        verifyClient.setUid(app.getMyFlag().getUserId());
        HttpParams params = verifyClient.getHttpParams();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap bitmap = null;

        // The image depends on shop type: the company image for flag 1 and the ID card image for
        // flag 2; any other flag sends no image.
        switch (verifyClient.getShopflag()){
            case 1:
                // Only non-empty paths without "http" are loaded and scaled, so an image that
                // already came from the server as a URL is not uploaded again.
                if(!TextUtils.isEmpty(verifyClient.getComimg())&&!verifyClient.getComimg().contains("http")){
                    bitmap = yjmUtility.BitmapScale(verifyClient.getComimg());
                }
                break;
            case 2:
                if(!TextUtils.isEmpty(verifyClient.getSelfcardimg())&&!verifyClient.getSelfcardimg().contains("http")){
                    bitmap = yjmUtility.BitmapScale(verifyClient.getSelfcardimg());
                }
                break;
        }
        if(bitmap!=null){
            // PNG is lossless, so Android ignores the quality argument of 70 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
            params.put("image", bos.toByteArray());
            // Recycled only after toByteArray has copied the encoded bytes into the parameters.
            bitmap.recycle();
        }

        http.post("http://203.0.113.10:8091/service/appService/myRequest.do", params, new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {

                super.onFailure(errorNo, strMsg);
                // On any connection failure the user sees a message and the activity stays open,
                // so they can submit again.
                showMessage("无法连接服务器");
            }

            @Override
            public void onSuccess(String t) {

                super.onSuccess(t);
                // A null reply is ignored with no message to the user.
                if(t!=null){
                    SellerVerifyInfoServiceEntity duise = Parser.getSingleton().getParserServiceEntity(SellerVerifyInfoServiceEntity.class, t);
                    // Only this exact status string counts as success; for any other status the
                    // server's message is shown and the activity stays open.
                    if(TextUtils.equals(duise.getStatus(), "2500044")){
                       app.getMyFlag().setsId(duise.getResults().getSid());
                        // The finish is posted through the handler rather than called here, and
                        // the handler re-checks the stored sid before closing.
                        handler.sendEmptyMessage(1000);
                    }else {
                        showMessage(duise.getMessage());
                    }
                }
            }
        });

    }

    /**
     * Returns the single entity that all pages read and fill in; it is null if called before
     * initData.
     */
    public SellerVerifyInfoClientEntity getVerifyClient() {
        return verifyClient;
    }

}
