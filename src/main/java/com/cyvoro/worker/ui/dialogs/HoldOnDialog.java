/*
 * Puts an order on hold: the worker picks a time, picks a reason from a server-supplied list and
 * may add a note, then submits. initView wires the time picker and the sure button, then starts
 * loading the reasons into the spinner. dispatch validates the input and sends the hang-on request
 * for the order. On either success path it calls HelpUtils.refreshOrder with 4 and closes.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/***
 * 挂起弹框
 */
public class HoldOnDialog extends BaseDialog {

    private TextView time;
    private EditText note;
    private Spinner mSpinner;
    /**
     * Stays empty until the picker returns a value. While it is empty, dispatch refuses to submit.
     */
    private String selectedTime = "";
    /**
     * The same pattern produces both the visible label and the value sent to the server, so the
     * two always match.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private OrderModel mOrderModel;
    private int type;

    /**
     * This constructor leaves mOrderModel null, so pressing sure only closes the dialog.
     */
    public HoldOnDialog() {
    }

    public HoldOnDialog(OrderModel orderModel) {
        mOrderModel = orderModel;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_hold_on;
    }

    @Override
    void initView(View view) {
        mSpinner = view.findViewById(R.id.reason_spinner);
        time = view.findViewById(R.id.time);
        note = view.findViewById(R.id.note);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked value goes straight to SimpleDateFormat.format, so it must be a Date
                // or a Number, or format throws.
                Common.selectNext2DayWithMinute(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object data) {
                        time.setText(formatter.format(data));
                        selectedTime = formatter.format(data);
                    }
                });
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatch();
            }
        });
        getHangReason();
    }

    /**
     * Checks run in order. A missing order closes the dialog; an empty time or an empty reason
     * shows a toast and returns without sending anything.
     */
    private void dispatch() {
        if (mOrderModel == null) {
            dismiss();
            return;
        }
        if (TextUtils.isEmpty(selectedTime)){
            Common.showToast("请选择时间");
            return;
        }
        // The reason text from Common.checkEmpty must be non-empty, and the same call supplies the
        // reason sent below.
        if (TextUtils.isEmpty(Common.checkEmpty(mSpinner))){
            Common.showToast("请选择挂起原因");
            return;
        }
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // The note is sent as returned by Common.checkEmpty, and no check requires it.
        Retro.get().hangOn(userModel.getUserid(),
                    userModel.getToken(),
                    mOrderModel.getOrderno(),
                    selectedTime,
                    Common.checkEmpty(mSpinner),
                    Common.checkEmpty(note))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ObjectCtrl<String>() {
                @Override
                public void success(String item) {
                    // Both success and nullSuccess refresh and close, so a reply with no body also
                    // counts as done. No error override is given, so failures are left to
                    // ObjectCtrl's own handling.
                    HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                    dismiss();
                }

                @Override
                public void nullSuccess(String msg) {
                    HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                    dismiss();
                }
            });
    }

    /**
     * Each reason string becomes both the id and the name of an unselected IdNameItem, so the
     * spinner shows the same text that dispatch submits. No error override is given, so on failure
     * no adapter is set.
     */
    private void getHangReason() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getHangReason(userModel.getUserid(), userModel.getToken())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<String>() {
                    @Override
                    public void success(List<String> list) {
                        List<BaseListAddapter.IdNameItem> items = new ArrayList<>();
                        for (String item:list){
                           items.add(new BaseListAddapter.IdNameItem(item, item, false));
                        }
                        BaseListAddapter addapter = new BaseListAddapter(items, getContext());
                        mSpinner.setAdapter(addapter);
                    }
                });
    }
}
