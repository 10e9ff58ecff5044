package com.bx.yjm.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.bx.yjm.R;

/**
 * Edits one number (a price or a stock count). The caller reads et and wires yes after show();
 * no closes the dialog.
 */
public class ChangeDalog extends Dialog {

	public ChangeDalog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ui_change);
		findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
