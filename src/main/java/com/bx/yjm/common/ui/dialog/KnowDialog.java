/*
 * A one-button notice dialog: onCreate shows the text given to the constructor, and tapping
 * textView66 dismisses the dialog.
 */
package com.bx.yjm.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bx.yjm.R;

public class KnowDialog extends AlertDialog {


    TextView textView66;
    String content;
    TextView txtToastContent;

    public KnowDialog(Context context, String content1) {
        super(context);
        // The text is only stored here; it reaches the view in onCreate, because the views exist
        // only after setContentView.
        content = content1;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_know_dialog);
        txtToastContent = (TextView) findViewById(R.id.txtToastContent);
        textView66 = (TextView) findViewById(R.id.textView66);
        txtToastContent.setText(content);
        textView66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismiss();

            }
        });
    }

}
