/*
 * Formats epoch times and the current time as text, and parses yyyy-MM-dd HH:mm:ss strings back
 * into a Date, falling back to a fixed time today.
 */
package com.cyvoro.worker.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Public and shared by getDate, so any caller that changes its pattern or time zone changes
     * how getDate parses.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String getCurrentTime(long time) {
        // This local formatter shadows the static field, so changes to that field do not affect
        // this method.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(time));
    }

    public static String getCurrentTime(String format) {
        return new SimpleDateFormat(format, Locale.getDefault())
                .format(new Date(System.currentTimeMillis()));
    }

    public static Date getDate(String createTime) {
        // Fallback when the string is empty or cannot be parsed: today at hour 9 of the current AM/PM half
        Calendar calendar = Calendar.getInstance();
        // HOUR is the 12-hour field, so a call at 15:20 yields 21:00 today and a call at 08:20
        // yields 09:00.
        calendar.set(Calendar.HOUR, 9);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = new Date(calendar.getTimeInMillis());
        try {
            if (!TextUtils.isEmpty(createTime)) {
                date = format.parse(createTime);
            }

        } catch (Exception e) {
        }
        // An unparsable string leaves the fallback in place.
        return date;
    }
}
