/*
 * Parses the invoice list response: a status, a message and a results array turned into
 * InvoiceListItemEntity objects. The string overload converts text to a JSONObject and delegates
 * to the object overload. That overload matches top-level keys case-insensitively and appends one
 * parsed item per array element to the list made in the constructor. The message default here is
 * empty, and status keeps its constructor value unless the JSON provides one.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceListServiceEntity extends ServiceBaseEntity {
	private List<InvoiceListItemEntity> results;

	public InvoiceListServiceEntity() {
		this.status = "2300049";
		this.message = "";
		this.results = new ArrayList<InvoiceListItemEntity>();
	}

	public List<InvoiceListItemEntity> getResults() {
		return this.results;
	}

	public void setResults(List<InvoiceListItemEntity> pValue) {
		if (this.results != pValue) {
			List<InvoiceListItemEntity> oldValue = this.results;
			this.results = pValue;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonStr) {
		JSONObject jo = null;
		boolean hasError = false;
		do {
			if (!TextUtils.isEmpty(jsonStr)) {

				try {
					jo = new JSONObject(jsonStr);
					hasError = parserJson(jo);

				} catch (JSONException e) {
					e.printStackTrace();
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		// Returns true when every key has been processed, and false for a null object or any
		// JSONException.
		boolean hasError = false;
		do {
			if (null != jsonObj) {
				try {
					Iterator<?> it = jsonObj.keys();
					while (it.hasNext()) {
						String key = it.next().toString();
						if (jsonObj.isNull(key) == true) {
							continue;
						}

						Object valueOfobj = jsonObj.get(key);
						if (valueOfobj == null) {
							continue;
						}
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status") == true) {
							this.status = valueOfobj.toString();
						}
						if (TextUtils.equals(key, "message") == true) {
							this.message = valueOfobj.toString();
						}
						// Only a JSONArray value is read; a results key holding an object or a
						// string is ignored.
						if (TextUtils.equals(key, "results") == true && valueOfobj instanceof JSONArray) {
							JSONArray jas = (JSONArray) valueOfobj;
							int count = jas.length();
							for (int i = 0; i < count; i++) {
								// A non-object element throws JSONException, which stops the parse
								// with false but leaves earlier items in the list.
								JSONObject joi = jas.getJSONObject(i);
								InvoiceListItemEntity citem = new InvoiceListItemEntity();
								citem.parserJson(joi);
								// Appends to the existing list, so reusing one instance for a
								// second response accumulates both.
								results.add(citem);
							}
						}
					}
					hasError = true;
				} catch (JSONException e) {
					hasError = false;
					break;
				}
			}
		} while (false);
		return hasError;
	};
}
