/*
 * Holds the order and payment fields returned when a category authorization is submitted, and
 * fills them from a JSON reply. Each setter stores the value and calls
 * triggerAttributeChangeListener with the field name, the old value and the new value, but only
 * when the new value is not the same by != as the current one. The two parserJson methods form one
 * path: the String form builds a JSONObject and hands it to the object form. The object form walks
 * every key, matches it without regard to letter case, and writes the field directly, so no
 * listener fires. Unknown keys are ignored, and absent keys keep the constructor defaults.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryAuthGoEntity extends ServiceBaseEntity{
	
	private String goodstitle;
	private int id;
	private String ordernum;
	private String ordertime;
	private double price;
	private String pid;
	private String seller;
	private String rsePrivate;
	private String rsaPublic;
	private String body;
	private String notifyUrl;
	
	/**
	 * Starts every String field at "" and every number at 0, so until a setter or parse runs the
	 * getters return these values rather than null.
	 */
	public CategoryAuthGoEntity(){
		this.goodstitle = "";
		this.id = 0;
		this.ordernum = "";
		this.ordertime = "";
		this.price = 0;
		this.pid = "";
		this.seller = "";
		this.rsePrivate = "";
		this.rsaPublic = "";
		this.body = "";
		this.notifyUrl="";
	}


	public String getGoodstitle() {
		return goodstitle;
	}

	public void setGoodstitle(String goodstitle) {
		// Strings are compared with !=, which tests identity: a different String object with equal
		// text still counts as a change and fires the listener.
		if(this.goodstitle != goodstitle){
			String item = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener("goodstitle", item, this.goodstitle);
		}
	}


	public int getId() {
		return id;
	}

	public void setId(int id) {
		if(this.id != id){
			int item = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", item, this.id);
		}
	}


	public String getOrdernum() {
		return ordernum;
	}

	public void setOrdernum(String ordernum) {
		if(this.ordernum != ordernum){
			String item = this.ordernum;
			this.ordernum = ordernum;
			triggerAttributeChangeListener("ordernum", item, this.ordernum);
		}
	}


	public String getOrdertime() {
		return ordertime;
	}

	public void setOrdertime(String ordertime) {
		if(this.ordertime != ordertime){
			String item = this.ordertime;
			this.ordertime = ordertime;
			triggerAttributeChangeListener("ordertime", item, this.ordertime);
		}
	}


	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		// A primitive double compares by value, so setting the same price again fires nothing.
		if(this.price != price){
			double item = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", item, this.price);
		}
	}


	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		if(this.pid != pid){
			String item = this.pid;
			this.pid = pid;
			triggerAttributeChangeListener("pid", item, this.pid);
		}
	}


	public String getSeller() {
		return seller;
	}

	public void setSeller(String seller) {
		if(this.seller != seller){
			String item = this.seller;
			this.seller = seller;
			triggerAttributeChangeListener("seller", item, this.seller);
		}
	}


	public String getRsePrivate() {
		return rsePrivate;
	}

	public void setRsePrivate(String rsePrivate) {
		if(this.rsePrivate != rsePrivate){
			String item = this.rsePrivate;
			this.rsePrivate = rsePrivate;
			triggerAttributeChangeListener("rsePrivate", item, this.rsePrivate);
		}
	}


	public String getRsaPublic() {
		return rsaPublic;
	}

	public void setRsaPublic(String rsaPublic) {
		if(this.rsaPublic != rsaPublic){
			String item = this.rsaPublic;
			this.rsaPublic = rsaPublic;
			triggerAttributeChangeListener("rsaPublic", item, this.rsaPublic);
		}
	}


	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		if(this.body != body){
			String item = this.body;
			this.body = body;
			triggerAttributeChangeListener("body", item, this.body);
		}
	}


	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		if(this.notifyUrl != notifyUrl){
			String item = this.notifyUrl;
			this.notifyUrl = notifyUrl;
			triggerAttributeChangeListener("notifyUrl", item, this.notifyUrl);
		}
	}


	@Override
	public boolean parserJson(String jsonString) {
		boolean res = false;
		// A null or empty string skips parsing and returns false; text that is not valid JSON
		// prints the stack trace and also returns false.
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject json = new JSONObject(jsonString);
				res = parserJson(json);
			} catch (JSONException e) {e.printStackTrace();}
		}
		return res;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		boolean res = false;
		if(json != null){
			try{
				Iterator<?> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					// A key sent as JSON null is skipped, so that field keeps its previous value.
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){continue;}
						// Trimming and lowercasing let the key match the lowercase names below
						// whatever its letter case, e.g. " notifyUrl" becomes "notifyurl".
						key = key.trim().toLowerCase();// 全部转成小写
						
						if(TextUtils.equals(key, "goodstitle")){
							goodstitle = val.toString();
						}
						
						if(TextUtils.equals(key, "id")){
							// Parses the text form of the value, so both a JSON number 42 and a
							// string "42" give id 42.
							id = Integer.parseInt(val.toString());
						}
						
						if(TextUtils.equals(key, "ordernum")){
							ordernum = val.toString();
						}
						
						if(TextUtils.equals(key, "ordertime")){
							ordertime = val.toString();
						}
						
						if(TextUtils.equals(key, "price")){
							// Same text-based parse: a value of 12.5 or "12.5" gives price 12.5.
							price = Double.parseDouble(val.toString());
						}
						
						if(TextUtils.equals(key, "pid")){
							pid = val.toString();
						}
						
						if(TextUtils.equals(key, "seller")){
							seller = val.toString();
						}
						
						// This key is the lowercased form of rsePrivate, so the sender may use any
						// letter case for it.
						if(TextUtils.equals(key, "rseprivate")){
							rsePrivate = val.toString();
						}
						
						if(TextUtils.equals(key, "rsapublic")){
							rsaPublic = val.toString();
						}
						
						if(TextUtils.equals(key, "body")){
							body = val.toString();
						}
						
						if(TextUtils.equals(key, "notifyurl")){
							notifyUrl = val.toString();
						}
					}
				}
				// Reached once every key has been visited, so an empty object {} returns true and
				// leaves all fields unchanged.
				res = true;
			}catch (JSONException e) {}
		}
		return res;
	}

}
