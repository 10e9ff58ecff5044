/*
 * Builds the request that saves an invoice entry for a user. The action code, invoice id, uid,
 * invoice type, invoice name and default flag go into a JSONObject. getHttpParams serialises it
 * with getJsonString, encodes the text through the BxDes singleton when enabled, and sends it
 * under "bxjson" as the only parameter. The parserJson overloads map the same keys back
 * case-insensitively, so getJson output parses into the same field values. Because getJson reads
 * the fields at call time, set them all before requesting the parameters.
 */
package com.bx.yjm.buyer.entity.personal.infomanage;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyInvoiceClientEntity extends ClientBaseEntity {
	private int id;
	private int uid;
	private int invoiceType;
	private String invoiceName;
	private int isDefault;

	/**
	 * All numeric fields default to 0 and the name to empty, and these values are sent for
	 * anything left unset.
	 */
	public ModifyInvoiceClientEntity() {
		super();
		this.action = "1300051";
		this.id = 0;
		this.uid = 0;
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

	public int getUid() {
		return this.uid;
	}

	public void setUid(int pValue) {
		if (this.uid != pValue) {
			int oldValue = this.uid;
			this.uid = pValue;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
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
	 * This is a reference comparison: a different String object is enough to fire the listener,
	 * even when the text is the same.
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
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		do {
			String jsonString = this.getJsonString();
			if (TextUtils.isEmpty(jsonString) == true) {
				break;
			}

			String desjson = null;
			String tempStr = null;
			try {
				// The encoded form is sent only while BxDes reports itself enabled.
				if (BxDes.getSingleton().isEnable() == true) {
					tempStr = BxDes.getSingleton().encode(jsonString);
					desjson = tempStr;
				} else {
					desjson = jsonString;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			httpParams = new HttpParams();
			httpParams.put("bxjson", desjson);
		} while (false);
		return httpParams;
	}

	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				str = "";
			} else {
				str = json.toString();
			}
		} catch (Exception e) {
		}
		return str;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		do {
			try {
				json = new JSONObject();
				json.put("action", this.action);
				json.put("id", this.id);
				json.put("uid", this.uid);
				json.put("invoiceType", this.invoiceType);
				json.put("invoiceName", this.invoiceName);
				json.put("isDefault", this.isDefault);
			} catch (JSONException e) {
				e.printStackTrace();
				json = null;
				break;
			}
		} while (false);
		return json;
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
						// After trim and lower-case, "InvoiceName" or "invoiceName" both select
						// the invoicename branch.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action") == true) {
							this.action = valueOfobj.toString();
						}
						if (TextUtils.equals(key, "id") == true) {
							// Integer.parseInt on the value's string form: a JSON 7 or "7" gives
							// 7.
							this.id = Integer.parseInt(valueOfobj.toString());
						}
						if (TextUtils.equals(key, "uid") == true) {
							this.uid = Integer.parseInt(valueOfobj.toString());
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
