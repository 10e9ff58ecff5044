/*
 * Carries the filters of a goods search request and turns them into the body of an HTTP call.
 * getHttpParams calls getJsonString, which renders getJson. It then encodes the text through the
 * BxDes singleton when that is enabled and puts the result under "bxjson". getJson writes every
 * field under its own key and nests searchSort's own JSON. parserJson reads the same shape back
 * and matches keys after lowercasing, so the camel-case keys that getJson writes are found again.
 * Every setter except setSearchSort notifies the attribute-change listeners.
 */
package com.bx.yjm.buyer.entity.search;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p/>
 * Description 1300081:搜索产品
 */
public class GoodsSearchClientEntity extends ClientBaseEntity {

    private String goodstitle; // 商品信息
    private String adapt; // 商品地址
    private double startprice; // 起始价格
    private int reservetime;
    private String province; // 省
    private String city; // 市
    private String district; // 区县
    private double endprice; // 结束价格
    private int uid; // 用户id
    private int pages; // 搜索时的页数
    /**
     * Set in the constructor. getJson calls getJson on it and parserJson parses into it in place,
     * so setSearchSort(null) makes rendering the request fail.
     */
    private GoodsSearchSortEntity searchSort; // 安照一定条件排序
    private int service;
    private String categoryName; // 分类信息
    private int comprehensive;
    private int servertype;
    private int type; // 用户身份
    /**
     * Written under the key subCategoryname and read back as subcategoryname after lowercasing.
     */
    private String subCategoryname;  // 子类名称

    /**
     * action is written first by getJson. uid, service and servertype start at -1 and go out as -1
     * unless a setter changes them. startprice and endprice both start at 0.
     */
    public GoodsSearchClientEntity() {
        action = "1300081";
        goodstitle = "";
        adapt = "";
        startprice = 0;
        reservetime = 0;
        province = "";
        city = "";
        district = "";
        endprice = 0;
        uid = -1;
        pages = 0;
        searchSort = new GoodsSearchSortEntity();
        service = -1;
        categoryName = "";
        comprehensive = 0;
        servertype = -1;
        type = 0;
        subCategoryname = "";
    }

    public String getGoodstitle() {
        return goodstitle;
    }

    /**
     * Setters store the value and notify listeners with the field name, old value and new value,
     * but only when != sees a change. Repeating the current value sends nothing.
     */
    public void setGoodstitle(String goodstitle) {
        if (this.goodstitle != goodstitle) {
            String item = this.goodstitle;
            this.goodstitle = goodstitle;
            this.triggerAttributeChangeListener("goodstitle", item, this.goodstitle);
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

    public double getStartprice() {
        return startprice;
    }

    /**
     * With doubles, a NaN start price compares unequal every time and notifies on each call.
     */
    public void setStartprice(double startprice) {
        if (this.startprice != startprice) {
            double item = this.startprice;
            this.startprice = startprice;
            this.triggerAttributeChangeListener("startprice", item, this.startprice);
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if (this.province != province) {
            String item = this.province;
            this.province = province;
            this.triggerAttributeChangeListener("province", item, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (this.city != city) {
            String item = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city", item, this.city);
        }
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        if (this.district != district) {
            String item = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district", item, this.district);
        }
    }

    public double getEndprice() {
        return endprice;
    }

    public void setEndprice(double endprice) {
        if (this.endprice != endprice) {
            double item = this.endprice;
            this.endprice = endprice;
            this.triggerAttributeChangeListener("endprice", item, this.endprice);
        }
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if (this.uid != uid) {
            int item = this.uid;
            this.uid = uid;
            this.triggerAttributeChangeListener("uid", item, this.uid);
        }
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        if (this.pages != pages) {
            int item = this.pages;
            this.pages = pages;
            this.triggerAttributeChangeListener("pages", item, this.pages);
        }
    }

    public GoodsSearchSortEntity getSearchSort() {
        return searchSort;
    }

    public void setSearchSort(GoodsSearchSortEntity searchSort) {
        // Replaces the sort object without notifying listeners, unlike the other setters.
        this.searchSort = searchSort;
    }

    public int getService() {
        return service;
    }

    public void setService(int service) {
        if (this.service != service) {
            int item = this.service;
            this.service = service;
            this.triggerAttributeChangeListener("service", item, this.service);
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

    public int getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(int comprehensive) {
        if (this.comprehensive != comprehensive) {
            int item = this.comprehensive;
            this.comprehensive = comprehensive;
            this.triggerAttributeChangeListener("comprehensive", item, this.comprehensive);
        }
    }

    public int getServertype() {
        return servertype;
    }

    public void setServertype(int servertype) {
        if (this.servertype != servertype) {
            int item = this.servertype;
            this.servertype = servertype;
            this.triggerAttributeChangeListener("servertype", item, this.servertype);
        }
    }

    public int getType() {
        return type;
    }

    /**
     * Sent under the key type; parserJson reads it back through Integer.parseInt.
     */
    public void setType(int type) {
        if (this.type != type) {
            int item = this.type;
            this.type = type;
            this.triggerAttributeChangeListener("type", item, this.type);
        }
    }

    public String getSubCategoryname() {
        return subCategoryname;
    }

    public void setSubCategoryname(String subCategoryname) {
        if(this.subCategoryname != subCategoryname) {
            String item = this.subCategoryname;
            this.subCategoryname = subCategoryname;
            this.triggerAttributeChangeListener("subCategoryname", item, this.subCategoryname);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Stays null when there is no JSON to send, so the caller receives null instead of empty
        // parameters.
        HttpParams p = null;
        String item = getJsonString();
        // getJsonString returns "" whenever getJson fails, so any failure to build the JSON ends
        // here.
        if (TextUtils.isEmpty(item)) {
            return p;
        }
        String desItem = null;
        try {
            // Whether to encode is read from the singleton on each call, so changing it affects
            // the next request built.
            if (BxDes.getSingleton().isEnable()) {
                desItem = BxDes.getSingleton().encode(item);
            } else {
                desItem = item;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        p = new HttpParams();
        // Either the encoded text or the plain JSON goes under this single key.
        p.put("bxjson", desItem);

        return p;
    }

    @Override
    public String getJsonString() {
        String rst = "";
        try {
            // Catching Exception, not just JSONException, also covers a null searchSort. Its
            // getJson call throws NullPointerException inside getJson, and the result here becomes
            // "".
            JSONObject json = getJson();
            if (json == null) {
                return rst;
            } else {
                rst = json.toString();
            }
        } catch (Exception e) {
            rst = "";
        }
        return rst;
    }

    @Override
    public JSONObject getJson() {
        // Any JSONException from a put discards the partly built object and returns null.
        JSONObject json = null;
        try {
            json = new JSONObject();
            // action goes first. Its value is the one set in the constructor or one read back by
            // parserJson.
            json.put("action", action);
            json.put("goodstitle", goodstitle);
            json.put("adapt", adapt);
            // org.json's put rejects NaN and infinite doubles with JSONException, so such a
            // startprice or endprice makes getJson return null.
            json.put("startprice", startprice);
            json.put("reservetime", reservetime);
            json.put("province", province);
            json.put("city", city);
            json.put("district", district);
            json.put("endprice", endprice);
            json.put("uid", uid);
            json.put("pages", pages);
            // Nested as an object under the camel-case key searchSort. parserJson finds it again
            // as searchsort after lowercasing.
            json.put("searchSort", searchSort.getJson());
            json.put("service", service);
            // Written as categoryName. Parsing lowercases incoming keys, so the round trip still
            // matches.
            json.put("categoryName", categoryName);
            json.put("comprehensive", comprehensive);
            json.put("servertype", servertype);
            json.put("type", type);
            json.put("subCategoryname", subCategoryname);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean bRet = false;
        // Null or "" returns false and changes nothing.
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
        if (null == json) {
            return bRet;
        }
        try {
            Iterator<?> iter = json.keys();
            String key = null;
            Object val = null;
            while (iter.hasNext()) {
                key = iter.next().toString();
                // isNull also covers a JSON null, so "city":null keeps the current city.
                if (json.isNull(key)) {
                    continue;
                }
                val = json.get(key);
                if (val == null) {
                    continue;
                }
                // After this step "categoryName" becomes "categoryname" and "subCategoryname"
                // becomes "subcategoryname", matching the checks below.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action")) {// 接口ID
                    // An incoming action replaces the one set in the constructor, and getJson then
                    // writes the replaced value.
                    action = val.toString();
                }
                if (TextUtils.equals(key, "goodstitle")) {
                    goodstitle = val.toString();
                }
                if (TextUtils.equals(key, "adapt")) {
                    adapt = val.toString();
                }
                if (TextUtils.equals(key, "startprice")) {
                    // Double.parseDouble turns 100 into 100.0 and "100.5" into 100.5. Text that is
                    // not numeric throws NumberFormatException, which is not caught here.
                    startprice = Double.parseDouble(val.toString());
                }
                if (TextUtils.equals(key, "reservetime")) {
                    // Integer.parseInt fails on decimal text such as "2.0". The
                    // NumberFormatException escapes this method, because only JSONException is
                    // caught.
                    reservetime = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "province")) {
                    province = val.toString();
                }
                if (TextUtils.equals(key, "city")) {
                    city = val.toString();
                }
                if (TextUtils.equals(key, "district")) {
                    district = val.toString();
                }
                if (TextUtils.equals(key, "endprice")) {
                    endprice = Double.parseDouble(val.toString());
                }
                if (TextUtils.equals(key, "uid")) {
                    uid = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "pages")) {
                    pages = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "searchsort")
                        && (val instanceof JSONObject)) {
                    searchSort.parserJson((JSONObject) val);
                }
                if (TextUtils.equals(key, "service")) {
                    service = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "categoryname")) {
                    categoryName = val.toString();
                }
                if (TextUtils.equals(key, "comprehensive")) {
                    comprehensive = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "servertype")) {
                    servertype = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "type")) {
                    // Same parseInt rule as reservetime: a decimal or non-numeric value throws out
                    // of the method.
                    type = Integer.parseInt(val.toString());
                }
                if (TextUtils.equals(key, "subcategoryname")) {
                    subCategoryname = val.toString();
                }
            }
            // True only when every key was processed without an exception.
            bRet = true;
        } catch (JSONException e) {
        }
        return bRet;
    }
}
