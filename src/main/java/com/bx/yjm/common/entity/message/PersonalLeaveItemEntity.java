/*
 * Holds one row of the reply parsed by PersonalLeaveListServiceEntity: four integers (uid, sid,
 * bid, msgflag), five strings (msgtime, aimtype, title, logo, goodsprice) and the inherited
 * message. parserJson sets them from a JSON object, matching keys case-insensitively and
 * converting the integer fields with Integer.parseInt. Setters report changes to listeners;
 * parsing writes the fields silently.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalLeaveItemEntity extends ServiceBaseEntity {

	private int uid;
	private int sid;
	private String msgtime;
	private String aimtype;
	private int bid;
	private int msgflag;
	private String title;
	private String logo;
	private String goodsprice;

	/**
	 * All integers default to 0 and all strings to "", unlike MessageItemEntity's -1, so an absent
	 * id reads as 0 here.
	 */
	public PersonalLeaveItemEntity() {
		super();
		uid = 0;
		sid = 0;
		message = "";
		msgtime = "";
		aimtype = "";
		bid = 0;
		msgflag = 0;
		title = "";
		logo = "";
		goodsprice = "";
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		if (this.sid != sid) {
			int oldValue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}

	public String getMsgtime() {
		return msgtime;
	}

	public void setMsgtime(String msgtime) {
		// The String setters compare by reference, so equal text held in a distinct String object
		// still fires the listener.
		if (this.msgtime != msgtime) {
			String oldValue = this.msgtime;
			this.msgtime = msgtime;
			triggerAttributeChangeListener("msgtime", oldValue, this.msgtime);
		}
	}

	public String getAimtype() {
		return aimtype;
	}

	public void setAimtype(String aimtype) {
		if (this.aimtype != aimtype) {
			String oldValue = this.aimtype;
			this.aimtype = aimtype;
			triggerAttributeChangeListener("aimtype", oldValue, this.aimtype);
		}
	}

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		if (this.bid != bid) {
			int oldValue = this.bid;
			this.bid = bid;
			triggerAttributeChangeListener("bid", oldValue, this.bid);
		}
	}

	public int getMsgflag() {
		return msgflag;
	}

	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag) {
			int oldValue = this.msgflag;
			this.msgflag = msgflag;
			triggerAttributeChangeListener("msgflag", oldValue, this.msgflag);
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		if (this.title != title) {
			String oldValue = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		if (this.logo != logo) {
			String oldValue = this.logo;
			this.logo = logo;
			triggerAttributeChangeListener("logo", oldValue, this.logo);
		}
	}

	public String getGoodsprice() {
		return goodsprice;
	}

	public void setGoodsprice(String goodsprice) {
		if (this.goodsprice != goodsprice) {
			String oldValue = this.goodsprice;
			this.goodsprice = goodsprice;
			triggerAttributeChangeListener("goodsprice", oldValue,
					this.goodsprice);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}

		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			return this.parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}

		try {
			Iterator<?> iterator = json.keys();
			String key = null;
			Object val = null;
			while (iterator.hasNext()) {
				key = iterator.next().toString();
				// A null value is skipped, so {"title":null} leaves title as "".
				if (json.isNull(key)) {
					continue;
				}

				val = json.get(key);
				if (val == null) {
					continue;
				}

				// Keys are normalized before matching, so "GoodsPrice" sets goodsprice;
				// unrecognized keys are ignored.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "uid")) {
					// The integer fields accept either 12 or "12"; text that is not an integer
					// makes parseInt throw NumberFormatException, which the catch below does not
					// handle.
					this.uid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "sid")) {
					this.sid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "message")) {
					this.message = val.toString();
				}
				if (TextUtils.equals(key, "msgtime")) {
					this.msgtime = val.toString();
				}
				if (TextUtils.equals(key, "aimtype")) {
					this.aimtype = val.toString();
				}
				if (TextUtils.equals(key, "bid")) {
					this.bid = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "msgflag")) {
					this.msgflag = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "title")) {
					this.title = val.toString();
				}
				if (TextUtils.equals(key, "logo")) {
					this.logo = val.toString();
				}
				if (TextUtils.equals(key, "goodsprice")) {
					// The price is kept as text with no numeric check, so a JSON number or string
					// is stored as its string form.
					this.goodsprice = val.toString();
				}
			}
		} catch (JSONException e) {
			// A JSONException returns false, but fields set by earlier keys keep their new values.
			return false;
		}
		return true;
	}
}
