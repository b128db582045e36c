/*
 * Lets the user pass an order's check and choose how it is dispatched: not yet, to an outlet
 * picked in StartOrderOrganDialog, or to an engineer picked in StartOrderMasterDialog. The spinner
 * choice controls whether the receiver row shows and which picker a tap on prodectType opens. Each
 * picker stores its result in mGreeOrgan or mFucker and clears the other, and a spinner change
 * clears both, so at most one target is held. The sure button sends checkOrder through Retro on
 * the io scheduler; on success it posts a Channel addressed to "FragmentOrderList" on EventBus and
 * closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.Fucker;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectDispatchWithCheckDialog extends BaseDialog {

    private int type;
    private Spinner mSpinner;
    private TextView receiverType, prodectType;
    /**
     * Outlet from the organ picker, sent as its id. It is null until picked and is reset on every
     * spinner change to a dispatch option.
     */
    private GreeOrgan mGreeOrgan;
    /**
     * Set by the master picker and sent as its user id; its username is what prodectType shows.
     */
    private Fucker mFucker;// 用户
    private OrderModel mOrderModel;


    /**
     * Fragment recreation uses a no-argument constructor, so in that case mOrderModel stays null
     * until initBundle reads it back.
     */
    public SelectDispatchWithCheckDialog() {
    }

    /**
     * The order also travels in arguments under "order", so initBundle reads it back when the
     * dialog is recreated.
     */
    public SelectDispatchWithCheckDialog(OrderModel mOrderModel) {
        this.mOrderModel = mOrderModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", mOrderModel);
        setArguments(bundle);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // The key must match the one the order constructor writes. A missing entry leaves
        // mOrderModel null, and the sure handler then just dismisses.
        mOrderModel = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_select_dispatch_with_check;
    }

    @Override
    void initView(final View v) {
        receiverType = (TextView) v.findViewById(R.id.receiver_type);
        mSpinner = (Spinner) v.findViewById(R.id.go_dispatch1);
        // The code compares these ids with Common.checkEmptyID's result, and checkOrder receives
        // the id as the dispatch type. List order fixes the positions tested below: position 0 is
        // "1", 1 is "2" and 2 is "3".
        List<BaseListAddapter.IdNameItem> strings = new ArrayList<>();
        strings.add(new BaseListAddapter.IdNameItem("1", "暂不派工", false));
        strings.add(new BaseListAddapter.IdNameItem("2", "派网点", false));
        strings.add(new BaseListAddapter.IdNameItem("3", "派工程师", false));
        mSpinner.setAdapter(new BaseListAddapter(strings, getContext()));
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 hides the receiver row. Other positions show it and drop any earlier
                // pick, so a target of the wrong kind is not carried over. For example, an
                // engineer chosen under position 2 is cleared when the user switches to position
                // 1.
                if (i == 0) {
                    v.findViewById(R.id.receiver).setVisibility(View.GONE);
                } else {
                    v.findViewById(R.id.receiver).setVisibility(View.VISIBLE);
                    mFucker = null;
                    mGreeOrgan = null;
                    if (i == 1) {
                        receiverType.setText("派网点");
                        // Clears the shown name so it matches the cleared targets.
                        prodectType.setText("");
                    } else if (i == 2) {
                        receiverType.setText("派工程师");
                        prodectType.setText("");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        prodectType = (TextView) v.findViewById(R.id.prodectType);
        prodectType.setOnClickListener(view -> {
            // The picker depends on the spinner id at the moment of the tap; with id "1" a tap
            // opens nothing.
            if (Common.checkEmptyID(mSpinner).equals("2")) {
                StartOrderOrganDialog.getInstance(new StartOrderOrganDialog.CallBack() {
                    @Override
                    public void onSelect(Object object) {
                        mGreeOrgan = (GreeOrgan) object;
                        prodectType.setText(mGreeOrgan.getName());
                        // Only one target is kept, so choosing an outlet discards any engineer.
                        mFucker = null;
                    }
                }).show(getChildFragmentManager(), "FuckerDialog");
            } else if(Common.checkEmptyID(mSpinner).equals("3")) {
                StartOrderMasterDialog.getInstance(new StartOrderMasterDialog.CallBack() {
                    @Override
                    public void onSelect(Object object) {
                        mFucker = (Fucker) object;
                        prodectType.setText(mFucker.getUsername());
                        // Choosing an engineer likewise discards any outlet.
                        mGreeOrgan = null;
                    }
                }).show(getChildFragmentManager(), "StartOrderMasterDialog");
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With id "1" the check is sent with an empty type and empty targets. Any other id
                // needs an outlet or engineer picked first. A dialog made without an order just
                // closes.
                if (mOrderModel == null) {
                    dismiss();
                    return;
                }
                if (Common.checkEmptyID(mSpinner).equals("1")) {
                    UserModel userInfo = CommonUtils.getUserInfo(mContext);
                    Retro.get()
                            .checkOrder(
                                    userInfo.getToken(),
                                    userInfo.getUserid(),
                                    mOrderModel.getOrderno(),
                                    "",
                                    "",
                                    ""
                            )
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ObjectCtrl<String>() {

                                @Override
                                public void success(String element) {
                                    // Tells listeners for the "FragmentOrderList" receiver to
                                    // refresh. The dialog is dismissed only in this success path.
                                    Channel channel = new Channel();
                                    channel.setReceiver("FragmentOrderList");
                                    org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                                    dismiss();
                                }
                            });
                }else{
                    // Reached for ids "2" and "3". Because a spinner change resets both targets,
                    // the user must have picked a target after the last spinner change.
                    if (mFucker == null&&mGreeOrgan==null) {
                        Common.showToast("请选择派工对象");
                    } else {
                        dispatch();
                    }
                }


            }
        });
    }

    /**
     * Sends the spinner id as the dispatch type with one of the two target ids filled. For
     * example, id "3" with an engineer picked sends "" for the outlet and that engineer's user id.
     * The sure handler checks mOrderModel for null before calling this.
     */
    private void dispatch() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get()
                .checkOrder(
                        userInfo.getToken(),
                        userInfo.getUserid(),
                        mOrderModel.getOrderno(),
                        Common.checkEmptyID(mSpinner),
                        mGreeOrgan == null ? "" : mGreeOrgan.getId(),
                        mFucker == null ? "" : mFucker.getUserid()
                )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {

                    @Override
                    public void success(String element) {
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentOrderList");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        dismiss();
                    }
                });
    }
}
