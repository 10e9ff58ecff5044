/*
 * A yes/no dialog that logs the user out and returns to the buyer main screen. Yes overwrites the
 * saved login in the BaseInfo preferences, finishes the hosting activity and starts
 * UiBuyerMainActivity as a new task. No only dismisses the dialog.
 */
package com.bx.yjm.common.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;

public class FinshSureDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Must be an Activity, because the yes branch casts it in order to finish it.
     */
    Context context;

    Button btnOverYes;
    Button btnOverNo;


    public FinshSureDialog(Context context1) {
        super(context1);
        context = context1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_finish_all);
        btnOverYes = (Button) findViewById(R.id.btnOverYes);
        btnOverNo = (Button) findViewById(R.id.btnOverNo);

        btnOverYes.setOnClickListener(this);
        btnOverNo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOverYes:
                SharedPreferences mySharedPreferences = context.getSharedPreferences("BaseInfo",
                        Activity.MODE_PRIVATE);
                SharedPreferences.Editor loginFirst = mySharedPreferences.edit();
                // The saved userId becomes -1 and userName becomes empty; commit writes these
                // synchronously, before the next screen is started.
                loginFirst.putInt("userId", -1);
                loginFirst.putString("userName", "");
                loginFirst.commit();
                ((Activity) context).finish();
                Intent intent = new Intent(context, UiBuyerMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.btnOverNo:
                dismiss();
                break;
        }
    }

}
