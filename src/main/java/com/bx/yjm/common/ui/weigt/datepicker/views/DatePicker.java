/*
 * Draws the month held in year and month by rebuilding a DPInfo array from Calendar and restyling
 * a fixed grid of 42 TextViews. The views are created once in the constructor, and afterwards only
 * their text and colours change. The arrows go through moveMonth and setDate sets the month
 * directly; both end in showMonth. A tap maps a cell's tag to the same index in infos, stores the
 * day in pickedYear, pickedMonth and pickedDay, and redraws so the highlight shows. The pick
 * survives month changes and goes out only when the confirm button calls ensure.
 */
package com.bx.yjm.common.ui.weigt.datepicker.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bx.yjm.common.ui.weigt.datepicker.bizs.languages.DPLManager;
import com.bx.yjm.common.ui.weigt.datepicker.bizs.themes.DPBaseTheme;
import com.bx.yjm.common.ui.weigt.datepicker.bizs.themes.DPTheme;
import com.bx.yjm.common.ui.weigt.datepicker.cons.DPMode;
import com.bx.yjm.common.ui.weigt.datepicker.entities.DPInfo;

import java.util.Calendar;

/**
 * A month view: a title bar with the month and year between previous / next month, the week days,
 * a grid of six weeks and a confirm button. In DPMode.SINGLE a tap picks one day and the confirm
 * hands it to the OnDatePickedListener as "y-M-d" (e.g. "2016-5-3"), the form DateDialog splits and
 * BxUtils.getDate2 parses. DPMode.NONE only shows the month. Festival, holiday and deferred marks
 * are not shown: this picker has no calendar data for them.
 */
public class DatePicker extends LinearLayout {
    /**
     * Six weeks always fit a month: the largest offset, 6, plus 31 days is 37 of the 42 cells.
     */
    private static final int WEEKS = 6;

    private final DPTheme theme = new DPBaseTheme();
    private final DPLManager language = DPLManager.getInstance();
    /**
     * Index w*7+d holds the cell of week w and weekday d, with Sunday as d=0; infos uses the same
     * indexes.
     */
    private final TextView[] cells = new TextView[WEEKS * 7];
    private TextView tvTitle;

    private int year;
    /**
     * Runs from 1 to 12, unlike Calendar's 0 to 11.
     */
    private int month;
    private DPInfo[] infos;
    private int pickedYear;
    private int pickedMonth;
    /**
     * Zero means nothing has been picked yet, which ensure checks.
     */
    private int pickedDay;
    private DPMode mode = DPMode.SINGLE;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(theme.colorBG());
        // Starts on the current month with nothing picked.
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        // The views must exist before showMonth, which writes into tvTitle and the cells.
        buildViews(context);
        showMonth();
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to nearest: 40 dp at density 1.5 gives 60.5, which is
        // cut to 60.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView newText(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        // Zero width with weight 1 makes the cells of a row share its width evenly.
        tv.setLayoutParams(new LayoutParams(0, dp(40), 1));
        return tv;
    }

    private void buildViews(Context context) {
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(theme.colorTitleBG());
        TextView tvPrev = newText(context, "<", theme.colorTitle());
        tvTitle = newText(context, "", theme.colorTitle());
        // Weight 5 against 1 for each arrow gives the title five sevenths of the bar.
        tvTitle.setLayoutParams(new LayoutParams(0, dp(48), 5));
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        TextView tvNext = newText(context, ">", theme.colorTitle());
        tvPrev.setLayoutParams(new LayoutParams(0, dp(48), 1));
        tvNext.setLayoutParams(new LayoutParams(0, dp(48), 1));
        tvPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        titleBar.addView(tvPrev);
        titleBar.addView(tvTitle);
        titleBar.addView(tvNext);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekRow = new LinearLayout(context);
        String[] weeks = language.titleWeek();
        for (int i = 0; i < 7; i++) {
            boolean weekend = i == 0 || i == 6;
            weekRow.addView(newText(context, weeks[i], weekend ? theme.colorWeekend() : theme.colorG()));
        }
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        OnClickListener dayClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the cell's grid index, so the third row's fourth cell sends 17.
                pickDay((Integer) v.getTag());
            }
        };
        for (int w = 0; w < WEEKS; w++) {
            LinearLayout row = new LinearLayout(context);
            for (int d = 0; d < 7; d++) {
                TextView cell = newText(context, "", theme.colorG());
                cell.setTag(w * 7 + d);
                cell.setOnClickListener(dayClick);
                cells[w * 7 + d] = cell;
                row.addView(cell);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        TextView tvEnsure = new TextView(context);
        tvEnsure.setText(language.titleEnsure());
        tvEnsure.setTextColor(theme.colorTitle());
        tvEnsure.setBackgroundColor(theme.colorTitleBG());
        tvEnsure.setGravity(Gravity.CENTER);
        tvEnsure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ensure();
            }
        });
        addView(tvEnsure, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));
    }

    /**
     * One DPInfo per cell of the six weeks shown, Sunday first; cells outside the month have no
     * strG.
     */
    private DPInfo[] buildMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Today is read before clear, which wipes the fields of this same Calendar.
        int todayYear = c.get(Calendar.YEAR);
        int todayMonth = c.get(Calendar.MONTH) + 1;
        int todayDay = c.get(Calendar.DAY_OF_MONTH);
        // Clearing zeroes the time fields so only the given date counts.
        c.clear();
        c.set(year, month - 1, 1);
        // Calendar.SUNDAY is 1, so a month beginning on Wednesday (4) gets offset 3: cells 0 to 2
        // stay blank and cell 3 is day 1.
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        DPInfo[] result = new DPInfo[WEEKS * 7];
        for (int i = 0; i < result.length; i++) {
            DPInfo info = new DPInfo();
            int day = i - offset + 1;
            if (day >= 1 && day <= days) {
                info.strG = String.valueOf(day);
                // The column, i % 7, gives the weekday, so columns 0 and 6 are the weekend.
                info.isWeekend = i % 7 == 0 || i % 7 == 6;
                info.isToday = year == todayYear && month == todayMonth && day == todayDay;
            }
            result[i] = info;
        }
        return result;
    }

    private void showMonth() {
        // Years below one are shown as 1 - year after the BC title: year 0 shows 1 and year -1
        // shows 2.
        String title = language.titleMonth()[month - 1] + "  " + (year > 0 ? year : language.titleBC() + (1 - year));
        tvTitle.setText(title);
        infos = buildMonth(year, month);
        for (int i = 0; i < cells.length; i++) {
            DPInfo info = infos[i];
            TextView cell = cells[i];
            cell.setText(info.strG == null ? "" : info.strG);
            // The pick is matched by year, month and day, so it is highlighted only when its month
            // is on screen.
            boolean picked = info.strG != null && year == pickedYear && month == pickedMonth
                    && Integer.parseInt(info.strG) == pickedDay;
            if (picked) {
                cell.setBackgroundColor(theme.colorTitleBG());
                cell.setTextColor(theme.colorTitle());
            } else {
                // Zero is a fully transparent colour, which clears a highlight left from the
                // previous month.
                cell.setBackgroundColor(info.isToday ? theme.colorToday() : 0);
                cell.setTextColor(info.isWeekend ? theme.colorWeekend() : theme.colorG());
            }
        }
    }

    private void moveMonth(int step) {
        month += step;
        // The step is plus or minus one, so a single wrap suffices: December plus one becomes
        // January of the next year.
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        showMonth();
    }

    private void pickDay(int index) {
        DPInfo info = infos[index];
        // Blank cells outside the month are ignored, and so is every tap in NONE mode.
        if (mode == DPMode.NONE || info.strG == null) {
            return;
        }
        pickedYear = year;
        pickedMonth = month;
        pickedDay = Integer.parseInt(info.strG);
        // Redraws the whole grid to move the highlight.
        showMonth();
    }

    /**
     * Hands the picked day on; without a picked day the confirm does nothing.
     */
    private void ensure() {
        // A pick made while no listener is set stays in place until a later confirm finds one.
        if (pickedDay > 0 && onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(pickedYear + "-" + pickedMonth + "-" + pickedDay);
        }
    }

    /**
     * Shows the given month; month runs from 1 to 12.
     */
    public void setDate(int year, int month) {
        // An out-of-range month leaves the view unchanged; the year is not checked and the pick is
        // kept.
        if (month < 1 || month > 12) {
            return;
        }
        this.year = year;
        this.month = month;
        showMonth();
    }

    public void setMode(DPMode mode) {
        // Nothing is redrawn: the mode only changes how later taps are handled, and an earlier
        // pick can still be confirmed.
        this.mode = mode;
    }

    public void setDeferredDisplay(boolean display) {
    }

    public void setFestivalDisplay(boolean display) {
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }
}
