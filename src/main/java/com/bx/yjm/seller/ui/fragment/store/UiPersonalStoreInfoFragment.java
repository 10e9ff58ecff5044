/*
 * Shows the personal store step of the seller verification flow: a selectable image and a
 * recommendation-code field, both backed by the verify entity from the host store info activity.
 * setStoreInfoActivity must be called before initWidget, which reads the entity to fill in the
 * code and to load a stored image when its address contains http. Tapping the image opens the
 * photo picker with request code 1000, and onActivityResult puts the picked path into the entity
 * and records the returned flag. Finish writes the code into the entity and calls storeFinish, but
 * only after a flag other than 0 has come back.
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

public class UiPersonalStoreInfoFragment extends UiBaseFragment {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.ivSelectPersonalImage)
    ImageView ivSelectPersonalImage;
    @Bind(R.id.etRecomcode)
    EditText etRecomcode;
    @Bind(R.id.btnPersonalFinish)
    Button btnPersonalFinish;
    /**
     * Starts at 0 and changes only from a photo result. Any other value lets check pass, including
     * the -1 used when the result has no flag extra.
     */
    int myFlag=0;
    SellerVerifyInfoClientEntity verify;
    private UiSellerStoreInfoActivity storeInfoActivity;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);
        View view = inflater.inflate(R.layout.ui_seller_store_personal_info, null);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(View parentView) {
        // storeInfoActivity is still null here unless setStoreInfoActivity ran first.
        verify = storeInfoActivity.getVerifyClient();
        etRecomcode.setText(verify.getRecomcode());
        // Only an http address goes through the bitmap cache, so a local path picked earlier is
        // not shown again when the view is rebuilt.
        if(!TextUtils.isEmpty(verify.getSelfcardimg())&&verify.getSelfcardimg().contains("http")){
            BxBitmap bitmap = yjmUtility.getBitmapCache();
            bitmap.display(ivSelectPersonalImage,verify.getSelfcardimg());
        }
        btnBack.setOnClickListener(this);
        ivSelectPersonalImage.setOnClickListener(this);
        btnPersonalFinish.setOnClickListener(this);
        tvTitle.setText("");
        super.initWidget(parentView);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data){
        // 1000 matches the request started by the image click. Only result code 1 is handled, and
        // any other result leaves the entity and myFlag unchanged.
        if(requestCode==1000){
            switch (resultCode){
                case 1:
                    if(data!=null){
                        String imagePath= data.getStringExtra("imgPath");
                        // This is read before the empty-path test, so a result that has a flag but
                        // no path still satisfies check.
                        myFlag = data.getIntExtra("flag",-1);
                        if(!TextUtils.isEmpty(imagePath)){
                            // The local file path replaces the entity's previous value, and a
                            // scaled bitmap of that file is shown directly.
                            verify.setSelfcardimg(imagePath);
                            ivSelectPersonalImage.setImageBitmap(yjmUtility.BitmapScale(imagePath));
                        }
                    }
                    break;
            }
        }
    }
    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                storeInfoActivity.previous();
                break;
            case R.id.ivSelectPersonalImage:
                Intent intent = new Intent(getActivity(),UiSelectPhotoActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.btnPersonalFinish:
                // Only myFlag is checked here, so an empty recommendation code still reaches
                // storeFinish.
                if(check())
                    checkData();
                break;
            default:
                break;
        }
        super.widgetClick(v);
    }

    /**
     * Copies the typed code into the shared entity before storeFinish runs, so the host reads the
     * current text.
     */
    private void checkData() {
        String code = etRecomcode.getText().toString();
        verify.setRecomcode(code);
        storeInfoActivity.storeFinish();
    }

    public void setStoreInfoActivity(UiSellerStoreInfoActivity storeInfoActivity) {
        this.storeInfoActivity = storeInfoActivity;
    }
    /**
     * Shows a message and returns false while myFlag is still 0, otherwise returns true.
     */
    public boolean check(){
        boolean flag=true;
        if(myFlag == 0){
            showMessage("请上传营业执照");
            flag=false;
        }
        return flag;
    }
}
