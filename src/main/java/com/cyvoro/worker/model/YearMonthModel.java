/*
 * List item for a year and month, showing the content field and formatting the pair as a "yyyy-MM"
 * string.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAddapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class YearMonthModel extends BaseListAddapter.IdNameItem {
    public String id;
    public int year;
    public int month;
    public String content;
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

    @Override
    public String getContent() {
        return content;
    }

    public String getYearMonth() {
        Calendar cal = Calendar.getInstance();
        // Calendar months count from zero, so a month value of 3 becomes index 2 and prints as
        // "03". Setting the day to 1 keeps a current day such as the 31st from rolling into the
        // next month.
        cal.set(year, month - 1, 1);
        return sdf.format(cal.getTime());
    }

    @Override
    public String toString() {
        return "YearMonthModel{" +
                "id='" + id + '\'' +
                ", year='" + year + '\'' +
                ", month='" + month + '\'' +
                '}';
    }

}
