/*
 * Handles a tap on one entry of the pay-type list that AlarmTimeClickHandler builds, opening a
 * price dialog for changeable codes and a plain pay dialog for the rest.
 */
package com.cyvoro.worker.alarm;

import android.content.DialogInterface;

import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.dialogs.PayDialog;
import com.cyvoro.worker.ui.dialogs.PayPriceDialog;

class PayCodeClickListener implements DialogInterface.OnClickListener {
    final AlarmTimeClickHandler handler ;
    final OrderModel order;
    PayCodeClickListener(AlarmTimeClickHandler handler,OrderModel order){
        this.handler = handler;
        this.order = order;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped list index, in getPayCodeList order. When ischange is "1", the price
        // dialog gets a new PayCode with four fields copied, so it never holds the list entry
        // itself.
        if ("1".equals(order.getPayCodeList().get(which).getIschange())) {
            OrderModel.PayCode code = new OrderModel.PayCode();
            code.setPayCode(order.getPayCodeList().get(which).getPayCode());
            code.setBarcode(order.getPayCodeList().get(which).getBarcode());
            code.setIschange(order.getPayCodeList().get(which).getIschange());
            code.setPayType(order.getPayCodeList().get(which).getPayType());
            PayPriceDialog.newInstance(code)
                    .show(handler.mContext.getSupportFragmentManager(), "PayPriceDialog");
        } else {
            PayDialog.newInstance(order.getPayCodeList().get(which))
                    .show(handler.mContext.getSupportFragmentManager(), "PayDialog");
        }
    }
}
