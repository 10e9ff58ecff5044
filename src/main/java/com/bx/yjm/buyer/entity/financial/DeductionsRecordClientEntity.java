/*
 * Builds a paged record-listing request from a user id and a page number, with the action preset
 * to a fixed code. getJson produces the object, getJsonString turns it into text, and
 * getHttpParams puts that text, encoded when the BxDes singleton is enabled, under "bxjson".
 * parserJson reads action, uid and pages back, matching keys case-insensitively.
 */
package com.bx.yjm.buyer.entity.financial;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DeductionsRecordClientEntity extends ClientBaseEntity {
	// 用户id
	private int uid;
	//页码
	private int pages;

	/**
	 * Both uid and pages default to -1, and getJson sends them unchanged, so a request built
	 * without setters asks for page -1.
	 */
	public DeductionsRecordClientEntity() {
		this.action = "1300203";
		this.uid = -1;
		this.pages = -1;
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

	public int getPages() {
		return pages;
	}

	/**
	 * The listener fires only when the page number changes, and it receives the previous and the
	 * new value.
	 */
	public void setPages(int pages) {
		if (this.pages != pages) {
			int oldValue = this.pages;
			this.pages = pages;
			this.triggerAttributeChangeListener("pages", oldValue, this.pages);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// The result is null only when getJsonString yields empty text; otherwise it holds exactly
		// one "bxjson" entry.
		HttpParams result = null;
		String url = this.getJsonString();
		if (TextUtils.isEmpty(url)) {

		} else {
			String newUrl = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					newUrl = BxDes.getSingleton().encode(url);
				} else {
					newUrl = url;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			result = new HttpParams();
			result.put("bxjson", newUrl);
		}

		return result;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = this.getJson();
			result = (json == null ? "" : json.toString());
		} catch (Exception e) {
		}

		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject result = null;

		try {
			result = new JSONObject();
			// For example, uid 5 and page 2 give an object holding the preset action, uid 5 and
			// pages 2, with both numbers stored as JSON numbers.
			result.put("action", this.action);
			result.put("uid", uid);
			result.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}

		return result;
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;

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
					if (json.isNull(key)) {
					} else {
						Object obj = json.get(key);
						if (obj == null) {
						} else {
							// Because of lowercasing, "Pages" also matches; uid and pages are read
							// with Integer.parseInt on the value's text.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "action")) {
								this.action = obj.toString();
							}
							if (TextUtils.equals(key, "uid")) {
								this.uid = Integer.parseInt(obj.toString());
							}
							if (TextUtils.equals(key, "pages")) {
								this.pages = Integer.parseInt(obj.toString());
							}
						}
					}
				}

				// True once every key is walked, whether or not any key was recognized.
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}

		return result;
	}
}
