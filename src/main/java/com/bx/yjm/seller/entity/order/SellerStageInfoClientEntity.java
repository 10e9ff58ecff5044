/*
 * Builds the request for an order's stage details from three int ids and the inherited action, and
 * can read the same fields back. getJson puts all four into a JSONObject and getJsonString renders
 * it as text. getHttpParams sends that text as the single form field "bxjson", encoded by the
 * BxDes singleton when it is enabled. Setters fire the inherited change listener only when a value
 * changes.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单阶段详情
 */
public class SellerStageInfoClientEntity extends ClientBaseEntity{
	private int sid;
	private int oid;
	private int uid;
	/**
	 * All three ids start at -1, so an id left unset is still sent, with the value -1.
	 */
	public SellerStageInfoClientEntity(){
		this.action = "1500024";
		this.sid = -1;
		this.oid = -1;
		this.uid = -1;

	}
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		if(this.sid != sid){
			int item = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", item, this.sid);
		}

	}
	public int getOid() {
		return oid;
	}
	public void setOid(int oid) {
		if(this.oid != oid){
			int item = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", item, this.oid);
		}

	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		if(this.uid != uid){
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		}

	}
	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String json = getJsonString();
		// No parameters are built when the JSON could not be produced, because getJsonString turns
		// a null object into an empty string.
		if(TextUtils.isEmpty(json)){
			httpParams = null;
		}else{
			String desJson = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					desJson = BxDes.getSingleton().encode(json);
				}else{
					desJson = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			httpParams = new HttpParams();
			httpParams.put("bxjson", desJson);
		}
		return httpParams;
	}
	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject obj = getJson();
			if(obj == null){
				json = "";
			}else{
				json = obj.toString();
			}
		} catch (Exception e) {
		}
		return json;
	}
	@Override
	public JSONObject getJson() {
		JSONObject resObj = null;
		try {
			resObj = new JSONObject();
			// These key names match what parserJson looks for after lowercasing, so parsing
			// getJson's output back restores the same values.
			resObj.put("action", action);
			resObj.put("sid", sid);
			resObj.put("oid", oid);
			resObj.put("uid", uid);
		} catch (JSONException e) {
			e.printStackTrace();
			resObj = null;
		}
		return resObj;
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
					// Matching uses the trimmed, lowercased key, so "OID" and " oid " both set
					// oid.
					keyChild = keyItem.trim().toLowerCase();
					if(TextUtils.equals(keyChild, "action")){
						action = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "sid")){
						sid = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "oid")){
						oid = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "uid")){
						uid = Integer.parseInt(valItem.toString());
					}

				}

				// True once a non-null object has been walked without a JSONException; fields
				// whose keys are missing or null keep their values.
				resBool = true;
			}
		} catch (JSONException e) {
		}
		return resBool;
	}

}
