/*
 * Dialog that collects a note for one order and submits it to the server. The sure button, which
 * comes from BaseDialog, rejects an empty note with a toast. Otherwise dispatch sends the note
 * with the stored user's id and token on an IO thread. On success, back on the main thread, it
 * posts an EventBus Channel addressed to FragmentOrderDetail and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

public class AddNoteDialog extends BaseDialog {

    private OrderModel mOrderModel;
    private EditText note;
    private int type;

    public AddNoteDialog(OrderModel orderModel) {
        mOrderModel = orderModel;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_add_note;
    }

    @Override
    void initView(View root) {
        note = root.findViewById(R.id.note);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a zero-length note is rejected; a note of spaces passes and is sent.
                if (TextUtils.isEmpty(note.getText().toString())) {
                    Common.showToast("请输入备注");
                } else {
                    dispatch(mOrderModel.getOrderno(), note.getText().toString());
                }
            }
        });
    }


    private void dispatch(String orderNo, String s) {
        // The user is read from storage at send time, so the id and token are current for this
        // request.
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().addNote(userModel.getUserid(), userModel.getToken(), orderNo, s)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        // Only the receiver is set, so the posted channel carries no data beyond
                        // its address.
                        Channel channel = new Channel<>();
                        channel.setReceiver("FragmentOrderDetail");
                        org.greenrobot.eventbus.EventBus.getDefault().post(channel);
                        // The outer class must be named because plain this here refers to the
                        // anonymous ObjectCtrl.
                        AddNoteDialog.this.dismiss();
                    }
                });
    }


}
