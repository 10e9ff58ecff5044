/*
 * Holds the server reply that lists demands: a status code, a message and a list of
 * DemandListItemEntity items. parserJson(String) turns text into a JSONObject and passes it to
 * parserJson(JSONObject). That method copies status and message and builds one item for each
 * element of a results array, and each item parses its own fields. The constructor's values stay
 * in place for any key the reply leaves out.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DemandListServiceEntity extends ServiceBaseEntity {
	
	public DemandListServiceEntity() {
		super();
		this.status = "2300062";
		this.message = "获取成功";
		// The list starts empty rather than null, so callers can iterate it before any parse or
		// after a parse that finds no results.
		this.results = new ArrayList<DemandListItemEntity>();

	}	
	
	private List<DemandListItemEntity> results;

	
	public List<DemandListItemEntity> getResults(){
		return this.results;
	}
	public void setResults(List<DemandListItemEntity> results ){
				// Lists are compared by reference, so the change listener fires only when a
				// different list object is set, and it receives the old and the new list.
				if (this.results != results) {
			List<DemandListItemEntity> item = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", item, this.results);
		}
	}

	@Override
	public boolean parserJson(String data) {
		boolean flag = false;
		// Null or empty text returns false without parsing; malformed JSON is logged and also
		// returns false.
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
                            // Keys are trimmed and lower-cased before matching, so "Status" or "
                            // results " also match; keys with null values were skipped above.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = val.toString();
                            }
							if (TextUtils.equals(key, "results")) {
								// A results value that is not an array is ignored. Items are
								// appended to the current list and it is not cleared first, so
								// parsing a two-item reply twice leaves four items.
								if (val instanceof JSONArray) {
									JSONArray jas = (JSONArray)val;
									for (int i=0, count=jas.length(); i<count; i++) {
										 // getJSONObject throws JSONException for an element that
										 // is not an object; that ends the loop, the method
										 // returns false, and the items added so far remain.
										 JSONObject joi= jas.getJSONObject(i);
										 DemandListItemEntity citem = new DemandListItemEntity();
										 citem.parserJson(joi);
										 this.results.add(citem);
									}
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
