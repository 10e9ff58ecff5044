/*
 * Holds one stage row of a goods order: id, term, name, price, several 0/1/2 flags, a time text
 * and an exit flag. Each setter writes its field only on change and then reports the field name
 * with old and new values to the attribute-change listeners. parserJson(String) parses text into a
 * JSONObject and passes it to parserJson(JSONObject), which writes the fields directly without
 * calling the setters. As a result, parsing never notifies listeners.
 */
package com.bx.yjm.seller.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 货源阶段明细信息实体类
 */
public class SellerStageItemEntity extends ServiceBaseEntity {
    private int id; //货物订单id
    private int term; //阶段期数
    private String name; //阶段名称
    private String price; //阶段金额
    private int payflag; //是否支付标志 0未支付1支付,2确认无货
    private int okflag; //阶段完成标志 0未完成，1完成
    private int appealflag; //交易是否有纠纷，0无纠纷，1有纠纷
    private String pubtime; //项目完结时间
    private int exitflag; //买家是否退出0否1是

    /**
     * With these defaults, a row parsed from JSON that lacks a flag reads that flag as 0.
     */
    public SellerStageItemEntity(){
        this.id = 0;
        this.term = 0;
        this.name = "";
        this.price = "";
        this.payflag = 0;
        this.okflag = 0;
        this.appealflag = 0;
        this.pubtime = "";
        this.exitflag = 0;
    }

    /**
     * 获取货物订单id
     * @return int
     */
    public int getId() {
        return id;
    }

    /**
     * 设置货物订单id
     * @param id
     */
    public void setId(int id) {
        // On a fresh entity, setId(5) reports ("id", 0, 5); a second setId(5) does nothing because
        // the value is unchanged.
        if(this.id != id){
            int temp = this.id;
            this.id = id;
            this.triggerAttributeChangeListener("id",temp,this.id);
        }
    }

    /**
     * 获取阶段期数
     * @return int
     */
    public int getTerm() {
        return term;
    }

    /**
     * 设置阶段期数
     * @param term
     */
    public void setTerm(int term) {
        if(this.term != term){
            int temp = this.term;
            this.term = term;
            this.triggerAttributeChangeListener("term",temp,this.term);
        }
    }

    /**
     * 获取阶段名称
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * 设置阶段名称
     * @param name
     */
    public void setName(String name) {
        if(this.name != name){
            String temp = this.name;
            this.name = name;
            this.triggerAttributeChangeListener("name",temp,this.name);
        }
    }

    /**
     * 获取阶段金额
     * @return String
     */
    public String getPrice() {
        return price;
    }

    /**
     * 设置阶段金额
     * @param price
     */
    public void setPrice(String price) {
        if(this.price != price){
            String temp = this.price;
            this.price = price;
            this.triggerAttributeChangeListener("price",temp,this.price);
        }
    }

    /**
     * 获取是否支付标志 0未支付1支付,2确认无货
     * @return int
     */
    public int getPayflag() {
        return payflag;
    }

    /**
     * 设置是否支付标志 0未支付1支付,2确认无货
     * @param payflag
     */
    public void setPayflag(int payflag) {
        if(this.payflag != payflag){
            int temp = this.payflag;
            this.payflag = payflag;
            this.triggerAttributeChangeListener("payflag",temp,this.payflag);
        }
    }

    /**
     * 获取阶段完成标志 0未完成，1完成
     * @return int
     */
    public int getOkflag() {
        return okflag;
    }

    /**
     * 设置阶段完成标志 0未完成，1完成
     * @param okflag
     */
    public void setOkflag(int okflag) {
        if(this.okflag != okflag){
            int temp = this.okflag;
            this.okflag = okflag;
            this.triggerAttributeChangeListener("okflag",temp,this.okflag);
        }
    }

    /**
     * 获取交易是否有纠纷， 0无纠纷，1有纠纷
     * @return int
     */
    public int getAppealflag() {
        return appealflag;
    }

    /**
     * 设置交易是否有纠纷， 0无纠纷，1有纠纷
     * @param appealflag
     */
    public void setAppealflag(int appealflag) {
        if(this.appealflag != appealflag){
            int temp = this.appealflag;
            this.appealflag = appealflag;
            this.triggerAttributeChangeListener("appealflag",temp,this.appealflag);
        }
    }

    /**
     * 获取项目完结时间
     * @return String
     */
    public String getPubtime() {
        return pubtime;
    }

    /**
     * 设置项目完结时间
     * @param pubtime
     */
    public void setPubtime(String pubtime) {
        if(this.pubtime != pubtime){
            String temp = this.pubtime;
            this.pubtime = pubtime;
            this.triggerAttributeChangeListener("pubtime",temp,this.pubtime);
        }
    }

    /**
     * 获取买家是否退出0否1是
     * @return int
     */
    public int getExitflag() {
        return exitflag;
    }

    /**
     * 设置买家是否退出0否1是
     * @param exitflag
     */
    public void setExitflag(int exitflag) {
        if(this.exitflag != exitflag){
            int temp = this.exitflag;
            this.exitflag = exitflag;
            this.triggerAttributeChangeListener("exitflag",temp,this.exitflag);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without touching any field; malformed JSON prints the
        // exception and returns false.
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        // A null object returns false and leaves every field as it was.
        if (null != json) {
            try {
                Iterator<?> is = json.keys();
                while (is.hasNext()) {
                    String key = is.next().toString();
                    // JSON null values are skipped, so a null field keeps its previous value, for
                    // example the constructor default.
                    if(json.isNull(key)) continue;
                    Object object = json.get(key);
                    if(object==null) continue;
                    // Matching ignores case and surrounding spaces, so "PayFlag" fills payflag.
                    key = key.trim().toLowerCase();
                    // Integer fields go through toString and parseInt, so both the JSON number 3
                    // and the string "3" give 3.
                    if(TextUtils.equals(key, "id"))
                        this.id = Integer.parseInt(object.toString());
                    if(TextUtils.equals(key, "term"))
                        this.term = Integer.parseInt(object.toString());
                    // Text fields store the string form of any JSON value; a numeric price 12.5
                    // becomes "12.5".
                    if(TextUtils.equals(key, "name"))
                        this.name = object.toString();
                    if(TextUtils.equals(key, "price"))
                        this.price = object.toString();
                    // The value is stored as sent; the parser does not check that it is 0, 1 or 2.
                    if(TextUtils.equals(key, "payflag"))
                        this.payflag = Integer.parseInt(object.toString());
                    if(TextUtils.equals(key, "okflag"))
                        this.okflag = Integer.parseInt(object.toString());
                    if(TextUtils.equals(key, "appealflag"))
                        this.appealflag = Integer.parseInt(object.toString());
                    if(TextUtils.equals(key, "pubtime"))
                        this.pubtime = object.toString();
                    if(TextUtils.equals(key, "exitflag"))
                        this.exitflag = Integer.parseInt(object.toString());
                }
                // Reached only when walking the keys raised no JSONException; fields assigned
                // before a failure stay assigned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
