/*
 * Holds one refund record (order, user, goods, seller, submit time, review status, price and order
 * number) filled from a JSON object. parserJson(String) turns text into a JSONObject and hands it
 * to parserJson(JSONObject), which walks every key and writes matching fields directly, so parsing
 * never fires change listeners. Each setter fires triggerAttributeChangeListener with the old and
 * new value, but only when the value differs. The constructor sets zeros and empty strings, so
 * string fields start non-null even when a key is absent from the JSON.
 */
package com.bx.yjm.buyer.entity.financial;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
	 * 退款记录
	 */
	public class RefundRecordEntity extends ServiceBaseEntity{
		
		/** id */
		private int id;
		
		/**订单id*/
		private int oid;
		
		/**用户id*/
		private int uid;
		
		/**退款（提交申请）时间*/
		private String cuttime;
		
		/**退款审核状态*/
		private int cutstatus; 
		
		/** 商品 id */
		private int gid;
		
		/**商品名称*/
		private String goodstitle;
		
		/**商品图片*/
		private String logo;
		
		/**商品价格*/
		private double goodsprice;
		
		/**商家 id */
		private int sid;
		
		/**订单编号*/
		private String ordernum;
		
		public int getId() {
			return id;
		}

		public void setId(int id) {
			// Ints compare by value: setting the same id twice fires the listener only the first
			// time, with the old value passed before the new one.
			if (this.id != id) {
				int temp = this.id;
				this.id = id;
				this.triggerAttributeChangeListener("id", temp, this.id);
			}
		}
		
		
		public int getOid() {
			return oid;
		}

		public void setOid(int oid) {
			if (this.oid != oid) {
				int temp = this.oid;
				this.oid = oid;
				this.triggerAttributeChangeListener("oid", temp, this.oid);
			}
		}
		
		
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
		
		
		public String getCuttime() {
			return cuttime;
		}

		public void setCuttime(String cuttime) {
			// Strings compare by reference here, so an equal but separately built string still
			// counts as a change and fires the listener.
			if (this.cuttime != cuttime) {
				String temp = this.cuttime;
				this.cuttime = cuttime;
				this.triggerAttributeChangeListener("cuttime", temp, this.cuttime);
			}
		}
		
		
		public int getCutstatus() {
			return cutstatus;
		}

		public void setCutstatus(int cutstatus) {
			if (this.cutstatus != cutstatus) {
				int temp = this.cutstatus;
				this.cutstatus = cutstatus;
				this.triggerAttributeChangeListener("cutstatus", temp, this.cutstatus);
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

		public String getGoodstitle() {
			return goodstitle;
		}


		public void setGoodstitle(String goodstitle) {
			if (this.goodstitle != goodstitle) {
				String temp = this.goodstitle;
				this.goodstitle = goodstitle;
				this.triggerAttributeChangeListener("goodstitle", temp, this.goodstitle);
			}
		}


		public String getLogo() {
			return logo;
		}


		public void setLogo(String logo) {
			if (this.logo != logo) {
				String temp = this.logo;
				this.logo = logo;
				this.triggerAttributeChangeListener("logo", temp, this.logo);
			}
		}


		public double getGoodsprice() {
			return goodsprice;
		}


		public void setGoodsprice(double goodsprice) {
			// Doubles compare with !=, so 0.0 to 19.9 fires the listener while 19.9 to 19.9 does
			// not.
			if (this.goodsprice != goodsprice) {
				double temp = this.goodsprice;
				this.goodsprice = goodsprice;
				this.triggerAttributeChangeListener("goodsprice", temp, this.goodsprice);
			}
		}


		public int getSid() {
			return sid;
		}


		public void setSid(int sid) {
			if (this.sid != sid) {
				int temp = this.sid;
				this.sid = sid;
				this.triggerAttributeChangeListener("sid", temp, this.sid);
			}
		}
		
		
		public String getOrdernum() {
			return ordernum;
		}


		public void setOrdernum(String ordernum) {
			if (this.ordernum != ordernum) {
				String temp = this.ordernum;
				this.ordernum = ordernum;
				this.triggerAttributeChangeListener("ordernum", temp, this.ordernum);
			}
		}

		/**
		 * Defaults give a usable record before parsing; the int and double fields stay 0 when the
		 * JSON lacks their key.
		 */
		public RefundRecordEntity(){
			id =0;
			oid = 0;
			uid = 0;
			cuttime = "";
			cutstatus = 0;
			gid = 0;
			goodstitle = "";
			logo = "";
			goodsprice = 0;
			sid = 0;
			ordernum = "";
		}
		
		@Override
		public boolean parserJson(String json) {
			// Null or empty text returns false without parsing; text that is not a JSON object
			// prints a stack trace and also returns false.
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
						// A JSON null value is skipped, so the field keeps its earlier or default
						// value.
						if (!jasonObj.isNull(ki)) {
							Object ov = jasonObj.get(ki);
							if (ov != null) {
								// Trimming and lowercasing lets keys such as " OID" or "Oid" match
								// "oid".
								ki = ki.trim().toLowerCase();
								if (TextUtils.equals(ki, "id")){
									// The value goes through toString, so both 12 and "12" give
									// 12; a value such as "12.5" throws NumberFormatException,
									// which this method does not catch and passes to the caller.
									this.id = Integer.parseInt(ov.toString());
								}
								if (TextUtils.equals(ki, "oid")){
									this.oid = Integer.parseInt(ov.toString());
								}
								if (TextUtils.equals(ki, "uid")){
									this.uid = Integer.parseInt(ov.toString());
								}
								if (TextUtils.equals(ki, "cuttime")){
									this.cuttime = ov.toString();
								}
								if (TextUtils.equals(ki, "cutstatus")){
									this.cutstatus = Integer.parseInt(ov.toString());
								}
								if (TextUtils.equals(ki, "gid")){
									this.gid = Integer.parseInt(ov.toString());
								}
								if (TextUtils.equals(ki, "goodstitle")){
									this.goodstitle = ov.toString();
								}
								if (TextUtils.equals(ki, "logo")){
									this.logo = ov.toString();
								}
								if (TextUtils.equals(ki, "goodsprice")){
									// Both 19.9 and "19.9" parse to 19.9 through the string form.
									this.goodsprice = Double.parseDouble(ov.toString());
								}
								if (TextUtils.equals(ki, "sid")){
									this.sid = Integer.parseInt(ov.toString());
								}
								if (TextUtils.equals(ki, "ordernum")){
									this.ordernum = ov.toString();
								}
								
							}
						}
					}
					// True means the object was walked, not that any field matched; unknown keys
					// are ignored.
					return true;
				} catch (JSONException e) {
				}
			}
			// Reached for a null object, or after a JSONException from get, when fields read
			// before the failure stay set.
			return false;
		}
	}
