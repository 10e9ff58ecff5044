/*
 * Holds the body of an order stage-details reply: an order number and a total amount as text, and
 * a list of SellerStageItemEntity stages. parserJson reads keys case-insensitively and copies the
 * two strings through toString. It converts each element of a "stages" array into a new
 * SellerStageItemEntity filled by that class's parserJson, and appends it to the list.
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

public class SellerStageInfoEntity extends ServiceBaseEntity {
	public SellerStageInfoEntity(){
	}
	private String ordernum = "";
	/**
	 * Kept as text, so the amount is neither parsed nor reformatted here.
	 */
	private String totalmoney = "";
	/**
	 * Non-null after construction; parserJson adds to the current list and does not replace it.
	 */
	private List<SellerStageItemEntity> stages = new ArrayList<>();
	public String getOrdernum() {
		return ordernum;
	}
	public void setOrdernum(String ordernum) {
		if(this.ordernum != ordernum){
			String item = this.ordernum;
			this.ordernum = ordernum;
			triggerAttributeChangeListener("ordernum", item, this.ordernum);
		}

	}
	public String getTotalmoney() {
		return totalmoney;
	}
	public void setTotalmoney(String totalmoney) {
		if(this.totalmoney != totalmoney){
			String item = this.totalmoney;
			this.totalmoney = totalmoney;
			triggerAttributeChangeListener("totalmoney", item, this.totalmoney);
		}

	}
	public List<SellerStageItemEntity> getStages() {
		return stages;
	}
	public void setStages(List<SellerStageItemEntity> stages) {
		if(this.stages != stages){
			List<SellerStageItemEntity> item = this.stages;
			this.stages = stages;
			triggerAttributeChangeListener("stages", item, this.stages);
		}

	}
	@Override
	public boolean parserJson(String json) {
		boolean resBool = false;
		// Empty or null input returns false without touching any field.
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
					if(TextUtils.equals(keyChild, "ordernum")){
						ordernum = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "totalmoney")){
						totalmoney = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "stages")){
						// Only a JSON array is read; any other value under "stages" leaves the
						// list as it was.
						if(valItem instanceof JSONArray){
							JSONArray jas = (JSONArray) valItem;
							int jasLen = jas.length();
							JSONObject joi = null;
							SellerStageItemEntity citem = null;
							for(int i=0;i<jasLen;i++){
								// An element that is not an object throws a JSONException, and the
								// outer catch turns it into a false result, with the stages parsed
								// so far left in the list.
								joi = jas.getJSONObject(i);
								citem = new SellerStageItemEntity();
								citem.parserJson(joi);
								this.stages.add(citem);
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
