/*
 * Presents a company-store form with six text fields: store name, company name, email, address,
 * contact person and phone. The fields are filled from the entity returned by the host activity's
 * getVerifyClient. setStoreInfoActivity must be called before initWidget runs, because initWidget
 * reads that entity through the activity. The back button calls the activity's previous(). The
 * next button runs checkData, which flags every empty field and, only when none is empty, writes
 * all six values into the entity and calls next().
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

public class UiCompanyStoreFragment extends UiBaseFragment {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.etCompanyStroeName)
    EditText etCompanyStroeName;
    @Bind(R.id.etCompanyName)
    EditText etCompanyName;
    @Bind(R.id.etCompanyEmail)
    EditText etCompanyEmail;
    @Bind(R.id.etCompanyAddress)
    EditText etCompanyAddress;
    @Bind(R.id.etCompanyTel)
    EditText etCompanyTel;
    @Bind(R.id.btnCompanyNext)
    Button btnCompanyNext;
    @Bind(R.id.etCompanyUserName)
    EditText etCompanyUserName;
    /**
     * Host activity used for navigation and to get the entity. It is null until
     * setStoreInfoActivity is called, and both initWidget and widgetClick dereference it.
     */
    private UiSellerStoreInfoActivity storeInfoActivity;
    /**
     * Set in initWidget. checkData writes into it, so a click reaching checkData relies on
     * initWidget having already run.
     */
    SellerVerifyInfoClientEntity verify;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);
        View v = inflater.inflate(R.layout.ui_seller_store_company, null);
        return v;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(View parentView) {
        btnBack.setOnClickListener(this);
        btnCompanyNext.setOnClickListener(this);
        tvTitle.setText("公司店铺信息");
        verify = storeInfoActivity.getVerifyClient();
        etCompanyStroeName.setText(verify.getStoreName());
        etCompanyName.setText(verify.getComname());
        etCompanyEmail.setText(verify.getComemail());
        etCompanyAddress.setText(verify.getComaddress());
        etCompanyUserName.setText(verify.getPrincipal());
        etCompanyTel.setText(verify.getPrincipalphone());
        super.initWidget(parentView);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                storeInfoActivity.previous();
                break;
            case R.id.btnCompanyNext:
                checkData();
                break;
        }
        super.widgetClick(v);
    }

    private void checkData() {
        // All six values are read before any check, so a single tap can flag every empty field
        // rather than only the first.
        String store = etCompanyStroeName.getText().toString();
        String name = etCompanyName.getText().toString();
        String email = etCompanyEmail.getText().toString();
        String address = etCompanyAddress.getText().toString();
        String user = etCompanyUserName.getText().toString();
        String tel = etCompanyTel.getText().toString();
        // Counts the failing fields; zero means every field is non-empty.
        int num = 0;
        // Clears old errors first, so a field corrected since the last tap no longer shows its
        // earlier message.
        etCompanyStroeName.setError(null);
        etCompanyName.setError(null);
        etCompanyEmail.setError(null);
        etCompanyAddress.setError(null);
        etCompanyUserName.setError(null);
        etCompanyTel.setError(null);
        // TextUtils.isEmpty is true only for null or zero length, so input of two spaces has
        // length 2 and passes.
        if (TextUtils.isEmpty(store)) {
            etCompanyStroeName.setError(Html.fromHtml("<font color=#ff0000>名称不能为空</font>"));
            num++;
        }
        if (TextUtils.isEmpty(name)) {
            etCompanyName.setError(Html.fromHtml("<font color=#ff0000>名称不能为空</font>"));
            num++;
        }
        if (TextUtils.isEmpty(email)) {
            etCompanyEmail.setError(Html.fromHtml("<font color=#ff0000>身份证不完整</font>"));
            num++;
        }
        if (TextUtils.isEmpty(address)) {
            etCompanyAddress.setError(Html.fromHtml("<font color=#ff0000>电话不能为空</font>"));
            num++;
        }
        if (TextUtils.isEmpty(user)) {
            etCompanyUserName.setError(Html.fromHtml("<font color=#ff0000>不能为空</font>"));
            num++;
        }
        if (TextUtils.isEmpty(tel)) {
            etCompanyTel.setError(Html.fromHtml("<font color=#ff0000>不能为空</font>"));
            num++;
        }
        // Example: with email and phone blank, num is 2, so the entity is left untouched and the
        // form stays. Only at 0 are all six values copied and next() called, so a rejected attempt
        // changes nothing in the entity.
        if (num <= 0) {
            verify.setStoreName(store);
            verify.setComname(name);
            verify.setComemail(email);
            verify.setComaddress(address);
            verify.setPrincipal(user);
            verify.setPrincipalphone(tel);
            storeInfoActivity.next();
        }

    }

    /**
     * Must be called before the fragment's widgets are initialised, since initWidget and the click
     * handlers use this reference without a null check.
     */
    public void setStoreInfoActivity(UiSellerStoreInfoActivity storeInfoActivity) {
        this.storeInfoActivity = storeInfoActivity;
    }
}
