package com.bx.yjm.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Adapter;

import com.bx.yjm.R;
import com.bx.yjm.common.event.OnDialogClickListener;

/**
 * Base of the layout dialogs. It is not a Dialog itself: each show() builds a new
 * android.app.Dialog from layoutRid, so dialog is null until show() and again after the dialog
 * closes. Subclasses set layoutRid in their constructor and look up their views after super.show().
 * A btnYes or btnNo in the layout confirms or cancels; the back key cancels too.
 */
public class BaseDialog implements IDialog, View.OnClickListener {
	protected Context context;
	protected Dialog dialog;
	protected int layoutRid;
	protected boolean isTitle;
	protected OnDialogClickListener listener;
	protected String title;
	protected Adapter adapter;

	public BaseDialog(Context context) {
		this.context = context;
		isTitle = true;
	}

	@Override
	public void show() {
		dialog = new Dialog(context);
		// The title bar shows only when wanted and a title is set.
		if (isTitle && !TextUtils.isEmpty(title)) {
			dialog.setTitle(title);
		} else {
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		dialog.setContentView(layoutRid);
		View btnYes = dialog.findViewById(R.id.btnYes);
		if (btnYes != null) {
			btnYes.setOnClickListener(this);
		}
		View btnNo = dialog.findViewById(R.id.btnNo);
		if (btnNo != null) {
			btnNo.setOnClickListener(this);
		}
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				dialog = null;
				if (listener != null) {
					listener.onCancleClick(BaseDialog.this);
				}
			}
		});
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		if (dialog == null) {
			return;
		}
		if (v.getId() == R.id.btnYes) {
			dialog.dismiss();
			dialogOk();
			dialog = null;
			if (listener != null) {
				listener.onClick(this);
			}
		} else if (v.getId() == R.id.btnNo) {
			dialog.dismiss();
			dialog = null;
			if (listener != null) {
				listener.onCancleClick(this);
			}
		}
	}

	/**
	 * Runs on confirm, after the dialog is dismissed and before the listener, so subclasses copy
	 * the choice here.
	 */
	protected void dialogOk() {
	}

	@Override
	public void setOnDialogClickListener(OnDialogClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		if (dialog != null && isTitle) {
			dialog.setTitle(title);
		}
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}
}
