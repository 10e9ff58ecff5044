/*
 * Holds the reply for the seller info submission: a status, a message and a nested
 * SellerVerifyInfoEntity. The constructor preloads status "2500044", a default message and an
 * empty results object. parserJson(String) parses the text and then delegates to
 * parserJson(JSONObject), which overwrites status and message and hands the nested object to
 * results.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerVerifyInfoServiceEntity extends ServiceBaseEntity {

	private SellerVerifyInfoEntity results;

	/**
	 * results is never null after construction, so the parser can fill it in place without
	 * allocating.
	 */
	public SellerVerifyInfoServiceEntity(){
		status = "2500044";
		message = "提交成功";
		results = new SellerVerifyInfoEntity();
	}

	public SellerVerifyInfoEntity getResults() {
		return results;
	}

	public void setResults(SellerVerifyInfoEntity results) {
		if (this.results != results) {
			SellerVerifyInfoEntity oldvalue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results",oldvalue,this.results);
		}
	}


	@Override
	public boolean parserJson(String jsonString) {
		boolean parserFlag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				parserFlag = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return parserFlag;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean parserFlag = false;
		if (jsonObject != null) {
			try {
				Iterator<?> it = jsonObject.keys();
				while (it.hasNext()) {
					String strKey = it.next().toString();
					if (!jsonObject.isNull(strKey)) {
						Object objTemp = jsonObject.get(strKey);
						if(objTemp ==null){
							continue;
						}
						strKey = strKey.trim().toLowerCase();
						if (TextUtils.equals(strKey, "status")) {
							status = objTemp.toString();
						}
						if (TextUtils.equals(strKey, "message")) {
							message = objTemp.toString();
						}
						// Only an object value is parsed; an array or a string under "results" is
						// skipped silently. The nested parse result is ignored, and because
						// results is filled in place, setResults listeners are not notified.
						if (TextUtils.equals(strKey, "results")&& objTemp instanceof JSONObject) {
							results.parserJson((JSONObject) objTemp);
						}
					}
				}
				parserFlag = true;
			} catch (JSONException e) {
			}
		}
		return parserFlag;
	}


}
