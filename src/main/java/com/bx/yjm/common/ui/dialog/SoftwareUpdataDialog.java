/*
 * Shows a dialog with the update description text; setUpdateContent must be called before show,
 * because the text is copied into the view only when the dialog is shown.
 */
package com.bx.yjm.common.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bx.yjm.R;

/**
 * 检测新版本信息
 */

public class SoftwareUpdataDialog extends BaseDialog{
	
	
	private String updateContent;

	private TextView tvContent;
	public SoftwareUpdataDialog(Context context) {
		super(context);
		layoutRid = R.layout.ui_software_update_dialog;
	}
	
	@Override
	public void show() {
		super.show();
		if(dialog != null){
			tvContent= (TextView) dialog.getWindow().findViewById(R.id.tvsuContent);
			tvContent.setText(updateContent);
		}
	}

	public void setUpdateContent(String updateContent) {
		this.updateContent = updateContent;
	}
	

}
