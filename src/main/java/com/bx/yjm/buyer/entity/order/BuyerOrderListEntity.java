/*
 * Holds one row of a buyer's order list, decoded from a JSON object: shop, product and order
 * details plus several status and flag codes. BuyerOrderResultEntity creates one row for each
 * element of its "orders" array and calls parserJson(JSONObject) on it. Each setter fires a change
 * listener only when the value differs, while parserJson assigns fields directly and fires none.
 * Keys are matched after trimming and lowercasing, and the integer fields accept either JSON
 * numbers or numeric strings. Codes such as the shop status and the order state are stored as
 * received and are not checked against a list.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单类(订单列表中的一项)
 * 
 */
public class BuyerOrderListEntity extends ServiceBaseEntity{
	
	private int sid;//商家编号
	private String storename;//商家名称
	private String goodstitle;//商品名称
	private String logo;//图片路径
	private String city;//商圈名称
	private String deleteflag;//商品是否删除(Y/N)
	private int shopstatus;//商家状态(0：营业中,1：休息中,2：停业)
	private int oid;//订单编号
	private int orderflag;//订单状态(0:待付首期,1:养车券发送,2:执行中,3:未分享,4:订单关闭,5:未评价,6:订单完成,7:申述中,8:驳回取消,9:认可取消)
	private String ordertime;//创建时间
	private int gid;//商品编号
	private int goodsnum;//商品分类(0：保养,1：定洗)
	/**
	 * The total is kept as a String because parserJson stores value.toString(): 199.5 from the
	 * server becomes "199.5", and no arithmetic is done on it here.
	 */
	private String buytotal;//购买总价(首付/总期数)
	private int stage;//分几期下单(总共几期)
	private int okflag;//是否付尾款(0：未支付尾款,1：支付尾款)
	private int commentflag;//是否评过价(0：未评价,1：评价)
	
	public BuyerOrderListEntity(){
		// Strings start as "" rather than null, so the getters of a row whose reply lacks a key
		// return empty text.
		this.sid=0;//商家编号
		this.storename="";//商家名称
		this.goodstitle="";//商品名称
		this.logo="";//图片路径
		this.city="";//商圈名称
		this.deleteflag="";//商品是否删除(Y/N)N:未删除,Y:已删除
		this.shopstatus=0;//商家状态(0：营业中,1：休息中,2：停业)
		this.oid=0;//订单编号
		this.orderflag=0;//订单状态(0:待付首期,1:养车券发送,2:执行中,3:未分享,4:订单关闭,5:未评价,6:订单完成,7:申述中,8:驳回取消,9:认可取消)
		this.ordertime="";//创建时间
		this.gid=0;//商品编号
		this.goodsnum=0;//商品分类(0：保养,1：定洗)
		this.buytotal="";//购买总价
		// stage starts at 1, not 0, so a row whose reply has no "stage" key counts as one period.
		this.stage=1;//分几期下单(总共几期)
		this.okflag=0;//是否付尾款(0：未支付尾款,1：支付尾款)(只在执行中出现)
		this.commentflag=0;//评论标识(0：未评论,1：评论)
	}
	
	
	public int getSid() {
		return sid;
	}


	public void setSid(int sid) {
		// Like every setter in this class, it notifies listeners with the old and new values, and
		// only when the two differ.
		if(this.sid != sid){
			int oldValue = this.sid;
			this.sid = sid;
			triggerAttributeChangeListener("sid", oldValue, this.sid);
		}
	}


	public String getStorename() {
		return storename;
	}


	public void setStorename(String storename) {
		// != compares String references, so a new String with the same characters still fires the
		// listener.
		if(this.storename != storename){
			String oldValue = this.storename;
			this.storename = storename;
			triggerAttributeChangeListener("storename", oldValue, this.storename);
		}
	}


	public String getGoodstitle() {
		return goodstitle;
	}


	public void setGoodstitle(String goodstitle) {
		if(this.goodstitle != goodstitle){
			String oldValue = this.goodstitle;
			this.goodstitle = goodstitle;
			triggerAttributeChangeListener("goodstitle", oldValue, this.goodstitle);
		}
	}


	public String getLogo() {
		return logo;
	}


	public void setLogo(String logo) {
		if(this.logo != logo){
			String oldValue = this.logo;
			this.logo = logo;
			triggerAttributeChangeListener("logo", oldValue, this.logo);
		}
	}


	public String getCity() {
		return city;
	}


	public void setCity(String city) {
		if(this.city != city){
			String oldValue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", oldValue, this.city);
		}
	}


	public String getDeleteflag() {
		return deleteflag;
	}


	public void setDeleteflag(String deleteflag) {
		if(this.deleteflag != deleteflag){
			String oldValue = this.deleteflag;
			this.deleteflag = deleteflag;
			triggerAttributeChangeListener("deleteflag", oldValue, this.deleteflag);
		}
	}


	public int getShopstatus() {
		return shopstatus;
	}


	public void setShopstatus(int shopstatus) {
		if(this.shopstatus != shopstatus){
			int oldValue = this.shopstatus;
			this.shopstatus = shopstatus;
			triggerAttributeChangeListener("shopstatus", oldValue, this.shopstatus);
		}
	}


	public int getOid() {
		return oid;
	}


	public void setOid(int oid) {
		if(this.oid != oid){
			int oldValue = this.oid;
			this.oid = oid;
			triggerAttributeChangeListener("oid", oldValue, this.oid);
		}
	}


	public int getOrderflag() {
		return orderflag;
	}


	public void setOrderflag(int orderflag) {
		if(this.orderflag != orderflag){
			int oldValue = this.orderflag;
			this.orderflag = orderflag;
			triggerAttributeChangeListener("orderflag", oldValue, this.orderflag);
		}
	}


	public String getOrdertime() {
		return ordertime;
	}


	public void setOrdertime(String ordertime) {
		if(this.ordertime != ordertime){
			String oldValue = this.ordertime;
			this.ordertime = ordertime;
			triggerAttributeChangeListener("ordertime", oldValue, this.ordertime);
		}
	}


	public int getGid() {
		return gid;
	}


	public void setGid(int gid) {
		if(this.gid != gid){
			int oldValue = this.gid;
			this.gid = gid;
			triggerAttributeChangeListener("gid", oldValue, this.gid);
		}
	}


	public int getGoodsnum() {
		return goodsnum;
	}


	public void setGoodsnum(int goodsnum) {
		if(this.goodsnum != goodsnum){
			int oldValue = this.goodsnum;
			this.goodsnum = goodsnum;
			triggerAttributeChangeListener("goodsnum", oldValue, this.goodsnum);
		}
	}


	public String getBuytotal() {
		return buytotal;
	}


	public void setBuytotal(String buytotal) {
		if(this.buytotal != buytotal){
			String oldValue = this.buytotal;
			this.buytotal = buytotal;
			triggerAttributeChangeListener("buytotal", oldValue, this.buytotal);
		}
	}


	public int getStage() {
		return stage;
	}


	public void setStage(int stage) {
		if(this.stage != stage){
			int oldValue = this.stage;
			this.stage = stage;
			triggerAttributeChangeListener("stage", oldValue, this.stage);
		}
	}


	public int getOkflag() {
		return okflag;
	}


	public void setOkflag(int okflag) {
		if(this.okflag != okflag){
			int oldValue = this.okflag;
			this.okflag = okflag;
			triggerAttributeChangeListener("okflag", oldValue, this.okflag);
		}
	}


	public int getCommentflag() {
		return commentflag;
	}


	public void setCommentflag(int commentflag) {
		if(this.commentflag != commentflag){
			int oldValue = this.commentflag;
			this.commentflag = commentflag;
			triggerAttributeChangeListener("commentflag", oldValue, this.commentflag);
		}
	}


	/**
	 * Returns false for empty text or for text that is not a JSON object; otherwise it hands the
	 * parsed object to the JSONObject overload.
	 */
	@Override
	public boolean parserJson(String jsonString) {
		if(TextUtils.isEmpty(jsonString)){
			return false;
		}
		
		boolean result = false;
		
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			result = parserJson(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if(null == jsonObject){
			return false;
		}
		
		boolean result = false;
		try {
			Iterator<?> iterator = jsonObject.keys();
			String key = null;
			Object value = null;
			
			while(iterator.hasNext()){
				key = iterator.next().toString();
				
				// Missing or JSON-null keys are skipped and keep the constructor default; for
				// example, "logo":null leaves logo as "".
				if(jsonObject.isNull(key)){
					continue;
				}
				
				value = jsonObject.get(key);
				
				if(null == value){
					continue;
				}
				
				// After this step a server key "OrderFlag" matches "orderflag"; every comparison
				// below uses all-lowercase names.
				key = key.trim().toLowerCase();
				
				if(TextUtils.equals(key, "sid")){
					// parseInt on value.toString() treats 12 and "12" alike; a value such as
					// "12.0" or "" throws NumberFormatException, which the JSONException catch
					// does not cover, so it propagates to the caller.
					this.sid = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "storename")){
					this.storename = value.toString();
				}
				
				if(TextUtils.equals(key, "goodstitle")){
					this.goodstitle = value.toString();
				}
				
				if(TextUtils.equals(key, "logo")){
					this.logo = value.toString();
				}
				
				if(TextUtils.equals(key, "city")){
					this.city = value.toString();
				}
				
				if(TextUtils.equals(key, "deleteflag")){
					this.deleteflag = value.toString();
				}
				
				if(TextUtils.equals(key, "shopstatus")){
					this.shopstatus = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "oid")){
					this.oid = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "orderflag")){
					// The raw integer is stored without checking it against the listed codes, so a
					// value of 12 is kept as 12.
					this.orderflag = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "ordertime")){
					this.ordertime = value.toString();
				}
				
				if(TextUtils.equals(key, "gid")){
					this.gid = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "goodsnum")){
					this.goodsnum = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "buytotal")){
					this.buytotal = value.toString();
				}
				
				if(TextUtils.equals(key, "stage")){
					this.stage = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "okflag")){
					this.okflag = Integer.parseInt(value.toString());
				}
				
				if(TextUtils.equals(key, "commentflag")){
					this.commentflag = Integer.parseInt(value.toString());
				}
			}
			
			// result is set only after the loop ends. A JSONException part way through returns
			// false but keeps the fields already assigned. The order of keys() is not fixed, so
			// which fields were assigned before the exception can vary.
			result = true;
		} catch (JSONException e) {

		}
		return result;
	}

	
	
}
