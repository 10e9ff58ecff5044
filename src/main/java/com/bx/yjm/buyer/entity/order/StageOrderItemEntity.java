/*
 * Holds the details of a staged order as returned by the server. These cover order and serial
 * numbers, payment amount, title, time, price, seller and store data, key strings, notify address,
 * goods ID, logo and stage. The entity is filled only by parserJson, which walks the reply's keys
 * and copies each recognised one into its field. Text fields are stored through toString, and oid,
 * sid, gid and stage are parsed with Integer.parseInt. price is parsed with Double.parseDouble.
 * Each setter notifies attribute listeners with the old and new value when it changes the field.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**   
 * @Title: StageOrderItemEntity.java 
 * @Description: 阶段
 */


public class StageOrderItemEntity extends ServiceBaseEntity {

	/** 流水号 */
	private String ordernum = "";
	/**
	 * All String fields start as "" and price starts at 0.00, so a reply missing a key leaves that
	 * default visible to callers.
	 */
	public String getOrdernum() {
		return ordernum;
	}
	/**
	 * Fires triggerAttributeChangeListener with old and new text only when the check sees a
	 * change.
	 */
	public void setOrdernum(String ordernum) {
		if (this.ordernum != ordernum) {
			String tmp = this.ordernum;
			this.ordernum = ordernum;
			triggerAttributeChangeListener("ordernum", tmp, this.ordernum);
		}
	}
	
	/** 实付金额 */
	private String factpay = "";
	public String getFactpay() {
		return factpay;
	}
	public void setFactpay(String factpay) {
		if (this.factpay != factpay) {
			String tmp = this.factpay;
			this.factpay = factpay;
			triggerAttributeChangeListener("factpay", tmp, this.factpay);
		}
	}

	/** 标题 */
	private String goodstitle = "";
	public String getGoodstitle() {
		return goodstitle;
	}
	public void setGoodstitle(String goodstitle) {
		if (this.goodstitle != goodstitle) {
			String tmp = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener("goodstitle", tmp, this.goodstitle);
		}
	}

	/** 订单ID */
	private int oid = 0;
	public int getOid() {
		return oid;
	}
	public void setOid(int oid) {
		if (this.oid != oid) {
			int tmp = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", tmp, this.oid);
		}
	}

	/** 下单时间 */
	private String ordertime = "";
	public String getOrdertime() {
		return ordertime;
	}
	public void setOrdertime(String ordertime) {
		if (this.ordertime != ordertime) {
			String tmp = this.ordertime;
			this.ordertime = ordertime;
			triggerAttributeChangeListener("ordertime", tmp, this.ordertime);
		}
	}

	/** 价格 */
	private double price = 0.00;
	public double getPrice() {
		return price;
	}
	/**
	 * Notifies only when the new double differs, for example from 0.0 to 19.9.
	 */
	public void setPrice(double price) {
		if (this.price != price) {
			double tmp = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", tmp, this.price);
		}
	}

	/** 合作伙伴ID */
	private String pid = "";
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		if (this.pid != pid) {
			String tmp = this.pid;
			this.pid = pid;
			triggerAttributeChangeListener("pid", tmp, this.pid);
		}
	}

	/** 商户账户 */
	private String seller = "";
	public String getSeller() {
		return seller;
	}
	public void setSeller(String seller) {
		if (this.seller != seller) {
			String tmp = this.seller;
			this.seller = seller;
			triggerAttributeChangeListener("seller", tmp, this.seller);
		}
	}

	/** 私钥 */
	private String rsePrivate = "";
	public String getRsePrivate() {
		return rsePrivate;
	}
	public void setRsePrivate(String rsePrivate) {
		if (this.rsePrivate != rsePrivate) {
			String tmp = this.rsePrivate;
			this.rsePrivate = rsePrivate;
			triggerAttributeChangeListener("rsePrivate", tmp, this.rsePrivate);
		}
	}

	/** 公钥 */
	private String rsaPublic = "";
	public String getRsaPublic() {
		return rsaPublic;
	}
	public void setRsaPublic(String rsaPublic) {
		if (this.rsaPublic != rsaPublic) {
			String tmp = this.rsaPublic;
			this.rsaPublic = rsaPublic;
			triggerAttributeChangeListener("rsaPublic", tmp, this.rsaPublic);
		}
	}

	/** 描述 */
	private String body = "";
	public String getBody() {
		return body;
	}
	public void setBody(String body) {
		if (this.body != body) {
			String tmp = this.body;
			this.body = body;
			triggerAttributeChangeListener("body", tmp, this.body);
		}
	}

	/** 通知地址 */
	private String notifyUrl = "";
	public String getNotifyUrl() {
		return notifyUrl;
	}
	public void setNotifyUrl(String notifyUrl) {
		if (this.notifyUrl != notifyUrl) {
			String tmp = this.notifyUrl;
			this.notifyUrl = notifyUrl;
			triggerAttributeChangeListener("notifyUrl", tmp, this.notifyUrl);
		}
	}

	/** 商家ID */
	private int sid = 0;
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		if (this.sid != sid) {
			int tmp = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", tmp, this.sid);
		}
	}

	/** 商家名字 */
	private String storename = "";
	public String getStorename() {
		return storename;
	}
	public void setStorename(String storename) {
		if (this.storename != storename) {
			String tmp = this.storename;
			this.storename = storename;
			triggerAttributeChangeListener("storename", tmp, this.storename);
		}
	}

	/** 商品ID */
	private int gid = 0;
	public int getGid() {
		return gid;
	}
	public void setGid(int gid) {
		if (this.gid != gid) {
			int tmp = this.gid;
			this.gid = gid;
			triggerAttributeChangeListener("gid", tmp, this.gid);
		}
	}

	/** logo */
	private String logo = "";
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		if (this.logo != logo) {
			String tmp = this.logo;
			this.logo = logo;
			triggerAttributeChangeListener("logo", tmp, this.logo);
		}
	}

	/** 阶段 */
	private int stage = 2;
	/**
	 * Stage starts at 2 here and keeps that value until a reply carries "stage" or setStage runs.
	 */
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		if (this.stage != stage) {
			int tmp = this.stage;
			this.stage = stage;
			triggerAttributeChangeListener("stage", tmp, this.stage);
		}
	}
		
	@Override
	public boolean parserJson(String jsonString) {
		// Null, empty or malformed text returns false, and valid JSON is passed to the object
		// overload.
		boolean ret = false;

		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				ret = this.parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}			
		}
		
		return ret;
	}
	
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		// Iterates the reply's own keys, so a key is matched at most once per pass. Absent or
		// JSON-null keys keep their current field values, and the method reports true even if no
		// key matched.
		boolean ret = false;

		if (jsonObject != null) {
			try {
				
				String valueKey;
				Object valueObj;
				
				@SuppressWarnings("rawtypes")
				Iterator it = jsonObject.keys();
				while (it.hasNext()) {
					valueKey = it.next().toString();
					if (!jsonObject.isNull(valueKey)) {
						valueObj = jsonObject.get(valueKey);
						if (valueObj != null) {
							// Lowercasing lets mixed-case keys such as "notifyUrl", "rsePrivate"
							// and "rsaPublic" reach the lowercase branches below.
							valueKey = valueKey.trim().toLowerCase();
							if (TextUtils.equals(valueKey, "ordernum")) {
								this.ordernum = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "factpay")) {
								// toString keeps whatever the server sent, so a numeric factpay of
								// 30 is stored as "30".
								this.factpay = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "goodstitle")) {
								this.goodstitle = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "oid")) {
								// Integer.parseInt on the text form takes both 1001 and "1001".
								this.oid = Integer.parseInt(valueObj.toString());
							}

							if (TextUtils.equals(valueKey, "ordertime")) {
								this.ordertime = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "price")) {
								// Double.parseDouble on the text form turns both 12.5 and "12.50"
								// into 12.5.
								this.price = Double.parseDouble(valueObj.toString());
							}

							if (TextUtils.equals(valueKey, "pid")) {
								this.pid = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "seller")) {
								this.seller = valueObj.toString();
							}

							// The incoming key "rsePrivate", lowercased, fills rsePrivate, and
							// "rsaPublic" fills rsaPublic below.
							if (TextUtils.equals(valueKey, "rseprivate")) {
								this.rsePrivate = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "rsapublic")) {
								this.rsaPublic = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "body")) {
								this.body = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "notifyurl")) {
								this.notifyUrl = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "sid")) {
								this.sid = Integer.parseInt(valueObj.toString());
							}

							if (TextUtils.equals(valueKey, "storename")) {
								this.storename = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "gid")) {
								this.gid = Integer.parseInt(valueObj.toString());
							}

							if (TextUtils.equals(valueKey, "logo")) {
								this.logo = valueObj.toString();
							}

							if (TextUtils.equals(valueKey, "stage")) {
								// A reply value of 3 replaces the default of 2.
								this.stage = Integer.parseInt(valueObj.toString());
							}

						}
					}
				}
				
				ret = true;
			} catch (JSONException e) {
			}
		}		
		
		return ret;
	}

}
