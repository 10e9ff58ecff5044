/*
 * Shared base for this app's fragments. onCreate copies the application object, its settings and
 * the user flag into protected fields that subclasses read. showMessage shows a long, centred
 * toast built from a custom layout. MyFragmentCount drives a button's countdown text, and each
 * instance adds itself to counts when it is constructed. onDestroyView cancels every registered
 * timer before the parent tears down the view, so a timer started by a subclass stops writing to a
 * button once its view is destroyed.
 */
package com.bx.yjm.common.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.frame.ui.BxBaseFragment;
import com.bx.yjm.R;
import com.bx.yjm.YjmApplication;
import com.bx.yjm.common.entity.MyFlag;
import com.bx.yjm.common.entity.SettingEntity;

import java.util.ArrayList;
import java.util.List;

public class UiBaseFragment extends BxBaseFragment {

    // 系统设置
    protected SettingEntity setting;
    protected MyFlag myBaseInfo;
    protected YjmApplication app;
    /** The code countdowns this page started; they stop when its view is destroyed. */
    private final List<MyFragmentCount> counts = new ArrayList<MyFragmentCount>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three fields are set only here, so subclasses can rely on them only from onCreate
        // onward.
        app = YjmApplication.get(getContext());
        setting = app.getSetting();
        myBaseInfo = app.getMyFlag();
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // The base supplies no layout and returns null; subclasses override this to inflate their
        // own view.
        return null;
    }

    public void showMessage(String conetnt) {
        // The layout is inflated without a parent because the Toast owns the view; the text goes
        // into its txtToastContent child.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.ui_toast, null);
        TextView txtToastContent = (TextView) view
                .findViewById(R.id.txtToastContent);
        txtToastContent.setText(conetnt);
        Toast toast = new Toast(getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
    @Override
    public void onDestroyView() {
        // Timers are cancelled before the parent destroys the view, while the button references
        // still point at the live page.
        for (MyFragmentCount count : counts) {
            count.cancel();
        }
        super.onDestroyView();
    }

    public class MyFragmentCount extends CountDownTimer {
        Button btnGetCode;

        public MyFragmentCount(long millisInFuture, long countDownInterval, Button button) {
            super(millisInFuture, countDownInterval);
            this.btnGetCode = button;
            // Registering in the constructor means any timer made through this class is covered by
            // the cancel loop in onDestroyView.
            counts.add(this);
        }

        @Override
        public void onFinish() {
            btnGetCode.setText("重新获取");
            btnGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程
            // Integer division truncates, so 59400 ms left shows 59 seconds; the button stays
            // disabled until onFinish re-enables it with the "重新获取" text.
            btnGetCode.setText("等待" + millisUntilFinished / 1000 + "秒");
            btnGetCode.setEnabled(false);
        }

    }
}
