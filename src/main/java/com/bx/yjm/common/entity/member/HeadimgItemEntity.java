/*
 * Holds the full and thumbnail head image strings returned after a head image change, and fills
 * them from JSON. The string parserJson builds a JSONObject and hands it to the object overload.
 * That overload walks every key and copies matching values straight into the fields, so parsing
 * never fires the change listener that the setters fire.
 */
package com.bx.yjm.common.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadimgItemEntity extends ServiceBaseEntity {
	// 修改后的头像
	private String headimg;
	// 新头像缩略图
	private String abbieheadimg;

	public HeadimgItemEntity() {
		headimg = "";
		abbieheadimg = "";
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		// Compares references, so a distinct String with the same text still counts as a change
		// and notifies listeners with the old and new value.
		if (this.headimg != headimg) {
			String old = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", old, this.headimg);
		}
	}

	public String getAbbieheadimg() {
		return abbieheadimg;
	}

	public void setAbbieheadimg(String abbieheadimg) {
		if (this.abbieheadimg != abbieheadimg) {
			String old = this.abbieheadimg;
			this.abbieheadimg = abbieheadimg;
			triggerAttributeChangeListener("abbieheadimg", old, this.abbieheadimg);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject obj = new JSONObject(json);
				ret = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		boolean ret = false;
		if (null != obj) {
			try {
				@SuppressWarnings("unchecked")
				Iterator<String> iterator = obj.keys();
				String key = null;
				Object value = null;
				String tmpKey = null;
				while (iterator.hasNext()) {
					key = iterator.next().toString();
					if (obj.isNull(key)) {
						continue;
					}
					value = obj.get(key);
					if (null == value) {
						continue;
					}
					// Keys match after trimming and lowercasing, so " HeadImg " fills headimg;
					// unknown keys are ignored.
					tmpKey = key.trim().toLowerCase();
					if (TextUtils.equals(tmpKey, "headimg")) {
						this.headimg = value.toString();
					}
					if (TextUtils.equals(tmpKey, "abbieheadimg")) {
						this.abbieheadimg = value.toString();
					}
				}
				// True once the object was walked, even when neither key was present, which leaves
				// the empty-string defaults.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
