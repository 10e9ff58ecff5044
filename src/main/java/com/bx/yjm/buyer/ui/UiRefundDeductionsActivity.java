/*
 * Shows a two-page screen for refunds and deductions. A ViewPager holds a deductions fragment at
 * index 0 and a refund fragment at index 1, and two radio buttons switch between them. The layout
 * is set before the base setup runs, and widgets are wired in initWidget. Clicks route through
 * widgetClick, which maps each button id to its page index before handing the event to the base
 * class.
 */
package com.bx.yjm.buyer.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.RefundDeductionsFragmentAdapter;
import com.bx.yjm.buyer.ui.fragment.DeductionsFragment;
import com.bx.yjm.buyer.ui.fragment.RefundFragment;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 文件描述:退款扣款页面
 */
public class UiRefundDeductionsActivity  extends UiHeadBaseActivity {
    @Bind(R.id.rbtnDeductions)
    RadioButton rbtnDeductions;
    @Bind(R.id.rbtnRefund)
    RadioButton rbtnRefund;
    @Bind(R.id.vpRefundDeductions)
    ViewPager vpRefundDeductions;

    private DeductionsFragment deductionsFragment;
    private RefundFragment refundFragment;
    private RefundDeductionsFragmentAdapter fragmentAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_refund_deuctions);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("退款/扣款");
        setTitlePosition(TitlePosition.Center);
        // Order in this list fixes the page indexes that widgetClick uses: deductions must stay
        // first and refund second.
        List<UiBaseFragment> fragments = new ArrayList<>(2);
        deductionsFragment=new DeductionsFragment();
        fragments.add(deductionsFragment);
        refundFragment=new RefundFragment();

        fragments.add( refundFragment);
        fragmentAdapter = new RefundDeductionsFragmentAdapter(fragments, getSupportFragmentManager());
        vpRefundDeductions.setAdapter(fragmentAdapter);
        // Opens on the deductions page, which matches the checked state expected for the first
        // button.
        vpRefundDeductions.setCurrentItem(0);
        // Both buttons report to this activity, whose widgetClick picks the page.
        rbtnDeductions.setOnClickListener(this);
        rbtnRefund.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId())
        {
            case R.id.rbtnDeductions:
                vpRefundDeductions.setCurrentItem(0);
                break;
            case R.id.rbtnRefund:
                vpRefundDeductions.setCurrentItem(1);
                break;
            default:
                break;
        }
        // Ids not matched above still reach the base handler, as do the two buttons after their
        // page change.
        super.widgetClick(v);
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void initData() {
        super.initData();
    }
}
