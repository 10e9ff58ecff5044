/*
 * Presents a personal-store form with five fields: store name, seller name, ID card, phone and
 * email. The fields are filled from and saved into the entity returned by the host activity's
 * getVerifyClient. setStoreInfoActivity must be called before initWidget runs, because initWidget
 * reads the entity through it. The back button calls previous(). The next button runs checkData,
 * which flags invalid fields and, only when all pass, writes the five values into the entity and
 * calls next().
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.seller.entity.personal.SellerVerifyInfoClientEntity;
import com.bx.yjm.seller.ui.UiSellerStoreInfoActivity;

public class UiPersonalStoreFragment extends UiBaseFragment {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.etPersionStroeName)
    EditText etPersionStroeName;
    @Bind(R.id.etPersionUserName)
    EditText etPersionUserName;
    @Bind(R.id.etPersionIdCard)
    EditText etPersionIdCard;
    @Bind(R.id.etPersionPhone)
    EditText etPersionPhone;
    @Bind(R.id.etPersionEmail)
    EditText etPersionEmail;
    @Bind(R.id.btPersionInfoNext)
    Button btPersionInfoNext;

    /**
     * Set in initWidget; checkData writes into it, so it relies on initWidget having run.
     */
    SellerVerifyInfoClientEntity verify;
    /**
     * Null until setStoreInfoActivity is called; initWidget and widgetClick dereference it.
     */
    private UiSellerStoreInfoActivity storeInfoActivity;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);
        View v = inflater.inflate(R.layout.ui_seller_store_personal, null);
        return v;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View parentView) {
        tvTitle.setText("个人店铺信息");
        btnBack.setOnClickListener(this);
        btPersionInfoNext.setOnClickListener(this);
        verify = storeInfoActivity.getVerifyClient();
        etPersionStroeName.setText(verify.getStoreName());
        etPersionUserName.setText(verify.getSelfname());
        etPersionIdCard.setText(verify.getSelfidcard());
        etPersionPhone.setText(verify.getSelftel());
        etPersionEmail.setText(verify.getSelfemail());
        super.initWidget(parentView);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                storeInfoActivity.previous();
                break;
            case R.id.btPersionInfoNext:
                checkData();
                break;
        }
        super.widgetClick(v);
    }

    private void checkData() {
        // All values are read before checking, so one tap can flag every failing field.
        String storename = etPersionStroeName.getText().toString();
        String username = etPersionUserName.getText().toString();
        String idCard = etPersionIdCard.getText().toString();
        String tel = etPersionPhone.getText().toString();
        String email = etPersionEmail.getText().toString();
        // Counts failing fields; checkData saves only when this ends at 0.
        int num = 0;
        // Clears earlier errors before re-checking, so corrected fields lose their old messages.
        etPersionUserName.setError(null);
        etPersionIdCard.setError(null);
        etPersionPhone.setError(null);
        etPersionEmail.setError(null);
        if (TextUtils.isEmpty(storename)) {
            etPersionStroeName.setError(Html.fromHtml("<font color=#ff0000>店铺名称不能为空</font>"));
            num++;
        }
        if (TextUtils.isEmpty(username)) {
            etPersionUserName.setError(Html.fromHtml("<font color=#ff0000>卖家姓名不能为空</font>"));
            num++;
        }
        // The ID card must have exactly 18 characters, and its characters are not checked. For
        // example, a 17-character value fails, while any 18 characters pass. The length check also
        // rejects empty input.
        if (TextUtils.isEmpty(idCard) || (idCard.length() != 18)) {
            etPersionIdCard.setError(Html.fromHtml("<font color=#ff0000>卖家身份证不完整</font>"));
            num++;
        }
        if (TextUtils.isEmpty(tel)) {
            etPersionPhone.setError(Html.fromHtml("<font color=#ff0000>卖家电话不能为空</font>"));
            num++;
        }
        if (TextUtils.isEmpty(email)) {
            etPersionEmail.setError(Html.fromHtml("<font color=#ff0000>卖家邮箱不能为空</font>"));
            num++;
        }
        // Example: with only the phone empty, num is 1, so nothing is saved and the step stays.
        // When num is 0, all five values are copied and next() is called, so a rejected attempt
        // never alters the entity.
        if (num <= 0) {
            verify.setStoreName(storename);
            verify.setSelfname(username);
            verify.setSelfidcard(idCard);
            verify.setSelftel(tel);
            verify.setSelfemail(email);
            storeInfoActivity.next();
        }
    }

    /**
     * Must be called before the fragment's widgets are initialised, since initWidget uses this
     * reference without a null check.
     */
    public void setStoreInfoActivity(UiSellerStoreInfoActivity storeInfoActivity) {
        this.storeInfoActivity = storeInfoActivity;
    }
}
