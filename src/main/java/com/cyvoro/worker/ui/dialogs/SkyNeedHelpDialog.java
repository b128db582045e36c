/*
 * Shows the support contact for one order. Once the view exists, it asks the server for a name and
 * phone number tied to the order's number and puts them in two text views. The confirm button then
 * opens the phone dialer with that number. The order must come through the one-argument
 * constructor; without it the dialog closes itself in initView before any request is made.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogSkyNeedHelpBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.HelperItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CommonUtils;

public class SkyNeedHelpDialog extends BaseDialog<DialogSkyNeedHelpBinding> {

    /**
     * Stays null when the no-argument constructor is used, and initView then dismisses at once.
     */
    private OrderModel mOrderModel;
    public SkyNeedHelpDialog() {
    }

    public SkyNeedHelpDialog(OrderModel model) {
        mOrderModel = model;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_sky_need_help;
    }

    @Override
    void initView(View v) {
        if (mOrderModel == null) {
            // The return matters because getDutyInfo reads mOrderModel.getOrderno() and would fail
            // on a null order.
            dismiss();
            return;
        }
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDutyInfo();
    }

    private void getDutyInfo() {
        // The stored user's token and id go with the order number so the server can tell who is
        // asking.
        UserModel user = CommonUtils.getUserInfo(mContext);
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // success can write to views directly. Only success is overridden here; a failure is left
        // to ObjectCtrl's own error handling.
        Retro.get().getHelpPhoneNumber(user.getToken(), user.getUserid(), mOrderModel.getOrderno()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<HelperItem>() {
            @Override
            public void success(HelperItem orderModel) {
                baseBind.zerenRen.setText(orderModel.getSupport_name());
                baseBind.zerenXifen.setText(orderModel.getSupport_mobile());

                // The confirm listener is attached only after a successful response, so tapping it
                // earlier or after a failed request does nothing.
                baseBind.sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.DIAL");
                        // The number is read back from the text view rather than from the response
                        // object, so the dialer gets exactly what is shown. ACTION_DIAL only
                        // pre-fills the dialer and does not place the call.
                        intent.setData(Uri.parse("tel:"+baseBind.zerenXifen.getText().toString()));
                        mContext.startActivity(intent);
                        dismiss();
                    }
                });
            }
        });
    }
}
