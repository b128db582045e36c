/*
 * Form screen for one order: the order arrives in the fragment arguments, a PictureFragment child
 * collects photos, and the submit button sends the order number, the buyDate text and the photos
 * as JSON through Retro.get().addorderoa. The activity is closed on success or on a null success.
 * The refresh layout here only provides overscroll bounce.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.footer.FalsifyFooter;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentAbnormalUseBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

public class FragmentAbnormalUse extends BaseBindFragment<FragmentAbnormalUseBinding> {
    private OrderModel mOrderModel;
    private PictureFragment lightPhotos;

    /**
     * The order is stored under "content", which initBundle reads back during onCreate before
     * initData runs; without these arguments mOrderModel stays null and initData fails on
     * getOrdername.
     */
    public static FragmentAbnormalUse newInstance(OrderModel orderModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", orderModel);
        FragmentAbnormalUse fragment = new FragmentAbnormalUse();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("content");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_abnormal_use;
    }

    @Override
    void initData() {
        // Pure scroll mode with a falsify header and footer makes the layout bounce on overscroll
        // without ever refreshing or loading.
        baseBind.refreshLayout.setEnablePureScrollMode(true);
        baseBind.refreshLayout.setEnableOverScrollDrag(true);
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        baseBind.toolbar.setNavigationOnClickListener((view) -> mActivity.finish());
        lightPhotos = PictureFragment.getInstance(null,0,mOrderModel.getOrdername());
        // replace keeps a single photo fragment in the container; commit is asynchronous, so the
        // child is attached only after this method returns.
        getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container,lightPhotos).commit();
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs on an IO thread with results on the main thread; the date and photos are
                // read and serialized at tap time, so the current input is sent.
                Retro.get()
                        .addorderoa(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno(),
                                Common.checkEmpty(baseBind.buyDate),
                                new Gson().toJson(lightPhotos.getOrderPics()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            @Override
                            public void success(String response) {
                                mActivity.finish();
                            }

                            @Override
                            public void nullSuccess(String response) {
                                // Keeps the base null-response handling before closing, so a reply
                                // without content also ends the screen.
                                super.nullSuccess(response);
                                mActivity.finish();
                            }
                        });
            }
        });
    }
}
