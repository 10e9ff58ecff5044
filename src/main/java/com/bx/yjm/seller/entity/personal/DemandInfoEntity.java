/*
 * Holds the details of one purchase request: ids, name, end time, location parts, text content,
 * phone, a view count and two status integers. Each setter writes its field only on change and
 * then reports the field name with old and new values to the attribute-change listeners.
 * parserJson(String) parses text into a JSONObject and passes it to parserJson(JSONObject), which
 * assigns the fields directly. Filling the entity by parsing therefore raises no listener events.
 * DemandInfoServiceEntity creates one of these and fills it from the "results" object of a reply.
 */
package com.bx.yjm.seller.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 求购项目详情实体类
 */
public class DemandInfoEntity extends ServiceBaseEntity {
    /**
     * Filled from the JSON key "id", separately from uid.
     */
    private int id;
    private int uid;
    private String name;
    private String endtime;
    private String province;
    private String city;
    private String district;
    private String address;
    private int crid;
    private String content;
    private String phone;
    private int views;
    private int checkstatus;
    /**
     * Filled from the JSON key "demandstatus"; because keys are lowercased first, a reply that
     * spells it "demandStatus" still matches.
     */
    private int demandStatus;

    /**
     * Numbers start at 0 and text at "", so any key missing from the reply reads as one of these
     * values.
     */
    public DemandInfoEntity(){
        this.id = 0;
        this.uid = 0;
        this.name = "";
        this.endtime = "";
        this.province = "";
        this.city = "";
        this.district = "";
        this.address = "";
        this.crid = 0;
        this.content = "";
        this.phone = "";
        this.views = 0;
        this.checkstatus = 0;
        this.demandStatus = 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // On a fresh entity, setId(9) reports ("id", 0, 9); calling it again with 9 does nothing.
        if(this.id != id){
            int temp = this.id;
            this.id = id;
            this.triggerAttributeChangeListener("id",temp,this.id);
        }
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if(this.uid != uid){
            int temp = this.uid;
            this.uid = uid;
            this.triggerAttributeChangeListener("uid",temp,this.uid);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        if(this.name != name){
            String temp = this.name;
            this.name = name;
            this.triggerAttributeChangeListener("name",temp,this.name);
        }
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        if(this.endtime != endtime){
            String temp = this.endtime;
            this.endtime = endtime;
            this.triggerAttributeChangeListener("endtime",temp,this.endtime);
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if(this.province != province){
            String temp = this.province;
            this.province = province;
            this.triggerAttributeChangeListener("province",temp,this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if(this.city != city){
            String temp = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city",temp,this.city);
        }
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        if(this.district != district){
            String temp = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district",temp,this.district);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if(this.address != address){
            String temp = this.address;
            this.address = address;
            this.triggerAttributeChangeListener("address",temp,this.address);
        }
    }

    public int getCrid() {
        return crid;
    }

    public void setCrid(int crid) {
        if(this.crid != crid){
            int temp = this.crid;
            this.crid = crid;
            this.triggerAttributeChangeListener("crid",temp,this.crid);
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        if(this.content != content){
            String temp = this.content;
            this.content = content;
            this.triggerAttributeChangeListener("content",temp,this.content);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if(this.phone != phone){
            String temp = this.phone;
            this.phone = phone;
            this.triggerAttributeChangeListener("phone",temp,this.phone);
        }
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        // views is written only through this setter or the parser; nothing here increments it.
        if(this.views != views){
            int temp = this.views;
            this.views = views;
            this.triggerAttributeChangeListener("views",temp,this.views);
        }
    }

    public int getCheckstatus() {
        return checkstatus;
    }

    public void setCheckstatus(int checkstatus) {
        if(this.checkstatus != checkstatus){
            int temp = this.checkstatus;
            this.checkstatus = checkstatus;
            this.triggerAttributeChangeListener("checkstatus",temp,this.checkstatus);
        }
    }

    public int getDemandStatus() {
        return demandStatus;
    }

    public void setDemandStatus(int demandStatus) {
        if(this.demandStatus != demandStatus){
            int temp = this.demandStatus;
            this.demandStatus = demandStatus;
            // The listener key "demandStatus" keeps its camel case, unlike the lowercase key the
            // parser matches.
            this.triggerAttributeChangeListener("demandStatus",temp,this.demandStatus);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without changing any field; malformed JSON prints the
        // exception and returns false.
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        // A null object returns false and leaves all fields untouched.
        if (null != json) {
            try {
                Iterator<?> is = json.keys();
                while (is.hasNext()) {
                    String key = is.next().toString();
                    // JSON nulls are skipped, so a null phone keeps "" or whatever value was there
                    // before.
                    if(json.isNull(key)) continue;
                    Object object = json.get(key);
                    if(object==null) continue;
                    // Trimming and lowercasing make " City " and "CITY" both fill city.
                    key = key.trim().toLowerCase();
                    // Integer fields go through toString and parseInt, so the JSON number 40 and
                    // the string "40" both give 40.
                    if(TextUtils.equals(key, "id"))
                        this.id = Integer.parseInt(object.toString());
					if(TextUtils.equals(key, "uid"))
                        this.uid = Integer.parseInt(object.toString());
					// Text fields take the string form of any JSON value; a numeric endtime 20
					// would be stored as "20".
					if(TextUtils.equals(key, "name"))
                        this.name = object.toString();
					if(TextUtils.equals(key, "endtime"))
                        this.endtime = object.toString();
					if(TextUtils.equals(key, "province"))
                        this.province = object.toString();
					if(TextUtils.equals(key, "city"))
                        this.city = object.toString();
					if(TextUtils.equals(key, "district"))
                        this.district = object.toString();
					if(TextUtils.equals(key, "address"))
                        this.address = object.toString();
					if(TextUtils.equals(key, "crid"))
                        this.crid = Integer.parseInt(object.toString());
					if(TextUtils.equals(key, "content"))
                        this.content = object.toString();
					if(TextUtils.equals(key, "phone"))
                        this.phone = object.toString();
					if(TextUtils.equals(key, "views"))
                        this.views = Integer.parseInt(object.toString());
					if(TextUtils.equals(key, "checkstatus"))
                        this.checkstatus = Integer.parseInt(object.toString());
                    // The lowercase literal is required here, since the key was lowercased above.
                    if(TextUtils.equals(key, "demandstatus"))
                        this.demandStatus = Integer.parseInt(object.toString());
                }
                // True means the keys were walked without a JSONException; fields set before a
                // failure stay set.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
