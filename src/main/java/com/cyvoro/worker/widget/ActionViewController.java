/*
 * Holds an order view, its order model, an alarm-time click handler and a context, all supplied
 * together at construction, and compares an incoming order's status with the held model's status.
 */
package com.cyvoro.worker.widget;

import android.content.Context;

import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.model.OrderModel;

public class ActionViewController {
    private static final String TAG = "ActionViewController";

    private Context context;
    private OrderActionView mOrderActionView;
    private OrderModel mOrderModel;
    AlarmTimeClickHandler mAlarmTimeClickHandler;

    public ActionViewController(Context context,OrderActionView mOrderActionView, OrderModel mOrderModel, AlarmTimeClickHandler mAlarmTimeClickHandler) {
        this.context = context;
        this.mOrderModel = mOrderModel;
        this.mOrderActionView = mOrderActionView;
        this.mAlarmTimeClickHandler = mAlarmTimeClickHandler;
    }

    public void setStatus(OrderModel orderModel) {
        if (mOrderActionView != null && orderModel != null) {
            // When both the view and the argument are non-null, mOrderModel must also be non-null
            // or this call throws; a status that differs from the held model's returns early.
            if (orderModel.getStatus() != this.mOrderModel.getStatus()) {
                return;
            }

        }
    }

}
