/*
 * Shows the buyer's demands as two swipeable pages, ended and ongoing, with two radio buttons kept
 * in step with the pager. setRootView sets the layout before the parent's setup runs. initWidget
 * builds both fragments and wires the sync in both directions: swipes check the matching button,
 * and button clicks, routed through widgetClick, move the pager. Any mianFlag extra hides the
 * status bar and its divider.
 */
package com.bx.yjm.buyer.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;

import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.DemandFragmentAdapter;
import com.bx.yjm.buyer.ui.fragment.demand.DemandEndedFragment;
import com.bx.yjm.buyer.ui.fragment.demand.DemandOngoingFragment;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.fragment.UiBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class UiBuyerDemandListActivity extends UiHeadBaseActivity{

	//需求进行中
	private DemandOngoingFragment demandOngoing;
	
	//需求已结束
	private DemandEndedFragment demandEnded;
	
	//demand标题滑块适配器
	private DemandFragmentAdapter demandAdapter;

	@Bind(R.id.rbtnDemandOngoing)
	RadioButton rbtnDemandOngoing;
	
	@Bind(R.id.rbtnDemandEnded)
	RadioButton rbtnDemandEnded;
	
	@Bind(R.id.vpDemand)
	ViewPager vpDemand;
	
	@Bind(R.id.llDemandStatus)
	LinearLayout llDemandStatus;
	
	@Bind(R.id.vLoginInfoDivider2)
	View vLoginInfoDivider2;
	@Override
	public void setRootView() {
		// The content view is set before the parent is called, so the parent's work happens with
		// this layout already in place.
		setContentView(R.layout.ui_buyer_demand);
		super.setRootView();
	}
	
	public void initWidget()
    {
    	setTitlePosition(TitlePosition.Center);
    	setTitle("需求管理");
    	String mianFlag = getIntent().getStringExtra("mianFlag");
    	// Any non-null value, even an empty string, hides the status row and divider; the pager
    	// still holds both pages.
    	if(mianFlag != null){
    		llDemandStatus.setVisibility(View.GONE);
    		vLoginInfoDivider2.setVisibility(View.GONE);
    	}
		// List order fixes the page indexes: ended is page 0 and ongoing is page 1, which both
		// onPageSelected and widgetClick rely on.
		List<UiBaseFragment> demands = new ArrayList<UiBaseFragment>(2);
		demandEnded = new DemandEndedFragment();
		demands.add(demandEnded);// 需求已结束
		demandOngoing = new DemandOngoingFragment();
		demands.add(demandOngoing); // 需求进行中

		demandAdapter = new DemandFragmentAdapter(demands, getSupportFragmentManager());
		vpDemand.setAdapter(demandAdapter);
		vpDemand.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Exactly one button ends up checked; for example, selecting position 1 checks
				// ongoing and unchecks ended.
				rbtnDemandEnded.setChecked(position == 0);
				rbtnDemandOngoing.setChecked(position == 1);
			}
		});
		// The screen opens on the ended page.
		vpDemand.setCurrentItem(0);
		// 需求进行中
		rbtnDemandOngoing.setOnClickListener(this);
		// 需求已结束
		rbtnDemandEnded.setOnClickListener(this);
        // The parent is called last, once the pager and all listeners are set up.
        super.initWidget();
    }
	
	public void initData(){
		super.initData();
	}
	
    public void initDataFromThread()
    {
        super.initDataFromThread();
    }
    
    @Override
	public void widgetClick(View v) {
		// Each button jumps to its page index, and the pager's listener then re-syncs the checked
		// state; the parent's widgetClick runs afterwards for every click.
		switch (v.getId()) {
		case R.id.rbtnDemandOngoing: // 需求进行中
			vpDemand.setCurrentItem(1);
			break;
		case R.id.rbtnDemandEnded:// 需求已结束
			vpDemand.setCurrentItem(0);
			break;

		default:
			break;
		}
		super.widgetClick(v);
	}
}
