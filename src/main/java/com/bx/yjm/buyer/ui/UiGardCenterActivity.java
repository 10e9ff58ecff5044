/*
 * Shows the points-centre screen with the user's current points and three rows that open the
 * points income, spending and expired-points screens. initData opens the local database, and
 * initWidget then reads a stored sync record from it, so initWidget relies on initData having run
 * first. The activity registers itself as the listener of all three rows, so their clicks reach
 * widgetClick, which picks the screen to open from the clicked view's id.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxDB;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.personal.BuyerSynDataItemEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;

/**
 * 积分中心
 */
public class UiGardCenterActivity extends UiHeadBaseActivity {

    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tvgardNum)
    TextView tvgardNum;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.rlVersionUpdate)
    RelativeLayout rl2;
    @Bind(R.id.vLoginInfoborder3)
    View vLoginInfoborder3;
    @Bind(R.id.bar)
    View bar;
    @Bind(R.id.vLoginInfoborder4)
    View vLoginInfoborder4;

    private BxDB db;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_gard_center);
        super.setRootView();
    }

    @Override
    public void initData() {

        db = BxDB.create();

        super.initData();
    }

    @Override
    public void initWidget() {
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);

        setTitle("积分中心");
        setTitlePosition(TitlePosition.Center);

        // Looks up the record with id 1. When none is stored the label keeps "0"; otherwise the
        // grade is shown as text, so a grade of 150 shows "150".
        BuyerSynDataItemEntity bsdie = db
                .findById(1,BuyerSynDataItemEntity.class);

        String num="0";
        if (bsdie!=null) {
            num = Integer.toString(bsdie.getGrade());
        }
        tvgardNum.setText(num);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {

            case R.id.rl1:
                //积分收入
                startActivity(new Intent(this,UiGardCenterIncomActivity.class));
                break;
            // This row is bound to field rl2 and opens the spending screen.
            case R.id.rlVersionUpdate:
                startActivity(new Intent(this,
                        UiGardCenterOutComeActivity.class));
                break;
            case R.id.rl3:
                startActivity(new Intent(this,
                        UiGardCenterOutTimeActivity.class));
                break;

            default:
                break;
        }

    }

}
