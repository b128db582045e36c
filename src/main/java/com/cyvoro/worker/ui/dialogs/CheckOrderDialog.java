/*
 * Confirms sending an order back. The order is stored as a Serializable in the arguments and
 * restored by initBundle during onCreate. On sure, the order number is sent to the server, after
 * which FragmentOrderList is told to refresh through EventBus and the dialog closes. Because the
 * order lives in the arguments, it survives the system rebuilding the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogCheckOrderBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

//驳回工单
public class CheckOrderDialog extends BaseDialog<DialogCheckOrderBinding> {

    private OrderModel mOrderModel;

    public static CheckOrderDialog newInstance(OrderModel orderModel) {
        Bundle bundle=new Bundle();
        bundle.putSerializable("order", orderModel);
        CheckOrderDialog dialog = new CheckOrderDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initBundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_check_order;
    }

    @Override
    void initView(View rootView) {
        // baseBind is available because initLayout gives a layout id, so BaseDialog took the
        // data-binding path.
        baseBind.fullContent.setText("驳回工单");
        sure.setOnClickListener(view -> operateOrder());
    }

    private void operateOrder() {
        Common.hideKeyBoard(sure);
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // The last argument is an empty string, so no reason text goes with this request.
        Retro.get().returnOrder(userModel.getToken(), userModel.getUserid(), mOrderModel.getOrderno(), "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentOrderList");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);//通知刷新
                        dismiss();
                    }
                });
    }
}
