/*
 * A dialog with a single-selection calendar picker that keeps the chosen year, month and day. The
 * constructor seeds these fields with today's date. show() points the picker at the stored year
 * and month; when a date is picked, it parses that date into the fields, dismisses the dialog and
 * notifies the listener. The caller then reads getDateString, which rejects days before today.
 */
package com.bx.yjm.common.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.bx.yjm.R;
import com.bx.yjm.common.ui.weigt.datepicker.cons.DPMode;
import com.bx.yjm.common.ui.weigt.datepicker.views.DatePicker;
import com.bx.yjm.common.uitl.BxUtils;
import com.bx.yjm.common.uitl.yjmUtility;

import java.util.Calendar;
import java.util.Date;

public class DateDialog extends BaseDialog {
    private int year;
    /**
     * Kept 1-based (January is 1), unlike Calendar.MONTH, which is why the constructor adds 1.
     */
    private int month;
    private int day;
    private DatePicker datePicker;

    public DateDialog(Context context) {
        super(context);
        layoutRid = R.layout.ui_date_dialog;
        Calendar mycalendar = Calendar.getInstance();
        year = mycalendar.get(Calendar.YEAR);
        month = mycalendar.get(Calendar.MONTH) + 1;
        day = mycalendar.get(Calendar.DAY_OF_MONTH);
    }

    public void show() {
        super.show();
        // The picker lives in the dialog's window, so it can only be looked up after super.show(),
        // and only when dialog is non-null.
        if (dialog != null) {
            datePicker = (DatePicker) dialog.getWindow().findViewById(R.id.dpTime);
            datePicker.setDrawingCacheEnabled(false);
            datePicker.setDeferredDisplay(false);
            datePicker.setFestivalDisplay(false);
            datePicker.setHolidayDisplay(false);
            datePicker.setSelected(false);
            // Opens the calendar on the stored year and month: today's by default, or the last
            // picked date.
            datePicker.setDate(year, month);
            datePicker.setMode(DPMode.SINGLE);
            datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                @Override
                public void onDatePicked(String date) {
                    setDateString(date);
                    if (dialog != null) {
                        dialog.dismiss();
                        // Setting dialog to null after dismissing means a repeated pick callback
                        // neither dismisses nor notifies the listener a second time.
                        dialog = null;
                        if (listener != null) {
                            listener.onClick(DateDialog.this);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void dialogOk() {
        if (datePicker != null) {
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDateString() {
        String choseTime;
        // The string is unpadded, so month 3 and day 5 give "-3-5" at its end.
        Date choseDate = BxUtils.getDate2(year + "-" + month + "-" + day);

        // Today is cut to midnight, so a chosen date equal to today passes and only earlier days
        // are rejected.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        Date currentTime = today.getTime();

        // For a past day a toast is shown and a prompt string is returned in place of a date, so
        // callers cannot assume the result parses as year-month-day.
        if (choseDate.before(currentTime)) {
            yjmUtility.showMessage(context, "选择时间不能早于今天");
            choseTime = "重新选择时间";
        } else {
            choseTime = year + "-" + month + "-" + day;
        }
        return choseTime;
    }

    /**
     * Accepts only text with exactly three dash-separated parts; empty text or any other shape
     * leaves the fields untouched, and a non-numeric part makes parseInt throw
     * NumberFormatException.
     */
    public void setDateString(final String val) {
        if (!TextUtils.isEmpty(val)) {
            String[] items = val.split("-");
            if (items.length == 3) {
                year = Integer.parseInt(items[0]);
                month = Integer.parseInt(items[1]);
                day = Integer.parseInt(items[2]);
            }
        }
    }
}
