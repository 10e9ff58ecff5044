/*
 * A settings screen with a centred title and three tappable rows. Tapping the version row asks the
 * BxUpdataVersion helper to check for a newer version. Tapping the buffer row clears application
 * data and reports success or failure in a message.
 */
package com.bx.yjm.common.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.uitl.BxUpdataVersion;
import com.bx.yjm.common.uitl.DataCleanManager;
import com.bx.yjm.common.uitl.yjmUtility;

//系统设置
public class UiSystemSetActivity extends UiHeadBaseActivity {
	
	@Bind(R.id.rlPubsSet) RelativeLayout rlPubsSet;
	@Bind(R.id.rlVersionUpdate) RelativeLayout rlVersionUpdate;
	@Bind(R.id.rlClearBuffer) RelativeLayout rlClearBuffer;
	BxUpdataVersion bxUpdataVersion;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_common_system_set);
	}

	@Override
	public void initWidget() {
		// The parent's widget setup runs first, and the updater is created here so it exists
		// before any row can be clicked.
		super.initWidget();
		bxUpdataVersion=new BxUpdataVersion(this);
		setTitlePosition(TitlePosition.Center);
		setTitle("系统设置");
		rlPubsSet.setOnClickListener(this);
		rlVersionUpdate.setOnClickListener(this);
		rlClearBuffer.setOnClickListener(this);
	}
	@Override
	public void initData() {
		super.initData();
	}
	@Override
	public void widgetClick(View v) {
		// rlPubsSet is registered for clicks but has no case here, so its click only reaches
		// super.widgetClick.
		switch(v.getId()){
			case R.id.rlVersionUpdate:
				bxUpdataVersion.checknewVersion();
				break;
			case R.id.rlClearBuffer:
				yjmUtility.getBitmapCache();
				// The boolean returned by cleanApplicationData picks which message is shown.
				if(DataCleanManager.cleanApplicationData(getApplicationContext())){
					showMessage("清除成功");	
				}else{
					showMessage("清除失败");
				}
				
				break;
		}
		super.widgetClick(v);
	}
}
