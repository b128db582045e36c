/*
 * Shows a dialog whose close and cancel controls both dismiss it, and embeds a PictureFragment for
 * the order in the wtf_show_photo container. The fragment is added 300 ms after onViewCreated
 * through a Handler. onDestroyView removes any pending callback, so the transaction does not run
 * after the view is gone.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogAbnormalUseBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.HelperItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import java.util.ArrayList;

public class SkyAbnormalUseDialog extends BaseDialog<DialogAbnormalUseBinding> {


    private OrderModel mOrderModel;
    private PictureFragment lightPhotos;
    private Handler handler;

    /**
     * The order must be non-null, because the delayed task reads its name.
     */
    public SkyAbnormalUseDialog(OrderModel mOrderModel) {
        this.mOrderModel = mOrderModel;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_abnormal_use;

    }

    @Override
    void initView(View view) {
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A Handler built with no looper argument binds to the current thread, which is the main
        // thread here, so the runnable and the fragment transaction run there.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lightPhotos = PictureFragment.getInstance(new ArrayList<>(), 0,mOrderModel.getOrdername());
                // commitNow applies the replace immediately instead of queuing it. replace swaps
                // out any fragment already in the container.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.wtf_show_photo,lightPhotos)
                        .commitNow();

            }
        },300);
    }

    @Override
    public void onDestroyView() {
        // handler is null if the view is torn down before onViewCreated. Passing null removes
        // every callback and message posted to it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Asks for help information for the order, using the token and user id from mUserModel rather
     * than CommonUtils.getUserInfo.
     */
    private void getDutyInfo() {
        Retro.get()
                .getHelpPhoneNumber(
                        mUserModel.getToken(),
                        mUserModel.getUserid(),
                        mOrderModel.getOrderno()
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<HelperItem>() {
                    @Override
                    public void success(HelperItem element) {


                    }
                });
    }
}
