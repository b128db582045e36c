/*
 * Shows a form for recording a visit against an order and sends it to the server. initData reads
 * the order from the activity intent, wires the toolbar and submit buttons, fills the customer
 * fields, and mounts a picture picker as a child fragment. Submitting runs nowSubmmit, which
 * gathers the field texts and the picker's pictures into one request map. Either reply callback
 * closes the activity, and nullSuccess first posts a reset event.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShow2Binding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import java.util.HashMap;

public class FragmentSkyAddVisitShow2 extends BaseBindFragment<FragmentSkyAddVisitShow2Binding> {
    private PictureFragment mPictureFragment;
    private OrderModel mOrderModel;

    @Override
    void initLayout() {
        mLayoutID = R.layout.fragment_sky_add_visit_show_2;
    }

    @Override
    void initData() {
        // The order is read from the hosting activity's intent under the key "order", and
        // nowSubmmit later takes its order number from this field.
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");

        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSubmmit();
            }
        });

        // Customer fields are filled only when an order was passed; otherwise they keep whatever
        // the layout gives them.
        if (mOrderModel != null) {
            baseBind.shopTypeSp.setText(mOrderModel.source);
            baseBind.userName.setText(mOrderModel.getUsername());
            baseBind.mobile.setText(mOrderModel.getMobile());
            baseBind.address.setText(mOrderModel.getAddress());
        }

        // Each of the four free-text fields starts as a five-line numbered template for the user
        // to fill in.
        baseBind.visitContent.setText("1、\n2、\n3、\n4、\n5、\n");
        baseBind.feedback.setText("1、\n2、\n3、\n4、\n5、\n");
        baseBind.advice.setText("1、\n2、\n3、\n4、\n5、\n");
        baseBind.relatedPeople.setText("1、\n2、\n3、\n4、\n5、\n");

        // The picker starts with no pictures and is placed into picture_container; nowSubmmit
        // reads the pictures back from this same instance.
        mPictureFragment = PictureFragment.getInstance(null, 0, "拜访照片");
        getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();
    }

    private void nowSubmmit() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("userid", mUserModel.getUserid());
        map.put("token", mUserModel.getToken());
        map.put("orderno", mOrderModel.getOrderno());
        map.put("username", Common.checkEmpty(baseBind.userName));
        map.put("usermobile", Common.checkEmpty(baseBind.mobile));
        map.put("visitcontent", Common.checkEmpty(baseBind.visitContent));
        map.put("pro_feedback", Common.checkEmpty(baseBind.feedback));
        map.put("pro_suggest", Common.checkEmpty(baseBind.advice));
        map.put("involve_people", Common.checkEmpty(baseBind.relatedPeople));
        // The picture list reaches the server as one JSON string, not as separate fields.
        map.put("visitpicurl", new Gson().toJson(mPictureFragment.getOrderPics()));

        // The request runs on an I/O thread, and its callbacks run on the main thread so they can
        // act on the activity.
        Retro.get().skyFinishVisit(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        mActivity.finish();
                    }

                    @Override
                    public void nullSuccess(String data) {
                        // Unlike success, this path posts a Channel event tagged with a receiver
                        // string on the default EventBus before closing the screen.
                        Channel channel = new Channel<>();
                        channel.setReceiver("OrderDealingFragment reset");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }
                });
    }
}
