/*
 * Dispatches an order to a Fucker chosen in a FuckerDialog, optionally with a GreeOrgan chosen in
 * a StartOrderOrganDialog. Each picker opens as a child dialog, and its callback stores the pick
 * and shows its name. Confirm requires a Fucker before dispatch sends the request. On success a
 * Channel addressed to "FragmentOrderList" is posted on the default EventBus and the dialog
 * closes.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelectDispatchDialog extends BaseDialog {
    private TextView prodectType; //所选监理
    private TextView partName; //所选组织机构
    private int type;

    /**
     * Null until the matching picker's callback fires; only mFucker is required before
     * dispatching.
     */
    private Fucker mFucker;
    private GreeOrgan mGreeOrgan;
    private OrderModel mOrderModel;

    /**
     * Leaves mOrderModel null until initBundle reads the order from arguments.
     */
    public SelectDispatchDialog() {
    }

    /**
     * The order also travels in arguments under "order", so initBundle reads it back when the
     * dialog is recreated.
     */
    public SelectDispatchDialog(OrderModel mOrderModel) {
        this.mOrderModel = mOrderModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", mOrderModel);
        setArguments(bundle);
    }

    @Override
    public void initBundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_select_dispatch;
    }

    @Override
    void initView(View view) {

        prodectType = view.findViewById(R.id.go_dispatch1);
        partName = view.findViewById(R.id.go_dispatch2);

        //选择一个监理
        prodectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with the child fragment manager, so the picker belongs to this dialog
                // rather than to the host screen.
                FuckerDialog.getInstance(new FuckerDialog.CallBack() {
                    @Override
                    public void onSelect(Object object) {
                        mFucker = (Fucker) object;
                        // Choosing again replaces the earlier pick and its label.
                        prodectType.setText(mFucker.getUsername());
                    }
                }).show(getChildFragmentManager(), "FuckerDialog");
            }
        });
        //选择组织机构
        partName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartOrderOrganDialog.getInstance(new StartOrderOrganDialog.CallBack() {
                    @Override
                    public void onSelect(Object object) {
                        mGreeOrgan = (GreeOrgan) object;
                        partName.setText(mGreeOrgan.getName());
                    }
                }).show(getChildFragmentManager(), "StartOrderOrganDialog");
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here without a request; the organization pick stays optional.
                if (mFucker == null) {
                    Common.showToast("请选择派工的监理");
                    return;
                }
                // A missing order or organization is sent as an empty string instead of null, so
                // the request always gets all three ids.
                dispatch(mOrderModel == null ? "" : mOrderModel.getOrderno(), mFucker.getUserid(), mGreeOrgan != null ? mGreeOrgan.getId() : "");
            }
        });
    }

    //派工给所选监理
    private void dispatch(String orderid, String userid, String organizearchitectureid) {
        // mUserModel comes from BaseDialog. The arguments are token, the caller's userid, the
        // chosen user, the organization and the order number, in that order.
        Retro.get().dispatchToFucker(mUserModel.getToken(), mUserModel.getUserid(), userid, organizearchitectureid, orderid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        // Every EventBus subscriber for Channel receives this post; the receiver
                        // string names the intended list screen.
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentOrderList");
                        EventBus.getDefault().post(channel);
                        // dismiss is called only from success, so in any other case the dialog
                        // stays open with its picks and confirm can be pressed again.
                        dismiss();
                    }
                });
    }
}
