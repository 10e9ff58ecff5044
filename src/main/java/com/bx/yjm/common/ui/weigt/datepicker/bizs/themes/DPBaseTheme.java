/*
 * Supplies the default color set for the date picker by returning a constant ARGB int for each
 * theme color; subclasses can override single colors or add new ones, as DPCNTheme does.
 */
package com.bx.yjm.common.ui.weigt.datepicker.bizs.themes;

public class DPBaseTheme extends DPTheme {
    @Override
    public int colorBG() {
        return 0xffffffff;
    }

    @Override
    public int colorBGCircle() {
        return 0x44FFFFFF;
    }

    @Override
    public int colorTitleBG() {
        return 0xffeec315;
    }

    @Override
    public int colorTitle() {
        return 0xeeFFFFFF;
    }

    @Override
    public int colorToday() {
        return 0x88F37B7A;
    }

    @Override
    public int colorG() {
        return 0xee333333;
    }

    @Override
    public int colorF() {
        return 0xeeC08AA4;
    }

    @Override
    public int colorWeekend() {
        return 0xeeEEC315;
    }

    @Override
    public int colorHoliday() {
        return 0x80FED6D6;
    }
}
