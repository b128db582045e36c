/*
 * Shows an order's number and name at once, then fills two more fields from getToubaoInfo. The
 * order comes from the constructor; when it is absent, the dialog closes instead. The request runs
 * on the io scheduler, and its result is applied on the main thread.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ToubaoConfig;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

public class ShowToubaoDialog extends BaseDialog {

    private int type;
    private TextView one, two, three, four;
    /**
     * Holds the order shown; it is null when the dialog is built with the empty constructor.
     */
    private OrderModel mRemark;

    public ShowToubaoDialog() {
    }

    public ShowToubaoDialog(OrderModel remark) {
        this.mRemark = remark;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_show_toubao;

    }

    @Override
    void initView(View v) {
        if (mRemark == null) {
            dismiss();
            return;
        }
        one = (TextView) v.findViewById(R.id.go_dispatch1);
        two = (TextView) v.findViewById(R.id.go_dispatch2);
        three = (TextView) v.findViewById(R.id.go_dispatch3);
        four = (TextView) v.findViewById(R.id.go_dispatch4);
        one.setText(mRemark.getOrderno());
        two.setText(mRemark.getOrdername());

        // Started only after all four views are bound, because the success callback writes into
        // three and four.
        getToubaoInfo();
    }

    private void getToubaoInfo() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);

        Retro.get()
                .getToubaoInfo(
                        userInfo.getUserid(),
                        userInfo.getToken(),
                        mRemark.getOrderno(),
                        ""
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<ToubaoConfig>() {
                    @Override
                    public void success(ToubaoConfig config) {
                        three.setText(config.getIns_code());
                        four.setText(config.getIns_fee());
                    }

                    @Override
                    public void nullSuccess(String element) {
                        Common.showToast("数据应存储在element中");
                    }
                });
    }
}
