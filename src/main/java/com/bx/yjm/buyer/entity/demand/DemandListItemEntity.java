/*
 * Holds one demand list entry from the service: its id, name, end time, location parts, content,
 * view count, flag, photos, dayNum, messageNum, category name, nickname and abbieheadimg.
 * parserJson takes text or a parsed JSONObject, and the text form hands off to the object form,
 * which matches each key after trimming and lower-casing it. Every element of the "dpie" array is
 * parsed into a DemandPhotoItemEntity and appended to the photo list. Setters tell the base
 * class's attribute change listener the field name with the old and new values only when != finds
 * them different, while parsing assigns fields directly and notifies nobody.
 */
package com.bx.yjm.buyer.entity.demand;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DemandListItemEntity
 * @desc 列表条目对象
 */
public class DemandListItemEntity extends ServiceBaseEntity{
	
	//业务主键
	private int id = 0;
	//名称
	private String name = "";
	//截至时间
	private String endtime = "";
	//省
	private String province = "";
	//市
	private String city = "";
	//区
	private String district = "";
	//详细地址
	private String address = "";
	//业务内容
	private String content = "";
	//查看人气
	private int views = 0;
	//需求状态
	private int flag = 0;
	//需求图片
	private List<DemandPhotoItemEntity> dpie;

	/**
	 * Filled from the "dayNum" key in any letter case and parsed as an integer; it stays 0 when
	 * the key is absent.
	 */
	private int dayNum = 0;

	/**
	 * Filled the same way from "messageNum", so the text "3" gives 3.
	 */
	private int messageNum = 0;

	// 分类名称
	private String categoryName = "";

	// 昵称
	private String nickname = "";

	// 个人头像
	private String abbieheadimg = "";
	
	public DemandListItemEntity(){
		// The photo list starts empty so the parser can append to it directly.
		dpie = new ArrayList<DemandPhotoItemEntity>();
	}

	public int getId() {
		return id;
	}


	public void setId(int id) {
		if(this.id != id){
			int temp = this.id;
			this.id = id;
			this.triggerAttributeChangeListener("id", temp, this.id);
		}
	}


	public String getName() {
		return name;
	}


	public void setName(String name) {
		if(this.name != name){
			String temp = this.name;
			this.name = name;
			this.triggerAttributeChangeListener("name", temp, this.name);
		}
	}


	public String getEndtime() {
		return endtime;
	}


	public void setEndtime(String endtime) {
		if(this.endtime != endtime){
			String temp = this.endtime;
			this.endtime = endtime;
			this.triggerAttributeChangeListener("endtime", temp, this.endtime);
		}
	}


	public String getProvince() {
		return province;
	}


	public void setProvince(String province) {
		if(this.province != province){
			String temp = this.province;
			this.province = province;
			this.triggerAttributeChangeListener("province", temp, this.province);
		}
	}


	public String getCity() {
		return city;
	}


	public void setCity(String city) {
		if(this.city != city){
			String temp = this.city;
			this.city = city;
			this.triggerAttributeChangeListener("city", temp, this.city);
		}
	}


	public String getDistrict() {
		return district;
	}


	public void setDistrict(String district) {
		if(this.district != district){
			String temp = this.district;
			this.district = district;
			this.triggerAttributeChangeListener("district", temp, this.district);
		}
	}


	public String getAddress() {
		return address;
	}


	public void setAddress(String address) {
		if(this.address != address){
			String temp = this.address;
			this.address = address;
			this.triggerAttributeChangeListener("address", temp, this.address);
		}
	}


	public String getContent() {
		return content;
	}


	public void setContent(String content) {
		if(this.content != content){
			String temp = this.content;
			this.content = content;
			this.triggerAttributeChangeListener("content", temp, this.content);
		}
	}


	public int getViews() {
		return views;
	}


	public void setViews(int views) {
		if(this.views != views){
			int temp = this.views;
			this.views = views;
			this.triggerAttributeChangeListener("views", temp, this.views);
		}
	}


	public int getFlag() {
		return flag;
	}


	public void setFlag(int flag) {
		if(this.flag != flag){
			int temp = this.flag;
			this.flag = flag;
			this.triggerAttributeChangeListener("flag", temp, this.flag);
		}
	}


	public List<DemandPhotoItemEntity> getDpie() {
		return dpie;
	}


	/**
	 * The list set here is the one the next parse appends photos to.
	 */
	public void setDpie(List<DemandPhotoItemEntity> dpie) {
		if(this.dpie != dpie){
			List<DemandPhotoItemEntity> temp = this.dpie;
			this.dpie = dpie;
			this.triggerAttributeChangeListener("dpie", temp, this.dpie);
		}
	}

	public int getDayNum() {
		return dayNum;
	}

	public void setDayNum(int dayNum) {
		if(this.dayNum != dayNum) {
			int temp = this.dayNum;
			this.dayNum = dayNum;
			this.triggerAttributeChangeListener("dayNum", temp, this.dayNum);
		}
	}

	public int getMessageNum() {
		return messageNum;
	}

	public void setMessageNum(int messageNum) {
		if(this.messageNum != messageNum) {
			int temp = this.messageNum;
			this.messageNum = messageNum;
			this.triggerAttributeChangeListener("messageNum", temp, this.messageNum);
		}
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		if(this.categoryName != categoryName){
			String temp = this.categoryName;
			this.categoryName = categoryName;
			this.triggerAttributeChangeListener("categoryName", temp, this.categoryName);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if(this.nickname !=nickname) {
			String temp = this.nickname;
			this.nickname = nickname;
			this.triggerAttributeChangeListener("nickname", temp, this.nickname);
		}
	}

	public String getAbbieheadimg() {
		return abbieheadimg;
	}

	public void setAbbieheadimg(String abbieheadimg) {
		if(this.abbieheadimg !=abbieheadimg) {
			String temp = this.abbieheadimg;
			this.abbieheadimg = abbieheadimg;
			this.triggerAttributeChangeListener("abbieheadimg", temp, this.abbieheadimg);
		}
	}


	@Override
	public boolean parserJson(String json) {
		boolean flag = false;
		// Empty or null text returns false; text that is not a JSON object prints the trace and
		// returns false.
		if(!TextUtils.isEmpty(json)){
			try {
				JSONObject obj = new JSONObject(json);
				flag = this.parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject obj) {
		// This local boolean result shadows the int field flag, which is why the status flag below
		// is assigned through this.flag.
		boolean flag = false;
		String key = "";
		if(null != obj){
			try {
				Iterator<?> iter = obj.keys();
				while(iter.hasNext()){
					key = iter.next().toString();
					// A JSON null value is skipped, so the field keeps what it had.
					if(obj.isNull(key)){
						continue;
					}
					Object vobj = obj.get(key);
					if(null == vobj){
						continue;
					}
					// Matching is done on the trimmed lower-case key, which is why the camel-case
					// fields are compared with "daynum", "messagenum" and "categoryname": a reply
					// key "dayNum" becomes "daynum" and fills dayNum.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "id")){
						this.id = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "name")){
						this.name = vobj.toString();
					}
					if(TextUtils.equals(key, "endtime")){
						this.endtime = vobj.toString();
					}
					if(TextUtils.equals(key, "province")){
						this.province = vobj.toString();
					}
					if(TextUtils.equals(key, "city")){
						this.city = vobj.toString();
					}
					if(TextUtils.equals(key, "district")){
						this.district = vobj.toString();
					}
					if(TextUtils.equals(key, "address")){
						this.address = vobj.toString();
					}
					if(TextUtils.equals(key, "content")){
						this.content = vobj.toString();
					}
					if(TextUtils.equals(key, "views")){
						// A views value of 25 or "25" gives 25; a fractional number such as 25.5
						// becomes the text "25.5", on which Integer.parseInt throws a
						// NumberFormatException out of this method.
						this.views = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "flag")){
						this.flag = Integer.parseInt(vobj.toString());
					}
					// A dpie value that is not an array is ignored, and the list is left as it is.
					if(TextUtils.equals(key, "dpie") && (vobj instanceof JSONArray)){
						JSONObject joi = null;
						JSONArray jas = (JSONArray)vobj;
						int count = jas.length();
						// Photos are appended, so parsing twice into one item doubles the list.
						// Each photo's own parse result is ignored, and an element that is not an
						// object makes getJSONObject throw, ending the parse with false while
						// photos already added remain.
						for(int i = 0; i < count; i++){
							joi = jas.getJSONObject(i);
							DemandPhotoItemEntity citem = new DemandPhotoItemEntity();
							citem.parserJson(joi);
							dpie.add(citem);
						}
					}
					if(TextUtils.equals(key, "daynum")){
						this.dayNum = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key ,"messagenum")){
						this.messageNum = Integer.parseInt(vobj.toString());
					}
					if(TextUtils.equals(key, "categoryname")){
						this.categoryName = vobj.toString();
					}
					if(TextUtils.equals(key, "nickname")){
						this.nickname = vobj.toString();
					}
					if(TextUtils.equals(key ,"abbieheadimg")){
						this.abbieheadimg = vobj.toString();
					}
				}
				// True is returned once all keys are read, even if none were known.
				flag = true;
			} catch (JSONException e) {
				// A JSONException from a value returns false, and fields already assigned keep
				// their new values.
				flag = false;
			}
		}
		return flag;
	}

}
