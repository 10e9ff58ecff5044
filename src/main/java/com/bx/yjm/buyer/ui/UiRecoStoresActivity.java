/*
 * Fetches one store advertisement for the current user and shows its image above a list of its
 * stores. initDataFromThread builds a request from the "id" and "flag" extras and the user id,
 * then posts it. On the expected status, the success callback parses the reply, saves the result
 * to storeAdvertisingEntity and sends a message with arg1 1000. The handler answers that message
 * by calling initMyView, which displays the image, fills and sizes the list and makes each row
 * open that store's detail screen.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.StoreAdapter;
import com.bx.yjm.buyer.entity.advertising.StoreAdvertisingClientEntity;
import com.bx.yjm.buyer.entity.advertising.StoreAdvertisingEntity;
import com.bx.yjm.buyer.entity.advertising.StoreAdvertisingServiceEntity;
import com.bx.yjm.buyer.entity.search.StoreItemEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.uitl.GetlistViewHigh;

public class UiRecoStoresActivity extends UiHeadBaseActivity {

    @Bind(R.id.iv)
    ImageView iv;
    @Bind(R.id.goodsListView)
    ListView goodsListView;

    /**
     * Store ids from the "flag" extra, sent as sids; null when the extra is absent.
     */
    String gids;

    BxBitmap bxBitmap;
    StoreAdvertisingClientEntity storeAdvertisingClientEntity;
    StoreAdvertisingServiceEntity storeAdvertisingServiceEntity;

    /**
     * Written only by the success callback on the expected status; until then initMyView does
     * nothing.
     */
    StoreAdvertisingEntity storeAdvertisingEntity;
    /**
     * Advertisement id from the "id" extra, sent as aid; stays -1 when no extra is passed.
     */
    int id = -1;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_reco_store);
        super.setRootView();
    }

    @Override
    public void initDataFromThread() {
        bxBitmap = new BxBitmap();
        gids = this.getIntent().getStringExtra("flag");
        id = this.getIntent().getIntExtra("id", -1);
        storeAdvertisingClientEntity=new StoreAdvertisingClientEntity();
        storeAdvertisingClientEntity.setAid(id);
        storeAdvertisingClientEntity.setUid(app.getMyFlag().getUserId());
        storeAdvertisingClientEntity.setSids(gids);
        // The post returns before the reply arrives, so the screen is filled later through the
        // handler, not here.
        getGoodsAction(storeAdvertisingClientEntity);
        super.initDataFromThread();
    }

    @Override
    public void initWidget() {
        setTitle("推荐店铺");
        setTitlePosition(TitlePosition.Center);
        super.initWidget();
    }


    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * creates the activity; any arg1 other than 1000 is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                // store data has been loaded
                case 1000:
                    initMyView();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void initMyView() {
        GetlistViewHigh getlistViewHigh = new GetlistViewHigh();


        if (storeAdvertisingEntity != null) {
            bxBitmap.display(iv, storeAdvertisingEntity.getAdurl());
            StoreAdapter goodsItemAdapter = new StoreAdapter(UiRecoStoresActivity.this, storeAdvertisingEntity.getStores());
            goodsListView.setAdapter(goodsItemAdapter);
            // Called after setAdapter so the helper has the adapter's rows to work from.
            getlistViewHigh.setListViewHeightBasedOnChildren(goodsListView);
            goodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // position indexes the same stores list the adapter was built from, so row 0
                    // opens the sid of stores.get(0); the id parameter here shadows the activity's
                    // id field.
                    StoreItemEntity storeItemEntity = storeAdvertisingEntity.getStores().get(position);
                    Intent intent = new Intent(UiRecoStoresActivity.this, UiStoreDeilteActivity.class);
                    intent.putExtra("stid", storeItemEntity.getSid());
                    intent.putExtra("storeType", "view");
                    startActivity(intent);
                }
            });
        }

    }

    public void getGoodsAction(StoreAdvertisingClientEntity storeAdvertisingClientEntity) {
        HttpConfig httpConfig = new HttpConfig();
        httpConfig.cacheTime = 0;
        BxHttp bxHttp = new BxHttp(httpConfig);
        bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", storeAdvertisingClientEntity.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null body, a null parse result or any other status leaves the screen
                // untouched, and no failure callback is overridden.
                if (t != null) {
                    storeAdvertisingServiceEntity = Parser.getSingleton().getParserServiceEntity(StoreAdvertisingServiceEntity.class, t);
                    if (storeAdvertisingServiceEntity != null) {
                        if (storeAdvertisingServiceEntity.getStatus().equals("2300163")) {
                            // The field is set before the message is sent, so initMyView sees it
                            // when the handler runs.
                            storeAdvertisingEntity = storeAdvertisingServiceEntity.getResults();
                            Message message = new Message();
                            message.arg1 = 1000;
                            handler.sendMessage(message);
                        }
                    }
                }
            }
        });
    }
}
