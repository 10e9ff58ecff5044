package com.bx.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of every screen. onCreate runs setRootView (the subclass sets its layout), binds the
 * {@code @Bind} views, then initData and initWidget; initDataFromThread then runs on a worker
 * thread. Clicks reach widgetClick.
 */
public abstract class BxBaseActivity extends FragmentActivity implements View.OnClickListener {
    public Activity aty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        aty = this;
        super.onCreate(savedInstanceState);
        setRootView();
        ButterKnife.bind(this);
        initData();
        initWidget();
        inBackground(new Runnable() {
            @Override
            public void run() {
                initDataFromThread();
            }
        }, null);
    }

    /** Sets the content view. */
    public abstract void setRootView();

    /** Prepares data before the widgets are set up; runs on the main thread. */
    public void initData() {
    }

    /** Sets up the widgets; runs on the main thread after initData. */
    public void initWidget() {
    }

    /** Fetches data on a worker thread. */
    public void initDataFromThread() {
    }

    /** Handles the clicks of views whose listener is this screen. */
    public void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }

    /**
     * Runs work on a new thread, then, where given, then on the main thread.
     */
    public static void inBackground(final Runnable work, final Runnable then) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                work.run();
                if (then != null) {
                    main.post(then);
                }
            }
        }, "initDataFromThread").start();
    }

    /** Starts cls and finishes the given screen. */
    public void skipActivity(Activity aty, Class<?> cls) {
        aty.startActivity(new Intent(aty, cls));
        aty.finish();
    }
}
