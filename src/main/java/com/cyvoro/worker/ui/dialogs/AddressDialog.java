/*
 * Read-only dialog showing an order's address and the organ address from its kilometer info; the
 * sure button only closes it.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogAddressDialogBinding;
import com.cyvoro.worker.model.OrderModel;

public class AddressDialog extends BaseDialog<DialogAddressDialogBinding> {
    private OrderModel mOrderModel;

    public AddressDialog() {
    }

    public AddressDialog(OrderModel orderModel) {
        mOrderModel = orderModel;
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_address_dialog;
    }

    @Override
    void initView(View root) {
        // The no-argument constructor leaves no order, so such an instance closes itself at once.
        if (mOrderModel == null) {
            dismiss();
            return;
        }
        baseBind.userAddress.setText(mOrderModel.getAddress());
        baseBind.organAddress.setText(mOrderModel.getKilometerinfo().getOrgan());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



}
