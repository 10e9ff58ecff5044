/*
 * Holds a seller verification record of fifteen fields, two ints and thirteen strings, defaulting
 * to 0 or the empty string. Each field has a getter and a setter that stores a differing value and
 * reports the field name with the old and new values through the inherited
 * triggerAttributeChangeListener. The string parserJson builds a JSONObject and delegates to the
 * object parser. That parser lowercases each key and copies matching values directly into the
 * fields without notifications.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifySellerInfo extends ServiceBaseEntity {

    //商户身份认证标志
    private int shopflag = 0;
    //身份证号
    private String selfidcard = "";
    //身份认证照片
    private String selfcardimg = "";
    //真实姓名
    private String selfname = "";
    //电话
    private String selftel = "";
    //电子邮箱
    private String selfemail = "";
    //公司名称
    private String comname = "";
    //公司邮箱
    private String comemail = "";
    //公司地址
    private String comaddress = "";
    //公司图片地址
    private String comimg = "";
    //公司法人
    private String principal = "";
    //商户认证状态
    private int flag = 0;
    //审核备注信息
    private String checkremark = "";
    //法人电话
    private String principalphone = "";
    //门店名称
    private String storename = "";

    public int getShopflag () {
        return shopflag;
    }

    /**
     * Ints are compared by value: setShopflag(1) on a fresh object fires the listener with 0 and
     * 1, and repeating the call does nothing.
     */
    public void setShopflag (int shopflag) {
        if (this.shopflag != shopflag) {
            int oldValue = this.shopflag;
            this.shopflag = shopflag;
            triggerAttributeChangeListener("shopflag", oldValue, this.shopflag);
        }
    }

    public String getSelfidcard () {
        return selfidcard;
    }

    /**
     * String fields are compared by reference, so a distinct String with the same characters still
     * counts as a change and notifies; null is stored as given.
     */
    public void setSelfidcard (String selfidcard) {
        if (this.selfidcard != selfidcard) {
            String oldValue = this.selfidcard;
            this.selfidcard = selfidcard;
            triggerAttributeChangeListener("selfidcard", oldValue, this.selfidcard);
        }
    }

    public String getSelfcardimg () {
        return selfcardimg;
    }

    public void setSelfcardimg (String selfcardimg) {
        if (this.selfcardimg != selfcardimg) {
            String oldValue = this.selfcardimg;
            this.selfcardimg = selfcardimg;
            triggerAttributeChangeListener("selfcardimg", oldValue, this.selfcardimg);
        }
    }

    public String getSelfname () {
        return selfname;
    }

    public void setSelfname (String selfname) {
        if (this.selfname != selfname) {
            String oldValue = this.selfname;
            this.selfname = selfname;
            triggerAttributeChangeListener("selfname", oldValue, this.selfname);
        }
    }

    public String getSelftel () {
        return selftel;
    }

    public void setSelftel (String selftel) {
        if (this.selftel != selftel) {
            String oldValue = this.selftel;
            this.selftel = selftel;
            triggerAttributeChangeListener("selftel", oldValue, this.selftel);
        }
    }

    public String getSelfemail () {
        return selfemail;
    }

    public void setSelfemail (String selfemail) {
        if (this.selfemail != selfemail) {
            String oldValue = this.selfemail;
            this.selfemail = selfemail;
            triggerAttributeChangeListener("selfemail", oldValue, this.selfemail);
        }
    }

    public String getComname () {
        return comname;
    }

    public void setComname (String comname) {
        if (this.comname != comname) {
            String oldValue = this.comname;
            this.comname = comname;
            triggerAttributeChangeListener("comname", oldValue, this.comname);
        }
    }

    public String getComemail () {
        return comemail;
    }

    public void setComemail (String comemail) {
        if (this.comemail != comemail) {
            String oldValue = this.comemail;
            this.comemail = comemail;
            triggerAttributeChangeListener("comemail", oldValue, this.comemail);
        }
    }

    public String getComaddress () {
        return comaddress;
    }

    public void setComaddress (String comaddress) {
        if (this.comaddress != comaddress) {
            String oldValue = this.comaddress;
            this.comaddress = comaddress;
            triggerAttributeChangeListener("comaddress", oldValue, this.comaddress);
        }
    }

    public String getComimg () {
        return comimg;
    }

    public void setComimg (String comimg) {
        if (this.comimg != comimg) {
            String oldValue = this.comimg;
            this.comimg = comimg;
            triggerAttributeChangeListener("comimg", oldValue, this.comimg);
        }
    }

    public String getPrincipal () {
        return principal;
    }

    public void setPrincipal (String principal) {
        if (this.principal != principal) {
            String oldValue = this.principal;
            this.principal = principal;
            triggerAttributeChangeListener("principal", oldValue, this.principal);
        }
    }

    public int getFlag () {
        return flag;
    }

    /**
     * flag and shopflag are the only int fields here, and both notify with int old and new values.
     */
    public void setFlag (int flag) {
        if (this.flag != flag) {
            int oldValue = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag", oldValue, this.flag);
        }
    }

    public String getCheckremark () {
        return checkremark;
    }

    public void setCheckremark (String checkremark) {
        if (this.checkremark != checkremark) {
            String oldValue = this.checkremark;
            this.checkremark = checkremark;
            triggerAttributeChangeListener("checkremark", oldValue, this.checkremark);
        }
    }

    public String getPrincipalphone () {
        return principalphone;
    }

    public void setPrincipalphone (String principalphone) {
        if (this.principalphone != principalphone) {
            String oldValue = this.principalphone;
            this.principalphone = principalphone;
            triggerAttributeChangeListener("principalphone", oldValue, this.principalphone);
        }
    }

    public String getStorename () {
        return storename;
    }

    /**
     * SynSellerInfoEnity also has a storename field, but the two are separate fields with no link
     * between them.
     */
    public void setStorename (String storename) {
        if (this.storename != storename) {
            String oldValue = this.storename;
            this.storename = storename;
            triggerAttributeChangeListener("storename", oldValue, this.storename);
        }
    }

    @Override
    public boolean parserJson (String jsonString) {
        boolean result = false;
        // Null or empty input returns false without touching any field.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                // Malformed JSON is printed and reported as false before any field changes.
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson (JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // JSON null values are skipped, so a null checkremark keeps the previous
                    // remark instead of clearing it.
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Lowercasing lets keys such as ShopFlag or PrincipalPhone match,
                            // since every name below is already lowercase.
                            key = key.trim().toLowerCase();

                            // Fields are assigned directly, so parsing sends no change
                            // notifications. shopflag accepts 1 or "1", but 1.0 or "" throws
                            // NumberFormatException, which is not caught here and leaves the
                            // method.
                            if (TextUtils.equals(key, "shopflag")) {
                                this.shopflag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "selfidcard")) {
                                // String fields take the value's text form, so an unquoted number
                                // is stored as its printed text rather than rejected.
                                this.selfidcard = val.toString();
                            }
                            if (TextUtils.equals(key, "selfcardimg")) {
                                this.selfcardimg = val.toString();
                            }
                            if (TextUtils.equals(key, "selfname")) {
                                this.selfname = val.toString();
                            }
                            if (TextUtils.equals(key, "selftel")) {
                                this.selftel = val.toString();
                            }
                            if (TextUtils.equals(key, "selfemail")) {
                                this.selfemail = val.toString();
                            }
                            if (TextUtils.equals(key, "comname")) {
                                this.comname = val.toString();
                            }
                            if (TextUtils.equals(key, "comemail")) {
                                this.comemail = val.toString();
                            }
                            if (TextUtils.equals(key, "comaddress")) {
                                this.comaddress = val.toString();
                            }
                            if (TextUtils.equals(key, "comimg")) {
                                this.comimg = val.toString();
                            }
                            if (TextUtils.equals(key, "principal")) {
                                this.principal = val.toString();
                            }
                            if (TextUtils.equals(key, "flag")) {
                                // flag uses the same Integer.parseInt conversion as shopflag and
                                // throws the same NumberFormatException on non-integer text.
                                this.flag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "checkremark")) {
                                this.checkremark = val.toString();
                            }
                            if (TextUtils.equals(key, "principalphone")) {
                                this.principalphone = val.toString();
                            }
                            if (TextUtils.equals(key, "storename")) {
                                this.storename = val.toString();
                            }                        }
                    }
                }
                // Returned even if no key matched; a JSONException partway through the walk yields
                // false instead, with earlier assignments kept.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
