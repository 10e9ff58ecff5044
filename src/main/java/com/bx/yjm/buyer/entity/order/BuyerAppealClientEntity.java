/*
 * Builds the request for submitting an appeal on an order and turns it into HTTP parameters. The
 * request carries an order id, an amount to cut, a reason, a user id and a number of payment
 * periods. getHttpParams calls getJsonString, which calls getJson, so the setters must be called
 * before getHttpParams; if getJson fails, getHttpParams returns null. The JSON text goes out in
 * one form field, "bxjson", and is run through the BxDes singleton only when that singleton
 * reports itself enabled. parserJson reads the same keys back without regard to case and writes
 * the fields directly, so no change listeners fire while parsing.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申述弹框参数
 * 
 */
public class BuyerAppealClientEntity extends ClientBaseEntity{
	
	private int oid;//订单编号
	private double cutmoney;//减
	private String cutreasion;//理由
	private int uid;//用户编号
	private int stagingNum;//几期下单
	
	public BuyerAppealClientEntity(){
		// The action code is sent as the "action" key by getJson, and parserJson replaces it when
		// the reply has an "action" key.
		this.action = "1300120";
		
		oid=0;//订单编号
		cutmoney=0;//减
		cutreasion="";//理由
		uid=0;//用户编号
		// stagingNum starts at 1 while the other numbers start at 0, so a request whose setters
		// were never called still sends one period.
		stagingNum=1;
	}
	
	public int getOid() {
		return oid;
	}
	public void setOid(int oid) {
		// Listeners fire only on a real change, so setting the same number twice notifies once.
		if(this.oid != oid){
			int oldValue = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", oldValue, this.oid);
		}
	}
	public double getCutmoney() {
		return cutmoney;
	}
	public void setCutmoney(double cutmoney) {
		if(this.cutmoney != cutmoney){
			double oldValue = this.cutmoney;
			this.cutmoney = cutmoney;
			triggerAttributeChangeListener("cutmoney", oldValue, this.cutmoney);
		}
	}
	public String getCutreasion() {
		return cutreasion;
	}
	public void setCutreasion(String cutreasion) {
		// In Java, != compares String references, so an equal string held in a different object
		// still counts as a change and fires the listener.
		if(this.cutreasion != cutreasion){
			String oldValue = this.cutreasion;
			this.cutreasion = cutreasion;
			triggerAttributeChangeListener("cutreasion", oldValue, this.cutreasion);
		}
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		if(this.uid != uid){
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getStagingNum() {
		return stagingNum;
	}

	public void setStagingNum(int stagingNum) {
		if(this.stagingNum != stagingNum){
			int oldValue = this.stagingNum;
			this.stagingNum = stagingNum;
			triggerAttributeChangeListener("stagingNum", oldValue, this.stagingNum);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String bxjsonString = getJsonString();
		// An empty string here means getJson returned null or toString threw, so no params are
		// built and the caller gets null.
		if(TextUtils.isEmpty(bxjsonString)){
			return null;
		}
		
		String desString = null;
		try {
			// When encoding is switched off, the plain JSON text is sent unchanged under the same
			// key.
			if(BxDes.getSingleton().isEnable()){
				desString = BxDes.getSingleton().encode(bxjsonString);
			}else{
				desString = bxjsonString;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		HttpParams params = new HttpParams();
		params.put("bxjson", desString);
		
		return params;
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jsonObject = getJson();
			
			if(null != jsonObject){
				json = jsonObject.toString();
			}
		} catch (Exception e) {
			json = "";
		}
		
		return json;
	}
 
	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("action", action);
			jsonObject.put("oid", oid);
			// JSONObject.put with a double throws JSONException for NaN or infinite values; the
			// catch below then returns null, getJsonString gives "" and getHttpParams returns
			// null.
			jsonObject.put("cutmoney", cutmoney);
			jsonObject.put("cutreasion", cutreasion);
			jsonObject.put("uid", uid);
			// The key is written in camelCase but matched as "stagingnum" in parserJson, because
			// keys are lowercased there first, so a round trip still restores the value.
			jsonObject.put("stagingNum", stagingNum);//期数
		} catch (JSONException e) {
			jsonObject = null;
			e.printStackTrace();
		}
		
		return jsonObject;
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
				
				// isNull is true both for a missing key and for JSON null, so such an entry leaves
				// the field at its current value.
				if(jsonObject.isNull(key)){
					continue;
				}
				
				value = jsonObject.get(key);
				
				if(null == value){
					continue;
				}
				
				// Trimming and lowercasing make matching ignore case and outer spaces: a key
				// written " OID" or "Oid" still sets oid.
				key = key.trim().toLowerCase();
				
				if(TextUtils.equals(key, "action")){
					this.action = value.toString();
				}
				
				if(TextUtils.equals(key, "oid")){
					// Going through toString and then parseInt accepts both 12 and "12" from the
					// server, and both give 12.
					this.oid = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "cutmoney")){
					this.cutmoney = Double.parseDouble(value.toString());
				}
				
				if(TextUtils.equals(key, "cutreasion")){
					this.cutreasion = value.toString();
				}
				
				if(TextUtils.equals(key, "uid")){
					this.uid = Integer.parseInt(value.toString());
				}

				if(TextUtils.equals(key, "stagingnum")){
					this.stagingNum = Integer.parseInt(value.toString());
				}


			}
			
			// result becomes true only after every key has been walked; a JSONException from get
			// leaves it false, and fields assigned before the exception keep their new values.
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

}
