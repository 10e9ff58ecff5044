/*
 * Shows the goods behind an advertisement. initDataFromThread builds a request from the "id" and
 * "flag" extras and the user id, then posts it. On a matching status the callback stores the
 * result in goodsAdvertisingEntity and posts a message with arg1 1000. The handler then calls
 * initMyView, which loads the banner, lists the goods with group markers from listPart2, and opens
 * goods details on item click.
 */
package com.bx.yjm.buyer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.adapter.GoodsItemAdapter3;
import com.bx.yjm.buyer.entity.advertising.GoodsAdvertisingClientEntity;
import com.bx.yjm.buyer.entity.advertising.GoodsAdvertisingEntity;
import com.bx.yjm.buyer.entity.advertising.GoodsAdvertisingServiceEntity;
import com.bx.yjm.buyer.entity.goods.GoodsInfoClientEntity;
import com.bx.yjm.buyer.entity.personal.ActivityGoodsItemEntity;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.uitl.GetlistViewHigh;

import java.util.List;

/**
 * 类描述：推荐商品
 */
public class UiRecoGoodsActivity extends UiHeadBaseActivity {

	@Bind(R.id.iv) ImageView iv;
	@Bind(R.id.goodsListView) ListView goodsListView;
	/**
	 * Stays -1 when the Intent has no "id" extra, and that value is sent as the advertisement id.
	 */
	int id=-1;
	String gids;
	BxBitmap bitmap;
	GoodsAdvertisingClientEntity goodsAdvertisingClientEntity;
	GoodsAdvertisingServiceEntity goodsAdvertisingServiceEntity;
	GoodsAdvertisingEntity goodsAdvertisingEntity;
	GoodsInfoClientEntity goodsInfoClientEntity;
	@Override public void setRootView() {
		setContentView(R.layout.ui_reco_goods);
		super.setRootView();
	}

	@Override public void initDataFromThread() {
		 bitmap = new BxBitmap();
		// The "flag" extra, not an id list extra, supplies the gids sent in the request.
		gids= getIntent().getStringExtra("flag");
		id=getIntent().getIntExtra("id", -1);
		// initWidget also sets a fixed title, so whichever of the two runs last decides the title
		// shown.
		setTitle(getIntent().getStringExtra("title"));
		goodsAdvertisingClientEntity=new GoodsAdvertisingClientEntity();
		goodsAdvertisingClientEntity.setAid(id);
		goodsAdvertisingClientEntity.setUid(app.getMyFlag().getUserId());
		goodsAdvertisingClientEntity.setGids(gids);
		getGoodsAction(goodsAdvertisingClientEntity);
		super.initDataFromThread();
	}

	@Override public void initWidget() {
		setTitle("推荐商品");
		setTitlePosition(UiHeadBaseActivity.TitlePosition.Center);
		super.initWidget();
	}
	public void getGoodsAction(GoodsAdvertisingClientEntity goodsAdvertisingClientEntity) {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post("http://203.0.113.50:8091/service/appService/myRequest.do", goodsAdvertisingClientEntity.getHttpParams(), new HttpCallBack() {
			@Override public void onSuccess(String t) {
				super.onSuccess(t);
				// A null body, an unparsable body or any other status leaves
				// goodsAdvertisingEntity unset, so the screen stays empty and nothing tells the
				// user.
				if (t != null) {
					goodsAdvertisingServiceEntity =
							Parser.getSingleton().getParserServiceEntity(GoodsAdvertisingServiceEntity.class, t);
					if (goodsAdvertisingServiceEntity != null) {
						if (goodsAdvertisingServiceEntity.getStatus().equals("2300162")) {
							goodsAdvertisingEntity = goodsAdvertisingServiceEntity.getResults();
							// The Handler is created with the no-argument constructor while the
							// activity is constructed, so initMyView runs on that thread's looper
							// rather than on the thread that delivered the callback.
							Message message = new Message();
							message.arg1 = 1000;
							handler.sendMessage(message);
						}
					}
				}
			}
		});
	}
	/**
	 * 数据加载成功后刷新界面。
	 */
	Handler handler = new Handler() {
		// Messages whose arg1 is not 1000 are ignored.
		@Override public void handleMessage(Message msg) {
			switch (msg.arg1) {
			case 1000:
				initMyView();
				break;
			}
			super.handleMessage(msg);
		}
	};
	public void initMyView(){
		if (goodsAdvertisingEntity!=null){
			bitmap.display(iv,goodsAdvertisingEntity.getAdurl());
			//设置适配器
			GoodsItemAdapter3 goodsItemAdapter = new GoodsItemAdapter3(UiRecoGoodsActivity.this,
					listPart2(goodsAdvertisingEntity.getGoods()));
			GetlistViewHigh getlistViewHigh = new GetlistViewHigh();
			goodsListView.setAdapter(goodsItemAdapter);
			// The height is measured from the adapter's children, so this must come after
			// setAdapter.
			getlistViewHigh.setListViewHeightBasedOnChildren(goodsListView);
			goodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					goodsInfoClientEntity = new GoodsInfoClientEntity();

					TextView goodsId =(TextView)view.findViewById(R.id.goodsId);
					// Rows without this view open nothing.
					if (goodsId == null) return;//分组标记项
					TextView storeId= (TextView) view.findViewById(R.id.StoreId);
					TextView IMG=(TextView)view.findViewById(R.id.tvImg);
					String sid=storeId.getText().toString();
					// parseInt throws NumberFormatException if the row's hidden store or goods id
					// text is not an integer.
					goodsInfoClientEntity.setSid(Integer.parseInt(sid));
					goodsInfoClientEntity.setGid(Integer.parseInt(goodsId.getText().toString()));
					goodsInfoClientEntity.setUid(app.getMyFlag().getUserId());

					Intent intent = new Intent(UiRecoGoodsActivity.this, UiGoodsDetailsActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("goodsDetails", goodsInfoClientEntity);
					// The image URL is read from the row's hidden text and passed alongside the
					// serialized request entity.
					bundle.putString("goodsPicUrl", IMG.getText().toString());
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
		}
	}

	/**
	 * 二部分集合（插入分组标记项）
	 */
	public List<ActivityGoodsItemEntity> listPart2(List<ActivityGoodsItemEntity> list) {

		// An empty list is returned unchanged; without this guard list.get(0) below would throw.
		if (list.isEmpty()) {
			return list;
		}

		// This one marker object is only inserted once, because the loop breaks right after the
		// insertion.
		ActivityGoodsItemEntity buyerGradeItemEntity = new ActivityGoodsItemEntity();


		// Only the first boundary gets a marker. For gcflags [1,1,2,2,3], i=1 finds 1≠2 and
		// inserts a marker with flag 2 at index 2, and the break means 2→3 gets none.
		for (int i = 0; i < list.size() - 1; i++) {
			// 如果相邻类型不同，我们就需要在两者之间插入分组item
			if (list.get(i).getGcflag() != list.get(i + 1).getGcflag()) {
				buyerGradeItemEntity.setGcflag(list.get(i + 1).getGcflag());
				buyerGradeItemEntity.setTel("百迅");
				list.add(i + 1, buyerGradeItemEntity);
				break;
			}

		}

		// 加入第一分组
		buyerGradeItemEntity = new ActivityGoodsItemEntity();
		// The head marker takes the first item's flag, so the example becomes [M1,1,1,M2,2,2,3]. A
		// one-item list skips the loop and gains only this head marker.
		buyerGradeItemEntity.setGcflag(list.get(0).getGcflag());
		buyerGradeItemEntity.setTel("百迅");
		// The caller's list is changed in place, and that same list object is returned.
		list.add(0, buyerGradeItemEntity);
		return list;
	}
}
