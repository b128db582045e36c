/*
 * Holds a date filter that is either a single month (type 0) or a start–end range (any other
 * type), plus an optional cash type and keyword. The getters format the dates as text and return
 * "" when a date is unset. getCurCalendar picks the date a picker should open on, and getContent
 * renders the current mode as list text. Both constructors set month and start but leave end null,
 * so in range mode getContent returns "" until end is assigned.
 */
package com.cyvoro.worker.model;

import android.text.TextUtils;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.utils.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateModel extends BaseListAddapter.IdNameItem implements Serializable {
    private static final long serialVersionUID = -4859814305150913931L;
    public Date month;
    public BaseListAddapter.IdNameItem cashtype;
    public Date start;
    public Date end;
    /**
     * 0 selects month mode; any other value selects range mode in getCurCalendar and getContent.
     */
    public int type = 0;
    public String datatype = "1";
    public String keyword;

    /**
     * The string is parsed twice, once for month and once for start, using whatever format
     * DateUtil.str2Date expects.
     */
    public DateModel(String months) {
        month = DateUtil.str2Date(months);
        start = DateUtil.str2Date(months);
    }

    public DateModel() {
        month = new Date();
        start = new Date();
    }

    /**
     * Returns "" when cashtype is null or its id is null or empty.
     */
    public String getCashTypeId() {
        if (cashtype != null && !TextUtils.isEmpty(cashtype.getId())){
            return cashtype.getId();
        }
        return "";
    }

    public String getStart() {
        if (start != null) {
            return DateUtil.date2Str(start ,"yyyy-MM-dd");
        }

        return "";
    }
    public String getEnd() {
        if (end != null) {
            return DateUtil.date2Str(end ,"yyyy-MM-dd");
        }

        return "";
    }
    public String getMonth() {
        if (month != null) {
            return DateUtil.date2Str(month ,"yyyy-MM");
        }else {
            return "";
        }

    }

    /**
     * In month mode pos is ignored. In range mode pos 0 selects start and any other pos selects
     * end. If the chosen date is null, the calendar keeps the current time from
     * Calendar.getInstance.
     */
    public Calendar getCurCalendar(int pos) {
        Calendar calendar = Calendar.getInstance();
        if (type == 0) {
            if (month != null) {
                calendar.setTime(month);
            }
        }else {
            if (pos == 0) {
                if (start != null) {
                    calendar.setTime(start);
                }
            }else {
                if (end != null) {
                    calendar.setTime(end);
                }

            }
        }
        return calendar;
    }

    @Override
    public String getContent() {
        if (type == 0) {
            if (month != null) {
                return DateUtil.date2Str(month ,"yyyy-MM");
            }
        }else {
            if (start != null && end != null) {
                // Renders both dates as yyyy-MM-dd joined by "到". If either date is null, the
                // method falls through and returns "".
                return String.format(Locale.getDefault(), "%s到%s",
                        DateUtil.date2Str(start ,"yyyy-MM-dd"),
                        DateUtil.date2Str(end ,"yyyy-MM-dd"));
            }
        }

        return "";
    }

    @Override
    public String toString() {
        return "DateModel{" +
                "month=" + month +
                ", cashtype=" + cashtype +
                ", start=" + start +
                ", end=" + end +
                ", type=" + type +
                ", keyword=" + keyword +
                '}';
    }
}
