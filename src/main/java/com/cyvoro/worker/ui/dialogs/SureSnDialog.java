/*
 * Confirmation dialog on the dialog_check_sn layout that keeps the given order, looks up the
 * full_content text view, and routes clicks on the inherited sure button to operateOrder.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class SureSnDialog extends BaseDialog {

    private TextView mTextView;
    private OrderModel mOrderModel;
    /**
     * This is the only constructor, so every instance is created with an order.
     */
    public SureSnDialog(OrderModel model) {
        mOrderModel = model;
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_check_sn;
    }

    @Override
    void initView(View v) {
        mTextView = v.findViewById(R.id.full_content);
        sure.setOnClickListener(v1 -> operateOrder());
    }

    private void operateOrder(){

    }

}
