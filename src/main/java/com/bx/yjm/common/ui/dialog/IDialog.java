/*
 * Contract for a titled dialog that shows an adapter's items and reports clicks through an
 * OnDialogClickListener.
 */
package com.bx.yjm.common.ui.dialog;

import android.widget.Adapter;

import com.bx.yjm.common.event.OnDialogClickListener;

public interface IDialog {
    void setTitle(String title);

    String getTitle();

    void setAdapter(Adapter adapter);

    void show();

    void setOnDialogClickListener(OnDialogClickListener listener);

}
