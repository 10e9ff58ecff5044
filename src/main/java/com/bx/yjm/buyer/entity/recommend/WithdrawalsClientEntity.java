/*
 * Builds the withdrawal request (action 1300031) from a member uid, an amount, and the Alipay name
 * and phone described in the field comments; it can also read such a request back from JSON.
 * getHttpParams gets text from getJsonString, which gets the object from getJson. getJson writes
 * all five values, and the text is sent under the single key "bxjson", encoded by the BxDes
 * singleton when it is enabled. If getJson fails, getJsonString yields "" and getHttpParams
 * returns null. The parserJson overloads reverse the path: the String form parses text and
 * delegates to the JSONObject form.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1300031——提现
 */
public class WithdrawalsClientEntity extends ClientBaseEntity {

	/**
	 * 会员id
	 */
	private int uid;
	
	/**
	 * 支付宝姓名
	 */
	private String account;
	
	/**
	 * 支付宝手机号
	 */
	private String aliphone;
	
	/**
	 * 提现金额
	 */
	private double price;
	
	/**
	 * The amount starts at 0.0 and the strings start empty, so an entity that was never set still
	 * serializes every key.
	 */
	public WithdrawalsClientEntity(){
		this.action = "1300031";
		this.uid = 0;
		this.account = "";
		this.aliphone = "";
		this.price = 0.0;
	}
	
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int oValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oValue, this.uid);
		}
	}
	
	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		if (this.account != account) {
			String oValue = this.account;
			this.account = account;
			triggerAttributeChangeListener("account", oValue, this.account);
		}
	}
	
	public String getAliphone() {
		return aliphone;
	}

	public void setAliphone(String aliphone) {
		if (this.aliphone != aliphone) {
			String oValue = this.aliphone;
			this.aliphone = aliphone;
			triggerAttributeChangeListener("aliphone", oValue, this.aliphone);
		}
	}
	
	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		// Doubles are compared exactly, so setting 10.0 twice fires nothing, while changing 10.0
		// to 10.01 fires once.
		if (this.price != price) {
			double oValue = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", oValue, this.price);
		}
	}
	

	@Override
    public HttpParams getHttpParams() {
        HttpParams result = null;
        String json = getJsonString();
        // Empty text means the request object could not be built, so null is returned instead of
        // parameters.
        if (TextUtils.isEmpty(json)) {
            result = null;
        } else {
            String bxjson = null;
            try {
                // isEnable only decides whether the value under "bxjson" is encoded or is the
                // plain JSON text.
                if (BxDes.getSingleton().isEnable()) {
                    bxjson = BxDes.getSingleton().encode(json);
                } else {
                    bxjson = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            result = new HttpParams();
            result.put("bxjson", bxjson);
        }
        return result;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject jsonObject = getJson();
            result = jsonObject == null ? "" : jsonObject.toString();
        } catch (Exception e) {

        }

        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("action", action);
            result.put("uid", uid);
            result.put("account", account);
            result.put("aliphone", aliphone);
            // org.json's put rejects NaN and infinite doubles with JSONException. With a NaN
            // price, getJson returns null, getJsonString returns "" and getHttpParams returns
            // null.
            result.put("price", price);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    @Override
    public boolean parserJson(String json) {
        boolean parserOK = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                parserOK = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
                parserOK = false;
            }
        }
        return parserOK;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false;
        if (null != jsonObject) {
            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // Keys holding JSON null are skipped, so those fields keep their current
                    // values.
                    if (jsonObject.isNull(key)) {
                        continue;
                    }
                    Object jo_object = jsonObject.get(key);
                    if (null != jo_object) {
                        // Keys are trimmed and lowercased first, so "AliPhone" fills aliphone and
                        // "UID" fills uid.
                        key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action")) {
							action = jo_object.toString();
						}
						if (TextUtils.equals(key, "uid")) {
							uid = Integer.parseInt(jo_object.toString());
						}
						if (TextUtils.equals(key, "account")) {
							account = jo_object.toString();
						}
						if (TextUtils.equals(key, "aliphone")) {
							aliphone = jo_object.toString();
						}
						if (TextUtils.equals(key, "price")) {
							// price is parsed from the value's text, so 50 gives 50.0 and "12.5"
							// gives 12.5. Non-numeric text throws NumberFormatException, which the
							// JSONException handler does not catch.
							price = Double.parseDouble(jo_object.toString());
						}
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
