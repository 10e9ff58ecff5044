/*
 * Picks one shared set of date picker title strings from the default locale and keeps it;
 * subclasses supply the month, week, ensure and BC titles.
 */
package com.bx.yjm.common.ui.weigt.datepicker.bizs.languages;

import java.util.Locale;

public abstract class DPLManager {
    private static DPLManager sLanguage;

    public static DPLManager getInstance() {
        // Read once: language "zh" gives CN, anything else EN, and later locale changes are
        // ignored.
        if (null == sLanguage) {
            String language = Locale.getDefault().getLanguage().toLowerCase();
            if (language.equals("zh")) {
                sLanguage = new CN();
            } else {
                sLanguage = new EN();
            }
        }
        return sLanguage;
    }

    public abstract String[] titleMonth();

    public abstract String[] titleWeek();

    public abstract String titleEnsure();

    public abstract String titleBC();
}
