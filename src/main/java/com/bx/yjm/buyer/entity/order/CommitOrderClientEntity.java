/*
 * Holds the fields of an order submission (buyer details, invoice choice, insurance entries,
 * amount, user and goods ids) and turns them into a request. The constructor fixes the action code
 * and the defaults. Each setter changes one field and reports the change with the old and new
 * value. getHttpParams runs getJsonString, which runs getJson, then optionally BxDes encoding, to
 * build a single "bxjson" parameter. The two parserJson overloads run the reverse path: the string
 * form builds a JSONObject and hands it to the object form, which copies matching keys into the
 * same fields.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @category 下单请求实体
 * 
 */
public class CommitOrderClientEntity extends ClientBaseEntity {
    /**
     * 是否使用积分 1 使用 0 不使用
     */
    private int useGrade;
    /**
     * 用户真实姓名
     */
    private String realname;
    /**
     * 地址
     */
    private String address;
    /**
     * 开始时间（保留）
     */
    private String startTime;
    /**
     * 手机预留
     */
    private String tel;
    /**
     * 留言
     */
    private String message;
    /**
     * 发票标记 0- 不需要 1- 需要
     */
    private int billFlag;
    /**
     * 发票类型 1- 个人 2- 公司
     */
    private int billType;
    /**
     * 发票名称
     */
    private String billName;
    /**
     * 一组保险
     */
    private List<InsureItemEntity> insures;
    /**
     * 总金额
     */
    private double price;
    /**
     * 用户id
     */
    private int uid;
    /**
     * 商品id
     */
    private int gid;
    /**
     * 商品总数
     */
    private int goodsNum;
    /**
     * 是否购买保险 1 购买保险 0 不需购买保险
     */
    private int secureflag;
    /**
     * 保险人姓名
     */
    private String secureName;
    /**
     * 保险人联系方式
     */
    private String securePhone;
    /**
     * 保险人身份证号
     */
    private String secureIdCard;

    /**
     * Sets the action code that every serialized request carries and gives each field a starting
     * value. Ids start at -1, goodsNum at 1, billType at 1, strings at the empty string and
     * insures at an empty list, so a fresh object serializes with no null fields and loops over an
     * empty insures list.
     */
    public CommitOrderClientEntity() {
        super();
        action = "1300112";
        useGrade = 0;
        realname = "";
        address = "";
        startTime = "";
        tel = "";
        message = "";
        billFlag = 0;
        billType = 1;
        billName = "";
        insures = new ArrayList<InsureItemEntity>();
        price = 0;
        // getJson sends whatever uid and gid hold, -1 included; nothing in this class checks that
        // they were set before a request is built.
        uid = -1;
        gid = -1;
        goodsNum = 1;
        secureflag = 0;
        secureName = "";
        securePhone = "";
        secureIdCard = "";
    }

    /**
     * @return the useGrade
     */
    public int getUseGrade() {
        return useGrade;
    }

    /**
     * @param useGrade
     *            the useGrade to set
     */
    public void setUseGrade(int useGrade) {
        // Only a real change is recorded, and the old value is kept in _temp before the assignment
        // so the listener call gets both. For example, from the default 0, setUseGrade(1) passes
        // ("useGrade", 0, 1), and a second setUseGrade(1) passes nothing.
        if (this.useGrade != useGrade) {
            int _temp = this.useGrade;
            this.useGrade = useGrade;
            triggerAttributeChangeListener("useGrade", _temp, this.useGrade);
        }
    }

    /**
     * @return the realname
     */
    public String getRealname() {
        return realname;
    }

    /**
     * @param realname
     *            the realname to set
     */
    public void setRealname(String realname) {
        // String setters compare references with !=, so passing a different String object with the
        // same text still counts as a change and triggers the notice.
        if (this.realname != realname) {
            String _temp = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", _temp, this.realname);
        }
    }

    /**
     * @return the address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address
     *            the address to set
     */
    public void setAddress(String address) {
        if (this.address != address) {
            String _temp = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", _temp, this.address);
        }
    }

    /**
     * @return the startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param startTime
     *            the startTime to set
     */
    public void setStartTime(String startTime) {
        if (this.startTime != startTime) {
            String _temp = this.startTime;
            this.startTime = startTime;
            triggerAttributeChangeListener("startTime", _temp, this.startTime);
        }
    }

    /**
     * @return the tel
     */
    public String getTel() {
        return tel;
    }

    /**
     * @param tel
     *            the tel to set
     */
    public void setTel(String tel) {
        if (this.tel != tel) {
            String _temp = this.tel;
            this.tel = tel;
            triggerAttributeChangeListener("tel", _temp, this.tel);
        }
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message
     *            the message to set
     */
    public void setMessage(String message) {
        if (this.message != message) {
            String _temp = this.message;
            this.message = message;
            triggerAttributeChangeListener("message", _temp, this.message);
        }
    }

    /**
     * @return the billFlag
     */
    public int getBillFlag() {
        return billFlag;
    }

    /**
     * @param billFlag
     *            the billFlag to set
     */
    public void setBillFlag(int billFlag) {
        if (this.billFlag != billFlag) {
            int _temp = this.billFlag;
            this.billFlag = billFlag;
            triggerAttributeChangeListener("billFlag", _temp, this.billFlag);
        }
    }

    /**
     * @return the billType
     */
    public int getBillType() {
        return billType;
    }

    /**
     * @param billType
     *            the billType to set
     */
    public void setBillType(int billType) {
        if (this.billType != billType) {
            int _temp = this.billType;
            this.billType = billType;
            triggerAttributeChangeListener("billType", _temp, this.billType);
        }
    }

    /**
     * @return the billName
     */
    public String getBillName() {
        return billName;
    }

    /**
     * @param billName
     *            the billName to set
     */
    public void setBillName(String billName) {
        if (this.billName != billName) {
            String _temp = this.billName;
            this.billName = billName;
            triggerAttributeChangeListener("billName", _temp, this.billName);
        }
    }

    /**
     * @return the insures
     */
    public List<InsureItemEntity> getInsures() {
        // Returns the live list, so items a caller adds to it show up in the next getJson without
        // any change notice.
        return insures;
    }

    /**
     * @param insures
     *            the insures to set
     */
    public void setInsures(List<InsureItemEntity> insures) {
        // The list is stored as given rather than copied, so later edits to the caller's list
        // reach getJson without going through this setter again.
        if (this.insures != insures) {
            List<InsureItemEntity> _temp = this.insures;
            this.insures = insures;
            triggerAttributeChangeListener("insures", _temp, this.insures);
        }
    }

    /**
     * @return the price
     */
    public double getPrice() {
        return price;
    }

    /**
     * @param price
     *            the price to set
     */
    public void setPrice(double price) {
        // Doubles are compared exactly, so 10.0 followed by 10.000000001 counts as a change and
        // notifies.
        if (this.price != price) {
            double _temp = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", _temp, this.price);
        }
    }

    /**
     * @return the uid
     */
    public int getUid() {
        return uid;
    }

    /**
     * @param uid
     *            the uid to set
     */
    public void setUid(int uid) {
        if (this.uid != uid) {
            int _temp = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", _temp, this.uid);
        }
    }

    /**
     * @return the gid
     */
    public int getGid() {
        return gid;
    }

    /**
     * @param gid
     *            the gid to set
     */
    public void setGid(int gid) {
        if (this.gid != gid) {
            int _temp = this.gid;
            this.gid = gid;
            triggerAttributeChangeListener("gid", _temp, this.gid);
        }
    }

    /**
     * @return the goodsNum
     */
    public int getGoodsNum() {
        return goodsNum;
    }

    /**
     * @param goodsNum
     *            the goodsNum to set
     */
    public void setGoodsNum(int goodsNum) {
        if (this.goodsNum != goodsNum) {
            int _temp = this.goodsNum;
            this.goodsNum = goodsNum;
            // The change is reported under the lower-case name "goodsnum", unlike the camel-case
            // names the other setters pass.
            triggerAttributeChangeListener("goodsnum", _temp, this.goodsNum);
        }
    }
    

    /** 
     * @return the secureflag 
     */
    public int getSecureflag() {
        return secureflag;
    }

    /** 
     * @param secureflag the secureflag to set 
     */
    public void setSecureflag(int secureflag) {
        if (this.secureflag != secureflag) {
            int _temp = this.secureflag;
            this.secureflag = secureflag;
            // secureflag is sent as it stands; it does not decide whether secureName, securePhone
            // and secureIdCard are written, since getJson always puts all of them.
            triggerAttributeChangeListener("secureflag", _temp, this.secureflag);
        }
    }

    /** 
     * @return the secureName 
     */
    public String getSecureName() {
        return secureName;
    }

    /** 
     * @param secureName the secureName to set 
     */
    public void setSecureName(String secureName) {
        if (this.secureName != secureName) {
            String _temp = this.secureName;
            this.secureName = secureName;
            triggerAttributeChangeListener("secureName", _temp, this.secureName);
        }
    }

    /** 
     * @return the securePhone 
     */
    public String getSecurePhone() {
        return securePhone;
    }

    /** 
     * @param securePhone the securePhone to set 
     */
    public void setSecurePhone(String securePhone) {
        if (this.securePhone != securePhone) {
            String _temp = this.securePhone;
            this.securePhone = securePhone;
            triggerAttributeChangeListener("securePhone", _temp, this.securePhone);
        }
    }

    /** 
     * @return the secureIdCard 
     */
    public String getSecureIdCard() {
        return secureIdCard;
    }

    /** 
     * @param secureIdCard the secureIdCard to set 
     */
    public void setSecureIdCard(String secureIdCard) {
        if (this.secureIdCard != secureIdCard) {
            String _temp = this.secureIdCard;
            this.secureIdCard = secureIdCard;
            triggerAttributeChangeListener("secureIdCard", _temp, this.secureIdCard);
        }
    }

    /**
     * Returns null when getJsonString yields the empty string, which happens when getJson fails.
     * Otherwise it returns one parameter named "bxjson" holding the JSON text, or BxDes's encoded
     * form of it when the singleton reports it is enabled.
     */
    @Override
    public HttpParams getHttpParams() {
        HttpParams result = null;
        String temp = getJsonString();
        if (!TextUtils.isEmpty(temp)) {
            String bjStr = temp;
            try {
                // If encoding throws, the stack trace is printed and bjStr becomes null. The
                // HttpParams is still built and returned, carrying that null under "bxjson".
                if (BxDes.getSingleton().isEnable()) {
                    bjStr = BxDes.getSingleton().encode(temp);
                }
            } catch (Exception e) {
                e.printStackTrace();
                bjStr = null;
            }
            result = new HttpParams();
            result.put("bxjson", bjStr);
        }

        return result;
    }

    /**
     * Flattens getJson into text and maps both a null object and any exception to the empty
     * string, which getHttpParams reads as nothing to send.
     */
    @Override
    public String getJsonString() {
        try {
            JSONObject json = getJson();
            return (json == null ? "" : json.toString());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds a new JSONObject on each call, writing every field under its camel-case key next to
     * the action code. A JSONException from any put discards the partly built object and returns
     * null.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("useGrade", useGrade);
            json.put("realname", realname);
            json.put("address", address);
            json.put("startTime", startTime);
            json.put("tel", tel);
            json.put("message", message);
            json.put("billFlag", billFlag);
            json.put("billType", billType);
            json.put("billName", billName);
            
            
            // Each insurance item contributes its own getJson output in list order. An empty list
            // still writes an "insures" key holding an empty array.
            JSONArray ins = new JSONArray();
            for(int i=0;i<insures.size();i++){
                ins.put(insures.get(i).getJson());
            }
            json.put("insures", ins);
            
            json.put("price", price);
            json.put("uid", uid);
            json.put("gid", gid);
            json.put("goodsNum", goodsNum);
            json.put("secureflag", secureflag);
            json.put("secureName", secureName);
            json.put("securePhone", securePhone);
            json.put("secureIdCard", secureIdCard);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Returns false without touching any field when the string is null or empty, or when the
     * JSONObject constructor rejects the text. Otherwise the result is whatever the JSONObject
     * overload returns.
     */
    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject joo = new JSONObject(json);
                result = parserJson(joo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Walks every key of the object and copies matching values into fields, returning true once
     * the loop ends. A field keeps its current value when its key is absent, null-valued or
     * unknown. Fields are assigned directly, so no change listener fires during parsing.
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                String _key = "";
                Iterator<?> keys = json.keys();
                Object val = null;
                while (keys.hasNext()) {
                    _key = keys.next().toString();
                    // isNull is true for both missing keys and JSON null, so {"tel":null} keeps
                    // the current tel.
                    if (!json.isNull(_key)) {
                        val = json.get(_key);
                        if (null != val) {
                            // Keys are trimmed and lower-cased before matching, so "UseGrade", "
                            // usegrade " and "useGrade" all land in useGrade. This lets the
                            // camel-case output of getJson parse back into the same fields.
                            _key = _key.trim().toLowerCase();
                            if (TextUtils.equals(_key, "action")) {
                                action = val.toString();
                            }
                            if (TextUtils.equals(_key, "usegrade")) {
                                // Integers are read through toString and parseInt. The number 1
                                // and the text "1" both give 1, but 1.0 becomes "1.0" and parseInt
                                // throws NumberFormatException. The JSONException catch below does
                                // not handle that exception, so it reaches the caller, and fields
                                // set earlier in the loop stay set.
                                useGrade = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "realname")) {
                                realname = val.toString();
                            }
                            if (TextUtils.equals(_key, "address")) {
                                address = val.toString();
                            }

                            if (TextUtils.equals(_key, "starttime")) {
                                startTime = val.toString();
                            }
                            if (TextUtils.equals(_key, "tel")) {
                                tel = val.toString();
                            }
                            if (TextUtils.equals(_key, "message")) {
                                message = val.toString();
                            }
                            if (TextUtils.equals(_key, "billflag")) {
                                billFlag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "billtype")) {
                                billType = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "billname")) {
                                billName = val.toString();
                            }
                            // Parsed items are appended to the existing list, so an object that
                            // already holds items keeps them. A non-array value is ignored, and a
                            // non-object element makes getJSONObject throw JSONException, which
                            // ends parsing with false.
                            if (TextUtils.equals(_key, "insures")) {
                                if (val instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) val;
                                    JSONObject joi = null;
                                    InsureItemEntity citem = null;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        joi = jas.getJSONObject(i);
                                        citem = new InsureItemEntity();
                                        // The boolean returned by the item's parserJson is not
                                        // checked; the item is added whatever it reports.
                                        citem.parserJson(joi);
                                        insures.add(citem);
                                    }
                                }
                            }
                            if (TextUtils.equals(_key, "price")) {
                                // Price goes through Double.parseDouble on the text form, so 99
                                // and "99.5" parse to 99.0 and 99.5.
                                price = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(_key, "uid")) {
                                uid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "gid")) {
                                gid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "goodsnum")) {
                                goodsNum = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "secureflag")) {
                                secureflag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(_key, "securename")) {
                                secureName = val.toString();
                            }
                            if (TextUtils.equals(_key, "securephone")) {
                                securePhone = val.toString();
                            }
                            if (TextUtils.equals(_key, "secureidcard")) {
                                secureIdCard = val.toString();
                            }
                        }
                    }
                }
                // Reached only when no JSONException was thrown. If one is thrown midway, the
                // method returns false but leaves the fields assigned before it in place.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
