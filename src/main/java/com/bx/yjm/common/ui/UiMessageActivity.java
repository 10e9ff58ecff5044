/*
 * Shows a three-page message screen: a UiLeaveFragment page, then personal and system message
 * pages that share the UiMessageFragment type and differ only by their system-message flag. The
 * tab rows send clicks to widgetClick, which moves the pager to the matching page and shows only
 * that tab's indicator view. Swiping is switched off, so the tabs are the only way to change page.
 * Layout, widget setup and data setup run through the base activity's setRootView, initWidget and
 * initData hooks.
 */
package com.bx.yjm.common.ui;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.common.adapter.MessageFragmentAdapter;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;
import com.bx.yjm.common.ui.fragment.UiLeaveFragment;
import com.bx.yjm.common.ui.fragment.UiMessageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息Activity
 *
 */
public class UiMessageActivity extends UiHeadBaseActivity {


    int userFlag;
    @Bind(R.id.vpMessagePage)
    ViewPager vpMessagePage;
    //页面显示
    private MessageFragmentAdapter messageAdapter;

    private UiLeaveFragment leaveFragment;

    private UiMessageFragment personFragment;
    private UiMessageFragment systemFragment;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_common_message);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitlePosition(TitlePosition.Center);
        setTitle("消息中心");
        rlLiuYan.setOnClickListener(this);
        rlPersionMessage.setOnClickListener(this);
        rlSystemMessage.setOnClickListener(this);
        leaveFragment = new UiLeaveFragment();
        systemFragment = new UiMessageFragment();
        personFragment = new UiMessageFragment();
        personFragment.setIsSystemMessage(false);
        systemFragment.setIsSystemMessage(true);
        // List order fixes the page indices that widgetClick uses: 0 is leaveFragment, 1 is
        // personFragment and 2 is systemFragment.
        List<UiBaseFragment> items = new ArrayList<>();
        items.add(leaveFragment);
        items.add(personFragment);
        items.add(systemFragment);
        messageAdapter = new MessageFragmentAdapter(items,getSupportFragmentManager());
        vpMessagePage.setAdapter(messageAdapter);
        vpMessagePage.setCurrentItem(0);
        // Returning true consumes every touch on the pager, so swipe paging is disabled and pages
        // change only through setCurrentItem.
        vpMessagePage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 both
        // lie within two positions, so switching tabs does not recreate fragments.
        vpMessagePage.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Bind(R.id.rlLiuYan)
    RelativeLayout rlLiuYan;
    @Bind(R.id.rlPersionMessage)
    RelativeLayout rlPersionMessage;
    @Bind(R.id.rlSystemMessage)
    RelativeLayout rlSystemMessage;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;

    @Override
    public void widgetClick(View v) {
        // Each case shows one indicator and hides the other two with INVISIBLE, which keeps their
        // layout space, then moves to the index the item list gave that fragment.
        switch (v.getId()) {
            case R.id.rlLiuYan:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);
                vpMessagePage.setCurrentItem(0);
                break;
            case R.id.rlPersionMessage:
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.INVISIBLE);
                vpMessagePage.setCurrentItem(1);
                break;
            case R.id.rlSystemMessage:
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.VISIBLE);
                vpMessagePage.setCurrentItem(2);
                break;
        }
        // The parent handler runs after the page switch for every click, including ids not matched
        // here.
        super.widgetClick(v);
    }

}
