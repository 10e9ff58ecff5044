package com.bx.yjm.common.entity;

import android.content.Context;
import android.content.SharedPreferences;

/** 系统缓存数据 */
public class MyFlag {
	
	/** The s id. */
	private int sId;
	
	/** The city. */
	private String city;
	
	/** The user id. */
	private int userId;
	
	/** The user name. */
	private String userName;
	
	/** The user flag. */
	private int userFlag; 
	
	/** The prvionce. */
	private String prvionce;
	
	/** The i. */
	int i = 0;
	
	/**
	 * Gets the user name.
	 *
	 * @return the user name
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the user name.
	 *
	 * @param userName the new user name
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Gets the 用户 id.
	 *
	 * @return the 用户 id
	 */
	public int getUserId() {
		return userId;
	}

	/**
	 * Sets the 用户 id.
	 *
	 * @param userId the new 用户 id
	 */
	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Loading data.
	 *
	 * @param context the context
	 */
	public void loadingData(Context context) {
		if (context != null) {
			// Mode 0 is a private file, shared with anything else that opens "BaseInfo".
			SharedPreferences spf = context.getSharedPreferences("BaseInfo", 0);
			// Missing keys load as -1 for numbers and "" for strings, so a fresh install reads
			// userId -1.
			userId = spf.getInt("userId", -1);
			userName = spf.getString("userName", "");
			sId = spf.getInt("sId", -1);
			city = spf.getString("city", "");
			// The stored key is "userflag" in lower case. It must match the key used in saveData.
			userFlag = spf.getInt("userflag", -1);
			prvionce = spf.getString("prvionce","");
		}
	}

	/**
	 * Save data.
	 *
	 * @param context the context
	 */
	public void saveData(Context context) {
		if (context != null) {
			SharedPreferences mySharedPreferences = context.getSharedPreferences("BaseInfo", 0);
			// commit writes synchronously on the calling thread.
			SharedPreferences.Editor loginFirst = mySharedPreferences.edit();
			loginFirst.putInt("userId", userId);
			loginFirst.putString("userName",userName);
			loginFirst.putInt("sId", sId);
			loginFirst.putString("prvionce", prvionce);
			loginFirst.putString("city", city);
			loginFirst.putInt("userflag", userFlag);
			loginFirst.commit();
		}
	}

	/**
	 * Gets the s id.
	 *
	 * @return the s id
	 */
	public int getsId() {
		return sId;
	}

	/**
	 * Sets the s id.
	 *
	 * @param sId the new s id
	 */
	public void setsId(int sId) {
		this.sId = sId;
	}

	/**
	 * Gets the prvionce.
	 *
	 * @return the prvionce
	 */
	public String getPrvionce() {
		return prvionce;
	}

	/**
	 * Sets the prvionce.
	 *
	 * @param prvionce the new prvionce
	 */
	public void setPrvionce(String prvionce) {
		this.prvionce = prvionce;
	}

	/**
	 * Gets the city.
	 *
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * Sets the city.
	 *
	 * @param city the new city
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * Gets the user flag.
	 *
	 * @return the user flag
	 */
	public int getUserFlag() {
		return userFlag;
	}

	/**
	 * Sets the user flag.
	 *
	 * @param userFlag the new user flag
	 */
	public void setUserFlag(int userFlag) {
		this.userFlag = userFlag;
	}

}
