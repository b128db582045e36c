/*
 * Shows the detail of one record fetched from the server. initData calls bjCashDetail with the
 * stored user token and id plus the "id" extra of the host activity's intent, and on success
 * setData copies the response fields into the bound views. The toolbar's back arrow finishes the
 * host activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentBjCashDetailBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.BjCashDetail;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FragmentBjCashDetail extends BaseBindFragment<FragmentBjCashDetailBinding>{

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_bj_cash_detail;
    }

    @Override
    public void initView() {
        super.initView();
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
    }

    @Override
    void initData() {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // where setData may touch views; if the intent has no "id" extra, getStringExtra gives
        // null and that is passed to the request.
        Retro.get().bjCashDetail(mUserModel.getToken(),
                mUserModel.getUserid(),
                mActivity.getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<BjCashDetail>() {
                    @Override
                    public void success(BjCashDetail bjCashDetail) {
                        setData(bjCashDetail);
                    }
                });
    }

    /**
     * View ids and the fields shown in them do not match by name (amountTv shows getMachinebrand,
     * punishPrice shows getMobile), so check this mapping before renaming either side.
     */
    private void setData(BjCashDetail bjCashDetail){
        baseBind.username.setText(bjCashDetail.getUsername());
        baseBind.address.setText(bjCashDetail.getAddress());
        baseBind.date.setText(bjCashDetail.getFinishtime());
        // Service mode and order name are joined with no separator between them.
        baseBind.orderType.setText(bjCashDetail.getServicemode()+bjCashDetail.getOrdername());
        baseBind.orderpriceTv.setText(bjCashDetail.getUpcharge());
        baseBind.amountTv.setText(bjCashDetail.getMachinebrand());
        baseBind.serviceDivided.setText(bjCashDetail.getMachinetype());
        baseBind.accessoryDivided.setText(bjCashDetail.getMachineversion());
        baseBind.rewardPrice.setText(bjCashDetail.getOriginname());
        baseBind.punishPrice.setText(bjCashDetail.getMobile());
        // otherPrice is always cleared to an empty string; no response field feeds it.
        baseBind.otherPrice.setText("");
        baseBind.orderRemark.setText(bjCashDetail.getNote());
    }

}
