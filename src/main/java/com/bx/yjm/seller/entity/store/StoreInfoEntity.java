/*
 * Holds one store's profile and ratings, filled in from a JSON object and read back through
 * getters. Each setter writes a field and reports the change by calling
 * triggerAttributeChangeListener with the field name, the old value and the new value. Both
 * parserJson overloads fill the fields. The String overload builds a JSONObject and hands it to
 * the JSONObject overload, which matches keys without regard to case or surrounding spaces.
 * Parsing assigns the fields directly, so it sends no change notifications and leaves untouched
 * every field whose key is missing or null.
 */
package com.bx.yjm.seller.entity.store;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺实体
 *
 */
public class StoreInfoEntity extends ServiceBaseEntity {



    /**
     * Text fields start as empty strings and numeric fields as zero, so an entity that was never
     * parsed reports these defaults rather than null.
     */
    private String storename = "" ;
    private int sid = 0 ;
    private int vipflag = 0 ;
    private double storelevel = 0.0 ;
    private String logoimg = "" ;
    private String coverimg = "" ;
    private double serverattitude = 0.0 ;
    private double serverquality = 0.0 ;
    private double serverspeed = 0.0 ;
    private int attentionnum = 0 ;
    private double totalscore = 0.0 ;
    private double shoprate = 0.0 ;
    private int goodsNum = 0;
    private int goodsNew = 0;
    private double price = 0.0;
    private int okNum = 0;


    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        // Only a real change is stored and reported: assigning the current value again triggers no
        // listener call. All the setters below follow the same pattern.
        if (this.storename != storename) {
            String oldStorename = this.storename;
            this.storename = storename;
            triggerAttributeChangeListener("storename", oldStorename, this.storename) ;
        }
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        if (this.sid != sid) {
            int oldSid = this.sid;
            this.sid = sid;
            triggerAttributeChangeListener("sid", oldSid, this.sid) ;
        }
    }

    public int getVipflag() {
        return vipflag;
    }

    public void setVipflag(int vipflag) {
        if (this.vipflag != vipflag) {
            int oldVipflag = this.vipflag;
            this.vipflag = vipflag;
            triggerAttributeChangeListener("vipflag", oldVipflag, this.vipflag) ;
        }
    }

    public double getStorelevel() {
        return storelevel;
    }

    public void setStorelevel(double storelevel) {
        // Doubles are compared exactly here, so 4.5 and 4.50000001 count as a change, and a NaN
        // argument always counts as a change because NaN is never equal to itself.
        if (this.storelevel != storelevel) {
            double oldStorelevel = this.storelevel;
            this.storelevel = storelevel;
            triggerAttributeChangeListener("storelevel", oldStorelevel, this.storelevel) ;
        }
    }

    public String getLogoimg() {
        return logoimg;
    }

    public void setLogoimg(String logoimg) {
        if (this.logoimg != logoimg) {
            String oldLogoimg = this.logoimg;
            this.logoimg = logoimg;
            triggerAttributeChangeListener("logoimg", oldLogoimg, this.logoimg) ;
        }
    }

    public String getCoverimg() {
        return coverimg;
    }

    public void setCoverimg(String coverimg) {
        if (this.coverimg != coverimg) {
            String oldCoverimg = this.coverimg;
            this.coverimg = coverimg;
            triggerAttributeChangeListener("coverimg", oldCoverimg, this.coverimg) ;
        }
    }

    public double getServerattitude() {
        return serverattitude;
    }

    public void setServerattitude(double serverattitude) {
        if (this.serverattitude != serverattitude) {
            double oldServerattitude = this.serverattitude;
            this.serverattitude = serverattitude;
            triggerAttributeChangeListener("serverattitude", oldServerattitude, this.serverattitude) ;
        }
    }

    public double getServerquality() {
        return serverquality;
    }

    public void setServerquality(double serverquality) {
        if (this.serverquality != serverquality) {
            double oldServerquality = this.serverquality;
            this.serverquality = serverquality;
            triggerAttributeChangeListener("serverquality", oldServerquality, this.serverquality) ;
        }
    }

    public double getServerspeed() {
        return serverspeed;
    }

    public void setServerspeed(double serverspeed) {
        if (this.serverspeed != serverspeed) {
            double oldServerspeed = this.serverspeed;
            this.serverspeed = serverspeed;
            triggerAttributeChangeListener("serverspeed", oldServerspeed, this.serverspeed) ;
        }
    }

    public int getAttentionnum() {
        return attentionnum;
    }

    public void setAttentionnum(int attentionnum) {
        if (this.attentionnum != attentionnum) {
            int oldAttentionnum = this.attentionnum;
            this.attentionnum = attentionnum;
            triggerAttributeChangeListener("attentionnum", oldAttentionnum, this.attentionnum) ;
        }
    }

    public double getTotalscore() {
        return totalscore;
    }

    public void setTotalscore(double totalscore) {
        if (this.totalscore != totalscore) {
            double oldTotalscore = this.totalscore;
            this.totalscore = totalscore;
            triggerAttributeChangeListener("totalscore", oldTotalscore, this.totalscore) ;
        }
    }

    public double getShoprate() {
        return shoprate;
    }

    public void setShoprate(double shoprate) {
        if (this.shoprate != shoprate) {
            double oldShoprate = this.shoprate;
            this.shoprate = shoprate;
            triggerAttributeChangeListener("shoprate", oldShoprate, this.shoprate) ;
        }
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        if (this.goodsNum != goodsNum){
            int oldGoodsNum = this.goodsNum;
            this.goodsNum = goodsNum;
            triggerAttributeChangeListener("goodsNum", oldGoodsNum, this.goodsNum);
        }
    }

    public int getGoodsNew() {
        return goodsNew;
    }

    public void setGoodsNew(int goodsNew) {
        if (this.goodsNew != goodsNew){
            int oldGoodsNew = this.goodsNew;
            this.goodsNew = goodsNew;
            triggerAttributeChangeListener("goodsNew", oldGoodsNew, this.goodsNew);
        }
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        if (this.price != price){
            double oldPrice = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", oldPrice, this.price);
        }
    }

    public int getOkNum() {
        return okNum;
    }

    public void setOkNum(int okNum) {
        if (this.okNum != okNum){
            int oldOkNum = this.okNum;
            this.okNum = okNum;
            triggerAttributeChangeListener("okNum", oldOkNum, this.okNum);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Returns true only if the text is valid JSON and the JSONObject overload reports success.
        boolean result = false ;
        // A null or empty string returns false at once and leaves every field as it was.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json) ;
            } catch (JSONException e) {
               // Malformed JSON prints the stack trace, and the method returns false with no field
               // changed.
               e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        // Returns false for a null object, and true once every key has been visited.
        boolean result = false ;
        if (jsonObject != null) {
            try {
                // Keys are visited one at a time, and each can set at most one field, so the order
                // of keys in the object does not affect the result.
                Iterator<?> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // An explicit JSON null is skipped, so {"logoimg":null} keeps the earlier
                    // logoimg instead of clearing it.
                    if (!jsonObject.isNull(key)) {
                        Object value = jsonObject.get(key);
                        if (value != null) {
                            // Normalising the key lets " SID " and "Sid" both match "sid". A key
                            // that matches none of the checks below is ignored.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "storename")) {
                                // Any JSON value type is stored as its text, so a numeric
                                // storename of 123 becomes "123".
                                storename = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "sid")) {
                                // Integer fields parse the value's text, so both 12 and "12" give
                                // 12. Text such as "12.0" or "abc" throws NumberFormatException,
                                // which the JSONException handler below does not catch, so it
                                // reaches the caller with earlier fields already set.
                                sid = Integer.parseInt(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "vipflag")) {
                                vipflag = Integer.parseInt(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "storelevel")) {
                                // Double fields accept integer input too: 4 and "4.5" give 4.0 and
                                // 4.5. Non-numeric text throws NumberFormatException, which
                                // propagates in the same way.
                                storelevel = Double.parseDouble(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "logoimg")) {
                                logoimg = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "coverimg")) {
                                coverimg = value.toString().toString() ;
                            }
                            if (TextUtils.equals(key, "serverattitude")) {
                                serverattitude = Double.parseDouble(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "serverquality")) {
                                serverquality = Double.parseDouble(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "serverspeed")) {
                                serverspeed = Double.parseDouble(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "attentionnum")) {
                                attentionnum = Integer.parseInt(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "totalscore")) {
                                totalscore = Double.parseDouble(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "shoprate")) {
                                shoprate = Double.parseDouble(value.toString()) ;
                            }
                            // The key has already been lowercased, so the server's "goodsNum" or
                            // "GOODSNUM" lands in the camel-case goodsNum field through this
                            // lowercase comparison. The same holds for goodsNew and okNum below.
                            if (TextUtils.equals(key, "goodsnum")) {
                                goodsNum = Integer.parseInt(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "goodsnew")) {
                                goodsNew = Integer.parseInt(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "price")) {
                                price = Double.parseDouble(value.toString()) ;
                            }
                            if (TextUtils.equals(key, "oknum")) {
                                okNum = Integer.parseInt(value.toString()) ;
                            }
                        }
                    }
                }
                // Reached only after the loop finishes without an exception. For
                // {"sid":"12","storelevel":4.5,"price":null}, sid becomes 12, storelevel becomes
                // 4.5, price keeps its old value, and the method returns true.
                result = true ;
            } catch (JSONException e) {
            }
        }

        // If a JSONException stops the loop, false is returned, but fields assigned before it keep
        // their new values.
        return result;
    }
}
