package com.cyvoro.worker.widget;

/**
 * Month range ("yyyy-MM") shared by the new cash filters: FilterTimeLayoutNew writes the start and
 * end month it picks, a reset of CashFilterActionViewNew empties them.
 */
public class DateActionNewView {

    public static String startDate = "";
    public static String endDate = "";

    private DateActionNewView() {
    }
}
