/*
 * Shows a pull-to-refresh list of demands, loaded a page at a time from the server using the
 * filter held in demandEntity. initDataFromThread builds the filter and the item list and starts
 * the first load. synLoadData posts the filter with the current page, appends the returned items
 * and posts message 1000, whose handler creates or refreshes the adapter and hides the loading
 * view. Pull to refresh and an applied search result clear the items and reset page to 0 before
 * loading again, while load more asks for the next page. Tapping a row opens its detail screen.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.DemandListViewHolder;
import com.bx.yjm.common.adapter.DemandListAdapter;
import com.bx.yjm.common.entity.demand.SearchDemandClientEntity;
import com.bx.yjm.common.entity.demand.SearchDemandItemEntity;
import com.bx.yjm.common.entity.demand.SearchDemandServiceEntity;
import com.bx.yjm.common.ui.UiBaseActivity;
import com.bx.yjm.common.ui.UiDemandInfoActivity;
import com.bx.yjm.common.ui.UiSearchDemandActivity;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 需求列表
 * 
 */
public class UiDemandListActivity extends UiBaseActivity implements AdapterView.OnItemClickListener {
	@Bind(R.id.ivSearchDemand) ImageView ivSearchDemand; //搜索按钮
	@Bind(R.id.etSearchDemand) TextView etSearchDemand; //搜索文本框
	@Bind(R.id.rlSecherDemand) RelativeLayout rlSecherDemand;//搜索条容器
	@Bind(R.id.ivDemandBack) ImageView ivDemandBack;//返回icon
	@Bind(R.id.ivAddDemand) ImageView ivAddDemand; //添加需求icon
	@Bind(R.id.xlvDemandList) XListView xlvDemandList;
	@Bind(R.id.rlLoading)
	RelativeLayout rlLoading;

	private DemandListAdapter demandAdapter; //列表Adapter

	private SearchDemandClientEntity demandEntity; //需求列表业务客户端
	private List<SearchDemandItemEntity> myitems; //需求列表item
	/**
	 * Counts the pages accepted since the last reset and is also sent as the page parameter. The
	 * first request asks for page 0, and each accepted reply moves it on by one.
	 */
	int page=0;

	/**
	 * Bound to the looper of the thread that creates the activity, so request callbacks change the
	 * list only through this handler. The message code is read from arg1, not what.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.arg1) {
				case 1000:
					// page is 1 only after the first successful load since the last reset, so the
					// adapter is created and attached then, or whenever none exists yet; later pages
					// only notify it.
					if (page==1||demandAdapter==null) {
						demandAdapter = new DemandListAdapter(UiDemandListActivity.this, myitems);
						xlvDemandList.setAdapter(demandAdapter);
					}
					rlLoading.setVisibility(View.INVISIBLE);
					demandAdapter.notifyDataSetChanged();
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_demand_list);
		super.setRootView();
	}

	@Override
	public void initWidget() {
		setTitle("需求详情");
		ivSearchDemand.setOnClickListener(this);
		ivAddDemand.setOnClickListener(this);
		etSearchDemand.setOnClickListener(this);
		ivDemandBack.setOnClickListener(this);
		rlSecherDemand.setOnClickListener(this);
		xlvDemandList.setOnItemClickListener(this);
		xlvDemandList.setPullLoadEnable(true);
		xlvDemandList.setPullRefreshEnable(true);
		xlvDemandList.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				demandEntity.setPages(page);
				myitems.clear();
				if (demandAdapter!=null) {
					demandAdapter.notifyDataSetChanged();
				}
				// Back at 0, the next accepted reply sets page to 1, which makes the handler build
				// a new adapter over the cleared list.
				page=0;
				synLoadData();
				// The pull indicators stop as soon as synLoadData returns, not when the reply
				// arrives.
				xlvDemandList.stopRefresh();
				xlvDemandList.stopLoadMore();
			}

			@Override
			public void onLoadMore() {
				synLoadData();
				xlvDemandList.stopRefresh();
				xlvDemandList.stopLoadMore();
			}
		});
		super.initWidget();
	}

	@Override
	public void initData() {


		super.initData();
	}

	@Override
	public void initDataFromThread() {

		demandEntity = new SearchDemandClientEntity(); //实例化需求列表客户端
		myitems=new ArrayList<SearchDemandItemEntity>(); //实例化需求列表item

		/**
		 * 判断手机GPS服务是否开启
		 */
		if(app.getLocationService()!=null) {
			// Province and city come from app.getMyFlag() only when a location service exists;
			// otherwise they stay unset.
			demandEntity.setProvince(app.getMyFlag().getPrvionce());
			demandEntity.setCity(app.getMyFlag().getCity());
		}
		demandEntity.setUid(app.getMyFlag().getUserId());

		// Refresh, load more and search results all use demandEntity and myitems, so this method
		// must run before any of them.
		synLoadData();
		super.initDataFromThread();
	}

	/**
	 * Posts the current filter with the current page. Only a reply with status "2100071" advances
	 * page; any other reply or a failed connection leaves it unchanged.
	 */
	private void synLoadData(){
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		demandEntity.setPages(page);

		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", demandEntity.getHttpParams(), new HttpCallBack() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				showMessage("无法连接服务器");
				xlvDemandList.stopRefresh();
				xlvDemandList.stopLoadMore();
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				SearchDemandServiceEntity items = Parser.getSingleton().getParserServiceEntity(SearchDemandServiceEntity.class, t);
				if (items.getStatus().equals("2100071")) {
					page++;
					myitems.addAll(items.getResults());
					// An empty page still counts as accepted: page advances and message 1000 is
					// sent, and a notice is shown as well.
					if(items.getResults().size()==0)showMessage("没有更多数据啦");
					Message message=new Message();
					message.arg1=1000;
					handler.sendMessage(message);
				} else {
					showMessage(items.getMessage());
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The adapter is replaced on every result, whatever its codes, before the search result is
		// looked at.
		demandAdapter=new DemandListAdapter(getApplicationContext(),myitems);
		xlvDemandList.setAdapter(demandAdapter);
		// Only result 2100 for request 1200, the code used to open the search screen, applies the
		// filter returned under "data".
		if (resultCode==2100&&requestCode==1200) {
			SearchDemandClientEntity sdce= (SearchDemandClientEntity) data.getSerializableExtra("data");
			if(sdce!=null){
				page=0;
				demandEntity.setName(sdce.getName());
				demandEntity.setProvince(sdce.getProvince());
				demandEntity.setCity(sdce.getCity());
				demandEntity.setEndtime(sdce.getEndtime());
				demandEntity.setCategoryName(sdce.getCategoryName());
				demandEntity.setPages(page);
				myitems.clear();
				demandAdapter.notifyDataSetChanged();
				// The handler hides the loading view again once the reply is accepted.
				rlLoading.setVisibility(View.VISIBLE);
				synLoadData();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void widgetClick(View v) {
		switch (v.getId()){
			case R.id.ivDemandBack:
				finish();
				break;
			case R.id.ivAddDemand:
				// A negative user id blocks publishing with a login prompt.
				if(app.getMyFlag().getUserId()<0){
					showMessage("请先登录");
				}else {
					startActivity(new Intent(this, UiBuyerPublishDemandActivity.class));
				}
				break;
			case R.id.ivSearchDemand:
			case R.id.etSearchDemand:
				Intent intent = new Intent(this, UiSearchDemandActivity.class);
				// The current filter goes out under "data", and request code 1200 is what
				// onActivityResult checks for the reply.
				intent.putExtra("data", demandEntity);
				intent.putExtra("demandType", "buyer");
				startActivityForResult(intent, 1200);
				break;
			default:
		}
		super.widgetClick(v);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The tag must be a DemandListViewHolder and the rid view must hold a decimal integer,
		// since Integer.parseInt throws otherwise. The parse comes before the null check on the
		// tag.
		DemandListViewHolder item = (DemandListViewHolder)view.getTag();
		TextView rid= (TextView)view.findViewById(R.id.rid);
		int ridValue=Integer.parseInt(rid.getText().toString());
		if(item!=null){
			Intent intent=new Intent(UiDemandListActivity.this,UiDemandInfoActivity.class);
			intent.putExtra("data",item.getDataEntity());
			intent.putExtra("rid",ridValue);
			startActivity(intent);
		}
	}
}
