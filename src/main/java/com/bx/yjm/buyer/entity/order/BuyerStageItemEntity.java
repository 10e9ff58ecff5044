/*
 * Holds one stage of a stage plan: id, term number, name, price, a deadline text and four integer
 * flags. Each instance is created and filled by BuyerStageInfoEntity for every element of its
 * "stages" array. The JSONObject parser matches trimmed, lower-cased keys and parses the integer
 * fields from their text form while keeping the others as strings. Setters call
 * triggerAttributeChangeListener only when a value differs, but the parser assigns fields directly
 * and so reports nothing.
 */
package com.bx.yjm.buyer.entity.order;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分期信息明细记录
 */
public class BuyerStageItemEntity extends ServiceBaseEntity {

	/**
	 * 唯一id
	 */
	private int id;

	/**
	 * 该阶段的第几期
	 */
	private int term;

	/**
	 * 分期名称（如：第二期）
	 */
	private String name;

	/**
	 * 该阶段金额
	 */
	private String price;

	/**
	 * 是否支付
	 */
	private int payflag;

	/**
	 * 该阶段是否完成
	 */
	private int okflag;

	/**
	 * 是否可以申诉
	 */
	private int appealflag;

	/**
	 * 领取时间(分期付款名称左侧下方的描述信息 表示领取还款的最后时间)
	 */
	private String pubtime;

	/**
	 * 是否可以退出
	 */
	private int exitflag;

	/**
	 * Every field starts at 0 or an empty string, so a key that is absent from the JSON leaves
	 * that default in place.
	 */
	public BuyerStageItemEntity() {
		//唯一id
		this.id = 0;
		//该阶段的第几期
		this.term = 0;
		//分期名称（如：第二期）
		this.name = "";
		//该阶段金额
		this.price = "";
		//是否支付
		this.payflag = 0;
		//该阶段是否完成
		this.okflag = 0;
		//是否可以申诉
		this.appealflag = 0;
		//领取时间(分期付款名称左侧下方的描述信息 表示领取还款的最后时间)
		this.pubtime = "";
		//是否可以退出
		this.exitflag = 0;
	}

	/**
	 * 唯一id
	 */
	public int getId() {
		return id;
	}

	/**
	 * 唯一id
	 */
	public void setId(int id) {
		// Integer setters compare by value, so setting the same number again stores nothing and
		// reports nothing.
		if (this.id != id) {
			int item = this.id;
			this.id = id;
			triggerAttributeChangeListener("id", item, this.id);
		}
	}

	/**
	 * 该阶段的第几期
	 */
	public int getTerm() {
		return term;
	}

	/**
	 * 该阶段的第几期
	 */
	public void setTerm(int term) {
		if (this.term != term) {
			int item = this.term;
			this.term = term;
			triggerAttributeChangeListener("term", item, this.term);
		}
	}

	/**
	 * 分期名称（如：第二期）
	 */
	public String getName() {
		return name;
	}

	/**
	 * 分期名称（如：第二期）
	 */
	public void setName(String name) {
		// String setters compare references, so an equal name held in a different String object
		// still counts as a change.
		if (this.name != name) {
			String item = this.name;
			this.name = name;
			triggerAttributeChangeListener("name", item, this.name);
		}
	}

	/**
	 * 该阶段金额
	 */
	public String getPrice() {
		return price;
	}

	/**
	 * 该阶段金额
	 */
	public void setPrice(String price) {
		if (this.price != price) {
			String item = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", item, this.price);
		}
	}

	/**
	 * 是否支付
	 */
	public int getPayflag() {
		return payflag;
	}

	/**
	 * 是否支付
	 */
	public void setPayflag(int payflag) {
		if (this.payflag != payflag) {
			int item = this.payflag;
			this.payflag = payflag;
			triggerAttributeChangeListener("payflag", item, this.payflag);
		}
	}

	/**
	 * 该阶段是否完成
	 */
	public int getOkflag() {
		return okflag;
	}

	/**
	 * 该阶段是否完成
	 */
	public void setOkflag(int okflag) {
		if (this.okflag != okflag) {
			int item = this.okflag;
			this.okflag = okflag;
			triggerAttributeChangeListener("okflag", item, this.okflag);
		}
	}

	/**
	 * 是否可以申诉
	 */
	public int getAppealflag() {
		return appealflag;
	}

	/**
	 * 是否可以申诉
	 */
	public void setAppealflag(int appealflag) {
		if (this.appealflag != appealflag) {
			int item = this.appealflag;
			this.appealflag = appealflag;
			triggerAttributeChangeListener("appealflag", item, this.appealflag);
		}
	}

	/**
	 * 领取时间(分期付款名称左侧下方的描述信息 表示领取还款的最后时间)
	 */
	public String getPubtime() {
		return pubtime;
	}

	/**
	 * 领取时间(分期付款名称左侧下方的描述信息 表示领取还款的最后时间)
	 */
	public void setPubtime(String pubtime) {
		if (this.pubtime != pubtime) {
			String item = this.pubtime;
			this.pubtime = pubtime;
			triggerAttributeChangeListener("pubtime", item, this.pubtime);
		}
	}

	/**
	 * 是否可以退出
	 */
	public int getExitflag() {
		return exitflag;
	}

	/**
	 * 是否可以退出
	 */
	public void setExitflag(int exitflag) {
		if (this.exitflag != exitflag) {
			int item = this.exitflag;
			this.exitflag = exitflag;
			triggerAttributeChangeListener("exitflag", item, this.exitflag);
		}
	}

    @Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		do {
			// Null or empty text returns false without parsing, and malformed text is printed and
			// returns false.
			if (TextUtils.isEmpty(jsonString)) {
				break;
			}
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} while (false);
		return result;
	}

    @Override
    public boolean parserJson(JSONObject json) {
		boolean result = (json != null);
		if (result) {
			try {
				Iterator<?> it = json.keys();
				String key = null;
				while (it.hasNext()) {
					key = it.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					// Lower-casing lets "PayFlag" or " TERM " fill payflag or term, and keys whose
					// value is JSON null were already skipped above.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "id")) {
						// Integer fields accept a JSON number or a numeric string, because the
						// value goes through toString first, so 3 and "3" both give 3.
						this.id = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "term")) {
						this.term = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "name")) {
						this.name = val.toString();
					}
					if (TextUtils.equals(key, "price")) {
						// Text fields keep the JSON value's text form, so a price of 120.5 is
						// stored as "120.5".
						this.price = val.toString();
					}
					if (TextUtils.equals(key, "payflag")) {
						// No range check is made on the flags, so any whole number, such as 2 or
						// -1, is kept as given.
						this.payflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "okflag")) {
						this.okflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "appealflag")) {
						this.appealflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "pubtime")) {
						this.pubtime = val.toString();
					}
					if (TextUtils.equals(key, "exitflag")) {
						this.exitflag = Integer.parseInt(val.toString());
					}
				}
			} catch (JSONException e) {
				// Fields assigned before the failing key keep their new values, and the others
				// keep what they held before.
				result = false;
			} catch (NumberFormatException e) {
				// An integer field that is not a whole number also ends the loop the same way.
				result = false;
			}
		}

		return result;
	}
}
