/*
 * Holds a seller's profile and store summary as read from a sync response, with one field per JSON
 * key and a getter and setter for each. A setter changes its field only when the new value
 * differs, then reports the field name with the old and new values through the inherited
 * triggerAttributeChangeListener. The two parserJson overloads fill the fields from JSON. The
 * string form builds a JSONObject and hands it to the object form, which walks every key,
 * lowercases it and copies matching values straight into the fields, so parsing raises no change
 * notifications. Fields start as empty strings or zeros and keep those values for any key that is
 * absent or null.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 同步商家信息实体类
 */

public class SynSellerInfoEnity extends ServiceBaseEntity {

    //用户名
    private String username = "";
    //手机号码
    private String phone = "";
    //昵称
    private String nickname = "";
    //真实姓名
    private String realname = "";
    //省份
    private String province = "";
    //城市
    private String city = "";
    //用户级别
    private int grade = 0;
    //等级
    private int level = 0;
    //评论等级
    private int commentlevel = 0;
    //头像图片地址
    private String headimg = "";
    //大头像图片地址
    private String abbieheadimg = "";
    //推荐码
    private String recomcode = "";
    //用户类型
    private int userStatus = 0;
    //商店id
    private int sid = 0;
    //商店名称
    private String storename = "";
    //会员标志
    private int vipflag = 0;
    //商店等级
    private double storelevel = 0;
    //商家logo图片地址
    private String logoimg = "";
    //商家店铺封面图片地址
    private String coverimg = "";
    //服务态度等级
    private double serverattitude = 0;
    //服务质量等级
    private double serverquality = 0;
    //服务速度等级
    private double serverspeed = 0;
    //关注人数
    private int attentionnum = 0;
    //评论总数
    private int totalNum = 0;
    //总分
    private double totalscore = 0.0d;
    //认证状态
    private int shopauthstatus = 0;
    //开店状态
    private int shopstatus = 0;
    //商家费率
    private double shoprate = 0.0d;
    /**
     * Filled by parserJson from the key stid through Integer.parseInt, like the other int fields,
     * and stays 0 until a response supplies it.
     */
    private int stid = 0;
    //需要处理的订单数量
    private int orderNum = 0;
    //需要处理的消息数量
    private int messageNum = 0;

    public String getUsername () {
        return username;
    }

    /**
     * For strings the != test compares references, not text. A different String object holding the
     * same characters still counts as a change, replaces the field and fires the listener; passing
     * the very object already held does nothing.
     */
    public void setUsername (String username) {
        if (this.username != username) {
            String oldValue = this.username;
            this.username = username;
            // The field name is passed as a hand-written literal, so renaming a field means
            // updating this string too. The old value is captured before the assignment so that
            // both values reach the listener.
            triggerAttributeChangeListener("username", oldValue, this.username);
        }
    }

    public String getPhone () {
        return phone;
    }

    public void setPhone (String phone) {
        // Because string literals are interned, calling setPhone("") on a fresh object passes the
        // same instance as the initial value and is a no-op with no notification.
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getNickname () {
        return nickname;
    }

    /**
     * A null argument is accepted and stored, so getNickname then returns null instead of the
     * empty-string default, and the listener receives the old string and null.
     */
    public void setNickname (String nickname) {
        if (this.nickname != nickname) {
            String oldValue = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", oldValue, this.nickname);
        }
    }

    public String getRealname () {
        return realname;
    }

    public void setRealname (String realname) {
        if (this.realname != realname) {
            String oldValue = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", oldValue, this.realname);
        }
    }

    public String getProvince () {
        return province;
    }

    public void setProvince (String province) {
        if (this.province != province) {
            String oldValue = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", oldValue, this.province);
        }
    }

    public String getCity () {
        return city;
    }

    public void setCity (String city) {
        if (this.city != city) {
            String oldValue = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", oldValue, this.city);
        }
    }

    public int getGrade () {
        return grade;
    }

    /**
     * For int fields != compares values. Calling setGrade(3) twice fires the listener once: the
     * first call moves 0 to 3, and the second sees 3 == 3 and returns.
     */
    public void setGrade (int grade) {
        if (this.grade != grade) {
            int oldValue = this.grade;
            this.grade = grade;
            triggerAttributeChangeListener("grade", oldValue, this.grade);
        }
    }

    public int getLevel () {
        return level;
    }

    public void setLevel (int level) {
        if (this.level != level) {
            int oldValue = this.level;
            this.level = level;
            triggerAttributeChangeListener("level", oldValue, this.level);
        }
    }

    public int getCommentlevel () {
        return commentlevel;
    }

    public void setCommentlevel (int commentlevel) {
        if (this.commentlevel != commentlevel) {
            int oldValue = this.commentlevel;
            this.commentlevel = commentlevel;
            triggerAttributeChangeListener("commentlevel", oldValue, this.commentlevel);
        }
    }

    public String getHeadimg () {
        return headimg;
    }

    public void setHeadimg (String headimg) {
        if (this.headimg != headimg) {
            String oldValue = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", oldValue, this.headimg);
        }
    }

    public String getAbbieheadimg () {
        return abbieheadimg;
    }

    public void setAbbieheadimg (String abbieheadimg) {
        if (this.abbieheadimg != abbieheadimg) {
            String oldValue = this.abbieheadimg;
            this.abbieheadimg = abbieheadimg;
            triggerAttributeChangeListener("abbieheadimg", oldValue, this.abbieheadimg);
        }
    }

    public String getRecomcode () {
        return recomcode;
    }

    public void setRecomcode (String recomcode) {
        if (this.recomcode != recomcode) {
            String oldValue = this.recomcode;
            this.recomcode = recomcode;
            triggerAttributeChangeListener("recomcode", oldValue, this.recomcode);
        }
    }

    public int getUserStatus () {
        return userStatus;
    }

    /**
     * The notification name is userStatus in camel case, while parserJson matches the lowercased
     * key userstatus; the two strings are independent of each other.
     */
    public void setUserStatus (int userStatus) {
        if (this.userStatus != userStatus) {
            int oldValue = this.userStatus;
            this.userStatus = userStatus;
            triggerAttributeChangeListener("userStatus", oldValue, this.userStatus);
        }
    }

    public int getSid () {
        return sid;
    }

    /**
     * A call with the current value, such as setSid(0) on a fresh object, changes nothing and
     * sends no notification.
     */
    public void setSid (int sid) {
        if (this.sid != sid) {
            int oldValue = this.sid;
            this.sid = sid;
            triggerAttributeChangeListener("sid", oldValue, this.sid);
        }
    }

    public String getStorename () {
        return storename;
    }

    public void setStorename (String storename) {
        if (this.storename != storename) {
            String oldValue = this.storename;
            this.storename = storename;
            triggerAttributeChangeListener("storename", oldValue, this.storename);
        }
    }

    public int getVipflag () {
        return vipflag;
    }

    public void setVipflag (int vipflag) {
        if (this.vipflag != vipflag) {
            int oldValue = this.vipflag;
            this.vipflag = vipflag;
            triggerAttributeChangeListener("vipflag", oldValue, this.vipflag);
        }
    }

    public double getStorelevel () {
        return storelevel;
    }

    /**
     * For doubles the test is exact, so 4.5 followed by 4.50 is no change. A NaN argument never
     * equals the stored value, so setStorelevel(Double.NaN) fires the listener on every call.
     */
    public void setStorelevel (double storelevel) {
        if (this.storelevel != storelevel) {
            double oldValue = this.storelevel;
            this.storelevel = storelevel;
            triggerAttributeChangeListener("storelevel", oldValue, this.storelevel);
        }
    }

    public String getLogoimg () {
        return logoimg;
    }

    public void setLogoimg (String logoimg) {
        if (this.logoimg != logoimg) {
            String oldValue = this.logoimg;
            this.logoimg = logoimg;
            triggerAttributeChangeListener("logoimg", oldValue, this.logoimg);
        }
    }

    public String getCoverimg () {
        return coverimg;
    }

    public void setCoverimg (String coverimg) {
        if (this.coverimg != coverimg) {
            String oldValue = this.coverimg;
            this.coverimg = coverimg;
            triggerAttributeChangeListener("coverimg", oldValue, this.coverimg);
        }
    }

    public double getServerattitude () {
        return serverattitude;
    }

    /**
     * serverattitude, serverquality and serverspeed follow the same double pattern as
     * setStorelevel, each notifying under its own lowercase name.
     */
    public void setServerattitude (double serverattitude) {
        if (this.serverattitude != serverattitude) {
            double oldValue = this.serverattitude;
            this.serverattitude = serverattitude;
            triggerAttributeChangeListener("serverattitude", oldValue, this.serverattitude);
        }
    }

    public double getServerquality () {
        return serverquality;
    }

    public void setServerquality (double serverquality) {
        if (this.serverquality != serverquality) {
            double oldValue = this.serverquality;
            this.serverquality = serverquality;
            triggerAttributeChangeListener("serverquality", oldValue, this.serverquality);
        }
    }

    public double getServerspeed () {
        return serverspeed;
    }

    public void setServerspeed (double serverspeed) {
        if (this.serverspeed != serverspeed) {
            double oldValue = this.serverspeed;
            this.serverspeed = serverspeed;
            triggerAttributeChangeListener("serverspeed", oldValue, this.serverspeed);
        }
    }

    public int getAttentionnum () {
        return attentionnum;
    }

    public void setAttentionnum (int attentionnum) {
        if (this.attentionnum != attentionnum) {
            int oldValue = this.attentionnum;
            this.attentionnum = attentionnum;
            triggerAttributeChangeListener("attentionnum", oldValue, this.attentionnum);
        }
    }

    public int getTotalNum () {
        return totalNum;
    }

    /**
     * Notifies under the name totalNum, while parserJson fills this field from the key totalnum in
     * any casing.
     */
    public void setTotalNum (int totalNum) {
        if (this.totalNum != totalNum) {
            int oldValue = this.totalNum;
            this.totalNum = totalNum;
            triggerAttributeChangeListener("totalNum", oldValue, this.totalNum);
        }
    }

    public double getTotalscore () {
        return totalscore;
    }

    public void setTotalscore (double totalscore) {
        if (this.totalscore != totalscore) {
            double oldValue = this.totalscore;
            this.totalscore = totalscore;
            triggerAttributeChangeListener("totalscore", oldValue, this.totalscore);
        }
    }

    public int getShopauthstatus () {
        return shopauthstatus;
    }

    public void setShopauthstatus (int shopauthstatus) {
        if (this.shopauthstatus != shopauthstatus) {
            int oldValue = this.shopauthstatus;
            this.shopauthstatus = shopauthstatus;
            triggerAttributeChangeListener("shopauthstatus", oldValue, this.shopauthstatus);
        }
    }

    public int getShopstatus () {
        return shopstatus;
    }

    public void setShopstatus (int shopstatus) {
        if (this.shopstatus != shopstatus) {
            int oldValue = this.shopstatus;
            this.shopstatus = shopstatus;
            triggerAttributeChangeListener("shopstatus", oldValue, this.shopstatus);
        }
    }

    public double getShoprate () {
        return shoprate;
    }

    public void setShoprate (double shoprate) {
        if (this.shoprate != shoprate) {
            double oldValue = this.shoprate;
            this.shoprate = shoprate;
            triggerAttributeChangeListener("shoprate", oldValue, this.shoprate);
        }
    }

    public int getStid () {
        return stid;
    }

    /**
     * Notifies under stid. parserJson sets the field from the key stid with the same integer
     * parsing as sid, without calling this setter.
     */
    public void setStid (int stid) {
        if (this.stid != stid) {
            int oldValue = this.stid;
            this.stid = stid;
            triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
    }

    public int getOrderNum () {
        return orderNum;
    }

    public void setOrderNum (int orderNum) {
        if (this.orderNum != orderNum) {
            int oldValue = this.orderNum;
            this.orderNum = orderNum;
            triggerAttributeChangeListener("orderNum", oldValue, this.orderNum);
        }
    }

    public int getMessageNum () {
        return messageNum;
    }

    public void setMessageNum (int messageNum) {
        if (this.messageNum != messageNum) {
            int oldValue = this.messageNum;
            this.messageNum = messageNum;
            triggerAttributeChangeListener("messageNum", oldValue, this.messageNum);
        }
    }

    /**
     * Delegates to the JSONObject overload after building the object. It returns false when the
     * string is null, empty or malformed, and otherwise returns the object parser's result.
     */
    @Override
    public boolean parserJson (String jsonString) {
        boolean result = false;
        // Null or empty input skips parsing entirely and leaves every field untouched.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                // A malformed document makes this constructor throw JSONException, which is
                // printed and becomes a false result before any field has changed.
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson (JSONObject json) {
        boolean result = false;
        // Null input returns false with no changes.
        if (json != null) {
            try {
                // Key order follows the JSONObject iterator, which is not fixed. It matters only
                // when two keys differ just in case or surrounding spaces, such as userStatus and
                // userstatus: both land on the same field, and whichever comes last wins.
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // Keys whose value is JSON null are skipped, so a null in the response keeps
                    // the field's current value rather than clearing it.
                    if (!json.isNull(key)) {
                        // json.get returns the raw value, so a quoted "5" arrives as a String and
                        // an unquoted 5 as a number. Each branch below converts through toString,
                        // so either form works.
                        Object val = json.get(key);
                        if (val != null) {
                            // Trimming and lowercasing let keys like " UserName " or userStatus
                            // match the lowercase names below; the untouched key was already used
                            // for the lookup above.
                            key = key.trim().toLowerCase();

                            // Matches assign fields directly rather than through the setters, so
                            // parsing never calls triggerAttributeChangeListener. The checks are
                            // separate ifs, and at most one can match because the names are
                            // distinct.
                            if (TextUtils.equals(key, "username")) {
                                // String fields take val.toString(), so an unquoted number or
                                // boolean is stored as its text (138 becomes "138"), and a nested
                                // object or array is stored as its JSON text.
                                this.username = val.toString();
                            }
                            if (TextUtils.equals(key, "phone")) {
                                this.phone = val.toString();
                            }
                            if (TextUtils.equals(key, "nickname")) {
                                this.nickname = val.toString();
                            }
                            if (TextUtils.equals(key, "realname")) {
                                this.realname = val.toString();
                            }
                            if (TextUtils.equals(key, "province")) {
                                this.province = val.toString();
                            }
                            if (TextUtils.equals(key, "city")) {
                                this.city = val.toString();
                            }
                            if (TextUtils.equals(key, "grade")) {
                                // Int fields go through Integer.parseInt on the text form: 5 or
                                // "5" gives 5, but 5.0, "5 " or "" throw NumberFormatException.
                                // The JSONException handler below does not catch that, so it
                                // leaves parserJson with the fields read so far already set.
                                this.grade = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "level")) {
                                this.level = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "commentlevel")) {
                                this.commentlevel = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "headimg")) {
                                this.headimg = val.toString();
                            }
                            if (TextUtils.equals(key, "abbieheadimg")) {
                                this.abbieheadimg = val.toString();
                            }
                            if (TextUtils.equals(key, "recomcode")) {
                                this.recomcode = val.toString();
                            }
                            // This matches because the key was lowercased; a literal userStatus
                            // here would never match.
                            if (TextUtils.equals(key, "userstatus")) {
                                this.userStatus = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "sid")) {
                                this.sid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "storename")) {
                                this.storename = val.toString();
                            }
                            if (TextUtils.equals(key, "vipflag")) {
                                this.vipflag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "storelevel")) {
                                // Double fields use Double.parseDouble, which accepts both 4 and
                                // 4.5, giving 4.0 and 4.5. Non-numeric text throws
                                // NumberFormatException and leaves the method in the same way as
                                // the int fields.
                                this.storelevel = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "logoimg")) {
                                this.logoimg = val.toString();
                            }
                            if (TextUtils.equals(key, "coverimg")) {
                                this.coverimg = val.toString();
                            }
                            if (TextUtils.equals(key, "serverattitude")) {
                                this.serverattitude = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "serverquality")) {
                                this.serverquality = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "serverspeed")) {
                                this.serverspeed = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "attentionnum")) {
                                this.attentionnum = Integer.parseInt(val.toString());
                            }
                            // totalnum is the lowercased form of the key for totalNum.
                            if (TextUtils.equals(key, "totalnum")) {
                                this.totalNum = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "totalscore")) {
                                this.totalscore = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "shopauthstatus")) {
                                this.shopauthstatus = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "shopstatus")) {
                                this.shopstatus = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "shoprate")) {
                                this.shoprate = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "stid")) {
                                this.stid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "ordernum")) {
                                this.orderNum = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "messagenum")) {
                                // Like ordernum above, messagenum accepts only whole-number
                                // values.
                                this.messageNum = Integer.parseInt(val.toString());
                            }

                        }
                    }
                }
                // true means only that the walk finished; it is returned even when no key matched
                // any field.
                result = true;
            } catch (JSONException e) {
            }
        }
        // false means null input or a JSONException during the walk, and fields assigned before
        // that exception keep their new values.
        return result;
    }
}
