package com.bx.frame.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bx.frame.BxBaseActivity;

import butterknife.ButterKnife;

/**
 * Base of every fragment. onCreateView inflates the view (inflaterView) and binds the
 * {@code @Bind} views to it; initDataFromThread then runs on a worker thread, which onCreateView
 * waits for, then initData and initWidget; threadDataInited follows on the main thread once the
 * view is returned. Clicks reach widgetClick.
 */
public abstract class BxBaseFragment extends Fragment implements View.OnClickListener {

    protected abstract View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflaterView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        BxBaseActivity.inBackground(new Runnable() {
            @Override
            public void run() {
                initDataFromThread();
            }
        });
        initData();
        initWidget(view);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                threadDataInited();
            }
        });
        return view;
    }

    protected void initData() {
    }

    protected void initWidget(View parentView) {
    }

    protected void initDataFromThread() {
    }

    protected void threadDataInited() {
    }

    protected void widgetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        widgetClick(v);
    }
}
