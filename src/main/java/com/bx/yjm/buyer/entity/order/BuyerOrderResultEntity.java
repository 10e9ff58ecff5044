/*
 * Holds the server reply for the buyer's order list: two counters and a list of
 * BuyerOrderListEntity rows. parserJson reads "excuetingNum" and "orderEndNum" without regard to
 * case. For an "orders" array it creates one row per element, parses the row and appends it to the
 * list made in the constructor. Parsing twice appends the rows again, because the list is not
 * cleared between calls.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 订单解析数据
 *
 */
public class BuyerOrderResultEntity extends ServiceBaseEntity{

	private int excuetingNum=0;//执行中的数据
	private int orderEndNum=0;//订单关闭的数据
	private List<BuyerOrderListEntity> orders;//订单集合
	
	public BuyerOrderResultEntity(){
		
		this.excuetingNum=0;//执行中的数据
		this.orderEndNum=0;//订单关闭的数据
		// The list exists from construction so parserJson can append to it directly; after
		// setOrders swaps in another list, later parses append to that list.
		orders = new ArrayList<BuyerOrderListEntity>();
	}

	public int getExcuetingNum() {
		return excuetingNum;
	}

	public void setExcuetingNum(int excuetingNum) {
		if(this.excuetingNum != excuetingNum){
			int oldValue = this.excuetingNum;
			this.excuetingNum = excuetingNum;
			triggerAttributeChangeListener("excuetingNum", oldValue, this.excuetingNum);
		}
	}

	public int getOrderEndNum() {
		return orderEndNum;
	}

	public void setOrderEndNum(int orderEndNum) {
		if(this.orderEndNum != orderEndNum){
			int oldValue = this.orderEndNum;
			this.orderEndNum = orderEndNum;
			triggerAttributeChangeListener("orderEndNum", oldValue, this.orderEndNum);
		}
	}

	public List<BuyerOrderListEntity> getOrders() {
		return orders;
	}

	public void setOrders(List<BuyerOrderListEntity> orders) {
		if(this.orders != orders){
			List<BuyerOrderListEntity> oldValue = this.orders;
			this.orders = orders;
			triggerAttributeChangeListener("orders", oldValue, this.orders);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		if(TextUtils.isEmpty(jsonString)){
			return false;
		}
		
		boolean result = false;
		
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			result = parserJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if(null == jsonObject){
			return false;
		}
		
		boolean result = false;
		try {
			Iterator<?> iterator = jsonObject.keys();
			String key = null;
			Object value = null;
			
			while(iterator.hasNext()){
				key = iterator.next().toString();
				
				if(jsonObject.isNull(key)){
					continue;
				}
				
				value = jsonObject.get(key);
				
				if(null == value){
					continue;
				}
				
				key = key.trim().toLowerCase();
				
				if(TextUtils.equals(key, "excuetingnum")){
					this.excuetingNum = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "orderendnum")){
					this.orderEndNum = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "orders")){
					// Only a JSON array is read; any other value under "orders" leaves the list as
					// it was.
					if(value instanceof JSONArray){
						JSONArray ja = (JSONArray)value;
						JSONObject json=null;

						int size=ja.length();
						for(int i=0;i<size;i++){
							// getJSONObject throws JSONException for an element that is not an
							// object; the outer catch then returns false, and the rows appended
							// before that element stay in the list.
							json=ja.getJSONObject(i);
							BuyerOrderListEntity lpi = new BuyerOrderListEntity();
							// The row's own parse result is ignored, so a row whose parse stopped
							// early is still added, with constructor defaults in the fields it did
							// not reach.
							lpi.parserJson(json);
							this.orders.add(lpi);
						}
					}
				}
			}
			
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}
	
	
}
