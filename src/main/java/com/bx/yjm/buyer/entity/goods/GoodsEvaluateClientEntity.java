/*
 * Builds the request for goods evaluations under action "1300095", carrying user id, goods id and
 * page number. getHttpParams calls getJsonString, which calls getJson; the JSON text is encoded by
 * BxDes when it is enabled and sent as the "bxjson" parameter. parserJson reads action, uid, gid
 * and pages back into the fields.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsEvaluateClientEntity extends ClientBaseEntity {

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int temp = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", temp, this.uid);
		}
	}

	public int getGid() {
		return gid;
	}

	public void setGid(int gid) {
		if (this.gid != gid) {
			int temp = this.gid;
			this.gid = gid;
			this.triggerAttributeChangeListener("gid", temp, this.gid);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		// Ints compare by value, so setting the same page again fires no listener.
		if (this.pages != pages) {
			int temp = this.pages;
			this.pages = pages;
			this.triggerAttributeChangeListener("pages", temp, this.pages);
		}
	}
	
	//uid，gid，pages
	public GoodsEvaluateClientEntity() {
		super();
		// Unless set, uid and gid go out as -1 and pages as 0.
		action = "1300095";
		uid=-1;  //用户id
		gid=-1;  //商品id
		pages=0; //页数
	}
	
	/**
	 * 用户id
	 */
	private int uid; 

	/**
	 * 商品id
	 */
	private int gid;  

	/**
	 * 页数
	 */
	private int pages;
	

	
	@Override
	public HttpParams getHttpParams() {
		String dstr = getJsonString();
		// An empty string means getJson failed, so null is returned and no request parameters
		// exist.
		if (TextUtils.isEmpty(dstr)) {
			return null;
		}
		String desItem = null;
		try {
			// If encoding throws, desItem stays null and "bxjson" is still put, with a null value.
			if (BxDes.getSingleton().isEnable()) {
				desItem = BxDes.getSingleton().encode(dstr);
			} else {
				desItem = dstr;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", desItem);
		return httpParams;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject json = getJson();
			// A null from getJson becomes "", which getHttpParams treats as no request.
			return json == null ? "" : json.toString();
		} catch (Exception e) {
		}
		return "";
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("gid", gid);
			// The page number goes out as sent; with the default it is 0.
			json.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put drops the partial object so callers get null.
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				return parserJson(new JSONObject(json));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jasonObj) {
		if (jasonObj != null) {
			try {
				Iterator<?> keys = jasonObj.keys();
				while (keys.hasNext()) {
					String ki = keys.next().toString();
					if (!jasonObj.isNull(ki)) {
						Object ov = jasonObj.get(ki);
						if (ov != null) {
							ki = ki.trim().toLowerCase();
							if (TextUtils.equals(ki, "action")){
								this.action = ov.toString();
							}
							if (TextUtils.equals(ki, "uid")){
								this.uid = Integer.parseInt(ov.toString());
							}
							if (TextUtils.equals(ki, "gid")){
								this.gid = Integer.parseInt(ov.toString());
							}
							if (TextUtils.equals(ki, "pages")){
								// Both 2 and "2" give 2; a non-integer value throws
								// NumberFormatException, which is not caught here.
								this.pages = Integer.parseInt(ov.toString());
							}
						}
					}
				}
				// True once all keys are walked, even if none matched.
				return true;
			} catch (JSONException e) {
			}
		}
		return false;
	}

}
