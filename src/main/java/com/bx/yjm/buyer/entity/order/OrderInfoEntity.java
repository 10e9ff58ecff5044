/*
 * Holds the string and integer fields of one order record, a list of PackagesSectionAmountEntity
 * children and one nested InsureItemEntity, all filled from a JSON object. A caller passes
 * parserJson either a string, which becomes a JSONObject and goes to the object overload, or the
 * JSONObject itself. The object overload trims and lowercases each key, matches it against fixed
 * names and copies the value into the matching field. Parsing writes the fields directly, so it
 * fires no change notifications. Every setter reports a real change through the inherited
 * triggerAttributeChangeListener. Fields keep their defaults for absent or null keys, and amounts
 * is appended to during parsing and never cleared.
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

/**
 * Inherits from ServiceBaseEntity the triggerAttributeChangeListener hook that the setters use and
 * the two parserJson entry points overridden below.
 */
public class OrderInfoEntity extends ServiceBaseEntity {
    /**
     * Every field starts at a non-null default, so a reader gets "" or 0 rather than null for any
     * key the server omitted or sent as JSON null.
     */
    private String goodstitle = "";
    private String logo = "";
    private String goodsprice = "";
    private String storename = "";
    private int id = 0;
    private String ordernum = "";
    private String totalmoney = "";
    private String ordermaster = "";
    private String phone = "";
    private String address = "";
    private String remark = "";
    private int score = 0;
    private int receiptflag = 0;
    private int receiptype = 0;
    private String receiptitle = "";
    private int secureflag = 0;
    private String secureName = "";
    private String securePhone = "";
    private String secureIdCard = "";
    private int orderflag = 0;
    private String factpay = "";
    private String alreadypay = "";
    private String ordertime = "";
    private String activityTime = "";
    /**
     * Starts empty, and parserJson adds one parsed child per array element without clearing it
     * first. Parsing a second response into the same instance keeps the first one's entries, e.g.
     * 2 items then 3 items gives 5.
     */
    private List<PackagesSectionAmountEntity> amounts = new ArrayList<PackagesSectionAmountEntity>();
    /**
     * Created up front so parserJson can fill this same instance in place instead of replacing it;
     * a later parse merges into whatever it already holds.
     */
    private InsureItemEntity insures = new InsureItemEntity();

    public String getGoodstitle() {
        return goodstitle;
    }

    public void setGoodstitle(String goodstitle) {
        // The test is reference inequality, not equals(). A different String object with the same
        // text still counts as a change and notifies listeners with the old and new values.
        // Passing the very same object does nothing.
        if (this.goodstitle != goodstitle) {
            String oldValue = this.goodstitle;
            this.goodstitle = goodstitle;
            triggerAttributeChangeListener("goodstitle", oldValue, this.goodstitle);
        }
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        if (this.logo != logo) {
            String oldValue = this.logo;
            this.logo = logo;
            triggerAttributeChangeListener("logo", oldValue, this.logo);
        }
    }

    public String getGoodsprice() {
        return goodsprice;
    }

    public void setGoodsprice(String goodsprice) {
        if (this.goodsprice != goodsprice) {
            String oldValue = this.goodsprice;
            this.goodsprice = goodsprice;
            triggerAttributeChangeListener("goodsprice", oldValue, this.goodsprice);
        }
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        if (this.storename != storename) {
            String oldValue = this.storename;
            this.storename = storename;
            triggerAttributeChangeListener("storename", oldValue, this.storename);
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Primitive fields compare by value, so setId(5) on an id that is already 5 fires no
        // listener.
        if (this.id != id) {
            int oldValue = this.id;
            this.id = id;
            triggerAttributeChangeListener("id", oldValue, this.id);
        }
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        if (this.ordernum != ordernum) {
            String oldValue = this.ordernum;
            this.ordernum = ordernum;
            triggerAttributeChangeListener("ordernum", oldValue, this.ordernum);
        }
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        if (this.totalmoney != totalmoney) {
            String oldValue = this.totalmoney;
            this.totalmoney = totalmoney;
            triggerAttributeChangeListener("totalmoney", oldValue, this.totalmoney);
        }
    }

    public String getOrdermaster() {
        return ordermaster;
    }

    public void setOrdermaster(String ordermaster) {
        if (this.ordermaster != ordermaster) {
            String oldValue = this.ordermaster;
            this.ordermaster = ordermaster;
            triggerAttributeChangeListener("ordermaster", oldValue, this.ordermaster);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if (this.address != address) {
            String oldValue = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", oldValue, this.address);
        }
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        if (this.remark != remark) {
            String oldValue = this.remark;
            this.remark = remark;
            triggerAttributeChangeListener("remark", oldValue, this.remark);
        }
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        if (this.score != score) {
            int oldValue = this.score;
            this.score = score;
            triggerAttributeChangeListener("score", oldValue, this.score);
        }
    }

    public int getReceiptflag() {
        return receiptflag;
    }

    public void setReceiptflag(int receiptflag) {
        if (this.receiptflag != receiptflag) {
            int oldValue = this.receiptflag;
            this.receiptflag = receiptflag;
            triggerAttributeChangeListener("receiptflag", oldValue, this.receiptflag);
        }
    }

    public int getReceiptype() {
        return receiptype;
    }

    public void setReceiptype(int receiptype) {
        if (this.receiptype != receiptype) {
            int oldValue = this.receiptype;
            this.receiptype = receiptype;
            triggerAttributeChangeListener("receiptype", oldValue, this.receiptype);
        }
    }

    public String getReceiptitle() {
        return receiptitle;
    }

    public void setReceiptitle(String receiptitle) {
        if (this.receiptitle != receiptitle) {
            String oldValue = this.receiptitle;
            this.receiptitle = receiptitle;
            triggerAttributeChangeListener("receiptitle", oldValue, this.receiptitle);
        }
    }

    public int getSecureflag() {
        return secureflag;
    }

    public void setSecureflag(int secureflag) {
        if (this.secureflag != secureflag) {
            int oldValue = this.secureflag;
            this.secureflag = secureflag;
            triggerAttributeChangeListener("secureflag", oldValue, this.secureflag);
        }
    }

    public String getSecureName() {
        return secureName;
    }

    public void setSecureName(String secureName) {
        if (this.secureName != secureName) {
            String oldValue = this.secureName;
            this.secureName = secureName;
            triggerAttributeChangeListener("secureName", oldValue, this.secureName);
        }
    }

    public String getSecurePhone() {
        return securePhone;
    }

    public void setSecurePhone(String securePhone) {
        if (this.securePhone != securePhone) {
            String oldValue = this.securePhone;
            this.securePhone = securePhone;
            triggerAttributeChangeListener("securePhone", oldValue, this.securePhone);
        }
    }

    public String getSecureIdCard() {
        return secureIdCard;
    }

    public void setSecureIdCard(String secureIdCard) {
        if (this.secureIdCard != secureIdCard) {
            String oldValue = this.secureIdCard;
            this.secureIdCard = secureIdCard;
            triggerAttributeChangeListener("secureIdCard", oldValue, this.secureIdCard);
        }
    }

    public int getOrderflag() {
        return orderflag;
    }

    public void setOrderflag(int orderflag) {
        if (this.orderflag != orderflag) {
            int oldValue = this.orderflag;
            this.orderflag = orderflag;
            triggerAttributeChangeListener("orderflag", oldValue, this.orderflag);
        }
    }

    public String getFactpay() {
        return factpay;
    }

    public void setFactpay(String factpay) {
        if (this.factpay != factpay) {
            String oldValue = this.factpay;
            this.factpay = factpay;
            triggerAttributeChangeListener("factpay", oldValue, this.factpay);
        }
    }

    public String getAlreadypay() {
        return alreadypay;
    }

    public void setAlreadypay(String alreadypay) {
        if (this.alreadypay != alreadypay) {
            String oldValue = this.alreadypay;
            this.alreadypay = alreadypay;
            triggerAttributeChangeListener("alreadypay", oldValue, this.alreadypay);
        }
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        if (this.ordertime != ordertime) {
            String oldValue = this.ordertime;
            this.ordertime = ordertime;
            triggerAttributeChangeListener("ordertime", oldValue, this.ordertime);
        }
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        if (this.activityTime != activityTime) {
            String oldValue = this.activityTime;
            this.activityTime = activityTime;
            triggerAttributeChangeListener("activityTime", oldValue, this.activityTime);
        }
    }

    public List<PackagesSectionAmountEntity> getAmounts() {
        // Returns the field itself, so adding to or removing from this list changes the entity
        // without notifying any listener.
        return amounts;
    }

    public void setAmounts(List<PackagesSectionAmountEntity> amounts) {
        // Only swapping in a different list object notifies; changing the contents of the current
        // list never does.
        if (this.amounts != amounts) {
            List<PackagesSectionAmountEntity> oldValue = this.amounts;
            this.amounts = amounts;
            triggerAttributeChangeListener("amounts", oldValue, this.amounts);
        }
    }

    public InsureItemEntity getInsures() {
        return insures;
    }

    public void setInsures(InsureItemEntity insures) {
        // Same reference test as above: changing the current InsureItemEntity never notifies, and
        // only installing another instance does.
        if (this.insures != insures) {
            InsureItemEntity oldValue = this.insures;
            this.insures = insures;
            triggerAttributeChangeListener("insures", oldValue, this.insures);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Returns false for null or empty input and for text that is not a JSON object. In the
        // last case the stack trace is printed and no field changes, because the JSONObject
        // constructor throws before any assignment.
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                // The object overload's result is passed through unchanged, including its false
                // for a parse that fails partway.
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                // Keys are visited in whatever order the JSONObject yields. Order matters only
                // when two keys normalise to the same name, e.g. "ID" and "id": the later one wins
                // for a scalar field, and both are appended for amounts.
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // JSON null values are skipped, which leaves the field at its current value
                    // instead of storing the text "null".
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val == null) {
                        continue;
                    }
                    // Normalises the key so that, for example, " OrderNum " or "SECURENAME"
                    // matches the lowercase names below; mixed-case fields such as secureName and
                    // activityTime are matched by their all-lowercase form.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "goodstitle")) {
                        // Assigns the field directly rather than through setGoodstitle, so parsed
                        // values never reach attribute listeners; the same holds for every branch
                        // below. A non-string value is stored as its toString text, e.g. the
                        // number 99.5 becomes "99.5".
                        goodstitle = val.toString();
                    }

                    if (TextUtils.equals(key, "logo")) {
                        logo = val.toString();
                    }

                    if (TextUtils.equals(key, "goodsprice")) {
                        goodsprice = val.toString();
                    }

                    if (TextUtils.equals(key, "storename")) {
                        storename = val.toString();
                    }

                    if (TextUtils.equals(key, "id")) {
                        // The value may be a number or a numeric string, e.g. 12 or "12". Anything
                        // parseInt rejects, such as 12.5, throws NumberFormatException, which ends
                        // the whole parse with false.
                        id = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "ordernum")) {
                        ordernum = val.toString();
                    }

                    if (TextUtils.equals(key, "totalmoney")) {
                        totalmoney = val.toString();
                    }

                    if (TextUtils.equals(key, "ordermaster")) {
                        ordermaster = val.toString();
                    }

                    if (TextUtils.equals(key, "phone")) {
                        phone = val.toString();
                    }

                    if (TextUtils.equals(key, "address")) {
                        address = val.toString();
                    }

                    if (TextUtils.equals(key, "remark")) {
                        remark = val.toString();
                    }

                    if (TextUtils.equals(key, "score")) {
                        // Like id, the fields score, receiptflag, receiptype, secureflag and
                        // orderflag must hold whole numbers within int range. Text such as "abc",
                        // or a value such as 3000000000, throws NumberFormatException.
                        score = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "receiptflag")) {
                        receiptflag = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "receiptype")) {
                        receiptype = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "receiptitle")) {
                        receiptitle = val.toString();
                    }

                    if (TextUtils.equals(key, "secureflag")) {
                        secureflag = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "securename")) {
                        secureName = val.toString();
                    }

                    if (TextUtils.equals(key, "securephone")) {
                        securePhone = val.toString();
                    }

                    if (TextUtils.equals(key, "secureidcard")) {
                        secureIdCard = val.toString();
                    }

                    if (TextUtils.equals(key, "orderflag")) {
                        orderflag = Integer.parseInt(val.toString());
                    }

                    if (TextUtils.equals(key, "factpay")) {
                        factpay = val.toString();
                    }

                    if (TextUtils.equals(key, "alreadypay")) {
                        alreadypay = val.toString();
                    }

                    if (TextUtils.equals(key, "ordertime")) {
                        ordertime = val.toString();
                    }

                    if (TextUtils.equals(key, "activitytime")) {
                        activityTime = val.toString();
                    }

                    if (TextUtils.equals(key, "amounts")) {
                        // A value that is not an array is ignored. Each element must be an object;
                        // otherwise getJSONObject throws JSONException, and the parse returns
                        // false with the earlier fields and items already stored.
                        if(val instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) val;
                            int count = jsonArray.length();
                            for(int i = 0; i < count; i++) {
                                JSONObject jsonItem = jsonArray.getJSONObject(i);
                                PackagesSectionAmountEntity child = new PackagesSectionAmountEntity();
                                // The child's boolean result is not checked, so an element that
                                // fails partway is still added with whatever fields it managed to
                                // fill.
                                child.parserJson(jsonItem);
                                amounts.add(child);
                            }
                        }
                    }

                    if (TextUtils.equals(key, "insures")) {
                        // Only an object value is merged into the existing insures instance; its
                        // parse result is ignored as well.
                        if(val instanceof JSONObject) {
                            insures.parserJson((JSONObject) val);
                        }
                    }
                }
                // Reached only when every key was handled without an exception. A JSONException or
                // NumberFormatException jumps past it to the empty handlers below, so the method
                // returns false while keeping the fields assigned before the failing key.
                result = true;
            } catch (JSONException e) {

            } catch (NumberFormatException e) {

            }
        }
        return result;
    }
}
