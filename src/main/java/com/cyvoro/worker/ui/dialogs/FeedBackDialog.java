/*
 * Collects feedback text in an input box; the caller's positiveClick, which must be set before the
 * dialog is shown, handles sure and reads the public note field.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;

//订单反馈
public class FeedBackDialog extends BaseDialog {
    public EditText note;
    private View.OnClickListener positiveClick;

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_feed_back;
    }

    @Override
    void initView(View rootView) {
        note = rootView.findViewById(R.id.input_box);
        if(positiveClick!=null){
            sure.setOnClickListener(positiveClick);
        }
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
