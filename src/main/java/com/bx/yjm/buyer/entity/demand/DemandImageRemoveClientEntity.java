/*
 * Builds the request that asks the service to delete one image from a demand, identified by uid,
 * did and iid. getHttpParams calls getJsonString, which calls getJson to put the action code and
 * the three ids into a JSONObject. The resulting text is encoded by the BxDes singleton when it is
 * enabled and sent as the single "bxjson" parameter. parserJson reads the same four keys back, so
 * a request can be rebuilt from its own JSON.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DemandImageRemoveClientEntity
 * @desc 需求图片删除请求对象
 */
public class DemandImageRemoveClientEntity extends ClientBaseEntity{
	
	//用户主键
	private int uid = -1;
	//业务标识
	private int did = -1;
	//图片主键
	private int iid = -1;
	
	public DemandImageRemoveClientEntity(){
		// This code is what getJson writes under the "action" key.
		this.action = "1300065";
	}

	
	public int getUid() {
		return uid;
	}


	public void setUid(int uid) {
		if(this.uid != uid){
			int temp = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", temp, this.uid);
		}
	}


	public int getDid() {
		return did;
	}


	public void setDid(int did) {
		if(this.did != did){
			int temp = this.did;
			this.did = did;
			this.triggerAttributeChangeListener("did", temp, this.did);
		}
	}


	public int getIid() {
		return iid;
	}


	public void setIid(int iid) {
		if(this.iid != iid){
			int temp = this.iid;
			this.iid = iid;
			this.triggerAttributeChangeListener("iid", temp, this.iid);
		}
	}


	@Override
	public HttpParams getHttpParams() {
		String bxjson = this.getJsonString();
		HttpParams result = null;
		// getJsonString gives an empty string when getJson fails, and in that case null is
		// returned instead of parameters.
		if(TextUtils.isEmpty(bxjson)){
			return result;
		}
		String temp = null;
		try {
			if(BxDes.getSingleton().isEnable()){
				temp = BxDes.getSingleton().encode(bxjson);
			}else{
				temp = bxjson;
			}
		} catch (Exception e) {
			// If encoding throws, the trace is printed and the "bxjson" parameter is still added,
			// holding null.
			e.printStackTrace();
		}
		result = new HttpParams();
		result.put("bxjson", temp);
		return result;
	}

	@Override
	public String getJsonString() {
		JSONObject json = null;
		try {
			json = this.getJson();
			if(null == json){
				// getJson returns null only when a put failed; any other exception also becomes an
				// empty string, so getHttpParams can detect failure by emptiness alone.
				return "";
			}
			return json.toString();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("uid", this.uid);
			json.put("did", this.did);
			// The ids are written as numbers, and an id never set goes out as -1, its starting
			// value.
			json.put("iid", this.iid);
		} catch (JSONException e) {
			json = null;
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public boolean parserJson(String json) {
		boolean flag = false;
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject obj = new JSONObject(json);
				flag = this.parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean flag = false;
		String key = "";
		if(null != obj){
			try {
				Iterator<?> iter = obj.keys();
				while(iter.hasNext()){
					key = iter.next().toString();
					if(obj.isNull(key)){
						continue;
					}
					Object vobj = obj.get(key);
					if(null == vobj){
						continue;
					}
					// Keys are trimmed and lower-cased, so "UID" fills uid; a non-numeric id value
					// throws a NumberFormatException out of this method.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action")){
						this.action = vobj.toString();
					}
					if(TextUtils.equals(key, "uid")){
						this.uid = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "did")){
						this.did = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "iid")){
						this.iid = Integer.parseInt(vobj.toString());
					}
				}
				flag = true;
			} catch (JSONException e) {
				flag = false;
			}
		}
		return flag;
	}

}
