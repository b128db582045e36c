/*
 * Confirmation dialog on the dialog_sure_huawei layout that holds the given order, looks up the
 * full_content text view, and sends clicks on the inherited sure button to operateOrder.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class SureHuaweiDialog extends BaseDialog {

    private TextView mTextView;
    private OrderModel mOrderModel;
    /**
     * This is the only constructor, so the order has to be supplied when the dialog is created.
     */
    public SureHuaweiDialog(OrderModel model) {
        mOrderModel = model;
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_sure_huawei;
    }

    @Override
    void initView(View v) {
        mTextView = v.findViewById(R.id.full_content);
        sure.setOnClickListener(v1 -> operateOrder());
    }

    private void operateOrder(){

    }

}
