package com.bx.yjm.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.bx.yjm.R;

/**
 * Photo gallery: a ViewPager vpImages with a shared progress bar pbClearHeading. The content is
 * set at once, so callers may keep getWindow() from construction on and fill the pager
 * themselves after show().
 */
public class ImagesDialog extends Dialog {

	public ImagesDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.global_watch_images);
		setCanceledOnTouchOutside(true);
	}
}
