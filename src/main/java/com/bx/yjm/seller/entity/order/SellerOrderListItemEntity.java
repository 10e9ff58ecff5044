/*
 * Models one order row in a seller's order list; parserJson fills it from a JSON object and
 * getters read it. Each field has a default, so a key that is missing or JSON null keeps the
 * current value. Keys are matched after trimming and lowercasing, and values are taken as text or
 * parsed as ints according to each field's type. Setters report old and new values to the
 * inherited change listener when the values differ.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SellerOrderListItemEntity extends ServiceBaseEntity {
	public SellerOrderListItemEntity(){
	}
	/**
	 * Int fields default to 0 except stage, which starts at 1; String fields start as empty
	 * strings, so getters return non-null text until a setter stores null.
	 */
	private int sid = 0;
	private String storename = "";
	private String goodstitle = "";
	private String logo = "";
	private String city = "";
	/**
	 * Stored as text, unlike the int flags orderflag and okflag, so parserJson copies whatever
	 * value it gets through toString.
	 */
	private String deleteflag = "";
	private int shopstatus = 0;
	private int oid = 0;
	private int orderflag = 0;
	/**
	 * Text exactly as given in the JSON; no date parsing happens here.
	 */
	private String ordertime = "";
	private int gid = 0;
	private int goodsnum = 0;
	/**
	 * Kept as text from the JSON, so the amount is not parsed and any decimal form is kept as
	 * given.
	 */
	private String buytotal = "";
	private int stage = 1;
	private int okflag = 0;
	public int getSid() {
		return sid;
	}
	public void setSid(int sid) {
		if(this.sid != sid){
			int item = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", item, this.sid);
		}
		
	}
	public String getStorename() {
		return storename;
	}
	/**
	 * String setters compare references with !=, so an equal but distinct String still counts as a
	 * change and triggers the listener.
	 */
	public void setStorename(String storename) {
		if(this.storename != storename){
			String item = this.storename;
			this.storename = storename;
			triggerAttributeChangeListener("storename", item, this.storename);
		}
		
	}
	public String getGoodstitle() {
		return goodstitle;
	}
	public void setGoodstitle(String goodstitle) {
		if(this.goodstitle != goodstitle){
			String item = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener("goodstitle", item, this.goodstitle);
		}
		
	}
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
		if(this.logo != logo){
			String item = this.logo;
			this.logo = logo;
			triggerAttributeChangeListener("logo", item, this.logo);
		}
		
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		if(this.city != city){
			String item = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", item, this.city);
		}
		
	}
	public String getDeleteflag() {
		return deleteflag;
	}
	public void setDeleteflag(String deleteflag) {
		if(this.deleteflag != deleteflag){
			String item = this.deleteflag;
			this.deleteflag = deleteflag;
			triggerAttributeChangeListener("deleteflag", item, this.deleteflag);
		}
		
	}
	public int getShopstatus() {
		return shopstatus;
	}
	public void setShopstatus(int shopstatus) {
		if(this.shopstatus != shopstatus){
			int item = this.shopstatus;
			this.shopstatus = shopstatus;
			triggerAttributeChangeListener("shopstatus", item, this.shopstatus);
		}
		
	}
	public int getOid() {
		return oid;
	}
	public void setOid(int oid) {
		if(this.oid != oid){
			int item = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", item, this.oid);
		}
		
	}
	public int getOrderflag() {
		return orderflag;
	}
	public void setOrderflag(int orderflag) {
		if(this.orderflag != orderflag){
			int item = this.orderflag;
			this.orderflag = orderflag;
			triggerAttributeChangeListener("orderflag", item, this.orderflag);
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
	public int getGid() {
		return gid;
	}
	public void setGid(int gid) {
		if(this.gid != gid){
			int item = this.gid;
			this.gid = gid;
			triggerAttributeChangeListener("gid", item, this.gid);
		}
		
	}
	public int getGoodsnum() {
		return goodsnum;
	}
	public void setGoodsnum(int goodsnum) {
		if(this.goodsnum != goodsnum){
			int item = this.goodsnum;
			this.goodsnum = goodsnum;
			triggerAttributeChangeListener("goodsnum", item, this.goodsnum);
		}
		
	}
	public String getBuytotal() {
		return buytotal;
	}
	public void setBuytotal(String buytotal) {
		if(this.buytotal != buytotal){
			String item = this.buytotal;
			this.buytotal = buytotal;
			triggerAttributeChangeListener("buytotal", item, this.buytotal);
		}
		
	}
	public int getStage() {
		return stage;
	}
	public void setStage(int stage) {
		if(this.stage != stage){
			int item = this.stage;
			this.stage = stage;
			triggerAttributeChangeListener("stage", item, this.stage);
		}
		
	}
	public int getOkflag() {
		return okflag;
	}
	public void setOkflag(int okflag) {
		if(this.okflag != okflag){
			int item = this.okflag;
			this.okflag = okflag;
			triggerAttributeChangeListener("okflag", item, this.okflag);
		}
		
	}
	@Override
	public boolean parserJson(String json) {
		boolean resBool = false;
		// Null or empty text skips parsing and returns false; malformed JSON prints its stack
		// trace and also returns false.
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject obj = new JSONObject(json);
				resBool = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
				resBool = false;
			}
		}
		return resBool;
	}
	@Override
	public boolean parserJson(JSONObject obj) {
		boolean resBool = false;
		try {
			if(obj != null){
				Iterator<?> keyIter = obj.keys();
				String keyItem = null;
				String keyChild = null;
				Object valItem = null;
				while(keyIter.hasNext()){
					keyItem = keyIter.next().toString();
					// A JSON null is skipped, so it never overwrites a default or an earlier
					// value.
					if(obj.isNull(keyItem)){
						continue;
					}
					valItem = obj.get(keyItem);
					if(valItem == null){
						continue;
					}
					// Normalising lets "StoreName", "storename" and " storename " reach the same
					// branch; each check is a separate if, but the names all differ, so at most
					// one matches per key.
					keyChild = keyItem.trim().toLowerCase();
					if(TextUtils.equals(keyChild, "sid")){
						sid = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "storename")){
						// String fields accept any JSON value through toString; for example, the
						// number 12 becomes "12".
						storename = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "goodstitle")){
						goodstitle = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "logo")){
						logo = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "city")){
						city = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "deleteflag")){
						deleteflag = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "shopstatus")){
						// Int fields parse the value's text, so 3 and "3" both give 3.
						shopstatus = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "oid")){
						oid = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "orderflag")){
						orderflag = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "ordertime")){
						ordertime = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "gid")){
						gid = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "goodsnum")){
						goodsnum = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "buytotal")){
						buytotal = valItem.toString();
					}
					if(TextUtils.equals(keyChild, "stage")){
						// stage replaces its default of 1 only when the key is present and not
						// null.
						stage = Integer.parseInt(valItem.toString());
					}
					if(TextUtils.equals(keyChild, "okflag")){
						okflag = Integer.parseInt(valItem.toString());
					}
				}

				// Reached after every key has been visited; unknown keys are ignored and do not
				// affect this result.
				resBool = true;
			}
		} catch (JSONException e) {
		}
		return resBool;
	}

}
