package com.bx.frame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Base of every screen. onCreate runs setRootView (the subclass sets its layout) and binds the
 * {@code @Bind} views; initDataFromThread then runs on a worker thread, which onCreate waits for
 * (screens read what it sets up from initData on, and in onResume), then initData and initWidget.
 * Clicks reach widgetClick.
 */
public abstract class BxBaseActivity extends FragmentActivity implements View.OnClickListener {
    public Activity aty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        aty = this;
        super.onCreate(savedInstanceState);
        setRootView();
        ButterKnife.bind(this);
        inBackground(new Runnable() {
            @Override
            public void run() {
                initDataFromThread();
            }
        });
        initData();
        initWidget();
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
     * Runs work on a new thread and waits for it to end.
     */
    public static void inBackground(Runnable work) {
        Thread worker = new Thread(work, "initDataFromThread");
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts cls and finishes the given screen. */
    public void skipActivity(Activity aty, Class<?> cls) {
        aty.startActivity(new Intent(aty, cls));
        aty.finish();
    }
}
