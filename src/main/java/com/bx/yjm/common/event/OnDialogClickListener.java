/*
 * Callback pair for a dialog's confirm and cancel clicks, each given the IDialog.
 */
package com.bx.yjm.common.event;

import com.bx.yjm.common.ui.dialog.IDialog;

/**
 * 弹出成功的对话框事件
 */
public interface OnDialogClickListener {

	void onClick(IDialog dialog);

	void onCancleClick(IDialog dialog);

}
