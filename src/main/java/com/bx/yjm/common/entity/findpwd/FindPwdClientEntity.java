/*
 * Collects what a password reset request sends: the phone number, new password, verification code,
 * device and software details, coordinates and a province, city, district and address breakdown.
 * Each setter stores its value and notifies the inherited attribute change listener when the new
 * value is not == the current one. getJson copies all fields plus action into one JSON object
 * under camelCase keys, getJsonString serialises it, and getHttpParams sends that text as the
 * bxjson parameter, passed through BxDes when its singleton is enabled. parserJson reads the same
 * keys back case-insensitively, writing the fields directly without listener calls.
 */
package com.bx.yjm.common.entity.findpwd;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码客户端实体
 * 
 */
public class FindPwdClientEntity extends ClientBaseEntity {
	/** 电话号码 */
	private String phone;
	/** 新密码 */
	private String newPwd;
	/** IP地址 */
	private String ip;
	/** 设备信息 */
	private String phoneVersion;
	/** 设备型号 */
	private String phoneMobile;
	/** 系统版本 */
	private String sysVersion;
	/** 软件版本 */
	private String softwareVersion;
	/** 设备序列号 */
	private String deviceNumber;
	/** 纬度 */
	private double latitude;
	/** 经度 */
	private double longitude;
	/** 省一级城市 */
	private String province;
	/** 市二级城市 */
	private String city;
	/** 区三级城市 */
	private String district;
	/** 详细地址 */
	private String address;
	/** 手机验证码 */
	private String authCode;

	/**
	 * String fields start empty and coordinates at 0, so an untouched request still serialises
	 * every key with a value instead of dropping it.
	 */
	public FindPwdClientEntity() {
		super();
		action = "1100020";
		phone = "";
		newPwd = "";
		ip = "";
		phoneVersion = "";
		phoneMobile = "";
		sysVersion = "";
		softwareVersion = "";
		deviceNumber = "";
		latitude = 0;
		longitude = 0;
		province = "";
		city = "";
		district = "";
		address = "";
		authCode = "";
	}

	/**
	 * 电话号码
	 * 
	 * @return phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * 电话号码
	 * 
	 * @param phone
	 */
	public void setPhone(String phone) {
		// The listener receives the field name "phone" with the previous and new values, so a
		// listener can tell which field moved.
		if (this.phone != phone) {
			String oldvalue = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", oldvalue, this.phone);
		}
	}

	/**
	 * 新密码
	 * 
	 * @return newPwd
	 */
	public String getNewPwd() {
		return newPwd;
	}

	/**
	 * 新密码
	 * 
	 * @param newPwd
	 */
	public void setNewPwd(String newPwd) {
		if (this.newPwd != newPwd) {
			String oldvalue = this.newPwd;
			this.newPwd = newPwd;
			triggerAttributeChangeListener("newPwd", oldvalue, this.newPwd);
		}
	}

	/**
	 * IP地址
	 * 
	 * @return ip
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * IP地址
	 * 
	 * @param ip
	 */
	public void setIp(String ip) {
		if (this.ip != ip) {
			String oldvalue = this.ip;
			this.ip = ip;
			triggerAttributeChangeListener("ip", oldvalue, this.ip);
		}
	}

	/**
	 * 设备信息
	 * 
	 * @return phoneVersion
	 */
	public String getPhoneVersion() {
		return phoneVersion;
	}

	/**
	 * 设备信息
	 * 
	 * @param phoneVersion
	 */
	public void setPhoneVersion(String phoneVersion) {
		if (this.phoneVersion != phoneVersion) {
			String oldvalue = this.phoneVersion;
			this.phoneVersion = phoneVersion;
			triggerAttributeChangeListener("phoneVersion", oldvalue, this.phoneVersion);
		}
	}

	/**
	 * 设备型号
	 * 
	 * @return phoneMobile
	 */
	public String getPhoneMobile() {
		return phoneMobile;
	}

	/**
	 * 设备型号
	 * 
	 * @param phoneMobile
	 */
	public void setPhoneMobile(String phoneMobile) {
		if (this.phoneMobile != phoneMobile) {
			String oldvalue = this.phoneMobile;
			this.phoneMobile = phoneMobile;
			triggerAttributeChangeListener("phoneMobile", oldvalue, this.phoneMobile);
		}
	}

	/**
	 * 系统版本
	 * 
	 * @return sysVersion
	 */
	public String getSysVersion() {
		return sysVersion;
	}

	/**
	 * 系统版本
	 * 
	 * @param sysVersion
	 */
	public void setSysVersion(String sysVersion) {
		if (this.sysVersion != sysVersion) {
			String oldvalue = this.sysVersion;
			this.sysVersion = sysVersion;
			triggerAttributeChangeListener("sysVersion", oldvalue, this.sysVersion);
		}
	}

	/**
	 * 软件版本
	 * 
	 * @return softwareVersion
	 */
	public String getSoftwareVersion() {
		return softwareVersion;
	}

	/**
	 * 软件版本
	 * 
	 * @param softwareVersion
	 */
	public void setSoftwareVersion(String softwareVersion) {
		if (this.softwareVersion != softwareVersion) {
			String oldvalue = this.softwareVersion;
			this.softwareVersion = softwareVersion;
			triggerAttributeChangeListener("softwareVersion", oldvalue, this.softwareVersion);
		}
	}

	/**
	 * 设备序列号
	 * 
	 * @return deviceNumber
	 */
	public String getDeviceNumber() {
		return deviceNumber;
	}

	/**
	 * 设备序列号
	 * 
	 * @param deviceNumber
	 */
	public void setDeviceNumber(String deviceNumber) {
		if (this.deviceNumber != deviceNumber) {
			String oldvalue = this.deviceNumber;
			this.deviceNumber = deviceNumber;
			triggerAttributeChangeListener("deviceNumber", oldvalue, this.deviceNumber);
		}
	}

	/**
	 * 纬度
	 * 
	 * @return latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**
	 * 纬度
	 * 
	 * @param latitude
	 */
	public void setLatitude(double latitude) {
		// Doubles compare by value, but NaN never equals itself, so setting NaN again fires the
		// listener each time.
		if (this.latitude != latitude) {
			double oldvalue = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", oldvalue, this.latitude);
		}
	}

	/**
	 * 经度
	 * 
	 * @return longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/**
	 * 经度
	 * 
	 * @param longitude
	 */
	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double oldvalue = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", oldvalue, this.longitude);
		}
	}

	/**
	 * 省一级城市
	 * 
	 * @return province
	 */
	public String getProvince() {
		return province;
	}

	/**
	 * 省一级城市
	 * 
	 * @param province
	 */
	public void setProvince(String province) {
		if (this.province != province) {
			String oldvalue = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", oldvalue, this.province);
		}
	}

	/**
	 * 市二级城市
	 * 
	 * @return city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * 市二级城市
	 * 
	 * @param city
	 */
	public void setCity(String city) {
		if (this.city != city) {
			String oldvalue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", oldvalue, this.city);
		}
	}

	/**
	 * 区三级城市
	 * 
	 * @return district
	 */
	public String getDistrict() {
		return district;
	}

	/**
	 * 区三级城市
	 * 
	 * @param district
	 */
	public void setDistrict(String district) {
		if (this.district != district) {
			String oldvalue = this.district;
			this.district = district;
			triggerAttributeChangeListener("district", oldvalue, this.district);
		}
	}

	/**
	 * 详细地址
	 * 
	 * @return address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 详细地址
	 * 
	 * @param address
	 */
	public void setAddress(String address) {
		if (this.address != address) {
			String oldvalue = this.address;
			this.address = address;
			triggerAttributeChangeListener("address", oldvalue, this.address);
		}
	}

	/**
	 * 手机验证码
	 * 
	 * @return authCode
	 */
	public String getAuthCode() {
		return authCode;
	}

	/**
	 * 手机验证码
	 * 
	 * @param authCode
	 */
	public void setAuthCode(String authCode) {
		if (this.authCode != authCode) {
			String oldvalue = this.authCode;
			this.authCode = authCode;
			triggerAttributeChangeListener("authCode", oldvalue, this.authCode);
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("phone", phone);
			json.put("newPwd", newPwd);
			json.put("ip", ip);
			json.put("phoneVersion", phoneVersion);
			json.put("phoneMobile", phoneMobile);
			json.put("sysVersion", sysVersion);
			json.put("softwareVersion", softwareVersion);
			json.put("deviceNumber", deviceNumber);
			// put with a double throws JSONException for NaN or infinite values, so a latitude of
			// NaN makes getJson return null, getJsonString return "" and getHttpParams return
			// null.
			json.put("latitude", latitude);
			json.put("longitude", longitude);
			json.put("province", province);
			json.put("city", city);
			json.put("district", district);
			json.put("address", address);
			// A null string field has its key removed by put instead of stored, so after
			// setAuthCode(null) the request has no authCode key.
			json.put("authCode", authCode);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonstr = getJsonString();
		// Nothing is sent when serialisation produced no text; the caller receives null instead of
		// empty params.
		if (TextUtils.isEmpty(jsonstr)) {
			return httpParams;
		}

		String desstr = null;
		try {
			// The same text goes out either encoded or as plain JSON, depending on the singleton's
			// flag at the moment of the call.
			if (BxDes.getSingleton().isEnable()) {
				desstr = BxDes.getSingleton().encode(jsonstr);
			} else {
				desstr = jsonstr;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		httpParams = new HttpParams();
		httpParams.put("bxjson", desstr);

		return httpParams;
	}

	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject json = getJson();
			// Any exception from building or serialising is swallowed and reported as the empty
			// string, which getHttpParams treats as failure.
			str = json == null ? "" : json.toString();
		} catch (Exception e) {

		}
		return str;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json == null) {
			return result;
		}

		try {
			for (Iterator itr = json.keys(); itr.hasNext();) {
				String key = itr.next().toString();
				if (json.isNull(key))
					continue;
				Object valueobj = json.get(key);
				if (valueobj == null)
					continue;
				// Keys are trimmed and lower-cased, which is why the comparisons below use
				// all-lower names: the "newPwd" key written by getJson arrives as "newpwd", and "
				// SysVersion" as "sysversion".
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "action")) {
					// action is overwritten too, so parsing a different action code changes what
					// getJson sends afterwards.
					action = valueobj.toString();
				}

				if (TextUtils.equals(key, "phone")) {
					// String fields take the value's text form, so an unquoted number 123 is
					// stored as "123".
					phone = valueobj.toString();
				}

				if (TextUtils.equals(key, "newpwd")) {
					newPwd = valueobj.toString();
				}

				if (TextUtils.equals(key, "ip")) {
					ip = valueobj.toString();
				}

				if (TextUtils.equals(key, "phoneversion")) {
					phoneVersion = valueobj.toString();
				}

				if (TextUtils.equals(key, "phonemobile")) {
					phoneMobile = valueobj.toString();
				}

				if (TextUtils.equals(key, "sysversion")) {
					sysVersion = valueobj.toString();
				}

				if (TextUtils.equals(key, "softwareversion")) {
					softwareVersion = valueobj.toString();
				}

				if (TextUtils.equals(key, "devicenumber")) {
					deviceNumber = valueobj.toString();
				}

				if (TextUtils.equals(key, "latitude")) {
					// Coordinates accept a number or a numeric string: 39.9 and "39.9" both give
					// 39.9. An empty string or a word throws NumberFormatException, which is not
					// caught and stops the loop with earlier keys already applied.
					latitude = Double.parseDouble(valueobj.toString());
				}

				if (TextUtils.equals(key, "longitude")) {
					longitude = Double.parseDouble(valueobj.toString());
				}

				if (TextUtils.equals(key, "province")) {
					province = valueobj.toString();
				}

				if (TextUtils.equals(key, "city")) {
					city = valueobj.toString();
				}

				if (TextUtils.equals(key, "district")) {
					district = valueobj.toString();
				}

				if (TextUtils.equals(key, "address")) {
					address = valueobj.toString();
				}

				if (TextUtils.equals(key, "authcode")) {
					authCode = valueobj.toString();
				}

			}
			// Reached once every key has been visited; fields absent from the input keep whatever
			// they held before the call.
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (TextUtils.isEmpty(json)) {
			return result;
		}

		try {
			// Empty or null text returns false without parsing; text that is not a JSON object
			// throws JSONException here, which is printed and gives false.
			JSONObject jsonobj = new JSONObject(json);
			result = parserJson(jsonobj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

}
