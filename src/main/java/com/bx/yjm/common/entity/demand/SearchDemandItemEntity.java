/*
 * Models one demand in a search result: its id, title, dates, location parts, text, view count,
 * urgency flag, poster details and a list of photo entries. It is filled by parserJson from a JSON
 * object, and the parent results entity builds one of these per array element. The nested dpie
 * array is parsed element by element into SearchDemandPhotoItemEntity objects and appended to the
 * list. Setters replace single fields and notify listeners through the inherited
 * triggerAttributeChangeListener, while parsing writes the fields directly and fires nothing.
 */
package com.bx.yjm.common.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchDemandItemEntity extends ServiceBaseEntity {

    // 需求id int id
    private int id;
    // 标题名称 String name
    private String name;
    // 有效期 String endtime
    private String endtime;
    // 省级名称 String province
    private String province;
    // 市级名称 String city
    private String city;
    // 区级名称 String district
    private String district;
    // 具体地址 String address
    private String address;
    // 需求说明 String content
    private String content;
    // 浏览次数 int views
    private int views;
    // 紧急程度（1：紧急 0：…） int flag
    private int flag;
    // 需求图片列表
    private List<SearchDemandPhotoItemEntity> dpie;
    // 需求发布时间（x天前） int dayNum
    private int dayNum;
    // 分类名称 String categoryName
    private String categoryName;
    // 联系电话 String phone
    private String phone;
    // 发布者昵称 String nickname
    private String nickname;
    // 发布者头像地址 String abbieheadimg
    private String abbieheadimg;

    /**
     * Defaults are 0 for numbers and "" for strings. dpie starts as an empty list so parserJson
     * can append to it without a null check.
     */
    public SearchDemandItemEntity() {
        id = 0;
        name = "";
        endtime = "";
        province = "";
        city = "";
        district = "";
        address = "";
        content = "";
        views = 0;
        flag = 0;

        dpie = new ArrayList<SearchDemandPhotoItemEntity>();
        dayNum = 0;
        categoryName = "";
        phone = "";
        nickname = "";
        abbieheadimg = "";
    }

    public int getId() {
        return this.id;
    }

    public void setId(int value) {
        if (this.id != value) {
            int oldvalue = this.id;
            this.id = value;
            triggerAttributeChangeListener("id", oldvalue, this.id);
        }
    }

    public String getName() {
        return this.name;
    }

    /**
     * The comparison is by reference, so an equal but distinct String still counts as a change and
     * fires the listener.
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

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String value) {
        if (this.district != value) {
            String oldvalue = this.district;
            this.district = value;
            triggerAttributeChangeListener("district", oldvalue, this.district);
        }
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String value) {
        if (this.address != value) {
            String oldvalue = this.address;
            this.address = value;
            triggerAttributeChangeListener("address", oldvalue, this.address);
        }
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String value) {
        if (this.content != value) {
            String oldvalue = this.content;
            this.content = value;
            triggerAttributeChangeListener("content", oldvalue, this.content);
        }
    }

    public int getViews() {
        return this.views;
    }

    /**
     * The value compare means that setting views to its current number fires nothing.
     */
    public void setViews(int value) {
        if (this.views != value) {
            int oldvalue = this.views;
            this.views = value;
            triggerAttributeChangeListener("views", oldvalue, this.views);
        }
    }

    public int getFlag() {
        return this.flag;
    }

    public void setFlag(int value) {
        if (this.flag != value) {
            int oldvalue = this.flag;
            this.flag = value;
            triggerAttributeChangeListener("flag", oldvalue, this.flag);
        }
    }

    /**
     * This returns the entity's own list, not a copy, so adding to or clearing the result changes
     * this item, and later parsing appends to whatever the caller left in it.
     */
    public List<SearchDemandPhotoItemEntity> getDpie() {
        return this.dpie;
    }

    /**
     * This swaps the whole list reference, and the listener gets both list objects. Passing null
     * would make a later parse of a dpie array fail on add.
     */
    public void setDpie(List<SearchDemandPhotoItemEntity> value) {
        if (this.dpie != value) {
            List<SearchDemandPhotoItemEntity> oldvalue = this.dpie;
            this.dpie = value;
            triggerAttributeChangeListener("dpie", oldvalue, this.dpie);
        }
    }

    public int getDayNum() {
        return this.dayNum;
    }

    public void setDayNum(int value) {
        if (this.dayNum != value) {
            int oldvalue = this.dayNum;
            this.dayNum = value;
            triggerAttributeChangeListener("dayNum", oldvalue, this.dayNum);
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

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String value) {
        if (this.phone != value) {
            String oldvalue = this.phone;
            this.phone = value;
            triggerAttributeChangeListener("phone", oldvalue, this.phone);
        }
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String value) {
        if (this.nickname != value) {
            String oldvalue = this.nickname;
            this.nickname = value;
            triggerAttributeChangeListener("nickname", oldvalue, this.nickname);
        }
    }

    public String getAbbieheadimg() {
        return this.abbieheadimg;
    }

    public void setAbbieheadimg(String value) {
        if (this.abbieheadimg != value) {
            String oldvalue = this.abbieheadimg;
            this.abbieheadimg = value;
            triggerAttributeChangeListener("abbieheadimg", oldvalue, this.abbieheadimg);
        }
    }

    /**
     * An empty or null string returns false with nothing parsed; malformed JSON prints its trace
     * and returns false.
     */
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

        // A null object returns false before any field is touched.
        if (json == null) {
            return result;
        }

        try {

            // The keys are visited in the order the JSONObject gives, and each one is matched
            // against every field name after trimming and lowercasing.
            Iterator<?> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // A JSON null leaves the field at its current value.
                if (json.isNull(key)) {
                    continue;
                }

                Object value = json.get(key);
                if (value == null) {
                    continue;
                }

                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "id")) {
                    // parseInt needs an integer text form: 42 or "42" works, but 42.0 gives "42.0"
                    // and throws NumberFormatException. That exception is not a JSONException, so
                    // it escapes this method with the earlier fields already set.
                    this.id = Integer.parseInt(value.toString());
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

                if (TextUtils.equals(key, "district")) {
                    this.district = value.toString();
                }

                if (TextUtils.equals(key, "address")) {
                    this.address = value.toString();
                }

                if (TextUtils.equals(key, "content")) {
                    this.content = value.toString();
                }

                if (TextUtils.equals(key, "views")) {
                    this.views = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "flag")) {
                    // flag is taken as any integer, with no check that it is 0 or 1.
                    this.flag = Integer.parseInt(value.toString());
                }

                // A dpie value that is not an array, such as an object or a string, is skipped
                // silently and the list is left unchanged.
                if (TextUtils.equals(key, "dpie")) {
                    if (value instanceof JSONArray) {
                        JSONArray jas = (JSONArray) value;
                        int count = jas.length();
                        // Each element must be a JSON object, or getJSONObject throws. The outer
                        // handler then returns false, but the photos added before that point stay
                        // in the list.
                        for (int i = 0; i < count; i++) {
                            JSONObject joi = jas.getJSONObject(i);
                            SearchDemandPhotoItemEntity citem = new SearchDemandPhotoItemEntity();
                            // The child's boolean result is ignored, so a photo whose parse failed
                            // is still added with whatever fields it reached.
                            citem.parserJson(joi);
                            // Entries are appended to the existing list, so parsing twice into the
                            // same instance with two photos each time leaves four entries.
                            this.dpie.add(citem);
                        }
                    }
                }

                // The lowercased form "daynum" is what an incoming key "dayNum" becomes, so the
                // camel-case key still matches.
                if (TextUtils.equals(key, "dayNum".toLowerCase())) {
                    this.dayNum = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "categoryName".toLowerCase())) {
                    this.categoryName = value.toString();
                }

                if (TextUtils.equals(key, "phone")) {
                    this.phone = value.toString();
                }

                if (TextUtils.equals(key, "nickname")) {
                    this.nickname = value.toString();
                }

                if (TextUtils.equals(key, "abbieheadimg")) {
                    this.abbieheadimg = value.toString();
                }

            }

            // True here means only that the loop ran to its end. Missing keys simply keep their
            // constructor defaults.
            result = true;
        } catch (JSONException e) {
            result = false;
        }

        return result;
    }

}
