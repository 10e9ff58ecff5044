/*
 * Holds one entry of the recommendation list and fills it from JSON. The field comments describe
 * the fields as the sender's nickname, head image, push time and cash-back amount, plus an
 * exchange flag and a collection flag. InvitedObjectServiceEntity creates one entry for each
 * element of its results array and calls the JSONObject form of parserJson on it. Setters notify
 * the attribute change listener with the old and new value when the value differs.
 */
package com.bx.yjm.buyer.entity.recommend;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐单通用子实体
 */
public class InvitedObjectItemEntity extends ServiceBaseEntity {

	/**
	 * 推送抢购单人昵称
	 */
	private String nickname;
	
	/**
	 * 推送抢购单人头像
	 */
	private String abbieheadimg;
	
	/**
	 * 推送抢购单的时间
	 */
	private String invitetime;
	
	/**
	 * 推送抢购单返现金额
	 */
	private String recomprice;
	
	/**
	 * 标识（0：不能兑换，1：兑换成功）
	 */
	private int flag;
	
	/**
	 * 是否加入收藏（0：加入了收藏，1：删除了收藏，2：未操作收藏）
	 */
	private int storeflag;
	
	/**
	 * storeflag starts at 2, which the field comment gives as no collection action, and flag
	 * starts at 0, meaning it cannot be exchanged. Either one keeps its default when its key is
	 * absent or null in the JSON.
	 */
	public InvitedObjectItemEntity(){
		this.nickname = "";
		this.abbieheadimg = "";
		this.invitetime = "";
		// recomprice is kept as text taken from the value's toString, so a JSON number 12.5
		// becomes "12.5".
		this.recomprice = "";
		this.flag = 0;
		this.storeflag = 2;
	}
	
	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String oValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oValue, this.nickname);
		}
	}
	
	public String getAbbieheadimg() {
		return abbieheadimg;
	}

	public void setAbbieheadimg(String abbieheadimg) {
		if (this.abbieheadimg != abbieheadimg) {
			String oValue = this.abbieheadimg;
			this.abbieheadimg = abbieheadimg;
			triggerAttributeChangeListener("abbieheadimg", oValue, this.abbieheadimg);
		}
	}
	
	public String getInvitetime() {
		return invitetime;
	}

	public void setInvitetime(String invitetime) {
		if (this.invitetime != invitetime) {
			String oValue = this.invitetime;
			this.invitetime = invitetime;
			triggerAttributeChangeListener("invitetime", oValue, this.invitetime);
		}
	}
	
	public String getRecomprice() {
		return recomprice;
	}

	public void setRecomprice(String recomprice) {
		if (this.recomprice != recomprice) {
			String oValue = this.recomprice;
			this.recomprice = recomprice;
			triggerAttributeChangeListener("recomprice", oValue, this.recomprice);
		}
	}
	
	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if (this.flag != flag) {
			int oValue = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", oValue, this.flag);
		}
	}
	
	public int getStoreflag() {
		return storeflag;
	}

	public void setStoreflag(int storeflag) {
		if (this.storeflag != storeflag) {
			int oValue = this.storeflag;
			this.storeflag = storeflag;
			triggerAttributeChangeListener("storeflag", oValue, this.storeflag);
		}
	}
	
	@Override
    public boolean parserJson(String json) {
        boolean parserOK = false;
        // Null or empty text skips parsing and returns false; malformed text is caught, printed,
        // and also returns false.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                parserOK = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
                parserOK = false;
            }
        }
        return parserOK;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false;
        if (null != jsonObject) {
            try {
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // A JSON null value is skipped, so for example "storeflag": null leaves the
                    // default 2.
                    if (jsonObject.isNull(key)) {
                        continue;
                    }
                    Object jo_object = jsonObject.get(key);
                    if (null != jo_object) {
						// Keys are compared after trim and lowercase, so "NickName" or "StoreFlag"
						// fill the matching fields.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "nickname")) {
							nickname = jo_object.toString();
						}
						if (TextUtils.equals(key, "abbieheadimg")) {
							abbieheadimg = jo_object.toString();
						}
						if (TextUtils.equals(key, "invitetime")) {
							invitetime = jo_object.toString();
						}
						if (TextUtils.equals(key, "recomprice")) {
							recomprice = jo_object.toString();
						}
						if (TextUtils.equals(key, "flag")) {
							flag = Integer.parseInt(jo_object.toString());
						}
						if (TextUtils.equals(key, "storeflag")) {
							// Both flags are parsed from text, so 1 and "1" both give 1.
							// Non-numeric text throws NumberFormatException, which the
							// JSONException catch does not take.
							storeflag = Integer.parseInt(jo_object.toString());
						}
                    }
                }
                // Success only means that no JSONException occurred; unknown keys are ignored.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
	
}
