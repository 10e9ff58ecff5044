/*
 * Shows a buyer's orders in a paged list with pull-to-refresh. Two tabs switch between two
 * order-status groups, and three radio buttons filter the first group. Each tab or filter click
 * resets the page counter and clears the list, then getOrderListAction posts the current filter
 * and page to the server. A successful reply is parsed and stored in buyerOrderResultEntity, then
 * handed through the handler to initMyView, which appends the new orders and refreshes the
 * adapter. The fields parm1, parm2, page and orders carry state between these steps, and
 * requestSeq lets only the newest request's success update the screen.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.OrderMangerAdapter;
import com.bx.yjm.buyer.entity.order.BuyerOrderListEntity;
import com.bx.yjm.buyer.entity.order.BuyerOrderResultEntity;
import com.bx.yjm.buyer.entity.order.OrderDetailsClientEntity;
import com.bx.yjm.buyer.entity.order.OrderListClientEntity;
import com.bx.yjm.buyer.entity.order.OrderListServiceEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiOrderDetil;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

/*
 *订单管理
 */
public class UiOrderManagerActivity extends UiHeadBaseActivity {
	@Bind(R.id.tvIngOrder)
	TextView tvIngOrder;

	@Bind(R.id.view1)
	View view1;
	@Bind(R.id.rl1)
	RelativeLayout rl1;
	@Bind(R.id.tvEndOrder)
	TextView tvEndOrder;
	@Bind(R.id.view2)
	View view2;
	@Bind(R.id.rlVersionUpdate)
	RelativeLayout rlVersionUpdate;
	@Bind(R.id.ll2)
	LinearLayout ll2;
	@Bind(R.id.vLoginInfoDivider)
	View vLoginInfoDivider;
	@Bind(R.id.rbAllOrder)
	RadioButton rbAllOrder;
	@Bind(R.id.rbOrderPayNo)
	RadioButton rbOrderPayNo;
	@Bind(R.id.rbOrderPayYes)
	RadioButton rbOrderPayYes;
	@Bind(R.id.ll1)
	LinearLayout ll1;
	@Bind(R.id.div1)
	View div1;
	@Bind(R.id.orderManger)
	XListView orderManger;
	@Bind(R.id.flLoading)
	LinearLayout flLoading;

	private OrderMangerAdapter orderAdapter;

	/**
	 * Zero-based page index sent with the next request. It is incremented only after a successful
	 * reply, so a failed load-more asks for the same page again.
	 */
	int page = 0;

	List<BuyerOrderListEntity> orders = new ArrayList<BuyerOrderListEntity>();
	BuyerOrderResultEntity buyerOrderResultEntity;
	OrderListClientEntity orderListClientEntity;
	OrderListServiceEntity orderListServiceEntity;
	/**
	 * parm1 is sent as the order status and parm2 as the execution filter. The click handlers set
	 * them as a pair, for example (2, 1) for the second tab and (1, 2) for the unpaid button.
	 */
	int parm1 = 1;
	int parm2 = 1;// 1处理中订单，2未付款订单，3已付款
	/**
	 * Incremented for every request. A success callback whose captured number differs from it is
	 * dropped, so a slower reply for an earlier filter cannot add orders to a newer list.
	 */
	private int requestSeq = 0;

	/**
	 * Only messages with arg1 1000 are acted on, and those come from the success callback after a
	 * reply is parsed.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.arg1) {
				case 1000: {
					initMyView();

					break;
				}
			}
		}
	};

	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyer_order_manger);
		super.setRootView();
	}

	@Override
	public void initDataFromThread() {
		// Resets the filter to the first tab and the first page before the initial load.
		parm1 = 1;
		parm2 = 1;
		page = 0;
		getOrderListAction(parm1, parm1);
		super.initDataFromThread();
	}

	@Override
	public void initData() {

		super.initData();
	}

	@Override
	public void initWidget() {
		setTitle("订单管理");
		setTitlePosition(TitlePosition.Center);

		rl1.setOnClickListener(this);
		rlVersionUpdate.setOnClickListener(this);

		rbAllOrder.setOnClickListener(this);
		rbOrderPayNo.setOnClickListener(this);
		rbOrderPayYes.setOnClickListener(this);

		// Refresh restarts at page 0 and clears the list. Load-more keeps the current page, which
		// the last success has already advanced.
		orderManger.setPullLoadEnable(true);
		orderManger.setPullRefreshEnable(true);
		orderManger.setXListViewListener(new XListView.IXListViewListener() {
			@Override
			public void onRefresh() {
				page=0;
				orders.clear();
				if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
				getOrderListAction(parm1, parm2);
			}

			@Override
			public void onLoadMore() {
				// When no page has loaded yet, load-more empties the list first, just as a refresh
				// does.
				if (page == 0) {
					orders.clear();
					if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
				}
				getOrderListAction(parm1, parm2);
			}
		});

		super.initWidget();
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch (v.getId()) {
			case R.id.rl1:
				// Each branch shows the loading overlay, sets the filter pair, resets to page 0
				// and clears the visible list before requesting, so new results are not mixed with
				// the previous filter's.
				flLoading.setVisibility(View.VISIBLE);
				ll1.setVisibility(View.VISIBLE);
				parm1 = 1;
				parm2 = 1;
				page = 0;
				orders.clear();
				if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
				getOrderListAction(parm1, parm2);
				view1.setVisibility(View.VISIBLE);
				view2.setVisibility(View.INVISIBLE);
				break;
			case R.id.rlVersionUpdate:
				flLoading.setVisibility(View.VISIBLE);
				// The second tab hides the radio-button row ll1 and always uses execution filter
				// 1.
				ll1.setVisibility(View.GONE);
				view1.setVisibility(View.INVISIBLE);
				view2.setVisibility(View.VISIBLE);

				parm1 = 2;
				parm2 = 1;

				page = 0;
				orders.clear();
				if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
				getOrderListAction(parm1, parm2);
				break;
			case R.id.rbAllOrder:
				flLoading.setVisibility(View.VISIBLE);
				ll1.setVisibility(View.VISIBLE);
				parm1 = 1;
				parm2 = 1;
				page = 0;
				orders.clear();
				if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
				getOrderListAction(parm1, parm2);
				break;
			case R.id.rbOrderPayNo:
				flLoading.setVisibility(View.VISIBLE);
				ll1.setVisibility(View.VISIBLE);
				parm1 = 1;
				parm2 = 2;
				page = 0;
				orders.clear();
				if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
				getOrderListAction(parm1, parm2);
				break;
			case R.id.rbOrderPayYes:
				flLoading.setVisibility(View.VISIBLE);
				ll1.setVisibility(View.VISIBLE);
				parm1 = 1;
				parm2 = 3;
				page = 0;
				orders.clear();
				if (orderAdapter != null) orderAdapter.notifyDataSetChanged();
				getOrderListAction(parm1, parm2);
				break;
			default:
				break;
		}
	}

	public void getOrderListAction(int orderStatus, int excueting) {
		orderListClientEntity = new OrderListClientEntity();
		// page is read from the field, so callers must reset it before calling when they want a
		// fresh list.
		orderListClientEntity.setPages(page);// 第几页/ 0开始
		orderListClientEntity.setExcueting(excueting);// excueting = 1,
		// 处理中订单 / 2 未付款订单 /3 已付款订单
		orderListClientEntity.setOrderStatus(orderStatus);
		orderListClientEntity.setUid(app.getMyFlag().getUserId());// 用户ID

		// Captured per request so the success callback can later compare it with requestSeq.
		final int seq = ++requestSeq;
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", orderListClientEntity.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						flLoading.setVisibility(View.GONE);
						onLoad();
						showMessage("无法连接服务器");
					}

					@Override
					public void onSuccess(String result) {
						super.onSuccess(result);
						// A stale reply returns before onLoad, leaving the pull indicators for the
						// newest request to stop.
						if (seq != requestSeq) {
							return;
						}
						if (result != null) {
							orderListServiceEntity = Parser.getSingleton()
									.getParserServiceEntity(OrderListServiceEntity.class, result);
							// Only this status string counts as success. Any other status, or a
							// null result, just hides the overlay. When this callback runs on the
							// handler's own thread, handleMessage runs only after the callback
							// returns, so initMyView sees page already incremented, for example 1
							// after the first page loads.
							if (orderListServiceEntity.getStatus().equals("2300116")) {
								buyerOrderResultEntity = orderListServiceEntity.getResults();

								Message message = new Message();
								message.arg1 = 1000;
								handler.sendMessage(message);
								page++;
							} else {
								flLoading.setVisibility(View.GONE);
							}
						} else {
							flLoading.setVisibility(View.GONE);
						}
						onLoad();
					}
				});
	}

	public void initMyView() {

		// A null result only hides the overlay.
		if (buyerOrderResultEntity != null) {
			tvIngOrder.setText("" + buyerOrderResultEntity.getExcuetingNum());
			tvEndOrder.setText("" + buyerOrderResultEntity.getOrderEndNum());
			// The reply is appended unless its last order id matches the last id already listed,
			// which keeps a repeated page from being added twice. With an empty list or an empty
			// reply, the orders are appended directly.
			if (orders.size() > 0 && buyerOrderResultEntity.getOrders().size() > 0) {
				if (orders.get(orders.size() - 1).getOid() != buyerOrderResultEntity.getOrders().get(buyerOrderResultEntity.getOrders().size() - 1).getOid()) {
					orders.addAll(buyerOrderResultEntity.getOrders());
				}
			} else {
				orders.addAll(buyerOrderResultEntity.getOrders());
			}
			// An empty reply still counts as success and has advanced page, so the message tells
			// the user nothing further came back.
			if (buyerOrderResultEntity.getOrders().size() == 0) {
				showMessage("没有更多订单");
			}
			// The adapter is created when page equals 1 or when no adapter exists yet.
			if (page == 1 || orderAdapter == null) {
				orderAdapter = new OrderMangerAdapter(this, orders, tvIngOrder);
				orderManger.setAdapter(orderAdapter);
			}
			orderAdapter.notifyDataSetChanged();

			flLoading.setVisibility(View.GONE);
		} else {
			flLoading.setVisibility(View.GONE);
		}


		// The item listener is set again after every load. It reads the store id and order id from
		// the clicked row's text views, so those views must hold plain integers or parseInt
		// throws.
		orderManger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				TextView StoreId = (TextView) view.findViewById(R.id.StoreId);
				TextView oid = (TextView) view.findViewById(R.id.orderId);
				OrderDetailsClientEntity orderDetailsClientEntity = new OrderDetailsClientEntity();
				// The ids come from the row's visible text, not from the orders list. They are
				// passed to UiOrderDetil as a Serializable under the key order, with userflage 1.
				orderDetailsClientEntity.setSid(Integer.parseInt(StoreId.getText().toString()));
				orderDetailsClientEntity.setOid(Integer.parseInt(oid.getText().toString()));
				orderDetailsClientEntity.setUserflage(1);
				Intent intent = new Intent(UiOrderManagerActivity.this, UiOrderDetil.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("order", orderDetailsClientEntity);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

	}

	@Override
	public void onResume() {

		super.onResume();
	}

	/**
	 * Ends both pull animations and stamps the refresh time. It is called after every failure and
	 * after every success that is not stale.
	 */
	private void onLoad() {
		orderManger.stopRefresh();
		orderManger.stopLoadMore();
		orderManger.setRefreshTime("刚刚");
	}
}
