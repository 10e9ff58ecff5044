/*
 * Search form screen with two modes, goods and store, switched by two radio buttons that show one
 * panel and hide the other. initData creates the city dialog and two criteria objects, seeded with
 * the located province and city. initWidget registers the click listeners and wires the city
 * dialog to the goods criteria, so initData must have run before it. widgetClick routes taps
 * either to dialogs or to the search button. The search button fills the chosen criteria from the
 * views plus the user id from getBaseInfo, passes them as a Serializable extra to a results
 * activity and finishes this one.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.search.CompanySearchClientEntity;
import com.bx.yjm.buyer.entity.search.GoodsSearchClientEntity;
import com.bx.yjm.common.event.OnDialogClickListener;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.dialog.HumNumDialog;
import com.bx.yjm.common.ui.dialog.IDialog;
import com.bx.yjm.common.ui.dialog.PartDialog;
import com.bx.yjm.common.ui.dialog.SelectCityDialog;
import com.bx.yjm.common.ui.weigt.IconButton;

public class UiGoodsSecherActivity extends UiBaseActivity {
    @Bind(R.id.diver2)
    View diver2;
    @Bind(R.id.rbtnSecherGoods)
    RadioButton rbtnSecherGoods;
    @Bind(R.id.rbtnSecherStore)
    RadioButton rbtnSecherStore;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.diver1)
    View diver1;
    @Bind(R.id.textView19)
    TextView textView19;
    @Bind(R.id.imageView1)
    ImageView imageView1;
    @Bind(R.id.keyword)
    TextView keyword;
    @Bind(R.id.rlDemandAddress)
    RelativeLayout rlDemandAddress;
    @Bind(R.id.txtDemandTimeLable)
    TextView txtDemandTimeLable;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.adaptHum)
    TextView adaptHum;
    @Bind(R.id.ivAdaptHum)
    ImageView ivAdaptHum;
    @Bind(R.id.rlDemandTime)
    RelativeLayout rlDemandTime;
    @Bind(R.id.tvDemandCategoryLable)
    TextView tvDemandCategoryLable;
    @Bind(R.id.imageView9)
    ImageView imageView9;
    @Bind(R.id.position)
    TextView position;
    @Bind(R.id.rlVersionUpdate)
    RelativeLayout rl2;
    @Bind(R.id.tvDemandCategoryLable2)
    TextView tvDemandCategoryLable2;
    @Bind(R.id.imageView10)
    ImageView imageView10;
    @Bind(R.id.servicePart)
    TextView servicePart;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.tvDemandCategoryLable3)
    TextView tvDemandCategoryLable3;
    @Bind(R.id.imageView12)
    ImageView imageView12;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.rl4)
    RelativeLayout rl4;
    @Bind(R.id.tvDemandCategoryLable5)
    TextView tvDemandCategoryLable5;
    @Bind(R.id.startTime)
    EditText startTime;
    @Bind(R.id.endTime)
    EditText endTime;
    @Bind(R.id.rlSecherGoods)
    RelativeLayout rlSecherGoods;
    @Bind(R.id.textView191)
    TextView textView191;
    @Bind(R.id.imageView11)
    ImageView imageView11;
    @Bind(R.id.keyword1)
    EditText keyword1;
    @Bind(R.id.rlDemandAddress1)
    RelativeLayout rlDemandAddress1;
    @Bind(R.id.rlSecherStore)
    RelativeLayout rlSecherStore;
    @Bind(R.id.frameLayout)
    FrameLayout frameLayout;
    @Bind(R.id.btnsecher)
    IconButton btnsecher;
    @Bind(R.id.sunPartId)
    TextView sunPartId;
    /**
     * Goods criteria: created in initData, updated by the city dialog, and completed from the form
     * in initGoodssecherData before being sent under the key "goodssecher".
     */
    private GoodsSearchClientEntity goodsSearchClientEntity;
    /**
     * Store criteria: only the keyword, the user id and the initially located province and city
     * are set on it here.
     */
    private CompanySearchClientEntity companySearchClientEntity;
    /**
     * Holds 0 until getBaseInfo copies the user id from myBaseInfo; both search methods call
     * getBaseInfo before reading it.
     */
    private int userId;
    public static final String SER_KEY = "baixunkeji";
    /**
     * Bundle key under which initStoreSecherDate passes the store criteria to
     * UiSecherStoreActivity.
     */
    public static final String SER_KEY2 = "baixunkeji2";
    /**
     * Assigned only in initData and dereferenced in initWidget and on taps on position, so it is
     * null until initData has run.
     */
    SelectCityDialog selectCityDialog;
    @Override
    public void setRootView() {
        // Every @Bind field above refers to an id in ui_buyer_main_secher, and this layout is set
        // before the base implementation runs.
        setContentView(R.layout.ui_buyer_main_secher);
        super.setRootView();
    }
    @Override
    public void initWidget() {
        // These six views are exactly the ids that widgetClick switches on, with the activity
        // itself as the listener.
        rbtnSecherGoods.setOnClickListener(this);
        rbtnSecherStore.setOnClickListener(this);
        btnsecher.setOnClickListener(this);
        rlDemandTime.setOnClickListener(this);
        servicePart.setOnClickListener(this);
        position.setOnClickListener(this);
        // Shows the located city at start. An empty value leaves the field blank, which check
        // later rejects for goods searches.
        position.setText(app.getLocationService().getCity());
        // Confirming the dialog updates the shown city and the goods criteria only;
        // companySearchClientEntity keeps the province and city set in initData.
        selectCityDialog.setOnDialogClickListener(new OnDialogClickListener() {
            @Override
            public void onClick(IDialog dialog) {
                position.setText(selectCityDialog.getCurrentCity());
                goodsSearchClientEntity.setProvince(selectCityDialog.getCurrentProvince());
                goodsSearchClientEntity.setCity(selectCityDialog.getCurrentCity());
            }

            @Override
            public void onCancleClick(IDialog dialog) {

            }
        });
        super.initWidget();
    }
    @Override
    public void initData() {
        selectCityDialog = new SelectCityDialog(this);
        goodsSearchClientEntity = new GoodsSearchClientEntity();
        companySearchClientEntity = new CompanySearchClientEntity();
        // The location is copied only when a province is known; otherwise both criteria start
        // without a province and a city.
        if (!TextUtils.isEmpty(app.getLocationService().getProvince())) {
            goodsSearchClientEntity.setProvince(app.getLocationService().getProvince());
            goodsSearchClientEntity.setCity(app.getLocationService().getCity());
            companySearchClientEntity.setProvince(app.getLocationService().getProvince());
            companySearchClientEntity.setCity(app.getLocationService().getCity());
        }
        super.initData();
    }
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.rlDemandTime:
                // The dialog is handed the adaptHum view, whose text initGoodssecherData later
                // reads into the adapt criterion.
                HumNumDialog humNumDialog = new HumNumDialog(this,adaptHum);
                humNumDialog.show();
                break;
            case R.id.rbtnSecherGoods:
                // The two radio cases swap which panel is visible. Whatever was typed into the
                // hidden panel stays in its views.
                rlSecherGoods.setVisibility(View.VISIBLE);
                rlSecherStore.setVisibility(View.GONE);
                break;
            case R.id.rbtnSecherStore:
                rlSecherGoods.setVisibility(View.GONE);
                rlSecherStore.setVisibility(View.VISIBLE);
                break;
            case R.id.btnsecher:
                // && evaluates check only when goods mode is selected, so its messages never
                // appear for store searches, and a failed check starts nothing.
                if (rbtnSecherGoods.isChecked() && check()){
                    initGoodssecherData();
                }
                // Store searches run without validation, so an empty store keyword is sent as an
                // empty string.
                if (rbtnSecherStore.isChecked()){
                    initStoreSecherDate();
                }
                break;
            case R.id.position:
                // The dialog opens preset to the province and city from app.getMyFlag(), not to
                // the city currently shown in position.
                selectCityDialog.setCurrentProvince(app.getMyFlag().getPrvionce());
                selectCityDialog.setCurrentCity(app.getMyFlag().getCity());
                selectCityDialog.show();
                break;
            case R.id.servicePart:
                // PartDialog receives both servicePart and sunPartId, but only servicePart's text
                // is read into the criteria, as the category name.
                PartDialog partDialog = new PartDialog(this, servicePart,sunPartId);
                partDialog.show();
                break;
        }
        super.widgetClick(v);
    }
    public void initGoodssecherData() {
        // getBaseInfo runs first so that userId is current when setUid is called below.
        getBaseInfo();
        goodsSearchClientEntity.setGoodstitle(keyword.getText().toString());
        goodsSearchClientEntity.setAdapt(adaptHum.getText().toString());
        // The visible text replaces the city from initData or the dialog, unless the field is
        // empty.
        if (!TextUtils.isEmpty(position.getText())) {
            goodsSearchClientEntity.setCity(position.getText().toString());
        }
        goodsSearchClientEntity.setUid(userId);
        // When non-empty, time must hold an integer; for example "3" gives a reserve time of 3.
        if (!TextUtils.isEmpty(time.getText().toString())) {
            goodsSearchClientEntity.setReservetime(Integer.parseInt(time.getText().toString()));
        }
        try {
            if (!TextUtils.isEmpty(startTime.getText().toString())) {
                // startTime and endTime hold price bounds, so "12.5" becomes 12.5. Non-numeric text
                // shows a message and the search is not started.
                goodsSearchClientEntity.setStartprice(Double.parseDouble(startTime.getText().toString()));
            }
            if (!TextUtils.isEmpty(endTime.getText().toString())) {
                goodsSearchClientEntity.setEndprice(Double.parseDouble(endTime.getText().toString()));
            }
        } catch (NumberFormatException e) {
            // If the start price parsed but the end price did not, the start price stays set on
            // the criteria object for the next attempt.
            showMessage("价格格式不正确");
            return;
        }
        goodsSearchClientEntity.setCategoryName(servicePart.getText().toString());
        Intent mIntent = new Intent(this, UiGoodsSecherInfoActivity.class);
        Bundle mBundle = new Bundle();
        // The results screen must read the criteria under "goodssecher", not under SER_KEY or
        // SER_KEY2.
        mBundle.putSerializable("goodssecher", goodsSearchClientEntity);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        // finish removes this form from the back stack once the results screen is started, so
        // backing out of the results does not return here.
        finish();
    }

    public void initStoreSecherDate(){
        companySearchClientEntity.setComplayKey(keyword1.getText().toString());
        getBaseInfo();
        companySearchClientEntity.setUid(userId);
        Intent mIntent = new Intent(this, UiSecherStoreActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable(SER_KEY2, companySearchClientEntity);
        mIntent.putExtras(mBundle);
        startActivity(mIntent);
        finish();
    }
    public void getBaseInfo() {
        // myBaseInfo is loaded with the application context before its user id is read, so userId
        // reflects that load.
        myBaseInfo.loadingData(getApplicationContext());
        userId = myBaseInfo.getUserId();
    }
    public boolean check(){
        boolean flag = true;
        // The checks stop at the first empty field, so one tap shows only one message: the keyword
        // is checked first, then the area.
        if (TextUtils.isEmpty(keyword.getText().toString())){
            showMessage("搜索关键词不能为空");
            flag = false;
        }else if (TextUtils.isEmpty(position.getText().toString())){
            showMessage("搜索区域不能为空");
            flag = false;
        }
        return flag;
    }
}
