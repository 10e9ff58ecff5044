/*
 * Holds one goods or service row from a search answer: title, place, price, shop, category, rating
 * figures, phone and several integer flags. parserJson(String) wraps the text in a JSONObject and
 * passes it to parserJson(JSONObject). That method walks every key, lowercases it, and converts
 * the value into the matching field, with text going to strings and numbers read through
 * Integer.parseInt or Double.parseDouble. Each setter stores its value and reports the field name,
 * old value and new value to the attribute-change listeners inherited from ServiceBaseEntity.
 */
package com.bx.yjm.buyer.entity.search;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * Description ：服务搜索实体
 */
public class GoodsItemEntity extends ServiceBaseEntity {

    private int id;// 服务ID
    private String goodstitle;// 服务标题
    private String adapt;// 服务地点
    private double goodsprice;// 服务价格
    private String shopname;// 店铺名称
    private String abbimg;// 服务主图
    /**
     * Filled from the lowercased key categoryname, so a response may send categoryName or
     * CATEGORYNAME.
     */
    private String categoryName;// 企业二级分类名称
    private int sid;// 店铺ID
    private int vipflag;// VIP标志
    private double storelevel;// 店铺星级
    private double totalscore;// 好评率
    private double shoprate;// (评分)
    private String tel;// 商铺电话
    /**
     * Filled from the lowercased key authstate.
     */
    private int authState;
    private int gcflag;  //国采标志
    /**
     * Filled from the key goodnum through Integer.parseInt.
     */
    private int goodnum;
    private int reservetime; // 预约成功最短时间
    /**
     * Strings start as "" and numbers as 0. A key missing from the response leaves these values,
     * and the string getters return "" rather than null until a setter stores null.
     */
    public GoodsItemEntity() {
        id = 0;
        goodstitle = "";
        adapt = "";
        goodsprice = 0;
        shopname = "";
        abbimg = "";
        categoryName = "";
        sid = 0;
        vipflag = 0;
        storelevel = 0;
        totalscore = 0;
        shoprate = 0;
        tel = "";
        authState = 0;
        gcflag = 0;
        goodnum = 0;
        reservetime = 0;
    }

    public int getId() {
        return id;
    }

    /**
     * Setters follow one pattern: save the old value, store the new one, then notify listeners.
     * This happens only when != sees a change, so setting the current value again sends nothing.
     */
    public void setId(int id) {
        if (this.id != id) {
            int item = this.id;
            this.id = id;
            this.triggerAttributeChangeListener("id", item, this.id);
        }
    }

    public String getGoodstitle() {
        return goodstitle;
    }

    public void setGoodstitle(String goodstitle) {
        if (this.goodstitle != goodstitle) {
            String item = this.goodstitle;
            this.goodstitle = goodstitle;
            this.triggerAttributeChangeListener("goodstitle", item,
                    this.goodstitle);
        }
    }

    public String getAdapt() {
        return adapt;
    }

    public void setAdapt(String adapt) {
        if (this.adapt != adapt) {
            String item = this.adapt;
            this.adapt = adapt;
            this.triggerAttributeChangeListener("adapt", item, this.adapt);
        }
    }

    public double getGoodsprice() {
        return goodsprice;
    }

    /**
     * For doubles, != is true whenever either side is NaN, so setting NaN notifies on every call.
     * 0.0 and -0.0 compare equal and send nothing.
     */
    public void setGoodsprice(double goodsprice) {
        if (this.goodsprice != goodsprice) {
            double item = this.goodsprice;
            this.goodsprice = goodsprice;
            this.triggerAttributeChangeListener("goodsprice", item,
                    this.goodsprice);
        }
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        if (this.shopname != shopname) {
            String item = this.shopname;
            this.shopname = shopname;
            this.triggerAttributeChangeListener("shopname", item, this.shopname);
        }
    }

    public String getAbbimg() {
        return abbimg;
    }

    /**
     * Stores the image text exactly as given; parsing fills it from the key abbimg.
     */
    public void setAbbimg(String abbimg) {
        if (this.abbimg != abbimg) {
            String item = this.abbimg;
            this.abbimg = abbimg;
            this.triggerAttributeChangeListener("abbimg", item, this.abbimg);
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        if (this.categoryName != categoryName) {
            String item = this.categoryName;
            this.categoryName = categoryName;
            this.triggerAttributeChangeListener("categoryName", item,
                    this.categoryName);
        }
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        if (this.sid != sid) {
            int item = this.sid;
            this.sid = sid;
            this.triggerAttributeChangeListener("sid", item, this.sid);
        }
    }

    public int getVipflag() {
        return vipflag;
    }

    public void setVipflag(int vipflag) {
        if (this.vipflag != vipflag) {
            int item = this.vipflag;
            this.vipflag = vipflag;
            this.triggerAttributeChangeListener("vipflag", item, this.vipflag);
        }
    }

    public double getStorelevel() {
        return storelevel;
    }

    public void setStorelevel(double storelevel) {
        // Same NaN rule as setGoodsprice: a NaN rating notifies on every call.
        if (this.storelevel != storelevel) {
            double item = this.storelevel;
            this.storelevel = storelevel;
            this.triggerAttributeChangeListener("storelevel", item,
                    this.storelevel);
        }
    }

    public double getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(double totalscore) {
        if (this.totalscore != totalscore) {
            double item = this.totalscore;
            this.totalscore = totalscore;
            this.triggerAttributeChangeListener("totalscore", item,
                    this.totalscore);
        }
    }

    public double getShoprate() {
        return shoprate;
    }

    public void setShoprate(double shoprate) {
        if (this.shoprate != shoprate) {
            double item = this.shoprate;
            this.shoprate = shoprate;
            this.triggerAttributeChangeListener("shoprate", item, this.shoprate);
        }
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        if (this.tel != tel) {
            String item = this.tel;
            this.tel = tel;
            this.triggerAttributeChangeListener("tel", item, this.tel);
        }
    }

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        if (this.authState != authState) {
            int item = this.authState;
            this.authState = authState;
            this.triggerAttributeChangeListener("authState", item,
                    this.authState);
        }
    }

    public int getGcflag() {
        return gcflag;
    }

    public void setGcflag(int gcflag) {
        if (this.gcflag != gcflag) {
            int item = this.gcflag;
            this.gcflag = gcflag;
            this.triggerAttributeChangeListener("gcflag", item, this.gcflag);
        }
    }

    public int getGoodnum() {
        return goodnum;
    }

    public void setGoodnum(int goodnum) {
        if (this.goodnum != goodnum) {
            int item = this.goodnum;
            this.goodnum = goodnum;
            this.triggerAttributeChangeListener("goodnum", item, this.goodnum);
        }

    }

    public int getReservetime() {
        return reservetime;
    }

    public void setReservetime(int reservetime) {
        if (this.reservetime != reservetime) {
            int item = this.reservetime;
            this.reservetime = reservetime;
            this.triggerAttributeChangeListener("reservetime", item, this.reservetime);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean bRet = false;
        // Null or "" returns false without touching any field. Text that is not a JSON object
        // raises JSONException, which is printed and turned into false.
        if (TextUtils.isEmpty(jsonString)) {
            return bRet;
        }
        try {
            JSONObject json = new JSONObject(jsonString);
            bRet = parserJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
            bRet = false;
        }
        return bRet;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean bRet = false;
        // A null object returns false and leaves every field as it was.
        if (null == json) {
            return bRet;
        }
        try {
            // Keys come in the order that json.keys() gives. The order does not matter here,
            // because each key writes its own field.
            Iterator<?> iter = json.keys();
            String key = null;
            Object val = null;
            while (iter.hasNext()) {
                key = iter.next().toString();
                // isNull is true for a JSON null, so "tel":null keeps the current tel instead of
                // storing the text "null".
                if (json.isNull(key)) {
                    continue;
                }
                val = json.get(key);
                if (val == null) {
                    continue;
                }
                // Trimming and lowercasing let the checks below match any casing. For example,
                // "reserveTime" becomes "reservetime" and " SID " becomes "sid".
                key = key.trim().toLowerCase();
                // The checks are separate ifs, not else-if. Since every name differs, at most one
                // of them matches a key.
                if (TextUtils.equals(key, "id")) {// 服务id
                    // Parses the value's text form. A JSON 15 gives "15" and then 15. A JSON 15.0
                    // gives "15.0" and a quoted "" gives "", and both throw NumberFormatException.
                    // Only JSONException is caught, so that exception leaves the method, and
                    // fields assigned earlier in the loop keep their new values.
                    id = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "goodstitle")) {// 服务标题
                    goodstitle = val.toString();
                }
                if (TextUtils.equals(key, "adapt")) {// 服务地址
                    adapt = val.toString();
                }
                if (TextUtils.equals(key, "goodsprice")) {// 服务价格
                    // Double.parseDouble accepts both integer and decimal text: 99 becomes 99.0
                    // and "99.5" becomes 99.5.
                    goodsprice = Double.parseDouble(val.toString());
                }
                if (TextUtils.equals(key, "shopname")) {// 店铺名称
                    shopname = val.toString();
                }
                if (TextUtils.equals(key, "abbimg")) {// 服务主图
                    abbimg = val.toString();
                }
                // Matches because keys were lowercased above. The field name keeps its capital N,
                // but the JSON key is compared as categoryname.
                if (TextUtils.equals(key, "categoryname")) {// 企业二级分类名称
                    categoryName = val.toString();
                }
                if (TextUtils.equals(key, "sid")) {// 店铺id
                    // Same parseInt rule as id: a value such as 3.0 or non-numeric text throws out
                    // of the method.
                    sid = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "vipflag")) {// vip标志
                    vipflag = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "storelevel")) {// 店铺星级
                    storelevel = Double.parseDouble(val.toString());
                }
                if (TextUtils.equals(key, "totalscore")) {// 好评率
                    totalscore = Double.parseDouble(val.toString());
                }
                if (TextUtils.equals(key, "shoprate")) {// 店铺评分
                    // Any numeric text is accepted, including negative values or values above any
                    // rating scale. No range is checked here.
                    shoprate = Double.parseDouble(val.toString());
                }
                if (TextUtils.equals(key, "tel")) {// 店铺电话
                    tel = val.toString();
                }
                if (TextUtils.equals(key, "authstate")) {// 店铺认证状态
                    // Matches the lowercased form of authState or authstate.
                    authState = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "gcflag")) {
                    gcflag = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "goodnum")) {
                    goodnum = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "reservetime")) {// 预约成功的最短时间
                    // Integer.parseInt, so a decimal value throws as described for id.
                    reservetime = Integer.parseInt(val.toString());
                }
            }
            // Reached only when every key was converted without an exception.
            bRet = true;
        } catch (JSONException e) {
        }
        return bRet;
    }

}
