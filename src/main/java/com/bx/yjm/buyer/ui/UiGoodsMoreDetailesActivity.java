/*
 * Shows the full details of a goods item in four ViewPager pages, which are opened by tapping four
 * tab rows. initDataFromThread posts the entity taken from the intent. The response is parsed in
 * the callback and passed to the handler as arg1 1100. The handler then runs initGoodsDetails,
 * which inflates the pages, fills them and loads two WebViews. The intent extra "type" chooses
 * between two content layouts. Other intent extras feed the chat, inquiry and dial buttons.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.PackSerciceApater;
import com.bx.yjm.buyer.adapter.SpecificationsAdapter;
import com.bx.yjm.buyer.entity.SpecificateionsCategoryEntity;
import com.bx.yjm.buyer.entity.goods.GoodsSpecificationClientEntity;
import com.bx.yjm.buyer.entity.goods.GoodsSpecificationItemEntity;
import com.bx.yjm.buyer.entity.goods.GoodsSpecificationServiceEntity;
import com.bx.yjm.buyer.entity.goods.PackageAdaptItemEntity;
import com.bx.yjm.buyer.entity.goods.PackageSpecificationItemEntity;
import com.bx.yjm.common.ui.UiCharActivity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.uitl.GetlistViewHigh;
import com.bx.yjm.common.uitl.HttpConnectUrl;
import com.bx.yjm.common.uitl.NobarListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品更多详情
 * 
 */
public class UiGoodsMoreDetailesActivity extends UiHeadBaseActivity {

	@Bind(R.id.view1)
	View view1;
	@Bind(R.id.rlLiuYan)
	RelativeLayout rlLiuYan;
	@Bind(R.id.view2)
	View view2;
	@Bind(R.id.rlPersionMessage)
	RelativeLayout rlPersionMessage;
	@Bind(R.id.view3)
	View view3;
	@Bind(R.id.rlSystemMessage)
	RelativeLayout rlSystemMessage;
	@Bind(R.id.ll2)
	LinearLayout ll2;
	@Bind(R.id.diver1)
	View diver1;
	@Bind(R.id.vpGoodsDetailsItem)
	ViewPager vpGoodsDetailsItem;
	@Bind(R.id.ivChat)
	ImageView ivChat;
	@Bind(R.id.btnZixun)
	Button btnZixun;
	@Bind(R.id.ivPhone)
	ImageView ivPhone;
	@Bind(R.id.rlLoading)
	RelativeLayout rlLoading;
	@Bind(R.id.text)
	TextView text;
	@Bind(R.id.view4)
	View view4;
	@Bind(R.id.view5)
	View view5;
	@Bind(R.id.goumaixuzhi)
	RelativeLayout goumaixuzhi;

	/**
	 * Page order is fixed: index 0 is item1, 1 is item2, 2 is item3 and 3 is the purchase-notice
	 * layout. The tab clicks, the indicator switch and the adapter all rely on these indices.
	 */
	private List<View> pageViews;
	private LayoutInflater inflater;
	private WebView wvGoodsInfo2;
	private WebView wvGoodsInfo3;
	private GoodsSpecificationClientEntity goodsSpecificationClientEntity;
	private GoodsSpecificationServiceEntity goodsSpecificationServiceEntity;
	private GoodsSpecificationItemEntity goodsSpecificationItemEntity;
	/**
	 * Read from the intent, or -1 when the extra is absent. Only the value 1 selects the
	 * purchase-notice variant in initGoodsDetails.
	 */
	int type;
	
	/**
	 * Created with no Looper argument while the activity is constructed, so its messages run on
	 * the main thread. Only arg1 1100 is acted on; any other message is ignored.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.arg1) {
			case 1100:
				initGoodsDetails();
				break;
			}
		}
	};
	
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyer_goodsdetails_info);
		super.setRootView();
	}
	
	@Override
	public void initDataFromThread() {
		type = getIntent().getIntExtra("type", -1);
		// The extra key must match the sender exactly. If the extra is absent, no request is sent
		// and the pager never gets an adapter.
		goodsSpecificationClientEntity = (GoodsSpecificationClientEntity) getIntent()
				.getSerializableExtra("goodsdEATILES");
        /*
         * 获取商品详情
         */
		if (goodsSpecificationClientEntity != null) {
			getGoodsDetailsAction(goodsSpecificationClientEntity);
		}
		super.initDataFromThread();
	}
	
	@Override
	public void initData() {
		super.initData();
	}
	
	@Override
	public void initWidget() {
		// The activity itself is passed as the listener. widgetClick below switches on these ids.
		btnZixun.setOnClickListener(this);
		rlLiuYan.setOnClickListener(this);
		rlPersionMessage.setOnClickListener(this);
		rlSystemMessage.setOnClickListener(this);
		ivPhone.setOnClickListener(this);
		ivChat.setOnClickListener(this);
		goumaixuzhi.setOnClickListener(this);
		
		setTitle("商品详情");
		setTitlePosition(TitlePosition.Center);
		
		// 设置viewpager切换
		vpGoodsDetailsItem.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
			                           int positionOffsetPixels) {
				// position is the index of the leftmost page on screen during a scroll. Each case
				// shows one indicator of view1, view2, view3 and view5 and hides the other three.
				// For example, while dragging from page 0 toward page 1, position stays 0, so
				// view1 stays visible.
				switch (position) {
					case 0:
						view1.setVisibility(View.VISIBLE);
						view3.setVisibility(View.INVISIBLE);
						view2.setVisibility(View.INVISIBLE);
						view5.setVisibility(View.INVISIBLE);
						break;
					case 1:
						view1.setVisibility(View.INVISIBLE);
						view2.setVisibility(View.VISIBLE);
						view3.setVisibility(View.INVISIBLE);
						view5.setVisibility(View.INVISIBLE);
						break;
					case 2:
						view1.setVisibility(View.INVISIBLE);
						view2.setVisibility(View.INVISIBLE);
						view3.setVisibility(View.VISIBLE);
						view5.setVisibility(View.INVISIBLE);
						break;
					
					case 3:
						view1.setVisibility(View.INVISIBLE);
						view2.setVisibility(View.INVISIBLE);
						view3.setVisibility(View.INVISIBLE);
						view5.setVisibility(View.VISIBLE);
						break;
				
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		super.initWidget();
	}
	
	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		// The tab rows map to pages 0 to 3 in the same order as pageViews.
		switch (v.getId()) {
			case R.id.rlLiuYan:
				vpGoodsDetailsItem.setCurrentItem(0);
				break;
			case R.id.rlPersionMessage:
				vpGoodsDetailsItem.setCurrentItem(1);
				break;
			case R.id.rlSystemMessage:
				vpGoodsDetailsItem.setCurrentItem(2);
				break;
			case R.id.goumaixuzhi:
				vpGoodsDetailsItem.setCurrentItem(3);
				break;
			case R.id.ivChat:
				// Every value comes from this activity's own intent. bid is read from the "gid"
				// extra and is -1 when that extra is absent. The string extras are null when
				// absent.
				Intent intent = new Intent(UiGoodsMoreDetailesActivity.this,
						UiCharActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("userflag", 1);
				bundle.putInt("gsflag", 1);
				bundle.putInt("bid", getIntent().getIntExtra("gid", -1));
				bundle.putString("title", getIntent().getStringExtra("title"));
				bundle.putString("imgurl", getIntent().getStringExtra("imgurl"));
				bundle.putString("price", getIntent().getStringExtra("price"));
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.btnZixun:
				Intent intent2 = new Intent(UiGoodsMoreDetailesActivity.this,
						UiZixunActivity.class);
				// Gets -1 when the launching intent carried no "gid".
				intent2.putExtra("gid", getIntent().getIntExtra("gid", -1));
				startActivity(intent2);
				break;
			
			case R.id.ivPhone:
				String phone = getIntent().getStringExtra("phone");
				// ACTION_DIAL only opens the dialer with the number filled in. A null or empty
				// phone shows a message instead.
				if (!TextUtils.isEmpty(phone)) {
					Intent intent3 = new Intent();
					// 系统默认的action，用来打开默认的电话界面
					intent3.setAction(Intent.ACTION_DIAL);
					// 需要拨打的号码
					intent3.setData(Uri.parse("tel:" + phone));
					startActivity(intent3);
				} else if (TextUtils.isEmpty(phone)) {
					showMessage("卖家太懒了，没有留下电话，试试留言吧~");
				}
				break;
		}
	}
	
	/**
	 * Posts the entity's request parameters with a fresh BxHttp whose cacheTime is 0. On failure,
	 * the loader is hidden and an error message is shown. On success, the body is parsed into
	 * goodsSpecificationServiceEntity, and the UI work is passed to the handler.
	 */
	public void getGoodsDetailsAction(GoodsSpecificationClientEntity goodsSpecificationClientEntity) {
        /*
         * HttpConfig提供设置，如：缓存时间
         */
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		
		bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do",
				goodsSpecificationClientEntity.getHttpParams(), new HttpCallBack() {
			
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				rlLoading.setVisibility(View.INVISIBLE);
				showMessage("无法连接服务器");
			}
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				// A null body does nothing, so no page is built and the loader's visibility is not
				// changed.
				if (t != null) {
					goodsSpecificationServiceEntity = Parser
							.getSingleton().getParserServiceEntity(
									GoodsSpecificationServiceEntity.class, t);
					// arg1 1100 is the only value the handler acts on. It leads to
					// initGoodsDetails running on the handler's thread.
					Message m = new Message();
					m.arg1 = 1100;
					handler.sendMessage(m);
				}
			}
		});
	}
	
	/**
	 * Does nothing if no response has been parsed. On the matching status it builds the pages. On
	 * any other status it hides the loader and shows the server's message.
	 */
	public void initGoodsDetails() {
		if (goodsSpecificationServiceEntity != null) {
			GetlistViewHigh getlistViewHigh = new GetlistViewHigh();
			// getStatus() is compared against this literal code. Only an exact match builds the
			// detail pages.
			if (goodsSpecificationServiceEntity.getStatus().equals("2300091")) {
				goodsSpecificationItemEntity = goodsSpecificationServiceEntity
						.getResults();
				// A new list of four views and a new adapter are made on each call, which replaces
				// whatever pages the pager showed before.
				pageViews = new ArrayList<View>();
				inflater = LayoutInflater.from(this);
				pageViews.add(inflater.inflate(
						R.layout.ui_buyer_goodsdetails_info_item1, null));
				pageViews.add(inflater.inflate(
						R.layout.ui_buyer_goodsdetails_info_item2, null));
				pageViews.add(inflater.inflate(
						R.layout.ui_buyer_goodsdetails_info_item3, null));
				pageViews.add(inflater.inflate(R.layout.goumaixuzhi, null));
				vpGoodsDetailsItem.setAdapter(new GoodsDetailsPagerAdapter(pageViews));
				
				
				// With type 1, the pager opens on page 1, the text and rlLiuYan tabs are hidden,
				// view4 and the goumaixuzhi tab are shown, and only page 3 gets the buy
				// information. Any other type fills page 0 instead.
				if (type==1) {
				    vpGoodsDetailsItem.setCurrentItem(1);
				    text.setVisibility(View.GONE);
				    view4.setVisibility(View.VISIBLE);
				    goumaixuzhi.setVisibility(View.VISIBLE);
				    rlLiuYan.setVisibility(View.GONE);
					TextView tvgoumaxuzhi=(TextView) pageViews.get(3)
							.findViewById(R.id.tvgoumaxuzhi);
					tvgoumaxuzhi.setText(goodsSpecificationItemEntity.getBuyInformation());
				}else{
					/*
					 * 留言信息
					 */
					TextView tv200 = (TextView) pageViews.get(0).findViewById(
							R.id.textview200);
					tv200.setVisibility(View.GONE);
					
					TextView tvBuy = (TextView) pageViews.get(0).findViewById(
							R.id.xuzhiTV);
					tvBuy.setText(goodsSpecificationItemEntity.getBuyInformation());
					
					/*
					 * 服务适配器
					 */
					List<PackageAdaptItemEntity> adapts = goodsSpecificationItemEntity
							.getAdapts();
					// The service list on page 0 shows the entity's adapts list.
					PackSerciceApater combServiceApater = new PackSerciceApater(
							getApplicationContext(), adapts);
					ListView listView = (ListView) pageViews.get(0).findViewById(
							R.id.lvCombService);
					listView.setAdapter(combServiceApater);
					
					getlistViewHigh.setListViewHeightBasedOnChildren(listView);
					/*
					 * 规格适配器
					 */
					NobarListView lvCombNorms = (NobarListView) pageViews.get(0)
							.findViewById(R.id.lvCombNorms);
					List<PackageSpecificationItemEntity> list = goodsSpecificationItemEntity
							.getSpecifications();
					// The flat specification list is grouped by category before it reaches the
					// adapter.
					List<SpecificateionsCategoryEntity> listSpeciList = getSpecificates(
							list);
					SpecificationsAdapter adapter = new SpecificationsAdapter(
							getApplicationContext(), listSpeciList);
					
					lvCombNorms.setAdapter(adapter);
					getlistViewHigh.setListViewHeightBasedOnChildren(lvCombNorms);
				}
				
				/*
				 * 加载图文详情webview
				 */
				rlLoading.setVisibility(View.INVISIBLE);
				wvGoodsInfo2 = (WebView) pageViews.get(1).findViewById(
						R.id.wvGoodsInfo2);
				wvGoodsInfo3 = (WebView) pageViews.get(2).findViewById(
						R.id.wvGoodsInfo3);
				// The WebViewClients are set before loadUrl, so links open inside each WebView.
				init2();
				init3();
				
				// Both WebViews use the same gid and differ only in the second argument of
				// getGoodsUrl: 1 for page 1 and 2 for page 2.
				wvGoodsInfo2.loadUrl(BxHttp.serverUrl(HttpConnectUrl.getGoodsUrl(
						goodsSpecificationItemEntity.getGid(), 1)));
				wvGoodsInfo3.loadUrl(BxHttp.serverUrl(HttpConnectUrl.getGoodsUrl(
						goodsSpecificationItemEntity.getGid(), 2)));
			} else {
				
				rlLoading.setVisibility(View.INVISIBLE);
				showMessage(goodsSpecificationServiceEntity.getMessage());
			}
		}
	}
	
	/*
	 * 规格集合
	 */
	private List<SpecificateionsCategoryEntity> getSpecificates(
			List<PackageSpecificationItemEntity> list) {
		// Groups items by category and keeps the order in which each category first appears. A
		// null input gives an empty list. For example, items in categories A, B, A give two
		// groups: A with the first and third items, then B with the second. Each item is checked
		// against the existing groups one by one, using containsName.
		List<SpecificateionsCategoryEntity> listCategory = null;
		
		if (list == null) {
			listCategory = new ArrayList<SpecificateionsCategoryEntity>();
		} else {
			listCategory = new ArrayList<SpecificateionsCategoryEntity>();
			for (int i = 0; i < list.size(); i++) {
				PackageSpecificationItemEntity tempItem = list.get(i);
				
				SpecificateionsCategoryEntity categoryItem = null;
				for (int j = 0; j < listCategory.size(); j++) {
					SpecificateionsCategoryEntity tempCa = listCategory.get(j);
					if (tempCa.containsName(tempItem.getCategory())) {
						categoryItem = tempCa;
						break;
					}
				}
				// No existing group matched, so a new group named after this item's category is
				// added at the end of the list.
				if (categoryItem == null) {
					categoryItem = new SpecificateionsCategoryEntity();
					categoryItem.setCategoryName(tempItem.getCategory());
					listCategory.add(categoryItem);
				}
				
				categoryItem.AddSpecification(tempItem);
			}
		}
		return listCategory;
	}
	
	/**
	 * Returning true after view.loadUrl keeps followed links inside wvGoodsInfo2 rather than
	 * handing them to another app.
	 */
	private void init2() {
		wvGoodsInfo2.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}
	
	/**
	 * Does the same for wvGoodsInfo3 as init2 does for page 1.
	 */
	private void init3() {
		wvGoodsInfo3.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Fills the @Bind fields through the generated binder. Those fields are null until this
		// line runs.
		ButterKnife.bind(this);
		
	}
	
	/**
	 * viewpager适配器
	 */
	class GoodsDetailsPagerAdapter extends PagerAdapter {
		/**
		 * Holds the same list passed in by initGoodsDetails. The pages are the four prebuilt views
		 * and are never recreated.
		 */
		private List<View> pageViews;
		
		public GoodsDetailsPagerAdapter(List<View> pageViews) {
			this.pageViews = pageViews;
		}
		
		@Override
		public int getCount() {
			return pageViews.size();
		}
		
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view itself, so an identity check is enough.
			return arg0 == arg1;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The view is only removed from the container, and the list keeps it. instantiateItem
			// can later add the same instance, with its filled content, back in.
			container.removeView(pageViews.get(position));
		}
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pageViews.get(position));
			return pageViews.get(position);
		}
		
	}
}
