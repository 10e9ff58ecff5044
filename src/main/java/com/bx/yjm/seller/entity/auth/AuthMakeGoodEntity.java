/*
 * Holds one order record read from a server reply: title, numeric id, order number, order time,
 * price, and the string fields pid, seller, rsePrivate, rsaPublic, body and notifyUrl. Values come
 * in through parserJson, which walks every key, trims and lower-cases it, and copies matching
 * non-null values into the fields; keys that match no field are ignored. Setters let callers
 * change a field and notify the inherited change listener. AuthMakeGoodServiceEntity holds one
 * instance and fills it from the "results" member of its reply.
 */
package com.bx.yjm.seller.entity.auth;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 认证信息 
 */
public class AuthMakeGoodEntity extends ServiceBaseEntity {
    //订单标题
    private String title = "";
    //订单编号
    private int id = 0;
    //订单号码
    private String ordernum = "";
    //订单时间
    private String ordertime = "";
    //价格
    private double price = 0D;
    /**
     * Like the fields above, these start as empty strings, so a key missing from the reply reads
     * back as "" and not null.
     */
    private String pid = "";
    private String seller = "";
    private String rsePrivate = "";
    private String rsaPublic = "";
    private String body = "";
    private String notifyUrl = "";

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String value) {
        // Compares references, so an equal but distinct String still counts as a change and fires
        // the listener; the other String setters below behave the same way.
        if(this.title != value) {
            String oldValue = this.title;
            this.title = value;
            triggerAttributeChangeListener("title", oldValue, this.title);
        }
    }

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        if(this.id != value) {
            int oldValue = this.id;
            this.id = value;
            triggerAttributeChangeListener("id", oldValue, this.id);
        }
    }

    public String getOrdernum() {
        return this.ordernum;
    }

    public void setOrdernum(String value) {
        if(this.ordernum != value) {
            String oldValue = this.ordernum;
            this.ordernum = value;
            triggerAttributeChangeListener("ordernum", oldValue, this.ordernum);
        }
    }

    public String getOrdertime() {
        return this.ordertime;
    }

    public void setOrdertime(String value) {
        if(this.ordertime != value) {
            String oldValue = this.ordertime;
            this.ordertime = value;
            triggerAttributeChangeListener("ordertime", oldValue, this.ordertime);
        }
    }

    public double getPrice() {
        return this.price;
    }

    public void setPrice(double value) {
        // Compares primitive values, so setting 9.5 when price is already 9.5 fires nothing.
        if(this.price != value) {
            double oldValue = this.price;
            this.price = value;
            triggerAttributeChangeListener("price", oldValue, this.price);
        }
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String value) {
        if(this.pid != value) {
            String oldValue = this.pid;
            this.pid = value;
            triggerAttributeChangeListener("pid", oldValue, this.pid);
        }
    }

    public String getSeller() {
        return this.seller;
    }

    public void setSeller(String value) {
        if(this.seller != value) {
            String oldValue = this.seller;
            this.seller = value;
            triggerAttributeChangeListener("seller", oldValue, this.seller);
        }
    }

    public String getRsePrivate() {
        return this.rsePrivate;
    }

    public void setRsePrivate(String value) {
        if(this.rsePrivate != value) {
            String oldValue = this.rsePrivate;
            this.rsePrivate = value;
            triggerAttributeChangeListener("rsePrivate", oldValue, this.rsePrivate);
        }
    }

    public String getRsaPublic() {
        return this.rsaPublic;
    }

    public void setRsaPublic(String value) {
        if(this.rsaPublic != value) {
            String oldValue = this.rsaPublic;
            this.rsaPublic = value;
            triggerAttributeChangeListener("rsaPublic", oldValue, this.rsaPublic);
        }
    }

    public String getBody() {
        return this.body;
    }

    public void setBody(String value) {
        if(this.body != value) {
            String oldValue = this.body;
            this.body = value;
            triggerAttributeChangeListener("body", oldValue, this.body);
        }
    }

    public String getNotifyUrl() {
        return this.notifyUrl;
    }

    public void setNotifyUrl(String value) {
        if(this.notifyUrl != value) {
            String oldValue = this.notifyUrl;
            this.notifyUrl = value;
            triggerAttributeChangeListener("notifyUrl", oldValue, this.notifyUrl);
        }
    }

    
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text gives false. Malformed text is printed and also gives false, leaving
        // every field as it was.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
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
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = "" + it.next();
                    // A JSON null keeps the field's current value instead of clearing it.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // 属性名转换为小写
                            key = key.trim().toLowerCase();
                            // 标题
                            if (TextUtils.equals(key, "title")) {
                                // Because keys are trimmed and lower-cased first, "Title" and "
                                // TITLE " both land here.
                                this.title = value.toString();
                            }

                            // 订单编号
                            if (TextUtils.equals(key, "id")) {
                                // Parses the value's text: 123 or "123" gives 123, but 12.5 or a
                                // non-numeric string throws NumberFormatException, which the
                                // handler below does not catch.
                                this.id = Integer.parseInt(value
                                        .toString());
                            }

                            // 订单号码
                            if (TextUtils.equals(key, "ordernum")) {
                                this.ordernum = value.toString();
                            }

                            // 订单时间
                            if (TextUtils.equals(key, "ordertime")) {
                                this.ordertime = value.toString();
                            }

                            // 费用
                            if (TextUtils.equals(key, "price")) {
                                // Accepts whole or decimal values: 20 becomes 20.0 and "19.9"
                                // becomes 19.9.
                                this.price = Double.parseDouble(value.toString());
                            }
                            
                            if (TextUtils.equals(key, "pid")) {
                                this.pid = value.toString();
                            }
                            

                            if (TextUtils.equals(key, "seller")) {
                                this.seller = value.toString();
                            }

                            // Matched in lower case because of the normalisation above, so the
                            // JSON key "rsePrivate" arrives here as "rseprivate".
                            if (TextUtils.equals(key, "rseprivate")) {
                                this.rsePrivate = value.toString();
                            }

                            if (TextUtils.equals(key, "rsapublic")) {
                                this.rsaPublic = value.toString();
                            }

                            if (TextUtils.equals(key, "body")) {
                                this.body = value.toString();
                            }

                            // Likewise, "notifyUrl" in the reply reaches this check as
                            // "notifyurl".
                            if (TextUtils.equals(key, "notifyurl")) {
                                this.notifyUrl = value.toString();
                            }
                        }
                    }
                }

                // True once the loop ends, even if no key matched a field.
                result = true;
            } catch (JSONException e) {

            }
        }

        return result;
    }
}
