package com.bx.yjm.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bx.yjm.R;

/**
 * Head-count picker. A tap on one of hum1..hum6 writes that label (for example "50人以下") into
 * the target TextView and closes the dialog; the search screens send the label as it is.
 */
public class HumNumDialog extends Dialog implements View.OnClickListener {
	private static final int[] HUM_IDS = {R.id.hum1, R.id.hum2, R.id.hum3, R.id.hum4, R.id.hum5, R.id.hum6};
	private TextView target;

	public HumNumDialog(Context context, TextView target) {
		super(context);
		this.target = target;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ui_global_hum_number);
		setCanceledOnTouchOutside(true);
		for (int id : HUM_IDS) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		target.setText(((TextView) v).getText());
		dismiss();
	}
}
