/*
 * Represents one deduction record read from a JSON object. Every field starts at 0 or "" and keeps
 * that value unless parserJson finds a matching non-null key. Keys are trimmed and lowercased
 * before matching. Integer fields go through Integer.parseInt, goodsprice through
 * Double.parseDouble, and text fields are stored as they come. DeductionsRecordServiceEntity
 * creates one of these for each element of its results array, and the setters notify inherited
 * listeners only on change.
 */
package com.bx.yjm.buyer.entity.financial;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类介绍：扣费记录
 */
public class DeductionsRecordEntity extends ServiceBaseEntity{
	// 记录ID
	private int id;
	//用户的id
	private int uid;
	/**
	 * This is filled from the key "sid" by Integer.parseInt and stays 0 when the key is absent.
	 */
	private int sid;
	//操作时间
	private String cuttime;
	//操作状态
	private int cutstatus;
	//商品id
	private int gid;
	//商品标题
	private String goodstitle;
	/**
	 * This is stored as the raw text of "logo", with no format check.
	 */
	private String logo;
	//金额
	private double goodsprice;
	//订单ID
	private int oid;
	//订单编号
	private String ordernum;
	/**
	 * This is filled from "term" as an integer and defaults to 0.
	 */
	private int term;

	/**
	 * These zero and empty defaults remain for any key the JSON omits or sets to null.
	 */
	public DeductionsRecordEntity() {
		this.id = 0;
		this.uid = 0;
		this.sid = 0;
		this.cuttime = "";
		this.cutstatus = 0;
		this.gid = 0;
		this.goodstitle = "";
		this.logo = "";
		this.goodsprice = 0;
		this.oid = 0;
		this.ordernum = "";
		this.term = 0;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		if (this.id != id) {
			int oldValue = this.id;
			this.id = id;
			this.triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		if (this.sid != sid) {
			int oldValue = this.sid;
			this.sid = sid;
			this.triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

	public String getCuttime() {
		return cuttime;
	}

	public void setCuttime(String cuttime) {
		if (this.cuttime != cuttime) {
			String oldValue = this.cuttime;
			this.cuttime = cuttime;
			this.triggerAttributeChangeListener("cuttime", oldValue, this.cuttime);
		}
	}

	public int getCutstatus() {
		return cutstatus;
	}

	public void setCutstatus(int cutstatus) {
		if (this.cutstatus != cutstatus) {
			int oldValue = this.cutstatus;
			this.cutstatus = cutstatus;
			this.triggerAttributeChangeListener("cutstatus", oldValue, this.cutstatus);
		}
	}

	public int getGid() {
		return gid;
	}

	public void setGid(int gid) {
		if (this.gid != gid) {
			int oldValue = this.gid;
			this.gid = gid;
			this.triggerAttributeChangeListener("gid", oldValue, this.gid);
		}
	}

	public String getGoodstitle() {
		return goodstitle;
	}

	public void setGoodstitle(String goodstitle) {
		if (this.goodstitle != goodstitle) {
			String oldValue = this.goodstitle;
			this.goodstitle = goodstitle;
			this.triggerAttributeChangeListener("goodstitle", oldValue, this.goodstitle);
		}
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		if (this.logo != logo) {
			String oldValue = this.logo;
			this.logo = logo;
			this.triggerAttributeChangeListener("logo", oldValue, this.logo);
		}
	}

	public double getGoodsprice() {
		return goodsprice;
	}

	/**
	 * The prices are compared exactly as doubles, so setting 10 after 10.0 is no change and fires
	 * no listener.
	 */
	public void setGoodsprice(double goodsprice) {
		if (this.goodsprice != goodsprice) {
			double oldValue = this.goodsprice;
			this.goodsprice = goodsprice;
			this.triggerAttributeChangeListener("goodsprice", oldValue, this.goodsprice);
		}
	}

	public int getOid() {
		return oid;
	}

	public void setOid(int oid) {
		if (this.oid != oid) {
			int oldValue = this.oid;
			this.oid = oid;
			this.triggerAttributeChangeListener("oid", oldValue, this.oid);
		}
	}

	public String getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(String ordernum) {
		if (this.ordernum != ordernum) {
			String oldValue = this.ordernum;
			this.ordernum = ordernum;
			this.triggerAttributeChangeListener("ordernum", oldValue, this.ordernum);
		}
	}

	public int getTerm() {
		return term;
	}

	public void setTerm(int term) {
		if (this.term != term) {
			int oldValue = this.term;
			this.term = term;
			this.triggerAttributeChangeListener("term", oldValue, this.term);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;

		// Null or empty text returns false at once; text that is not a JSON object prints a trace
		// and returns false.
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObj = new JSONObject(json);
				result = parserJson(jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;

		if (json != null) {
			try {
				String key;

				Iterator<?> it = json.keys();
				while (it.hasNext()) {
					key = it.next().toString();
					// JSON null values are skipped, leaving the field at its current value.
					if (json.isNull(key)) {
					} else {
						Object obj = json.get(key);
						if (obj == null) {
						} else {
							// After this step, "GoodsPrice" and " goodsprice " both match the
							// lowercase names below.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "id")) {
								// Values are parsed from their text form. An integer field given
								// "12.0" or "abc" throws NumberFormatException, which the catch
								// below turns into a false result.
								this.id = Integer.parseInt(obj.toString());
							}
							if (TextUtils.equals(key, "uid")) {
								this.uid = Integer.parseInt(obj.toString());
							}
							if (TextUtils.equals(key, "sid")) {
								this.sid = Integer.parseInt(obj.toString());
							}
							if (TextUtils.equals(key, "cuttime")) {
								this.cuttime = obj.toString();
							}
							if (TextUtils.equals(key, "cutstatus")) {
								this.cutstatus = Integer.parseInt(obj.toString());
							}
							if (TextUtils.equals(key, "gid")) {
								this.gid = Integer.parseInt(obj.toString());
							}
							if (TextUtils.equals(key, "goodstitle")) {
								this.goodstitle = obj.toString();
							}
							if (TextUtils.equals(key, "logo")) {
								this.logo = obj.toString();
							}
							if (TextUtils.equals(key, "goodsprice")) {
								// The value's text is parsed, so 12 becomes 12.0 and "12.50"
								// becomes 12.5; text that is not a number is caught as
								// NumberFormatException.
								this.goodsprice = Double.parseDouble(obj.toString());
							}
							if (TextUtils.equals(key, "oid")) {
								this.oid = Integer.parseInt(obj.toString());
							}
							if (TextUtils.equals(key, "ordernum")) {
								this.ordernum = obj.toString();
							}
							if (TextUtils.equals(key, "term")) {
								this.term = Integer.parseInt(obj.toString());
							}
						}
					}
				}

				// When a later key fails, fields assigned from earlier keys keep their new values
				// even though false is returned, and the order depends on key iteration.
				result = true;
			} catch (JSONException e) {
				result = false;
			} catch (NumberFormatException e) {
				result = false;
			}
		}

		return result;
	}
}
