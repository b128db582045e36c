/*
 * Asks the server to cancel a hung order when sure is pressed, sending the order number and the
 * typed note, then refreshes orders and closes. The order arrives only through the constructor. A
 * dialog rebuilt by the system with the no-argument constructor therefore has no order, and sure
 * just closes it.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

public class CancelOnDialog extends BaseDialog {
    private int type;
    private EditText note;
    private OrderModel mOrderModel;

    public CancelOnDialog() {
    }

    public CancelOnDialog(OrderModel orderModel) {
        mOrderModel = orderModel;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_cancel_on;
    }

    @Override
    void initView(View rootView) {
        note = rootView.findViewById(R.id.note);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatch();
            }
        });
    }

    /**
     * Both success and nullSuccess refresh with the same code and dismiss, so an empty server
     * reply is handled like a normal success.
     */
    private void dispatch() {
        if (mOrderModel == null) {
            dismiss();
            return;
        }
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // The user id comes before the token in this call, and the note text is passed through
        // Common.checkEmpty.
        Retro.get().cancelHangOrder(userModel.getUserid(), userModel.getToken(), mOrderModel.getOrderno(), Common.checkEmpty(note))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                        dismiss();
                    }

                    @Override
                    public void nullSuccess(String data) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                        dismiss();
                    }
                });
    }
}
