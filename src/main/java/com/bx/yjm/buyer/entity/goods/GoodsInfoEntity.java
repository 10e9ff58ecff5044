/*
 * Holds one goods detail record with its shop data, ratings, price tiers, images and evaluation,
 * filled from JSON by parserJson. The String form of parserJson turns text into a JSONObject and
 * passes it to the JSONObject form. That form walks every key, lowercases it and writes the
 * matching field directly, so no change listener fires during a parse. Setters are the other way
 * in: each stores a new value only when it differs, then reports the field name, old value and new
 * value through the inherited triggerAttributeChangeListener. Nested lists and the evaluation are
 * parsed into the objects the fields already hold.
 */
package com.bx.yjm.buyer.entity.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsInfoEntity extends ServiceBaseEntity {

    /**
     * 商品id
     */
    private int gid = 0;

    /**
     * 商品标题
     */
    private String goodstitle = "";

    /**
     * 适应
     */
    private String adapt = "";

    /**
     * 预约发车时间
     */
    private int reservetime = 0;

    /**
     * 0:在批次时间内不可约 1:在批次时间内可约
     */
    private int servertype = 0;

    /**
     * Location parts, each filled as plain text from the keys province, city and district, and
     * empty until parsed or set.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    /**
     * 商店电话
     */
    private String tel = "";
    /**
     * 0.草稿状态 1.未上架 2.下架 3.出租中 4.已出租
     */
    private int goodsStatus = 0;

    /**
     * 店铺的标签 0：普通 1：返利认证 2：佣金认证
     */
    private int shopflag = 0;
    /**
     * 店铺id
     */
    private int sid = 0;

    /**
     * 店铺名称
     */
    private String storename = "";

    /**
     * 会员标志  0：不是会员  1:是会员
     */
    private int vipflag = 0;

    /**
     * Read with Double.parseDouble, so a value such as 4.5 is kept whole, while the int fields go
     * through Integer.parseInt and reject a decimal.
     */
    private double storelevel = 0.0;

    private String logoimg = "";

    /**
     * Shop-level ratings, each read with Double.parseDouble from serverattitude, serverquality and
     * serverspeed; they stay 0.0 when the key is absent.
     */
    private double serverattitude = 0.0;

    private double serverquality = 0.0;

    private double serverspeed = 0.0;

    /**
     * 关注数量
     */
    private int attentionnum = 0;

    /**
     * 最大挂载量
     */
    private int mountsNum = 0;

    /**
     * 全部商品数量
     */
    private int allGoods = 0;

    /**
     * 新上架数量
     */
    private int newShelves = 0;

    /**
     * 价格阶段
     */
    private List<PackagesSectionAmountEntity> amounts = new ArrayList<>();

    /**
     * Starts empty and only grows during parsing: each element of a goodsimages array becomes a
     * new GoodsImageEntity appended at the end, after any images already held.
     */
    private List<GoodsImageEntity> goodsImages = new ArrayList<>();

    /**
     * Not replaced by parsing: a goodseva object is handed to this instance's own parserJson
     * rather than to a new one.
     */
    private GoodsEvaItemEntity goodsEva = new GoodsEvaItemEntity();

    /**
     * Goods-level ratings read with Double.parseDouble; the third field is filled from the key
     * goodsserverspeed despite its spelling.
     */
    private double goodsServerAttitude = 0.0;
    private double goodsServerQuality = 0.0;
    private double goodsServersPeed = 0.0;

    /**
     * 商品的库存量
     */
    private int inventory = 0;

    /**
     * Read with Double.parseDouble from goodsprice, so text such as 99.9 and 100 both parse.
     */
    private double goodsPrice = 0.0;

    /**
     * 认证的标志      0:普通 1:官方
     */
    private int gcflag = 0;

    /**
     * 认证级别      0:个人认证  1:正式店认证 2:品牌认证
     */
    private int shopauthstatus = 0;

    /* Constructors */
    public GoodsInfoEntity() {
        super();
    }

    /* Getters and Setters */
    public int getGid() {
        return gid;
    }

    /**
     * Stores and notifies only when the value differs; setting gid from 7 to 7 stores nothing and
     * calls no listener, while 7 to 8 reports "gid", 7 and 8. Every setter below follows the same
     * pattern.
     */
    public void setGid(int gid) {
        if (this.gid != gid) {
            int oldValue = this.gid;
            this.gid = gid;
            this.triggerAttributeChangeListener("gid", oldValue, this.gid);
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

    public String getAdapt() {
        return adapt;
    }

    public void setAdapt(String adapt) {
        if (this.adapt != adapt) {
            String oldValue = this.adapt;
            this.adapt = adapt;
            this.triggerAttributeChangeListener("adapt", oldValue, this.adapt);
        }
    }

    public int getReservetime() {
        return reservetime;
    }

    public void setReservetime(int reservetime) {
        if (this.reservetime != reservetime) {
            int oldValue = this.reservetime;
            this.reservetime = reservetime;
            this.triggerAttributeChangeListener("reservetime", oldValue, this.reservetime);
        }
    }

    public int getServertype() {
        return servertype;
    }

    public void setServertype(int servertype) {
        if (this.servertype != servertype) {
            int oldValue = this.servertype;
            this.servertype = servertype;
            this.triggerAttributeChangeListener("servertype", oldValue, this.servertype);
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if (this.province != province) {
            String oldValue = this.province;
            this.province = province;
            this.triggerAttributeChangeListener("province", oldValue, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (this.city != city) {
            String oldValue = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city", oldValue, this.city);
        }
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        if (this.district != district) {
            String oldValue = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district", oldValue, this.district);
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
        if (this.goodsStatus != goodsStatus) {
            int oldValue = this.goodsStatus;
            this.goodsStatus = goodsStatus;
            this.triggerAttributeChangeListener("goodsStatus", oldValue, this.goodsStatus);
        }
    }

    public int getShopflag() {
        return shopflag;
    }

    public void setShopflag(int shopflag) {
        if (this.shopflag != shopflag) {
            int oldValue = this.shopflag;
            this.shopflag = shopflag;
            this.triggerAttributeChangeListener("shopflag", oldValue, this.shopflag);
        }
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        if (this.sid != sid) {
            int oldValue = this.sid;
            this.sid = sid;
            this.triggerAttributeChangeListener("sid", oldValue, this.sid);
        }
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        if (this.storename != storename) {
            String oldValue = this.storename;
            this.storename = storename;
            this.triggerAttributeChangeListener("storename", oldValue, this.storename);
        }
    }

    public int getVipflag() {
        return vipflag;
    }

    public void setVipflag(int vipflag) {
        if (this.vipflag != vipflag) {
            int oldValue = this.vipflag;
            this.vipflag = vipflag;
            this.triggerAttributeChangeListener("vipflag", oldValue, this.vipflag);
        }
    }

    public double getStorelevel() {
        return storelevel;
    }

    public void setStorelevel(double storelevel) {
        if (this.storelevel != storelevel) {
            double oldValue = this.storelevel;
            this.storelevel = storelevel;
            // Doubles compare with !=, so 4.5 to 4.5 fires nothing, while 4.5 to 4.0 reports both
            // values.
            this.triggerAttributeChangeListener("storelevel", oldValue, this.storelevel);
        }
    }

    public String getLogoimg() {
        return logoimg;
    }

    public void setLogoimg(String logoimg) {
        if (this.logoimg != logoimg) {
            String oldValue = this.logoimg;
            this.logoimg = logoimg;
            this.triggerAttributeChangeListener("logoimg", oldValue, this.logoimg);
        }
    }

    public double getServerattitude() {
        return serverattitude;
    }

    public void setServerattitude(double serverattitude) {
        if (this.serverattitude != serverattitude) {
            double oldValue = this.serverattitude;
            this.serverattitude = serverattitude;
            this.triggerAttributeChangeListener("serverattitude", oldValue, this.serverattitude);
        }
    }

    public double getServerquality() {
        return serverquality;
    }

    public void setServerquality(double serverquality) {
        if (this.serverquality != serverquality) {
            double oldValue = this.serverquality;
            this.serverquality = serverquality;
            this.triggerAttributeChangeListener("serverquality", oldValue, this.serverquality);
        }
    }

    public double getServerspeed() {
        return serverspeed;
    }

    public void setServerspeed(double serverspeed) {
        if (this.serverspeed != serverspeed) {
            double oldValue = this.serverspeed;
            this.serverspeed = serverspeed;
            this.triggerAttributeChangeListener("serverspeed", oldValue, this.serverspeed);
        }
    }

    public int getAttentionnum() {
        return attentionnum;
    }

    public void setAttentionnum(int attentionnum) {
        if (this.attentionnum != attentionnum) {
            int oldValue = this.attentionnum;
            this.attentionnum = attentionnum;
            this.triggerAttributeChangeListener("attentionnum", oldValue, this.attentionnum);
        }
    }

    public int getMountsNum() {
        return mountsNum;
    }

    public void setMountsNum(int mountsNum) {
        if (this.mountsNum != mountsNum) {
            int oldValue = this.mountsNum;
            this.mountsNum = mountsNum;
            this.triggerAttributeChangeListener("mountsNum", oldValue, this.mountsNum);
        }
    }

    public int getAllGoods() {
        return allGoods;
    }

    public void setAllGoods(int allGoods) {
        if (this.allGoods != allGoods) {
            int oldValue = this.allGoods;
            this.allGoods = allGoods;
            this.triggerAttributeChangeListener("allGoods", oldValue, this.allGoods);
        }
    }

    public int getNewShelves() {
        return newShelves;
    }

    public void setNewShelves(int newShelves) {
        if (this.newShelves != newShelves) {
            int oldValue = this.newShelves;
            this.newShelves = newShelves;
            this.triggerAttributeChangeListener("newShelves", oldValue, this.newShelves);
        }
    }

    /**
     * Returns the held list itself, the same one parserJson appends to, so items added through it
     * reach no change listener.
     */
    public List<PackagesSectionAmountEntity> getAmounts() {
        return amounts;
    }

    /**
     * Change is judged by reference: passing back the same list after editing it fires no
     * listener, while a different list with equal items does.
     */
    public void setAmounts(List<PackagesSectionAmountEntity> amounts) {
        if (this.amounts != amounts) {
            List<PackagesSectionAmountEntity> oldValue = this.amounts;
            this.amounts = amounts;
            this.triggerAttributeChangeListener("amounts", oldValue, this.amounts);
        }
    }

    public List<GoodsImageEntity> getGoodsImages() {
        return goodsImages;
    }

    /**
     * Same reference rule as setAmounts; later goodsimages parsing appends to whichever list is
     * set here.
     */
    public void setGoodsImages(List<GoodsImageEntity> goodsImages) {
        if (this.goodsImages != goodsImages) {
            List<GoodsImageEntity> oldValue = this.goodsImages;
            this.goodsImages = goodsImages;
            this.triggerAttributeChangeListener("goodsImages", oldValue, this.goodsImages);
        }
    }

    public GoodsEvaItemEntity getGoodsEva() {
        return goodsEva;
    }

    /**
     * Replacing the object here changes which instance later goodseva parsing fills, because
     * parserJson writes into whatever goodsEva holds.
     */
    public void setGoodsEva(GoodsEvaItemEntity goodsEva) {
        if (this.goodsEva != goodsEva) {
            GoodsEvaItemEntity oldValue = this.goodsEva;
            this.goodsEva = goodsEva;
            this.triggerAttributeChangeListener("goodsEva", oldValue, this.goodsEva);
        }
    }

    public double getGoodsServerAttitude() {
        return goodsServerAttitude;
    }

    public void setGoodsServerAttitude(double goodsServerAttitude) {
        if (this.goodsServerAttitude != goodsServerAttitude) {
            double oldValue = this.goodsServerAttitude;
            this.goodsServerAttitude = goodsServerAttitude;
            this.triggerAttributeChangeListener("goodsServerAttitude", oldValue, this.goodsServerAttitude);
        }
    }

    public double getGoodsServerQuality() {
        return goodsServerQuality;
    }

    public void setGoodsServerQuality(double goodsServerQuality) {
        if (this.goodsServerQuality != goodsServerQuality) {
            double oldValue = this.goodsServerQuality;
            this.goodsServerQuality = goodsServerQuality;
            this.triggerAttributeChangeListener("goodsServerQuality", oldValue, this.goodsServerQuality);
        }
    }

    public double getGoodsServersPeed() {
        return goodsServersPeed;
    }

    public void setGoodsServersPeed(double goodsServersPeed) {
        if (this.goodsServersPeed != goodsServersPeed) {
            double oldValue = this.goodsServersPeed;
            this.goodsServersPeed = goodsServersPeed;
            this.triggerAttributeChangeListener("goodsServersPeed", oldValue, this.goodsServersPeed);
        }
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        if (this.inventory != inventory) {
            int oldValue = this.inventory;
            this.inventory = inventory;
            this.triggerAttributeChangeListener("inventory", oldValue, this.inventory);
        }
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        if (this.goodsPrice != goodsPrice) {
            double oldValue = this.goodsPrice;
            this.goodsPrice = goodsPrice;
            this.triggerAttributeChangeListener("goodsPrice", oldValue, this.goodsPrice);
        }
    }

    public int getGcflag() {
        return gcflag;
    }

    public void setGcflag(int gcflag) {
        if (this.gcflag != gcflag) {
            int oldValue = this.gcflag;
            this.gcflag = gcflag;
            this.triggerAttributeChangeListener("gcflag", oldValue, this.gcflag);
        }
    }

    public int getShopauthstatus() {
        return shopauthstatus;
    }

    public void setShopauthstatus(int shopauthstatus) {
        if (this.shopauthstatus != shopauthstatus) {
            int oldValue = this.shopauthstatus;
            this.shopauthstatus = shopauthstatus;
            this.triggerAttributeChangeListener("shopauthstatus", oldValue, this.shopauthstatus);
        }
    }

    /**
     * Returns false without parsing for null or empty text, and false with a printed stack trace
     * when the text is not a JSON object; otherwise returns the result of the JSONObject form.
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean succ = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                succ = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return succ;
    }

    /**
     * Returns true only when every key is read without a JSONException or NumberFormatException.
     * Fields are written directly, not through setters, so no listener fires, and fields whose
     * keys are absent keep their current values. On a failure the loop stops at once: fields set
     * from keys already visited stay changed and the method returns false.
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean succ = false;
        if (json != null) {
            try {
                String key = null, val = null;
                // Each top-level key is visited once; keys that match none of the names below are
                // passed over without effect.
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    key = keys.next().toString();
                    // json.isNull is true for a JSON null, so an entry such as "city": null leaves
                    // city at its current value instead of storing the text null.
                    if (!json.isNull(key)) {
                        Object valObj = json.get(key);
                        if (valObj != null) {
                            val = valObj.toString();
                            // Trimming and lowercasing make matching case-insensitive: a key
                            // "GoodsStatus" becomes "goodsstatus" and fills goodsStatus. Each test
                            // below is a separate if, but one key can match at most one of them.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "gid")) {
                                // Integer.parseInt throws NumberFormatException for text such as
                                // "12.0" or "abc". That is not a JSONException, but it is caught
                                // below as well and ends the whole parse with false.
                                gid = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "goodstitle")) {
                                goodstitle = val;
                            }
                            if (TextUtils.equals(key, "adapt")) {
                                adapt = val;
                            }
                            if (TextUtils.equals(key, "reservetime")) {
                                reservetime = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "servertype")) {
                                servertype = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "province")) {
                                province = val;
                            }
                            if (TextUtils.equals(key, "city")) {
                                city = val;
                            }
                            if (TextUtils.equals(key, "district")) {
                                district = val;
                            }
                            if (TextUtils.equals(key, "tel")) {
                                tel = val;
                            }
                            if (TextUtils.equals(key, "goodsstatus")) {
                                goodsStatus = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "shopflag")) {
                                shopflag = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "sid")) {
                                sid = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "storename")) {
                                storename = val;
                            }
                            if (TextUtils.equals(key, "vipflag")) {
                                vipflag = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "storelevel")) {
                                storelevel = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "logoimg")) {
                                logoimg = val;
                            }
                            if (TextUtils.equals(key, "serverattitude")) {
                                serverattitude = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "serverquality")) {
                                serverquality = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "serverspeed")) {
                                serverspeed = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "attentionnum")) {
                                attentionnum = Integer.parseInt(val);
                            }
                            // The lowercase key mountsnum fills mountsNum, so the server may send
                            // either casing.
                            if (TextUtils.equals(key, "mountsnum")) {
                                mountsNum = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "allgoods")) {
                                allGoods = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "newshelves")) {
                                newShelves = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "amounts")) {
                                // A value under amounts that is not an array is ignored. Each
                                // element must be a JSON object, or getJSONObject throws a
                                // JSONException that ends the whole parse with false and keeps the
                                // entries added before it. A three-element array appends three new
                                // entities after any already in the list, and an element's own
                                // parserJson result has no effect on succ.
                                if (valObj instanceof JSONArray) {
                                    JSONArray array = (JSONArray) valObj;
                                    int s = array.length();
                                    for (int i = 0; i < s; i++) {
                                        JSONObject tempJson = array.getJSONObject(i);
                                        PackagesSectionAmountEntity entity = new PackagesSectionAmountEntity();
                                        entity.parserJson(tempJson);
                                        amounts.add(entity);
                                    }
                                }
                            }
                            if (TextUtils.equals(key, "goodsimages")) {
                                // Same rules as amounts: each object in the goodsimages array
                                // becomes a new GoodsImageEntity added to the end of goodsImages.
                                if (valObj instanceof JSONArray) {
                                    JSONArray array = (JSONArray) valObj;
                                    int s = array.length();
                                    for (int i = 0; i < s; i++) {
                                        JSONObject tempJson = array.getJSONObject(i);
                                        GoodsImageEntity entity = new GoodsImageEntity();
                                        entity.parserJson(tempJson);
                                        goodsImages.add(entity);
                                    }
                                }
                            }
                            if (TextUtils.equals(key, "goodseva")) {
                                // Only an object value is used; it is parsed into the current
                                // goodsEva instance, and the result of that call has no effect on
                                // succ.
                                if (valObj instanceof JSONObject) {
                                    JSONObject jsonObject = (JSONObject) valObj;
                                    goodsEva.parserJson(jsonObject);
                                }
                            }
                            if (TextUtils.equals(key, "goodsserverattitude")) {
                                goodsServerAttitude = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "goodsserverquality")) {
                                goodsServerQuality = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "goodsserverspeed")) {
                                // The lowercase key goodsserverspeed fills goodsServersPeed.
                                goodsServersPeed = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "inventory")) {
                                inventory = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "goodsprice")) {
                                goodsPrice = Double.parseDouble(val);
                            }
                            if (TextUtils.equals(key, "gcflag")) {
                                gcflag = Integer.parseInt(val);
                            }
                            if (TextUtils.equals(key, "shopauthstatus")) {
                                shopauthstatus = Integer.parseInt(val);
                            }
                        }
                    }
                }
                // Reached only after every key has been visited without an exception.
                succ = true;
            } catch (JSONException | NumberFormatException e) {
            }
        }

        return succ;
    }
}
