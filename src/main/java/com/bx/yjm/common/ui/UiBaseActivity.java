/*
 * Base activity for the app's screens. On create it caches the application, its settings, the
 * MyFlag user object and the database in fields that subclasses read, and it registers itself with
 * ActivityColloner. It forwards resume and pause to JPush and offers helpers for a centred custom
 * toast, a dialog the user dismisses, and a login check. It also defines MyCount, a countdown
 * timer for code buttons: each one adds itself to this activity's list, and onDestroy cancels them
 * all so that no timer keeps writing to a destroyed screen's button.
 */
package com.bx.yjm.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.bx.frame.BxBaseActivity;
import com.bx.frame.BxDB;
import com.bx.yjm.R;
import com.bx.yjm.YjmApplication;
import com.bx.yjm.common.entity.MyFlag;
import com.bx.yjm.common.entity.SettingEntity;
import com.bx.yjm.common.uitl.ActivityColloner;

import java.util.ArrayList;
import java.util.List;

public class UiBaseActivity extends BxBaseActivity {
    protected YjmApplication app;
    protected SettingEntity setting;
    protected MyFlag myBaseInfo;
    protected BxDB db;
    /** The code countdowns this screen started; they stop when it is destroyed. */
    private final List<MyCount> counts = new ArrayList<MyCount>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These fields are filled before super.onCreate runs, so anything the framework base calls
        // from its onCreate can already use them.
        app = YjmApplication.get(this);
        setting = app.getSetting();
        myBaseInfo = app.getMyFlag();
        db = app.getDb();
        ActivityColloner.getInstance().addActivity(this);//加入activity管理
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setRootView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    public void showMessage(String content) {
        //自定义Toast
        LayoutInflater inflater = LayoutInflater.from(this);
        // The view is inflated with a null parent because it is handed straight to the Toast, and
        // the layout must contain txtToastContent.
        View view = inflater.inflate(R.layout.ui_toast, null);//inflate调用一个布局获取对象
        TextView txtToastContent = (TextView) view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(content);
        Toast toast = new Toast(this);
        //实例化即可
        toast.setGravity(Gravity.CENTER, 0, 0);
        //自定义显示的位置
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        //自定义View
        toast.show();
        //显示Toast信息
    }

    public void showMessageKonwn(String content) {
        //自定义对话框
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.ui_know_dialog, null);//inflate调用一个布局获取对象
        TextView txtToastContent = (TextView) view.findViewById(R.id.txtToastContent);
        TextView textView66 = (TextView) view.findViewById(R.id.textView66);
        txtToastContent.setText(content);
        // A Dialog is used instead of a Toast, so the message stays up until the user taps
        // textView66, which cancels it.
        final Dialog toast = new Dialog(this);
        toast.requestWindowFeature(Window.FEATURE_NO_TITLE);
        toast.getWindow().setGravity(Gravity.CENTER);
        //自定义显示的位置
        toast.setContentView(view);
        textView66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast.cancel();
            }
        });
        toast.show();
        //显示对话框
    }

    public void showMessageKonwn3() {

        //自定义Toast
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.sellerpage, null);//inflate调用一个布局获取对象
        Toast toast = new Toast(this);
        //实例化即可
        toast.setGravity(Gravity.CENTER, 0, 0);
        //自定义显示的位置
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        //自定义View
        toast.show();
        //显示Toast信息
    }

    public boolean checkIsLogin() {
        // A user id below zero counts as not logged in: the login screen is started and false is
        // returned. Any id of zero or more returns true at once.
        if (app.getMyFlag().getUserId() < 0) {
            super.startActivity(new Intent(this, UiLoginActivity.class));
        } else {
            return true;
        }
        return false;
    }

    //自定义一个倒计时的内部类
    @Override
    protected void onDestroy() {
        // Every timer this screen created is cancelled here, whether it has finished or not,
        // before the base teardown runs.
        for (MyCount count : counts) {
            count.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down on a button: each tick shows the remaining whole seconds and keeps the button
     * disabled, and the finish re-enables it with a retry label.
     */
    public class MyCount extends CountDownTimer {
        Button btnGetCode;

        public MyCount(long millisInFuture, long countDownInterval, Button btnGetCode) {
            super(millisInFuture, countDownInterval);
            this.btnGetCode = btnGetCode;
            // As an inner class, the timer adds itself to the enclosing activity's list, and that
            // list is what lets onDestroy cancel it.
            counts.add(this);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            this.btnGetCode.setText("重新获取");
            this.btnGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division truncates, so 59500 ms left shows 等待59秒.
            this.btnGetCode.setText("等待" + millisUntilFinished / 1000 + "秒");
            this.btnGetCode.setEnabled(false);
        }
    }

}
