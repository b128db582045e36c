/*
 * Dialog that takes a text entry for an order and passes it, with the stored user, to
 * HelpUtils.arrive, then closes. An empty entry only shows a toast and keeps the dialog open. The
 * order is held both in a field and in the arguments.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

public class ArriveDialog extends BaseDialog {
    public EditText note;
    private OrderModel order;

    /**
     * The order also travels in arguments under "order", so initBundle reads it back when the
     * dialog is recreated.
     */
    public static ArriveDialog newInstance(OrderModel orderModel) {

        ArriveDialog fragment = new ArriveDialog();
        fragment.order = orderModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Reads the entry newInstance writes; the order becomes null if the bundle has no "order"
        // key.
        order = (OrderModel) bundle.getSerializable("order");
    }


    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_arrive;
    }

    @Override
    void initView(View root) {
        note = root.findViewById(R.id.input_box);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length entry is rejected; whitespace alone passes.
                if (note.getText().toString().length() == 0) {
                    Common.showToast("请输入机号信息");
                } else {
                    // The user is read from storage at click time, and the dialog closes right
                    // after HelpUtils.arrive is called.
                    UserModel userModel = CommonUtils.getUserInfo(mContext);
                    HelpUtils.arrive(mContext, userModel, order, note.getText().toString());
                    dismiss();
                }
            }
        });
    }

    public void nowArrive() {
    }
}
