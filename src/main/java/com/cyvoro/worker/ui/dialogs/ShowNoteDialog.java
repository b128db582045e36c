/*
 * Shows one remark's content and add time, both taken from the OrderDetail.Remark passed at
 * construction.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.OrderDetail;

public class ShowNoteDialog extends BaseDialog {

    private int type;
    private TextView note, time;
    private OrderDetail.Remark mRemark;

    /**
     * This is the only constructor. initView reads the remark directly, so it must be non-null.
     */
    public ShowNoteDialog(OrderDetail.Remark remark) {
        this.mRemark = remark;
    }

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_show_note;

    }

    @Override
    void initView(View v) {
        note = (TextView) v.findViewById(R.id.go_dispatch1);
        time = (TextView) v.findViewById(R.id.go_dispatch2);
        note.setText(mRemark.getContent());
        time.setText(mRemark.getAddtime());
    }



}
