/*
 * Lets the worker book or change an order's visit date. The title shows one of two texts, chosen
 * by the order's change-time flag. A tap on the time field opens Common.selectNextDay, and sure
 * sends the picked date and the note to the server. It then posts a Channel addressed to
 * GreeOrderDoingFragment over EventBus and closes. The order is held in a field set only by
 * newInstance.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.text.SimpleDateFormat;

public class ChangeDateDialog extends BaseDialog {
    public EditText note;
    private TextView selectTime;
    private GreeOrder order;
    private View.OnClickListener sureButton;

    public View.OnClickListener getSureButton() {
        return sureButton;
    }

    public void setSureButton(View.OnClickListener sureButton) {
        this.sureButton = sureButton;
    }

    public static ChangeDateDialog newInstance(GreeOrder order) {
        ChangeDateDialog dialog = new ChangeDateDialog();
        dialog.order = order;
        return dialog;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_change_date;
    }

    /**
     * This is an instance field, so it is ready before initView runs; picked values are shown as
     * year-month-day text.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    void initView(View rootView) {
        note = rootView.findViewById(R.id.input_box);
        if (order == null) {
            // Rebuilt by the system without its order: nothing to book, so close.
            dismiss();
            return;
        }
        sure.setOnClickListener(sureButton);
        // Flags 0 and 1 pick the two titles; any other value keeps the layout's own text.
        if (order.getIschangetime() == 0) {
            content.setText("预约");
        } else if (order.getIschangetime() == 1) {
            content.setText("改约");
        }
        sure.setText("确认");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowArrive();
            }
        });
        cancel.setText("取消");
        selectTime = rootView.findViewById(R.id.select_time);
        selectTime.setOnClickListener(view1 -> Common.selectNextDay(mContext, new OnSelected() {
            @Override
            public void doSomething(Object t) {
                selectTime.setText(formatter.format(t));
            }
        }));
    }

    public void nowArrive() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // Token comes before user id here, and the date is read back from selectTime's text rather
        // than kept as a date object.
        Retro.get().changeTime(userModel.getToken(), userModel.getUserid(),
                order.getOrderno(), Common.checkEmpty(selectTime), Common.checkEmpty(note))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {
                        Channel channel = new Channel<>();
                        // The receiver name routes the refresh to the fragment that listens for
                        // it.
                        channel.setReceiver("GreeOrderDoingFragment");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);//通知刷新
                        dismiss();
                    }
                });
    }
}
