/*
 * Builds the request that adds goods to a user's cart. It holds user, store and goods ids, each -1
 * until set, a quantity starting at 1, and the action code fixed by the constructor. getHttpParams
 * calls getJsonString, which calls getJson to serialise these five values; the text is encoded
 * with BxDes when it is enabled and sent as the "bxjson" parameter. parserJson reads the same keys
 * back without regard to case.
 */
package com.bx.yjm.buyer.entity.shopping;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddShoppingCarClientEnity extends ClientBaseEntity {
	
	private int uid = -1;//用户标识
	private int sid = -1;//商店标识
	private int gid = -1;//商品标识
	private int goodsNum = 1;//商品数量
	
	public AddShoppingCarClientEnity(){
		super();
		// action is inherited from ClientBaseEntity; setting it here makes every instance carry
		// this code under getJson's "action" key.
		action = "1300101";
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
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		if(this.sid != sid){
			int oldValue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}
	public int getGid() {
		return gid;
	}
	public void setGid(int gid) {
		if(this.gid != gid){
			int oldValue = this.gid;
			this.gid = gid;
			triggerAttributeChangeListener("gid", oldValue, this.gid);
		}
	}
	public int getGoodsNum() {
		return goodsNum;
	}
	public void setGoodsNum(int goodsNum) {
		if(this.goodsNum != goodsNum){
			int oldValue = this.goodsNum;
			this.goodsNum = goodsNum;
			triggerAttributeChangeListener("goodsNum", oldValue, this.goodsNum);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		// getJsonString yields "" only when getJson returned null or threw, and then no request
		// parameters exist.
		if(TextUtils.isEmpty(json)){
			return null;
		}else{
			String encodeJson = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					encodeJson = BxDes.getSingleton().encode(json);//将json加密传输
				}else{
					encodeJson = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams httpParams = new HttpParams();
			httpParams.put("bxjson", encodeJson);
			return httpParams;
		}
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jsonObject = getJson();
			json = jsonObject == null ? "" : jsonObject.toString();
		} catch (Exception e) {}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try{
			jsonObject = new JSONObject();
			// The key names written here must lowercase to the names parserJson checks; for
			// example "goodsNum" is read back as "goodsnum".
			jsonObject.put("action", action);
			jsonObject.put("uid", uid);
			jsonObject.put("sid", sid);
			jsonObject.put("gid", gid);
			jsonObject.put("goodsNum", goodsNum);
		}catch(JSONException ex){
			ex.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

	@Override
	public boolean parserJson(String json) {
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject jsonObject = new JSONObject(json);
				return parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if(json != null){
			try{
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					if(json.isNull(key)){
						continue;
					}
					Object object = json.get(key);
					if(object == null){
						continue;
					}
					
					// Trimmed and lowercased, so a key written as "goodsNum" matches the
					// "goodsnum" check below.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action")){
						// A reply that carries action overwrites the code set by the constructor.
						action = object.toString();
						continue;
					}
					if(TextUtils.equals(key, "uid")){
						uid= Integer.parseInt(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "sid")){
						sid = Integer.parseInt(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "gid")){
						gid = Integer.parseInt(object.toString());
						continue;
					}
					if(TextUtils.equals(key, "goodsnum")){
						// parseInt works on the text: 3 gives 3 and the JSON string "3" gives 3
						// too, but 3.0 throws NumberFormatException out of this method.
						goodsNum = Integer.parseInt(object.toString());
						continue;
					}
				}
				
				return true;
			}catch(JSONException ex){
				
			}
		}
		return false;
	}
}
