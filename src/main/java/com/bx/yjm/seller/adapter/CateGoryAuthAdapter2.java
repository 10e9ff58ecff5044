/*
 * Binds each CategoryAuthInfoEntity to a row that shows its name, its price and one status action,
 * and turns button taps into HTTP requests that open the next screen. getView looks up the
 * widgets, hides all three status views, then shows one according to getUserAuthStatus. A getFlag
 * of 2 is checked last and overrides that choice with the renew button. A tap on btnGoAuth posts
 * an authorization request and opens UiAuthActivity; a tap on btnMakeAuth posts a renewal request
 * and opens UiPayActivity. Both requests carry the sid and uid given to the constructor.
 */
package com.bx.yjm.seller.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.ui.UiPayActivity;
import com.bx.yjm.seller.entity.auth.AuthMakeGoodClientEntity;
import com.bx.yjm.seller.entity.auth.AuthMakeGoodEntity;
import com.bx.yjm.seller.entity.auth.AuthMakeGoodServiceEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthGoClientEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthGoEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthGoServiceEntity;
import com.bx.yjm.seller.entity.auth.CategoryAuthInfoEntity;
import com.bx.yjm.seller.ui.UiAuthActivity;

import java.util.List;

/**
 * CategoryAuthInfoEntitys
 * 
 */
public class CateGoryAuthAdapter2 extends BaseAdapter {

	/**
	 * 模型参数
	 */
	private List<CategoryAuthInfoEntity> items ;
	
	/** 界面加载器 */
	LayoutInflater layoutInflater;

	

	/** 文本视图 */
	TextView tvAuthName;
	/**
	 * These widget fields are overwritten on every getView call and only point at the row being
	 * bound; the click listeners do not read them.
	 */
	TextView tvAuthPrice;
	TextView tvAuthSuccess;

	Button btnMakeAuth, btnGoAuth;
	
	Context context;
	/** BxHttp组件 */
	BxHttp bxHttp;
	/** Http 配置 **/
	HttpConfig httpConfig;
	/**
	 * Store and user ids passed in at construction and sent as stid and uid in both requests.
	 */
	int sid, uid;
	
	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public CateGoryAuthAdapter2(Context context,List<CategoryAuthInfoEntity> items2,
			int sid, int uid) {
		this.context = context;
		this.sid = sid;
		this.uid = uid;
		this.items = items2;
		layoutInflater = LayoutInflater.from(context);
		
		httpConfig =new  HttpConfig();
		 httpConfig.cacheTime=0;
		 bxHttp = new BxHttp( httpConfig);
	}

	

	@Override
	public int getCount() {
		// items must be non-null; neither this method nor getItem checks for null.
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		if (view == null) { // 如果没有缓冲控件 如果有，就利用上次加载的那个缓冲,避免重复加载和系统开销
			view = layoutInflater.inflate(R.layout.ui_seller_auth_store_item,
					null);
		}

		// No holder is kept, so each call looks up all five widgets again, on new and recycled
		// rows alike.
		tvAuthName = (TextView) view.findViewById(R.id.tvAuthName);
		tvAuthPrice = (TextView) view.findViewById(R.id.tvAuthPrice);
		tvAuthSuccess = (TextView) view.findViewById(R.id.tvAuthSuccess);
		btnMakeAuth = (Button) view.findViewById(R.id.btnMakeAuth); // 去续费
		btnGoAuth = (Button) view.findViewById(R.id.btnGoAuth);

		tvAuthName.setText(items.get(i).getName());
		tvAuthPrice.setText(items.get(i).getAuthPrice());

		// Hidden first so that a recycled row shows nothing from its previous item unless a branch
		// below turns it on.
		tvAuthSuccess.setVisibility(View.INVISIBLE);
		btnMakeAuth.setVisibility(View.INVISIBLE);
		btnGoAuth.setVisibility(View.INVISIBLE);

		/*未认证*/
		if (items.get(i).getUserAuthStatus() == 0) {
			
			btnGoAuth.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					CategoryAuthGoClientEntity categoryAuthGoClientEntity = new CategoryAuthGoClientEntity();
					// The listener captures the position i, not the entity, so items.get(i) is
					// read at tap time from whatever the list holds then.
					categoryAuthGoClientEntity.setAid(items.get(i).getId());
					categoryAuthGoClientEntity.setUid(uid);
					categoryAuthGoClientEntity.setStid(sid);
					
					bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
							categoryAuthGoClientEntity.getHttpParams(),
							new HttpCallBack() {

								@Override
								public void onSuccess(String t) {
									super.onSuccess(t);

									CategoryAuthGoServiceEntity categoryAuthGoServiceEntity = Parser.getSingleton().getParserServiceEntity(CategoryAuthGoServiceEntity.class, t);

									// Only the status 2500062 opens the authorization screen; any
									// other reply leaves the row as it is.
									if (categoryAuthGoServiceEntity.getStatus().equals("2500062"))
									{

										CategoryAuthGoEntity categoryAuthGoEntity = categoryAuthGoServiceEntity.getResults();
										
										//跳转到认证界面
										Intent intent = new Intent(context,
												UiAuthActivity.class);
										Bundle bundle = new Bundle();
										bundle.putSerializable("rengzheng",
												categoryAuthGoEntity);
										bundle.putString("payflag", "pay");
										intent.putExtras(bundle);
										// NEW_TASK is needed because context may not be an
										// Activity, and starting an activity from a non-Activity
										// context requires this flag.
										intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										context.startActivity(intent);

									}

								}
							});

				}
			});
			
			tvAuthSuccess.setVisibility(View.GONE);
			btnMakeAuth.setVisibility(View.GONE);
			btnGoAuth.setVisibility(View.VISIBLE);

		}

		/*已认证*/
		if (items.get(i).getUserAuthStatus() == 1) {

			tvAuthSuccess.setVisibility(View.VISIBLE);
			btnMakeAuth.setVisibility(View.GONE);
			btnGoAuth.setVisibility(View.GONE);

		}
		
		/**
		 * 已过期
		 */
		if(items.get(i).getUserAuthStatus() == 2)
		{
			// Status 2 shows the success label with its text set to 已认证 and no button, unless the
			// flag check below overrides it.
			tvAuthSuccess.setVisibility(View.VISIBLE);
			tvAuthSuccess.setText("已认证");
			btnMakeAuth.setVisibility(View.GONE);
			btnGoAuth.setVisibility(View.GONE);
			
		}
		
		
		
		/*flag=2过期的*/
		if (items.get(i).getFlag() == 2) {
			tvAuthSuccess.setVisibility(View.GONE);
			btnMakeAuth.setVisibility(View.VISIBLE);
			btnGoAuth.setVisibility(View.GONE);

			btnMakeAuth.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					AuthMakeGoodClientEntity authMakeGoodClientEntity = new AuthMakeGoodClientEntity();
					// The renewal request carries the item id through setAit, whereas a first
					// authorization uses setAid.
					authMakeGoodClientEntity.setAit(items.get(i).getId());
					authMakeGoodClientEntity.setUid(uid);
					authMakeGoodClientEntity.setStid(sid);
					
					bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",authMakeGoodClientEntity.getHttpParams(),new HttpCallBack(){

						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							
							AuthMakeGoodServiceEntity authMakeGoodServiceEntity = Parser.getSingleton().getParserServiceEntity(AuthMakeGoodServiceEntity.class, t);
							
							// Status 2500064 passes the results to UiPayActivity with payflag
							// paySecond, where the authorization path above sends pay.
							if(authMakeGoodServiceEntity.getStatus().equals("2500064"))
							{
								AuthMakeGoodEntity authMakeGoodEntity = authMakeGoodServiceEntity.getResults();
								
								//跳转到支付界面
								Intent intent = new Intent(context,
										UiPayActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("rengzheng",
										authMakeGoodEntity);
								bundle.putString("payflag", "paySecond");
								intent.putExtras(bundle);
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
								
								
								
							}
							
							
							
							
						}
						
					});
					
					
				}
			});
			btnMakeAuth.setVisibility(View.VISIBLE);
		}

		return view;
	}

}
