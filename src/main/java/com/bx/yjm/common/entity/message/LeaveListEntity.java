/*
 * Holds one message from a board's message list. LeaveListServiceEntity creates one instance per
 * array element and fills it through parserJson(JSONObject). That method copies the author's name,
 * avatar, time, type, id, phone system and message state into fields, and puts the message text
 * into the inherited message field. Setters, including setMessage, notify the base class's
 * attribute-change listeners only when a value differs. flag stands apart: parsing never reads or
 * writes it, so parsed items keep 0 unless setFlag changes it.
 */
package com.bx.yjm.common.entity.message;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 留言列表
 * 
 */
public class LeaveListEntity extends ServiceBaseEntity {
	private String username;// 留言用户姓名
	private String abbieheadimg;// 留言用户头像
	private String msgtime;// 留言时间
	private int userflag;// 留言用户类型
	private int uid;// 留言用户id
	private int sid;// 手机系统
	private int msgflag;// 留言状态

	private int flag = 0; // 0:接流表回来的留言意义，1:自己本地创建的要发送的留言

	/**
	 * Strings start at "" and numbers at 0, and any key missing from the response leaves these
	 * values in place.
	 */
	public LeaveListEntity() {
		username = "";// 留言用户姓名
		abbieheadimg = "";// 留言用户头像
		message = "";// 留言内容
		msgtime = "";// 留言时间
		userflag = 0;// 留言用户类型
		uid = 0;// 留言用户id
		sid = 0;// 手机系统
		msgflag = 0;// 留言状态
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		if (this.username != username) {
			String last = this.username;
			this.username = username;
			triggerAttributeChangeListener("username", last, this.username);
		}
	}

	public String getAbbieheadimg() {
		return abbieheadimg;
	}

	public void setAbbieheadimg(String abbieheadimg) {
		if (this.abbieheadimg != abbieheadimg) {
			String last = this.abbieheadimg;
			this.abbieheadimg = abbieheadimg;
			triggerAttributeChangeListener("abbieheadimg", last,
					this.abbieheadimg);
		}
	}

	public String getMsgtime() {
		return msgtime;
	}

	public void setMsgtime(String msgtime) {
		if (this.msgtime != msgtime) {
			String last = this.msgtime;
			this.msgtime = msgtime;
			triggerAttributeChangeListener("msgtime", last, this.msgtime);
		}
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int last = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", last, this.userflag);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int last = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", last, this.uid);
		}
	}

	public int getSid() {
		return sid;
	}

	public void setSid(int sid) {
		if (this.sid != sid) {
			int last = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", last, this.sid);
		}
	}

	public int getMsgflag() {
		return msgflag;
	}

	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag) {
			int last = this.msgflag;
			this.msgflag = msgflag;
			triggerAttributeChangeListener("msgflag", last, this.msgflag);
		}
	}

	/**
	 * Null or empty text returns false. Text that is not a JSON object is logged and returns
	 * false.
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return isSuccess;
		}
		try {
			JSONObject json = new JSONObject(jsonString);
			isSuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * Keys are trimmed and lower-cased before matching, so "MsgTime" sets msgtime. Null-valued
	 * keys are skipped. Integer fields parse the value's text, so both 2 and "2" give 2. Returns
	 * true once every key has been read.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> it = json.keys();
			String key;
			Object childJson;
			while (it.hasNext()) {
				key = it.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				childJson = json.get(key);
				if (childJson == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "username")) {
					username = childJson.toString();
				}
				if (TextUtils.equals(key, "abbieheadimg")) {
					abbieheadimg = childJson.toString();
				}
				if (TextUtils.equals(key, "message")) {
					message = childJson.toString();
				}
				if (TextUtils.equals(key, "msgtime")) {
					msgtime = childJson.toString();
				}
				if (TextUtils.equals(key, "userflag")) {
					userflag = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "uid")) {
					uid = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "sid")) {
					sid = Integer.parseInt(childJson.toString());
				}
				if (TextUtils.equals(key, "msgflag")) {
					msgflag = Integer.parseInt(childJson.toString());
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}

	/**
	 * Writes the inherited message field and notifies listeners only when the reference changes.
	 */
	public void setMessage(String message) {
		if (this.message != message) {
			String last = this.message;
			this.message = message;
			triggerAttributeChangeListener("message", last, this.message);
		}
	}

	public int getFlag() {
		return flag;
	}

	/**
	 * Unlike the other setters, this one always assigns and fires no change event.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

}
