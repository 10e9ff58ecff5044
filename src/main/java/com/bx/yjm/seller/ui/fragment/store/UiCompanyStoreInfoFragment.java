/*
 * Final company step: collects the recomcode value and a picture chosen through
 * UiSelectPhotoActivity, then calls the host activity's storeFinish. initWidget takes the entity
 * from getVerifyClient and shows its existing image when that value looks like a web address. The
 * photo result arrives in onActivityResult under request code 1000, which stores the path in the
 * entity and the returned flag in myFlag. The finish button proceeds only when check finds myFlag
 * non-zero, and it then saves the recomcode value and calls storeFinish. setStoreInfoActivity must
 * be called before initWidget runs.
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiSelectPhotoActivity;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.common.uitl.yjmUtility;
import com.bx.yjm.seller.entity.personal.SellerVerifyInfoClientEntity;
import com.bx.yjm.seller.ui.UiSellerStoreInfoActivity;

public class UiCompanyStoreInfoFragment extends UiBaseFragment {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.etRecomcode)
    EditText etRecomcode;
    @Bind(R.id.btnCompanyImage)
    ImageView btnCompanyImage;
    @Bind(R.id.btnCompanyFinish)
    Button btnCompanyFinish;
    private UiSellerStoreInfoActivity storeInfoActivity;
    SellerVerifyInfoClientEntity verify;
    /**
     * Stays 0 until a photo result arrives. An image shown from the entity's existing address does
     * not change it, so finishing still requires choosing a picture in this fragment instance.
     */
    int myFlag=0;
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View parentView) {
        tvTitle.setText("公司店铺信息");
        btnBack.setOnClickListener(this);
        btnCompanyFinish.setOnClickListener(this);
        btnCompanyImage.setOnClickListener(this);
        verify = storeInfoActivity.getVerifyClient();
        if (!TextUtils.isEmpty(verify.getComimg()) && verify.getComimg().contains("http")) {
            BxBitmap bitmapCache = yjmUtility.getBitmapCache();
            bitmapCache.display(btnCompanyImage, verify.getComimg());
        }
        super.initWidget(parentView);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                storeInfoActivity.previous();
                break;
            case R.id.btnCompanyImage:
                Intent intent = new Intent(getActivity(), UiSelectPhotoActivity.class);
                // 1000 is the request code that onActivityResult matches; changing one without the
                // other drops the result.
                startActivityForResult(intent, 1000);
                break;
            case R.id.btnCompanyFinish:
                if(check()) {
                    checkData();
                }
                break;
        }
        super.widgetClick(v);
    }

    private void checkData() {
        // Stored even when empty, since no check applies to this field.
        String recomcode = etRecomcode.getText().toString();
        verify.setRecomcode(recomcode);
        storeInfoActivity.storeFinish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000) {
            switch (resultCode) {
                case 1:
                    if (data != null) {
                        String imgPath = data.getStringExtra("imgPath");
                        // A result without a "flag" extra yields -1, and myFlag becomes -1, which
                        // check treats as non-zero and accepts.
                        int falg = data.getIntExtra("flag", -1);
                        myFlag=falg;
                        // myFlag is already set at this point, so an empty path still lets check
                        // pass while the entity keeps its old image.
                        if (!TextUtils.isEmpty(imgPath)) {
                            verify.setComimg(imgPath);
                            btnCompanyImage.setImageBitmap(yjmUtility.BitmapScale(imgPath));
                        }
                    }
                    break;
            }
        }

    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);
        View v = inflater.inflate(R.layout.ui_seller_store_company_info, null);
        return v;
    }

    public void setStoreInfoActivity(UiSellerStoreInfoActivity storeInfoActivity) {
        this.storeInfoActivity = storeInfoActivity;
    }

    public boolean check() {
        // Shows a message and returns false only while myFlag is 0; for example, after a result
        // with flag 2 it returns true.
        boolean b=true;
        if (myFlag ==0) {
            showMessage("请上传营业执照");
            b=false;
        }
        return b;
    }
}
