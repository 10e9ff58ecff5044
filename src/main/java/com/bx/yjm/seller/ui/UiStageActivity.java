/*
 * Shows a seller the stages of one order and sets the action buttons for the current stage. At
 * startup it requests the stage list for the order id taken from the intent. A successful response
 * stores the result and posts message 1000 to the handler, which runs initMyView on the activity's
 * thread. initMyView fills the header from intent extras, lists the stages, then walks them to
 * choose the texts, visibility and click actions of btnStage and btnApple. Confirming a stage
 * sends a second request; on success it requests the stage list again, which repeats the whole
 * cycle.
 */
package com.bx.yjm.seller.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.common.ui.UiHeadBaseActivity;
import com.bx.yjm.common.uitl.GetlistViewHigh;
import com.bx.yjm.seller.adapter.SellerStageAdap;
import com.bx.yjm.seller.entity.order.SellerAppealViewClientEntity;
import com.bx.yjm.seller.entity.order.SellerStageInfoClientEntity;
import com.bx.yjm.seller.entity.order.SellerStageInfoEntity;
import com.bx.yjm.seller.entity.order.SellerStageInfoServiceEntity;
import com.bx.yjm.seller.entity.order.SellerStageItemEntity;
import com.bx.yjm.seller.entity.order.StageExecuteClientEntity;
import com.bx.yjm.seller.entity.order.StageExecuteServiceEntity;

import java.util.List;

/**
 * 流程列表界面
 * 
 */
public class UiStageActivity extends UiHeadBaseActivity {
	/*********************************************** UI声明 ***********************************************/
	List<SellerStageItemEntity> stages;
	/**
	 * A new adapter is created on every initMyView call, so each reload replaces the list contents
	 * completely.
	 */
	SellerStageAdap sellerStageAdap;
	@Bind(R.id.stageListView)
	ListView stageListView;

	@Bind(R.id.btnStage)
	Button btnStage;
	@Bind(R.id.btnApple)
	Button btnApple;

	@Bind(R.id.tvStoreName)
	//店铺名
	TextView tvStoreName;
	//商品图片
	@Bind(R.id.imgGoodsPic)
	ImageView imgGoodsPic;
	//商品名称
	@Bind(R.id.tvGoodsdName)
	TextView tvGoodsdName;
	//地址
	@Bind(R.id.tvlocation)
	TextView tvlocation;
	//店铺编号
	@Bind(R.id.storeId)
	TextView storeId;
	//商品编号
	@Bind(R.id.goodsId)
	TextView goodsId;
	//订单编号
	@Bind(R.id.orderId)
	TextView orderId;
	//订单金额
	@Bind(R.id.order)
	TextView order;
	@Bind(R.id.dive6)
	View dive6;
	@Bind(R.id.imageView5)
	ImageView imageView5;
	@Bind(R.id.ll1)
	LinearLayout ll1;
	@Bind(R.id.fl1)
	FrameLayout fl1;
	@Bind(R.id.relativeLayout)
	RelativeLayout relativeLayout;
	@Bind(R.id.diver1)
	View diver1;
	@Bind(R.id.diver2)
	View diver2;
	@Bind(R.id.diver3)
	View diver3;
	@Bind(R.id.ll5)
	LinearLayout ll5;
	@Bind(R.id.RL1)
	RelativeLayout RL1;
	@Bind(R.id.rl1)
	RelativeLayout rl1;


	/*********************************************** 数据声明 ***********************************************/
	SellerStageInfoClientEntity sellerStageInfoClientEntity;
	SellerStageInfoServiceEntity sellerStageInfoServiceEntity;
	StageExecuteClientEntity stageExecuteClientEntity;
	StageExecuteServiceEntity stageExecuteServiceEntity;

	/*********************************************** SET VIEW ***********************************************/
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_buyer_process);
		super.setRootView();
	}

	@Override
	public void initDataFromThread() {
		// Starts an asynchronous request. The views are filled only later, from its callback
		// through the handler.
		getStageAction();

		super.initDataFromThread();
	}

	@Override
	public void initWidget() {

		//设置标题
		setTitle("流程确认");

		super.initWidget();
	}


	int reFlag = 0;;

	/**
	 * 封装 消息通知
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.arg1) {
			// 获取指定订单的阶段列表信息
			case 1000:
				initMyView();
				break;

			}

		}
	};

	/**
	 *  获取指定订单的阶段列表信息
	 */
	public void getStageAction() {

		sellerStageInfoClientEntity = new SellerStageInfoClientEntity();
		sellerStageInfoClientEntity.setUid(app.getMyFlag().getUserId());
		// The order id comes from the "orderid" extra and is -1 when that extra is absent. The
		// user id and the sid come from the app's flag object.
		sellerStageInfoClientEntity.setOid(getIntent().getIntExtra("orderid",-1));
		sellerStageInfoClientEntity.setSid(app.getMyFlag().getsId());

		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);

		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", sellerStageInfoClientEntity
				.getHttpParams(), new HttpCallBack() {

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);

				// Any failure only shows this message. The stage views stay as they were, or stay
				// empty on the first load.
				UiStageActivity.this.showMessage("无法连接服务器");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				if (t != null) {
					sellerStageInfoServiceEntity = Parser
							.getSingleton().getParserServiceEntity(
									SellerStageInfoServiceEntity.class, t);
					if (sellerStageInfoServiceEntity != null) {

						// Only a status equal to this code counts as success. Any other status, or
						// a body the parser cannot turn into an entity, leaves the screen
						// unchanged and shows no message.
						if (sellerStageInfoServiceEntity.getStatus().equals(
								"2500024")) {
						 sellerStageInfoEntity =
								 sellerStageInfoServiceEntity.getResults();
							// The value 1000 in arg1 is what selects the initMyView case in the
							// handler.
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
	 * Holds the latest stage result for initMyView. It stays null until the first successful
	 * response.
	 */
	SellerStageInfoEntity sellerStageInfoEntity;

	/**
	 * 初始化视图
	 */
	public void initMyView() {
		BxBitmap Bit = new BxBitmap();
		tvStoreName.setText("" + getIntent().getStringExtra("storename"));
		Bit.displayCacheOrDefult(imgGoodsPic,
				getIntent().getStringExtra("logo"), R.drawable.global_initpic);
		tvGoodsdName.setText("" + getIntent().getStringExtra("goodstitle"));
		tvlocation.setText(getIntent().getStringExtra("location"));
		storeId.setText("" + getIntent().getStringExtra("storenameid"));
		goodsId.setText("" + getIntent().getStringExtra("goodsid"));

		// Without a result, only the header fields taken from the intent are filled.
		if (sellerStageInfoEntity != null) {
			orderId.setText("" + sellerStageInfoEntity.getOrdernum());
			order.setText("" + sellerStageInfoEntity.getTotalmoney());

			if (stages != null) {
				stages.clear();
			}

			stages = sellerStageInfoEntity.getStages();

			GetlistViewHigh util = new GetlistViewHigh();
			sellerStageAdap = new SellerStageAdap(getApplicationContext(),
					stages);
			stageListView.setAdapter(sellerStageAdap);
			sellerStageAdap.notifyDataSetChanged();

			// The list height is computed only after the adapter is set, because it depends on the
			// rows the adapter produces.
			util.setListViewHeightBasedOnChildren(stageListView);
			// Removes the listener from the previous load, so a stage state that has no action
			// leaves the button inert after a reload.
			btnStage.setOnClickListener(null);

			// Stages are checked in list order. The first stage that is refunded, unpaid, in
			// progress, awaiting confirmation or the final completed one sets the buttons and
			// returns. A completed stage that is not the last only sets a waiting text, and the
			// loop goes on. Example with three stages: stage 1 is paid and confirmed, so the text
			// becomes 等待买家支付第2阶段. Stage 2 has payflag 0, so the text is replaced by 等待买家付款 and the
			// loop returns.
			for (int i = 0; i < stages.size(); i++) {
				// 已退款
				if (stages.get(i).getExitflag() == 1) {
					// When orderflag is 1 the refund is only labelled, with no click action.
					// Otherwise btnApple opens the refund view.
					if (getIntent().getIntExtra("orderflag", -1) == 1) {
						btnApple.setVisibility(View.VISIBLE);
						btnApple.setText("已退款");
						btnStage.setEnabled(false);
						btnStage.setText("买家提出退款");
						btnStage.setVisibility(View.GONE);
						return;
					} else {
						btnApple.setVisibility(View.VISIBLE);
						btnApple.setText("查看退款");
						btnStage.setEnabled(false);
						btnStage.setText("买家提出退款");
						btnStage.setVisibility(View.GONE);

						btnApple.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// This screen is closed and replaced by the refund view, which
								// receives the order id under "oid".
								finish();
								Intent intent=new Intent(UiStageActivity.this,UiSellerExitViewAvtivity.class);
								Bundle bundle=new Bundle();
								bundle.putInt("oid",getIntent().getIntExtra("orderid", -1));
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});
						return;
					}

					// 等待买家付款
				} else if (stages.get(i).getPayflag() == 0 ) {
					btnStage.setText("等待买家付款");
					return;

					// 买家已经支付阶段付款
				} else if (stages.get(i).getPayflag() == 1
						&& stages.get(i).getOkflag() == 0) {

					btnStage.setText("阶段" + stages.get(i).getTerm() + "开始执行");

					// Only the index is captured. The listener reads the stages field at click
					// time, so after a reload it uses the newest list.
					final int finalI = i;
					btnStage.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Sends the stage's term, not its list index or id, as the stage to
							// confirm.
							stageComfirmAction(
									getIntent().getIntExtra("orderid", -1),
									stages.get(finalI).getTerm());

						}
					});
					return;

					// 阶段完成，等待用户确认
				} else if (stages.get(i).getPayflag() == 1
						&& stages.get(i).getOkflag() == 1) {

					//阶段申诉提交
					if (stages.get(i).getAppealflag() == 1) {
						btnApple.setVisibility(View.VISIBLE);

						final int finalI1 = i;
						final int finalI2 = i;
						btnApple.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// This appeal request entity is not sent from here. It is passed
								// to the appeal screen under "applear", together with the header
								// extras, the order id and the stage term.
								SellerAppealViewClientEntity sellerAppealViewClientEntity= new SellerAppealViewClientEntity();
								sellerAppealViewClientEntity.setOid(getIntent().getIntExtra("orderid", -1));
								sellerAppealViewClientEntity.setUid(app.getMyFlag().getUserId());
								sellerAppealViewClientEntity.setSid(app.getMyFlag().getsId());
								sellerAppealViewClientEntity.setStageId(stages.get(finalI1).getId());
								Intent intent=new Intent(UiStageActivity.this,UiSellerApplearViewActivity.class);
								Bundle bundle=new Bundle();
								bundle.putString("storename", getIntent().getStringExtra("storename"));
								bundle.putString("logo", getIntent().getStringExtra("logo"));
								bundle.putString("goodstitle", getIntent().getStringExtra("goodstitle"));
								bundle.putString("location", getIntent().getStringExtra("location"));
								bundle.putString("storenameid", getIntent().getStringExtra("storenameid"));
								bundle.putInt("oid", getIntent().getIntExtra("orderid", -1));

								int s = getIntent().getIntExtra("goodsid", -1);

								bundle.putInt("goodsid", s);
								bundle.putInt("stage", stages.get(finalI2).getTerm());
								bundle.putSerializable("applear", sellerAppealViewClientEntity);
								intent.putExtras(bundle);
								startActivity(intent);
							}
						});

						//阶段已经确认，申诉关闭
					}else if(stages.get(i).getAppealflag()==4){
						// With appealflag 4 the button only shows a label. The click listener is
						// left as set by any earlier load.
						btnApple.setVisibility(View.VISIBLE);
						btnApple.setText("平台已确认申诉");
					}
					//显示确认按钮，等待阶段确认
					btnStage.setText("等待买家确认第" + stages.get(i).getTerm() + "阶段");
					return;



					//买家确认阶段完成，等待付款
				} else if (stages.get(i).getPayflag() == 1
						&& stages.get(i).getOkflag() == 2
						&& stages.get(i).getTerm() != stages.size()) {
					//提示等待买家支付下一阶段
					int s = stages.get(i).getTerm() + 1;
					// Example: term 2 of 3 gives 等待买家支付第3阶段. There is no return here, so a later
					// stage can still overwrite this text.
					btnStage.setText("等待买家支付第" + s + "阶段");

					//订单完成
				} else if (stages.get(i).getOkflag() == 2
						&& stages.get(i).getPayflag() == 1
						&& stages.get(i).getTerm() == stages.size()) {
					// A stage is treated as the last one when its term equals the number of
					// stages, which assumes terms run from 1 up to that count.
					btnStage.setText("订单完成");
					return;

				}
			}

		}
	}

	/**
	 * 卖家确认阶段完成
	 */
	public void stageComfirmAction(int oid, int stage) {
		// The request carries the order id, the shop's sid and the stage term; no user id is set.
		stageExecuteClientEntity = new StageExecuteClientEntity();
		stageExecuteClientEntity.setOid(oid);
		stageExecuteClientEntity.setSid(app.getMyFlag().getsId());
		stageExecuteClientEntity.setStage(stage);

		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", stageExecuteClientEntity.getHttpParams(),
				new HttpCallBack() {

					@Override
					public void onFailure(int errorNo, String strMsg) {
						super.onFailure(errorNo, strMsg);
						UiStageActivity.this.showMessage("无法连接服务器");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						if (t != null) {
							stageExecuteServiceEntity = Parser
									.getSingleton().getParserServiceEntity(
											StageExecuteServiceEntity.class, t);
							if (stageExecuteServiceEntity != null) {
								// The server's message is shown whatever its status. Reloading the
								// stages then rebuilds the buttons for the new stage state.
								UiStageActivity.this.showMessage(stageExecuteServiceEntity.getMessage());
								getStageAction();
							}

						}
					}
				});
	}
}
