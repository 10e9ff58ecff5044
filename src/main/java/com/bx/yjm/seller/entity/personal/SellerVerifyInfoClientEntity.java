/*
 * Builds the request body for action "1500044" from two int fields and fourteen string fields, and
 * can also fill those fields back from JSON. getHttpParams calls getJsonString, which calls
 * getJson, so a failure at any step yields an empty string and then a null HttpParams. The JSON
 * text is passed through BxDes when that singleton is enabled, and is stored under the single key
 * "bxjson". The setters notify the attribute change listener, but the parser writes the fields
 * directly, so parsing fires no notifications.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerVerifyInfoClientEntity extends ClientBaseEntity {

	private int uid;
	private int shopflag;
	private String selfidcard;
	private String selfname;
	private String selftel;
	private String selfemail;
	private String comname;
	private String comemail;
	private String comaddress;
	private String principal;
	private String principalphone;
	private String storeName;
	private String selfcardimg;
	private String comimg;
	private String recomcode;

	/**
	 * Every string starts as "", so getJson sends each key with an empty value until it is set.
	 * uid starts at -1, which stays as the marker of an unset user id.
	 */
	public SellerVerifyInfoClientEntity(){
		action = "1500044";
		uid = -1;
		shopflag = 1;
		selfidcard = "";
		selfname = "";
		selftel = "";
		selfemail = "";
		comname = "";
		comemail = "";
		comaddress = "";
		principal = "";
		principalphone = "";
		storeName = "";
		selfcardimg = "";
		comimg = "";
		recomcode = "";
	}

	public int getUid() {
		return uid;
	}

	/**
	 * The listener receives the field name with the old and new values. Setting the value a field
	 * already holds fires nothing.
	 */
	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldvalue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid",oldvalue,this.uid);
		}
	}
	public int getShopflag() {
		return shopflag;
	}

	public void setShopflag(int shopflag) {
		if (this.shopflag != shopflag) {
			int oldvalue = this.shopflag;
			this.shopflag = shopflag;
			triggerAttributeChangeListener("shopflag",oldvalue,this.shopflag);
		}
	}
	public String getSelfidcard() {
		return selfidcard;
	}

	public void setSelfidcard(String selfidcard) {
		if (this.selfidcard != selfidcard) {
			String oldvalue = this.selfidcard;
			this.selfidcard = selfidcard;
			triggerAttributeChangeListener("selfidcard",oldvalue,this.selfidcard);
		}
	}
	public String getSelfname() {
		return selfname;
	}

	public void setSelfname(String selfname) {
		if (this.selfname != selfname) {
			String oldvalue = this.selfname;
			this.selfname = selfname;
			triggerAttributeChangeListener("selfname",oldvalue,this.selfname);
		}
	}
	public String getSelftel() {
		return selftel;
	}

	public void setSelftel(String selftel) {
		if (this.selftel != selftel) {
			String oldvalue = this.selftel;
			this.selftel = selftel;
			triggerAttributeChangeListener("selftel",oldvalue,this.selftel);
		}
	}
	public String getSelfemail() {
		return selfemail;
	}

	public void setSelfemail(String selfemail) {
		if (this.selfemail != selfemail) {
			String oldvalue = this.selfemail;
			this.selfemail = selfemail;
			triggerAttributeChangeListener("selfemail",oldvalue,this.selfemail);
		}
	}
	public String getComname() {
		return comname;
	}

	public void setComname(String comname) {
		if (this.comname != comname) {
			String oldvalue = this.comname;
			this.comname = comname;
			triggerAttributeChangeListener("comname",oldvalue,this.comname);
		}
	}
	public String getComemail() {
		return comemail;
	}

	public void setComemail(String comemail) {
		if (this.comemail != comemail) {
			String oldvalue = this.comemail;
			this.comemail = comemail;
			triggerAttributeChangeListener("comemail",oldvalue,this.comemail);
		}
	}
	public String getComaddress() {
		return comaddress;
	}

	public void setComaddress(String comaddress) {
		if (this.comaddress != comaddress) {
			String oldvalue = this.comaddress;
			this.comaddress = comaddress;
			triggerAttributeChangeListener("comaddress",oldvalue,this.comaddress);
		}
	}
	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		if (this.principal != principal) {
			String oldvalue = this.principal;
			this.principal = principal;
			triggerAttributeChangeListener("principal",oldvalue,this.principal);
		}
	}
	public String getPrincipalphone() {
		return principalphone;
	}

	public void setPrincipalphone(String principalphone) {
		if (this.principalphone != principalphone) {
			String oldvalue = this.principalphone;
			this.principalphone = principalphone;
			triggerAttributeChangeListener("principalphone",oldvalue,this.principalphone);
		}
	}
	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		if (this.storeName != storeName) {
			String oldvalue = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName",oldvalue,this.storeName);
		}
	}
	public String getSelfcardimg() {
		return selfcardimg;
	}

	public void setSelfcardimg(String selfcardimg) {
		if (this.selfcardimg != selfcardimg) {
			String oldvalue = this.selfcardimg;
			this.selfcardimg = selfcardimg;
			triggerAttributeChangeListener("selfcardimg",oldvalue,this.selfcardimg);
		}
	}
	public String getComimg() {
		return comimg;
	}

	public void setComimg(String comimg) {
		if (this.comimg != comimg) {
			String oldvalue = this.comimg;
			this.comimg = comimg;
			triggerAttributeChangeListener("comimg",oldvalue,this.comimg);
		}
	}
	public String getRecomcode() {
		return recomcode;
	}

	public void setRecomcode(String recomcode) {
		if (this.recomcode != recomcode) {
			String oldvalue = this.recomcode;
			this.recomcode = recomcode;
			triggerAttributeChangeListener("recomcode",oldvalue,this.recomcode);
		}
	}


	/**
	 * Returns null when getJsonString gives an empty string, which happens only when getJson
	 * failed. Callers must handle a null result.
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams ht = null;
		String jsonString = getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String netDesJsonString = null;
			try {
				// 加密
				if (BxDes.getSingleton().isEnable()) {
					netDesJsonString = BxDes.getSingleton().encode(jsonString);
				} else {
					netDesJsonString = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The whole payload travels as one parameter, so the receiving side reads only
			// "bxjson".
			ht = new HttpParams();
			ht.put("bxjson", netDesJsonString);
		}
		return ht;
	}

	@Override
	public String getJsonString() {
		// Any exception from getJson or toString is swallowed and leaves the "" result, which
		// getHttpParams treats as "nothing to send".
		String jString = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				jString = "";
			} else {
				jString = json.toString();
			}
		} catch (Exception e) {
		}
		return jString;
	}
	
	/**
	 * Writes the key "storeName" in camel case, while every other key is lower case. On a
	 * JSONException the partly built object is dropped and null is returned.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("action", action);
			jsonObject.put("uid", uid);
			jsonObject.put("shopflag", shopflag);
			jsonObject.put("selfidcard", selfidcard);
			jsonObject.put("selfname", selfname);
			jsonObject.put("selftel", selftel);
			jsonObject.put("selfemail", selfemail);
			jsonObject.put("comname", comname);
			jsonObject.put("comemail", comemail);
			jsonObject.put("comaddress", comaddress);
			jsonObject.put("principal", principal);
			jsonObject.put("principalphone", principalphone);
			jsonObject.put("storeName", storeName);
			jsonObject.put("selfcardimg", selfcardimg);
			jsonObject.put("comimg", comimg);
			jsonObject.put("recomcode", recomcode);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

	/**
	 * A null or empty string returns false without parsing. Malformed JSON prints the stack trace
	 * and also returns false.
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean parserFlag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				parserFlag = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parserFlag;
	}

	/**
	 * The loop walks every key and compares it against each known name. Keys that are not
	 * recognised are ignored.
	 */
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean parserFlag = false;
		if (jsonObject != null) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String strKey = it.next().toString();
					// A JSON null is skipped, so the field keeps its previous value rather than
					// being cleared.
					if (!jsonObject.isNull(strKey)) {
						Object objTemp = jsonObject.get(strKey);
						if(objTemp ==null){
							continue;
						}
						// Keys are matched after trimming and lower-casing. For example, "
						// StoreName " becomes "storename" and fills storeName, which is why that
						// comparison below uses the lower-case spelling.
						strKey = strKey.trim().toLowerCase();
						if (TextUtils.equals(strKey, "action")) {
							action = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "uid")) {
							// The value goes through toString, so both 12 and "12" give 12. A
							// value such as 3.5 or "abc" throws NumberFormatException, which this
							// method's JSONException handler does not catch. Fields parsed before
							// that key keep their new values.
							uid = Integer.parseInt(objTemp.toString());
						}
						if (TextUtils.equals(strKey, "shopflag")) {
							shopflag = Integer.parseInt(objTemp.toString());
						}
						if (TextUtils.equals(strKey, "selfidcard")) {
							selfidcard = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "selfname")) {
							selfname = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "selftel")) {
							selftel = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "selfemail")) {
							selfemail = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "comname")) {
							comname = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "comemail")) {
							comemail = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "comaddress")) {
							comaddress = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "principal")) {
							principal = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "principalphone")) {
							principalphone = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "storename")) {
							storeName = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "selfcardimg")) {
							selfcardimg = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "comimg")) {
							comimg = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "recomcode")) {
							recomcode = objTemp.toString();
						}
					}
				}
				// Returns true once the loop ends, even if no known key was present.
				parserFlag = true;
			} catch (JSONException e) {
			}
		}
		return parserFlag;
	}


}
