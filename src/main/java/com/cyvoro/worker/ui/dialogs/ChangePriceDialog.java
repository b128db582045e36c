/*
 * Shows an input box prefilled with the given price; the caller's positiveClick handles sure and
 * can read the new value from the public note field.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;

public class ChangePriceDialog extends BaseDialog {
    public EditText note;
    private String realPrice;

    public ChangePriceDialog() {
    }

    public ChangePriceDialog(String realPrice) {
        this.realPrice = realPrice;
    }

    private View.OnClickListener positiveClick;

    @Override
    void initLayout() {
        mLayoutID = R.layout.dialog_change_price;
    }

    @Override
    void initView(View rootView) {
        note = rootView.findViewById(R.id.input_box);
        // Read once while the dialog is built, so setPositiveClick must be called before the
        // dialog is shown.
        if(positiveClick!=null){
            sure.setOnClickListener(positiveClick);
        }
        note.setText(realPrice);
    }

    public void setPositiveClick(View.OnClickListener positiveClick) {
        this.positiveClick = positiveClick;
    }
}
