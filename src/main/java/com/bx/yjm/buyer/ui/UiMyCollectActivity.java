/*
 * Shows the user's collected goods and collected stores as two pages of a ViewPager, each holding
 * a pull-to-refresh list. A request posts the page counter and user id, and its callback parses
 * the reply. When the status matches, the callback fills the goods or store list, advances the
 * counter, and posts an arg1 code to the handler. The handler then builds or refreshes that tab's
 * list adapter, and for goods it also resets the pager adapter. The page counters, the two entity
 * lists, and the adapters are shared across requests, handler calls, and list listeners. Whether
 * an adapter is rebuilt depends on the counter value seen in the handler.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.GoodsCollectAdapter;
import com.bx.yjm.buyer.adapter.StoreCollectAdapter;
import com.bx.yjm.buyer.entity.collect.CollectGoodsClientEntity;
import com.bx.yjm.buyer.entity.collect.CollectGoodsEntity;
import com.bx.yjm.buyer.entity.collect.CollectGoodsServiceEntity;
import com.bx.yjm.buyer.entity.collect.CollectStoreClientEntity;
import com.bx.yjm.buyer.entity.collect.CollectStoreEntity;
import com.bx.yjm.buyer.entity.collect.CollectStoreServiceEntity;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.ui.weigt.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class UiMyCollectActivity extends UiHeadBaseActivity {


    @Bind(R.id.rbGoodsColl)
    RadioButton rbGoodsColl;
    @Bind(R.id.rbStoreColl)
    RadioButton rbStoreColl;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.diver1)
    View diver1;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.dissColl)
    LinearLayout dissColl;
    @Bind(R.id.tostore)
    LinearLayout tostore;
    @Bind(R.id.rlBottom)
    LinearLayout rlBottom;
    @Bind(R.id.quxiao)
    TextView quxiao;
    /**
     * Holds exactly two inflated pages: index 0 holds goodsListView and index 1 holds
     * storeListView. The pager adapter and both init methods look the lists up in these same view
     * objects.
     */
    private List<View> pageViews;

    GoodsInfoClientEntity goodsInfoClientEntity;

    CollectGoodsServiceEntity collectGoodsServiceEntity;
    /**
     * Created only when initGoods sees page == 1. initGoods runs only after an accepted response,
     * which leaves page at 1 or more, so this is set before any listener calls
     * notifyDataSetChanged on it.
     */
    GoodsCollectAdapter goodsCartAdapter;

    CollectStoreServiceEntity collectStoreServiceEntity;
    StoreCollectAdapter storeCollectAdapter;
    /**
     * The goods tab uses this counter. It holds the next page to request and goes up by one after
     * each accepted response, so it is 1 after the first page. Refreshing sets it back to 0.
     */
    int page = 0;
    /**
     * The store tab's counter, kept the same way. Selecting the store tab or refreshing it sets it
     * back to 0.
     */
    int storePage = 0;

    CollectGoodsClientEntity collectGoodsClientEntity;
    CollectStoreClientEntity collectStoreClientEntity;
    /**
     * The goods adapter is built on this same list object, so clear() and addAll() change the
     * adapter's data in place and a later notifyDataSetChanged shows them.
     */
    private List<CollectGoodsEntity> goodsEntities = new ArrayList<>();

    /**
     * Stays null until the first store response arrives. A first-page response replaces it and
     * later pages are appended to it.
     */
    private List<CollectStoreEntity> storeEntities;
    CollectStoreEntity collectStoreEntity;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_buyer_my_collect);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {

        pageViews = new ArrayList<View>();
        // The pages are inflated with no parent. The pager adapter adds them to its container
        // later.
        pageViews.add(LayoutInflater.from(this).inflate(R.layout.ui_goods_collect, null));
        pageViews.add(LayoutInflater.from(this).inflate(R.layout.ui_store_collect, null));

        //得到收藏的商品的信息
        getInof();
        super.initDataFromThread();
    }

    @Override
    public void initData() {

        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("我的收藏");
        setTitlePosition(TitlePosition.Center);

        // A click moves the pager through widgetClick. The page listener then sets both check
        // states, so the radio buttons follow the pager and not the click.
        rbGoodsColl.setOnClickListener(this);
        rbStoreColl.setOnClickListener(this);


        // onPageSelected fires once per newly selected page. Selecting position 1 resets
        // storePage and requests the store list.
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

                if (i == 0) {
                    rbGoodsColl.setChecked(true);
                    rbStoreColl.setChecked(false);
                } else if (i == 1) {
                    rbGoodsColl.setChecked(false);
                    rbStoreColl.setChecked(true);
                    storePage = 0;
                    //得到收藏店铺的信息
                    getStoreInof();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {

        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.rbGoodsColl:
                // setCurrentItem fires onPageSelected when the page changes, and for index 1 that
                // starts the store request.
                vp.setCurrentItem(0);
                break;
            case R.id.rbStoreColl:
                vp.setCurrentItem(1);
                break;
        }
    }


    /**
     * 获得商品收藏信息
     */
    public void getInof() {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        collectGoodsClientEntity = new CollectGoodsClientEntity();
        // The counter is sent before it is incremented, so the first request sends 0 and a
        // load-more after one accepted page sends 1.
        collectGoodsClientEntity.setPages(page);
        collectGoodsClientEntity.setUid(app.getMyFlag().getUserId());
        BxHttp bx = new BxHttp(config);

        bx.post("http://203.0.113.1:8091/service/appService/myRequest.do", collectGoodsClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body sends no message, so neither the list nor the pager changes.
                if (t != null) {
                    collectGoodsServiceEntity = Parser.getSingleton().getParserServiceEntity(CollectGoodsServiceEntity.class, t);
                    // Only this status appends results and advances page. Any other status only
                    // asks the handler to show the pager.
                    if (collectGoodsServiceEntity.getStatus().equals("2300141")) {
                        goodsEntities.addAll(collectGoodsServiceEntity.getResults());
                        Message msg = new Message();
                        msg.arg1 = 1000;
                        // page is incremented before the message is sent, so the handler's
                        // initGoods sees page == 1 after the first accepted page. That check is
                        // what builds the adapter.
                        page++;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.arg1 = 3000;
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    /**
     * 获得收藏商店信息
     */
    public void getStoreInof() {
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        collectStoreClientEntity = new CollectStoreClientEntity();
        // onPageSelected and onRefresh set storePage to 0 before calling here, so those calls
        // always fetch the first page.
        collectStoreClientEntity.setPages(storePage);
        collectStoreClientEntity.setUid(app.getMyFlag().getUserId());
        BxHttp bx = new BxHttp(config);

        bx.post("http://203.0.113.1:8091/service/appService/myRequest.do", collectStoreClientEntity.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (t != null) {
                    collectStoreServiceEntity = Parser.getSingleton().getParserServiceEntity(CollectStoreServiceEntity.class, t);
                    // Only this status stores results and advances storePage. Any other status
                    // leaves everything as it was.
                    if (collectStoreServiceEntity.getStatus().equals("2300142")) {
                        // The first page replaces the list and later pages are appended to it.
                        if (storePage == 0) {
                            // After this, storeEntities is the parser's result list itself. The
                            // adapter built at storePage == 1 wraps that object, and later pages
                            // grow it with addAll.
                            storeEntities = collectStoreServiceEntity.getResults();
                        } else {
                            storeEntities.addAll(collectStoreServiceEntity.getResults());
                        }
                        Message msg = new Message();
                        msg.arg1 = 2000;
                        // Incremented before sending, so initStore sees storePage == 1 for a first
                        // page and builds a new adapter. On later pages it keeps the adapter.
                        storePage++;
                        handler.sendMessage(msg);
                    }
                }
            }
        });
    }

    /**
     * Runs on the handler for each accepted goods response. For example, the start request sends 0
     * and leaves page at 1, so a new adapter is made. A load-more then sends 1 and leaves page at
     * 2, so the adapter is kept and only notified at the end.
     */
    public void initGoods() {
        final XListView goodslv = (XListView) pageViews.get(0).findViewById(R.id.goodsListView);

        if (page == 1) {
            goodsCartAdapter = new GoodsCollectAdapter(goodsEntities, getApplicationContext(), app.getMyFlag().getUserId());
            goodslv.setAdapter(goodsCartAdapter);
        }
        goodslv.setPullLoadEnable(true);
        goodslv.setPullRefreshEnable(true);
        // Both listeners are set again on each call, so every handler call re-registers them on
        // the same list view.
        goodslv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                goodsInfoClientEntity = new GoodsInfoClientEntity();
                TextView gid = (TextView) view.findViewById(R.id.gid);
                TextView sid = (TextView) view.findViewById(R.id.sid);
                // sid and gid come from text views inside the clicked row, and parseInt needs each
                // to read as a decimal int.
                goodsInfoClientEntity.setSid(Integer.parseInt(sid.getText().toString()));
                goodsInfoClientEntity.setGid(Integer.parseInt(gid.getText().toString()));
                goodsInfoClientEntity.setUid(Integer.parseInt(app.getMyFlag().getUserId() + ""));
                Intent intent = new Intent(UiMyCollectActivity.this, UiGoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("goodsDetails", goodsInfoClientEntity);
                // The clicked position is shifted down by one, so position 1 reads goodsEntities
                // index 0.
                bundle.putString("goodsPicUrl", goodsEntities.get(i - 1).getLogo());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        goodslv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting the counter and emptying the shared list makes the next accepted
                // response count as a first page, so initGoods builds a fresh adapter on the
                // refilled list.
                page = 0;
                goodsEntities.clear();
                getInof();
                goodslv.stopRefresh();
                goodslv.stopLoadMore();
                goodslv.setRefreshTime("刚刚");
                // This runs right after the request is posted, so it shows the list as it is now;
                // the handler notifies again when the response is handled.
                goodsCartAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                // page is left unchanged, so the request asks for the next page and an accepted
                // reply is appended to goodsEntities.
                getInof();
                goodslv.stopRefresh();
                goodslv.stopLoadMore();
                goodslv.setRefreshTime("刚刚");
                goodsCartAdapter.notifyDataSetChanged();
            }
        });
        goodsCartAdapter.notifyDataSetChanged();
    }

    public void initStore() {
        final XListView Storelv = (XListView) pageViews.get(1).findViewById(R.id.storeListView);
        // Same rule as the goods tab: a new store adapter only after a first page, reused for
        // later pages.
        if (storePage == 1) {
            storeCollectAdapter = new StoreCollectAdapter(storeEntities, getApplicationContext(), app.getMyFlag().getUserId());
            Storelv.setAdapter(storeCollectAdapter);
        }
        Storelv.setPullLoadEnable(true);
        Storelv.setPullRefreshEnable(true);
        Storelv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                TextView sid = (TextView) view.findViewById(R.id.sid);
                Intent intent = new Intent(UiMyCollectActivity.this, UiStoreDeilteActivity.class);
                Bundle bundle = new Bundle();
                // The store id is passed to the store detail screen under the key "stid".
                bundle.putInt("stid", Integer.parseInt(sid.getText().toString()));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        Storelv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                storePage = 0;
                // This empties the list the current adapter holds. The next accepted first-page
                // response replaces storeEntities with a new list, and the adapter rebuilt at
                // storePage == 1 uses it.
                storeEntities.clear();
                getStoreInof();
                Storelv.stopRefresh();
                Storelv.stopLoadMore();
                Storelv.setRefreshTime("刚刚");
                storeCollectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMore() {
                getStoreInof();
                Storelv.stopRefresh();
                Storelv.stopLoadMore();
                Storelv.setRefreshTime("刚刚");
                storeCollectAdapter.notifyDataSetChanged();
            }
        });
        storeCollectAdapter.notifyDataSetChanged();
    }

    /**
     * Handler() binds to the looper of the thread that creates the activity. arg1 1000 marks a
     * goods response and 2000 a store response. 3000 marks a goods response with another status.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1000 rebuilds the goods tab and the pager, and 2000 updates only the store list,
            // leaving the pager adapter as it is.
            switch (msg.arg1) {
                case 1000:
                    initGoods();
                    // A new pager adapter is set after every goods response.
                    vp.setAdapter(new ViewListPagerAdapter(pageViews));
                    break;
                case 3000:
                    // The pager gets an adapter once even when the goods status does not match, so
                    // both pages, and with them the store tab, still appear.
                    if (vp.getAdapter() == null) {
                        vp.setAdapter(new ViewListPagerAdapter(pageViews));
                    }
                    break;
                case 2000:
                    initStore();
                    break;
            }

        }
    };


    /**
     * Wraps the two prebuilt page views instead of creating new ones. instantiateItem adds a page
     * and returns that same view as its key, so isViewFromObject can compare by identity, and
     * destroyItem removes it again. The list views and their adapters inside each page outlive any
     * one pager adapter.
     */
    class ViewListPagerAdapter extends PagerAdapter {

        private List<View> pageViews;

        public ViewListPagerAdapter(List<View> pageViews) {
            // The activity's pageViews list is passed in, so this field and the outer field point
            // to the same two views.
            this.pageViews = pageViews;
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }
    }
}
