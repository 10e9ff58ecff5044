/*
 * Holds one order's details as parsed from a JSON object: goods and store text, an order number
 * and money amounts kept as strings, contact and delivery data, invoice and insurance flags, order
 * state, times, and two nested lists. parserJson(String) turns text into a JSONObject and calls
 * parserJson(JSONObject), which matches keys case-insensitively and writes fields directly. Each
 * object of "amounts" becomes a PackagesSectionAmountEntity and each object of "insures" an
 * InsureItemEntity, each filled by its own parserJson. The setters report changes to
 * triggerAttributeChangeListener with the field name, the old value and the new value.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.yjm.buyer.entity.goods.PackagesSectionAmountEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsEntity extends ServiceBaseEntity {
	private String goodstitle;// 商品标题   
	private String logo;// logo   
	/**
	 * Money values here and in totalmoney, factpay and alreadypay are kept as the text received: a
	 * JSON number 12.5 is stored as "12.5", so this class does no arithmetic or rounding on them.
	 */
	private String goodsprice;// 单价   
	private String storename;// 店铺名称   
	private int id;// id   
	private String ordernum;// 订单编号   
	private String totalmoney;// 应付总额   
	private String ordermaster;// 联系人   
	private String phone;// 电话   
	private String address;// 收货地址   
	private String remark;// 备注   
	private int score;// 积分   
	private int receiptflag;// 是否需要开票(0:否)   
	private int receiptype;// 发票类型   
	private String receiptitle;// 发票抬头   
	/**
	 * secureName, securePhone and secureIdCard are filled from JSON whether or not this flag is 0;
	 * the class does not link them.
	 */
	private int secureflag;// 是否投保(0：否)   
	/**
	 * Mixed-case name: parserJson matches it as "securename" after lower-casing the key, while
	 * setSecureName reports it to the listener as "secureName".
	 */
	private String secureName;// 保险名字   
	private String securePhone;// 电话   
	private String secureIdCard;// 身份证   
	private int orderflag;// 订单状态   
	private String factpay;// 实付   
	private String alreadypay;// 已支付   
	private String ordertime;// 订单时间   
	private String activityTime;// 出行时间   
	/**
	 * Both lists start empty, and parserJson appends to them rather than replacing them.
	 */
	private List<PackagesSectionAmountEntity> amounts;// 价格   
	private List<InsureItemEntity> insures;// 保险

	
	/**
	 * No field starts null: strings start empty, numbers at 0 and lists as empty ArrayLists, so
	 * the getters are usable before any parse.
	 */
	public OrderDetailsEntity(){
		super();
		this.goodstitle = "";
	    this.logo = "";
	    this.goodsprice = "";
	    this.storename = "";
	    this.id = 0;
	    this.ordernum = "";
	    this.totalmoney = "";
	    this.ordermaster = "";
	    this.phone = "";
	    this.address = "";
	    this.remark = "";
	    this.score = 0;
	    this.receiptflag = 0;
	    this.receiptype = 0;
	    this.receiptitle = "";
	    this.secureflag = 0;
	    this.secureName = "";
	    this.securePhone = "";
	    this.secureIdCard = "";
	    this.orderflag = 0;
	    this.factpay = "";
	    this.alreadypay = "";
	    this.ordertime = "";
	    this.activityTime = "";
	    this.amounts = new ArrayList<PackagesSectionAmountEntity>();
	    this.insures = new ArrayList<InsureItemEntity>();
	}
	
	public String getGoodstitle() {
		return goodstitle;
	}
	public void setGoodstitle(String goodstitle) {
			// Stored and announced only when the new value differs from the current one.
			if(this.goodstitle != goodstitle){
				Object bakValue = this.goodstitle;
				this.goodstitle = goodstitle;
	            triggerAttributeChangeListener("goodstitle", bakValue, this.goodstitle);
			}
	}
	
	public String getLogo() {
		return logo;
	}
	public void setLogo(String logo) {
			if(this.logo != logo){
				Object bakValue = this.logo;
				this.logo = logo;
	            triggerAttributeChangeListener("logo", bakValue, this.logo);
			}
	}
	
	public String getGoodsprice() {
		return goodsprice;
	}
	public void setGoodsprice(String goodsprice) {
			if(this.goodsprice != goodsprice){
				Object bakValue = this.goodsprice;
				this.goodsprice = goodsprice;
	            triggerAttributeChangeListener("goodsprice", bakValue, this.goodsprice);
			}
	}
	
	public String getStorename() {
		return storename;
	}
	public void setStorename(String storename) {
			if(this.storename != storename){
				Object bakValue = this.storename;
				this.storename = storename;
	            triggerAttributeChangeListener("storename", bakValue, this.storename);
			}
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
			if(this.id != id){
				Object bakValue = this.id;
				this.id = id;
	            triggerAttributeChangeListener("id", bakValue, this.id);
			}
	}
	
	public String getOrdernum() {
		return ordernum;
	}
	public void setOrdernum(String ordernum) {
			if(this.ordernum != ordernum){
				Object bakValue = this.ordernum;
				this.ordernum = ordernum;
	            triggerAttributeChangeListener("ordernum", bakValue, this.ordernum);
			}
	}
	
	public String getTotalmoney() {
		return totalmoney;
	}
	public void setTotalmoney(String totalmoney) {
			if(this.totalmoney != totalmoney){
				Object bakValue = this.totalmoney;
				this.totalmoney = totalmoney;
	            triggerAttributeChangeListener("totalmoney", bakValue, this.totalmoney);
			}
	}
	
	public String getOrdermaster() {
		return ordermaster;
	}
	public void setOrdermaster(String ordermaster) {
			if(this.ordermaster != ordermaster){
				Object bakValue = this.ordermaster;
				this.ordermaster = ordermaster;
	            triggerAttributeChangeListener("ordermaster", bakValue, this.ordermaster);
			}
	}
	
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
			if(this.phone != phone){
				Object bakValue = this.phone;
				this.phone = phone;
	            triggerAttributeChangeListener("phone", bakValue, this.phone);
			}
	}
	
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
			if(this.address != address){
				Object bakValue = this.address;
				this.address = address;
	            triggerAttributeChangeListener("address", bakValue, this.address);
			}
	}
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
			if(this.remark != remark){
				Object bakValue = this.remark;
				this.remark = remark;
	            triggerAttributeChangeListener("remark", bakValue, this.remark);
			}
	}
	
	public int getScore() {
		return score;
	}
	public void setScore(int score) {
			if(this.score != score){
				Object bakValue = this.score;
				this.score = score;
	            triggerAttributeChangeListener("score", bakValue, this.score);
			}
	}
	
	public int getReceiptflag() {
		return receiptflag;
	}
	public void setReceiptflag(int receiptflag) {
			if(this.receiptflag != receiptflag){
				Object bakValue = this.receiptflag;
				this.receiptflag = receiptflag;
	            triggerAttributeChangeListener("receiptflag", bakValue, this.receiptflag);
			}
	}
	
	public int getReceiptype() {
		return receiptype;
	}
	public void setReceiptype(int receiptype) {
			if(this.receiptype != receiptype){
				Object bakValue = this.receiptype;
				this.receiptype = receiptype;
	            triggerAttributeChangeListener("receiptype", bakValue, this.receiptype);
			}
	}
	
	public String getReceiptitle() {
		return receiptitle;
	}
	public void setReceiptitle(String receiptitle) {
			if(this.receiptitle != receiptitle){
				Object bakValue = this.receiptitle;
				this.receiptitle = receiptitle;
	            triggerAttributeChangeListener("receiptitle", bakValue, this.receiptitle);
			}
	}
	
	public int getSecureflag() {
		return secureflag;
	}
	public void setSecureflag(int secureflag) {
			if(this.secureflag != secureflag){
				Object bakValue = this.secureflag;
				this.secureflag = secureflag;
	            triggerAttributeChangeListener("secureflag", bakValue, this.secureflag);
			}
	}
	
	public String getSecureName() {
		return secureName;
	}
	public void setSecureName(String secureName) {
			if(this.secureName != secureName){
				Object bakValue = this.secureName;
				this.secureName = secureName;
	            triggerAttributeChangeListener("secureName", bakValue, this.secureName);
			}
	}
	
	public String getSecurePhone() {
		return securePhone;
	}
	public void setSecurePhone(String securePhone) {
			if(this.securePhone != securePhone){
				Object bakValue = this.securePhone;
				this.securePhone = securePhone;
	            triggerAttributeChangeListener("securePhone", bakValue, this.securePhone);
			}
	}
	
	public String getSecureIdCard() {
		return secureIdCard;
	}
	public void setSecureIdCard(String secureIdCard) {
			if(this.secureIdCard != secureIdCard){
				Object bakValue = this.secureIdCard;
				this.secureIdCard = secureIdCard;
	            triggerAttributeChangeListener("secureIdCard", bakValue, this.secureIdCard);
			}
	}
	
	public int getOrderflag() {
		return orderflag;
	}
	public void setOrderflag(int orderflag) {
			if(this.orderflag != orderflag){
				Object bakValue = this.orderflag;
				this.orderflag = orderflag;
	            triggerAttributeChangeListener("orderflag", bakValue, this.orderflag);
			}
	}
	
	public String getFactpay() {
		return factpay;
	}
	public void setFactpay(String factpay) {
			if(this.factpay != factpay){
				Object bakValue = this.factpay;
				this.factpay = factpay;
	            triggerAttributeChangeListener("factpay", bakValue, this.factpay);
			}
	}
	
	public String getAlreadypay() {
		return alreadypay;
	}
	public void setAlreadypay(String alreadypay) {
			if(this.alreadypay != alreadypay){
				Object bakValue = this.alreadypay;
				this.alreadypay = alreadypay;
	            triggerAttributeChangeListener("alreadypay", bakValue, this.alreadypay);
			}
	}
	
	public String getOrdertime() {
		return ordertime;
	}
	public void setOrdertime(String ordertime) {
			if(this.ordertime != ordertime){
				Object bakValue = this.ordertime;
				this.ordertime = ordertime;
	            triggerAttributeChangeListener("ordertime", bakValue, this.ordertime);
			}
	}
	
	public String getActivityTime() {
		return activityTime;
	}
	public void setActivityTime(String activityTime) {
			if(this.activityTime != activityTime){
				Object bakValue = this.activityTime;
				this.activityTime = activityTime;
	            triggerAttributeChangeListener("activityTime", bakValue, this.activityTime);
			}
	}
	

	public List<PackagesSectionAmountEntity> getAmounts() {
		return amounts;
	}
	public void setAmounts(List<PackagesSectionAmountEntity> amounts) {
			// Swaps in the given list object and hands the previous one to the listener;
			// parserJson then appends to this list, so a list passed in by a caller can grow.
			if(this.amounts != amounts){
				Object bakValue = this.amounts;
				this.amounts = amounts;
	            triggerAttributeChangeListener("amounts", bakValue, this.amounts);
			}
	}
		
	public List<InsureItemEntity> getInsures() {
		return insures;
	}
	public void setInsures(List<InsureItemEntity> insures) {
			// Same swap as setAmounts: later parses append InsureItemEntity objects to the list
			// given here.
			if(this.insures != insures){
				Object bakValue = this.insures;
				this.insures = insures;
	            triggerAttributeChangeListener("insures", bakValue, this.insures);
			}
	}

    
    @Override
    public boolean parserJson(String jsonString) {
        boolean bParser = false;
        // Null or empty input returns false and leaves all fields as they were; text that is not a
        // JSON object is logged and returns false.
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                
                bParser = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        return bParser;
    }
    
	@Override
    public boolean parserJson(JSONObject json) {
        boolean bParser = false;
        
        if(json != null){
            try {
                // 返回值json解析统一处理方式
                Iterator<?> keys = json.keys();
                // Keys are handled in the order the object yields them; unknown keys are ignored,
                // and a key holding JSON null leaves its field unchanged.
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if(!json.isNull(key)){
                        Object val = json.get(key);
                        if(val == null){
                            continue;
                        }
                        // After trim and lower-casing, a key such as "ActivityTime" becomes
                        // "activitytime", which is why every check below uses lower-case names
                        // only.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "goodstitle")) {// 商品标题
							// Direct assignment bypasses setGoodstitle; the same holds for every
							// field here, so parsing fires no change listeners.
							this.goodstitle = val.toString();
						}
                        if (TextUtils.equals(key, "logo")) {// logo
							this.logo = val.toString();
						}
                        if (TextUtils.equals(key, "goodsprice")) {// 单价
							this.goodsprice = val.toString();
						}
                        if (TextUtils.equals(key, "storename")) {// 店铺名称
							this.storename = val.toString();
						}
                        if (TextUtils.equals(key, "id")) {// id
							// Integer fields parse the value's text: 7 or "7" gives 7, while 7.5
							// or "" throws NumberFormatException, which the JSONException catch
							// does not cover, so the parse stops with the earlier fields already
							// assigned.
							this.id = Integer.parseInt(val.toString());
						}
                        if (TextUtils.equals(key, "ordernum")) {// 订单编号
							this.ordernum = val.toString();
						}
                        if (TextUtils.equals(key, "totalmoney")) {// 应付总额
							this.totalmoney = val.toString();
						}
                        if (TextUtils.equals(key, "ordermaster")) {// 联系人
							this.ordermaster = val.toString();
						}
                        if (TextUtils.equals(key, "phone")) {// 电话
							this.phone = val.toString();
						}
                        if (TextUtils.equals(key, "address")) {// 收货地址
							this.address = val.toString();
						}
                        if (TextUtils.equals(key, "remark")) {// 备注
							this.remark = val.toString();
						}
                        if (TextUtils.equals(key, "score")) {// 积分
							this.score = Integer.parseInt(val.toString());
						}
                        if (TextUtils.equals(key, "receiptflag")) {// 是否需要开票(0:否)
							this.receiptflag = Integer.parseInt(val.toString());
						}
                        if (TextUtils.equals(key, "receiptype")) {// 发票类型
							this.receiptype = Integer.parseInt(val.toString());
						}
                        if (TextUtils.equals(key, "receiptitle")) {// 发票抬头
							this.receiptitle = val.toString();
						}
                        if (TextUtils.equals(key, "secureflag")) {// 是否投保(0：否)
							this.secureflag = Integer.parseInt(val.toString());
						}
                        if (TextUtils.equals(key, "securename")) {// 保险名字
							this.secureName = val.toString();
						}
                        if (TextUtils.equals(key, "securephone")) {// 电话
							this.securePhone = val.toString();
						}
                        if (TextUtils.equals(key, "secureidcard")) {// 身份证
							this.secureIdCard = val.toString();
						}
                        if (TextUtils.equals(key, "orderflag")) {// 订单状态
							this.orderflag = Integer.parseInt(val.toString());
						}
                        if (TextUtils.equals(key, "factpay")) {// 实付
							this.factpay = val.toString();
						}
                        if (TextUtils.equals(key, "alreadypay")) {// 已支付
							this.alreadypay = val.toString();
						}
                        if (TextUtils.equals(key, "ordertime")) {// 订单时间
							this.ordertime = val.toString();
						}
                        if (TextUtils.equals(key, "activitytime")) {// 出行时间
							this.activityTime = val.toString();
						}
                        if (TextUtils.equals(key, "amounts")) {// 价格
                        	// A value that is not a JSON array, such as an object or a string, is
                        	// skipped and leaves the list as it is.
                        	if (val instanceof JSONArray) {
        	                    JSONArray jas = (JSONArray) val;
        	                    int count = jas.length();
        	                    for (int i = 0; i < count; i++) {
        	                        // getJSONObject throws JSONException if an element is not an
        	                        // object; that ends the whole parse with false and keeps the
        	                        // items and fields assigned before it.
        	                        JSONObject joi = jas.getJSONObject(i);
        	                        PackagesSectionAmountEntity citem = new PackagesSectionAmountEntity();
        	                        // The child's own return value is ignored, so an item whose
        	                        // parse returned false is still added with its defaults.
        	                        citem.parserJson(joi);
        	                        // Appends: parsing the same order twice yields each amount
        	                        // twice, so two entries become four.
        	                        this.amounts.add(citem);
        	                    }
        	                }
						}
                        if (TextUtils.equals(key, "insures")) {// 保险
                        	if (val instanceof JSONArray) {
        	                    JSONArray jas = (JSONArray) val;
        	                    int count = jas.length();
        	                    for (int i = 0; i < count; i++) {
        	                        JSONObject joi = jas.getJSONObject(i);
        	                        // Each insures object is read by InsureItemEntity.parserJson,
        	                        // which takes id, name and money; the child's chooseFlag stays
        	                        // 0.
        	                        InsureItemEntity citem = new InsureItemEntity();
        	                        citem.parserJson(joi);
        	                        // Added in array order, so the list keeps the order of the
        	                        // received array.
        	                        this.insures.add(citem);
        	                    }
        	                }
						}
                        
                    }
                }

                // True only when the loop runs to the end; a JSONException from any field or
                // nested element leaves it false and keeps whatever was assigned before.
                bParser = true;
            } catch (JSONException e) {
            
            }
        }
        
        return bParser;
    }

}
