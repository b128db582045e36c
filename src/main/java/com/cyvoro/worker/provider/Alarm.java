package com.cyvoro.worker.provider;

import com.cyvoro.worker.model.OrderModel;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * A visit reminder for an order: the day (year, zero-based month, day), time, whether it is on,
 * the order number and the order as JSON in label.
 */
public class Alarm implements Serializable {

    public long id = -1;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minutes;
    public boolean enabled;
    public Date date;
    public String label;
    public String orderno;
    public transient OrderModel orderModel;

    public Alarm() {
        this(Calendar.getInstance());
    }

    public Alarm(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        date = calendar.getTime();
    }

    /** The moment the reminder is due. */
    public Calendar getAlarmTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minutes, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
