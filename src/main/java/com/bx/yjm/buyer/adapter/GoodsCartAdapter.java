/*
 * Backs the shopping-cart list: the list mixes store header rows, marked by a fixed goods title,
 * with goods rows that follow their store's header. Header rows toggle selection and edit mode for
 * every row sharing their store name; goods rows show price, quantity, buy, delete and plus/minus
 * controls. Each handler writes to the shared entity list and calls notifyDataSetChanged, so
 * getView redraws every row from the entity flags (chosed, flag, edited). Quantity changes and
 * deletions are posted to the service with the user id that getBaseInfo loads in the constructor.
 */
package com.bx.yjm.buyer.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.yjm.R;
import com.bx.yjm.buyer.entity.order.CommitOrderClientEntity;
import com.bx.yjm.buyer.entity.shopping.RemoveShoppingCarClientEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarItemEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarModifyNumClientEntity;
import com.bx.yjm.buyer.entity.shopping.ShoppingCarModifyNumServiceEntity;
import com.bx.yjm.buyer.ui.UiOrderActivity;
import com.bx.yjm.common.ui.UiStoreDeilteActivity;
import com.bx.yjm.common.uitl.yjmUtility;

import java.math.BigDecimal;
import java.util.List;

public class GoodsCartAdapter extends BaseAdapter {
	Context context;
	/**
	 * Held by reference and changed in place: handlers set selection and edit flags on its
	 * entities, and deleGoodsItemActivity removes rows from it.
	 */
	List<ShoppingCarItemEntity> shoppingCarItemEntities;
	LayoutInflater layoutInflater;
	RemoveShoppingCarClientEntity removeShoppingCarClientEntity;
	BxBitmap bxBitmap;
	CommitOrderClientEntity commitOrderClientEntity;
	/**
	 * A single request object reused by every plus/minus click; its fields are overwritten just
	 * before each post.
	 */
	ShoppingCarModifyNumClientEntity shoppingCarModifyNumClientEntity; 
	HttpConfig httpConfig;
	BxHttp bxHttp;
	/**
	 * Replaced in the constructor by getBaseInfo, whose default is 0, so -1 remains only until
	 * that call returns.
	 */
	int userId=-1;
    String userName=null;
    /**
     * Recomputed from the clicked header's own flag at the start of every edit click, so it
     * carries nothing from one click to the next.
     */
    boolean flag=true;//记录是否在编辑或完成编辑
    
	public GoodsCartAdapter(List<ShoppingCarItemEntity> shoppingCarItemEntities,
			Context context) {
		super();
		this.context = context;
		this.shoppingCarItemEntities = shoppingCarItemEntities;
		layoutInflater = LayoutInflater.from(context);
		removeShoppingCarClientEntity = new RemoveShoppingCarClientEntity();
		bxBitmap = yjmUtility.getBitmapCache();
		this.shoppingCarModifyNumClientEntity = new ShoppingCarModifyNumClientEntity();
		
        httpConfig = new HttpConfig();
		// A cacheTime of 0 goes into the client used for quantity updates.
		httpConfig.cacheTime = 0;
		bxHttp = new BxHttp(httpConfig);
		// Must run after context is assigned, because it reads SharedPreferences through it.
		getBaseInfo();
	}

	@Override
	public int getCount() {
		// Header rows are counted too, because they are entries in the same list.
		return this.shoppingCarItemEntities.size();
	}

	@Override
	public Object getItem(int i) {
		return this.shoppingCarItemEntities.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		// The layout is picked from the row's data, not from the recycled view: each call inflates
		// a new view, so listeners never carry over from another position.
		if (shoppingCarItemEntities.get(i).getGoodstitle().equals("百迅++")) {
           if (i==0) {
        	    
				// The row at position 0 uses the first header layout; header rows at any other
				// position use the second.
				view = layoutInflater.inflate(
						R.layout.ui_buyer_goodscar_shopname1, null);
				//店铺选项
				final CheckBox cbSelector = (CheckBox) view.findViewById(R.id.rbShopSelector);	
				final TextView tvBuyerGoodsCarStoreName = (TextView) view.findViewById(R.id.tvBuyerGoodsCarStoreName);
				final ImageView iv_edit=(ImageView)view.findViewById(R.id.gotoStore);
				final LinearLayout et1 = (LinearLayout)view.findViewById(R.id.et1);
				final TextView tvSid=(TextView)view.findViewById(R.id.StoreId);
				tvBuyerGoodsCarStoreName.setText(shoppingCarItemEntities.get(i).getStorename()+"");
				tvSid.setText(shoppingCarItemEntities.get(i).getSid()+"");

				final TextView edit=(TextView)view.findViewById(R.id.editShop);
				
				//进入店铺名称点击事件
				tvBuyerGoodsCarStoreName.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a
						// Context that is not an Activity.
						Intent intent = new Intent(context, UiStoreDeilteActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("stid", shoppingCarItemEntities.get(i).getSid());
						intent.putExtras(bundle);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				});
				
				// This runs before the listener is attached, so restoring the saved state does not
				// fire it.
				if (shoppingCarItemEntities.get(i).getChosed()==1) {
					cbSelector.setChecked(true);
				}
				cbSelector.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked&&shoppingCarItemEntities.get(i).getGoodstitle().equals("百迅++")) {
							// The scan starts at the header and goes to the end of the list,
							// matching on store name. The header's own chosed value changes as
							// well, since it matches itself.
							for (int j = i; j < shoppingCarItemEntities.size(); j++) {
								if (shoppingCarItemEntities.get(i).getStorename()
										.equals(shoppingCarItemEntities.get(j)
												.getStorename())) {
									shoppingCarItemEntities.get(j)
											.setChosed(1);
								}
							}
							// Redrawing rebuilds each goods row, whose checkbox is then set from
							// the chosed value just written.
							GoodsCartAdapter.this.notifyDataSetChanged();
						}else if (!isChecked&&shoppingCarItemEntities.get(i).getGoodstitle().equals("百迅++")) {
							for (int j = i; j < shoppingCarItemEntities.size(); j++) {
								if (shoppingCarItemEntities.get(i).getStorename()
										.equals(shoppingCarItemEntities.get(j)
												.getStorename())) {
									shoppingCarItemEntities.get(j)
											.setChosed(0);
								}
							}
							GoodsCartAdapter.this.notifyDataSetChanged();
						}
					}
				});
				
				//编辑按钮监听事件
				if (shoppingCarItemEntities.get(i).getFlag()==1) {
					// The label reflects the header's flag: 1 means the store is in edit mode.
					edit.setText("完成");
				}
				else if (shoppingCarItemEntities.get(i).getFlag()==0) {
					edit.setText("编辑");
				}
				
				
				et1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// A header whose flag is not 1 goes into edit mode on this click; one
						// whose flag is 1 leaves it.
						flag = shoppingCarItemEntities.get(i).getFlag()!=1;
						if (flag) {
                           // Only goods rows of this store get edited = 1. For example, with rows
                           // [header A, goods A, header B, goods B], clicking header A marks only
                           // the second row.
                           for (int j = 0; j < shoppingCarItemEntities
										.size(); j++) {
									if (shoppingCarItemEntities.get(j)
											.getStorename()
											.equals(shoppingCarItemEntities
													.get(i).getStorename())
											&& !shoppingCarItemEntities.get(j)
													.getGoodstitle()
													.equals("百迅++")) {
										shoppingCarItemEntities.get(j).setEdited(
												1);
									}
								}
                           shoppingCarItemEntities.get(i).setFlag(1);
						   notifyDataSetChanged();
						   flag=false;

						}else if(!flag){
							
							// On leaving edit mode, edited is reset for every row with this store
							// name, the header included.
							shoppingCarItemEntities.get(i).setFlag(0);
							flag=true;
							for (int j = 0; j < shoppingCarItemEntities
									.size(); j++) {
									if (shoppingCarItemEntities.get(j).getStorename()
											.equals(shoppingCarItemEntities.get(i).getStorename())) {
										shoppingCarItemEntities.get(j).setEdited(
												0);
									}
								
							}
							notifyDataSetChanged();
						}
								
					}
				});
				
				
				
			} else {
				   if (i!=0) {
				        // Works the same way as the first header layout, using the ids that end in
				        // 2.
				        view = layoutInflater.inflate(
						R.layout.ui_buyer_goodscar_shopname2, null);
					    final LinearLayout et2 = (LinearLayout)view.findViewById(R.id.et2);
						final	CheckBox cb1=(CheckBox) view.findViewById(R.id.rbShopSelector2);
						final	TextView tvBuyerGoodsCarStoreName=(TextView) view.findViewById(R.id.tvBuyerGoodsCarStoreName2);
						final	ImageView iv_edit=(ImageView)view.findViewById(R.id.gotoStore2);
						final TextView tvEdit=(TextView) view.findViewById(R.id.editShop2);
						final TextView tvStoreId=(TextView) view.findViewById(R.id.StoreId2);
						
						try {
							tvBuyerGoodsCarStoreName.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View arg0) {
									Intent intent = new Intent(context, UiStoreDeilteActivity.class);
									Bundle bundle = new Bundle();
									bundle.putInt("stid", shoppingCarItemEntities.get(i).getSid());
									intent.putExtras(bundle);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
								}
							});
							
						} catch (Exception e) {
						}
						
						
						if (shoppingCarItemEntities.get(i).getChosed() == 1) {
							cb1.setChecked(true);
						}
						cb1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
	                      @Override
						 public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						   if (isChecked&&shoppingCarItemEntities.get(i).getGoodstitle().equals("百迅++")) {
								for (int j = i; j < shoppingCarItemEntities.size(); j++) {
									if (shoppingCarItemEntities.get(i).getStorename()
											.equals(shoppingCarItemEntities.get(j)
													.getStorename())) {
										shoppingCarItemEntities.get(j)
												.setChosed(1);
									}
								}
								GoodsCartAdapter.this.notifyDataSetChanged();
							}//如果是点击的是店铺的多选框，控制同店铺下面的所有的商品都选中
							else if (!isChecked&&shoppingCarItemEntities.get(i).getGoodstitle().equals("百迅++")) {
								for (int j = i; j < shoppingCarItemEntities.size(); j++) {
									if (shoppingCarItemEntities.get(i).getStorename()
											.equals(shoppingCarItemEntities.get(j)
													.getStorename())) {
										shoppingCarItemEntities.get(j)
												.setChosed(0);
									}
								}
								GoodsCartAdapter.this.notifyDataSetChanged();
							}
						}
					});
						

						//编辑按钮
						
						if (shoppingCarItemEntities.get(i).getFlag()==1) {
							tvEdit.setText("完成");
						}
						else if (shoppingCarItemEntities.get(i).getFlag()==0) {
							tvEdit.setText("编辑");
						}
						
						
						
						
						et2.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								flag = shoppingCarItemEntities.get(i).getFlag()!=1;
								if (flag) {
			                          // Here the header flag is set before the loop, while the
			                          // first layout sets it after; the result is the same.
			                          shoppingCarItemEntities.get(i).setFlag(1);
									 for (int j = 0; j < shoppingCarItemEntities.size(); j++) {
											if (shoppingCarItemEntities.get(j).getStorename().equals(shoppingCarItemEntities.get(i).getStorename())&&!shoppingCarItemEntities.get(j).getGoodstitle().equals("百迅++")) {
												shoppingCarItemEntities.get(j).setEdited(1);
											}
										}
			                          notifyDataSetChanged();
			                          flag=false;
			                        

								}else if(!flag){
									
									shoppingCarItemEntities.get(i).setFlag(0);
									flag=true;
									for (int j = 0; j < shoppingCarItemEntities.size(); j++) {
										if (shoppingCarItemEntities.get(j).getStorename().equals(shoppingCarItemEntities.get(i).getStorename())) {
											shoppingCarItemEntities.get(j).setEdited(0);
										}
									}
									notifyDataSetChanged();
									
								}
										
							}
						});

						
						tvBuyerGoodsCarStoreName
								.setText(shoppingCarItemEntities.get(i)
										.getStorename() + "");
						tvStoreId
								.setText(shoppingCarItemEntities.get(i).getSid()
										+ "");
					}
				}
		} else if (!shoppingCarItemEntities.get(i).getGoodstitle()
				.equals("百迅++")) {
			// Goods row: shows the item, and switches between the normal panel and the edit/delete
			// panel according to edited.
			view = layoutInflater.inflate(R.layout.ui_buyer_goodscar_goodsitem,
					null);
			final RelativeLayout ll3 = (RelativeLayout) view
					.findViewById(R.id.ll3);
			LinearLayout ll1 = (LinearLayout) view.findViewById(R.id.ll1);
			final CheckBox rb1 = (CheckBox) view
					.findViewById(R.id.rbGoodsSelector);
			ImageView goodPic = (ImageView) view
					.findViewById(R.id.imgGoodsPic);
			TextView goodName = (TextView) view.findViewById(R.id.tvGoodsdName);
			TextView goodaddress = (TextView) view.findViewById(R.id.tvlocation);
			TextView goodPrice = (TextView) view.findViewById(R.id.goodsPrice);
			TextView goodNum = (TextView) view.findViewById(R.id.goodsNum);
			final TextView goodId = (TextView) view.findViewById(R.id.goodsId);
		 	Button delete = (Button) view.findViewById(R.id.btnDeldeteItem);
			final TextView OPJia = (TextView)view.findViewById(R.id.opAdd);   
			final TextView OPJian = (TextView)view.findViewById(R.id.opJian);
			Button buyAction=(Button)view.findViewById(R.id.buyAction);
		    final TextView numResult=(TextView)view.findViewById(R.id.opNums);//购买量操作
			
			
		    goodId.setText(shoppingCarItemEntities.get(i).getId()+"");
			goodName.setText(shoppingCarItemEntities.get(i).getGoodstitle()+"");
			goodaddress.setText(shoppingCarItemEntities.get(i).getCity()+"");
			// This value is replaced by the BigDecimal text set a few lines below.
			Double p=Double.parseDouble(shoppingCarItemEntities.get(i).getGoodsprice());
			goodPrice.setText((p*shoppingCarItemEntities.get(i).getGoodsNum())+"");
			goodNum.setText(shoppingCarItemEntities.get(i).getGoodsNum() + "");
			numResult.setText(shoppingCarItemEntities.get(i).getGoodsNum() + "");
			
			buyAction.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					
	                //获取userId
	                SharedPreferences sharedPreferences=context.getSharedPreferences("BaseInfo", context.MODE_PRIVATE);
	                // This local reads the preference with default -1 and hides the field, so the
	                // order carries its own fresh read.
	                int userId=sharedPreferences.getInt("userId", -1);
					
					commitOrderClientEntity=new CommitOrderClientEntity();
					commitOrderClientEntity.setUid(userId);
					commitOrderClientEntity.setGid(shoppingCarItemEntities.get(i).getGid());
					commitOrderClientEntity.setUseGrade(-1);
					commitOrderClientEntity.setGoodsNum(shoppingCarItemEntities.get(i).getGoodsNum());
					commitOrderClientEntity.setGid(shoppingCarItemEntities.get(i).getGid());
					Intent intent = new Intent(context, UiOrderActivity.class);
					Bundle bundle = new Bundle();
					Double price=Double.parseDouble(shoppingCarItemEntities.get(i).getGoodsprice());
					// The quantity comes from the displayed text, which only changes after the
					// server accepts an update, so it matches getGoodsNum.
					int num=Integer.parseInt(numResult.getText().toString());
					commitOrderClientEntity.setPrice(price*num);
					// For price "12.50" and 3 units, the order price is 37.5 and "total" is "12.5
					// x3".
					bundle.putString("total", String.valueOf(price+"   x"+num));
					bundle.putString("goodsImg", shoppingCarItemEntities.get(i).getAbbimg());
					bundle.putString("storeName", shoppingCarItemEntities.get(i).getStorename());
					bundle.putString("goodsName", shoppingCarItemEntities.get(i).getGoodstitle());
					bundle.putSerializable("order", commitOrderClientEntity);
					intent.putExtras(bundle);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			});
			
			
			//显示购买量
			//设置购买数量
			numResult.setText(shoppingCarItemEntities.get(i).getGoodsNum() + "");
			// BigDecimal keeps the price's scale: "12.50" × 3 gives "37.50", whereas the double
			// product above would show "37.5". trim() drops surrounding spaces that would make the
			// BigDecimal parse fail.
			String totaol = new BigDecimal(shoppingCarItemEntities.get(i).getGoodsprice().trim()).multiply(BigDecimal.valueOf(shoppingCarItemEntities.get(i).getGoodsNum())).toPlainString();
			goodPrice.setText(totaol+"");
			OPJia.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// A goodsFlag other than 1 blocks every quantity change and shows a message;
					// the same rule guards the minus button.
					if (shoppingCarItemEntities.get(i).getGoodsFlag()==1) {
						final int a = Integer.parseInt(numResult.getText().toString()) + 1; 
				        // userId here is the field set by getBaseInfo.
				        shoppingCarModifyNumClientEntity.setUid(userId);
				        shoppingCarModifyNumClientEntity.setMifNum(a);
				        shoppingCarModifyNumClientEntity.setScid(shoppingCarItemEntities.get(i).getId());
				        // The entity is captured now, so the callback updates this item even if
				        // the list has changed before the reply arrives.
				        final ShoppingCarItemEntity item = shoppingCarItemEntities.get(i);

					        //设置数据请求
							bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",shoppingCarModifyNumClientEntity.getHttpParams(),new HttpCallBack() {
								@Override
								public void onSuccess(String t) {
									super.onSuccess(t);
									ShoppingCarModifyNumServiceEntity reply = Parser.getSingleton().getParserServiceEntity(ShoppingCarModifyNumServiceEntity.class, t);
									// The displayed number and the entity are only updated after a
									// reply that parses and whose status does not start with "4";
									// on any other outcome both keep the old quantity.
									if (reply == null || reply.getStatus().startsWith("4")) {
										return;
									}
									numResult.setText("" + a);
									item.setGoodsNum(a);
									GoodsCartAdapter.this.notifyDataSetChanged();
						
								}
							});
				        
					}else {
						yjmUtility.showMessage(context, "套餐服务只限购买一套");
					}
				}
				
			});
			
			OPJian.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (shoppingCarItemEntities.get(i).getGoodsFlag()==1) {
					// The quantity never drops below 1 through this button; at 1 a message is
					// shown and no request is sent.
					if (Integer.parseInt(numResult.getText().toString()) > 1) {
						final int s = Integer.parseInt(numResult.getText().toString()) - 1;
						shoppingCarModifyNumClientEntity.setUid(userId);
						shoppingCarModifyNumClientEntity.setMifNum(s);
						shoppingCarModifyNumClientEntity.setScid(shoppingCarItemEntities.get(i).getId());
						final ShoppingCarItemEntity item = shoppingCarItemEntities.get(i);
						//设置数据请求
						bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",shoppingCarModifyNumClientEntity.getHttpParams(),new HttpCallBack() {
							@Override
							public void onSuccess(String t) {
								super.onSuccess(t);
								ShoppingCarModifyNumServiceEntity reply = Parser.getSingleton().getParserServiceEntity(ShoppingCarModifyNumServiceEntity.class, t);
								if (reply == null || reply.getStatus().startsWith("4")) {
									return;
								}
								numResult.setText("" + s);
								item.setGoodsNum(s);
								GoodsCartAdapter.this.notifyDataSetChanged();
					
							}
						});

					} else {
							yjmUtility.showMessage(context, "不能再少了，已经剩最后一个了");
					}
					}else {
						yjmUtility.showMessage(context, "套餐服务只限购买一套");
					}
				}
			});
			
			// 设置goodsitem的点击事件，删除此商品
			delete.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The id is read back from the hidden goodId text, which holds getId() of this
					// row, and is sent as a one-element array.
					deleGoodsItemActivity(new int[] { Integer.parseInt(goodId
							.getText().toString()) }, i);
				}
			});

			// goodItem中CheckBox的选中事件
			rb1.setOnCheckedChangeListener(new OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// Changes only this row's chosed value, and does not redraw the list.
					if (isChecked) {
						shoppingCarItemEntities.get(i).setChosed(1);
					}
					else if (!isChecked) {
						shoppingCarItemEntities.get(i).setChosed(0);
					}
				}
			});
			// This runs after the listener is attached, so on the freshly inflated, unchecked box,
			// setting it to true fires the listener, which writes back the same value of 1.
			if (shoppingCarItemEntities.get(i).getChosed()==1) {//设置checkbox的选中
				if (!rb1.isChecked()) {
					rb1.setChecked(true);
				}
			}
			else if (rb1.isChecked()) {
				rb1.setChecked(false);
			}
			
			
			//隐藏和显示删除按钮，点击编辑和完成编辑的时候会用到
			
			if (shoppingCarItemEntities.get(i).getEdited()==0) {
				// edited == 0 shows the normal panel (ll1); any other value shows the edit panel
				// (ll3).
				ll3.setVisibility(View.GONE);
				ll1.setVisibility(View.VISIBLE);
			}else {
				ll1.setVisibility(View.GONE);
				ll3.setVisibility(View.VISIBLE);
			}
			

			// Loads the thumbnail through the shared bitmap cache from yjmUtility.
			bxBitmap.display(goodPic, shoppingCarItemEntities.get(i).getAbbimg());
		}
		return view;
	}
	
	//商品删除的时候，通知后台，重新刷新购物车
	public void deleGoodsItemActivity(int[] goodIds, int index) {
		// Fills the reused remove request before the list is changed; the ids come from the
		// caller.
		this.removeShoppingCarClientEntity.setSid(goodIds);
		this.removeShoppingCarClientEntity.setUid(userId);
		String storeName = shoppingCarItemEntities.get(index).getStorename();
		// The row is removed locally before the server replies, and the reply is never checked.
		shoppingCarItemEntities.remove(index);

		// The count includes the store's header row, because it carries the same store name.
		int count = 0;
		for (int i = 0; i < shoppingCarItemEntities.size(); i++) {
			if (storeName.equals(shoppingCarItemEntities.get(i).getStorename())) {
				count++;
			}
		}
		// A count of 1 means only the header is left. It is removed from index-1, which requires
		// the header to sit directly before the deleted row. Example: with [header A, goods A,
		// header B], deleting index 1 leaves one "A" row, so index 0 is removed.
		if (count==1) {
			shoppingCarItemEntities.remove(index-1);
		}
		// Redraws at once, without waiting for the server.
		notifyDataSetChanged();

		// A separate client with cacheTime 0 is built for each delete instead of using the field.
		HttpConfig httpConfig = new HttpConfig();
		httpConfig.cacheTime = 0;
		BxHttp bxHttp = new BxHttp(httpConfig);

		bxHttp.post("http://203.0.113.10:8091/service/appService/myRequest.do",
				this.removeShoppingCarClientEntity.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						// The reply body is ignored; success only triggers another redraw.
						GoodsCartAdapter.this.notifyDataSetChanged();
					}
				});

	}

	
	
	//获取登录者的基本信息
	public void getBaseInfo(){
	      SharedPreferences sharedPreferences=context.getSharedPreferences("BaseInfo", context.MODE_PRIVATE);
	      // Defaults 0 and "" are used when nothing is stored; the id then goes into the quantity
	      // and remove requests.
	      int id=sharedPreferences.getInt("userId", 0);
	      String name= sharedPreferences.getString("userName", "");
	      userId=id;
	      userName=name;
	}
}
