/*
 * Holds one goods evaluation: count, reviewer nickname, star grade, message, time and a list of
 * images. parserJson(String) delegates to parserJson(JSONObject), which sets the plain fields
 * directly and builds an EvaImageItemEntity for each element of an "evaimages" array. Setters fire
 * the change listener only when the value differs; parsing does not fire it.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsEvaItemEntity extends ServiceBaseEntity {

	/**商品评价条数 **/
	private int evaNums;

	/** 评价人昵称 **/
	private String nickname;

	/** 评价星级 **/
	private int commentgard;

	/** 评价内容 **/
	private String commentmessage ;
	
	/**评价时间 **/
	private String commenttime;
	

	private List<EvaImageItemEntity> evaImages;

	public int getEvaNums() {
		return evaNums;
	}

	public void setEvaNums(int evaNums) {
		if (this.evaNums != evaNums) {
			int temp = this.evaNums;
			this.evaNums = evaNums;
			triggerAttributeChangeListener("evaNums", temp, this.evaNums);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		// Strings compare by reference, so an equal copy still fires the listener.
		if (this.nickname != nickname) {
			String temp = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", temp, this.nickname);
		}
	}

	public int getCommentgard() {
		return commentgard;
	}

	public void setCommentgard(int commentgard) {
		if (this.commentgard != commentgard) {
			int temp = this.commentgard;
			this.commentgard = commentgard;
			triggerAttributeChangeListener("commentgard", temp, this.commentgard);
		}
	}

	public String getCommentmessage() {
		return commentmessage;
	}

	public void setCommentmessage(String commentmessage) {
		if (this.commentmessage != commentmessage) {
			String temp = this.commentmessage;
			this.commentmessage = commentmessage;
			triggerAttributeChangeListener("commentmessage", temp, this.commentmessage);
		}
	}

	public String getCommenttime() {
		return commenttime;
	}

	public void setCommenttime(String commenttime) {
		if (this.commenttime != commenttime) {
			String temp = this.commenttime;
			this.commenttime = commenttime;
			triggerAttributeChangeListener("commenttime", temp, this.commenttime);
		}
	}

	public List<EvaImageItemEntity> getEvaImages() {
		return evaImages;
	}

	/**
	 * Replacing the list fires the listener with the old list; later parses append to whichever
	 * list is set.
	 */
	public void setEvaImages(List<EvaImageItemEntity> evaImages) {
		if (this.evaImages != evaImages) {
			List<EvaImageItemEntity> temp = this.evaImages;
			this.evaImages = evaImages;
			triggerAttributeChangeListener("evaImages", temp, this.evaImages);
		}
	}

	/**
	 * Starts with an empty image list so parsing can append without a null check.
	 */
	public GoodsEvaItemEntity() {
		super();
		evaNums = 0;
		nickname = "";
		commentgard = 0;
		commentmessage = "";
		commenttime ="";
		evaImages = new ArrayList<EvaImageItemEntity>();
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
							// Keys are lowercased before comparing, so the field evaNums must be
							// matched as "evanums"; JSON "evaNums" or "EVANUMS" both arrive here.
							if (TextUtils.equals(ki, "evanums")) {
								this.evaNums = Integer.parseInt(ov.toString());
							}
							if (TextUtils.equals(ki, "nickname")) {
								this.nickname = ov.toString();
							}
							if (TextUtils.equals(ki, "commentgard")) {
								// Both 4 and "4" give 4; a non-integer grade throws
								// NumberFormatException to the caller.
								this.commentgard = Integer.parseInt(ov.toString());
							}
							if (TextUtils.equals(ki, "commentmessage")) {
								this.commentmessage = ov.toString();
							}
							if (TextUtils.equals(ki, "commenttime")) {
								this.commenttime = ov.toString();
							}
							// An "evaimages" value that is not an array is ignored.
							if (TextUtils.equals(ki, "evaimages") && ov instanceof JSONArray) {
								JSONArray jas = (JSONArray) ov;
								for (int i = 0, count = jas.length(); i < count; i++) {
									// A non-object element throws JSONException, ending the parse
									// with false while images added earlier stay.
									JSONObject joi = jas.getJSONObject(i);
									EvaImageItemEntity citem = new EvaImageItemEntity();
									citem.parserJson(joi);
									// Images are appended, so parsing twice into one instance
									// keeps the first set as well.
									this.evaImages.add(citem);
								}
							}
						}
					}
				}
				// True once every key is walked, whether or not any matched.
				return true;
			} catch (JSONException e) {
			}
		}
		return false;
	}

}
