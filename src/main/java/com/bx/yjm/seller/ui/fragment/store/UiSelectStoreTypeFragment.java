/*
 * Lets the seller choose between two store types by writing a shop flag into the verify entity
 * from the host activity, then moves the host to its next step. setStoreInfoActivity must run
 * before initWidget, because it fetches the entity that setStore and every click case read. Each
 * choice click updates the flag and redraws the selected state of the two labels. Back and Next
 * pass control to the host's previous and next methods.
 */
package com.bx.yjm.seller.ui.fragment.store;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.seller.entity.personal.SellerVerifyInfoClientEntity;
import com.bx.yjm.seller.ui.UiSellerStoreInfoActivity;

public class UiSelectStoreTypeFragment extends UiBaseFragment {
    @Bind(R.id.btnBack)
    ImageView btnBack;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.rlSellerPersionStore)
    RelativeLayout rlSellerPersionStore;
    @Bind(R.id.rlSellerCompanyStore)
    RelativeLayout rlSellerCompanyStore;
    @Bind(R.id.btnStoreNext)
    Button btnStoreNext;
    @Bind(R.id.tvCompanyStore)
    TextView tvCompanyStore;
    @Bind(R.id.tvPersionStore)
    TextView tvPersionStore;

    private UiSellerStoreInfoActivity storeInfoActivity;
    /**
     * Assigned only in setStoreInfoActivity and null until then.
     */
    SellerVerifyInfoClientEntity verifyClient;
    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.inflaterView(inflater, container, bundle);
        View view = inflater.inflate(R.layout.ui_seller_store_type, null);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initWidget(View parentView) {
        tvTitle.setText("选择店铺类型");
        btnStoreNext.setOnClickListener(this);
        rlSellerCompanyStore.setOnClickListener(this);
        rlSellerPersionStore.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        // Draws the selection from the flag the entity already holds, so a value set earlier shows
        // up as soon as the view is built.
        setStore();
        super.initWidget(parentView);
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()){
            case R.id.btnBack:
                storeInfoActivity.previous();
                break;
            // shop flag: 1 = company store, 2 = personal store
            case R.id.rlSellerCompanyStore:
                verifyClient.setShopflag(1);
                setStore();
                break;
            case R.id.rlSellerPersionStore:
                verifyClient.setShopflag(2);
                setStore();
                break;
            // An unset shop flag takes the personal store shown as selected before moving on.
            case R.id.btnStoreNext:
                if(verifyClient.getShopflag() == 0){
                    verifyClient.setShopflag(2);
                }
                storeInfoActivity.next();
                break;
            default:
            break;
        }
        super.widgetClick(v);
    }

    private void setStore() {
        // Any value other than 1, including an unset 0, shows the personal store as selected. An
        // unset 0 is stored as 2 when Next is tapped.
        if(verifyClient.getShopflag() == 1){
            tvCompanyStore.setSelected(true);
            tvPersionStore.setSelected(false);
        }else{
            tvCompanyStore.setSelected(false);
            tvPersionStore.setSelected(true);
        }
    }

    /**
     * Also caches the host's verify entity, so this must be called before initWidget or any click
     * handling.
     */
    public void setStoreInfoActivity(UiSellerStoreInfoActivity storeInfoActivity) {
        this.storeInfoActivity = storeInfoActivity;
        this.verifyClient =this.storeInfoActivity.getVerifyClient();
    }
}
