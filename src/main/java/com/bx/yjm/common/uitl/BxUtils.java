/*
 * Static helpers that parse the date strings DatePicker produces and format prices.
 */
package com.bx.yjm.common.uitl;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与金额工具
 */
public class BxUtils {

	/**
	 * "年-月-日" 文本转日期，如 "2016-3-5"；格式不对时返回null
	 */
	public static Date getDate2(String date) {
		try {
			// A fresh formatter each call, since SimpleDateFormat is not safe to share between
			// threads.
			return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * 金额补齐两位小数，如 "12.5" 得 "12.50"
	 */
	public static String numDoPolishing(String price) {
		// Rounds half up, so "12.345" gives "12.35"; text that is not a number throws
		// NumberFormatException.
		return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	}
}
