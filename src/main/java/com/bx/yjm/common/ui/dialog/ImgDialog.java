package com.bx.yjm.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.bx.yjm.R;

/**
 * Shows one head image large. The caller loads the image into ivClearHead after show() and hides
 * pbClearHeading once it has loaded. A tap on the image closes the dialog.
 */
public class ImgDialog extends Dialog {

	public ImgDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ui_common_img_dialog);
		findViewById(R.id.ivClearHead).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
