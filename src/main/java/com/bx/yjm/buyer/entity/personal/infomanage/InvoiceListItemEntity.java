/*
 * Holds one invoice entry (id, invoice type, invoice name and default flag) and fills it from a
 * JSON object. The string overload parses text into a JSONObject and passes it to the object
 * overload. That overload reads each non-null key case-insensitively and converts the three
 * numeric fields with Integer.parseInt. Setters notify triggerAttributeChangeListener only on a
 * real change, while parsing assigns fields directly without notification.
 * InvoiceListServiceEntity creates one instance per element of its results array.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class InvoiceListItemEntity extends ServiceBaseEntity {

	private int id;
	private int invoiceType;
	private String invoiceName;
	private int isDefault;

	/**
	 * Zero and empty defaults remain for any key the JSON omits or sets to null.
	 */
	public InvoiceListItemEntity() {
		this.id = 0;
		this.invoiceType = 0;
		this.invoiceName = "";
		this.isDefault = 0;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int pValue) {
		if (this.id != pValue) {
			int oldValue = this.id;
			this.id = pValue;
			triggerAttributeChangeListener("id", oldValue, this.id);
		}
	}

	public int getInvoiceType() {
		return this.invoiceType;
	}

	public void setInvoiceType(int pValue) {
		if (this.invoiceType != pValue) {
			int oldValue = this.invoiceType;
			this.invoiceType = pValue;
			triggerAttributeChangeListener("invoiceType", oldValue, this.invoiceType);
		}
	}

	public String getInvoiceName() {
		return this.invoiceName;
	}

	/**
	 * The check uses != on String references, so passing an equal but separate string still
	 * replaces the value and fires the listener.
	 */
	public void setInvoiceName(String pValue) {
		if (this.invoiceName != pValue) {
			String oldValue = this.invoiceName;
			this.invoiceName = pValue;
			triggerAttributeChangeListener("invoiceName", oldValue, this.invoiceName);
		}
	}

	public int getIsDefault() {
		return this.isDefault;
	}

	public void setIsDefault(int pValue) {
		if (this.isDefault != pValue) {
			int oldValue = this.isDefault;
			this.isDefault = pValue;
			triggerAttributeChangeListener("isDefault", oldValue, this.isDefault);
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
						// Matching after trim and lower-case means "invoiceType" and "invoicetype"
						// both reach the invoiceType branch.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "id") == true) {
							this.id = Integer.parseInt(valueOfobj.toString());
						}
						if (TextUtils.equals(key, "invoicetype") == true) {
							this.invoiceType = Integer.parseInt(valueOfobj.toString());
						}
						if (TextUtils.equals(key, "invoicename") == true) {
							this.invoiceName = valueOfobj.toString();
						}
						if (TextUtils.equals(key, "isdefault") == true) {
							this.isDefault = Integer.parseInt(valueOfobj.toString());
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
