/*
 * Holds the results part of a specification reply: two lists of nested items, two ids, a phone
 * number and three text fields. parserJson(JSONObject) walks the reply's keys, builds a
 * PackageAdaptItemEntity or PackageSpecificationItemEntity for each array element and lets that
 * element parse itself, and copies scalar values by text. GoodsSpecificationServiceEntity keeps
 * one instance of this class and fills it in place. Fields start as empty lists, ids of -1 and
 * empty strings.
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

public class GoodsSpecificationItemEntity extends ServiceBaseEntity {

    // adapts array
    private List<PackageAdaptItemEntity> adapts = new ArrayList<PackageAdaptItemEntity>();
    // specifications array
    private List<PackageSpecificationItemEntity> specifications = new ArrayList<PackageSpecificationItemEntity>();
    // gid int 套餐id
    private int gid ;
    // tel string 代表联系电话
    private String tel ;
    // sid int 套餐分类id
    private int sid ;
    // introduce string 服务介绍
    private String introduce ;
    // preworks string 如何施工
    private String preworks ;
    // buyInformation string 购买须知
    private String buyInformation ;

    /**
     * The lists are created again here, replacing the ones from the field initialisers; ids start
     * at -1 and text at "", so getters return no null after construction.
     */
    public GoodsSpecificationItemEntity() {
        // adapts array
        this.adapts = new ArrayList<PackageAdaptItemEntity>();
        // specifications array
        this.specifications = new ArrayList<PackageSpecificationItemEntity>();
        // gid int 套餐id
        this.gid = -1;
        // tel string 代表联系电话
        this.tel = "";
        // sid int 套餐分类id
        this.sid = -1;
        // introduce string 服务介绍
        this.introduce = "";
        // preworks string 如何施工
        this.preworks = "";
        // buyInformation string 购买须知
        this.buyInformation = "";
    }

    public List<PackageAdaptItemEntity> getAdapts() {
        return this.adapts;
    }

    /**
     * Compares list references, so passing the same list with new contents fires no listener; a
     * different list notifies with the old and new lists.
     */
    public void setAdapts(List<PackageAdaptItemEntity> adapts) {
        if (this.adapts != adapts) {
            List<PackageAdaptItemEntity> old = this.adapts;
            this.adapts = adapts;
            triggerAttributeChangeListener("adapts", old, this.adapts);
        }
    }

    public List<PackageSpecificationItemEntity> getSpecifications() {
        return this.specifications;
    }

    /**
     * Works like setAdapts: only a different list object replaces the field and notifies
     * listeners.
     */
    public void setSpecifications(List<PackageSpecificationItemEntity> specifications) {
        if (this.specifications != specifications) {
            List<PackageSpecificationItemEntity> old = this.specifications;
            this.specifications = specifications;
            triggerAttributeChangeListener("specifications", old, this.specifications);
        }
    }

    public int getGid() {
        return this.gid;
    }

    /**
     * Fires the listener only when the new gid differs from the held one.
     */
    public void setGid(int gid) {
        if (this.gid != gid) {
            int old = this.gid;
            this.gid = gid;
            triggerAttributeChangeListener("gid", old, this.gid);
        }
    }

    public String getTel() {
        return this.tel;
    }

    /**
     * Notifies with the old and new text whenever the passed reference differs from the held one.
     */
    public void setTel(String tel) {
        if (this.tel != tel) {
            String old = this.tel;
            this.tel = tel;
            triggerAttributeChangeListener("tel", old, this.tel);
        }
    }

    public int getSid() {
        return this.sid;
    }

    public void setSid(int sid) {
        if (this.sid != sid) {
            int old = this.sid;
            this.sid = sid;
            triggerAttributeChangeListener("sid", old, this.sid);
        }
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public void setIntroduce(String introduce) {
        if (this.introduce != introduce) {
            String old = this.introduce;
            this.introduce = introduce;
            triggerAttributeChangeListener("introduce", old, this.introduce);
        }
    }

    public String getPreworks() {
        return this.preworks;
    }

    public void setPreworks(String preworks) {
        if (this.preworks != preworks) {
            String old = this.preworks;
            this.preworks = preworks;
            triggerAttributeChangeListener("preworks", old, this.preworks);
        }
    }

    public String getBuyInformation() {
        return this.buyInformation;
    }

    public void setBuyInformation(String buyInformation) {
        if (this.buyInformation != buyInformation) {
            String old = this.buyInformation;
            this.buyInformation = buyInformation;
            triggerAttributeChangeListener("buyInformation", old, this.buyInformation);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean success = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                success = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean success = false;
        if (null != json) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    boolean isNull = json.isNull(key);
                    if (isNull) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    // Used only when the value is a JSONArray; an object or string under "adapts"
                    // is ignored. Elements are appended to the list already held, which is not
                    // cleared here, so a fresh entity given two adapts ends with two items.
                    if (TextUtils.equals(key, "adapts") && value instanceof JSONArray) {
                        JSONArray jas = (JSONArray) value;
                        int count = jas.length();
                        for (int i = 0; i < count; i++) {
                            // getJSONObject throws JSONException for an element that is not an
                            // object, which ends the whole parse with false, keeping items and
                            // fields already set.
                            JSONObject joi = jas.getJSONObject(i);
                            PackageAdaptItemEntity citem = new PackageAdaptItemEntity();
                            // The child's own parse result is ignored, so an element is added even
                            // when it parses only in part.
                            citem.parserJson(joi);
                            this.adapts.add(citem);
                        }
                    }
                    // Follows the adapts branch: each object element becomes a
                    // PackageSpecificationItemEntity appended to the current list.
                    if (TextUtils.equals(key, "specifications") && value instanceof JSONArray) {
                        JSONArray jas = (JSONArray) value;
                        int count = jas.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject joi = jas.getJSONObject(i);
                            PackageSpecificationItemEntity citem = new PackageSpecificationItemEntity();
                            citem.parserJson(joi);
                            this.specifications.add(citem);
                        }
                    }
                    if (TextUtils.equals(key, "gid")) {
                        // Reads the value's text, so 12 and "12" both give gid 12.
                        this.gid = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "tel")) {
                        // Stored through toString, so a phone number sent as a JSON number still
                        // ends up as text.
                        this.tel = value.toString();
                    }
                    if (TextUtils.equals(key, "sid")) {
                        // Same parsing as gid: 5 or "5" sets sid to 5.
                        this.sid = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "introduce")) {
                        this.introduce = value.toString();
                    }
                    if (TextUtils.equals(key, "preworks")) {
                        this.preworks = value.toString();
                    }
                    // Matched in lower case because keys were lower-cased above; "buyInformation"
                    // in the reply arrives here as "buyinformation".
                    if (TextUtils.equals(key, "buyinformation")) {
                        this.buyInformation = value.toString();
                    }
                }
                // True for any non-null object that parses without a JSONException, even if none
                // of its keys matched.
                success = true;
            } catch (JSONException e) {
            }
        }
        return success;
    }

}
