/*
 * Builds the publish-demand request: a fixed action code plus id, name, end time, province, city,
 * district, address, content, phone, cid and did. Each field has a getter and a setter that
 * reports changes to the inherited attribute change listener. getHttpParams calls getJsonString,
 * which calls getJson to write all twelve keys. The text is encoded by the BxDes singleton when
 * that is enabled and is sent as the single parameter bxjson. parserJson reads the same keys back,
 * so a request can be restored from its own JSON. Strings default to empty and the ints to -1, so
 * every key is always present in the request, even for fields that were never set.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* @Description:发布求购
* 
*/
public class PublishDemandClientEntity extends ClientBaseEntity {

	public PublishDemandClientEntity() {
		super();
		this.action = "1300061";
		// The -1 defaults for id, cid and did are sent as they are unless a setter changes them.
		this.id = -1;
	
		this.name = "";
	
		this.endtime = "";
	
		this.province = "";
	
		this.city = "";
	
		this.district = "";
	
		this.address = "";
	
		this.content = "";
	
		this.phone = "";
	
		this.cid = -1;
	
		this.did = -1;
	
	}	
	
	private int id;

	
	public int getId(){
		return this.id;
	}
	public void setId(int id ){
				// Ints are compared by value, so re-setting the same id fires no listener.
				if (this.id != id) {
			int item = this.id;
			this.id = id;
			this.triggerAttributeChangeListener("id", item, this.id);
		}
	}
	private String name;

	
	public String getName(){
		return this.name;
	}
	public void setName(String name ){
				// Strings are compared by reference, so an equal but distinct String object still
				// counts as a change and fires the listener; the same holds for every String
				// setter below.
				if (this.name != name) {
			String item = this.name;
			this.name = name;
			this.triggerAttributeChangeListener("name", item, this.name);
		}
	}
	private String endtime;

	
	public String getEndtime(){
		return this.endtime;
	}
	public void setEndtime(String endtime ){
				// endtime is stored and sent exactly as the string given; nothing here checks its
				// format.
				if (this.endtime != endtime) {
			String item = this.endtime;
			this.endtime = endtime;
			this.triggerAttributeChangeListener("endtime", item, this.endtime);
		}
	}
	private String province;

	
	public String getProvince(){
		return this.province;
	}
	public void setProvince(String province ){
				if (this.province != province) {
			String item = this.province;
			this.province = province;
			this.triggerAttributeChangeListener("province", item, this.province);
		}
	}
	private String city;

	
	public String getCity(){
		return this.city;
	}
	public void setCity(String city ){
				if (this.city != city) {
			String item = this.city;
			this.city = city;
			this.triggerAttributeChangeListener("city", item, this.city);
		}
	}
	private String district;

	
	public String getDistrict(){
		return this.district;
	}
	public void setDistrict(String district ){
				if (this.district != district) {
			String item = this.district;
			this.district = district;
			this.triggerAttributeChangeListener("district", item, this.district);
		}
	}
	private String address;

	
	public String getAddress(){
		return this.address;
	}
	public void setAddress(String address ){
				if (this.address != address) {
			String item = this.address;
			this.address = address;
			this.triggerAttributeChangeListener("address", item, this.address);
		}
	}
	private String content;

	
	public String getContent(){
		return this.content;
	}
	public void setContent(String content ){
				if (this.content != content) {
			String item = this.content;
			this.content = content;
			this.triggerAttributeChangeListener("content", item, this.content);
		}
	}
	private String phone;

	
	public String getPhone(){
		return this.phone;
	}
	public void setPhone(String phone ){
				// phone is stored and sent as given, with no format check in this class.
				if (this.phone != phone) {
			String item = this.phone;
			this.phone = phone;
			this.triggerAttributeChangeListener("phone", item, this.phone);
		}
	}
	private int cid;

	
	public int getCid(){
		return this.cid;
	}
	public void setCid(int cid ){
				// cid and did follow the same by-value rule as id, with listener events named
				// "cid" and "did".
				if (this.cid != cid) {
			int item = this.cid;
			this.cid = cid;
			this.triggerAttributeChangeListener("cid", item, this.cid);
		}
	}
	private int did;

	
	public int getDid(){
		return this.did;
	}
	public void setDid(int did ){
				if (this.did != did) {
			int item = this.did;
			this.did = did;
			this.triggerAttributeChangeListener("did", item, this.did);
		}
	}

	@Override
	public HttpParams getHttpParams(){
		HttpParams params = null;
		String data = this.getJsonString();
		// An empty string means getJson returned null, so null is returned and no parameters are
		// built.
		if (TextUtils.isEmpty(data)) {
			return null;
		} else {
			String bxjson = null;
			try {
				// If encode throws, the exception is logged, bxjson stays null, and the parameter
				// is still put with a null value.
				if (BxDes.getSingleton().isEnable()) {
					bxjson = BxDes.getSingleton().encode(data);
				} else {
					bxjson = data;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put("bxjson", bxjson);
		}

		return params;
	}

	@Override
	public String getJsonString() {
		String data = "";
		try {
			JSONObject json = this.getJson();
			// Turns a null from getJson into "", the signal getHttpParams checks for.
			data = json == null ? "" : json.toString();
		} catch (Exception e) {
		}

		return data;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;

		try {
			  // All keys are written in lower case, which is the form parserJson matches after
			  // lower-casing incoming keys.
			  json = new JSONObject();
			  json.put("action",this.action);
			 json.put("id",this.id);
			 json.put("name",this.name);
			 json.put("endtime",this.endtime);
			 json.put("province",this.province);
			 json.put("city",this.city);
			 json.put("district",this.district);
			 json.put("address",this.address);
			 json.put("content",this.content);
			 json.put("phone",this.phone);
			 json.put("cid",this.cid);
			 json.put("did",this.did);
		} catch (JSONException e) {
			e.printStackTrace();
			// If any put fails, null is returned instead of a partly filled object, and no request
			// is built.
			json = null;
		}

		return json;
	}

	@Override
	public boolean parserJson(String data) {
		boolean flag = false;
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

                    // JSON null values are skipped, so a null in the input keeps the field's
                    // current value rather than clearing it.
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Keys are trimmed and lower-cased before matching. Fields are
                            // assigned directly, not through the setters, so parsing fires no
                            // change listener.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                this.action = val.toString();
                            }
                            if (TextUtils.equals(key, "id")) {
                                // Ints are read from the value's text with Integer.parseInt, so 3
                                // and "3" both give 3; non-numeric text throws
                                // NumberFormatException, which is outside this catch. cid and did
                                // below follow the same rule.
                                this.id = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "name")) {
                                // String fields take val.toString(), so a number such as 123 for
                                // name is stored as "123".
                                this.name = val.toString();
                            }
                            if (TextUtils.equals(key, "endtime")) {
                                this.endtime = val.toString();
                            }
                            if (TextUtils.equals(key, "province")) {
                                this.province = val.toString();
                            }
                            if (TextUtils.equals(key, "city")) {
                                this.city = val.toString();
                            }
                            if (TextUtils.equals(key, "district")) {
                                this.district = val.toString();
                            }
                            if (TextUtils.equals(key, "address")) {
                                this.address = val.toString();
                            }
                            if (TextUtils.equals(key, "content")) {
                                this.content = val.toString();
                            }
                            if (TextUtils.equals(key, "phone")) {
                                this.phone = val.toString();
                            }
                            if (TextUtils.equals(key, "cid")) {
                                this.cid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "did")) {
                                this.did = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                // true means every key was read without a JSONException; unknown keys are ignored.
                flag = true;
            } catch (JSONException e) {

            }
        }
		return flag;
	}

}
