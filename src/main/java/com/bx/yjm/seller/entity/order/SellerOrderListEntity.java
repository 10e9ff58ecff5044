/*
 * Holds the body of a seller order-list reply: two counters and a list of order items. parserJson
 * walks the reply's keys case-insensitively and sets the counters from their integer text. It
 * turns each element of an "orders" array into a SellerOrderListItemEntity filled by that class's
 * own parserJson, and appends it to the list. Setters notify the inherited change listener only on
 * a real change.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellerOrderListEntity extends ServiceBaseEntity {
	public SellerOrderListEntity(){
	}
	private int excuetingNum = 0;
	private int orderEndNum = 0;
	/**
	 * Starts as an empty list, so getOrders returns non-null unless setOrders was given null;
	 * parserJson adds to whatever list is current.
	 */
	private List<SellerOrderListItemEntity> orders = new ArrayList<>();
	public int getExcuetingNum() {
		return excuetingNum;
	}
	public void setExcuetingNum(int excuetingNum) {
		if(this.excuetingNum != excuetingNum){
			int item = this.excuetingNum;
			this.excuetingNum = excuetingNum;
			triggerAttributeChangeListener("excuetingNum", item, this.excuetingNum);
		}
		
	}
	public int getOrderEndNum() {
		return orderEndNum;
	}
	public void setOrderEndNum(int orderEndNum) {
		if(this.orderEndNum != orderEndNum){
			int item = this.orderEndNum;
			this.orderEndNum = orderEndNum;
			triggerAttributeChangeListener("orderEndNum", item, this.orderEndNum);
		}
		
	}
	public List<SellerOrderListItemEntity> getOrders() {
		return orders;
	}
	/**
	 * Compares list references, not contents, so passing the same list instance again after
	 * editing it sends no notification.
	 */
	public void setOrders(List<SellerOrderListItemEntity> orders) {
		if(this.orders != orders){
			List<SellerOrderListItemEntity> item = this.orders;
			this.orders = orders;
			triggerAttributeChangeListener("orders", item, this.orders);
		}
		
	}
	@Override
	public boolean parserJson(String json) {
		boolean resBool = false;
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject obj = new JSONObject(json);
				resBool = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
				resBool = false;
			}
		}
		return resBool;
	}
	@Override
	public boolean parserJson(JSONObject obj) {
		boolean resBool = false;
		try {
			if(obj != null){
				Iterator<?> keyIter = obj.keys();
				String keyItem = null;
				String keyChild = null;
				Object valItem = null;
				while(keyIter.hasNext()){
					keyItem = keyIter.next().toString();
					if(obj.isNull(keyItem)){
						continue;
					}
					valItem = obj.get(keyItem);
					if(valItem == null){
						continue;
					}
					keyChild = keyItem.trim().toLowerCase();
					if(TextUtils.equals(keyChild, "excuetingnum")){
						excuetingNum = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "orderendnum")){
						orderEndNum = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "orders")){
						// A value under "orders" that is not an array is skipped and leaves the
						// list unchanged.
						if(valItem instanceof JSONArray){
							JSONArray jas = (JSONArray) valItem;
							int jasLen = jas.length();
							JSONObject joi = null;
							SellerOrderListItemEntity citem = null;
							for(int i=0;i<jasLen;i++){
								// getJSONObject throws when an element is not an object; the catch
								// below then makes the whole parse return false, with items read
								// before it already in the list.
								joi = jas.getJSONObject(i);
								citem = new SellerOrderListItemEntity();
								citem.parserJson(joi);
								this.orders.add(citem);
							}
						}
					}
				}

				resBool = true;
			}
		} catch (JSONException e) {
		}
		return resBool;
	}

}
