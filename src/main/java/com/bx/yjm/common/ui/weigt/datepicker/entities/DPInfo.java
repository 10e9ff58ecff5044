/*
 * Plain data holder with public mutable fields: per-day boolean flags for decoration, holiday,
 * weekend, today and similar states, plus two strings, strF and strG.
 */
package com.bx.yjm.common.ui.weigt.datepicker.entities;

public class DPInfo {
    public boolean isDecorTL;
    public boolean isDecorT;
    public boolean isDecorTR;
    public boolean isDecorR;
    public boolean isDecorL;
    public boolean isDecorBG;
    public boolean isHoliday;
    public boolean isWeekend;
    public boolean isSolarTerms;
    public boolean isFestival;
    public boolean isToday;
    public boolean isDeferred;
    public String strF;
    public String strG;
}
