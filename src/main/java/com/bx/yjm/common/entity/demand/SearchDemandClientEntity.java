/*
 * Holds the parameters of a demand search and turns them into the HTTP form that is sent. Setters
 * store each field and report the change through the inherited triggerAttributeChangeListener.
 * getJson places the fixed action code and the seven fields into a JSONObject. getJsonString turns
 * that object into text, and getHttpParams wraps the text under the single key bxjson, encoded
 * first by the BxDes singleton when it is enabled. parserJson does the reverse and fills the
 * fields from JSON without firing any listener.
 */
package com.bx.yjm.common.entity.demand;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchDemandClientEntity extends ClientBaseEntity {

    // 搜索关键词 String name
    private String name;
    // 开始时间 String endtime
    private String endtime;
    // 省级名称 String province
    private String province;
    // 市级名称 String city
    private String city;
    // 用户id Int uid
    private int uid;
    // 分类名称 String categoryName
    private String categoryName;
    // 页码 Int pages
    private int pages;

    /**
     * The defaults are empty strings, uid -1 and pages 0, so getJson finds a non-null value for
     * every key unless a setter later stores null; action is the fixed code that getJson sends
     * with the fields.
     */
    public SearchDemandClientEntity() {
        action = "1100071";
        name = "";
        endtime = "";
        province = "";
        city = "";
        uid = -1;
        categoryName = "";
        pages = 0;
    }

    public String getName() {
        return this.name;
    }

    /**
     * As in every String setter here, the check is by reference, so a different String object with
     * the same text still counts as a change and fires the listener with the old and new values.
     */
    public void setName(String value) {
        if (this.name != value) {
            String oldvalue = this.name;
            this.name = value;
            triggerAttributeChangeListener("name", oldvalue, this.name);
        }
    }

    public String getEndtime() {
        return this.endtime;
    }

    public void setEndtime(String value) {
        if (this.endtime != value) {
            String oldvalue = this.endtime;
            this.endtime = value;
            triggerAttributeChangeListener("endtime", oldvalue, this.endtime);
        }
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String value) {
        if (this.province != value) {
            String oldvalue = this.province;
            this.province = value;
            triggerAttributeChangeListener("province", oldvalue, this.province);
        }
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String value) {
        if (this.city != value) {
            String oldvalue = this.city;
            this.city = value;
            triggerAttributeChangeListener("city", oldvalue, this.city);
        }
    }

    public int getUid() {
        return this.uid;
    }

    /**
     * Int setters compare by value, so setting uid to -1 while it is already -1 fires nothing.
     */
    public void setUid(int value) {
        if (this.uid != value) {
            int oldvalue = this.uid;
            this.uid = value;
            triggerAttributeChangeListener("uid", oldvalue, this.uid);
        }
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(String value) {
        if (this.categoryName != value) {
            String oldvalue = this.categoryName;
            this.categoryName = value;
            triggerAttributeChangeListener("categoryName", oldvalue, this.categoryName);
        }
    }

    public int getPages() {
        return this.pages;
    }

    public void setPages(int value) {
        if (this.pages != value) {
            int oldvalue = this.pages;
            this.pages = value;
            triggerAttributeChangeListener("pages", oldvalue, this.pages);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // The method returns null rather than empty params when getJsonString yields an empty
        // string, which happens when getJson returned null or when serializing threw.
        HttpParams httpParams = null;
        String jsonstring = getJsonString();
        if (TextUtils.isEmpty(jsonstring)) {
            return httpParams;
        }

        // Encrypt the payload when the cipher is enabled, otherwise send plain JSON
        String bxjson = null;
        // If BxDes throws, the stack trace is printed and bxjson stays null, and that null is
        // still put under the bxjson key below.
        try {
            BxDes bxDes = BxDes.getSingleton();
            if (bxDes.isEnable()) {
                bxjson = bxDes.encode(jsonstring);
            } else {
                bxjson = jsonstring;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        httpParams = new HttpParams();
        httpParams.put("bxjson", bxjson);

        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Any exception is swallowed and "" is returned, the value getHttpParams treats as nothing
        // to send.
        String json = "";
        try {
            JSONObject jsonObject = this.getJson();
            if (jsonObject == null) {
                json = "";
            } else {
                json = jsonObject.toString();
            }
        } catch (Exception ex) {
        }

        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonObject = null;
        // On a JSONException the partly filled object is dropped and null is returned, which
        // getJsonString maps to "".
        try {
            jsonObject = new JSONObject();

            jsonObject.put("action", action);
            jsonObject.put("name", name);
            jsonObject.put("endtime", endtime);
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("uid", uid);
            jsonObject.put("categoryName", categoryName);
            jsonObject.put("pages", pages);

        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = null;
        }

        return jsonObject;
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;

        if (TextUtils.isEmpty(json)) {
            return result;
        }

        try {
            JSONObject jo = new JSONObject(json);
            result = this.parserJson(jo);
        } catch (JSONException e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;

        if (json == null) {
            return result;
        }

        try {

            // Keys are trimmed and lowercased before matching, so " Name" or "NAME" both set name,
            // and keys not listed are ignored.
            Iterator<?> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // JSON null values are skipped, so the field keeps its current value instead of
                // becoming the text "null".
                if (json.isNull(key)) {
                    continue;
                }

                Object value = json.get(key);
                if (value == null) {
                    continue;
                }

                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "action")) {
                    this.action = value.toString();
                }

                if (TextUtils.equals(key, "name")) {
                    this.name = value.toString();
                }

                if (TextUtils.equals(key, "endtime")) {
                    this.endtime = value.toString();
                }

                if (TextUtils.equals(key, "province")) {
                    this.province = value.toString();
                }

                if (TextUtils.equals(key, "city")) {
                    this.city = value.toString();
                }

                if (TextUtils.equals(key, "uid")) {
                    // value.toString() of a JSON number 12 gives "12", which parses. A value such
                    // as "12.5" or "abc" throws NumberFormatException, which the JSONException
                    // handler does not catch, so it leaves the method and keeps any fields already
                    // set.
                    this.uid = Integer.parseInt(value.toString());
                }

                // "categoryName".toLowerCase() is "categoryname", which is what an incoming key
                // "categoryName" becomes after the lowercasing above.
                if (TextUtils.equals(key, "categoryName".toLowerCase())) {
                    this.categoryName = value.toString();
                }

                if (TextUtils.equals(key, "pages")) {
                    this.pages = Integer.parseInt(value.toString());
                }

            }

            // Success only means that the whole key loop finished; it does not mean any expected
            // key was present.
            result = true;
        } catch (JSONException e) {
            result = false;
        }

        return result;
    }

}
