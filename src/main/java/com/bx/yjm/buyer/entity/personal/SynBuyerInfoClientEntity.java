/*
 * Builds the request that sends the buyer's current province, city and district to the server and
 * packs it into HTTP parameters. getHttpParams calls getJsonString, which calls getJson, so the
 * request body reflects the fields at the moment of the call. parserJson reads the same keys back
 * into the fields.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynBuyerInfoClientEntity extends ClientBaseEntity {
	/**
	 * Starts with a fixed action code and empty location strings, so a location that is never set
	 * is sent as empty text.
	 */
	public SynBuyerInfoClientEntity() {
		action = "1300002";
		province = "";
		city = "";
		district = "";
	}

	/**
	 * 当前省份
	 */
	private String province;
	/**
	 * 当前城市
	 */
	private String city;
	/**
	 * 当前地区
	 */
	private String district;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		if (this.province != province) {
			String item = this.province;
			this.province = province;
			triggerAttributeChangeListener(PROVINCE, item, this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city) {
			String item = this.city;
			this.city = city;
			triggerAttributeChangeListener(CITY, item, this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if (this.district != district) {
			String item = this.district;
			this.district = district;
			triggerAttributeChangeListener(DISTRICT, item, this.district);
		}
	}

	/**
	 * 当前省份
	 */
	final static String PROVINCE = "province";
	/**
	 * 当前城市
	 */
	final static String CITY = "city";
	/**
	 * 当前地区
	 */
	final static String DISTRICT = "district";

	@Override
	public HttpParams getHttpParams() {
		// Returns null when there is no JSON text; otherwise the body goes under the single key
		// "bxjson", encoded by the BxDes singleton when it reports itself enabled and sent as
		// plain JSON when it does not.
		HttpParams result = null;
		String jsonString = getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String encodeString = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					encodeString = BxDes.getSingleton().encode(jsonString);
				} else {
					encodeString = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			result = new HttpParams();
			result.put("bxjson", encodeString);
		}
		return result;
	}

	@Override
	public String getJsonString() {
		// Never returns null: an empty string stands for a failed build, which in turn makes
		// getHttpParams return null.
		String result = "";
		try {
			JSONObject json = getJson();
			result = json == null ? "" : json.toString();
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject reesult = null;
		try {
			reesult = new JSONObject();
			// Keys match the ones parserJson looks for, so the output of getJson parses back into
			// the same action and three location fields.
			reesult.put("action", action);
			reesult.put(PROVINCE, province);
			reesult.put(CITY, city);
			reesult.put(DISTRICT, district);
			return reesult;
		} catch (JSONException e) {
			e.printStackTrace();
			reesult = null;
		}
		return reesult;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Null values are skipped and keys are trimmed and lowercased before matching; a parsed
	 * "action" replaces the code set in the constructor.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = val.toString();
					}
					/**
					 * 当前省份
					 */
					if (TextUtils.equals(key, PROVINCE)) {
						province = val.toString();
					}
					/**
					 * 当前城市
					 */
					if (TextUtils.equals(key, CITY)) {
						city = val.toString();
					}
					/**
					 * 当前地区
					 */
					if (TextUtils.equals(key, DISTRICT)) {
						district = val.toString();
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
