/*
 * Closes an order on the server with the typed note, then refreshes FragmentOrderList through
 * EventBus. When shown from the order detail screen, it also finishes that screen's activity. A
 * system-rebuilt instance has no order, and sure only closes it.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.FragmentOrderDetail;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

public class CloseOrderDialog extends BaseDialog {
    public EditText note;
    private OrderModel mOrderModel;

    public CloseOrderDialog() {
    }

    public CloseOrderDialog(OrderModel orderModel) {
        mOrderModel = orderModel;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_close_order;
    }

    @Override
    void initView(View rootView) {
        note = rootView.findViewById(R.id.input_box);
        sure.setOnClickListener(view -> closeOrder());
    }

    private void closeOrder() {
        // The keyboard is hidden before the null check, so it also goes away when there is no
        // order.
        Common.hideKeyBoard(note);
        if (mOrderModel == null) {
            dismiss();
            return;
        }
        UserModel userModel=CommonUtils.getUserInfo(mContext);
        // This call identifies the order by its service number, not its order number.
        Retro.get().closeOrder(userModel.getToken(),userModel.getUserid(),mOrderModel.getServiceno(),Common.checkEmpty(note))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentOrderList");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);//通知刷新
                        // The activity is finished only when the parent fragment is a
                        // FragmentOrderDetail; the dialog is dismissed in both cases.
                        if (getParentFragment() instanceof FragmentOrderDetail) {
                            getParentFragment().getActivity().finish();
                        }
                        dismiss();
                    }
                });
    }
}
