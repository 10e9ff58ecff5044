/*
 * Reads the response to the recommendation list request (status 2300033) into a status, a message
 * and a list of InvitedObjectItemEntity. The String form of parserJson parses text and delegates
 * to the JSONObject form. That form copies status and message and builds one item for each element
 * of a "results" array.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 2300033——推荐单列表
 */
public class InvitedObjectServiceEntity extends ServiceBaseEntity {
	
	/**
	 * 结果集
	 */
	private List<InvitedObjectItemEntity> results;
	
	/**
	 * These values remain when a reply omits status or message, and the list starts empty, not
	 * null.
	 */
	public InvitedObjectServiceEntity(){
		this.status = "2300033";
		this.message = "获取成功";
		this.results = new ArrayList<InvitedObjectItemEntity>();
	}

	public List<InvitedObjectItemEntity> getResults() {
		return results;
	}

	/**
	 * The listener is told only when a different list object is given, with the old and the new
	 * list.
	 */
	public void setResults(List<InvitedObjectItemEntity> results) {
		if (this.results != results) {
			List<InvitedObjectItemEntity> oValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oValue, this.results);
		}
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
                    if (jsonObject.isNull(key)) {
                        continue;
                    }
                    Object jo_object = jsonObject.get(key);
                    if (null != jo_object) {
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status")) {
							status = jo_object.toString();
						}
						if (TextUtils.equals(key, "message")) {
							message = jo_object.toString();
						}
						if (TextUtils.equals(key, "results")) {
							// A "results" value that is not an array is ignored, and the list
							// stays unchanged.
							if(jo_object instanceof JSONArray){
								JSONArray jas = (JSONArray)jo_object;
								int count = jas.length();
								// Each element becomes a new item appended to results; a
								// three-element array, for example, adds 3 items to whatever the
								// list already held, because the list is not cleared first.
								for(int i=0;i<count;i++){
									// A non-object element throws JSONException. That ends the
									// loop and the parse returns false, while the items added
									// before it stay in the list.
									JSONObject joi = jas.getJSONObject(i);
									InvitedObjectItemEntity citem = new InvitedObjectItemEntity();
									// The item's parse result is not checked, so a failed item is
									// still added with its defaults.
									citem.parserJson(joi);
									results.add(citem);
								}
							}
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
