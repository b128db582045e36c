package com.cyvoro.worker.alarm;

import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.OrderModel;

/**
 * The StringCallback of the order actions started from the alarm and order-card buttons
 * (accept, inner accept, refuse, rebut); it receives the reply like any StringCallback.
 */
public class FixedStringCallback extends StringCallback {

    /** After an accepted order: the appointment-time warning for it, as AlarmTimeClickHandler.acceptOrder does; none without a handler. */
    protected void onResult(OrderModel order, AlarmTimeClickHandler alarmTimeClickHandler) {
        if (alarmTimeClickHandler != null) {
            alarmTimeClickHandler.processTimeSet(order.getRepairtime(), order);
        }
    }
}
