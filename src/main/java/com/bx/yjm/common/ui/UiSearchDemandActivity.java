/*
 * Lets the user build a demand search from a name, a city, an end date and a category, then hands
 * the filled search entity back to the screen that opened it. initWidget wires the clicks and
 * three dialogs, loads the entity from the "data" extra or starts an empty one, and copies its
 * values into the views. Each dialog writes its choice into a text view, and the city dialog also
 * stores province and city in the entity. Pressing search copies the remaining view texts into the
 * entity and returns it with result code 2100.
 */
package com.bx.yjm.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiDemandListActivity;
import com.bx.yjm.common.entity.RequriEntity;
import com.bx.yjm.common.entity.demand.SearchDemandClientEntity;
import com.bx.yjm.common.event.OnDialogClickListener;
import com.bx.yjm.common.ui.dialog.DateDialog;
import com.bx.yjm.common.ui.dialog.IDialog;
import com.bx.yjm.common.ui.dialog.ListRadioDialog;
import com.bx.yjm.common.ui.dialog.SelectCityDialog;
import com.bx.yjm.common.ui.weigt.IconButton;

import java.util.List;

public class UiSearchDemandActivity extends UiBaseActivity implements OnDialogClickListener {
	@Bind(R.id.btnBack) ImageView btnBack;
	@Bind(R.id.etSearchName) TextView etSearchName;					//状态栏搜索内容
	@Bind(R.id.tvDemandAddress) TextView tvDemandAddress;			//需求地址
	@Bind(R.id.rlDemandAddress) RelativeLayout rlDemandAddress;
	@Bind(R.id.tvDemandTime) TextView tvDemandTime;					//服务结束时间
	@Bind(R.id.rlDemandTime) RelativeLayout rlDemandTime;
	@Bind(R.id.tvdcid) TextView tvdcid;								//需求品类第一行提示文字
	@Bind(R.id.tvDemandCategory) TextView tvDemandCategory;			//需求品类
	@Bind(R.id.rlDemandCategory) RelativeLayout rlDemandCategory;
	@Bind(R.id.btnSearch) IconButton btnSearch;
	@Bind(R.id.rlSeach) RelativeLayout rlSeach;
	private ListRadioDialog categoryDialog;							//家装品类Dialog
	private SelectCityDialog cityDialog;							//城市Dialog
	private DateDialog dateDialog;									//结束时间Dialog
	private SearchDemandClientEntity demandEntity;					//需求搜索对象
	/**
	 * Category rows read from the local database in initWidget and offered as the choices of
	 * categoryDialog.
	 */
	private List<RequriEntity> demandItems;
	/**
	 * Set only when the category dialog is confirmed; it is not copied into demandEntity.
	 */
	RequriEntity selectedDemand;									//选择项
	
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyer_demand_search);
		super.setRootView();
	}
	
	@Override
	public void initWidget() {
		// The rlSeach layout keeps its space in the layout but is not shown.
		rlSeach.setVisibility(View.INVISIBLE);
		btnBack.setOnClickListener(this);
		btnSearch.setOnClickListener(this);
		rlDemandTime.setOnClickListener(this);
		rlDemandAddress.setOnClickListener(this);
		rlDemandCategory.setOnClickListener(this);
		//城市Dialog
		cityDialog = new SelectCityDialog(this);
		cityDialog.setOnDialogClickListener(new OnDialogClickListener() {
			@Override
			public void onClick(IDialog dialog) {
				// The city choice goes into both the entity and the label, so the next tap on the
				// address row reopens the dialog on this province and city.
				demandEntity.setProvince(cityDialog.getCurrentProvince());
				demandEntity.setCity(cityDialog.getCurrentCity());
				tvDemandAddress.setText(cityDialog.getCurrentCity());		
			}
			@Override
			public void onCancleClick(IDialog dialog) {}
		});
		//结束时间Dialog
		dateDialog = new DateDialog(this);
		dateDialog.setOnDialogClickListener(new OnDialogClickListener() {
			@Override
			public void onClick(IDialog dialog) {
				// Only the label changes here; the end time reaches the entity when checkData
				// reads this label back.
				tvDemandTime.setText(dateDialog.getDateString());			
			}
			@Override
			public void onCancleClick(IDialog dialog) {}
		});
		demandEntity = null;
		Intent intent = getIntent();
		// A caller can pass an existing search as the "data" extra to edit it; without that extra
		// the screen starts from a new, empty entity.
		if (intent.hasExtra("data")) {
			demandEntity = (SearchDemandClientEntity) intent.getSerializableExtra("data");
		} else {
			demandEntity = new SearchDemandClientEntity();
		}
		etSearchName.setText(demandEntity.getName());
		tvDemandAddress.setText(demandEntity.getCity());
		tvDemandTime.setText(demandEntity.getEndtime());
		tvDemandCategory.setText(demandEntity.getCategoryName());
		
		//家装品类Dialog
		demandItems = db.findAll(RequriEntity.class);
		categoryDialog = new ListRadioDialog(this);
		// Unlike the other two dialogs, this one reports to the activity's own onClick below.
		categoryDialog.setOnDialogClickListener(this);
		categoryDialog.setItems(demandItems);
		
		super.initWidget();
	}
	
	@Override
	public void initData() {
		super.initData();
	}
	
	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
	}
	
	@Override
	public void widgetClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		case R.id.rlDemandAddress:
			// Preloads the dialog with the entity's current province and city so it opens on the
			// stored choice.
			cityDialog.setCurrentProvince(demandEntity.getProvince());
			cityDialog.setCurrentCity(demandEntity.getCity());
			cityDialog.show();
			break;
		case R.id.rlDemandTime:
			dateDialog.show();
			break;
		case R.id.rlDemandCategory:
			categoryDialog.show();
			break;
		case R.id.btnSearch:
			checkData();
			break;
		default:
			break;
		}
		super.widgetClick(v);
	}
	
	private void checkData() {
		String name = etSearchName.getText().toString();
		String region = tvDemandAddress.getText().toString();
		String endtime = tvDemandTime.getText().toString();
		// The category sent back is the label text, not an id. The address text read above is not
		// copied, since the city dialog already stored province and city.
		String cid = tvDemandCategory.getText().toString();
		demandEntity.setName(name);
		demandEntity.setEndtime(endtime);
		demandEntity.setCategoryName(cid);
		Intent intent = new Intent(this, UiDemandListActivity.class);
		intent.putExtra("data", demandEntity);
		// The opener receives result code 2100 together with the entity under the "data" key.
		setResult(2100, intent);
		finish();
	}
	
	/**
	 * Matches the reporting dialog by reference. The categoryDialog branch keeps the chosen
	 * RequriEntity in selectedDemand and shows its name.
	 */
	@Override
	public void onClick(IDialog dialog) {
		if (dialog == cityDialog) {
			tvDemandAddress.setText(cityDialog.getCurrentCity());
		} else if (dialog == dateDialog) {
			tvDemandTime.setText(dateDialog.getDateString());
		} else if (dialog == categoryDialog) {
			selectedDemand = (RequriEntity) categoryDialog.getSelectedItem();
			tvDemandCategory.setText(categoryDialog.getSelectedItem().getName());
		}
	}
	
	@Override
	public void onCancleClick(IDialog dialog) {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
