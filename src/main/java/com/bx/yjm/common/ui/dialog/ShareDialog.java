package com.bx.yjm.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bx.yjm.R;

/**
 * Share targets: weixinShare, pengyouquan and xinlangShare. Callers wire the clicks after show().
 * A tap outside closes it.
 */
public class ShareDialog extends Dialog {

	public ShareDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_share);
		setCanceledOnTouchOutside(true);
	}
}
