/*
 * Represents one collected goods item, read from an element of the reply's "results" array by
 * CollectGoodsServiceEntity. Each field starts as 0 or an empty string, and parserJson fills it
 * from keys matched after trimming and lower-casing. The setters fire the inherited change
 * listener with the old and new value, but parserJson assigns fields directly, so parsing never
 * notifies. chose is local state, never read from or written to JSON.
 */
package com.bx.yjm.buyer.entity.collect;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectGoodsEntity extends ServiceBaseEntity {
    /**
     * Numeric fields default to 0, so a key that is missing or null in the reply leaves 0.
     */
    private int id = 0;
    /**
     * Text fields default to "" rather than null, so getters return a non-null string unless a
     * setter stores null.
     */
    private String collectDate = "";
    private String goodstitle = "";
    private String logo = "";
    /**
     * The price is kept as the server's text, so a value such as "12.50" is stored without numeric
     * conversion.
     */
    private String goodsprice = "";
    private String tel = "";
    private int goodsStatus = 0;
    private int stid = 0;
    private int gid = 0;
    private int chose = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Notifies only when the id differs, passing the old and new values.
        if (this.id != id) {
            int oldValue = this.id;
            this.id = id;
            this.triggerAttributeChangeListener("id", oldValue, this.id);
        }
    }

    public String getCollectDate() {
        return collectDate;
    }

    public void setCollectDate(String collectDate) {
        if (this.collectDate != collectDate) {
            String oldValue = this.collectDate;
            this.collectDate = collectDate;
            this.triggerAttributeChangeListener("collectDate", oldValue, this.collectDate);
        }
    }

    public String getGoodstitle() {
        return goodstitle;
    }

    public void setGoodstitle(String goodstitle) {
        if (this.goodstitle != goodstitle) {
            String oldValue = this.goodstitle;
            this.goodstitle = goodstitle;
            this.triggerAttributeChangeListener("goodstitle", oldValue, this.goodstitle);
        }
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        if (this.logo != logo) {
            String oldValue = this.logo;
            this.logo = logo;
            this.triggerAttributeChangeListener("logo", oldValue, this.logo);
        }
    }

    public String getGoodsprice() {
        return goodsprice;
    }

    public void setGoodsprice(String goodsprice) {
        if (this.goodsprice != goodsprice) {
            String oldValue = this.goodsprice;
            this.goodsprice = goodsprice;
            this.triggerAttributeChangeListener("goodsprice", oldValue, this.goodsprice);
        }
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        if (this.tel != tel) {
            String oldValue = this.tel;
            this.tel = tel;
            this.triggerAttributeChangeListener("tel", oldValue, this.tel);
        }
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        // Notifies only when the status differs, so repeating the same value fires nothing.
        if (this.goodsStatus != goodsStatus) {
            int oldValue = this.goodsStatus;
            this.goodsStatus = goodsStatus;
            this.triggerAttributeChangeListener("goodsStatus", oldValue, this.goodsStatus);
        }
    }

    public int getStid() {
        return stid;
    }

    public void setStid(int stid) {
        if (this.stid != stid) {
            int oldValue = this.stid;
            this.stid = stid;
            this.triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        if (this.gid != gid) {
            int oldValue = this.gid;
            this.gid = gid;
            this.triggerAttributeChangeListener("gid", oldValue, this.gid);
        }
    }

    @Override
    public boolean parserJson(String string) {
        JSONObject json;
        boolean ok = false;
        // Null or empty text returns false and leaves all fields as they were, and malformed JSON
        // is logged and also gives false.
        if(!TextUtils.isEmpty(string)){
            try {
                json = new JSONObject(string);
                ok = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ok;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ok = false;
        if (json != null) {
            try {
                String key;
                Object key_value;
                String skey;
                Iterator it = json.keys();
                while (it.hasNext()) {
                    key = it.next().toString();
                    // A JSON null value is skipped, so the field keeps its default.
                    if (json.isNull(key)) {
                        continue;
                    }

                    key_value = json.get(key);
                    if (key_value == null) {
                        continue;
                    }

                    // Keys are trimmed and lower-cased, so the server's "collectDate" or
                    // "goodsStatus" become "collectdate" and "goodsstatus", which is why every
                    // constant below is lower case.
                    skey = key.trim().toLowerCase();

                    if (TextUtils.equals(skey, "id")) {
                        // parseInt reads the value's text, so both 5 and "5" give 5.
                        this.id = Integer.parseInt(key_value.toString());
                    }

                    if (TextUtils.equals(skey, "collectdate")) {
                        this.collectDate = key_value.toString();
                    }

                    if (TextUtils.equals(skey, "goodstitle")) {
                        this.goodstitle = key_value.toString();
                    }

                    if (TextUtils.equals(skey, "logo")) {
                        this.logo = key_value.toString();
                    }
                    if (TextUtils.equals(skey, "goodsprice")) {
                        this.goodsprice = key_value.toString();
                    }
                    if (TextUtils.equals(skey, "tel")) {
                        this.tel = key_value.toString();
                    }
                    if (TextUtils.equals(skey, "goodsstatus")) {
                        // For example {"goodsStatus":"2"} gives the key "goodsstatus" and sets
                        // goodsStatus to 2 without firing a listener.
                        this.goodsStatus = Integer.parseInt(key_value.toString());
                    }
                    if (TextUtils.equals(skey, "stid")) {
                        this.stid = Integer.parseInt(key_value.toString());
                    }
                    if (TextUtils.equals(skey, "gid")) {
                        this.gid = Integer.parseInt(key_value.toString());
                    }
                }
                // Reached only if no JSONException was thrown, and fields set before a failure
                // stay set.
                ok = true;

            } catch (JSONException e) {
            }
        }
        return ok;
    }

    /**
     * Not taken from the JSON reply; it holds whatever setChose last stored, 0 by default.
     */
    public int getChose() {
        return chose;
    }

    /**
     * Unlike the other setters, this one assigns directly and fires no change listener.
     */
    public void setChose(int chose) {
        this.chose = chose;
    }
}
