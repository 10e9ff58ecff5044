/*
 * Holds the server reply to a publish-demand request: a status, a message and a nested
 * PublishDemandEntity result. parserJson(String) parses the text and passes the object to
 * parserJson(JSONObject). That method copies status and message and hands a results object to the
 * nested entity's own parser. The constructor presets the status and message and creates an empty
 * result, so fields the reply omits keep those values.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishDemandServiceEntity extends ServiceBaseEntity {
	
	public PublishDemandServiceEntity() {
		super();
		this.status = "2300061";
		this.message = "发布成功";

		// The result is created here so parsing can fill it in place; replacing it with null
		// through setResults would make a later parse of a results key throw NullPointerException.
		this.results = new PublishDemandEntity();
	
	}	
	
	private PublishDemandEntity results;

	
	public PublishDemandEntity getResults(){
		return this.results;
	}
	public void setResults(PublishDemandEntity results ){
				// Compares by reference, so the listener fires only when a different result object
				// is set.
				if (this.results != results) {
			PublishDemandEntity item = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", item, this.results);
		}
	}

	@Override
	public boolean parserJson(String data) {
		boolean flag = false;
		// Null or empty text returns false; malformed JSON is logged and returns false.
		if (!TextUtils.isEmpty(data)) {
			try {
				JSONObject json = new JSONObject(data);
				flag = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;

		if (json != null) {
            try {
                for (Iterator iterator = json.keys(); iterator.hasNext(); ) {
                    String key = iterator.next().toString();

                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Matching ignores case and surrounding spaces because the key was
                            // trimmed and lower-cased.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = val.toString();
                            }
							if (TextUtils.equals(key, "results")) {
								 // A results value that is not an object is ignored. The nested
								 // parser's boolean result is discarded, so this method can return
								 // true even when the nested parse fails.
								 if (val instanceof JSONObject) {
									 this.results.parserJson((JSONObject) val);
								 }
							}
                        }
                    }
                }
                flag = true;
            } catch (JSONException e) {

            }
        }
		return flag;
	}

}
