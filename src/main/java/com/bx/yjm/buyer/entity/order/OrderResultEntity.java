/*
 * Carries one order result from the server: goods title, order number and time, total price, store
 * and goods ids, a logo, and text fields such as pid, seller, rsePrivate, rsaPublic, body and
 * notifyUrl. parserJson(String) parses text into a JSONObject and delegates to
 * parserJson(JSONObject). That method matches each key after trimming and lowercasing it and
 * writes fields directly, without firing listeners. Each setter compares the old and new values
 * and calls triggerAttributeChangeListener with the field name only on a change.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its parser catches NumberFormatException as well as JSONException, so a bad numeric value makes
 * parserJson return false instead of throwing.
 */
public class OrderResultEntity extends ServiceBaseEntity {

    /**
     * 标题
     */
    private String goodstitle;
    private int id;
    /**
     * 订单号
     */
    private String ordernum;
    private String ordertime;
    /**
     * 总金额
     */
    private double price;
    private String pid;
    private String seller;
    private String rsePrivate;
    private String rsaPublic;
    private String body;
    private String notifyUrl;
    private int sid;
    private String storename;
    private int gid;
    private String logo;

    /**
     * Every string starts as "" and every number as 0, so a reply that omits a key leaves that
     * default in place.
     */
    public OrderResultEntity() {
        super();
        goodstitle = "";
        id = 0;
        ordernum = "";
        ordertime = "";
        price = 0;
        pid = "";
        seller = "";
        rsePrivate = "";
        rsaPublic = "";
        body = "";
        notifyUrl = "";
        sid = 0;
        storename = "";
        gid = 0;
        logo = "";

    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        // Null or empty input returns false; malformed JSON is caught, printed and also returns
        // false.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                success = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        // Starts false, so a null object or any caught exception yields false.
        boolean success = false;
        if (json != null) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    // Keys come from the object's own iterator, so unknown keys match no branch
                    // and are ignored.
                    String key = iterator.next().toString();
                    // Keys holding JSON null are skipped, so a null in the reply never clears a
                    // field that already has a value.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // Trimming and lowercasing make "notifyUrl", "NOTIFYURL" and "
                            // notifyurl " all reach the "notifyurl" branch.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "goodstitle")) {
                                goodstitle = value.toString();
                            }

                            if (TextUtils.equals(key, "id")) {
                                // Integer fields parse the value's text: 42 or "42" gives 42,
                                // while 42.0 gives the text "42.0" and throws
                                // NumberFormatException.
                                id = Integer.valueOf(value.toString());
                            }

                            if (TextUtils.equals(key, "ordernum")) {
                                ordernum = value.toString();
                            }

                            if (TextUtils.equals(key, "ordertime")) {
                                ordertime = value.toString();
                            }

                            if (TextUtils.equals(key, "price")) {
                                // price accepts any decimal text: "12.50" becomes 12.5, and an
                                // integer 12 becomes 12.0.
                                price = Double.valueOf(value.toString());
                            }

                            if (TextUtils.equals(key, "pid")) {
                                pid = value.toString();
                            }

                            if (TextUtils.equals(key, "seller")) {
                                seller = value.toString();
                            }

                            if (TextUtils.equals(key, "rseprivate")) {
                                // Text fields take value.toString(), so a nested object or array
                                // would be stored as its JSON text.
                                rsePrivate = value.toString();
                            }

                            if (TextUtils.equals(key, "rsapublic")) {
                                rsaPublic = value.toString();
                            }

                            if (TextUtils.equals(key, "body")) {
                                body = value.toString();
                            }

                            if (TextUtils.equals(key, "notifyurl")) {
                                notifyUrl = value.toString();
                            }

                            if (TextUtils.equals(key, "sid")) {
                                sid = Integer.valueOf(value.toString());
                            }

                            if (TextUtils.equals(key, "storename")) {
                                storename = value.toString();
                            }

                            if (TextUtils.equals(key, "gid")) {
                                gid = Integer.valueOf(value.toString());
                            }

                            if (TextUtils.equals(key, "logo")) {
                                logo = value.toString();
                            }

                        }
                    }
                }
                // Reached only when every key was processed. An exception returns false, but
                // fields assigned earlier in the loop keep their new values, and iteration order
                // decides which keys those were.
                success = true;
            } catch (JSONException e) {
            } catch (NumberFormatException e) {
            }
        }
        return success;
    }

    public String getGoodstitle() {
        return goodstitle;
    }

    public void setGoodstitle(String goodstitle) {
        // Reference comparison: a different String object with the same text counts as a change
        // and notifies listeners.
        if (this.goodstitle != goodstitle) {
            String old = this.goodstitle;
            this.goodstitle = goodstitle;
            triggerAttributeChangeListener("goodstitle", old, this.goodstitle);
        }
    }

    /**
     * 0 is the default when no id has been parsed or set.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        if (this.id != id) {
            int old = this.id;
            this.id = id;
            triggerAttributeChangeListener("id", old, this.id);
        }
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        if (this.ordernum != ordernum) {
            String old = this.ordernum;
            this.ordernum = ordernum;
            triggerAttributeChangeListener("ordernum", old, this.ordernum);
        }
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        if (this.ordertime != ordertime) {
            String old = this.ordertime;
            this.ordertime = ordertime;
            triggerAttributeChangeListener("ordertime", old, this.ordertime);
        }
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        // With primitive comparison, setting NaN notifies on every call, because NaN never equals
        // itself.
        if (this.price != price) {
            double old = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", old, this.price);
        }
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        if (this.pid != pid) {
            String old = this.pid;
            this.pid = pid;
            triggerAttributeChangeListener("pid", old, this.pid);
        }
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        if (this.seller != seller) {
            String old = this.seller;
            this.seller = seller;
            triggerAttributeChangeListener("seller", old, this.seller);
        }
    }

    public String getRsePrivate() {
        return rsePrivate;
    }

    public void setRsePrivate(String rsePrivate) {
        if (this.rsePrivate != rsePrivate) {
            String old = this.rsePrivate;
            this.rsePrivate = rsePrivate;
            triggerAttributeChangeListener("rsePrivate", old, this.rsePrivate);
        }
    }

    public String getRsaPublic() {
        return rsaPublic;
    }

    public void setRsaPublic(String rsaPublic) {
        if (this.rsaPublic != rsaPublic) {
            String old = this.rsaPublic;
            this.rsaPublic = rsaPublic;
            triggerAttributeChangeListener("rsaPublic", old, this.rsaPublic);
        }
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        if (this.body != body) {
            String old = this.body;
            this.body = body;
            triggerAttributeChangeListener("body", old, this.body);
        }
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * The listener receives the camel-case name "notifyUrl", while JSON parsing matches
     * "notifyurl"; code linking the two must map between them.
     */
    public void setNotifyUrl(String notifyUrl) {
        if (this.notifyUrl != notifyUrl) {
            String old = this.notifyUrl;
            this.notifyUrl = notifyUrl;
            triggerAttributeChangeListener("notifyUrl", old, this.notifyUrl);
        }
    }

    public int getSid() {
        return sid;
    }

    /**
     * Integer setters compare by value, so setting the same number twice notifies only once.
     */
    public void setSid(int sid) {
        if (this.sid != sid) {
            int old = this.sid;
            this.sid = sid;
            triggerAttributeChangeListener("sid", old, this.sid);
        }
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        if (this.storename != storename) {
            String old = this.storename;
            this.storename = storename;
            triggerAttributeChangeListener("storename", old, this.storename);
        }
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        if (this.gid != gid) {
            int old = this.gid;
            this.gid = gid;
            triggerAttributeChangeListener("gid", old, this.gid);
        }
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        // Setting logo to null after the "" default counts as a change and notifies listeners with
        // the old value "".
        if (this.logo != logo) {
            String old = this.logo;
            this.logo = logo;
            triggerAttributeChangeListener("logo", old, this.logo);
        }
    }
}
