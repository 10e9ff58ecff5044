/*
 * Shows the welcome screen while it syncs category data from the server into the local database,
 * then moves on to the proper main screen. initData creates the handler and starts the request. On
 * failure a message is shown. On a non-null response the result is parsed and, for the expected
 * status, old rows are removed and the combos, the materials with their sub-materials, and the
 * requirement categories are saved. The failure path and every non-null response then post
 * StartRunnable on the handler with a 1200 ms delay, and it opens the guide, buyer or seller main
 * screen according to the stored settings.
 */
package com.bx.yjm.common.ui;

import android.os.Handler;
import android.os.Message;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiBuyerMainActivity;
import com.bx.yjm.common.entity.InitPartEntity;
import com.bx.yjm.common.entity.RequriEntity;
import com.bx.yjm.common.entity.syndata.SubMaterialCategoryItemEntity;
import com.bx.yjm.common.entity.syndata.SynCategoryClientEntity;
import com.bx.yjm.common.entity.syndata.SynCategoryItemEntity;
import com.bx.yjm.common.entity.syndata.SynCategoryServiceEntity;
import com.bx.yjm.seller.ui.UiSellerMainPageActivity;

import java.util.List;

public class UiWelcomeActivity extends UiBaseActivity{
	private StartHandler startHandler;
	private SynCategoryClientEntity synCategoryClientEntity;
	private SynCategoryItemEntity synCategoryItemEntity;
	private SynCategoryServiceEntity synCategoryServiceEntity;
	private InitPartEntity initPartEntity;
	public  RequriEntity requriEntity;
	@Override
	public void setRootView() {
		setContentView(R.layout.ui_global_welcome);
	}
	@Override
	public void initDataFromThread() {
		super.initDataFromThread();
	}
	
	@Override
	public void initData() {
		startHandler = new StartHandler();
		getPartAction();
		super.initData();
	}
	
	//转义SQL字符串中的单引号
	private static String sqlQuote(String value) {
		// For example, a'b becomes a''b, so the where clause pname='a''b' matches a stored a'b; a
		// null value stays null.
		return value == null ? null : value.replace("'", "''");
	}
	
	public void getPartAction() {
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);
		synCategoryClientEntity = new SynCategoryClientEntity();
		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do", synCategoryClientEntity.getHttpParams(), new HttpCallBack() {
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				showMessage("无法连接服务器");
				// Even when the server can't be reached, the next screen still opens after 1200
				// ms, using whatever category rows are already stored.
				startHandler.postDelayed(new StartRunnable(), 1200);
			};
			public void onSuccess(String response) {
				super.onSuccess(response);
				// A null response neither saves data nor schedules the next screen.
				if (response != null) {
					//服务器端解析得到对象
					synCategoryServiceEntity = Parser.getSingleton()
							.getParserServiceEntity(SynCategoryServiceEntity.class, response);
					//清楚数据库中旧的符合条件的数据
					List<InitPartEntity> initPartEntityList=db.findAll(InitPartEntity.class);
					int initPartEntityListSize=initPartEntityList.size();
					// Old rows are removed only when the table has any and the status matches.
					// Only rows with flag 0 are deleted, so rows with any other flag survive the
					// sync.
					if(initPartEntityListSize>0 && synCategoryServiceEntity.getStatus().equals("2100002")){
						db.deleteByWhere(InitPartEntity.class,"flag=0");
					}
					List<InitPartEntity> saveList=db.findAll(InitPartEntity.class);
					int saveListSize=saveList.size();
					List<RequriEntity> requriEntityList=db.findAll(RequriEntity.class);
					int requriEntityListSize=requriEntityList.size();
					if(requriEntityListSize>0 && synCategoryServiceEntity.getStatus().equals("2100002")){
						db.deleteByWhere(RequriEntity.class,"flag=0");
					}
					
					// Data is stored only for this status. Any other status keeps the stored rows,
					// and the next screen is still scheduled.
					if(synCategoryServiceEntity.getStatus().equals("2100002")){
					synCategoryItemEntity = synCategoryServiceEntity.getResults();
					// Combos are saved as type 2 and the materials below as type 1, both into the
					// same InitPartEntity table.
					for (int i =  0;i <synCategoryItemEntity.getCombos().size();i++ ) {
						initPartEntity = new InitPartEntity();
						initPartEntity.setPartId(synCategoryItemEntity.getCombos().get(i).getId());
						initPartEntity.setPartName(synCategoryItemEntity.getCombos().get(i).getName());
						initPartEntity.setPartId(synCategoryItemEntity.getCombos().get(i).getId());
						initPartEntity.setType(2);
						db.save(initPartEntity);
					}
					
					for (int i = 0; i < synCategoryItemEntity.getMaterials().size(); i++) {
						initPartEntity = new InitPartEntity();
						initPartEntity.setPartId(synCategoryItemEntity.getMaterials().get(i).getId());
						initPartEntity.setPartName(synCategoryItemEntity.getMaterials().get(i).getName());
						initPartEntity.setPartId(synCategoryItemEntity.getMaterials().get(i).getId());
						initPartEntity.setType(1);
						db.save(initPartEntity);
				    	//抓取到父节点下的所有子节点
						List<SubMaterialCategoryItemEntity> subMaterialCategoryItemEntities=synCategoryItemEntity.getMaterials().get(i).getSubMaterials();
						// Sub-materials are tied to their parent by name. The existing ones under
						// this pname are deleted before the new ones are saved, so repeating a
						// sync does not duplicate them.
						List<SubMaterialCategoryItemEntity> findSubMaterialCategoryItemEntities=db.findAllByWhere(SubMaterialCategoryItemEntity.class, "pname='"+sqlQuote(initPartEntity.getPartName())+"'");
						//先删除父节点下的所有的已经存入数据库的子节点
						db.deleteByWhere(SubMaterialCategoryItemEntity.class, "pname='"+sqlQuote(initPartEntity.getPartName())+"'");
						findSubMaterialCategoryItemEntities=db.findAllByWhere(SubMaterialCategoryItemEntity.class, "pname='"+sqlQuote(initPartEntity.getPartName())+"'");
						
						//然后在存入最新的节点
						
						for (int j = 0; j < subMaterialCategoryItemEntities.size(); j++) {
							// Stamps each child with the parent's name so the delete above can
							// find it on the next sync.
							subMaterialCategoryItemEntities.get(j).setPname(initPartEntity.getPartName());
							db.save(subMaterialCategoryItemEntities.get(j));						
						   findSubMaterialCategoryItemEntities=db.findAllByWhere(SubMaterialCategoryItemEntity.class, "pname='"+sqlQuote(initPartEntity.getPartName())+"'");

						}
					}
					// Requirement rows carry only an id and a name; they are the categories
					// UiSearchDemandActivity later lists.
					for(int i=0;i<synCategoryItemEntity.getRequires().size();i++){
						requriEntity = new RequriEntity();
						requriEntity.setRId(synCategoryItemEntity.getRequires().get(i).getId());
						requriEntity.setName(synCategoryItemEntity.getRequires().get(i).getName());
						db.save(requriEntity);
					}
				}	
					
					startHandler.postDelayed(new StartRunnable(), 1200);
				}
			}
		});
	}
	
	/**
	 * Chooses the next screen and leaves this one through skipActivity. A pending guide wins over
	 * the stored role, and any role other than Buyer or Seller falls back to the buyer main
	 * screen.
	 */
	class StartRunnable implements Runnable {
		
		public void run() {
			//根据是否引导判断启动哪个主界面
			if (setting.isGuide()) {
				skipActivity(UiWelcomeActivity.this, UiGuideActivity.class);
			} else {
				switch (setting.getBuyerSeller()) {
				case Buyer:
		            skipActivity(UiWelcomeActivity.this, UiBuyerMainActivity.class);
					break;
				case Seller:
					
					skipActivity(UiWelcomeActivity.this, UiSellerMainPageActivity.class);
					break;
				default:
					skipActivity(UiWelcomeActivity.this, UiBuyerMainActivity.class);
					break;
				}
			}
		}
	}
	
	/**
	 * Adds nothing to handleMessage. It serves to run StartRunnable after a delay on the looper of
	 * the thread that created it in initData.
	 */
	class StartHandler extends Handler {
		
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	}
}
