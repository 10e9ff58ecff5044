/*
 * Holds the buyer profile returned by the server: text fields, integer counters and an id, each
 * with a getter and a notifying setter. Two parserJson overloads fill these fields from JSON. The
 * string overload parses the text into a JSONObject and hands it to the object overload, which
 * walks every key, normalizes it and copies matching values straight into the fields. Setters
 * report changes through triggerAttributeChangeListener from ServiceBaseEntity, while parsing
 * writes the fields directly and raises no change events. BuyerSynDataServiceEntity owns one
 * instance and fills it from the results part of a response.
 */
package com.bx.yjm.buyer.entity.personal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyerSynDataItemEntity extends ServiceBaseEntity {
	
	/**
	 * Each field starts with a default that parserJson keeps when its key is absent or null; the
	 * strings start empty rather than null, so getters return "" before any data arrives.
	 */
	private String nickname = "";
	private String sign = "";
	private String realname = "";
	private int sex = 2;
	private String birthday = "";
	private String email = "";
	private String province = "";
	private String city = "";
	private String district = "";
	private String address = "";
	private int grade = 0;
	private int level = 0;
	private int commentlevel = 5;
	private String headimg = "";
	private String abbieheadimg = "";
	private String recomcode = "";
	private int orderNum = 0;
	private int goodscarNum = 0;
	private int messageNum = 0;
	private int demand = 0;
	private String phone = "";
	/**
	 * Stays -1 until an id key is parsed or setId supplies another value.
	 */
	private int id = -1;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		// Strings are compared by reference with !=, so passing a different String object with the
		// same text still replaces the field and fires the listener, while passing the same object
		// does nothing.
		if (this.nickname != nickname) {
			// The old value is saved before the assignment so the listener, called next, receives
			// both the old and the new value.
			String oldnickname = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldnickname,
					this.nickname);
		}
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		if (this.sign != sign) {
			String oldsign = this.sign;
			this.sign = sign;
			triggerAttributeChangeListener("sign", oldsign, this.sign);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String oldrealname = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", oldrealname,
					this.realname);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		// Primitive fields compare by value, so setting the current number again is a no-op with
		// no notification.
		if (this.sex != sex) {
			int oldsex = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", oldsex, this.sex);
		}
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		if (this.birthday != birthday) {
			String oldbirthday = this.birthday;
			this.birthday = birthday;
			triggerAttributeChangeListener("birthday", oldbirthday,
					this.birthday);
		}
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		if (this.email != email) {
			String oldemail = this.email;
			this.email = email;
			triggerAttributeChangeListener("email", oldemail, this.email);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		if (this.province != province) {
			String oldprovince = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", oldprovince,
					this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city) {
			String oldcity = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", oldcity, this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if (this.district != district) {
			String olddistrict = this.district;
			this.district = district;
			triggerAttributeChangeListener("district", olddistrict,
					this.district);
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		if (this.address != address) {
			String oldaddress = this.address;
			this.address = address;
			triggerAttributeChangeListener("address", oldaddress, this.address);
		}
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		if (this.grade != grade) {
			int oldgrade = this.grade;
			this.grade = grade;
			triggerAttributeChangeListener("grade", oldgrade, this.grade);
		}
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		if (this.level != level) {
			int oldlevel = this.level;
			this.level = level;
			triggerAttributeChangeListener("level", oldlevel, this.level);
		}
	}

	public int getCommentlevel() {
		return commentlevel;
	}

	public void setCommentlevel(int commentlevel) {
		if (this.commentlevel != commentlevel) {
			int oldcommentlevel = this.commentlevel;
			this.commentlevel = commentlevel;
			triggerAttributeChangeListener("commentlevel", oldcommentlevel,
					this.commentlevel);
		}
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg != headimg) {
			String oldheadimg = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", oldheadimg, this.headimg);
		}
	}

	public String getAbbieheadimg() {
		return abbieheadimg;
	}

	public void setAbbieheadimg(String abbieheadimg) {
		if (this.abbieheadimg != abbieheadimg) {
			String oldabbieheadimg = this.abbieheadimg;
			this.abbieheadimg = abbieheadimg;
			triggerAttributeChangeListener("abbieheadimg", oldabbieheadimg,
					this.abbieheadimg);
		}
	}

	public String getRecomcode() {
		return recomcode;
	}

	public void setRecomcode(String recomcode) {
		if (this.recomcode != recomcode) {
			String oldrecomcode = this.recomcode;
			this.recomcode = recomcode;
			triggerAttributeChangeListener("recomcode", oldrecomcode,
					this.recomcode);
		}
	}

	public int getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(int orderNum) {
		if (this.orderNum != orderNum) {
			int oldOrderNum = this.orderNum;
			this.orderNum = orderNum;
			triggerAttributeChangeListener("orderNum", oldOrderNum,
					this.orderNum);
		}
	}

	public int getGoodscarNum() {
		return goodscarNum;
	}

	public void setGoodscarNum(int goodscarNum) {
		if (this.goodscarNum != goodscarNum) {
			int oldGoodscarNum = this.goodscarNum;
			this.goodscarNum = goodscarNum;
			triggerAttributeChangeListener("goodscarNum", oldGoodscarNum,
					this.goodscarNum);
		}
	}
	
	public int getMessageNum() {
		return messageNum;
	}

	public void setMessageNum(int messageNum) {
		if (this.messageNum != messageNum) {
			int oldmessageNum = this.messageNum;
			this.messageNum = messageNum;
			triggerAttributeChangeListener("messageNum", oldmessageNum,
					this.messageNum);
		}
	}
	
	public int getDemand() {
		return demand;
	}

	public void setDemand(int demand) {
		if (this.demand != demand) {
			int oldDemand = this.demand;
			this.demand = demand;
			triggerAttributeChangeListener("demand", oldDemand,
					this.demand);
		}
	}

	
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		if (this.phone != phone) {
			String oldphone = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", oldphone, this.phone);
		}
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		if (this.id != id) {
			int oldId = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", oldId,
					this.id);
		}
	}

	@Override
	public boolean parserJson(String json) {
		// Returns false for null or empty text and for malformed JSON, whose JSONException is
		// printed here; otherwise the result comes from the JSONObject overload.
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jsonObj = new JSONObject(json);
				result = parserJson(jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if (jsonObj != null) {
			try {
				// Iterates the object's own keys rather than looking up each known name, so an
				// unknown key only passes through the checks below and is otherwise ignored.
				Iterator<String> it = jsonObj.keys();
				String key = null;
				Object value = null;
				while (it.hasNext()) {
					key = it.next().toString();
					// Keys holding JSON null are skipped, so the field keeps its previous value
					// instead of becoming the text "null".
					if (jsonObj.isNull(key))
						continue;
					value = jsonObj.get(key);
					if (value == null)
						continue;
					// Keys are trimmed and lowercased before matching, so " OrderNum" and
					// "ordernum" both reach orderNum; this is why the camelCase fields are
					// compared against lowercase names below.
					key = key.trim().toLowerCase();

					// Assignments go straight to the fields, not through the setters, so no
					// attribute change listener fires during parsing. Non-string values are stored
					// via toString, so a number 42 under nickname becomes "42".
					if (TextUtils.equals(key, "nickname")) {
						nickname = value.toString();
					}
					if (TextUtils.equals(key, "sign")) {
						sign = value.toString();
					}
					if (TextUtils.equals(key, "realname")) {
						realname = value.toString();
					}
					if (TextUtils.equals(key, "sex")) {
						// Integer fields accept a JSON number or a numeric string, since both are
						// parsed from toString: "1" and 1 both give 1. A value such as 1.0 or
						// "abc" throws NumberFormatException, which the JSONException handler
						// below does not catch, so it leaves parserJson with the keys already
						// handled applied.
						sex = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "birthday")) {
						birthday = value.toString();
					}
					if (TextUtils.equals(key, "email")) {
						email = value.toString();
					}
					if (TextUtils.equals(key, "province")) {
						province = value.toString();
					}
					if (TextUtils.equals(key, "city")) {
						city = value.toString();
					}
					if (TextUtils.equals(key, "district")) {
						district = value.toString();
					}
					if (TextUtils.equals(key, "address")) {
						address = value.toString();
					}
					if (TextUtils.equals(key, "grade")) {
						grade = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "level")) {
						level = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "commentlevel")) {
						commentlevel = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "headimg")) {
						headimg = value.toString();
					}
					if (TextUtils.equals(key, "abbieheadimg")) {
						abbieheadimg = value.toString();
					}
					if (TextUtils.equals(key, "recomcode")) {
						recomcode = value.toString();
					}
					if (TextUtils.equals(key, "ordernum")) {
						orderNum = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "goodscarnum")) {
						goodscarNum = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "messagenum")) {
						messageNum = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "demand")) {
						demand = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "phone")) {
						phone = value.toString();
					}
					if(TextUtils.equals(key, "id")){
						id = Integer.parseInt(value.toString());
					}
				}
				// Reached only if every key was processed; true means the walk finished, not that
				// any known key was present, so an empty object also returns true.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
