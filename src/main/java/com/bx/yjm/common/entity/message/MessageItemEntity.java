/*
 * Holds one message row from a service reply: text in the inherited message field, a time string,
 * and the integers btype and bid. parserJson fills them from a JSON object whose keys are matched
 * case-insensitively; setters notify listeners, and parsing does not.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageItemEntity extends ServiceBaseEntity {
	
	private String msgtime;
	private int btype;
	private int bid;

	/**
	 * Both integers default to -1, so a key absent from the reply leaves -1.
	 */
	public MessageItemEntity(){
		super();
		message = "";
		msgtime = "";
		btype = -1;
		bid = -1;
	}

	public String getMsgtime() {
		return msgtime;
	}

	public void setMsgtime(String msgtime) {
		// Strings are compared by reference, so a different String with equal text still counts as
		// a change and fires the listener.
		if (this.msgtime != msgtime) {
			String oldValue = this.msgtime;
			this.msgtime = msgtime;
			triggerAttributeChangeListener("msgtime", oldValue, this.msgtime);
		}
	}

	public int getBtype() {
		return btype;
	}

	public void setBtype(int btype) {
		if (this.btype != btype) {
			int oldValue = this.btype;
			this.btype = btype;
			triggerAttributeChangeListener("btype", oldValue, this.btype);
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
				if (json.isNull(key)) {
					continue;
				}

				val = json.get(key);
				if (val == null) {
					continue;
				}

				// Lower-casing the trimmed key lets "MsgTime" fill msgtime; null values were
				// already skipped, so the defaults stay.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "message")) {
					this.message = val.toString();
				}
				if (TextUtils.equals(key, "msgtime")) {
					this.msgtime = val.toString();
				}
				if (TextUtils.equals(key, "btype")) {
					// parseInt runs on the string form, so 3 or "3" give 3; a
					// NumberFormatException is not caught by the JSONException handler.
					this.btype = Integer.parseInt(val.toString());
				}
				if (TextUtils.equals(key, "bid")) {
					this.bid = Integer.parseInt(val.toString());
				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
