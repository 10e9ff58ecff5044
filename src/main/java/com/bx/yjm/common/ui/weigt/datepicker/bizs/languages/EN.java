/*
 * English strings for DatePicker, in the same order as the Chinese set: month names indexed by
 * month minus one, then weekday labels.
 */
package com.bx.yjm.common.ui.weigt.datepicker.bizs.languages;

/**
 * English: the picker's titles for every language but Chinese.
 */
public class EN extends DPLManager {
    @Override
    public String[] titleMonth() {
        return new String[]{"January", "February", "March", "April", "May", "June", "July",
                "August", "September", "October", "November", "December"};
    }

    @Override
    public String[] titleWeek() {
        // Sunday comes first because DatePicker colours indexes 0 and 6 as the weekend.
        return new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    }

    @Override
    public String titleEnsure() {
        return "OK";
    }

    @Override
    public String titleBC() {
        return "B.C.";
    }
}
