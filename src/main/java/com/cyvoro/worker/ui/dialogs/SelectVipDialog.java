/*
 * Lets the user set or clear an order's VIP flag. The spinner opens on the order's current state.
 * The sure button sends the chosen id through addVipFlag and closes the dialog when the call
 * reports either a null or a normal success.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.Spinner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectVipDialog extends BaseDialog {

    private int type;
    private Spinner mSpinner;
    private OrderModel mOrderModel;

    public SelectVipDialog() {
    }

    /**
     * The order is held only in a field, not in arguments. A dialog rebuilt through the empty
     * constructor therefore has no order and closes itself in initView.
     */
    public SelectVipDialog(OrderModel orderModel) {
        this.mOrderModel = orderModel;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_select_vip;
    }

    @Override
    void initView(View v) {
        // Returns before any view is set up, because both the preselection and dispatch read the
        // order.
        if (mOrderModel == null) {
            dismiss();
            return;
        }
        mSpinner = (Spinner) v.findViewById(R.id.spinner);
        // "Yes" is position 0 and "no" is position 1; the setSelection calls below depend on this
        // order.
        List<BaseListAddapter.IdNameItem> strings = new ArrayList<>();
        strings.add(new BaseListAddapter.IdNameItem("1", "是", false));
        strings.add(new BaseListAddapter.IdNameItem("0", "否", false));
        mSpinner.setAdapter(new BaseListAddapter(strings, getContext()));
        if (mOrderModel.isVip()) {
            mSpinner.setSelection(0);
        } else {
            mSpinner.setSelection(1);
        }
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatch();
            }
        });
    }

    /**
     * The flag value is the selected item's id, "1" for yes or "0" for no. For example, leaving a
     * VIP order unchanged sends "1".
     */
    private void dispatch() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .addVipFlag(
                        userInfo.getUserid(),
                        userInfo.getToken(),
                        mOrderModel.getOrderno(),
                        Common.checkEmptyID(mSpinner)
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String element) {
                        dismiss();
                    }

                    @Override
                    public void success(String element) {
                        dismiss();
                    }
                });
    }
}
